/*
 * Shows schools by name and address and passes row taps to a listener with the tapped view and
 * position. The first holder bound fixes the reference text sizes for name and address, and every
 * later bind forces each holder back to those pixel sizes. setmDataList swaps the data. A position
 * outside the list blanks the row instead of throwing.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.content.Context;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;

import java.util.List;

public class QuerySchoolListAdapter extends RecyclerView.Adapter<QuerySchoolListAdapter.ViewHolder> {

    /**
     * Reference sizes in pixels, captured from the first bound holder; 0 means not yet captured.
     */
    private float textSize;
    private float textContentSize;

    /**
     * This only replaces the reference, so the caller must notify the adapter to have rows
     * rebound.
     */
    public void setmDataList(List<GetAllSchoolListRsp> mDataList) {
        this.mDataList = mDataList;
    }

    private List<GetAllSchoolListRsp> mDataList;

    private final Context mContext;

    public QuerySchoolListAdapter(List<GetAllSchoolListRsp> mDataList, Context mContext) {
        this.mDataList = mDataList;
        this.mContext = mContext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_query_school, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // A value under 1 counts as unset. The first holder's size, in pixels as getTextSize
        // returns it, then becomes the reference for all rows.
        if (textSize < 1.0){
            textSize = holder.schoolNameTv.getTextSize();
        }
        if (textContentSize < 1.0){
            textContentSize = holder.addressTv.getTextSize();
        }
        Log.d("xxxxxxx",textSize + "-----" + holder.schoolNameTv.getTextSize());
        // The size is restored with COMPLEX_UNIT_PX because the stored value is already in pixels.
        // Setting it in the default scaled unit would scale it a second time.
        if (holder.schoolNameTv.getTextSize() != textSize){
            holder.schoolNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textSize);
        }
        Log.d("xxxxxxx",textSize + "--new---" + holder.schoolNameTv.getTextSize());
        if (holder.addressTv.getTextSize() != textContentSize){
            holder.addressTv.setTextSize(TypedValue.COMPLEX_UNIT_PX,textContentSize);
        }

        // This guards against a position outside the current list, for example after setmDataList
        // installs a shorter list before the adapter has been notified.
        if (position >= 0 && position < mDataList.size()) {
            GetAllSchoolListRsp rsp = mDataList.get(position);
            // A null entry leaves the row's text and click listener unchanged.
            if (rsp == null) {
                return;
            }
            holder.schoolNameTv.setText(rsp.getSchoolName());
            holder.addressTv.setText(rsp.getAddress());
            holder.schoolListLayout.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClick(v, position);
                }
            });
        } else {
            // Out-of-range rows are blanked and made unclickable.
            holder.schoolNameTv.setText("");
            holder.addressTv.setText("");
            holder.schoolListLayout.setOnClickListener(null);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return mDataList != null ? mDataList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView schoolNameTv;
        TextView addressTv;
        LinearLayout schoolListLayout;

        public ViewHolder(View itemView) {
            super(itemView);
            schoolNameTv = itemView.findViewById(R.id.query_item_school_name_tv);
            addressTv = itemView.findViewById(R.id.query_item_school_addr_tv);
            schoolListLayout = itemView.findViewById(R.id.query_school_list_layout);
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
