/*
 * My team: tab 一级团队 (OneTeamFragment, first-level members) and tab 二级团队
 * (SecondTeamFragment, second-level members with their counts). Each page loads when first shown.
 */
package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.callero.nuoyi.fragment.OneTeamFragment;
import com.callero.nuoyi.fragment.SecondTeamFragment;

public class MyTeamActivity extends TabPagerActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs("我的团队", "一级团队", "二级团队", 0);
    }

    @Override
    protected Fragment newPage(int position) {
        return position == 1 ? new SecondTeamFragment() : new OneTeamFragment();
    }
}
