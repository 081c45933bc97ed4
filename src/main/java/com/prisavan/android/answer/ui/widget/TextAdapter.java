/*
 * RecyclerView adapter that turns one text into one TextView row per line, with the rows built in
 * code rather than from a layout.
 */
package com.prisavan.android.answer.ui.widget;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import me.goldze.mvvmhabit.utils.ConvertUtils;

/**
 * Shows one text, a paragraph per row (split at line breaks), so a long text scrolls in a
 * RecyclerView. A null or empty text shows no rows.
 */
public class TextAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private final String[] paragraphs;

    public TextAdapter(String text) {
        // String.split drops trailing empty strings, so "a\nb\n" gives two rows. "a\n\nb" gives
        // three rows, and the empty middle row still takes its padding.
        paragraphs = TextUtils.isEmpty(text) ? new String[0] : text.split("\n");
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        textView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        int padding = ConvertUtils.dp2px(6);
        // The padding is 6dp above and below and twice that at the sides. The line spacing
        // multiplies the normal line height by 1.3.
        textView.setPadding(padding * 2, padding, padding * 2, padding);
        textView.setTextColor(Color.parseColor("#333333"));
        textView.setLineSpacing(0, 1.3f);
        // An empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        // Binding reaches the row through itemView.
        return new RecyclerView.ViewHolder(textView) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((TextView) holder.itemView).setText(paragraphs[position]);
    }

    @Override
    public int getItemCount() {
        return paragraphs.length;
    }
}
