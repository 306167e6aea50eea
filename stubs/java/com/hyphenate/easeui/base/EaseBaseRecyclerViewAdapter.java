/*
 * Stand-in for the chat UI kit (com.hyphenate.easeui), whose 4.x artifact and IM server cannot be
 * had here: a list adapter whose subclass makes the view holders, each filled by its setData.
 */
package com.hyphenate.easeui.base;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.hyphenate.easeui.interfaces.OnItemClickListener;

import java.util.ArrayList;
import java.util.List;

public abstract class EaseBaseRecyclerViewAdapter<T> extends RecyclerView.Adapter<EaseBaseRecyclerViewAdapter.ViewHolder<T>> {
    private List<T> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public abstract ViewHolder<T> getViewHolder(ViewGroup parent, int viewType);

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ViewHolder<T> holder = getViewHolder(parent, viewType);
        // The position is the row's position in this adapter, also when it is part of a ConcatAdapter.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v, holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        holder.setData(getItem(position), position);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public T getItem(int position) {
        return mData.get(position);
    }

    public void setData(List<T> data) {
        mData = data;
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public static class ViewHolder<T> extends RecyclerView.ViewHolder {

        /** A null itemView means the root of viewBinding. */
        public ViewHolder(View itemView, ViewBinding viewBinding) {
            super(itemView != null ? itemView : viewBinding.getRoot());
        }

        public void setData(T item, int position) {
        }
    }
}
