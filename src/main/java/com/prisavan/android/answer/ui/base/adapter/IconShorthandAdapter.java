/*
 * Lists icon categories, each row showing the type name, a count like "3张" and a horizontal strip
 * with one 40dp thumbnail per icon, loaded from the app's files directory under ddjd/. A tap on
 * the count-and-arrow area reports the row position to the OnItemClickListener passed at
 * construction; rows without icons get no tap handler.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.bean.IconListBean;
import com.prisavan.android.answer.entity.http.bean.IconTypeListBean;
import com.prisavan.android.answer.ui.base.listener.OnItemClickListener;
import com.prisavan.android.answer.utils.DensityUtil;
import com.prisavan.android.answer.utils.ImageLoader;

import java.io.File;
import java.util.List;

public class IconShorthandAdapter extends RecyclerView.Adapter<IconShorthandAdapter.ViewHolder> {
    private Context context;
    /**
     * Must be non-null, because getItemCount reads its size directly.
     */
    private List<IconTypeListBean> iconTypeList ;
    private OnItemClickListener listener;

    public IconShorthandAdapter(Context context, List<IconTypeListBean> iconTypeList, OnItemClickListener listener) {
        this.context = context;
        this.iconTypeList = iconTypeList;
        this.listener = listener;
    }

    @Override
    public IconShorthandAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        IconShorthandAdapter.ViewHolder viewHolder = new IconShorthandAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_icon_shorthand, parent, false));
        return viewHolder;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(IconShorthandAdapter.ViewHolder holder, final int position) {
        IconTypeListBean iconData = iconTypeList.get(position);
        // A null entry leaves the row untouched.
        if (iconData != null) {
            // Recycled rows still hold the previous category's thumbnails, so the strip is cleared
            // before new ones are added.
            holder.viewGallery.removeAllViews();
            List<IconListBean> iconList = iconData.getIconList();
            String typeName = iconData.getTypeName();
            holder.tvTypeName.setText(typeName);
            if (iconList != null && iconList.size() > 0) {
                holder.tvSum.setText(iconList.size() + "张");
                for (int i = 0; i < iconList.size(); i++) {
                    String path = iconList.get(i).getUrl();

                    ImageView imageView = new ImageView(context);
                    imageView.setScaleType(ImageView.ScaleType.FIT_XY);//拉伸填满

                    // Each thumbnail is a fixed 40 by 40 dp, converted to pixels through
                    // DensityUtil.
                    int width2 = DensityUtil.dip2px(context, 40);
                    int height2 = DensityUtil.dip2px(context, 40);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width2, height2);
                    //由于图片之间有间隙，所以给它设置margin值，第一张图除外
                    if (i != 0) {
                        // Only thumbnails after the first get a 24dp left gap, so three icons span
                        // 40+24+40+24+40 = 168dp.
                        params.leftMargin = DensityUtil.dip2px(context, 24);//图片的间隔
                    }
                    imageView.setLayoutParams(params);

                    // Images are cached on disk both as source data and as transformed result, and
                    // show R.drawable.bg if the local file fails to load; fitCenter shapes the
                    // bitmap while the FIT_XY scale type then stretches it over the 40dp box.
                    RequestOptions options = new RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .fitCenter()
                            .error(R.drawable.bg);
                    // The icon's url is taken as a file path relative to filesDir/ddjd, not as a
                    // web address.
                    ImageLoader.loadWithCustomOptions(context, new File(context.getFilesDir(), "ddjd/" + path), imageView, options);

                    holder.viewGallery.addView(imageView);
                }
                // The handler captures this bind's position and reads the listener field, which is
                // fixed at construction.
                holder.llSumArrow.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (listener != null) {
                            listener.onClickItem(position);
                        }
                    }
                });
            } else {
                holder.tvSum.setText("0张");
                // Clearing the handler keeps a recycled row from reporting the category it showed
                // before.
                holder.llSumArrow.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return iconTypeList.size();
    }

    /**
     * Holds the row views found once at creation.
     */
    final class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTypeName;
        TextView tvSum;
        LinearLayout viewGallery;
        ImageView arrow;

        LinearLayout llSumArrow;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            tvTypeName = itemView.findViewById(R.id.tv_type_name);
            tvSum = itemView.findViewById(R.id.tv_sum);
            viewGallery = itemView.findViewById(R.id.view_gallery);
            arrow = itemView.findViewById(R.id.arrow);
            llSumArrow = itemView.findViewById(R.id.ll_sum_arrow);
        }
    }
}
