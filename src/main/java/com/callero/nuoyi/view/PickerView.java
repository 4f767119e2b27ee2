/*
 * The region chooser of the address and booking forms. Message MSG_LOAD_DATA on mHandler loads
 * the provinces, cities and districts from assets/province.json on a background thread; a show
 * method called before that has finished loads them itself first. Both show methods open the
 * three-level options picker; showPickerView writes province, city and district joined as one
 * text (e.g. 浙江省杭州市西湖区), showSplitPickerView writes them into three labels.
 */
package com.callero.nuoyi.view;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The three fields are parallel. provinces[i], cities[i][j] and districts[i][j][k] lie on one
 * region path, which is the index shape the three-level picker takes.
 */
public class PickerView {

    /**
     * handleMessage ignores every other message number.
     */
    public static final int MSG_LOAD_DATA = 1;
    private static final String REGION_FILE = "province.json";

    public Handler mHandler;
    private final Context context;
    /**
     * provinces stays null until loadData has finished. That null is the only "not loaded yet"
     * marker.
     */
    private List<String> provinces;
    private List<List<String>> cities;
    private List<List<List<String>>> districts;

    public PickerView(Activity activity) {
        // The application context is enough for reading assets and keeps the activity from being
        // held. The picker still gets the activity from each show call.
        context = activity.getApplicationContext();
        // On the main looper, handleMessage only starts a worker thread, so the file is parsed off
        // the UI thread.
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                if (msg.what == MSG_LOAD_DATA) {
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            loadData();
                        }
                    }).start();
                }
            }
        };
    }

    /** Writes the chosen region, joined as one text, into tvCity. */
    public void showPickerView(Activity activity, final TextView tvCity) {
        showRegions(activity, new OnRegionListener() {
            @Override
            public void onRegion(String province, String city, String district) {
                // The three names are joined without a separator.
                tvCity.setText(province + city + district);
            }
        });
    }

    /** Writes the chosen province, city and district into the three labels. */
    public void showSplitPickerView(Activity activity, final TextView tvProvince, final TextView tvCity,
                                     final TextView tvDistrict) {
        showRegions(activity, new OnRegionListener() {
            @Override
            public void onRegion(String province, String city, String district) {
                tvProvince.setText(province);
                tvCity.setText(city);
                tvDistrict.setText(district);
            }
        });
    }

    private interface OnRegionListener {
        void onRegion(String province, String city, String district);
    }

    private void showRegions(Activity activity, final OnRegionListener listener) {
        // Called on the main thread. If the background load is still running, the synchronized
        // loadData waits for it and then returns at once because provinces is already set.
        loadData();
        OptionsPickerView<String> pvOptions = new OptionsPickerBuilder(activity, new OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int options2, int options3, View v) {
                // The three picker indexes are used as the same path into the parallel lists.
                listener.onRegion(provinces.get(options1), cities.get(options1).get(options2),
                        districts.get(options1).get(options2).get(options3));
            }
        }).build();
        pvOptions.setPicker(provinces, cities, districts);
        pvOptions.show();
    }

    /** Reads the region file once; later calls (from any thread) return at once. */
    private synchronized void loadData() {
        if (provinces != null) {
            return;
        }
        // The lists are built in locals and copied to the fields only at the end, so a read that
        // fails halfway never leaves partly filled fields.
        List<String> provinceList = new ArrayList<>();
        List<List<String>> cityList = new ArrayList<>();
        List<List<List<String>>> districtList = new ArrayList<>();
        try {
            JSONArray provinceArray = new JSONArray(readAsset(REGION_FILE));
            for (int i = 0; i < provinceArray.length(); i++) {
                JSONObject province = provinceArray.getJSONObject(i);
                // Expected shape: each province has "name" and a "city" array, and each city has
                // "name" and an "area" array of strings. A province with 2 cities gives
                // cityList[i] two names and districtList[i] two area lists.
                JSONArray cityArray = province.getJSONArray("city");
                List<String> cityNames = new ArrayList<>();
                List<List<String>> cityDistricts = new ArrayList<>();
                for (int j = 0; j < cityArray.length(); j++) {
                    JSONObject city = cityArray.getJSONObject(j);
                    JSONArray areaArray = city.getJSONArray("area");
                    List<String> areaNames = new ArrayList<>();
                    for (int k = 0; k < areaArray.length(); k++) {
                        areaNames.add(areaArray.getString(k));
                    }
                    // The name and its areas are added together so that index j means the same
                    // city in both lists.
                    cityNames.add(city.getString("name"));
                    cityDistricts.add(areaNames);
                }
                provinceList.add(province.getString("name"));
                cityList.add(cityNames);
                districtList.add(cityDistricts);
            }
        } catch (Exception e) {
            // On any read or parse error the lists are emptied, so the fields become empty rather
            // than null. Because provinces is no longer null, later calls do not try the file
            // again.
            Log.e("PickerView", "cannot read " + REGION_FILE, e);
            provinceList.clear();
            cityList.clear();
            districtList.clear();
        }
        cities = cityList;
        districts = districtList;
        // provinces is assigned last because it is the field the check at the top tests.
        provinces = provinceList;
    }

    /**
     * Reads the whole asset into memory in 4096-byte chunks and decodes UTF-8 only once all bytes
     * are in, so a character split across two chunks still decodes correctly.
     */
    private String readAsset(String name) throws Exception {
        InputStream in = context.getAssets().open(name);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        } finally {
            // The stream is closed even when a read fails; the exception still reaches loadData's
            // catch.
            in.close();
        }
    }
}
