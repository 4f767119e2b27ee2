/*
 * Loads the list the server returns as twolist for the stored uid into a pull-to-refresh
 * RecyclerView with dividers. When nothing comes back, a placeholder image is shown instead. init
 * reads uid from SharedHelper, and initData sends it as the whole JSON body. A pull to refresh
 * clears the list and reloads it without a progress dialog.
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

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class SecondTeamFragment extends com.vondear.rxtools.fragment.FragmentLazy {
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.rl_team)
    RecyclerView rlTeam;
    @BindView(R.id.srl)
    SmartRefreshLayout srl;
    private int page=1;
    private boolean isShowDialog=true;
    private List<BaseBean.FirstlistBean> teamBeanList;
    private TeamAdapter teamAdapter;
    Unbinder unbinder;
    private SharedHelper sharedHelper;

    @Override
    protected View initViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_one_team_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        init();
        return view;
    }
    private void init() {
        teamBeanList=new ArrayList<>();
        sharedHelper=new SharedHelper(getActivity());
        // If the map has no uid entry, get returns null and the request body will carry the text
        // null.
        uid= sharedHelper.readId().get("uid");
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        rlTeam.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
        rlTeam.setLayoutManager(linearLayoutManager);
        // The value 2 is the type argument handed to TeamAdapter.
        teamAdapter=new TeamAdapter(getActivity(),teamBeanList,2);
        teamAdapter.setOnItemClickListener(new BaseRecycleAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {

            }
        });
        rlTeam.setAdapter(teamAdapter);
        srl.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Ends the refresh animation after 2000 ms whether or not the request has
                // finished.
                refreshlayout.finishRefresh(2000);
                // initData appends, so the old rows are removed first to avoid duplicates.
                teamBeanList.clear();
                teamAdapter.notifyDataSetChanged();
                page=1;
                // Stays false after the first refresh, so every later load runs without a progress
                // dialog; the refresh header already shows activity.
                isShowDialog=false;
                initData();
            }
        });
    }

    /**
     * Empty until init reads the stored uid.
     */
    private String uid="";
    @Override
    protected void initData() {
        SubscriberOnNextListener subscriberOnNextListener=new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (imgGone == null) {
                    return; // The view was destroyed before the reply came.
                }
                // Requires both status 200 and a non-empty twolist; any other reply shows the
                // placeholder and the server's message.
                if(200==baseBean.getStatus()&&!baseBean.getTwolist().isEmpty()){
                    Log.i("------------",baseBean.toString());
                    imgGone.setVisibility(View.GONE);
                    teamBeanList.addAll(baseBean.getTwolist());
                    teamAdapter.notifyDataSetChanged();
                }else {
                    imgGone.setVisibility(View.VISIBLE);
                    teamAdapter.notifyDataSetChanged();
                    Toast.makeText(mContext,baseBean.getMsg(),Toast.LENGTH_SHORT).show();
                }
            }
        };
        // The body carries only the uid, e.g. {"uid":"7"}.
        String code="{\"uid\":\""+uid+"\"}";
        Log.i("============code",code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().rteamList(new ProgressSubscriber(subscriberOnNextListener, getActivity(), isShowDialog),body);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets imgGone back to null, which the check at the start of onNext relies on to
        // skip late replies.
        unbinder.unbind();
    }
}
