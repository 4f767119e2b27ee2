/*
 * Lists the user's orders in a pull-to-refresh list and lets each row be paid through Alipay or
 * WeChat, or be cancelled. initViews binds the views and wires the adapter and refresh listener,
 * and initData posts the uid as JSON and appends the returned orders. A row's pay or cancel button
 * first stores that order's id in the shared id field, which getPay, weixinPay and cancel then
 * read to build their requests. Alipay runs on a worker thread and hands its result back to the
 * main thread through mHandler. A successful cancel triggers autoRefresh, which clears and reloads
 * the list.
 */
package com.callero.nuoyi.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.alipay.sdk.app.PayTask;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.BaseRecycleAdapter;
import com.callero.nuoyi.adapter.OrderComAdapter;
import com.callero.nuoyi.bean.CompleteBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.entity.WeiXinBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.vondear.rxtools.module.alipay.PayResult;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OrderYueFragment extends FragmentLazy {
    /**
     * Type value handed to OrderComAdapter when it is built in init.
     */
    private  final  int  ADAPTER_TYPE=0;
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    Unbinder unbinder;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    private int page=1;
    private boolean isShowDialog=true;
    private List<CompleteBean> completeBeanList;
    private OrderComAdapter orderComAdapter;
    private Dialog dialog;
    /**
     * Order string returned by the pay endpoint; getPay sets it just before calling pay(), which
     * passes it to the Alipay SDK.
     */
    private String info;
    private TextView tv_alipay;
    private TextView tv_weixin_pay;
    private TextView tv_1;
    /**
     * Created on the thread that builds the fragment, so handleMessage runs on that thread's
     * looper, where it can show toasts for the Alipay result.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // 16 is the what value pay() puts on its message; messages with any other value
                // are ignored.
                case 16:
                    // msg.obj is the result map from PayTask.payV2, wrapped so its status can be
                    // read.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                     String resultInfo = payResult.getResult();
                     String resultStatus = payResult.getResultStatus();
                     // 判断resultStatus 为9000则代表支付成功
                     if (TextUtils.equals(resultStatus, "9000")) {
                         Toast.makeText(getActivity(), "支付成功", Toast.LENGTH_SHORT).show();
                     } else {
                         Toast.makeText(getActivity(), "支付失败", Toast.LENGTH_SHORT).show();
                     }
                 break;
             }
         };
    };

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_complete_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // init touches recAll and srlAll, so it must run after ButterKnife.bind has filled them.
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
            public void onClick(View v, int position) {
                        // The adapter is built over completeBeanList, so position indexes that
                        // same list; the id must be stored before showPayDialog, whose pay calls
                        // read it.
                        id=completeBeanList.get(position).getId();
                        showPayDialog();
            }
        });
        orderComAdapter.setOnCancelClickListener(new OrderComAdapter.OnCancelClickListener() {
            @Override
            public void onClick(View v, int position) {
                        id=completeBeanList.get(position).getId();
                        // cancel() builds its request from the id set on the line above.
                        cancel();
            }
        });
        recAll.setAdapter(orderComAdapter);
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 2000 ms whether or not the request has
                // finished.
                refreshlayout.finishRefresh(2000);
                // initData appends with addAll, so the old rows are cleared first; without this
                // every refresh would duplicate the list.
                completeBeanList.clear();
                orderComAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }
    private void showPayDialog(){
        // A new dialog is built on each call and replaces the previous one in the dialog field.
        dialog= new Dialog(getActivity(),  R.style.Theme_Light_Dialog_1);
        View view= LayoutInflater.from(getActivity()).inflate(R.layout.share_dialog,null);
        // The share_dialog layout is reused: the view with id tv_share_weixin starts Alipay and
        // tv_share_qq starts WeChat pay.
        tv_alipay = view.findViewById(R.id.tv_share_weixin);
        tv_weixin_pay = view.findViewById(R.id.tv_share_qq);
        tv_1 = view.findViewById(R.id.tv_1);
        tv_1.setText("选择支付方式");
        Window win = dialog.getWindow();
        // Shows the dialog as a sheet pinned to the bottom of the screen.
        win.setGravity(Gravity.BOTTOM);
        win.setWindowAnimations(R.style.dialogStyle);
        // Removes the decor padding so the MATCH_PARENT width below reaches both screen edges.
        win.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = win.getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height=WindowManager.LayoutParams.WRAP_CONTENT;
        win.setAttributes(lp);
        dialog.setContentView(view);
        tv_alipay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Dismisses the dialog before the request starts, so the progress dialog from
                // ProgressSubscriber is not hidden behind it.
                dialog.dismiss();
                getPay();
            }
        });
        tv_weixin_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                weixinPay();
            }
        });
        dialog.show();
    }
    private void cancel() {
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // Any status other than 200 is silently ignored: no toast and no refresh.
                if(200==baseBean.getStatus()){
                    Log.i("------------",baseBean.toString());
                    Toast.makeText(mContext,baseBean.getMsg(),Toast.LENGTH_SHORT).show();

                    // autoRefresh fires the onRefresh listener from init, which clears the list
                    // and calls initData again.
                    srlAll.autoRefresh();

                }
            }
        };

        // Values are inserted as they are, so uid and id must not contain quotes; for uid 5 and id
        // 12 the body is {"uid":"5","id":"12"}.
        String code="{\"uid\":\""+uid+"\",\"id\":\""+id+"\"}";
        Log.i("============code",code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().GetDelOrderID(new ProgressSubscriber(subscriberOnNextListener, getActivity(), true),body);
    }
    private void getPay() {
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if(200==baseBean.getStatus()){
                    Log.i("------------",baseBean.toString());
                    // The server's order string is kept in info and then used by pay().
                    info=baseBean.getOrderinfo();
                    pay();
                }
            }
        };

        String code="{\"uid\":\""+uid+"\",\"id\":\""+id+"\"}";
        Log.i("============code",code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().pay(new ProgressSubscriber(subscriberOnNextListener, getActivity(), true),body);
    }


    private void weixinPay() {
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<BaseBean<WeiXinBean>>() {
            @Override
            public void onNext(BaseBean<WeiXinBean> baseBean) {
                if(200==baseBean.getStatus()){
                    Log.i("------------",baseBean.toString());
                    // The appid from the server response is used both to create and to register
                    // the WeChat API instance.
                    IWXAPI api = WXAPIFactory.createWXAPI(getActivity(),baseBean.getData().getAppid());
                    api. registerApp(baseBean.getData().getAppid());
                    PayReq req = new PayReq();
                    req.appId = baseBean.getData().getAppid();
                    req.partnerId = baseBean.getData().getPartnerid();
                    // A fixed package value that the WeChat SDK expects for app payment; it does
                    // not come from the server.
                    req.packageValue ="Sign=WXPay";
                    req.prepayId = baseBean.getData().getPrepayid();
                    req.nonceStr = baseBean.getData().getNoncestr();
                    req.timeStamp = baseBean.getData().getTimestamp();
                    req.sign = baseBean.getData().getSign();
                    // Hands the request to the WeChat app; no result for it is handled in this
                    // class.
                    api.sendReq(req);

                }
            }
        };

        String code="{\"uid\":\""+uid+"\",\"id\":\""+id+"\"}";
        Log.i("============code",code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().weixinPay(new ProgressSubscriber(subscriberOnNextListener, getActivity(), true),body);
    }

    /**
     * PayTask.payV2 blocks until the Alipay flow finishes, so it runs on its own thread and not on
     * the main thread.
     */
    private void pay() {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                PayTask alipay = new PayTask(getActivity());
                // The second argument asks the SDK to show its own loading UI while it works.
                Map<String, String> result = alipay.payV2(info, true);
                Log.i("msp", result.toString());
                Message msg = new Message();
                msg.what = 16;
                msg.obj = result;
                // The result is posted to mHandler because toasts must be shown from the main
                // thread.
                mHandler.sendMessage(msg);
            }
        };
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * Empty until a row's pay or cancel button is pressed.
     */
    private String id="";
    @Override
    protected void initData() {
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<BaseBean<List<CompleteBean>>>() {
            @Override
            public void onNext(BaseBean<List<CompleteBean>> baseBean) {
                // Rows are added only when the status is 200 and the data list is non-empty;
                // otherwise the placeholder image and the server message are shown.
                if(200==baseBean.getStatus()&&!baseBean.getData().isEmpty()){
                    Log.i("------------",baseBean.toString());
                    imgGone.setVisibility(View.GONE);
                    completeBeanList.addAll(baseBean.getData());
                    orderComAdapter.notifyDataSetChanged();
                }else {
                    // The list is not cleared here; on a refresh it was already emptied in
                    // onRefresh.
                    imgGone.setVisibility(View.VISIBLE);
                    orderComAdapter.notifyDataSetChanged();
                    Toast.makeText(mContext,baseBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The type field is always sent as an empty string, e.g. {"uid":"5","type":""}.
        String code="{\"uid\":\""+uid+"\",\"type\":\"\"}";
        Log.i("============code",code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        // The third ProgressSubscriber argument decides whether a progress dialog is shown while
        // loading.
        HttpMethods.getInstance().getOrderInfo(new ProgressSubscriber(subscriberOnNextListener, getActivity(), isShowDialog),body);

    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ButterKnife binding, which sets the bound view fields back to null.
        unbinder.unbind();
    }

}
