/*
 * Renders order rows in item_order_complete from CompleteBean items and routes taps to three
 * listeners: the inherited item listener for the row, OnBtnClickListener for btn_pay and
 * OnCancelClickListener for btn_cancel. The type passed at construction decides which fields and
 * buttons show. Type 1 shows the payment time and a receipt-confirm button only while getIsok is
 * "0". Any other type hides the payment time and shows both buttons. The two button listeners must
 * be set through their setters before a button is tapped, since the click handlers call them
 * directly.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.callero.nuoyi.R;
import com.callero.nuoyi.bean.CompleteBean;

import java.util.List;

public class OrderComAdapter extends BaseRecycleAdapter<CompleteBean, RecyclerView.ViewHolder> {

    /**
     * Only 1 is tested; every other value takes the same branch.
     */
    private int type;
    public OrderComAdapter(Context mContext, List<CompleteBean> datas ,int type) {
        super(mContext, datas);
        this.type=type;
    }
    protected OnBtnClickListener mOnBtnClickListener;
    protected OnCancelClickListener mOnCancelClickListener;

    /**
     * Separate interfaces for the pay and cancel buttons let a screen handle each button without
     * checking view ids.
     */
    public interface OnBtnClickListener{
        void onClick(View view, int position);
    }
    public interface OnCancelClickListener {
        void onClick(View view, int position);
    }



    public void setOnBtnClickListener(
            OnBtnClickListener onItemClickListener){
        this.mOnBtnClickListener = onItemClickListener;
    }
    public void setOnCancelClickListener(
            OnCancelClickListener onItemClickListener){
        this.mOnCancelClickListener = onItemClickListener;
    }

    @Override
    protected void bindData(final BaseViewHolder holder, final int position) {

        Glide.with(mContext).load(datas.get(position).getImg()).into((ImageView) holder.getView(R.id.iv_logo));

        setItemText(holder.getView(R.id.tv_title), datas.get(position).getName());
        setItemText(holder.getView(R.id.tv_name), datas.get(position).getUname());
        setItemText(holder.getView(R.id.tv_mobile), datas.get(position).getMobile());
        // Prices and totals are shown as the bean gives them, with no currency sign added here.
        setItemText(holder.getView(R.id.tv_price), datas.get(position).getPrice());
        setItemText(holder.getView(R.id.tv_addr), datas.get(position).getAddr());
        setItemText(holder.getView(R.id.tv_time), datas.get(position).getTime());
        setItemText(holder.getView(R.id.tv_all_price), datas.get(position).getAllprice());
        // Order number, creation time and payment time get fixed Chinese labels in front of the
        // raw values.
        setItemText(holder.getView(R.id.tv_order_sn),"订单号："+datas.get(position).getOrdersn());
        setItemText(holder.getView(R.id.tv_create_time),"创建时间："+datas.get(position).getDateline());
        setItemText(holder.getView(R.id.tv_pay_time),"支付时间："+datas.get(position).getPaytime());
        if (type==1){
            holder.getView(R.id.tv_pay_time).setVisibility(View.VISIBLE);
           if (datas.get(position).getIsok().equals("0")){
               holder.getView(R.id.btn_pay).setVisibility(View.VISIBLE);
               // INVISIBLE rather than GONE keeps the button's space, so the row layout keeps its
               // size in either state.
               holder.getView(R.id.btn_cancel).setVisibility(View.INVISIBLE);
               setItemText(holder.getView(R.id.btn_pay), "确认收货");

           }else{
               holder.getView(R.id.btn_pay).setVisibility(View.INVISIBLE);
               holder.getView(R.id.btn_cancel).setVisibility(View.INVISIBLE);
           }
        }else{

            // GONE removes the payment-time line from the layout, so the row shrinks instead of
            // leaving a blank.
            holder.getView(R.id.tv_pay_time).setVisibility(View.GONE);
            holder.getView(R.id.btn_pay).setVisibility(View.VISIBLE);
            holder.getView(R.id.btn_cancel).setVisibility(View.VISIBLE);
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.onClick(v,position);
            }

        });
        holder.getView(R.id.btn_pay).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnBtnClickListener.onClick(v,position);
            }

        });
        holder.getView(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnCancelClickListener.onClick(v,position);
            }

        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_order_complete;
    }
}
