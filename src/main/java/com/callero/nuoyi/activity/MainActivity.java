/*
 * Tab clicks go from rgMain's listener to showTab, which turns the checked button's position among
 * rgMain's children into a page index. newTab builds the page for an index on its first visit, and
 * fragments caches it so later visits reuse the same instance. current is the only state carried
 * from one transaction to the next, and it marks the page to hide next.
 */
package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.callero.nuoyi.R;
import com.callero.nuoyi.fragment.CateFragment;
import com.callero.nuoyi.fragment.MainFragment;
import com.callero.nuoyi.fragment.MeFragment;
import com.callero.nuoyi.fragment.NewsFragment;
import com.callero.nuoyi.fragment.ShareFragment;
import com.callero.nuoyi.fragment.YuyueFragment;

/**
 * The start: bottom tabs over the six pages. A page is added the first time its tab is chosen and
 * shown or hidden after that.
 */
public class MainActivity extends BaseActivity {
    @BindView(R.id.rg_main)
    RadioGroup rgMain;
    /**
     * Indexed by tab position, so rgMain must have at most six children. A null slot means that
     * page has not been built yet.
     */
    private Fragment[] fragments = new Fragment[6];
    /**
     * Null until the first showTab call.
     */
    private Fragment current;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        ButterKnife.bind(this);
        rgMain.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                showTab(group.indexOfChild(group.findViewById(checkedId)));
            }
        });
        // Set after the listener so this first check already runs showTab and a page appears.
        rgMain.check(R.id.btn_main);
    }

    private void showTab(int index) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (current != null) {
            transaction.hide(current);
        }
        // On the first visit the page is added and kept; later visits only show it again, so a
        // page keeps its state while hidden.
        if (fragments[index] == null) {
            fragments[index] = newTab(index);
            transaction.add(R.id.fl_main, fragments[index]);
        } else {
            transaction.show(fragments[index]);
        }
        current = fragments[index];
        transaction.commit();
    }

    private Fragment newTab(int index) {
        switch (index) {
            case 1:
                return new CateFragment();
            case 2:
                return new NewsFragment();
            case 3:
                return new YuyueFragment();
            case 4:
                return new ShareFragment();
            case 5:
                return new MeFragment();
            // Index 0, and any index not listed, gives MainFragment.
            default:
                return new MainFragment();
        }
    }
}
