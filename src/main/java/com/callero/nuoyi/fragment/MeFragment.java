/*
 * Shows the account header and menu of a tab. Stored login data from SharedHelper decides whether
 * the avatar and nickname or the login prompt appear, and a request keyed by uid fills in the
 * account info. Tapping the avatar opens an image picker; its result flows through
 * onActivityResult to uploadImg, whose reply chains into postSever to save the new picture on the
 * server and locally. A BroadcastReceiver, registered in onCreateView and removed in
 * onDestroyView, re-reads the stored login data whenever an "action" broadcast arrives, including
 * the one sent on logout. While uid is empty, every menu tap leads to RegActivity.
 */
package com.callero.nuoyi.fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.AboutUsActivity;
import com.callero.nuoyi.activity.AddrActivity;
import com.callero.nuoyi.activity.AllOrderActivity;
import com.callero.nuoyi.activity.CouponActivity;
import com.callero.nuoyi.activity.FindPassWordActivity;
import com.callero.nuoyi.activity.MyAcountActivity;
import com.callero.nuoyi.activity.MyDiamondActivity;
import com.callero.nuoyi.activity.MyInfoActivity;
import com.callero.nuoyi.activity.MyTeamActivity;
import com.callero.nuoyi.activity.MyZxingActivity;
import com.callero.nuoyi.activity.RegActivity;
import com.callero.nuoyi.activity.ShareProductActivity;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;
import com.callero.nuoyi.utils.SharedHelper;
import com.callero.nuoyi.view.ImageViewPlus;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 我的
 */

public class MeFragment extends Fragment {
    private static final String TAG = "MeFragment";
    /**
     * Set by ButterKnife.bind in onCreateView and released in onDestroyView, so it is replaced
     * each time the view is recreated.
     */
    Unbinder unbinder;
    /**
     * Request and result codes share the value 1; only INFO_REQUEST_CODE is compared in
     * onActivityResult.
     */
    private final int INFO_REQUEST_CODE = 1;//  请求码
    private final int LOGIN_RESULT_CODE = 1;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.iv_tou)
    ImageViewPlus ivTou;
    @BindView(R.id.tv_nickname)
    TextView tvNickname;
    @BindView(R.id.ll_show)
    LinearLayout llShow;
    @BindView(R.id.rl_all_order)
    RelativeLayout rlAllOrder;
    @BindView(R.id.rl_youhui)
    RelativeLayout rlYouhui;
    @BindView(R.id.rl_addr)
    RelativeLayout rlAddr;
    @BindView(R.id.rl_about_us)
    RelativeLayout rlAboutUs;
    @BindView(R.id.rl_modify)
    RelativeLayout rlModify;
    @BindView(R.id.rl_kefu)
    RelativeLayout rlKefu;
    @BindView(R.id.btn_quit)
    Button btnQuit;
    @BindView(R.id.rl_share)
    RelativeLayout rlShare;
    @BindView(R.id.rl_zxing)
    RelativeLayout rlZxing;
    @BindView(R.id.rl_team)
    RelativeLayout rlTeam;
    @BindView(R.id.rl_account)
    RelativeLayout rlAccount;
    @BindView(R.id.rl_yong)
    RelativeLayout rlYong;
    @BindView(R.id.tv_info)
    TextView tvInfo;
    /**
     * Images chosen in the picker. uploadImg reads each entry's compressed path, so entries must
     * come from a picker run with compression on.
     */
    List<LocalMedia> selectList = new ArrayList<>();
    private SharedHelper sharedHelper;
    /**
     * Filled from the account-info reply in setMsg and passed to MyDiamondActivity. It stays null
     * until the first successful reply.
     */
    private String name;
    /**
     * Uploaded image URLs joined with "@#@". The string is built in uploadImg's callback, then
     * sent by postSever and stored as the avatar.
     */
    private String path;
    /**
     * Logged-in user id; empty means logged out. It starts as an empty string so the isEmpty
     * checks work before getMessage has run.
     */
    private String uid="";

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // CHOOSE_REQUEST is the picker result; obtainMultipleResult is called in the code check's
        // second half, so an empty selection skips the upload entirely and keeps the previous
        // selectList.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && !PictureSelector.obtainMultipleResult(data).isEmpty()) {
            selectList = PictureSelector.obtainMultipleResult(data);
            uploadImg();
        }
        // Only result code 2 from MyInfoActivity triggers a reload of the account info; other
        // results are ignored here.
        if (requestCode == INFO_REQUEST_CODE && resultCode == 2) {
            setMsg();
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_me_layout, container, false);
        unbinder = ButterKnife.bind(this, view);
        // The receiver listens for the plain "action" broadcast. This registration happens on
        // every view creation and is paired with the unregister in onDestroyView.
        IntentFilter intentFilter = new IntentFilter("action");
        getActivity().registerReceiver(broadcastReceiver, intentFilter);
        // getMessage must run first because it is what fills uid; otherwise the check below would
        // always see the empty initial value.
        getMessage();
        if (!uid.isEmpty()) {
            btnQuit.setVisibility(View.VISIBLE);
            setMsg();
        }


        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d(TAG, "onStart: ");
        // Runs on every start, so the account info is refreshed each time the user comes back from
        // another activity.
        if (!uid.isEmpty()) {
            btnQuit.setVisibility(View.VISIBLE);
            setMsg();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views; network callbacks arriving after this point find them
        // null and return.
        unbinder.unbind();
        getActivity().unregisterReceiver(broadcastReceiver);
    }

    /**
     * Reads the stored login data and switches the header between the logged-in layout (avatar,
     * nickname, quit button) and the login prompt. uid is assigned only when the stored value is
     * non-empty; the logged-out branch leaves the field untouched, so the quit handler clears it
     * itself before broadcasting.
     */
    private void getMessage() {
        sharedHelper = new SharedHelper(getActivity());
        final Map<String, String> read = sharedHelper.readId();
        if (!read.get("uid").isEmpty()) {
            uid = read.get("uid");
            llShow.setVisibility(View.VISIBLE);
            tvLogin.setVisibility(View.INVISIBLE);
            Glide.with(this).load(read.get("tou")).into(ivTou);
            tvNickname.setText(read.get("nick"));
            btnQuit.setVisibility(View.VISIBLE);
        } else {
            llShow.setVisibility(View.INVISIBLE);
            tvLogin.setVisibility(View.VISIBLE);
            btnQuit.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Sends every picked image in one upload call. On status 200 the returned URLs are joined into
     * path and postSever is called, so the avatar is saved only after the upload succeeds.
     */
    private void uploadImg() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<List<String>>>() {

            @Override
            public void onNext(BaseBean<List<String>> baseBean) {
                if (200 == baseBean.getStatus()) {
                    Log.i("------------", baseBean.toString());
                    // Joins the URLs with "@#@": a reply of ["u1", "u2"] gives path "u1@#@u2", and
                    // a single URL is kept as is.
                    for (int i = 0; i < baseBean.getData().size(); i++) {
                        if (i == 0) {
                            path = baseBean.getData().get(0);
                        } else {
                            path = path + "@#@" + baseBean.getData().get(i);
                        }
                    }
                    postSever();
                }
            }
        };
        Map<String, RequestBody> params = new HashMap<>();
        for (int i = 0; i < selectList.size(); i++) {
            File file = new File(selectList.get(i).getCompressPath());
            // Each part is the compressed file, sent with an image/png media type whatever its
            // real format.
            RequestBody requestBody = RequestBody.create(MediaType.parse("image/png"), file);
            // The first part is keyed "file" and later ones "file1", "file2" and so on. Each key
            // also carries a filename clause, so picking a.png and b.png gives the keys file";
            // filename="a.png" and file1"; filename="b.png".
            if (i == 0) {
                params.put("file" + "\"; filename=\"" + file.getName() + "\"", requestBody);
            } else {
                params.put("file" + i + "\"; filename=\"" + file.getName() + "\"", requestBody);
            }
            Log.i("----------params1", file.getAbsolutePath());
        }

        Log.i("----------params", params.toString());
        HttpMethods.getInstance().uploadFile(new ProgressSubscriber(onNextListener, getActivity(), true), params);
    }


    /**
     * Posts the uid to the account-info endpoint. On status 200 it shows the returned info text
     * and logo, and keeps the returned name for the diamond screen.
     */
    private void setMsg() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean>() {

            @Override
            public void onNext(BaseBean baseBean) {
                if (tvInfo == null) {
                    return; // The view was destroyed before the reply came.
                }
                if (200 == baseBean.getStatus()) {
                    Log.i("------------", baseBean.getData().toString());
                    tvInfo.setText(baseBean.getInfo());
                    Glide.with(getActivity()).load(baseBean.getLogo()).into(ivTou);
                    name = baseBean.getName();
                }
            }
        };
        // Built by concatenation: uid "42" gives {"uid":"42"}.
        String code = "{" + "\"uid\"" + ":" + "\"" + uid + "\"" + "}";
        Log.i("============code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().GetZuanList666(new ProgressSubscriber(onNextListener, getActivity(), false), body);


    }


    /**
     * Saves the uploaded image path as the user's picture on the server. On status 200 it stores
     * path through saveTou, shows it in the avatar view and shows the server message in a toast.
     */
    private void postSever() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean>() {

            @Override
            public void onNext(BaseBean baseBean) {
                if (200 == baseBean.getStatus()) {
                    Log.i("------------", baseBean.getData().toString());
                    sharedHelper.saveTou(path);
                    if (ivTou == null) {
                        return; // The view was destroyed before the reply came; the avatar is saved.
                    }
                    Glide.with(getActivity()).load(path).into(ivTou);
                    Toast.makeText(getActivity(), baseBean.getMsg(), Toast.LENGTH_SHORT).show();
                }
            }
        };

        // With uid "42" and path "u1@#@u2" this gives {"uid":"42","imgs":"u1@#@u2"}.
        String code = "{" + "\"uid\"" + ":" + "\"" + uid + "\"" + "," + "\"imgs\"" + ":" + "\"" + path + "\"" + "}";
        Log.i("============code", code);
        RequestBody body = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), code);
        HttpMethods.getInstance().setUserInfo(new ProgressSubscriber(onNextListener, getActivity(), true), body);

    }

    /**
     * Re-reads the stored login data when an "action" broadcast arrives, so a login or logout
     * elsewhere updates the header. It is registered only while the view exists.
     */
    BroadcastReceiver broadcastReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getMessage();

        }
    };

    /**
     * Handles all menu taps. While uid is empty, any tap, whatever the view, opens RegActivity;
     * otherwise the view id picks the screen.
     */
    @OnClick({R.id.rl_message,R.id.tv_login, R.id.iv_tou, R.id.rl_youhui, R.id.tv_done, R.id.rl_addr, R.id.rl_kefu, R.id.btn_quit,
            R.id.rl_yong, R.id.rl_modify, R.id.rl_about_us, R.id.rl_share, R.id.rl_zxing, R.id.rl_team, R.id.tv_already, R.id.rl_all_order, R.id.rl_account})
    public void onViewClicked(View view) {
        Intent intent = new Intent();
        if (uid.isEmpty()) {
            intent.setClass(getActivity(), RegActivity.class);
            startActivity(intent);
        } else {
            switch (view.getId()) {
                case R.id.rl_zxing:
                    intent.setClass(getActivity(), MyZxingActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_message:
                    intent.setClass(getActivity(), MyInfoActivity.class);
                    // Started for a result so that MyInfoActivity's result code 2 makes
                    // onActivityResult reload the account info.
                    startActivityForResult(intent, INFO_REQUEST_CODE);
                    break;
                case R.id.tv_login:
                    intent.setClass(getActivity(), RegActivity.class);
                    startActivity(intent);
                    break;
                case R.id.iv_tou:
                    // The picked image comes back to onActivityResult as CHOOSE_REQUEST, compressed
                    // so that uploadImg finds its compressed path.
                    PictureSelector.create(MeFragment.this).compress(true).forResult(PictureConfig.CHOOSE_REQUEST);
                    break;
                case R.id.rl_team:
                    intent.setClass(getActivity(), MyTeamActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_account:
                    intent.setClass(getActivity(), MyAcountActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_about_us:
                    intent.setClass(getActivity(), AboutUsActivity.class);
                    intent.putExtra("url", "http://app.example/index.php/Home/NuoYi/aboutUS.html?type=1");
                    startActivity(intent);
                    break;
                case R.id.rl_youhui:
                    intent.setClass(getActivity(), CouponActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_yong:
                    intent.setClass(getActivity(), MyDiamondActivity.class);
                    // Passes the name from the last account-info reply; it is null if that reply
                    // has not arrived yet.
                    intent.putExtra("name", name);
                    startActivity(intent);
                    break;
                case R.id.rl_share:
                    intent.setClass(getActivity(), ShareProductActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_all_order:
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    startActivity(intent);
                    break;
                // Both order shortcuts open AllOrderActivity with a type extra: 0 here and 1 for
                // tv_done. rl_all_order sends no extra.
                case R.id.tv_already:
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    intent.putExtra("type", 0);
                    startActivity(intent);
                    break;
                case R.id.tv_done:
                    intent.setClass(getActivity(), AllOrderActivity.class);
                    intent.putExtra("type", 1);
                    startActivity(intent);
                    break;
                case R.id.rl_modify:
                    intent.setClass(getActivity(), FindPassWordActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_addr:
                    intent.setClass(getActivity(), AddrActivity.class);
                    startActivity(intent);
                    break;
                case R.id.rl_kefu:
                    // ACTION_DIAL only opens the dialer with the number filled in; the user still
                    // places the call.
                    intent.setAction(Intent.ACTION_DIAL);
                    intent.setData(Uri.parse("tel:" + "10000000000"));
                    startActivity(intent);
                    break;
                case R.id.btn_quit:
                    // Clears stored login data and the in-memory uid, and tells every tab listening
                    // for "action" (this header too) to read the logged-out state.
                    sharedHelper.clear();
                    uid = "";
                    getActivity().sendBroadcast(new Intent("action"));
                    intent.setClass(getActivity(), RegActivity.class);
                    startActivity(intent);
                    break;
            }
        }
    }
}
