/*
 * Shows AppraiseRecord evaluations in the same item_comment row layout used for Comment objects,
 * filling in name, school, time, text, satisfaction level and avatar. Every bind hides the
 * picture, nested replies, show-more button and both action views, so each row shows only text and
 * an avatar. The school label falls back to a name remembered in the adapter, and that name
 * changes as rows are bound.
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
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.AppraiseRecord;
import com.prisavan.android.answer.ui.widget.CustomToast;

import java.util.List;

public class CommentNewAdapter extends RecyclerView.Adapter<CommentNewAdapter.CommentViewHolder> {
    private List<AppraiseRecord> commentList;
    /**
     * Starts as the name given to the constructor and is overwritten by any record with a non-null
     * school name, so it carries over to later binds.
     */
    private String school;

    public CommentNewAdapter(List<AppraiseRecord> commentList, String school) {
        this.commentList = commentList;
        this.school = school;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_comment, parent, false);

        return new CommentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        // The block runs whenever the list is non-null. getItemCount returns 0 for a null or empty
        // list, so binding is not reached in that case.
        if (commentList != null && commentList.size() >= 0) {
            AppraiseRecord appraiseRecord = commentList.get(position);

            holder.tvUsername.setText(appraiseRecord.getStudentName());
            // Because the field is shared, a record without a school name shows the last name
            // seen. With constructor name A, row 0 named B and row 1 null, row 1 shows B, so
            // scrolling order can change what a row displays.
            if (appraiseRecord.getSchoolName() != null) {
                school = appraiseRecord.getSchoolName();
            }
            holder.tvLocationDate.setText(school);
            holder.tvData.setText(appraiseRecord.getAppraiseTime());
            holder.tvContent.setText(appraiseRecord.getContent());
            holder.tvRating.setText(appraiseRecord.getSatisfiedLevel());
            if (!TextUtils.isEmpty(appraiseRecord.getPhotoUrl())) {
                Glide.with(holder.itemView.getContext())
                        .load(appraiseRecord.getPhotoUrl())
                        .circleCrop()
                        .into(holder.ivAvatar);
            } else {
                // Clearing cancels any pending avatar load on this recycled view before the
                // default icon is set, so an earlier row's picture cannot replace it.
                Glide.with(holder.itemView.getContext()).clear(holder.ivAvatar);
                holder.ivAvatar.setImageResource(R.mipmap.icon_avatar);
            }

            // Hidden on every bind, since this record type has no picture, replies or actions to
            // show.
            holder.ivCommentImage.setVisibility(View.GONE);
            holder.recyclerViewReplies.setVisibility(View.GONE);
            holder.dianzan.setVisibility(View.GONE);
            holder.btnShowReplies.setVisibility(View.GONE);
            holder.pinglun.setVisibility(View.GONE);

            // The listeners are attached even though both views are hidden just above.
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

    }

    @Override
    public int getItemCount() {
        if (commentList != null && commentList.size() > 0) {
            return commentList.size();
        }
        return 0;
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView tvUsername;

        TextView dianzan;
        TextView pinglun;
        TextView tvLocationDate;
        TextView tvData;
        TextView tvContent;
        TextView tvRating;
        ImageView ivCommentImage;
        RecyclerView recyclerViewReplies;
        Button btnShowReplies;

        /**
         * The view ids match CommentAdapter's holder, including check_all for the show-more
         * button.
         */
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

            btnShowReplies = itemView.findViewById(R.id.check_all);
        }
    }

}
