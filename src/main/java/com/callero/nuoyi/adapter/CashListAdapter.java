/*
 * Shows CashListBean entries as rows with a name, a labelled purchase time, a count, and a price
 * with a plus sign before it and a currency unit after it. Each row also has a logo loaded by
 * Glide.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.CashListBean;

import java.util.List;

public class CashListAdapter extends BaseRecycleAdapter<CashListBean, RecyclerView.ViewHolder> {
    public CashListAdapter(Context context, List<CashListBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        setItemText(holder.getView(R.id.tv_top), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_time), "购买时间：" + datas.get(position).getDateline());
        setItemText(holder.getView(R.id.tv_num), datas.get(position).getNum());
        setItemText(holder.getView(R.id.tv_price), "+" + datas.get(position).getPrice() + "元");
        // Glide loads the logo asynchronously into the row's image view using the adapter's
        // context, so the image may appear after the text.
        Glide.with(mContext).load(datas.get(position).getLogo()).into((ImageView) holder.getView(R.id.iv_logo));

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cash_list;
    }
}
