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
 * Shows ChanpinlistBean entries as tiles with a Glide-loaded image and a name. A tap on a tile
 * goes to the base class item listener with the tile's position.
 */
public class CateItemAdapter extends BaseRecycleAdapter<BaseBean.ChanpinlistBean, RecyclerView.ViewHolder> {
    public CateItemAdapter(Context context, List<BaseBean.ChanpinlistBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_1));
        setItemText(holder.getView(R.id.tv_1), datas.get(position).getName());
        // The position is the one captured at bind time. Because the base class marks holders not
        // recyclable, it stays matched to this row until the list is rebound.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate_item;
    }
}
