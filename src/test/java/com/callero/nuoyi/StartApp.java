package com.callero.nuoyi;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import com.callero.nuoyi.activity.MainActivity;

import org.junit.Test;

import java.time.Duration;

/**
 * The start command (README): the app's launcher under Robolectric, its host, against the backend
 * stand-in on 127.0.0.1; prints what the home tab shows once its data has arrived. Not a test:
 * `mvn test` leaves it out, `mvn test -Dtest=StartApp` runs it.
 */
public class StartApp extends AppTestBase {

    @Test
    public void run() {
        MainActivity activity = start(MainActivity.class);
        final RecyclerView hot = activity.findViewById(R.id.rec_hot);
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        System.out.println("backend stand-in: " + System.getProperty("nuoyi.baseUrl"));
        System.out.println("banner: " + ((ViewGroup) activity.findViewById(R.id.banner)).getChildCount() + " images");
        System.out.println("home tab: " + texts(activity.findViewById(R.id.fl_main)));
        System.out.println("bottom tabs: " + texts(activity.findViewById(R.id.rg_main)));
    }
}
