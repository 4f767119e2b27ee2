/*
 * Shows the page named by the url extra in a WebView with JavaScript enabled. Links with the
 * weixin, alipays, mailto or tel schemes are handed to another app through an ACTION_VIEW intent,
 * and other links load in the same WebView. The back button finishes the activity.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;

public class WebActivity extends BaseActivity {
    @BindView(R.id.web)
    WebView web;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_layout);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        web.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Returning false leaves a null url to the WebView's own handling.
                if (url == null) {
                    return false;
                }
                try {
                    if (url.startsWith("weixin://") || url.startsWith("alipays://")
                            || url.startsWith("mailto:") || url.startsWith("tel:")) {
                        //用户没有安装微信或支付宝，下面方法会抛出异常
                        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                        // When startActivity throws, the catch returns false, and the WebView is
                        // left to handle the url itself.
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    //防止crash (如果手机上没有安装处理某个scheme开头的url的APP，会导致crash)
                    return false;
                }

                // Loading here and returning true keeps navigation inside this WebView, not an
                // outside browser.
                web.loadUrl(url);
                return true;
            }
        });
        WebSettings settings = web.getSettings();
        // JavaScript stays on for every page loaded here, including pages reached through
        // shouldOverrideUrlLoading.
        settings.setJavaScriptEnabled(true);
        web.loadUrl(intent.getStringExtra("url"));

    }

    @OnClick(R.id.iv_back)
    public void onViewClicked() {
        finish();
    }
}
