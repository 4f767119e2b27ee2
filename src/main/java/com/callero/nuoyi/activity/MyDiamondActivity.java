/*
 * My commission ("diamonds"). onCreate reads the name extra, attaches a DiamondAdapter over the
 * income entries and a RecoardAdapter over the withdrawal records, and loads both: getZuanList
 * gives the total and the income entries, getJLList the records. The lists are reloaded when the
 * user comes back (for example after a withdrawal). The three links open ShopCashActivity with
 * type 1 or 2 and the name, and CashActivity.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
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

import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.DiamondAdapter;
import com.callero.nuoyi.adapter.RecoardAdapter;
import com.callero.nuoyi.bean.DiamondAllBean;
import com.callero.nuoyi.bean.RecoardBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyDiamondActivity extends BaseActivity {

    /**
     * All bound views are null until ButterKnife.bind in onCreate fills them.
     */
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_total)
    TextView tvTotal;
    @BindView(R.id.rec_diamond)
    RecyclerView recDiamond;
    @BindView(R.id.rec_recoard)
    RecyclerView recRecoard;
    @BindView(R.id.tv_shop_cash)
    TextView tvShopCash;
    @BindView(R.id.tv_share_cash)
    TextView tvShareCash;
    @BindView(R.id.tv_cash)
    TextView tvCash;
    /**
     * Income entries of getZuanList and withdrawal records of getJLList. The records are
     * RecoardBean, a subclass of RedlistBean, so both adapters take RedlistBean lists.
     */
    private List<DiamondAllBean.RedlistBean> diamondList;
    private List<DiamondAllBean.RedlistBean> recoardList;
    /**
     * Each adapter keeps the list it was built with, so answers clear and refill those lists in
     * place instead of assigning new ones.
     */
    private DiamondAdapter diamondAdapter;
    private RecoardAdapter recoardAdapter;
    /**
     * The name extra, passed on to ShopCashActivity.
     */
    private String name;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_diamond_layout);
        ButterKnife.bind(this);
        toolbarTitle.setText("我的佣金");
        name = getIntent().getStringExtra("name");
        // Created before the adapters below, which wrap these same instances.
        diamondList = new ArrayList<>();
        recoardList = new ArrayList<>();
        recDiamond.setLayoutManager(new LinearLayoutManager(this));
        diamondAdapter = new DiamondAdapter(this, diamondList);
        recDiamond.setAdapter(diamondAdapter);
        recRecoard.setLayoutManager(new LinearLayoutManager(this));
        recoardAdapter = new RecoardAdapter(this, recoardList);
        recRecoard.setAdapter(recoardAdapter);
        // First load; later loads come from onRestart.
        initData();
    }

    /**
     * onRestart runs only when the stopped screen comes back into view, for example on return from
     * ShopCashActivity or CashActivity. It does not run on first start, so it never repeats
     * onCreate's load.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        initData();
    }

    /**
     * Sends both requests at once with the same uid body. Each answer updates only its own list,
     * so the answers may arrive in either order.
     */
    private void initData() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<DiamondAllBean>>() {

            @Override
            public void onNext(BaseBean<DiamondAllBean> bean) {
                // Any status but 200 leaves the total and the list as they were.
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.toString());
                    // The total is shown exactly as the server's price string.
                    tvTotal.setText(bean.getData().getPrice());
                    diamondList.clear();
                    // Replaces the income entries with the answer's redlist; an empty redlist
                    // empties the list.
                    diamondList.addAll(bean.getData().getRedlist());
                    diamondAdapter.notifyDataSetChanged();
                }
            }

        };
        SubscriberOnNextListener recoardListener = new SubscriberOnNextListener<BaseBean<List<RecoardBean>>>() {

            @Override
            public void onNext(BaseBean<List<RecoardBean>> bean) {
                // As above, a non-200 answer keeps the old records.
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.toString());
                    recoardList.clear();
                    // An empty data list clears the records.
                    recoardList.addAll(bean.getData());
                    recoardAdapter.notifyDataSetChanged();
                }
            }

        };
        // For uid 7 this gives {"uid":"7"}.
        String serstr = "{\"uid\":\"" + uid + "\"}";
        Log.i("============code", serstr);
        MediaType mediaType = MediaType.parse("application/json;charset=utf-8");
        // Two separate RequestBody objects are built from the one string; the two subscribers
        // differ only in their third argument.
        HttpMethods.getInstance().getZuanList(new ProgressSubscriber(onNextListener, MyDiamondActivity.this, true), RequestBody.create(mediaType, serstr));
        HttpMethods.getInstance().getJLList(new ProgressSubscriber(recoardListener, MyDiamondActivity.this, false), RequestBody.create(mediaType, serstr));
    }

    @OnClick({R.id.iv_back, R.id.tv_shop_cash, R.id.tv_share_cash, R.id.tv_cash})
    public void onViewClicked(View view) {
        // One Intent serves every branch; back never uses it.
        Intent intent = new Intent();
        switch (view.getId()) {
            case R.id.iv_back:
                // Finishing returns to the previous screen without setting a result.
                finish();
                break;
            case R.id.tv_shop_cash:
                intent.setClass(this, ShopCashActivity.class);
                // The two links differ only in type: 1 for tv_shop_cash and 2 for tv_share_cash.
                // Both pass name, which is null if the starting Intent had no name extra.
                intent.putExtra("type", 1);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.tv_share_cash:
                intent.setClass(this, ShopCashActivity.class);
                intent.putExtra("type", 2);
                intent.putExtra("name", name);
                startActivity(intent);
                break;
            case R.id.tv_cash:
                intent.setClass(this, CashActivity.class);
                // CashActivity is started with no extras.
                startActivity(intent);
                break;
        }
    }
}
