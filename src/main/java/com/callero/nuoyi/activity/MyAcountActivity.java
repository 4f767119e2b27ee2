/*
 * The user's withdrawal accounts. onCreate attaches an AccountAdapter over mList and loads the
 * list with alipayList type "". The add button and a row's edit button open a small form (an
 * AlertDialog with bank name, number and mobile) that saves with type "1" (with the id when
 * editing); a row's delete button sends type "2". Every answer carries the new list. When the
 * screen was started for a result (CashActivity picks an account), a row tap returns that account.
 */
package com.callero.nuoyi.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.callero.nuoyi.R;
import com.callero.nuoyi.adapter.AccountAdapter;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.rxjava.HttpMethods;
import com.callero.nuoyi.net.subscribers.ProgressSubscriber;
import com.callero.nuoyi.net.subscribers.SubscriberOnNextListener;

import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class MyAcountActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.rec_account)
    RecyclerView recAccount;
    @BindView(R.id.img_gone)
    ImageView imgGone;
    @BindView(R.id.btn_add)
    Button btnAdd;
    /**
     * The adapter holds this same list instance; each answer replaces its content.
     */
    private List<AddrBean> mList;
    private AccountAdapter mAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_acount_layout);
        ButterKnife.bind(this);
        init();
        initData("{\"uid\":\"" + uid + "\",\"type\":\"\"}", false);
    }

    private void init() {
        toolbarTitle.setText("我的账户");
        mList = new ArrayList<>();
        recAccount.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new AccountAdapter(this, mList);
        // Both row buttons come here; the view id tells delete from edit.
        mAdapter.setOnEditClickListener(new AccountAdapter.OnEditClickListener() {
            @Override
            public void onClick(View view, int position) {
                AddrBean bean = mList.get(position);
                switch (view.getId()) {
                    case R.id.btn_delete:
                        initData("{\"uid\":\"" + uid + "\",\"type\":\"2\",\"id\":\"" + bean.getId() + "\"}", true);
                        break;
                    case R.id.btn_edit:
                        showForm(bean);
                        break;
                }
            }
        });
        mAdapter.setOnItemClickListener(new AccountAdapter.OnItemClickListener() {
            @Override
            public void onClick(View view, int position) {
                // Only a caller waiting for a result (CashActivity) gets the account back.
                if (getCallingActivity() != null) {
                    AddrBean bean = mList.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("id", bean.getId());
                    intent.putExtra("bankname", bean.getBankname());
                    intent.putExtra("bankno", bean.getBankno());
                    intent.putExtra("nums", bean.getNums());
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        recAccount.setAdapter(mAdapter);
    }

    /**
     * The add/edit form. bean is null to add; when editing, the fields start with its values and
     * its id is sent. The dialog stays open until all three fields are filled.
     */
    private void showForm(final AddrBean bean) {
        View view = LayoutInflater.from(this).inflate(R.layout.dialog_account_layout, null);
        final EditText etBankName = view.findViewById(R.id.et_bank_name);
        final EditText etBankNo = view.findViewById(R.id.et_bank_no);
        final EditText etMobile = view.findViewById(R.id.et_mobile);
        if (bean != null) {
            etBankName.setText(bean.getBankname());
            etBankNo.setText(bean.getBankno());
            etMobile.setText(bean.getMobile());
        }
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle(bean == null ? "添加账户" : "编辑账户")
                .setView(view)
                .setNegativeButton("取消", null)
                .setPositiveButton("保存", null)
                .create();
        dialog.show();
        // Set after show (the button exists from then on) so a failed check keeps the dialog open.
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String bankname = etBankName.getText().toString().trim();
                String bankno = etBankNo.getText().toString().trim();
                String mobile = etMobile.getText().toString().trim();
                if (bankname.isEmpty()) {
                    showToast("请填写开户银行");
                    return;
                }
                if (bankno.isEmpty()) {
                    showToast("请填写账号");
                    return;
                }
                if (mobile.isEmpty()) {
                    showToast("请填写手机号");
                    return;
                }
                // user-typed fields are JSON-quoted so quotes or backslashes keep the body valid
                String serstr = "{\"uid\":\"" + uid + "\",\"type\":\"1\","
                        + (bean == null ? "" : "\"id\":\"" + bean.getId() + "\",")
                        + "\"bankname\":" + JSONObject.quote(bankname)
                        + ",\"bankno\":" + JSONObject.quote(bankno)
                        + ",\"mobile\":" + JSONObject.quote(mobile) + "}";
                dialog.dismiss();
                initData(serstr, true);
            }
        });
    }

    /**
     * Sends one alipayList body (list, save or delete); the answer's data is the account list
     * after the change. showMsg toasts the server's message (for changes, not for the first load).
     */
    private void initData(String serstr, final boolean showMsg) {
        SubscriberOnNextListener onNextListener = new SubscriberOnNextListener<BaseBean<List<AddrBean>>>() {

            @Override
            public void onNext(BaseBean<List<AddrBean>> bean) {
                if (200 == bean.getStatus()) {
                    Log.i("------------", bean.toString());
                    mList.clear();
                    mList.addAll(bean.getData());
                    mAdapter.notifyDataSetChanged();
                    imgGone.setVisibility(mList.isEmpty() ? View.VISIBLE : View.GONE);
                    if (showMsg) {
                        showToast(bean.getMsg());
                    }
                }
            }

        };
        Log.i("============code", serstr);
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json;charset=utf-8"), serstr);
        HttpMethods.getInstance().alipayList(new ProgressSubscriber(onNextListener, MyAcountActivity.this, true), requestBody);
    }

    @OnClick({R.id.iv_back, R.id.btn_add})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.btn_add:
                showForm(null);
                break;
        }
    }
}
