/*
 * Shows a commission summary for one of two categories chosen by the type extra. onCreate reads
 * type and name from the intent, sets the title and calls initData. initData posts uid, type and
 * an empty nc to GetGZZH1, and a status-200 reply fills the diamond count and four summary lines.
 * The two detail links open CashListActivity with an nc code derived from type, so type must be
 * read before any click or request.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.vondear.rxtools.RxTextTool;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShopCashActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.tv_1)
    TextView tv1;

    @BindView(R.id.tv_2)
    TextView tv2;

    @BindView(R.id.tv_3)
    TextView tv3;

    @BindView(R.id.tv_4)
    TextView tv4;

    @BindView(R.id.tv_5)
    TextView tv5;

    @BindView(R.id.tv_diamond_num)
    TextView tvDiamondNum;

    @BindView(R.id.tv_check_details_1)
    TextView tvCheckDetails1;

    @BindView(R.id.tv_check_details_2)
    TextView tvCheckDetails2;

    /**
     * Read from the intent in onCreate. A value of 1 selects the first category; any other value
     * selects the second, including the default 0 when the extra is absent.
     */
    private int type;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shop_cash_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        type = intent.getIntExtra("type", 0);
        if (type == 1) {
            toolbarTitle.setText("商城产品佣金");
        } else {
            toolbarTitle.setText("特定分享产品佣金");
        }

        // getStringExtra returns null when the extra is absent, and string concatenation then
        // shows the text null after the label.
        tv5.setText("类别：" + intent.getStringExtra("name"));

        initData();
    }

    private void initData() {
        SubscriberOnNextListener<BaseBean> subscriberOnNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // Only status 200 updates the views; other replies leave the text as laid out.
                if (baseBean.getStatus() == 200) {
                    Log.i("------------", baseBean.toString());
                    tvDiamondNum.setText(baseBean.getPrice());
                    RxTextTool.getBuilder("")
                            .append("可结算货款：")
                            .append("0.00")
                            .setForegroundColor(getResources().getColor(R.color.color_orange))
                            .append("元")
                            .into(tv1);
                    RxTextTool.getBuilder("")
                            .append("未结算货款：")
                            .append(baseBean.getNoprice())
                            .setForegroundColor(getResources().getColor(R.color.color_orange))
                            .append("元")
                            .into(tv2);

                    // Amount and count are joined by plain concatenation, so a null from the bean
                    // appears as the text null.
                    tv3.setText("下级佣金：" + baseBean.getXiaprice() + "元     件数：" + baseBean.getXianum() + "件");
                    tv4.setText("优惠佣金：" + baseBean.getErprice() + "元     件数：" + baseBean.getErnum() + "件");
                }
            }
        };
        // nc is always sent empty here; the detail codes below are passed only to
        // CashListActivity.
        String raw = "{" + "\"uid\":\"" + uid + "\",\"type\":\"" + type + "\",\"nc\":\"\"}";
        Log.i("============code", raw);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), raw);
        HttpMethods.getInstance().GetGZZH1(new ProgressSubscriber<>(subscriberOnNextListener, this, true), requestBody);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @OnClick({R.id.tv_check_details_1, R.id.tv_check_details_2})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        intent.setClass(this, CashListActivity.class);
        // Each link maps type to an nc code. With type 1, the first link sends 1 and the second
        // sends 2; any other type sends 3 and 4. For example, type 2 with the second link sends nc
        // 4.
        switch (view.getId()) {
            case R.id.tv_check_details_1:
                if (type == 1) {
                    intent.putExtra("nc", 1);
                } else {
                    intent.putExtra("nc", 3);
                }
                startActivity(intent);
                break;
            case R.id.tv_check_details_2:
                if (type == 1) {
                    intent.putExtra("nc", 2);
                } else {
                    intent.putExtra("nc", 4);
                }
                startActivity(intent);
                break;
        }
    }
}
