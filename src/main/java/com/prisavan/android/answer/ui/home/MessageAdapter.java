/*
 * Binds a list of MessageBean objects to item_message rows. onCreateViewHolder inflates a row, and
 * MessageViewHolder looks up its four text views once. onBindViewHolder then copies a message's
 * title, time, content and action label into those views and wires the row click to the listener
 * given to the constructor. The adapter keeps the caller's list itself, so the item count and the
 * bound data follow that list.
 */
package com.prisavan.android.answer.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.db.MessageBean;

import java.util.List;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.MessageViewHolder> {

    private List<MessageBean> messageList;
    private OnItemClickListener onItemClickListener;

    // 构造函数
    public MessageAdapter(List<MessageBean> messageList, OnItemClickListener listener) {
        // The list is stored by reference, not copied, so the caller must call a notify method
        // after changing it.
        this.messageList = messageList;
        // Must not be null, because every bound row calls it on click without a check.
        this.onItemClickListener = listener;
    }

    // 点击事件接口
    public interface OnItemClickListener {
        void onItemClick(MessageBean messageBean);
    }

    @Override
    public MessageViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // 加载布局文件
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message, parent, false);
        return new MessageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MessageViewHolder holder, int position) {
        // 获取当前位置的数据
        MessageBean message = messageList.get(position);

        // 设置数据到视图
        holder.tvTitle.setText(message.getTitle());
        holder.tvTime.setText(message.getTime());
        holder.tvContent.setText(message.getContent());
        holder.tvDetailAction.setText(message.getDetailAction());

        // 设置点击事件
        holder.itemView.setOnClickListener(v -> onItemClickListener.onItemClick(message));
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    // ViewHolder 持有布局视图
    static class MessageViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;
        TextView tvDetailAction;

        public MessageViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tvTitle);
            tvTime = itemView.findViewById(R.id.time);
            tvContent = itemView.findViewById(R.id.tvContent);
            tvDetailAction = itemView.findViewById(R.id.detail);
        }
    }
}
