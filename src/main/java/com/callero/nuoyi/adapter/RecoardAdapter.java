/*
 * Shows DiamondAllBean.RedlistBean records in item_recoard as four text fields: info, status name,
 * a value built from getPay and getNum, and the dateline. Rows have no image and no click
 * handling, so this adapter only displays records.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;

import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.DiamondAllBean;

import java.util.List;

public class RecoardAdapter extends BaseRecycleAdapter< DiamondAllBean.RedlistBean, BaseRecycleAdapter.BaseViewHolder> {

    public RecoardAdapter(Context mContext, List<DiamondAllBean.RedlistBean> datas) {
        super(mContext, datas);
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position) {

        setItemText(holder.getView(R.id.tv_name), datas.get(position).getInfo());
        setItemText(holder.getView(R.id.tv_yu), datas.get(position).getStatusname());
        setItemText(holder.getView(R.id.tv_price), datas.get(position).getPay()+datas.get(position).getNum());
        setItemText(holder.getView(R.id.tv_time), datas.get(position).getDateline());

    }

    @Override
    public int getLayoutId() {
        return R.layout.item_recoard;
    }
}
