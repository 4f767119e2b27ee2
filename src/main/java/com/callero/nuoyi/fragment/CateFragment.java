/*
 * Shows a two-pane catalogue screen: a vertical list of categories on the left and a two-column
 * grid of items on the right, both filled from a JSON POST sent through HttpMethods. onCreateView
 * binds the views, reads the stored uid, builds both lists in init and then calls initData.
 * initData must run after init, because its reply handler writes into the lists and adapters that
 * init creates. Category taps, pull-to-refresh and load-more each first change the shared cate_id,
 * page and isShowDialog fields and then call initData again, so those fields decide what the next
 * request asks for.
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
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.RegActivity;
import com.callero.nuoyi.activity.ShopWebActivity;
import com.callero.nuoyi.adapter.BaseRecycleAdapter;
import com.callero.nuoyi.adapter.CateAdapter;
import com.callero.nuoyi.adapter.CateDataAdapter;
import com.callero.nuoyi.bean.CateDataBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.SharedHelper;
import com.callero.nuoyi.utils.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 分类
 */

public class CateFragment extends Fragment {

    Unbinder unbinder;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_cate)
    RecyclerView recCate;
    @BindView(R.id.iv_logo)
    ImageView ivLogo;
    @BindView(R.id.rec_all)
    RecyclerView recAll;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.srl_all)
    SmartRefreshLayout srlAll;
    private CateAdapter cateAdapter;
    /**
     * Filled only by a successful reply that arrives while the list is empty, so category taps
     * keep it and only refresh() makes the next reply reload it.
     */
    private List<BaseBean.CategoryBean> cateBeanList;
    /**
     * Grows by appending each successful page; it is cleared on a category change and on refresh
     * so that page 1 starts a fresh grid.
     */
    private List<CateDataBean> cateDataBeanList;
    private CateDataAdapter cateDataAdapter;
    /**
     * Stays empty until a category is tapped, so the first request goes out with an empty cateid.
     */
    private String cate_id = "";
    /**
     * Page number sent with each request, starting at 1; category taps and refresh reset it to 1
     * and load-more raises it by one.
     */
    private int page = 1;
    /**
     * Passed to ProgressSubscriber; it is true until the first refresh or load-more, after which
     * every request, category taps included, is sent with false.
     */
    private boolean isShowDialog = true;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cate_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        //添加消息广播，收到后重新读取用户信息
        IntentFilter filter = new IntentFilter(
                "action");
        // Unregistered in onDestroyView, so each created view holds exactly one registration of
        // this receiver.
        getActivity().registerReceiver(broadcastReceiver, filter);
        // uid must be read before initData, which puts it into the request body.
        getMessage();
        init();
        initData();
        return view;
    }

    private void initData() {
        SubscriberOnNextListener listener = new SubscriberOnNextListener<BaseBean<List<CateDataBean>>>() {
            @Override
            public void onNext(BaseBean<List<CateDataBean>> baseBean) {
                if (imgGone == null) {
                    return; // The view was destroyed before the reply came.
                }
                // A reply counts as success only with status 200 and a non-empty data list; any
                // other reply, including an empty later page, takes the toast branch below.
                if (200 == baseBean.getStatus() && !baseBean.getData().isEmpty()) {
                    Log.i("------------", baseBean.toString());
                    imgGone.setVisibility(View.GONE);
                    if (cateBeanList.isEmpty()) {
                        cateBeanList.addAll(baseBean.getCategory());
                        cateAdapter.notifyDataSetChanged();
                    }
                    // Appends rather than replaces, so page 2 lands below page 1 in the grid.
                    cateDataBeanList.addAll(baseBean.getData());
                    cateDataAdapter.notifyDataSetChanged();
                    Glide.with(getActivity()).load(baseBean.getTopimg()).into(ivLogo);
                } else {
                    // On the first page the placeholder image takes the place of the empty grid;
                    // on later pages the items already shown stay and only the message appears.
                    if (page == 1) {
                        imgGone.setVisibility(View.VISIBLE);
                        cateDataAdapter.notifyDataSetChanged();
                        Toast.makeText(getActivity(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    } else {//后续page
                        Toast.makeText(getActivity(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                    }
                }
            }
        };
        // Built by string concatenation; for example, uid "", cate_id "" and page 1 give
        // {"uid":"","cateid":"","page":"1"}, with page sent as a string.
        String code = "{\"uid\":\"" + uid + "\",\"cateid\":\"" + cate_id + "\",\"page\":\"" + page + "\"}";
        Log.i("============code", code);
        RequestBody body = RequestBody
                .create(MediaType.parse("application/json;charset=utf-8"), code);
        //发送请求
        HttpMethods.getInstance().getIndexOpenTop(new ProgressSubscriber<BaseBean<List<CateDataBean>>>(listener, getActivity(), isShowDialog), body);
    }

    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getMessage();
        }
    };

    private SharedHelper sharedHelper;
    private String uid = "";

    private void getMessage() {
        sharedHelper = new SharedHelper(getActivity());
        Map<String, String> user_Msg = sharedHelper.readId();
        // Throws if readId has no "uid" entry; a cleared uid logs the user out here too.
        uid = user_Msg.get("uid");
    }

    private void init() {
        ivBack.setVisibility(View.INVISIBLE);
        toolbarTitle.setText("产品分类");
        cateBeanList = new ArrayList<>();
        cateDataBeanList = new ArrayList<>();
        //左侧一级菜单栏
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recCate.setLayoutManager(manager);
        cateAdapter = new CateAdapter(getActivity(), cateBeanList);
        cateAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Marks the tapped category and clears every other one, so exactly one is checked;
                // the grid is then emptied and page reset so the reply fills it from the first
                // page.
                cateBeanList.get(position).setIs_check(1);
                for (int i = 0; i < cateBeanList.size(); i++) {
                    if (i != position) {
                        cateBeanList.get(i).setIs_check(0);
                    }
                }
                page = 1;
                cateAdapter.notifyDataSetChanged();
                cate_id = cateBeanList.get(position).getCateid();
                cateDataBeanList.clear();
                cateDataAdapter.notifyDataSetChanged();
                initData();
            }
        });
        recCate.setAdapter(cateAdapter);
        //右侧二级菜单栏
        cateDataAdapter = new CateDataAdapter(getActivity(), cateDataBeanList);
        recAll.setNestedScrollingEnabled(false);
        recAll.addItemDecoration(new SpaceItemDecoration(10));
        GridLayoutManager gridManager = new GridLayoutManager(getActivity(), 2);
        recAll.setLayoutManager(gridManager);
        cateDataAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                // Reads uid at tap time, so a login reported by the broadcast takes effect without
                // rebuilding the view.
                if (uid.isEmpty()) {
                    intent.setClass(getActivity(), RegActivity.class);
                    startActivity(intent);
                } else {
                    //已登录   点击跳转到商品网页
                    intent.setClass(getActivity(), ShopWebActivity.class);
                    intent.putExtra("url", cateDataBeanList.get(position).getLink());
                    startActivity(intent);
                }
            }
        });
        recAll.setAdapter(cateDataAdapter);
        // 下拉刷新
        srlAll.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh header after a fixed delay, whether or not the reply has
                // arrived by then.
                srlAll.finishRefresh(2000);
                // Must come before initData so the request asks for page 1 and the reply fills
                // emptied lists.
                refresh();
                initData();
            }

        });
        // 上拉加载
        srlAll.setOnLoadmoreListener(new OnLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                srlAll.finishLoadmore(2000);
                // Raises page before initData so the request asks for the next page of the current
                // category.
                loadMore();
                initData();
            }
        });
    }

    /**
     * cate_id is kept, so the same category's items are fetched again while the left list is
     * rebuilt from the reply.
     */
    private void refresh() {
        isShowDialog = false;
        page = 1;
        //刷新分类
        cateBeanList.clear();
        //刷新列表
        cateDataBeanList.clear();
        cateAdapter.notifyDataSetChanged();
        cateDataAdapter.notifyDataSetChanged();
    }

    private void loadMore() {
        isShowDialog = false;
        page++;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Views are nulled here, so a response arriving after this point is dropped.
        unbinder.unbind();
        getActivity().unregisterReceiver(broadcastReceiver);
    }
}
