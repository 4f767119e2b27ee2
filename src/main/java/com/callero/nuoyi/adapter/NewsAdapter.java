/*
 * Fills item_news rows from NewsBean items: Glide loads the image into iv_logo, and the name,
 * dateline and category description go into their text views unchanged. A row tap passes the
 * clicked view and its position to the inherited item listener.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.NewsBean;

import java.util.List;

public class NewsAdapter extends BaseRecycleAdapter<NewsBean, RecyclerView.ViewHolder> {
    public NewsAdapter(Context mContext, List<NewsBean> datas) {
        super(mContext, datas);
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position) {

        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_logo));

        setItemText(holder.getView(R.id.tv_title), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_time), datas.get(position).getDateline());

        setItemText(holder.getView(R.id.tv_cate), datas.get(position).getCatedesc());
        // position is captured when the row is bound, so the listener receives the adapter
        // position as of that bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v,position);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_news;
    }
}
