/*
 * Binds school entries from the home-page response into rows showing a rounded photo, name, coach
 * count, address, distance and a call button. The first row to be measured fixes a photo size and
 * two text sizes in adapter fields, and later binds force their rows back to those values so
 * recycled rows keep one look. Row taps go with the bound position to a listener set through
 * setOnItemClickListener, while the call button goes straight to PhoneCallUtil.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.utils.PhoneCallUtil;

import java.util.List;

public class HomeSchoolListAdapter extends RecyclerView.Adapter<HomeSchoolListAdapter.ViewHolder> {
    private final List<GetHomeAllInfoRsp.SchoolListBean> mDataList;
    private OnItemClickListener onItemClickListener;

    public HomeSchoolListAdapter(List<GetHomeAllInfoRsp.SchoolListBean> list) {
        mDataList = list;
    }

    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_home_school, viewGroup, false));
    }

    /**
     * Sizes are captured from the first measured row, and a value below 1 means not yet captured.
     * Each is filled once, unless the measurement itself was 0, in which case a later bind tries
     * again.
     */
    private int imgWidth;
    private int imgHeight;
    private float textSize;
    private float textContentSize;

    public void onBindViewHolder(ViewHolder viewHolder, final int i) {
        // Runs after layout, when the photo view has real dimensions; before that getWidth and
        // getHeight return 0, which the below-1 checks leave uncaptured.
        viewHolder.schoolPhotoIv.post(() -> {
            //获取控件高度 当前背景的尺寸
            int w = viewHolder.schoolPhotoIv.getWidth();
            int h = viewHolder.schoolPhotoIv.getHeight();
            if (imgWidth < 1) {
                imgWidth = w;
            }
            if (imgHeight < 1) {
                imgHeight = h;
            }
            Log.d("xxxxxxx", "schoolPhotoIv--new--" + w + "--" + h);
        });
        // Text sizes are read in pixels from the first bound row and reused for every later row.
        if (textSize < 1) {
            textSize = viewHolder.schoolNameTv.getTextSize();
        }
        if (textContentSize < 1) {
            textContentSize = viewHolder.juli.getTextSize();
        }
        Log.d("xxxxxxx", textSize + "-----" + viewHolder.schoolNameTv.getTextSize());
        // Setting with COMPLEX_UNIT_PX keeps the pixel value as read; the plain setTextSize
        // overload would treat it as sp and scale it again.
        if (viewHolder.schoolNameTv.getTextSize() != textSize) {
            viewHolder.schoolNameTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            viewHolder.passRateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            viewHolder.satisfactionRateTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
            viewHolder.schoolAddressTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
        }
        Log.d("xxxxxxx", textSize + "--new---" + viewHolder.schoolNameTv.getTextSize());
        if (viewHolder.juli.getTextSize() != textContentSize) {
            viewHolder.juli.setTextSize(TypedValue.COMPLEX_UNIT_PX, textContentSize);
        }
        // Posted after the capturing runnable on the same view, so by the time it runs the
        // reference size is recorded; a row whose photo differs gets its layout params set to that
        // size.
        viewHolder.schoolPhotoIv.post(() -> {
            //获取控件高度 当前背景的尺寸
            int w = viewHolder.schoolPhotoIv.getWidth();
            int h = viewHolder.schoolPhotoIv.getHeight();
            if (w != imgWidth || h != imgHeight) {
                ViewGroup.LayoutParams params = viewHolder.schoolPhotoIv.getLayoutParams();
                params.width = imgWidth;
                params.height = imgHeight;
                viewHolder.schoolPhotoIv.setLayoutParams(params);
            }
            Log.d("xxxxxxx", "schoolPhotoIv--new--" + imgWidth + "--" + imgHeight);
        });
        // A null entry stops here after the size syncing, leaving the row's texts and listeners as
        // they were.
        final GetHomeAllInfoRsp.SchoolListBean school = mDataList.get(i);
        if (null == school) {
            return;
        }

        RequestOptions options = RequestOptions.bitmapTransform(new RoundedCorners(4));
        Glide.with(viewHolder.itemView)
                .load(school.getPhotoUrl())
                .apply(options)
                .into(viewHolder.schoolPhotoIv);

        viewHolder.schoolNameTv.setText(school.getSchoolName());
        // Missing or empty pass rate shows as 0, e.g. "合格率:0%", though the view is hidden right
        // after.
        String passRate = "0";
        if (!TextUtils.isEmpty(school.getPassRate())) {
            passRate = school.getPassRate();
        }
        viewHolder.passRateTv.setText("合格率:" + passRate + "%");
        viewHolder.passRateTv.setVisibility(View.GONE);
        String coachNumber = "0";
        if (!TextUtils.isEmpty(school.getCoachNumber())) {
            coachNumber = school.getCoachNumber();
        }
        viewHolder.satisfactionRateTv.setText("教练:" + coachNumber + "人");
        viewHolder.schoolAddressTv.setText(school.getAddress());
        // The listener is read at click time, so one set after binding still takes effect.
        viewHolder.schoolListLayout.setOnClickListener(view -> {
            if (null != onItemClickListener) {
                onItemClickListener.onClick(view, i);
            }
        });

        viewHolder.dianhua.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The call is made only when the view's context is an Activity; otherwise the tap
                // does nothing.
                if (viewHolder.dianhua.getContext() instanceof Activity) {
                    PhoneCallUtil.callPhone((Activity) viewHolder.dianhua.getContext(), school.getPhone());
                }
            }
        });

        // Distance arrives as metres in text: null keeps "-m"; "2500" gives 2.5 and shows
        // "2.50km"; more than 10000 km or unparsable text shows "0m".
        viewHolder.juli.setText("-m");
        if (school.getDistance() != null) {
            try {
                //单位m -》km
                double juli = Double.parseDouble(school.getDistance()) / 1000;
                if (juli > 10000) {
                    viewHolder.juli.setText("0m");
                } else {
                    viewHolder.juli.setText(String.format("%.2f", juli) + "km");
                }
            } catch (Exception e) {
                viewHolder.juli.setText("0m");
            }
        }
    }

    public int getItemCount() {
        // A null list counts as empty.
        if (null != mDataList) {
            return mDataList.size();
        }
        return 0;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Looks up each row view once, so binds avoid repeated findViewById calls.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView schoolPhotoIv;
        TextView schoolNameTv;
        TextView passRateTv;
        TextView satisfactionRateTv;
        RelativeLayout schoolListLayout;
        TextView schoolAddressTv;

        TextView juli;
        ImageView dianhua;

        public ViewHolder(View view) {
            super(view);
            schoolPhotoIv = view.findViewById(R.id.home_item_school_photo_ig);
            schoolNameTv = view.findViewById(R.id.home_item_school_name_tv);
            passRateTv = view.findViewById(R.id.home_item_school_pass_rate_tv);
            satisfactionRateTv = view.findViewById(R.id.home_item_school_satisfaction_rate_tv);
            schoolListLayout = view.findViewById(R.id.school_list_layout);
            schoolAddressTv = view.findViewById(R.id.home_item_school_addr_tv);
            juli = view.findViewById(R.id.juli);
            dianhua = view.findViewById(R.id.dianhua);
        }
    }

    public interface OnItemClickListener {
        void onClick(View view, int i);
    }
}
