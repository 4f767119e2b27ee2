/*
 * Shows completed orders in a RecyclerView and lets the user confirm one through a button on each
 * row. initData, which the FragmentLazy base invokes, posts the user id with type "1" and appends
 * the returned orders. The row button calls qrsh with that row's order id. A status-200 reply
 * triggers autoRefresh, so the refresh listener clears the list and loads it again. uid and
 * mContext are inherited from FragmentLazy.
 */
package com.callero.nuoyi.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.BaseRecycleAdapter;
import com.callero.nuoyi.adapter.OrderComAdapter;
import com.callero.nuoyi.bean.CompleteBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderCompleteFragment extends FragmentLazy {
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    Unbinder unbinder;
    private List<CompleteBean> completeBeanList;
    private OrderComAdapter orderComAdapter;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    /**
     * Given to OrderComAdapter as its type. It matches the type "1" that initData sends in its
     * request.
     */
    private final int ADAPTER_TYPE = 1;
    private int page = 1;
    private boolean isShowDialog = true;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_complete_layout, container, false);
        // 绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;

    }

    private void init() {
        completeBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recAll.setLayoutManager(linearLayoutManager);
        orderComAdapter = new OrderComAdapter(getActivity(), completeBeanList, ADAPTER_TYPE);
        orderComAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        orderComAdapter.setOnBtnClickListener(new OrderComAdapter.OnBtnClickListener() {
            @Override
            public void onClick(View view, int position) {
                // The order id is read from completeBeanList at the clicked position, so the
                // adapter must show this same list in the same order.
                qrsh(completeBeanList.get(position).getId());
            }
        });
        recAll.setAdapter(orderComAdapter);
        // Runs on a manual pull and also when qrsh calls srlAll.autoRefresh, which is how the list
        // reloads after a confirmation.
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                refreshLayout.finishRefresh(2000);
                // Clearing is needed before reloading because initData's callback appends.
                completeBeanList.clear();
                orderComAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    /**
     * Posts uid and the order id. For example, uid "7" and id "15" give {"uid":"7","id":"15"}. On
     * status 200 it shows the message and starts an automatic refresh; otherwise it only shows the
     * message.
     */
    private void qrsh(String id) {
        SubscriberOnNextListener<BaseBean<List<CompleteBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<CompleteBean>>>() {
            @Override
            public void onNext(BaseBean<List<CompleteBean>> listBaseBean) {
                if (200 == listBaseBean.getStatus()) {
                    Log.i("------------", listBaseBean.toString());
                    Toast.makeText(mContext, listBaseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    // autoRefresh starts the refresh and calls the listener set in init, which
                    // clears the list and fetches it again.
                    srlAll.autoRefresh();
                } else {
                    Toast.makeText(mContext, listBaseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        String code = "{\"uid\":\"" + uid + "\",\"id\":\"" + id + "\"}";
        Log.i("============code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        // isShowDialog is never changed in this class, so this call and initData always pass true.
        HttpMethods.getInstance().qrsh(new ProgressSubscriber<>(onNextListener, getActivity(), isShowDialog), requestBody);
    }

    @Override
    protected void initData() {

        SubscriberOnNextListener<BaseBean<List<CompleteBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<CompleteBean>>>() {
            @Override
            public void onNext(BaseBean<List<CompleteBean>> listBaseBean) {
                // Status 200 with non-empty data hides the empty image and appends the orders. Any
                // other reply shows the image, toasts the server message and leaves the list
                // unchanged.
                if (200 == listBaseBean.getStatus() && !listBaseBean.getData().isEmpty()) {
                    Log.i("------------", listBaseBean.toString());
                    imgGone.setVisibility(View.GONE);
                    completeBeanList.addAll(listBaseBean.getData());
                    orderComAdapter.notifyDataSetChanged();
                } else {
                    imgGone.setVisibility(View.VISIBLE);
                    orderComAdapter.notifyDataSetChanged();
                    Toast.makeText(mContext, listBaseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // type is fixed to "1". For example, uid "7" gives {"uid":"7","type":"1"}.
        String code = "{\"uid\":\"" + uid + "\",\"type\":\"1\"}";
        Log.i("============code", code);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().getOrderInfo(new ProgressSubscriber<>(onNextListener, getActivity(), isShowDialog), requestBody);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
