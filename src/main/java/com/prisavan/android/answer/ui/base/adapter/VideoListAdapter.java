/*
 * Shows one cover image per VideoBean and loads each image from a file under the app's private
 * files directory. Taps are forwarded to an optional listener together with the bound position.
 * The listener is only attached during onBindViewHolder, and only when one is already set.
 * setOnItemClickListener must therefore be called before rows are bound, or those rows stay
 * unclickable until they are rebound.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.db.VideoBean;
import com.prisavan.android.answer.ui.widget.RoundCornerImageView;
import com.prisavan.android.answer.utils.ImageLoader;

import java.io.File;
import java.util.List;

public class VideoListAdapter extends RecyclerView.Adapter<VideoListAdapter.ViewHolder> {

    private Context context;
    private List<VideoBean> videos;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    private OnItemClickListener onItemClickListener;

    public VideoListAdapter(Context context, List<VideoBean> videos) {
        this.context = context;
        this.videos = videos;
    }

    @Override
    public VideoListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        VideoListAdapter.ViewHolder viewHolder = new VideoListAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_video_pager, parent, false));
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(VideoListAdapter.ViewHolder holder, int position) {
        // The path is filesDir/ddjd/ followed by photoUrl, so a photoUrl of "a.jpg" resolves to
        // filesDir/ddjd/a.jpg.
        ImageLoader.load(context,new File(context.getFilesDir(),"ddjd/"+videos.get(position).photoUrl),holder.imageView);
        if (onItemClickListener != null) {
            // The lambda captures the position at bind time and passes that value to the listener.
            holder.itemView.setOnClickListener(view ->{
                onItemClickListener.onItemClick(position);
            });
        }
    }

    @Override
    public int getItemCount() {
        return videos.size();
    }

    /**
     * Holds the cover view found once at creation, so binding does not search the layout again.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {

        RoundCornerImageView imageView;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.iv_video);
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
