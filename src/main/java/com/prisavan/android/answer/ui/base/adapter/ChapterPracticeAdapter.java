/*
 * Lists question chapters as numbered rows. Each row shows the chapter title and how many
 * questions the local database holds for that chapter, subject type and the adapter's car type.
 * Tapping a row reports its position to an optional listener.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;

import java.util.List;
import java.util.Locale;

public class ChapterPracticeAdapter extends RecyclerView.Adapter<ChapterPracticeAdapter.ViewHolder> {
    private Context context;
    private List<QuestClassifyBean> questClassifyBeans;
    private String carType;//类型
    private ChapterPracticeAdapter.OnItemClickListener onItemClickListener;
    private  int[] resIds = {R.drawable.y_lan, R.drawable.y_cheng, R.drawable.y_lv, R.drawable.y_hong, R.drawable.y_zi};

    public ChapterPracticeAdapter(Context context, List<QuestClassifyBean> questClassifyBeans, String carType) {
        this.questClassifyBeans = questClassifyBeans;
        this.context = context;
        this.carType = carType;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chapter_practice, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QuestClassifyBean bean = questClassifyBeans.get(position);
        holder.tvTitle.setText(bean.title);
        // Numbering is 1-based: position 0 shows "1.".
        holder.tvNumber.setText(String.valueOf(position + 1) + ".");
        // A click handler is attached only if a listener is already set at bind time. Call
        // setOnItemClickListener before the rows bind, or rows bound earlier will not respond
        // until they are rebound.
        if (onItemClickListener != null)
            holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));

        // Runs a count query synchronously on every bind, keyed by chapter id, subject type and
        // carType, on the thread that binds the row.
        int count = AppDatabase.getInstance(context).questDao().getQuestClassifyCount(bean.id, bean.subjectType,carType);
        // Formats with the default locale; for example, a count of 120 shows "120题".
        holder.tvCount.setText(String.format(Locale.getDefault(),"%d题",count));
    }

    @Override
    public int getItemCount() {
        return questClassifyBeans.size();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvNumber, tvTitle, tvCount;

        public ViewHolder(View itemView) {
            super(itemView);
            tvNumber = itemView.findViewById(R.id.tv_number);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvCount = itemView.findViewById(R.id.tv_count);
        }
    }

    public void setOnItemClickListener(ChapterPracticeAdapter.OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}
