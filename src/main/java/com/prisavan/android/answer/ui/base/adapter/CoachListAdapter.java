/*
 * Binds each coach record into a reused row, loading the photo with Glide and filling three text
 * fields; a click reports the row's current position to one optional listener. The adapter keeps a
 * reference to the caller's list, not a copy, so the caller edits that list and then notifies the
 * adapter.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.databinding.ItemHomeCoachBinding;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;

import java.util.List;

/**
 * A school's coaches (item_home_coach): photo, name, level and the vehicle kind taught.
 */
public class CoachListAdapter extends RecyclerView.Adapter<CoachListAdapter.ViewHolder> {
    private final List<GetCoachInfoRsp.CoachVOListBean> mDataList;
    /**
     * Glide loads are tied to this context rather than to the row view.
     */
    private final Context mContext;
    private OnItemClickListener onItemClickListener;

    public CoachListAdapter(List<GetCoachInfoRsp.CoachVOListBean> list, Context context) {
        mDataList = list;
        mContext = context;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemHomeCoachBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        GetCoachInfoRsp.CoachVOListBean coach = mDataList.get(position);
        // The same default image shows while loading and when the load fails, so a recycled row
        // never keeps the previous coach's photo.
        Glide.with(mContext)
                .load(coach.getCoachPhotoUrl())
                .placeholder(R.drawable.coach_detail_default_image)
                .error(R.drawable.coach_detail_default_image)
                .into(holder.binding.homeItemCoachPhotoIg);
        holder.binding.homeItemCoachNameTv.setText(coach.getCoachName());
        holder.binding.homeItemCoachLevelTv.setText(coach.getLevel());
        holder.binding.homeItemCoachVehicleTypeTv.setText(coach.getTeachVehicleKind());
        // Set anew on each bind; the position is read at click time, so it stays right after rows
        // move, and with no listener the click is ignored.
        holder.binding.coachItemLayout.setOnClickListener(view -> {
            if (onItemClickListener != null) {
                onItemClickListener.onClick(view, holder.getAdapterPosition());
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty rather than failing.
        return mDataList == null ? 0 : mDataList.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the view binding so bind needs no view lookups.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemHomeCoachBinding binding;

        ViewHolder(ItemHomeCoachBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int position);
    }
}
