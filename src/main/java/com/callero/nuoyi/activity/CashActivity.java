/*
 * Withdrawal. onCreate loads the balance with getYuEPay. The choice row opens MyAcountActivity for
 * a result, and the account it returns is shown and its id kept. The cash button checks that an
 * account is chosen and an amount typed, then sends getYuEPay1; a 200 answer toasts the server's
 * message, clears the amount and reloads the balance. Other answers (such as a too high amount)
 * are toasted by ProgressSubscriber.
 */
package com.callero.nuoyi.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.CashBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import org.json.JSONObject;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CashActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.ll_choice)
    LinearLayout llChoice;
    @BindView(R.id.et_option)
    TextView etOption;
    @BindView(R.id.btn_cash)
    Button btnCash;
    @BindView(R.id.et_price)
    EditText etPrice;
    @BindView(R.id.tv_bank_name)
    TextView tvBankName;
    /**
     * Request code of MyAcountActivity, which answers RESULT_OK with the picked account.
     */
    private static final int ACCOUNT_REQUEST_CODE = 1;
    /**
     * Id of the chosen account; "" until one is picked.
     */
    private String accountId = "";

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cash_layout);
        ButterKnife.bind(this);
        toolbarTitle.setText("提现");
        initData();
    }

    private void initData() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<CashBean>>() {

            @Override
            public void onNext(BaseBean<CashBean> bean) {
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.getData().toString());
                    tvTitle.setText("可提现余额：" + bean.getData().getPrice() + "元");
                    tvName.setText("用户：" + bean.getData().getName());
                }
            }

        };
        String serstr = "{\"uid\":\"" + uid + "\"}";
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().getYuEPay(new ProgressSubscriber(onNextListener, CashActivity.this, true), requestBody);
    }

    private void cash() {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean>() {

            @Override
            public void onNext(BaseBean bean) {
                if (200 == bean.getStatus()) {
                    showToast(bean.getMsg());
                    etPrice.setText("");
                    initData();
                }
            }

        };
        // The typed amount is JSON-quoted; uid and the account id go in raw inside quotes.
        String serstr = "{\"uid\":\"" + uid + "\",\"price\":" + JSONObject.quote(etPrice.getText().toString().trim()) + ",\"id\":\"" + accountId + "\"}";
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().getYuEPay1(new ProgressSubscriber(onNextListener, CashActivity.this, true), requestBody);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == ACCOUNT_REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            accountId = data.getStringExtra("id");
            tvBankName.setText(data.getStringExtra("bankname"));
            etOption.setText("尾号" + data.getStringExtra("nums"));
        }
    }

    @OnClick({R.id.iv_back, R.id.ll_choice, R.id.btn_cash})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_choice:
                Intent intent = new Intent(this, MyAcountActivity.class);
                startActivityForResult(intent, ACCOUNT_REQUEST_CODE);
                break;
            case R.id.btn_cash:
                // Checked in this order; the first that fails toasts and nothing is sent.
                if (accountId == null || accountId.isEmpty()) {
                    showToast("请选择账户");
                    return;
                }
                if (etPrice.getText().toString().trim().isEmpty()) {
                    showToast("请输入金额");
                    return;
                }
                cash();
                break;
        }
    }
}
