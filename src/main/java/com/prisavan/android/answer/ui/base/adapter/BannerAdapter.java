/*
 * Supplies banner pages from the banner layout, each showing the same bundled image.
 */
package com.prisavan.android.answer.ui.base.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.facebook.drawee.view.SimpleDraweeView;
import com.prisavan.android.answer.R;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class BannerAdapter extends BaseBannerAdapter {


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.banner;
    }

    @Override
    protected void bindData(BaseViewHolder holder, Object data, int position, int pageSize) {
        // The data and position arguments are ignored, so every page shows subject_banner whatever
        // item it holds.
        SimpleDraweeView viewById = holder.findViewById(R.id.iv);
        viewById.setImageResource(R.mipmap.subject_banner);
    }
}
