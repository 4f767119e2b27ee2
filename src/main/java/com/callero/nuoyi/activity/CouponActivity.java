/*
 * Shows the user's coupons, loaded by one request when the screen is created. onCreate runs init,
 * which sets the title, the list, a divider, the adapter and a refresh listener, and then runs
 * initData. initData posts the uid. The reply either appends coupons to couponBeanList and
 * refreshes the adapter, or shows the placeholder image and the server's message. The
 * pull-to-refresh handler only ends the refresh indicator after a delay and does not touch the
 * list.
 */
package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.CouponAdapter;
import com.callero.nuoyi.bean.CouponBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    /**
     * The adapter holds this same list instance; the reply appends to it.
     */
    private List<CouponBean> couponBeanList;
    private CouponAdapter couponAdapter;
    /**
     * Nothing in this class changes it, so initData always passes true.
     */
    private boolean isShowDialog = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_coupon_layout);
        ButterKnife.bind(this);
        // init has to come first, because the reply writes into the list and the adapter that init
        // creates.
        init();
        initData();
    }


    private void init() {
        toolbarTitle.setText("优惠券");
        couponBeanList = new ArrayList<>();
        LinearLayoutManager manager = new LinearLayoutManager(CouponActivity.this);
        recAll.setLayoutManager(manager);
        // Draws a divider line between the rows of the vertical list.
        recAll.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        couponAdapter = new CouponAdapter(CouponActivity.this, couponBeanList);
        recAll.setAdapter(couponAdapter);
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh indicator after 2000 ms; no request is made and the list is not
                // changed here.
                refreshlayout.finishRefresh(2000);
            }
        });
    }

    private void initData() {

        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<List<CouponBean>>>() {

            @Override
            public void onNext(BaseBean<List<CouponBean>> bean) {
                // A 200 reply with an empty list takes the else branch, so the user sees the
                // placeholder and the message.
                if (200 == bean.getStatus() && !bean.getData().isEmpty()) {
                    Log.i("------------", bean.toString());
                    imgGone.setVisibility(View.GONE);
                    // New coupons are appended, so a second load would show each coupon twice.
                    couponBeanList.addAll(bean.getData());
                    couponAdapter.notifyDataSetChanged();
                } else {
                    imgGone.setVisibility(View.VISIBLE);
                    couponAdapter.notifyDataSetChanged();
                    showToast(bean.getMsg());
                }
            }

        };

        // The body carries only the uid, e.g. {"uid":"7"} for uid 7.
        String serstr = "{\"uid\":\"" + uid + "\"}";
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().getYHQList(new ProgressSubscriber(onNextListener, CouponActivity.this, isShowDialog), requestBody);

    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
