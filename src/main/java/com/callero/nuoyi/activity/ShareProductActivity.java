/*
 * Shows a two-column grid of products that is loaded once when the screen opens. initData posts
 * the user id as JSON to getMapList1, and a status-200 reply has its hostlist appended to
 * hotBeanList and shown by HotAdapter. Tapping a product opens ShopWebActivity with its link when
 * a user id is present, and opens RegActivity otherwise. initViews must run before initData
 * because the callback writes into the list and adapter that initViews creates.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.BaseRecycleAdapter;
import com.callero.nuoyi.adapter.HotAdapter;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ShareProductActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rec_hot)
    RecyclerView recHot;

    private List<BaseBean.HostlistBean> hotBeanList;

    private HotAdapter hotAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_product_layout);
        ButterKnife.bind(this);

        initViews();
        initData();
    }

    private void initViews() {
        toolbarTitle.setText("分享产品");
        hotBeanList = new ArrayList<>();
        hotAdapter = new HotAdapter(this, hotBeanList);
        recHot.setNestedScrollingEnabled(false);
        recHot.addItemDecoration(new SpaceItemDecoration(10));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 2);
        recHot.setLayoutManager(gridLayoutManager);
        hotAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                // An empty uid sends the user to registration instead of the product page, and the
                // tapped position is ignored in that case.
                if (uid.isEmpty()) {
                    intent.setClass(ShareProductActivity.this, RegActivity.class);
                    startActivity(intent);
                } else {
                    intent.setClass(ShareProductActivity.this, ShopWebActivity.class);
                    // position indexes hotBeanList, the list given to the adapter, so the two must
                    // stay in step.
                    intent.putExtra("url", hotBeanList.get(position).getLink());
                    startActivity(intent);
                }
            }
        });
        recHot.setAdapter(hotAdapter);
    }

    private void initData() {
        SubscriberOnNextListener<BaseBean> subscriberOnNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // Any status other than 200 is dropped silently, with no toast and no placeholder.
                if (baseBean.getStatus() == 200) {
                    // addAll appends, so a second call to initData would duplicate the grid; it is
                    // called only from onCreate.
                    hotBeanList.addAll(baseBean.getHostlist());
                    hotAdapter.notifyDataSetChanged();
                }
            }
        };
        String raw = "{" + "\"uid\":\"" + uid + "\"" + "}";
        Log.i("============code", raw);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), raw);
        // The third argument is always true here, since this is the screen's only load.
        HttpMethods.getInstance().getMapList1(new ProgressSubscriber<>(subscriberOnNextListener, this, true), requestBody);
    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
