/*
 * Lists question categories, each row showing its 1-based index, the category title and how many
 * questions it holds. The count comes from the app database, filtered by the subject, city and
 * converted vehicle type given to the constructor, and the query runs again every time a row is
 * bound. A listener registered through setOnItemClickListener before binding receives the tapped
 * row's position.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.utils.TransformFactory;

import java.util.List;

public class PracticeAdapter extends RecyclerView.Adapter<PracticeAdapter.ViewHolder> {

    private Context context;
    private List<QuestClassifyBean> questClassifyBeans;
    private String subject;
    private String carType;
    private String cityName;

    /**
     * The parameter order puts cityName before carType, unlike the field order, so callers must
     * pass the city fourth and the vehicle type fifth.
     */
    public PracticeAdapter(Context context, List<QuestClassifyBean> questClassifyBeans, String subject, String cityName, String carType) {
        this.context = context;
        this.questClassifyBeans = questClassifyBeans;
        this.subject = subject;
        this.carType = carType;
        this.cityName = cityName;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        ViewHolder viewHolder = new ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_practice, viewGroup, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int position) {
        QuestClassifyBean questClassifyBean = questClassifyBeans.get(position);
        // Row numbers start at 1, so position 0 shows "1" and position 9 shows "10".
        viewHolder.ivIcon.setText(String.valueOf(position+1));
        viewHolder.tvName.setText(questClassifyBean.title);
        // This query runs synchronously on every bind, so scrolling back to a row repeats it.
        // carType goes through TransformFactory before it reaches the query.
        int count = AppDatabase.getInstance(context).questDao().queryClassifyCount(questClassifyBean.id, subject, cityName, TransformFactory.transformVehicleType(carType));
        viewHolder.tvCount.setText(String.valueOf(count));
        // The listener is read at bind time, so a listener set after rows are bound only reaches
        // rows bound later.
        if (onItemClickListener != null) {
            viewHolder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(position));
        }
    }

    @Override
    public int getItemCount() {
        return questClassifyBeans.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        TextView ivIcon;
        TextView tvName;
        TextView tvCount;
        public ViewHolder(View view) {
            super(view);
            ivIcon = (TextView) view.findViewById(R.id.iv_icon);
            tvName = (TextView) view.findViewById(R.id.tv_name);
            tvCount = (TextView) view.findViewById(R.id.tv_count);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
