/*
 * Binds home-page coach records into reused rows: Glide loads the photo, three text fields are
 * filled, and a click reports the row's current position to one optional listener. The caller's
 * list is kept by reference, so changes to it must be followed by a notify call.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.ItemHomeCoachBinding;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;

import java.util.List;

/**
 * The home page's featured coaches (item_home_coach): photo, name, level and the vehicle kind
 * taught.
 */
public class HomeCoachListAdapter extends RecyclerView.Adapter<HomeCoachListAdapter.ViewHolder> {
    private final List<GetHomeAllInfoRsp.CoachListBean> mDataList;
    private OnItemClickListener onItemClickListener;

    public HomeCoachListAdapter(List<GetHomeAllInfoRsp.CoachListBean> list) {
        mDataList = list;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeCoachBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetHomeAllInfoRsp.CoachListBean coach = mDataList.get(position);
        // Glide.with(itemView) ties the load to the row view's host, and a new load into the same
        // ImageView replaces the one from a previous bind; the default image covers both loading
        // and failure.
        Glide.with(holder.itemView)
                .load(coach.getCoachPhotoUrl())
                .placeholder(R.drawable.coach_detail_default_image)
                .error(R.drawable.coach_detail_default_image)
                .into(holder.binding.homeItemCoachPhotoIg);
        holder.binding.homeItemCoachNameTv.setText(coach.getCoachName());
        holder.binding.homeItemCoachLevelTv.setText(coach.getLevel());
        holder.binding.homeItemCoachVehicleTypeTv.setText(coach.getTeachVehicleKind());
        // Rebound on each bind; the position is read when clicked, and with no listener the click
        // does nothing.
        holder.binding.coachItemLayout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the row binding so bind skips view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeCoachBinding binding;

        ViewHolder(ItemHomeCoachBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Gets the clicked view and its adapter position.
     */
    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
