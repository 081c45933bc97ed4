/*
 * Binds learning-package entries into rows with a rounded school photo, package name, vehicle
 * kind, training hours, price and school name. Row taps go with the bound position to a listener
 * set through setOnItemClickListener. The context given at construction supplies the corner-radius
 * dimension.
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
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;

import java.util.List;

public class LearnPackageListAdapter extends RecyclerView.Adapter<LearnPackageListAdapter.ViewHolder> {
    /**
     * Held by reference; changes to it show only after the caller notifies the adapter.
     */
    private final List<GetLearnPackageListRsp> mDataList;
    private OnItemClickListener onItemClickListener;
    private final Context mContext;

    public LearnPackageListAdapter(List<GetLearnPackageListRsp> list, Context context) {
        mDataList = list;
        mContext = context;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_learn_package, viewGroup, false));
    }

    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Entries are used without a null check, so the list must hold no null elements.
        final GetLearnPackageListRsp learnPackage = mDataList.get(i);

        // The corner radius is a dimension resource resolved to pixels, matching RoundedCorners,
        // which takes a pixel radius.
        int pixelSize = mContext.getResources().getDimensionPixelSize(R.dimen.corner_radius);
        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(pixelSize));
        // The default icon shows while the photo is still loading.
        Glide.with(viewHolder.itemView)
                .load(learnPackage.getSchoolPhoto())
                .placeholder(R.drawable.learn_package_default_icon)
                .apply(options)
                .into(viewHolder.learnPhotoIv);

        viewHolder.learnNameTv.setText(learnPackage.getLearnPackageName());
        viewHolder.learnVehicleKindTv.setText(learnPackage.getVehicleKindName());
        // Missing or empty training hours fall back to "8:00-17:00".
        String trainTimeDesc = "8:00-17:00";
        if (!TextUtils.isEmpty(learnPackage.getTrainTimeDesc())) {
            trainTimeDesc = learnPackage.getTrainTimeDesc();
        }
        viewHolder.learnTimeTv.setText(trainTimeDesc);
        // Price is shown as the raw string from the response, without currency formatting.
        viewHolder.money.setText(learnPackage.getPrice());
        viewHolder.learnSchoolNameTv.setText(learnPackage.getSchoolName());

        // The listener is read at click time; the reported position is the one from this bind.
        viewHolder.learnListLayout.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                onItemClickListener.onClick(view, i);
            }
        });
    }

    public int getItemCount() {
        // A null list counts as empty.
        if (null != mDataList) {
            return mDataList.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Static, so holders keep no reference to the adapter; views are looked up once per holder.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView learnPhotoIv;
        TextView learnNameTv;
        TextView learnVehicleKindTv;
        TextView learnTimeTv;
        RelativeLayout learnListLayout;
        TextView learnSchoolNameTv;

        TextView money;

        public ViewHolder(View view) {
            super(view);
            learnPhotoIv = view.findViewById(R.id.learn_package_photo_ig);
            learnNameTv = view.findViewById(R.id.learn_package_name_tv);
            learnVehicleKindTv = view.findViewById(R.id.learn_package_vehicle_kind_tv);
            learnTimeTv = view.findViewById(R.id.learn_package_time_tv);
            learnListLayout = view.findViewById(R.id.learn_package_list_layout);
            learnSchoolNameTv = view.findViewById(R.id.learn_package_school_name_tv);
            money = view.findViewById(R.id.money);
        }
    }

    /**
     * Receives the tapped view and the adapter position it was bound at.
     */
    public interface OnItemClickListener {
        void onClick(View view, int i);
    }
}
