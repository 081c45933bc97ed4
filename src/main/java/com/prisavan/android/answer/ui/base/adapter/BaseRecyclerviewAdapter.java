/*
 * Base RecyclerView adapter for ViewBinding rows. Subclasses create a row's binding and fill it.
 * This class wraps the binding in a ViewHolder and routes row taps to an optional position
 * listener.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public abstract class BaseRecyclerviewAdapter<T extends ViewBinding> extends RecyclerView.Adapter<BaseRecyclerviewAdapter.ViewHolder<T>> {

    protected onItemClickListener mOnItemClickListener;

    public void setOnItemClickListener(onItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }

    protected abstract void onBindData(T binding, int position);
    protected abstract T oncreateBinding(@NonNull ViewGroup parent, int viewType);

    @NonNull
    @Override
    public ViewHolder<T> onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder<>(oncreateBinding(parent, viewType));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder<T> holder, int position) {
        // The listener is looked up when the row is tapped, so one set after binding still
        // receives taps. The position passed is the one captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(position);
            }
        });
        onBindData(holder.mBinding, position);
    }

    public interface onItemClickListener {

        public void onItemClick(int position);

    }

    /**
     * Keeps the binding so onBindData can reach row views directly, without findViewById.
     */
    public static class ViewHolder<T extends ViewBinding> extends RecyclerView.ViewHolder {

        public T mBinding;

        public ViewHolder(T mBinding) {
            super(mBinding.getRoot());
            this.mBinding = mBinding;
        }
    }

}
