/*
 * Shows a list of commission records that the server returns once, when the screen opens. onCreate
 * reads the "nc" extra, uses it to pick the title, attaches an adapter over mList, and then calls
 * initData. initData posts uid, type 3 and nc as JSON. When the reply has data, the listener
 * appends it to mList and refreshes the adapter. Otherwise it shows the placeholder image and the
 * server's message.
 */
package com.callero.nuoyi.activity;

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
import com.callero.nuoyi.adapter.CashListAdapter;
import com.callero.nuoyi.bean.CashListBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CashListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_product)
    RecyclerView recProduct;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    /**
     * The adapter holds this same list instance; onNext is the only code that fills it.
     */
    private List<CashListBean> mList;
    private CashListAdapter mAdapter;
    /**
     * Read from the intent with a default of 0. It chooses the title and is also sent in the
     * request body.
     */
    private int nc;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_list_layout);
        ButterKnife.bind(this);
        mList = new ArrayList<>();
        nc = getIntent().getIntExtra("nc", 0);
        // The values 1 and 3 give one title and 2 and 4 give the other; 0 or any other value
        // leaves the title from the layout.
        switch (nc) {
            case 1:
                toolbarTitle.setText("下级佣金");
                break;
            case 2:
                toolbarTitle.setText("优惠佣金");
                break;
            case 3:
                toolbarTitle.setText("下级佣金");
                break;
            case 4:
                toolbarTitle.setText("优惠佣金");
                break;
            default:
                break;
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(CashListActivity.this);
        recProduct.setLayoutManager(linearLayoutManager);
        // The adapter is given the mList reference, so items added to mList show up after
        // notifyDataSetChanged. Assigning a new list to mList would break that link.
        mAdapter = new CashListAdapter(CashListActivity.this, mList);
        recProduct.setAdapter(mAdapter);
        // This runs after the adapter is attached, because the reply writes into mList and the
        // adapter.
        initData();
    }

    private void initData() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<List<CashListBean>>>() {

            @Override
            public void onNext(BaseBean<List<CashListBean>> bean) {
                // Both conditions must hold. A 200 reply with an empty list goes to the else
                // branch, which shows the placeholder and the message.
                if (200 == bean.getStatus() && !bean.getData().isEmpty()) {
                    Log.i("------------", bean.toString());
                    imgGone.setVisibility(View.GONE);
                    // New items are appended, not swapped in, so loading twice would list each
                    // record twice.
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                } else {
                    imgGone.setVisibility(View.VISIBLE);
                    mAdapter.notifyDataSetChanged();
                    showToast(bean.getMsg());
                }
            }

        };

        // Built by string concatenation, with uid and nc placed raw inside quotes. For example,
        // uid 7 and nc 2 give {"uid":"7","type":"3","nc":"2"}.
        String serstr = "{\"uid\":\"" + uid + "\",\"type\":\"3\",\"nc\":\"" + nc + "\"}";
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().GetGZZH2(new ProgressSubscriber(onNextListener, CashListActivity.this, true), requestBody);

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

}
