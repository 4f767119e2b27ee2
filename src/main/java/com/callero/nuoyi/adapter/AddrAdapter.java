/*
 * Shows AddrBean entries as address rows with a name, a mobile number, the address text and a
 * check box. Check changes, delete taps and edit taps go to three separate listeners set by the
 * host. Each listener receives the row position captured at bind time, and the check listener also
 * receives the new checked state.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.callero.nuoyi.R;
import com.callero.nuoyi.activity.AddrBean;

import java.util.List;

public class AddrAdapter extends BaseRecycleAdapter<AddrBean, RecyclerView.ViewHolder> {
    private OnCheckClickListener mOnCheckClickListener;
    private OnDeleteClickListener mOnDeleteClickListener;
    private OnEditClickListener mOnEditClickListener;

    public void setOnEditClickListener(OnEditClickListener onEditClickListener) {
        mOnEditClickListener = onEditClickListener;
    }

    public void setOnCheckClickListener(OnCheckClickListener onCheckClickListener) {
        mOnCheckClickListener = onCheckClickListener;
    }

    public void setOnDeleteClickListener(OnDeleteClickListener onDeleteClickListener) {
        mOnDeleteClickListener = onDeleteClickListener;
    }

    public AddrAdapter(Context context, List<AddrBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {

        setItemText(holder.getView(R.id.tv_name), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_mobile), datas.get(position).getMobile());
        setItemText(holder.getView(R.id.tv_desc), datas.get(position).getAddr());

        // Only a check value of exactly 1 ticks the box. Any other value, such as 0 or 2, leaves
        // it unticked.
        if (datas.get(position).getCheck() == 1) {
            ((CheckBox) holder.getView(R.id.check_addr)).setChecked(true);
        } else
            ((CheckBox) holder.getView(R.id.check_addr)).setChecked(false);

        ((CheckBox) holder.getView(R.id.check_addr)).setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            // Attached after the state is set, so the setChecked call above does not report
            // through this listener. Later, a tap fires it with the new state, whether the box is
            // ticked or unticked.
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                mOnCheckClickListener.onClick(compoundButton, b, position);
            }
        });
        // Delete and edit go to separate listeners here, unlike AccountAdapter. Each listener must
        // be set before a tap, because the calls are made without a null check.
        holder.getView(R.id.btn_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnDeleteClickListener.onClick(view, position);
            }
        });
        holder.getView(R.id.btn_edit).setOnClickListener(new View.OnClickListener() {

            public void onClick(View view) {
                mOnEditClickListener.onClick(view, position);
            }


        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_addr;
    }

    public interface OnDeleteClickListener {
        void onClick(View view, int position);
    }

    /**
     * Receives the button, its new checked state and the row position as captured when the row was
     * bound.
     */
    public interface OnCheckClickListener {
        void onClick(CompoundButton compoundButton, boolean isCheck, int position);
    }

    public interface OnEditClickListener {
        void onClick(View view, int position);
    }
}
