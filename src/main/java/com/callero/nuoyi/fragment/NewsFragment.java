/*
 * Shows a list of news items in a RecyclerView under a toolbar, loading them once when the view is
 * created and again on each pull-to-refresh. init must run before initData because the reply
 * callback appends into newsBeanList and notifies newsAdapter, both created in init. A broadcast
 * receiver registered for the action "action" copies the stored user id into uid whenever that
 * broadcast arrives. It is registered in onCreateView and unregistered in onDestroyView, so the
 * two calls are paired for each view. The empty-state image imgGone is shown when a reply is not
 * status 200 or has no items.
 */
package com.callero.nuoyi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.WebActivity;
import com.callero.nuoyi.adapter.BaseRecycleAdapter;
import com.callero.nuoyi.adapter.NewsAdapter;
import com.callero.nuoyi.bean.NewsBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.SharedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class NewsFragment extends Fragment {
    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    private List<NewsBean> newsBeanList;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    /**
     * Passed as the third argument to ProgressSubscriber. It is true for the first load, and
     * pull-to-refresh sets it to false with nothing setting it back, so later loads in this
     * instance pass false.
     */
    private boolean isShowDialog=true;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    private NewsAdapter newsAdapter;
    private int page=1;
    /**
     * Calls getMessage each time a broadcast matching the filter built in onCreateView is
     * delivered.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getMessage();
        }
    };
    private SharedHelper sharedHelper;
    private String uid = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_news_layout, container, false);
        // 绑定到butterknife
        unbinder = ButterKnife.bind(this, view);
        // Matches only intents whose action is exactly "action". The activity holds this receiver
        // until onDestroyView unregisters it.
        IntentFilter filter = new IntentFilter("action");
        getActivity().registerReceiver(broadcastReceiver, filter);
        // init creates newsBeanList and newsAdapter, which initData's callback writes into, so
        // init must come first.
        init();
        initData();
        return view;
    }

    /**
     * Requests the index info and, on reply, appends the returned items to newsBeanList rather
     * than replacing them. A caller that wants a fresh list must clear it first, as the refresh
     * listener does.
     */
    private void initData() {
        SubscriberOnNextListener<BaseBean<List<NewsBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<NewsBean>>>() {
            @Override
            public void onNext(BaseBean<List<NewsBean>> listBaseBean) {
                    // Status 200 with a non-empty list hides the empty image and appends the
                    // items. Any other status, or an empty list, shows the image and leaves the
                    // list unchanged. getData() must be non-null here, or isEmpty throws.
                    if (200 == listBaseBean.getStatus() && !listBaseBean.getData().isEmpty()) {
                        Log.i("------------", listBaseBean.toString());
                        imgGone.setVisibility(View.GONE);
                        newsBeanList.addAll(listBaseBean.getData());
                        newsAdapter.notifyDataSetChanged();
                    }else {
                        imgGone.setVisibility(View.VISIBLE);
                        newsAdapter.notifyDataSetChanged();
                    }
            }
        };
        HttpMethods.getInstance().getIndexInfoBody(new ProgressSubscriber<>(onNextListener, getActivity(),isShowDialog));
    }

    /**
     * Reads the saved id map and copies "uid" into the field only when its value is non-empty, so
     * an empty stored id keeps the previous uid. If the map has no "uid" key, get returns null and
     * isEmpty throws.
     */
    private void getMessage() {
        sharedHelper = new SharedHelper(getActivity());
        Map<String, String> userId = sharedHelper.readId();
        if (!userId.get("uid").isEmpty()) {
            uid = userId.get("uid");
        }
    }

    private void init() {
        ivBack.setVisibility(View.INVISIBLE);
        toolbarTitle.setText("时尚资讯");
        newsBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recAll.setLayoutManager(linearLayoutManager);
        newsAdapter = new NewsAdapter(getActivity(), newsBeanList);
        newsAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent webIntent = new Intent(getActivity(), WebActivity.class);
                // position indexes newsBeanList directly, which works because the adapter was
                // built on this same list in the same order.
                webIntent.putExtra("url",newsBeanList.get(position).getLink());
                startActivity(webIntent);
            }
        });
        recAll.setAdapter(newsAdapter);
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the refresh animation after 2000 ms, whenever the
                // request itself finishes.
                srlAll.finishRefresh(2000);
                isShowDialog=false;
                // Clearing is needed before initData because its callback appends. Without it,
                // each refresh would add the items a second time.
                newsBeanList.clear();
                newsAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // Pairs with the registerReceiver call in onCreateView. A later onCreateView registers the
        // receiver again.
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
