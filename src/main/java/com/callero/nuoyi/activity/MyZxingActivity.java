/*
 * My QR code, on the share tab's layout (activity_zing_layout). onCreate loads GetUserErCode and
 * shows the QR code, the avatar, the mobile and the tips; the share background stays hidden. The
 * 微信 button shares the register link the way ShareFragment does (Umeng share).
 */
package com.callero.nuoyi.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.view.ImageViewPlus;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyZxingActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_top)
    ImageViewPlus ivTop;
    @BindView(R.id.iv_zxing)
    ImageViewPlus ivZxing;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_o_weixin)
    TextView tvWeixin;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.iv_share_bg)
    ImageView ivShareBg;
    /**
     * The register page shared by the 微信 button (the same link ShareFragment shares).
     */
    String link = "http://app.tailorshop.example/index.php/Home/NuoYi/registerApp.html";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zing_layout);
        // Binding must follow setContentView; until it runs every @BindView field here is null.
        ButterKnife.bind(this);
        toolbarTitle.setText("我的二维码");
        // The share background is hidden before the request is sent, and onNext hides it again on
        // success.
        ivShareBg.setVisibility(View.GONE);
        // Runs after binding because the response callback writes straight into the bound views.
        initData();
    }

    private void initData() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean>() {

            @Override
            public void onNext(BaseBean bean) {
                // Any other status leaves the screen as the layout set it and shows no message.
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.toString());
                    // The QR block is made visible only here, when the answer succeeds.
                    llShow.setVisibility(View.VISIBLE);
                    ivShareBg.setVisibility(View.GONE);
                    tvMobile.setText(bean.getMobile());
                    tvTips.setText(bean.getContent());
                    // Glide loads both images in the background and ties each request to this
                    // activity's lifecycle, so the loads stop when the activity is destroyed.
                    Glide.with(MyZxingActivity.this).load(bean.getImg()).into(ivTop);
                    Glide.with(MyZxingActivity.this).load(bean.getQrcode()).into(ivZxing);
                }
            }

        };
        // Hand-built JSON body: with uid 42 it reads {"uid":"42"}.
        String serstr = "{\"uid\":\"" + uid + "\"}";
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        // The request runs asynchronously; onNextListener is called with the parsed answer when it
        // comes back.
        HttpMethods.getInstance().getUserErCode(new ProgressSubscriber(onNextListener, MyZxingActivity.this, true), requestBody);
    }

    /**
     * One handler for both clickable views, told apart by view id.
     */
    @OnClick({R.id.iv_back, R.id.tv_o_weixin})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_o_weixin:
                // Shares with R.mipmap.logo as the thumbnail to SHARE_MEDIA.WEIXIN; the button
                // offers no other platform.
                shareWeb(R.mipmap.logo, SHARE_MEDIA.WEIXIN);
                break;
        }
    }

    /**
     * Shares the register link with the logo as thumbnail to the given platform.
     */
    private void shareWeb(int id, SHARE_MEDIA shareMedia) {
        UMImage image = new UMImage(this, id);
        UMWeb web = new UMWeb(link);
        web.setThumb(image);
        web.setTitle("依诺洋服");
        // Sharing runs asynchronously and reports back through umShareListener.
        new ShareAction(this).withMedia(web).setPlatform(shareMedia)
                .setCallback(umShareListener).share();
    }

    /**
     * Created with the activity, so it exists before any click can reach shareWeb; onStart and
     * onCancel are empty, so only success and failure show a toast.
     */
    private UMShareListener umShareListener = new UMShareListener() {

        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        @Override
        public void onResult(SHARE_MEDIA shareMedia) {
            Toast.makeText(MyZxingActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA shareMedia, Throwable throwable) {
            // The failure toast appends the throwable's message to the fixed text.
            Toast.makeText(MyZxingActivity.this, "分享失败" + throwable.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA shareMedia) {
        }
    };
}
