/*
 * Base of the two-tab screens (MyTeamActivity, AllOrderActivity): a toolbar, two tab radio buttons
 * and a ViewPager over the two pages the subclass makes in newPage. The tabs and the pager follow
 * each other: checking a tab shows its page, swiping to a page checks its tab. The pages are
 * RxTools lazy fragments, which load the first time their page is shown.
 */
package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;

public abstract class TabPagerActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rg_tab)
    RadioGroup rgTab;
    @BindView(R.id.rb_tab_0)
    RadioButton rbTab0;
    @BindView(R.id.rb_tab_1)
    RadioButton rbTab1;
    @BindView(R.id.vp_tab)
    ViewPager vpTab;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tab_pager_layout);
        ButterKnife.bind(this);
    }

    /**
     * The page of tab 0 or 1. Called by the pager's adapter, so each call makes a new fragment.
     */
    protected abstract Fragment newPage(int position);

    /**
     * Sets the title and the tab texts and shows page first (0 or 1).
     */
    protected void initTabs(String title, String tab0, String tab1, int first) {
        toolbarTitle.setText(title);
        rbTab0.setText(tab0);
        rbTab1.setText(tab1);
        vpTab.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return newPage(position);
            }

            @Override
            public int getCount() {
                return 2;
            }
        });
        rgTab.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                vpTab.setCurrentItem(checkedId == R.id.rb_tab_1 ? 1 : 0);
            }
        });
        vpTab.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                (position == 1 ? rbTab1 : rbTab0).setChecked(true);
            }
        });
        (first == 1 ? rbTab1 : rbTab0).setChecked(true);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
