/*
 * My profile. onCreate loads it with getInfo (Creditinfo) and shows the fields and the avatar.
 * Tapping the avatar opens the picture picker (request 188); the picked picture's compressed copy
 * is uploaded with uploadFile1, and the returned URL is saved as the avatar with setImg. A saved
 * avatar sets result code 2, which makes MeFragment reload its header.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.InfoBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.entity.ImgBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.SharedHelper;
import com.callero.nuoyi.view.ImageViewPlus;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyInfoActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.iv_tou)
    ImageViewPlus ivTou;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_mobile)
    TextView tvMobile;
    @BindView(R.id.tv_age)
    TextView tvAge;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.tv_wecatname)
    TextView tvWecatname;
    @BindView(R.id.tv_addrinfo)
    TextView tvAddrinfo;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_info_layout);
        ButterKnife.bind(this);
        toolbarTitle.setText("个人资料");
        initData();
    }

    private void initData() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<InfoBean>>() {

            @Override
            public void onNext(BaseBean<InfoBean> bean) {
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.getData().toString());
                    InfoBean info = bean.getData();
                    tvName.setText("姓名：" + text(info.getName()));
                    tvSex.setText("性别：" + sex(info.getSex()));
                    tvMobile.setText("手机号：" + text(info.getMobile()));
                    tvAge.setText("年龄：" + text(info.getAge()));
                    tvBirthday.setText("生日：" + text(info.getBirthday()));
                    tvWecatname.setText("微信：" + text(info.getWecatname()));
                    tvAddrinfo.setText("地址：" + text(info.getAddrinfo()));
                    Glide.with(MyInfoActivity.this).load(info.getLogo()).into(ivTou);
                }
            }

        };
        String serstr = "{\"uid\":\"" + uid + "\"}";
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().getInfo(new ProgressSubscriber(onNextListener, MyInfoActivity.this, true), requestBody);
    }

    /**
     * A missing field shows as nothing rather than as the text null.
     */
    private static String text(String value) {
        return value == null ? "" : value;
    }

    /**
     * sex is "1" for male and "2" for female; anything else is shown as it is.
     */
    private static String sex(String value) {
        if ("1".equals(value)) {
            return "男";
        }
        if ("2".equals(value)) {
            return "女";
        }
        return text(value);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == PictureConfig.CHOOSE_REQUEST) {
            // An empty list (cancelled, or nothing readable) uploads nothing.
            List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
            if (!list.isEmpty()) {
                uploadImg(list.get(0).getCompressPath());
            }
        }
    }

    /**
     * Uploads one picture as the multipart part "img" (the part name carries the file name, as
     * MeFragment.uploadImg builds it; the single-file upload answers {ReturnImg} for a part named
     * "img"), then saves the returned URL with postImg.
     */
    private void uploadImg(String path) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<ImgBean>>() {

            @Override
            public void onNext(BaseBean<ImgBean> bean) {
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.getData().toString());
                    postImg(bean.getData().getReturnImg());
                }
            }
        };
        File file = new File(path);
        Map<String, RequestBody> params = new HashMap<>();
        params.put("img" + "\"; filename=\"" + file.getName() + "\"", RequestBody.create(MediaType.parse("image/png"), file));
        Log.i("----------params", params.toString());
        HttpMethods.getInstance().uploadFile1(new ProgressSubscriber(onNextListener, MyInfoActivity.this, true), params);
    }

    /**
     * Saves img as the user's avatar; on success shows it, stores it as the local avatar and sets
     * result code 2 for MeFragment.
     */
    private void postImg(final String img) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean>() {

            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getStatus()) {
                    new SharedHelper(MyInfoActivity.this).saveTou(img);
                    Glide.with(MyInfoActivity.this).load(img).into(ivTou);
                    showToast(bean.getMsg());
                    setResult(2);
                }
            }
        };
        // For uid 7 and img "a.png" this gives {"uid":"7","img":"a.png"}.
        String serstr = "{\"uid\":\"" + uid + "\",\"img\":\"" + img + "\"}";
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().setImg(new ProgressSubscriber(onNextListener, MyInfoActivity.this, true), requestBody);
    }

    @OnClick({R.id.iv_back, R.id.iv_tou})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_tou:
                // Compressed, because the upload sends the compressed copy.
                PictureSelector.create(this).compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                break;
        }
    }
}
