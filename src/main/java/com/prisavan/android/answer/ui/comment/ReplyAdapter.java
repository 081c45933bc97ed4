/*
 * Binds a list of Reply objects into rows inflated from item_reply, filling the text fields, an
 * avatar and an optional attached image. The list arrives through the constructor or setReplyList
 * and is held by reference. RecyclerView calls onCreateViewHolder once for each view it creates
 * and onBindViewHolder for each position shown, so each bind must reset whatever an earlier row
 * left in a recycled view.
 */
package com.prisavan.android.answer.ui.comment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;

import java.util.List;

public class ReplyAdapter extends RecyclerView.Adapter<ReplyAdapter.ReplyViewHolder> {
    private List<Reply> replyList;

    /**
     * Replaces the backing list object and redraws every row; later edits the caller makes to the
     * same list object only show after another notify call.
     */
    public void setReplyList(List<Reply> replyList) {
        this.replyList = replyList;
        notifyDataSetChanged();
    }

    public ReplyAdapter(List<Reply> replyList) {
        this.replyList = replyList;
    }

    @Override
    public ReplyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_reply, parent, false);
        return new ReplyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ReplyViewHolder holder, int position) {
        Reply reply = replyList.get(position);
        holder.tvUsername.setText(reply.getUsername());
        holder.tvContent.setText(reply.getContent());
        holder.data.setText(reply.getDate());
        holder.address.setText(reply.getAddress());
        holder.fenshu.setText(reply.getFenshu());

        // A non-empty URL is loaded through Glide and cropped to a circle; TextUtils.isEmpty
        // treats both null and an empty string as missing.
        if (!TextUtils.isEmpty(reply.getAvatarUrl())) {
            Glide.with(holder.itemView.getContext())
                    .load(reply.getAvatarUrl())
                    .circleCrop()
                    .into(holder.ivAvatar);
        } else {
            // Clearing first cancels any Glide request still tied to this recycled view, so an
            // earlier row's avatar cannot land on top of the local resource set next.
            Glide.with(holder.itemView.getContext()).clear(holder.ivAvatar);
            try {
                holder.ivAvatar.setImageResource(reply.getAvatarUrlId());
            } catch (Exception e) {
            }
        }


        // Visibility is set in both branches because a recycled holder may still carry VISIBLE or
        // GONE from the row it showed before.
        if (reply.getImageUrl() != null && !reply.getImageUrl().isEmpty()) {
            holder.ivReplyImage.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(reply.getImageUrl())
                    .into(holder.ivReplyImage);
        } else {
            holder.ivReplyImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return replyList.size();
    }

    public static class ReplyViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvUsername;
        TextView tvContent;
        ImageView ivReplyImage;

        TextView fenshu;

        TextView address;

        TextView data;

        public ReplyViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            tvContent = itemView.findViewById(R.id.tvContent);
            ivReplyImage = itemView.findViewById(R.id.ivReplyImage);
            data = itemView.findViewById(R.id.date);
            address = itemView.findViewById(R.id.tvLocation);
            fenshu = itemView.findViewById(R.id.tvRating);
        }
    }
}
