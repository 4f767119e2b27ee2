/*
 * My orders: tab 待付款 (OrderYueFragment, unpaid) and tab 已完成 (OrderCompleteFragment, paid).
 * The int extra "type" (0 by default, 1 for the paid orders) chooses the page shown first.
 */
package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;

import com.callero.nuoyi.fragment.OrderCompleteFragment;
import com.callero.nuoyi.fragment.OrderYueFragment;

public class AllOrderActivity extends TabPagerActivity {

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initTabs("我的订单", "待付款", "已完成", getIntent().getIntExtra("type", 0));
    }

    @Override
    protected Fragment newPage(int position) {
        return position == 1 ? new OrderCompleteFragment() : new OrderYueFragment();
    }
}
