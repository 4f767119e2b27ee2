/*
 * Shows a searchable list of items. The user types a keyword in the toolbar field. Tapping the
 * search icon or pulling to refresh clears the list and posts the keyword, with the user id and a
 * fixed type of 5, as JSON to getCateListInfo. Results arrive in onNext, which appends them to
 * limitBeanList and refreshes LimitAdapter; an empty or failed response shows the imgGone
 * placeholder instead. Tapping a row opens ShopWebActivity with that item's link, and nothing is
 * loaded until the user searches or refreshes.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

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

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SearchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;

    @BindView(R.id.toolbar_title)
    EditText toolbarTitle;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.rl_all)
    RecyclerView rlAll;

    @BindView(R.id.img_gone)
    ImageView imgGone;

    @BindView(R.id.srl)
    SmartRefreshLayout srl;

    @BindView(R.id.img_search)
    ImageView imgSearch;

    private LimitAdapter limitAdapter;

    private List<LimitBean> limitBeanList;

    private int type;

    /**
     * Passed to ProgressSubscriber on each request; the search icon sets it true and
     * pull-to-refresh sets it false before loading.
     */
    private boolean isShowDialog = true;

    /**
     * Stays 1 in the shown code, so the page == 1 branch in onNext handles every empty or failed
     * response.
     */
    private int page = 1;

    private String id = "";

    /** The text of the last search, which a refresh sends again after the field is cleared. */
    private String key = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_layout);
        ButterKnife.bind(this);

        init();
    }

    private void init() {
        limitBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        rlAll.setLayoutManager(linearLayoutManager);
        rlAll.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
        // limitBeanList is passed to the adapter, and every later change to it is followed by
        // notifyDataSetChanged.
        limitAdapter = new LimitAdapter(this, limitBeanList,5);
        limitAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                Intent intent = new Intent();
                intent.setClass(SearchActivity.this, ShopWebActivity.class);
                // position indexes limitBeanList directly, so the list must hold exactly the rows
                // the adapter displays.
                intent.putExtra("url", limitBeanList.get(position).getLink());
                startActivity(intent);
            }
        });
        rlAll.setAdapter(limitAdapter);

        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // finishRefresh(2000) ends the pull-to-refresh animation after a 2000 ms delay,
                // regardless of when the request completes.
                refreshlayout.finishRefresh(2000);
                isShowDialog = false;
                // Cleared first because onNext appends with addAll; without this a refresh would
                // duplicate the existing rows.
                limitBeanList.clear();
                limitAdapter.notifyDataSetChanged();
                initData();
            }
        });
    }

    private void initData() {
        SubscriberOnNextListener<BaseBean<List<LimitBean>>> subscriberOnNextListener = new SubscriberOnNextListener<BaseBean<List<LimitBean>>>() {
            @Override
            public void onNext(BaseBean<List<LimitBean>> baseBean) {
                // Success needs both status 200 and a non-empty data list; a 200 with no items
                // falls through to the other branches.
                if (baseBean.getStatus() == 200 && !baseBean.getData().isEmpty()) {
                    Log.i("------------", baseBean.toString());
                    imgGone.setVisibility(View.GONE);
                    limitBeanList.addAll(baseBean.getData());
                    limitAdapter.notifyDataSetChanged();
                    // The search field is cleared after a successful load; a later
                    // pull-to-refresh sends the same key again.
                    toolbarTitle.setText("");
                } else if (page == 1) {
                    imgGone.setVisibility(View.VISIBLE);
                    // Notifying here repaints the list the caller already cleared, so only the
                    // placeholder image is visible.
                    limitAdapter.notifyDataSetChanged();
                    showToast(baseBean.getMsg());
                } else {
                    showToast(baseBean.getMsg());
                }
            }
        };
        // the search text is user input, so it is quoted as a JSON string
        String raw = "{" + "\"uid\":\"" + uid + "\",\"type\":\"5\",\"key\":" + JSONObject.quote(key) + "}";
        Log.i("============code", raw);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), raw);
        HttpMethods.getInstance().getCateListInfo(new ProgressSubscriber<>(subscriberOnNextListener, this, isShowDialog), requestBody);
    }

    @OnClick({R.id.iv_back, R.id.img_search})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;

            case R.id.img_search:
                // A search always sets the progress flag and starts from an empty list, in the
                // same order the refresh path uses.
                isShowDialog = true;
                key = toolbarTitle.getText().toString();
                limitBeanList.clear();
                limitAdapter.notifyDataSetChanged();
                initData();
                break;
        }
    }
}
