/*
 * Shows a sharing screen that, each time it becomes visible, reads the stored uid and either asks
 * the user to log in or posts {"uid":...} to the check-open endpoint. The reply's check flag picks
 * what is shown: a share panel (mobile, top image, QR code, tips) or a lone background image.
 * Tapping the WeChat text shares a web card through the Umeng ShareAction. Tapping the background
 * image checks a radio button in the host activity. The views exist only between onCreateView and
 * onDestroyView, so a late network reply must test them before use.
 */
package com.callero.nuoyi.fragment;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.LoginActivity;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.SharedHelper;
import com.callero.nuoyi.view.ImageViewPlus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 分享
 */

public class ShareFragment extends Fragment {
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    /**
     * Set in onCreateView and released in onDestroyView; after release every bound view field is
     * null.
     */
    Unbinder unbinder;
    @BindView(R.id.iv_top)
    ImageViewPlus ivTop;
    @BindView(R.id.iv_zxing)
    ImageViewPlus ivZxing;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_o_weixin)
    TextView tvWeixin;
    @BindView(R.id.tv_tips)
    TextView tv_tips;
    @BindView(R.id.ll_bg)
    LinearLayout llBg;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.iv_share_bg)
    ImageView ivShareBg;
    /**
     * Re-read from SharedHelper each time the fragment is shown; initData puts it into the request
     * body, so it must be set before that call.
     */
    private String uid;
    /**
     * Last check flag from a status-200 reply; 0 selects the background image, any other value the
     * share panel.
     */
    private int check;
    /**
     * Page address that ShareWeb wraps in the shared web card.
     */
    String link = "http://app.tailorshop.example/index.php/Home/NuoYi/registerApp.html";
    private SharedHelper sharedHelper;
    /**
     * Kept as a field so the button listeners can reach the dialog; each showLoginDialog call
     * replaces both builder and alert.
     */
    private android.app.AlertDialog.Builder builder;
    private android.app.AlertDialog alert;
    /**
     * Lives in the host activity's layout, not this fragment's view, so it is looked up on the
     * activity.
     */
    private RadioButton rb_main;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.activity_zing_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // INVISIBLE hides the back arrow but keeps its space in the toolbar.
        ivBack.setVisibility(View.INVISIBLE);
        rb_main = getActivity().findViewById(R.id.btn_main);
        sharedHelper = new SharedHelper(getActivity());
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            // readId returns a map of stored values; the "uid" entry is the logged-in user's id.
            uid = sharedHelper.readId().get("uid");
            //判断是否登录
            if (uid.isEmpty()) {
                showLoginDialog();
            } else {
                initData();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A tab hidden behind another one checks when onHiddenChanged shows it.
        if (isHidden()) {
            return;
        }
        uid = sharedHelper.readId().get("uid");
        //判断是否登录
        if (uid.isEmpty()) {
            showLoginDialog();
        } else {
            initData();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound views, which is why the reply handler in initData checks llShow first.
        unbinder.unbind();
    }

    private void showLoginDialog() {
        alert = null;
        builder = new android.app.AlertDialog.Builder(getActivity());
        alert = builder.setIcon(R.mipmap.logo)//图标
                .setTitle("提示：")//文字
                .setMessage("您还没有登录，是否要登录？")//提示消息
                .setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    //响应事件
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        // Reads the alert field at click time; by then create() has assigned it.
                        alert.dismiss();
                    }
                }).setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        alert.dismiss();
                        Intent intent = new Intent();
                        intent.setClass(getActivity(), LoginActivity.class);
                        // When the login screen closes, onResume runs again, re-reads uid and
                        // loads the data if login succeeded.
                        startActivityForResult(intent, 1);
                    }
                }).create();
        alert.show();
    }

    private void initData() {
        SubscriberOnNextListener<BaseBean> checkOpenOnNext = new SubscriberOnNextListener<BaseBean>() {
            @Override
            public void onNext(BaseBean baseBean) {
                if (llShow == null) {
                    return; // The view was destroyed before the reply came.
                }
                // Any other status leaves the views as they were.
                if (200 == baseBean.getStatus()) {
                    Log.i("------------", baseBean.getData().toString());
                    check = baseBean.getCheck();
                    if (check == 0) {
                        // INVISIBLE rather than GONE keeps the panel's space, so the background
                        // image appears over the same layout.
                        llShow.setVisibility(View.INVISIBLE);
                        ivShareBg.setVisibility(View.VISIBLE);
                    } else {
                        llShow.setVisibility(View.VISIBLE);
                        ivShareBg.setVisibility(View.INVISIBLE);
                        tvMobile.setText(baseBean.getMobile());
                        // Glide loads the image URLs from the reply into the two ImageViewPlus
                        // views, tied to the activity's lifecycle.
                        Glide.with(getActivity()).load(baseBean.getImg()).into(ivTop);
                        Glide.with(getActivity()).load(baseBean.getQrcode()).into(ivZxing);
                        tv_tips.setText(baseBean.getContent());
                    }
                }
            }
        };
        // For uid "42" the body is {"uid":"42"}.
        StringBuffer sb = new StringBuffer();
        sb.append("{")
                .append("\"uid\":")
                .append("\"" + uid + "\"")
                .append("}");
        Log.i("============code", sb.toString());
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), sb.toString());
        // ProgressSubscriber hands the parsed BaseBean to checkOpenOnNext.
        HttpMethods.getInstance().GetCheckOpen(new ProgressSubscriber<>(checkOpenOnNext, getActivity(), true), body);
    }

    @OnClick({R.id.tv_o_weixin, R.id.iv_share_bg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_o_weixin:
                ShareWeb(R.mipmap.logo, SHARE_MEDIA.WEIXIN);
                break;
            case R.id.iv_share_bg:
                // Checking the host's btn_main radio button hands control to whatever the activity
                // runs on that check.
                rb_main.setChecked(true);
                break;
        }
    }

    private void ShareWeb(int id, SHARE_MEDIA share_media) {
        // The thumbnail is built from a drawable resource id, here the app logo.
        UMImage image = new UMImage(getActivity(), id);
        UMWeb web = new UMWeb(link);
        web.setThumb(image);
        web.setTitle("依诺洋服");
        // The share runs against the activity, and its outcome is reported to umShareListener.
        new ShareAction(getActivity()).withMedia(web).setPlatform(share_media)
                .setCallback(umShareListener).share();
    }

    /**
     * Only onResult and onError give feedback, as a long toast; onStart and onCancel do nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            Toast.makeText(getActivity(), "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            // The toast appends the throwable's message to the failure text.
            Toast.makeText(getActivity(), "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
        }
    };

}
