/*
 * Lists document entries as rows with a title and publish time, passing row taps with their
 * position to a listener set through setOnItemClickListener.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.GetSysDocInfoRsp;

import java.util.List;

public class NewsListAdapter extends RecyclerView.Adapter<NewsListAdapter.ViewHolder> {
    private final List<GetSysDocInfoRsp> mDataList;
    private OnItemClickListener onItemClickListener;

    public NewsListAdapter(List<GetSysDocInfoRsp> list) {
        mDataList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_news, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Entries are used without a null check, so the list must hold no null elements.
        GetSysDocInfoRsp news = mDataList.get(i);
        viewHolder.nameIv.setText(news.getDocName());
        // Publish time is shown exactly as the response string, with no date parsing.
        viewHolder.timeTv.setText(news.getPublishTime());
        // The listener is read at click time, so one set after binding still applies.
        viewHolder.newsLayout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(view, i);
            }
        });
    }

    public int getItemCount() {
        // A null list counts as empty.
        if (mDataList != null) {
            return mDataList.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Static holder that looks up the title, time and clickable layout once.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        TextView nameIv;
        TextView timeTv;
        ConstraintLayout newsLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            nameIv = itemView.findViewById(R.id.news_item_name_tv);
            timeTv = itemView.findViewById(R.id.news_item_time_tv);
            newsLayout = itemView.findViewById(R.id.item_news_layout);
        }
    }

    /**
     * Receives the tapped view and its bound position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int i);
    }
}
