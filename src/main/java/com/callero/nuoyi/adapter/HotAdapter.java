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
 * Shows BaseBean.HostlistBean entries as rows with a Glide-loaded image, a name, a description and
 * a yen-prefixed price. It matches CateDataAdapter except for the bean type, the description view
 * id and the layout.
 */
public class HotAdapter extends BaseRecycleAdapter<BaseBean.HostlistBean, RecyclerView.ViewHolder> {
    public HotAdapter(Context context, List<BaseBean.HostlistBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_logo));
        setItemText(holder.getView(R.id.tv_name), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_desc), datas.get(position).getCatedesc());
        setItemText(holder.getView(R.id.tv_price), "¥" + datas.get(position).getPrice());
        // A tap anywhere on the row goes to the base class item listener with the bound position.
        // That listener must be set before the first tap.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_hot;
    }
}
