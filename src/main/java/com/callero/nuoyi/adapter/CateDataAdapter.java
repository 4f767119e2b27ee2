package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.CateDataBean;

import java.util.List;

/**
 * Shows CateDataBean entries as rows with an image loaded by Glide, a name, a description and a
 * price prefixed with a yen sign. Taps on the whole row go to the base class item listener.
 */
public class CateDataAdapter extends BaseRecycleAdapter<CateDataBean, RecyclerView.ViewHolder> {
    public CateDataAdapter(Context context, List<CateDataBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_logo));
        setItemText(holder.getView(R.id.tv_name), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_produce), datas.get(position).getCatedesc());
        setItemText(holder.getView(R.id.tv_price), "¥" + datas.get(position).getPrice());
        // The whole row takes the click, not a child view. The listener receives the position
        // captured at bind time and must be set before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_data;
    }
}
