/*
 * Shows one category of product items in a pull-to-refresh list, chosen by the integer type extra,
 * and for type 4 also runs a seconds countdown. onCreate binds views, then init reads the extras,
 * sets the title and wires the adapter, item clicks and refresh, and initData posts a JSON request
 * and appends the reply to limitBeanList, the list the adapter also holds. For type 4 the reply's
 * time string seeds time and starts runnable on handler. Each tick reposts itself until time hits
 * zero, when the list is disabled and item clicks stop opening links. onDestroy removes any
 * pending tick.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.BaseRecycleAdapter;
import com.callero.nuoyi.adapter.LimitAdapter;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.entity.LimitBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class TimeLimitActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rl_all)
    RecyclerView rlAll;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    @BindView(R.id.tv_hour)
    TextView tvHour;
    @BindView(R.id.tv_minute)
    TextView tvMinute;
    @BindView(R.id.tv_seconds)
    TextView tvSeconds;
    @BindView(R.id.rl_miao)
    RelativeLayout rlMiao;
    /**
     * Read from the type extra in init. Values 1, 2, 3, 4 and 6 each get their own title and
     * request body, and only 4 shows the countdown.
     */
    private int type;
    /**
     * The same list instance is held by limitAdapter. initData appends to it and a refresh clears
     * it, so the adapter must be notified after each change.
     */
    private List<LimitBean> limitBeanList;
    private LimitAdapter limitAdapter;
    /**
     * Passed to ProgressSubscriber. It starts true, and a pull-to-refresh sets it to false before
     * reloading.
     */
    private boolean isShowDialog = true;
    /**
     * Sent as the page field. Its value decides whether an empty reply shows imgGone or only a
     * toast.
     */
    private int page = 1;
    /**
     * Used only for type 6: init copies the id extra into it, and initData sends it in place of
     * type.
     */
    private String id = "";
    /**
     * Hour, minute and second parts of the server time string, used only for type 4.
     */
    String[] split;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_limit_layout);
        ButterKnife.bind(this);
        init();
        initData();

    }


    /**
     * Splits a count of seconds into hours, minutes and seconds, joined by the full-width colon
     * that runnable splits on; the fields are not padded. Example: 3725 gives minute 62 and second
     * 5, then hour 1 and minute 2, so the result is 1：2：5.
     */
    public String formatLongToTimeStr(Long l) {
        int hour = 0;
        int minute = 0;
        int second = l.intValue();
        if (second >= 60) {
            minute = second / 60;         //取整
            second = second % 60;         //取余
        }
        if (minute >= 60) {
            hour = minute / 60;
            minute = minute % 60;
        }
        return (hour + "：" + minute + "：" + second);
    }

    /**
     * Remaining countdown seconds. initData sets it from the server time, and each tick decrements
     * it by one.
     */
    private long time;
    /**
     * Set to 1 on every tick.
     */
    private int state = 0;


    /**
     * Created as a field initializer, so it is tied to the main thread's looper, and runnable's
     * view updates run there.
     */
    Handler handler = new Handler();
    /**
     * One countdown tick: it decrements time, then shows it as two-digit fields. It reposts itself
     * every 1000 ms while time stays above zero and stops once time reaches zero or the screen is
     * destroyed.
     */
    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // handler自带方法实现定时器
            state = 1;
            // The decrement comes before the display, so the first tick (posted 1000 ms after the
            // reply) already shows one second less than the server sent.
            time--;
            String[] daoJTime = formatLongToTimeStr(time).split("：");
            for (int i = 0; i < daoJTime.length; i++) {
                if (i == 0) {
                    // Single-digit fields get a leading zero. Starting from 3725 seconds, the
                    // first tick shows 3724, which displays as 01, 02 and 04.
                    if (daoJTime[0].length() == 1) {
                        tvHour.setText("0" + daoJTime[0]);
                    } else {
                        tvHour.setText(daoJTime[0]);
                    }
                }
                if (i == 1) {
                    if (daoJTime[1].length() == 1) {
                        tvMinute.setText("0" + daoJTime[1]);
                    } else {
                        tvMinute.setText(daoJTime[1]);
                    }
                }
                if (i == 2) {
                    if (daoJTime[2].length() == 1) {
                        tvSeconds.setText("0" + daoJTime[2]);
                    } else {
                        tvSeconds.setText(daoJTime[2]);
                    }
                }
            }
            if (time > 0) {
                handler.postDelayed(this, 1000);
            } else {
                // At zero the list is disabled. The item click listener checks isEnabled, so type
                // 4 items stop opening.
                handler.removeCallbacks(runnable);
                rlAll.setEnabled(false);
            }
        }
    };

    private void initData() {
        SubscriberOnNextListener<BaseBean<List<LimitBean>>> onNextListener = new SubscriberOnNextListener<BaseBean<List<LimitBean>>>() {
            @Override
            public void onNext(BaseBean<List<LimitBean>> listBaseBean) {
                // A reply counts as content only when status is 200 and the data list is
                // non-empty; failing either check goes to the else branch.
                if (200 == listBaseBean.getStatus() && !listBaseBean.getData().isEmpty()) {
                    Log.i("------------", listBaseBean.toString());
                    imgGone.setVisibility(View.GONE);
                    // Items are appended, not replaced; a refresh empties the list before
                    // reloading.
                    limitBeanList.addAll(listBaseBean.getData());
                    limitAdapter.notifyDataSetChanged();
                    if (type == 4) {
                        // Pending ticks are removed before a new start. Otherwise a refresh would
                        // leave two chains each decrementing time, and the countdown would run
                        // twice per second.
                        handler.removeCallbacks(runnable);
                        if (!listBaseBean.getTime().equals("0:0:0")) {
                            split = listBaseBean.getTime().split(":");
                            // The server time uses a plain colon as H:M:S. For example, 1:02:05
                            // gives 3600 + 120 + 5 = 3725 seconds.
                            time = Integer.parseInt(split[0]) * 3600 + Integer.parseInt(split[1]) * 60 + Integer.parseInt(split[2]);
                            handler.postDelayed(runnable, 1000);
                        } else {
                            // A zero time hides the countdown bar, and no tick is posted.
                            rlMiao.setVisibility(View.GONE);
                        }
                    }
                } else {
                    // On page 1 an empty or failed reply shows imgGone and notifies the adapter so
                    // the cleared list is drawn. On other pages only the message is shown.
                    if (page == 1) {
                        imgGone.setVisibility(View.VISIBLE);
                        limitAdapter.notifyDataSetChanged();
                        showToast(listBaseBean.getMsg());
                    } else {
                        showToast(listBaseBean.getMsg());
                    }


                }


            }
        };

        // The body is built by string concatenation. Types 1 to 4 send the type number, type 6
        // sends id instead, and any other type leaves code empty.
        String code = "";
        switch (type) {
            case 1:
                code = "{\"uid\":\"" + uid + "\",\"type\":\"" + type + "\",\"page\":\"" + page + "\"}";
                break;
            case 2:
                code = "{\"uid\":\"" + uid + "\",\"type\":\"" + type + "\",\"page\":\"" + page + "\"}";
                break;
            case 3:
                code = "{\"uid\":\"" + uid + "\",\"type\":\"" + type + "\",\"page\":\"" + page + "\"}";
                break;
            case 4:
                code = "{\"uid\":\"" + uid + "\",\"type\":\"" + type + "\",\"page\":\"" + page + "\"}";
                break;
            case 6:
                code = "{\"uid\":\"" + uid + "\",\"id\":\"" + id + "\",\"page\":\"" + page + "\"}";
                break;
        }
        Log.i("============code", code);

        // The JSON string becomes the body of getCateListInfo, and the reply reaches
        // onNextListener through ProgressSubscriber.
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().getCateListInfo(new ProgressSubscriber(onNextListener, this, isShowDialog), body);
    }

    private void init() {
        Intent intent = getIntent();
        // Defaults to 0 when the extra is absent. 0 matches no case, so the title keeps whatever
        // the layout set.
        type = intent.getIntExtra("type", 0);
        switch (type) {
            case 1:
                toolbarTitle.setText("爆款特卖");
                break;
            case 2:
                toolbarTitle.setText("精品优选");
                break;
            case 3:
                toolbarTitle.setText("新品上市");
                break;
            case 4:
                toolbarTitle.setText("限时秒杀");
                // Only type 4 makes the countdown bar visible; the runnable's texts live inside
                // it.
                rlMiao.setVisibility(View.VISIBLE);
                break;
            case 6:
                toolbarTitle.setText(intent.getStringExtra("title"));
                id = intent.getStringExtra("id");
                break;
            default:
                break;
        }
        limitBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlAll.setLayoutManager(linearLayoutManager);
        rlAll.addItemDecoration(new DividerItemDecoration(this, LinearLayoutManager.VERTICAL));
        // The adapter receives the same list instance that initData fills, together with type.
        limitAdapter = new LimitAdapter(this, limitBeanList, type);
        limitAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // For type 4, an item opens only while the countdown has not disabled the list and
                // its check value is "1". Other types always open the item link.
                if (type == 4) {
                    if (rlAll.isEnabled() && limitBeanList.get(position).getCheck().equals("1")) {
                        Intent intent = new Intent();
                        intent.setClass(TimeLimitActivity.this, ShopWebActivity.class);
                        intent.putExtra("url", limitBeanList.get(position).getLink());
                        startActivity(intent);
                    }
                } else {
                    Intent intent = new Intent();
                    intent.setClass(TimeLimitActivity.this, ShopWebActivity.class);
                    intent.putExtra("url", limitBeanList.get(position).getLink());
                    startActivity(intent);
                }


            }
        });
        rlAll.setAdapter(limitAdapter);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) ends the refresh animation after a fixed delay, whatever the
                // reply. The list is cleared and the adapter notified before reloading, so new
                // items do not stack on old ones.
                refreshLayout.finishRefresh(2000);
                isShowDialog = false;
                limitBeanList.clear();
                limitAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }


    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the pending tick so runnable cannot touch views after the activity is destroyed.
        handler.removeCallbacks(runnable);
    }
}
