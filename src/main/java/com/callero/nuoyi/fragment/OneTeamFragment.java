/*
 * Lists team entries for the stored user in a RecyclerView with vertical dividers, on top of a
 * lazy-loading fragment base. initViews inflates the layout and wires the list and pull-to-refresh
 * through init. initData, which the base class calls, posts the user id as JSON and appends the
 * firstlist of the reply. Refresh clears the list, sets page back to 1 and loads again with the
 * progress flag off. The reply callback returns early once imgGone is null, which happens after
 * unbind runs in onDestroyView.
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
import com.callero.nuoyi.adapter.TeamAdapter;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import android.support.v7.widget.DividerItemDecoration;
import com.callero.nuoyi.utils.SharedHelper;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class OneTeamFragment extends com.vondear.rxtools.fragment.FragmentLazy {
    Unbinder unbinder;
    @BindView(R.id.rl_team)
    RecyclerView rlTeam;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    private List<BaseBean.FirstlistBean> teamBeanList;
    private TeamAdapter teamAdapter;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private String uid = "";
    private SharedHelper sharedHelper;
    private int page=1;
    private boolean isShowDialog = true;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_team_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }

    private void init() {
        sharedHelper = new SharedHelper(getActivity());
        Map<String, String> userId = sharedHelper.readId();
        // uid is read once per view creation with no empty check. A null value turns into the text
        // null when it is concatenated into the JSON body.
        uid = userId.get("uid");
        teamBeanList = new ArrayList<>();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        rlTeam.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rlTeam.setLayoutManager(linearLayoutManager);
        teamAdapter = new TeamAdapter(getActivity(), teamBeanList, 1);
        teamAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        rlTeam.setAdapter(teamAdapter);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // finishRefresh(2000) stops the refresh animation after 2000 ms, whenever the
                // request itself finishes.
                refreshLayout.finishRefresh(2000);
                // Clearing is needed before initData because its callback appends rather than
                // replaces.
                teamBeanList.clear();
                teamAdapter.notifyDataSetChanged();
                page=1;
                isShowDialog = false;
                initData();
            }
        });
    }

    @Override
    protected void initData() {
        SubscriberOnNextListener<BaseBean> onNextListener = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                // unbind sets imgGone to null in onDestroyView. A reply that arrives after that
                // exits here instead of touching views that are gone.
                if (imgGone == null) {
                    return; // The view was destroyed before the reply came.
                }
                // Status 200 with a non-empty firstlist hides the empty image and appends the
                // entries. Otherwise the image is shown, the server message is toasted and the
                // list stays as it was.
                if (200 == baseBean.getStatus() && !baseBean.getFirstlist().isEmpty()) {
                    Log.i("------------", baseBean.toString());
                    imgGone.setVisibility(View.GONE);
                    teamBeanList.addAll(baseBean.getFirstlist());
                    teamAdapter.notifyDataSetChanged();
                } else {
                    imgGone.setVisibility(View.VISIBLE);
                    teamAdapter.notifyDataSetChanged();
                    Toast.makeText(mContext, baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The body is built by string concatenation. For example, uid "42" gives {"uid":"42"}.
        String teamJson = "{\"uid\":\"" + uid + "\"}";
        Log.i("============code", teamJson);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), teamJson);
        HttpMethods.getInstance().rteamList(new ProgressSubscriber<>(onNextListener, getActivity(), isShowDialog),requestBody);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
