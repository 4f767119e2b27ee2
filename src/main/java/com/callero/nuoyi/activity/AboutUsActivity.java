package com.callero.nuoyi.activity;

/**
 * The web page screen under the name its callers start (extra url).
 */
public class AboutUsActivity extends WebActivity {
}
