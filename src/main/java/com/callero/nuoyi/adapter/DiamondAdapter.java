package com.callero.nuoyi.adapter;

import android.content.Context;

import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.DiamondAllBean;

import java.util.List;

/**
 * Shows DiamondAllBean.RedlistBean entries as text-only rows with info, a combined pay and num
 * value, and a dateline. The rows do not respond to clicks.
 */
public class DiamondAdapter extends BaseRecycleAdapter<DiamondAllBean.RedlistBean, BaseRecycleAdapter.BaseViewHolder> {
    public DiamondAdapter(Context context, List<DiamondAllBean.RedlistBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        setItemText(holder.getView(R.id.tv_title), datas.get(position).getInfo());
        // Joins pay and num with no separator, so a pay of "-" and a num of "5" show as "-5".
        setItemText(holder.getView(R.id.tv_num), datas.get(position).getPay() + datas.get(position).getNum());
        setItemText(holder.getView(R.id.tv_time), datas.get(position).getDateline());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_diamond;
    }
}
