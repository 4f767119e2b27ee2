/*
 * The user's shipping addresses. onCreate attaches an AddrAdapter over mList and loads the list
 * with AddAddr type "0". Ticking a row's box makes that address the default (type "3"), the delete
 * button removes it (type "2"); every answer carries the new list, which replaces mList. Edit and
 * the new-address button open EditAddrActivity for a result, and result code 2 reloads the list.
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
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.AddrAdapter;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class AddrActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_addr)
    RecyclerView recAddr;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * Request code of EditAddrActivity, which answers result code 2 after a save.
     */
    private static final int EDIT_REQUEST_CODE = 1;
    /**
     * The adapter holds this same list instance; each answer replaces its content.
     */
    private List<AddrBean> mList;
    private AddrAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_addr_layout);
        ButterKnife.bind(this);
        init();
        initData("0", "");
    }

    private void init() {
        toolbarTitle.setText("收货地址");
        mList = new ArrayList<>();
        recAddr.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AddrAdapter(this, mList);
        mAdapter.setOnCheckClickListener(new AddrAdapter.OnCheckClickListener() {
            @Override
            public void onClick(CompoundButton compoundButton, boolean isCheck, int position) {
                if (isCheck) {
                    initData("3", mList.get(position).getId());
                } else {
                    // The default can only be moved by ticking another address: put the tick back.
                    mAdapter.notifyDataSetChanged();
                }
            }
        });
        mAdapter.setOnDeleteClickListener(new AddrAdapter.OnDeleteClickListener() {
            @Override
            public void onClick(View view, int position) {
                initData("2", mList.get(position).getId());
            }
        });
        mAdapter.setOnEditClickListener(new AddrAdapter.OnEditClickListener() {
            @Override
            public void onClick(View view, int position) {
                AddrBean bean = mList.get(position);
                // Exactly the extras EditAddrActivity.init reads in edit mode.
                Intent intent = new Intent(AddrActivity.this, EditAddrActivity.class);
                intent.putExtra("type", "1");
                intent.putExtra("id", bean.getId());
                intent.putExtra("name", bean.getName());
                intent.putExtra("mobile", bean.getMobile());
                intent.putExtra("addr", bean.getAddr());
                intent.putExtra("addrinfo", bean.getAddrinfo());
                intent.putExtra("tc", bean.getCheck() == 1 ? 1 : 0);
                startActivityForResult(intent, EDIT_REQUEST_CODE);
            }
        });
        recAddr.setAdapter(mAdapter);
    }

    /**
     * Sends AddAddr with the given type ("0" list, "2" delete id, "3" make id default); the id is
     * left out of the body when empty. The answer's data is the whole list after the change.
     */
    private void initData(final String type, String id) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<List<AddrBean>>>() {

            @Override
            public void onNext(BaseBean<List<AddrBean>> bean) {
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.toString());
                    mList.clear();
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    imgGone.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    // A change (default, delete) is confirmed with the server's message.
                    if (!"0".equals(type)) {
                        showToast(bean.getMsg());
                    }
                }
            }

        };

        // For example uid 7, type 3 and id 5 give {"uid":"7","type":"3","id":"5"}.
        String serstr;
        if (id == null || id.isEmpty()) {
            serstr = "{\"uid\":\"" + uid + "\",\"type\":\"" + type + "\"}";
        } else {
            serstr = "{\"uid\":\"" + uid + "\",\"type\":\"" + type + "\",\"id\":\"" + id + "\"}";
        }
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().addAddr(new ProgressSubscriber(onNextListener, AddrActivity.this, true), requestBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // EditAddrActivity sets result code 2 once the address is saved.
        if (requestCode == EDIT_REQUEST_CODE && resultCode == 2) {
            initData("0", "");
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                // No extras: EditAddrActivity opens a blank form and adds a new address.
                Intent intent = new Intent(this, EditAddrActivity.class);
                startActivityForResult(intent, EDIT_REQUEST_CODE);
                break;
        }
    }
}
