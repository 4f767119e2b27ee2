/*
 * Builds the home screen from a single server reply: a banner, three item grids, a countdown
 * section and three promotion images. onCreateView binds the views, registers a broadcast
 * receiver, wires the adapters in init and sends the first request in initData. Pull-to-refresh
 * and the receiver both empty part of the lists through refresh and then request again. The lists
 * belong to the fragment and are shared with their adapters, so they are changed in place and
 * followed by notifyDataSetChanged. The grid item clicks and onViewClicked first check uid, and an
 * empty uid leads to registration or a login dialog instead of the target screen.
 */
package com.callero.nuoyi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.RegActivity;
import com.callero.nuoyi.activity.SearchActivity;
import com.callero.nuoyi.activity.ShopWebActivity;
import com.callero.nuoyi.activity.TimeLimitActivity;
import com.callero.nuoyi.adapter.BaseRecycleAdapter;
import com.callero.nuoyi.adapter.CateItemAdapter;
import com.callero.nuoyi.adapter.CateItemAdapter1;
import com.callero.nuoyi.adapter.HotAdapter;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.DialogUtil;
import com.callero.nuoyi.utils.GlideImageLoader;
import com.callero.nuoyi.utils.SharedHelper;
import com.callero.nuoyi.utils.SpaceItemDecoration;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 首页
 *
 */

public class MainFragment extends Fragment {


    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_hot)
    RecyclerView recHot;
    @BindView(R.id.sel_main)
    SmartRefreshLayout selMain;
    @BindView(R.id.iv_search)
    ImageView ivSearch;
    @BindView(R.id.banner)
    Banner banner;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.iv_miao_right)
    ImageView ivMiaoRight;
    @BindView(R.id.rl_miao)
    RelativeLayout rlMiao;
    @BindView(R.id.iv_hot)
    ImageView ivHot;
    @BindView(R.id.iv_youxuan)
    ImageView ivYouxuan;
    @BindView(R.id.iv_new)
    ImageView ivNew;
    @BindView(R.id.rec_cate)
    RecyclerView recCate;
    @BindView(R.id.rec_cate1)
    RecyclerView recCate1;
    /**
     * Adapter over hotBeanList for the two-column recHot grid.
     */
    private HotAdapter hotAdapter;
    Unbinder unbinder;
    /**
     * Backing list for hotAdapter. onNext appends to it and refresh clears it, so it holds only
     * the latest reply.
     */
    private List<BaseBean.HostlistBean> hotBeanList;
    private SharedHelper sharedHelper;
    /**
     * Banner image list. It is filled only while empty and refresh never clears it, so only the
     * first reply sets up the banner.
     */
    private List<String> img_list;
    /**
     * Backing list for recCate, filled from getFenxiaoclist. refresh clears it, so each reply
     * refills it.
     */
    private List<BaseBean.ChanpinlistBean> chanpinlistBeanList;
    private CateItemAdapter cateAdapter;
    /**
     * Backing list for recCate1, filled from getChanpinlist. refresh does not clear it, so it
     * keeps the first reply's items.
     */
    private List<BaseBean.ChanpinlistBean> denxiaoList;
    private CateItemAdapter1 cateAdapter1;
    /**
     * Posts the one-second countdown ticks; removeCallbacks on it cancels any pending tick.
     */
    Handler handler = new Handler();
    /**
     * Parts of the server's "h:m:s" countdown string, kept between replies.
     */
    String[] split;
    /**
     * Remaining countdown seconds, decremented once per tick by runnable.
     */
    private long time;
    /**
     * Empty means no logged-in user. It is sent in every request and checked by every grid and
     * view click handler.
     */
    private String uid = "";

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_main_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        IntentFilter intentFilter = new IntentFilter("action");
        // Registered once per view lifetime and unregistered in onDestroyView, so the two calls
        // must stay paired.
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        init();
        // Must run after init, because onNext writes into the lists and adapters that init
        // creates.
        initData();
        return view;
    }

    private void init() {
        toolbarTitle.setText("首页");
        sharedHelper = new SharedHelper(getActivity());
        Map<String, String> userData = sharedHelper.readId();
        // A non-empty stored uid replaces the default; otherwise uid stays "" and the user counts
        // as a guest.
        if (!userData.get("uid").isEmpty()) {
            uid=userData.get("uid");
        }

        hotBeanList = new ArrayList<>();
        img_list = new ArrayList<>();
        chanpinlistBeanList = new ArrayList<>();
        hotAdapter = new HotAdapter(getActivity(), hotBeanList);
        // Turns off the grid's own nested scrolling so that it moves with the surrounding layout.
        recHot.setNestedScrollingEnabled(false);
        recHot.addItemDecoration(new SpaceItemDecoration(10));
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getActivity(),2);
        recHot.setLayoutManager(gridLayoutManager);
        hotAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                Intent intent = new Intent();
                if (uid.isEmpty()){
                    intent.setClass(getActivity(), RegActivity.class);
                    startActivity(intent);
                }else {
                    intent.setClass(getActivity(), ShopWebActivity.class);
                    // i is the clicked position in hotBeanList; that item's link is passed to the
                    // web screen under "url".
                    intent.putExtra("url",hotBeanList.get(i).getLink());
                    startActivity(intent);
                }



            }

        });
        recHot.setAdapter(hotAdapter);


        cateAdapter = new CateItemAdapter(getActivity(), chanpinlistBeanList);
        recCate.setNestedScrollingEnabled(false);
        recCate.addItemDecoration(new SpaceItemDecoration(10));
        // Categories are laid out four per row, while the other two grids use two columns.
        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(getActivity(),4);
        recCate.setLayoutManager(gridLayoutManager1);
        cateAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                Intent intent = new Intent();
                if (uid.isEmpty()){
                    intent.setClass(getActivity(), RegActivity.class);
                    startActivity(intent);
                }else {
                    intent.setClass(getActivity(), TimeLimitActivity.class);
                    intent.putExtra("title",chanpinlistBeanList.get(i).getName());
                    // Type 6 marks a category listing; onViewClicked uses types 1 to 4 for the
                    // other sections.
                    intent.putExtra("type",6);
                    intent.putExtra("id",chanpinlistBeanList.get(i).getId());
                    startActivity(intent);
                }


            }
        });
        recCate.setAdapter(cateAdapter);


        denxiaoList = new ArrayList<>();
        cateAdapter1 = new CateItemAdapter1(getActivity(), denxiaoList);
        recCate1.setNestedScrollingEnabled(false);
        recCate1.addItemDecoration(new SpaceItemDecoration(10));
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(getActivity(),2);
        recCate1.setLayoutManager(gridLayoutManager2);
        cateAdapter1.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int i) {
                Intent intent = new Intent();
                if (uid.isEmpty()){
                    intent.setClass(getActivity(), RegActivity.class);
                    startActivity(intent);
                }else {
                    intent.setClass(getActivity(), TimeLimitActivity.class);
                    intent.putExtra("title",denxiaoList.get(i).getName());
                    intent.putExtra("type",6);
                    intent.putExtra("id",denxiaoList.get(i).getId());
                    startActivity(intent);
                }


            }
        });
        recCate1.setAdapter(cateAdapter1);

        selMain.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Closes the refresh header after 2000 ms whether or not the reply has arrived.
                // The lists are cleared first and then refilled by the new reply.
                selMain.finishRefresh(2000);
                refresh();
                initData();
            }
        });

    }

    private void initData() {
        SubscriberOnNextListener getMapListOnNext = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (banner == null) {
                    return; // The view was destroyed before the reply came.
                }
                // Only the hot list and the banner depend on status 200. The category lists,
                // countdown and promotion images below are updated for any status.
                if (200 == baseBean.getStatus()) {
                    // Appends without checking; duplicates are avoided only because refresh clears
                    // the list before each reload.
                    hotBeanList.addAll(baseBean.getHostlist());
                    hotAdapter.notifyDataSetChanged();
                    if (img_list.isEmpty()) {
                        img_list.addAll(baseBean.getLunbolist());
                        banner.setImages(img_list).setOnBannerListener(new OnBannerListener() {
                            @Override
                            public void OnBannerClick(int position) {

                            }
                        }).setImageLoader(new GlideImageLoader()).start();
                    }


                }
                // These guards fill each list only when it is empty. After refresh,
                // chanpinlistBeanList is empty again but denxiaoList is not.
                if (chanpinlistBeanList.isEmpty()) {
                    chanpinlistBeanList.addAll(baseBean.getFenxiaoclist());
                    cateAdapter.notifyDataSetChanged();
                }
                if (denxiaoList.isEmpty()) {
                    denxiaoList.addAll(baseBean.getChanpinlist());
                    cateAdapter1.notifyDataSetChanged();
                }
                // Cancels the tick left from an earlier reply, so two chains never run at once and
                // count down twice as fast.
                handler.removeCallbacks(runnable);
                if (!baseBean.getXsms().getTime().equals("0:0:0")){
                    Glide.with(getActivity()).load(baseBean.getXsms().getImg()).into(ivMiaoRight);
                    split = baseBean.getXsms().getTime().split(":");
                    // Converts "h:m:s" to seconds; for example, "1:2:3" gives 1*3600 + 2*60 + 3 =
                    // 3723.
                    time = Integer.parseInt(split[0]) * 60 * 60 + Integer.parseInt(split[1]) * 60 + Integer.parseInt(split[2]);
                    // The first tick runs one second later; until then the TextViews keep their
                    // earlier text.
                    handler.postDelayed(runnable, 1000);
                    rlMiao.setVisibility(View.VISIBLE);
                }else {
                    rlMiao.setVisibility(View.GONE);
                }
                // Each promotion string is loaded as an image; an empty string hides its view
                // instead.
                if (baseBean.getBaokuan().isEmpty()){
                    ivHot.setVisibility(View.GONE);
                }else {
                    ivHot.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(baseBean.getBaokuan()).into(ivHot);
                }
                if (baseBean.getJingpin().isEmpty()){
                    ivYouxuan.setVisibility(View.GONE);
                }else {
                    ivYouxuan.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(baseBean.getJingpin()).into(ivYouxuan);
                }
                if (baseBean.getNews().isEmpty()){
                    ivNew.setVisibility(View.GONE);
                }else {
                    ivNew.setVisibility(View.VISIBLE);
                    Glide.with(getActivity()).load(baseBean.getNews()).into(ivNew);
                }

            }
        };
        // The JSON body {"uid":"..."} is built by concatenation; a guest sends an empty uid.
        String str="{\"uid\":\""+uid+"\"}";
        Log.i("============code",str);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), str);
        HttpMethods.getInstance().getMapList(new ProgressSubscriber<>(getMapListOnNext, getActivity(),true),body);
    }


    /**
     * Counts time down by one each second and shows it as zero-padded hours, minutes and seconds.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            time--;
            //通过handler.postDelayed()来实现定时器的循环
            String formatLongToTimeStr = formatLongToTimeStr(time);
            // Splits on the full-width colon that formatLongToTimeStr uses; an ASCII ':' would not
            // split it.
            String[] dates = formatLongToTimeStr.split("：");
            for (int i = 0; i < dates.length; i++) {
                if (i == 0) {
                    // Pads one digit to two; for example, 3722 formats as "1：2：2" and shows as 01,
                    // 02, 02.
                    if (dates[0].length() == 1) {
                        tvHour.setText("0" + dates[0]);
                    } else {
                        tvHour.setText(dates[0]);
                    }

                }
                if (i == 1) {
                    if (dates[1].length() == 1) {
                        tvMinute.setText("0" + dates[1]);
                    } else {
                        tvMinute.setText(dates[1]);

                    }

                }
                if (i == 2) {
                    if (dates[2].length() == 1) {
                        tvSeconds.setText("0" + dates[2]);
                    } else {
                        tvSeconds.setText(dates[2]);
                    }

                }

            }
            // Keeps rescheduling while seconds remain, so the chain ends after the tick that
            // reaches 0.
            if (time > 0)
                handler.postDelayed(this, 1000);
            else {
                handler.removeCallbacks(runnable);
            }

        }
    };
    private boolean isShowDialog = true;

    /**
     * Every broadcast with action "action" reloads the page for the currently stored user.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Re-reads uid before initData so that the new request and the click checks use the
            // stored value.
            getMessage();
            refresh();
            initData();


        }
    };

    /**
     * Empties the hot and category grids at once so that the reply refills them instead of
     * appending. denxiaoList and img_list are kept, and their guards in onNext then skip them.
     */
    private void refresh() {
        isShowDialog = false;
        hotBeanList.clear();

        chanpinlistBeanList.clear();
        cateAdapter.notifyDataSetChanged();
        hotAdapter.notifyDataSetChanged();




    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the ButterKnife view fields and stops the countdown and the receiver; a reply that
        // comes later finds the fields null and returns.
        unbinder.unbind();
        handler.removeCallbacks(runnable);
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * 将秒数转换为时分秒格式
     *
     */
    public String formatLongToTimeStr(Long l) {
        // Splits seconds by repeated division; for example, 3723 gives minute 62 and second 3,
        // then hour 1 and minute 2, so the result is "1：2：3". Values under 60 skip both steps.
        int hour = 0;
        int minute = 0;
        int second = 0;
        second = l.intValue();
        if (second >= 60) {
            minute = second / 60; //取整
            second = second % 60; //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }

        return hour + "：" + minute + "：" + second;
    }

    /**
     * Re-reads the stored uid; an empty stored value (after a logout) clears it.
     */
    private void getMessage() {
        sharedHelper = new SharedHelper(getActivity());
        Map<String, String> userData = sharedHelper.readId();
        uid=userData.get("uid");


    }

    /**
     * Hides the countdown section and all three promotion images together.
     */
    private void hideData() {
        ivHot.setVisibility(View.GONE);
        ivNew.setVisibility(View.GONE);
        ivYouxuan.setVisibility(View.GONE);
        rlMiao.setVisibility(View.GONE);
    }

    /**
     * Bound through the view binding. A guest gets the login dialog, and otherwise types 4, 1, 2
     * and 3 select the countdown, hot, selected and new listings.
     */
    @OnClick({R.id.iv_search, R.id.rl_miao, R.id.iv_hot, R.id.iv_youxuan, R.id.iv_new})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        if (uid.isEmpty()){
            DialogUtil.getInstance().showLoginDialog(getActivity());
        }else {
            switch (view.getId()) {
                case R.id.iv_search:
                    intent.setClass(getActivity(), SearchActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_miao:
                    intent.setClass(getActivity(), TimeLimitActivity.class);
                    intent.putExtra("type",4);
                    startActivity(intent);
                    break;
                case R.id.iv_hot:
                    intent.setClass(getActivity(), TimeLimitActivity.class);
                    intent.putExtra("type",1);
                    startActivity(intent);
                    break;
                case R.id.iv_youxuan:
                    intent.setClass(getActivity(), TimeLimitActivity.class);
                    intent.putExtra("type",2);
                    startActivity(intent);
                    break;
                case R.id.iv_new:
                    intent.setClass(getActivity(), TimeLimitActivity.class);
                    intent.putExtra("type",3);
                    startActivity(intent);
                    break;

            }
        }

    }

}
