/*
 * Shared base for the list adapters. It inflates the layout from getLayoutId for each row, calls
 * the subclass's bindData for each position, and owns the backing list that refresh and addData
 * change in place. BaseViewHolder caches child view lookups, and setItemText lets subclasses set
 * text without casting.
 */
package com.callero.nuoyi.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRecycleAdapter<T, B extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<BaseRecycleAdapter.BaseViewHolder> {
    protected Context mContext;
    protected OnItemClickListener mOnItemClickListener;
    protected List<T> datas;

    public BaseRecycleAdapter(Context context, List<T> datas) {
        this.mContext = context;
        this.datas = datas;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder(LayoutInflater.from(parent.getContext()).inflate(getLayoutId(), parent, false));
    }

    public void onBindViewHolder(BaseViewHolder holder, int position) {
        // Marking each holder not recyclable keeps it from being reused for another row. The
        // position that subclasses capture in their click listeners therefore stays with the row
        // it was bound for.
        holder.setIsRecyclable(false);
        bindData(holder, position);

    }

    protected abstract void bindData(BaseViewHolder holder, int position);

    public abstract int getLayoutId();

    public void refresh(List<T> datas) {
        // The list is changed in place rather than swapped, so the caller's original list object
        // keeps mirroring the adapter. Passing the adapter's own list empties it, since clear runs
        // before addAll.
        this.datas.clear();
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public void addData(List<T> datas) {
        this.datas.addAll(datas);
        notifyDataSetChanged();
    }

    public int getItemCount() {
        // A null list counts as empty here, but refresh and addData still need a non-null list.
        return datas == null ? 0 : datas.size();
    }

    public void setItemText(View view, String text) {
        // Views that are not TextViews, including null, are ignored without error.
        if ((view instanceof TextView)) {
            ((TextView) view).setText(text);
        }
    }

    public static class BaseViewHolder extends RecyclerView.ViewHolder {
        // Child views already looked up, keyed by view id
        private Map<Integer, View> mViewMap = new HashMap<>();

        public BaseViewHolder(View itemView) {
            super(itemView);
        }

        public View getView(int viewId) {
            View view = this.mViewMap.get(viewId);
            // A miss is stored as null too, so an id that finds nothing is searched again on every
            // call.
            if (view == null) {
                view = this.itemView.findViewById(viewId);
            }
            mViewMap.put(viewId, view);
            return view;
        }


    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
