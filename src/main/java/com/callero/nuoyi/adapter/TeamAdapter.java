/*
 * Lists BaseBean.FirstlistBean members in item_team rows. Glide loads each logo, the name and
 * dateline are written as text, and a row tap goes to the inherited item listener with its
 * position. The type given at construction controls only whether the count field tv_num is
 * visible.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;

import java.util.List;

public class TeamAdapter extends BaseRecycleAdapter<BaseBean.FirstlistBean, RecyclerView.ViewHolder> {

    private int type;
    public TeamAdapter(Context mContext, List<BaseBean.FirstlistBean> datas ,int type) {
        super(mContext, datas);
        this.type=type;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position) {
        // Visibility is set in both branches on every bind. INVISIBLE keeps the field's space, so
        // rows line up whether or not counts show.
        if (type==2){
            holder.getView(R.id.tv_num).setVisibility(View.VISIBLE);
        }else{
            holder.getView(R.id.tv_num).setVisibility(View.INVISIBLE);
        }
        Glide.with(mContext).load(datas.get(position).getLogo()).into((ImageView) holder.getView(R.id.iv_logo));

        setItemText(holder.getView(R.id.tv_name), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_time), datas.get(position).getDateline());
        // The count is written even when tv_num is hidden; it simply isn't seen.
        setItemText(holder.getView(R.id.tv_num), datas.get(position).getNums());
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v,position);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_team;
    }
}
