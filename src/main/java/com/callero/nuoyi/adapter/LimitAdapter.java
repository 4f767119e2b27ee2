/*
 * Binds LimitBean items into item_limit rows. Each row gets its image through Glide, its name, and
 * a price prefixed with the ¥ sign. The type given at construction picks the price layout: type 4
 * shows a struck-through regular price beside the getMsprice value, and any other type hides the
 * old price and shows getPrice. Both the whole row and its btn_take button report clicks to the
 * same inherited item listener.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.Layout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.net.entity.LimitBean;
import com.vondear.rxtools.RxTextTool;

import java.util.List;

public class LimitAdapter extends BaseRecycleAdapter<LimitBean, RecyclerView.ViewHolder> {

    /**
     * Fixed for the adapter's lifetime; only the value 4 changes how rows are drawn.
     */
    private int type;
    public LimitAdapter(Context mContext, List<LimitBean> datas , int type) {
        super(mContext, datas);
        this.type=type;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position) {
        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_logo));
        setItemText(holder.getView(R.id.tv_name), datas.get(position).getName());
        if (type==4){
            // The check flag is compared as text, so only the exact string "0" reveals tv_none.
            if (datas.get(position).getCheck().equals("0")){
                holder.getView(R.id.tv_none).setVisibility(View.VISIBLE);
            }
            // Example: a price of "99" renders as a centred, struck-through "¥99".
            RxTextTool.getBuilder("")
                    .setAlign(Layout.Alignment.ALIGN_CENTER)
                    .append("\u00a5" +datas.get(position).getPrice())
                    .setStrikethrough()
                    .into((TextView) holder.getView(R.id.tv_old_price));
            setItemText(holder.getView(R.id.tv_price), "\u00a5"+datas.get(position).getMsprice());
        }else{
            holder.getView(R.id.tv_old_price).setVisibility(View.GONE);
            setItemText(holder.getView(R.id.tv_price),"\u00a5"+ datas.get(position).getPrice());
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v,position);
            }

        });
        // The listener receives the button view itself, so it can tell a btn_take tap from a row
        // tap by the view's id.
        holder.getView(R.id.btn_take).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v,position);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_limit;
    }
}
