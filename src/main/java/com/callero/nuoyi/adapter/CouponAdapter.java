package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.CouponBean;

import java.util.List;

/**
 * Shows CouponBean entries as coupon rows with a Glide-loaded image, a name, an end time, and the
 * min and max price values. Each value is written exactly as returned, with no label or unit
 * added.
 */
public class CouponAdapter extends BaseRecycleAdapter<CouponBean, RecyclerView.ViewHolder> {
    public CouponAdapter(Context context, List<CouponBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, int position) {
        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_logo));
        setItemText(holder.getView(R.id.tv_name), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_time), datas.get(position).getEndtime());
        setItemText(holder.getView(R.id.tv_price), datas.get(position).getMinprice());
        setItemText(holder.getView(R.id.tv_all_price), datas.get(position).getMaxprice());
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_coupon;
    }
}
