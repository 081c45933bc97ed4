/*
 * Shows a list of image URLs, one image per row, loaded through ImageLoader.loadBig into the row's
 * ImageView.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.utils.ImageLoader;

import java.util.List;

public class ImageAdapter extends RecyclerView.Adapter<ImageAdapter.ImageViewHolder> {
    private List<String> mImageList;
    private Context mContext;

    /**
     * The context is used only for image loading; inflation takes the parent's context.
     */
    public ImageAdapter(List<String> imageList, Context context) {
        mImageList = imageList;
        mContext = context;
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        String imageUrl = mImageList.get(position);
        // Empty or null URLs skip loading, so a recycled row keeps whatever image it last showed.
        if (!TextUtils.isEmpty(imageUrl)) {
            ImageLoader.loadBig(mContext, imageUrl, holder.imageView);
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero items, so onBindViewHolder is never called on it.
        return null != mImageList ? mImageList.size() : 0;
    }

    /**
     * Static, so holders keep no reference to the adapter.
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public ImageViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.imageView);
        }
    }
}
