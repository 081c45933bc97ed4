/*
 * Shows school cards with a photo loaded through Glide with rounded corners, plus the name, pass
 * rate, satisfaction rate and address. A missing rate falls back to 0, so both percentage labels
 * are always filled. Taps on a card's layout reach the listener, if one is set at tap time, with
 * the clicked view and the row position.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;

import java.util.List;

public class SchoolListAdapter extends RecyclerView.Adapter<SchoolListAdapter.ViewHolder> {

    /**
     * The list is held by reference. getItemCount treats null as empty, but binding needs a
     * non-null list.
     */
    private final List<GetAllSchoolListRsp> mDataList;

    private final Context mContext;

    public SchoolListAdapter(List<GetAllSchoolListRsp> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetAllSchoolListRsp rsp = mDataList.get(position);
        // The corner radius is read from a dimension resource in pixels, which is the unit
        // RoundedCorners takes.
        int roundingRadius = mContext.getResources().getDimensionPixelSize(R.dimen.corner_radius);

        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(roundingRadius));


        // Glide.with(holder.itemView) ties the request to the lifecycle of the screen hosting the
        // row. Loading into the same ImageView replaces any earlier request for that view, so a
        // reused holder gets the new photo.
        Glide.with(holder.itemView)
                .load(rsp.getPhotoUrl())
                .apply(requestOptions)
                .into(holder.schoolPhotoIv);
        holder.schoolNameTv.setText(rsp.getSchoolName());
        // An empty or null pass rate shows as 0. For example, "" gives a label ending in "0%", and
        // "92" gives one ending in "92%".
        String passRate = TextUtils.isEmpty(rsp.getPassRate()) ? "0" : rsp.getPassRate();
        holder.passRateTv.setText("通过率:" + passRate + "%");
        // The satisfaction rate uses the same fallback to "0", with the empty test written in
        // inverted form.
        String satisfactionRate = !TextUtils.isEmpty(rsp.getSatisfactionRate()) ? rsp.getSatisfactionRate() : "0";
        holder.satisfactionRateTv.setText("满意度:" + satisfactionRate+ "%");
        holder.schoolAddressTv.setText(rsp.getAddress());

        holder.schoolListLayout.setOnClickListener(v -> {
            // The listener is checked on each tap, so it may be registered after rows are bound.
            if (onItemClickListener != null) {
                onItemClickListener.onClick(v, position);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        ImageView schoolPhotoIv;
        TextView schoolNameTv;
        TextView passRateTv;
        TextView satisfactionRateTv;
        RelativeLayout schoolListLayout;
        TextView schoolAddressTv;

        public ViewHolder(View itemView) {
            super(itemView);
            schoolPhotoIv = itemView.findViewById(R.id.home_item_school_photo_ig);
            schoolNameTv = itemView.findViewById(R.id.home_item_school_name_tv);
            passRateTv = itemView.findViewById(R.id.home_item_school_pass_rate_tv);
            satisfactionRateTv = itemView.findViewById(R.id.home_item_school_satisfaction_rate_tv);
            schoolListLayout = itemView.findViewById(R.id.school_list_layout);
            schoolAddressTv = itemView.findViewById(R.id.home_item_school_addr_tv);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }

    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }
}
