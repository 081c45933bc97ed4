/*
 * Feeds a list of Comment objects into a RecyclerView, inflating item_comment for each row and
 * filling in its text, avatar, optional picture and a nested reply list. Each bind builds a fresh
 * ReplyAdapter and shows at most two replies until the show-more button is tapped, which swaps in
 * the full list. Rows are recycled, so every bind resets each view it may have changed before.
 */
package com.prisavan.android.answer.ui.comment;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.ui.widget.CustomToast;

import java.util.List;

public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {
    /**
     * Held by reference and read directly by getItemCount and onBindViewHolder, so it must be
     * non-null.
     */
    private List<Comment> commentList;

    public CommentAdapter(List<Comment> commentList) {
        this.commentList = commentList;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);

        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        Comment comment = commentList.get(position);

        holder.tvUsername.setText(comment.getUsername());
        holder.tvLocationDate.setText(comment.getLocation());
        holder.tvData.setText(comment.getDate());
        holder.tvContent.setText(comment.getContent());
        holder.tvRating.setText(comment.getRating());
        if (!TextUtils.isEmpty(comment.getAvatarUrl())) {
            Glide.with(holder.itemView.getContext())
                    .load(comment.getAvatarUrl())
                    .circleCrop()
                    .into(holder.ivAvatar);
        } else {
            // Clearing first cancels any load still aimed at this recycled ImageView, so an avatar
            // from an earlier row cannot arrive after the default icon is set.
            Glide.with(holder.itemView.getContext()).clear(holder.ivAvatar);
            holder.ivAvatar.setImageResource(R.mipmap.icon_avatar);
        }

        if (comment.getImageUrl() != null && !comment.getImageUrl().isEmpty()) {
            holder.ivCommentImage.setVisibility(View.VISIBLE);
            Glide.with(holder.itemView.getContext())
                    .load(comment.getImageUrl())
                    .into(holder.ivCommentImage);
        } else {
            // GONE rather than an empty image, so a comment without a picture takes no space for
            // it.
            holder.ivCommentImage.setVisibility(View.GONE);
        }

        // A new ReplyAdapter is made on every bind, so the expanded or collapsed state is lost
        // when a row scrolls away and back. getReplies must not be null, since its size is read
        // below.
        ReplyAdapter adapter = new ReplyAdapter(comment.getReplies());
        holder.recyclerViewReplies.setAdapter(adapter);
        holder.recyclerViewReplies.setLayoutManager(new LinearLayoutManager(holder.itemView.getContext()));

        // Reset first because the holder may come from a row that showed the button.
        holder.btnShowReplies.setVisibility(View.GONE);
        // With more than two replies only the first two are shown and the button counts the rest:
        // for five replies it shows two and reads 查看3条回复  >.
        if (comment.getReplies().size() > 2) {
            adapter.setReplyList(comment.getReplies().subList(0, 2));

            holder.btnShowReplies.setVisibility(View.VISIBLE);
            holder.btnShowReplies.setText("查看" + (comment.getReplies().size() - 2) + "条回复  >");
        }

        // Tapping replaces the shortened list with the full one and hides the button, which stays
        // hidden until the row is bound again.
        holder.btnShowReplies.setOnClickListener(view -> {
            adapter.setReplyList(comment.getReplies());
            holder.btnShowReplies.setVisibility(View.GONE);
        });

        // Both action views only call CustomToast.showNoFuntion with the button's context.
        holder.dianzan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(holder.btnShowReplies.getContext());
            }
        });
        holder.pinglun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomToast.showNoFuntion(holder.btnShowReplies.getContext());
            }
        });

    }

    @Override
    public int getItemCount() {
        return commentList.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder{
        ImageView ivAvatar;
        TextView tvUsername;

        TextView dianzan, pinglun;
        TextView tvLocationDate;
        TextView tvData;
        TextView tvContent;
        TextView tvRating;
        ImageView ivCommentImage;
        RecyclerView recyclerViewReplies;
        Button btnShowReplies;

        public CommentViewHolder(@NonNull View itemView) {
            super(itemView);

            ivAvatar = itemView.findViewById(R.id.ivAvatar);
            tvUsername = itemView.findViewById(R.id.tvUsername);
            dianzan = itemView.findViewById(R.id.dianzan);
            pinglun = itemView.findViewById(R.id.pinglun);
            tvLocationDate = itemView.findViewById(R.id.tvLocation);
            tvData = itemView.findViewById(R.id.date);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvRating = itemView.findViewById(R.id.tvRating);
            ivCommentImage = itemView.findViewById(R.id.ivCommentImage);
            recyclerViewReplies = itemView.findViewById(R.id.recyclerViewReplies);

            // The show-more button has the id check_all, and tvLocationDate and tvData map to the
            // ids tvLocation and date.
            btnShowReplies = itemView.findViewById(R.id.check_all);
        }
    }

}
