/*
 * Fills reused tiles from the caller's list with an icon resource, a title and a subtitle line
 * that collapses when empty; a click reports the tile's current position. The list is kept by
 * reference, so the caller edits it and then notifies the adapter.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.databinding.ItemZxlxClassifyBinding;
import com.prisavan.android.answer.entity.http.bean.ZxlxClassifyBean;

import java.util.List;

/**
 * Special-practice tiles (item_zxlx_classify): icon, title and an optional subtitle.
 */
public class ZxlxClassifyAdapter extends RecyclerView.Adapter<ZxlxClassifyAdapter.ViewHolder> {
    private final List<ZxlxClassifyBean> mDataList;
    private OnItemClickListener onItemClickListener;

    public ZxlxClassifyAdapter(List<ZxlxClassifyBean> list) {
        mDataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemZxlxClassifyBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ZxlxClassifyBean bean = mDataList.get(position);
        // getIcon() must return a drawable resource id, because setImageResource takes one.
        holder.binding.iv.setImageResource(bean.getIcon());
        holder.binding.mainTitle.setText(bean.getMainTitle());
        holder.binding.subTitle.setText(bean.getSubTitle());
        // Visibility is set both ways on every bind, because a recycled tile may have hidden its
        // subtitle for an earlier item; null and empty both hide it.
        holder.binding.subTitle.setVisibility(TextUtils.isEmpty(bean.getSubTitle()) ? View.GONE : View.VISIBLE);
        // The position is read when clicked; with no listener the click is ignored.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemZxlxClassifyBinding binding;

        ViewHolder(ItemZxlxClassifyBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
