/*
 * Lists question chapters with a 1-based index, a title and a per-user count that each bind
 * queries from AppDatabase. setMode picks which counting query runs; the chosen query and userId
 * apply to every row.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ItemErrorCollectionBinding;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;

import java.util.List;

/**
 * Chapters of the wrong-answer book (mode 1) or of the favourites (mode 2), each with the user's
 * wrong or favourite question count in that chapter, read from the local database on bind.
 */
public class ErrorCollectionAdapter extends RecyclerView.Adapter<ErrorCollectionAdapter.ViewHolder> {
    private final List<QuestClassifyBean> classifies;
    /**
     * Fixed at construction; every count is for this user only.
     */
    private final long userId;
    /**
     * Any value other than 2, including the default 1, selects wrong-answer counts.
     */
    private int mode = 1;
    private OnItemClickListener onItemClickListener;

    public ErrorCollectionAdapter(List<QuestClassifyBean> classifies, long userId) {
        this.classifies = classifies;
        this.userId = userId;
    }

    /**
     * 1 counts wrong answers, 2 counts favourites; the caller notifies the adapter afterwards.
     */
    public void setMode(int mode) {
        this.mode = mode;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemErrorCollectionBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestClassifyBean classify = classifies.get(position);
        // The DAO call returns its count directly, so the query runs on the binding thread once
        // per bind; scrolling back to a row repeats it and picks up any change in the table.
        AppDatabase db = AppDatabase.getInstance(holder.itemView.getContext());
        // The generated DAO methods take the category first and the user second.
        int count = mode == 2
                ? db.questCollectDao().queryCollectionCountWithClassifyId(classify.id, userId)
                : db.questHistoryDao().queryErrorCountWithClassifyId(classify.id, userId);
        // The shown number is position + 1, e.g. the third chapter reads 3.
        holder.binding.tvIndex.setText(String.valueOf(position + 1));
        holder.binding.tvClassify.setText(classify.title);
        holder.binding.tvCount.setText(String.valueOf(count));
        // Reports the holder's position at click time; with no listener set the click does
        // nothing.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty.
        return classifies == null ? 0 : classifies.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Holds the row binding for reuse across binds.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemErrorCollectionBinding binding;

        ViewHolder(ItemErrorCollectionBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives only the position, to be looked up in the list passed to the constructor.
     */
    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
