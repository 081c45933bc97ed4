/*
 * Shows one cell per icon: its locally stored image, its name from the icon table and how many
 * questions in the database use it for the current subject and vehicle type. Subject and vehicle
 * type are fixed when the adapter is built, so changing them later needs a new adapter. Taps
 * report the position to the listener.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.http.bean.IconListBean;
import com.prisavan.android.answer.ui.base.listener.OnItemClickListener;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.ImageLoader;

import java.io.File;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.utils.Utils;

public class IconShorthandDetailAdapter extends RecyclerView.Adapter<IconShorthandDetailAdapter.ViewHolder> {
    private Context context;
    private List<IconListBean> iconList;
    private OnItemClickListener listener;
    private String carType;
    private String subject;

    private String cityName;

    public IconShorthandDetailAdapter(Context context, List<IconListBean> iconList, OnItemClickListener listener) {
        this.context = context;
        this.iconList = iconList;
        this.listener = listener;

        // Vehicle type comes from the stored config. When the config, its data or the value is
        // missing or empty it falls back to "小车", so carType is never empty in queries.
        Native nativeData = AppDataUtils.getNativeData(context);
        if (nativeData != null) {
            DdjdConfig ddjdConfig = nativeData.getConfigData();
            if (ddjdConfig != null) {
                carType = ddjdConfig.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(carType)) {
            carType = "小车";
        }
        // Read once here; later changes to Global.CURRENT_SUBJECT do not reach this adapter.
        subject = Global.CURRENT_SUBJECT;
        cityName = nativeData != null ? nativeData.getCityName() : null;
    }

    @Override
    public IconShorthandDetailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int position) {
        IconShorthandDetailAdapter.ViewHolder viewHolder = new IconShorthandDetailAdapter.ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_icon_shorthand_detail, parent, false));
        return viewHolder;
    }

    @SuppressLint({"SetTextI18n", "NotifyDataSetChanged"})
    @Override
    public void onBindViewHolder(IconShorthandDetailAdapter.ViewHolder holder, int position) {
        IconListBean iconData = iconList.get(position);
        // A null entry leaves the cell as last bound.
        if (iconData != null) {
            String path = iconData.getUrl();

            RequestOptions options = new RequestOptions()
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .error(R.drawable.bg);
            // Loads filesDir/ddjd/ plus the icon url as a local file, with R.drawable.bg on
            // failure.
            ImageLoader.loadWithCustomOptions(context, new File(context.getFilesDir(), "ddjd/" + path), holder.img, options);
            holder.itemView.setOnClickListener(v -> {
                if (listener != null) {
                    listener.onClickItem(position);
                }
            });

            // The count is queried synchronously on every bind through the database singleton,
            // keyed by icon id, subject and vehicle type; e.g. 5 matches show "相关5道试题".
            int questCount = AppDatabase.getInstance(Utils.getContext()).questDao().queryQuestsCountWithIconId(iconData.getIconId(), subject, carType);
            holder.tvQuestion.setText(String.format(Locale.getDefault(), "相关%d道试题", questCount));
            // INVISIBLE rather than GONE keeps the text's space, so cells line up whether or not
            // the count is zero.
            holder.tvQuestion.setVisibility((questCount > 0) ? View.VISIBLE : View.INVISIBLE);

            // The displayed name is looked up by icon id rather than taken from the list bean.
            String iconName = AppDatabase.getInstance(Utils.getContext()).iconDao().queryIconName(iconData.getIconId());
            holder.tvName.setText(iconName);

        }
    }

    @Override
    public int getItemCount() {
        // The list given at construction must be non-null.
        return iconList.size();
    }

    final class ViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        TextView tvName;
        TextView tvQuestion;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            tvName = itemView.findViewById(R.id.tv_name);
            tvQuestion = itemView.findViewById(R.id.tv_question);
        }
    }
}
