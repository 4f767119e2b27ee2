package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;

import java.util.List;

/**
 * Binds the same ChanpinlistBean image and name as CateItemAdapter but inflates item_cate1_item,
 * so only the row layout differs. Taps go to the base class item listener.
 */
public class CateItemAdapter1 extends BaseRecycleAdapter<BaseBean.ChanpinlistBean, RecyclerView.ViewHolder> {
    public CateItemAdapter1(Context context, List<BaseBean.ChanpinlistBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_1));
        setItemText(holder.getView(R.id.tv_1), datas.get(position).getName());
        // setOnItemClickListener must have been called before a tile is tapped, since this call
        // makes no null check.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate1_item;
    }
}
