/*
 * Lists payment orders in a RecyclerView. Each row shows the product, amount, order id, payment
 * time and validity range, and has a tap target that copies the order id to the clipboard. Rows
 * come from a list given to the constructor, which setDataList later replaces or extends page by
 * page before redrawing all rows.
 */
package com.prisavan.android.answer.ui.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.OrderItem;

import java.util.ArrayList;
import java.util.List;

public class OrderAdapter extends RecyclerView.Adapter<OrderAdapter.OrderViewHolder> {

    /**
     * The list is held by reference: the constructor keeps the caller's list object, so the caller
     * and the adapter share it until a page-1 update swaps it out.
     */
    private List<OrderItem> orderList = new ArrayList<>();

    private Context context;

    // 构造函数
    public OrderAdapter(Context context, List<OrderItem> orderList) {
        this.context = context;
        this.orderList = orderList;
    }

    /**
     * A null list resets to a new empty list. Page 1 clears the current list, which can be the
     * caller's, and then adopts the passed object. Any other page appends, so page 1 with 15 items
     * followed by page 2 with 15 leaves 30.
     */
    public void setDataList(int currentPage, List<OrderItem> orderList) {
        if (orderList == null) {
            this.orderList = new ArrayList<>();
        } else if (currentPage == 1) {
            this.orderList.clear();
            this.orderList = orderList;
        } else {
            this.orderList.addAll(orderList);
        }
        // Every row is rebound, with no per-item change events.
        notifyDataSetChanged();
    }

    @Override
    public OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.pay_detail_item, parent, false);
        return new OrderViewHolder(view);
    }

    @Override
    public void onBindViewHolder(OrderViewHolder holder, int position) {
        OrderItem order = orderList.get(position);
        holder.tvTitle.setText(order.getProductName());
        holder.tvPrice.setText(order.getPayMoney());
        holder.tvOrderId.setText(order.getOrderId());
        holder.tvPaymentTime.setText(order.getPayEnd());
        // The start and end of validity are joined with "至", so "A" and "B" give "A至B".
        holder.tvValidTime.setText(order.getPayEnd() + "至" +  order.getExpirationTime());

        // The listener is reset on every bind, so a recycled row copies the id of the order it
        // currently shows.
        holder.tvCopy.setOnClickListener(v -> {
            // The constructor's context is used for both the clipboard service and the toast.
            ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("订单号", order.getOrderId());
            clipboard.setPrimaryClip(clip);
            Toast.makeText(context, "已复制订单号", Toast.LENGTH_SHORT).show();
        });
    }

    @Override
    public int getItemCount() {
        return orderList.size();
    }

    /**
     * Caches the six text views of pay_detail_item so binding does no lookups.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle, tvPrice, tvOrderId, tvCopy, tvPaymentTime, tvValidTime;

        public OrderViewHolder(View itemView) {
            super(itemView);
            tvTitle = itemView.findViewById(R.id.tv_title);
            tvPrice = itemView.findViewById(R.id.tv_price);
            tvOrderId = itemView.findViewById(R.id.tv_order_id);
            tvCopy = itemView.findViewById(R.id.tv_copy);
            tvPaymentTime = itemView.findViewById(R.id.tv_payment_time);
            tvValidTime = itemView.findViewById(R.id.tv_valid_time);
        }
    }
}
