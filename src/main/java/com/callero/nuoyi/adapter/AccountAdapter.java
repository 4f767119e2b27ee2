/*
 * Lists AddrBean entries as account rows showing a bank name, a mobile number and a masked card
 * number. Taps go back to the host through two listeners. The delete and edit buttons both report
 * to the edit listener, while a tap anywhere else on the row reports to the item listener. Both
 * pass the bound position.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.view.View;

import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.AddrBean;

import java.util.List;

public class AccountAdapter extends BaseRecycleAdapter<AddrBean, BaseRecycleAdapter.BaseViewHolder> {
    private OnEditClickListener mOnEditClickListener;
    private OnItemClickListener mOnItemClickListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    /**
     * Overloads rather than replaces the base class setter, since it takes this class's own
     * listener type. Row taps use the mOnItemClickListener declared here, not the base class
     * field.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public AccountAdapter(Context context, List<AddrBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {

        setItemText(holder.getView(R.id.tv_name), datas.get(position).getBankname());
        setItemText(holder.getView(R.id.tv_mobile), datas.get(position).getMobile());
        // Mask the card number with one star per digit except the last four
        int num = datas.get(position).getBankno().length() - 4;
        String snum = "";
        for (int i = 0; i < num; i++) {
            snum = "*" + snum;
        }
        setItemText(holder.getView(R.id.tv_bank_no), snum + datas.get(position).getNums());
        // Both buttons call the same listener, which receives the tapped view so it can tell
        // delete from edit by its id. It must be set before the user taps.
        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnEditClickListener.onClick(view, position);
            }
        });
        holder.getView(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnEditClickListener.onClick(view, position);
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_account;
    }

    public interface OnEditClickListener {

        void onClick(View view, int position);
    }

    public interface OnItemClickListener {

        void onClick(View view, int position);
    }
}
