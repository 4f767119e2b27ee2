/*
 * Shows category names as radio-button rows. A row is coloured yellow when the category's is_check
 * flag is 1 and in the dark primary colour otherwise. A tap goes to the base class item listener
 * with the row position.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;

import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.BaseBean;

import java.util.List;

public class CateAdapter extends BaseRecycleAdapter<BaseBean.CategoryBean, RecyclerView.ViewHolder> {
    public CateAdapter(Context context, List<BaseBean.CategoryBean> datas) {
        super(context, datas);
    }

    @Override
    protected void bindData(BaseViewHolder holder, final int position) {
        setItemText(holder.getView(R.id.tv_title), datas.get(position).getName());
        // Only the text colour changes here. The radio button's checked state is not set.
        if (datas.get(position).getIs_check() == 1) {
            int color = mContext.getResources().getColor(R.color.coloryellow);
            ((RadioButton) holder.getView(R.id.tv_title)).setTextColor(color);
        } else {
            int color = mContext.getResources().getColor(R.color.colorPrimaryDark);
            ((RadioButton) holder.getView(R.id.tv_title)).setTextColor(color);
        }
        // The listener comes from the base class setOnItemClickListener and must be set before the
        // first tap.
        holder.getView(R.id.tv_title).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mOnItemClickListener.onClick(view, position);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_cate;
    }
}
