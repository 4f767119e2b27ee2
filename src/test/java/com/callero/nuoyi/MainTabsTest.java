package com.callero.nuoyi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.callero.nuoyi.activity.MainActivity;

import org.junit.Test;

public class MainTabsTest extends AppTestBase {

    @Test
    public void homeTabShowsTheStandInsCatalogue() {
        final MainActivity activity = start(MainActivity.class);
        final RecyclerView hot = activity.findViewById(R.id.rec_hot);
        waitFor(() -> hot.getAdapter().getItemCount() > 0);
        View root = activity.getWindow().getDecorView();
        System.out.println(texts(root));
        assertTrue(texts(root).contains("首页"));
    }
}
