/*
 * Shows a student's training-hour records as a RecyclerView list, one card per StudentDetail, with
 * sign-in and sign-out times, addresses, photos, coach details and mileage. The owner passes the
 * list to the constructor and later swaps or appends pages through setDataList, which redraws
 * everything. setSelectStatus sets one review state shared by every card, and onBindViewHolder
 * reads it on each bind to choose the review banner, so it should be set before the refresh.
 * ViewHolder looks up each child view once per inflated card, and onBindViewHolder resets every
 * field it touches, because holders are reused for other records while scrolling.
 */
package com.prisavan.android.answer.ui.mine;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.StudentDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each bind reads only from dataList and selectStatus, so changing either one needs a notify call
 * before the cards show it.
 */
public class XinYangStudyDetailAdapter extends RecyclerView.Adapter<XinYangStudyDetailAdapter.ViewHolder>{


    /**
     * Replaced by the constructor's list, so the empty list made here only lasts until
     * construction finishes.
     */
    private List<StudentDetail> dataList = new ArrayList<>();
    /**
     * Read on every bind: 0 shows the shenhezhuangtai layout, 1 rejected, 2 expired, and any other
     * value pending. It applies to all cards at once, not to each record.
     */
    private int selectStatus;
    /**
     * 构造函数
     *
     * @param dataList 内容数据
     */
    public XinYangStudyDetailAdapter(List<StudentDetail> dataList) {
        // Keeps the caller's list reference rather than a copy, so later clear and addAll calls in
        // setDataList act on that same list. getItemCount dereferences it, so null here makes the
        // adapter fail.
        this.dataList = dataList;
    }

    public void setSelectStatus(int selectStatus) {
        this.selectStatus = selectStatus;
    }

    /**
     * type 1 replaces the contents, as for a first page or a refresh; any other type appends, as
     * for loading more. A null list resets to empty whatever the type.
     */
    public void setDataList(int type, List<StudentDetail> dataList) {

        if (dataList == null) {
            this.dataList = new ArrayList<>();
        } else {
            // The old list is emptied before the reference moves to the new one, so anyone still
            // holding the old list sees it empty.
            if (type == 1) {
                this.dataList.clear();
                this.dataList = dataList;
            } else {
                this.dataList.addAll(dataList);
            }
        }
        // A full refresh redraws every visible card, which also makes a new selectStatus show.
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.xinyang_study_time_item, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // No bounds or null check, so position must come from getItemCount of this same list.
        StudentDetail item = dataList.get(position);

        holder.tvDate.setText(formatDate(item.getSignDate()));
        holder.tvDateWeek.setText(item.getDayOfWeek());
        // The fixed shift text is set but hidden at once, so it never shows.
        holder.tvTimeRange.setText("09:00-18:00 班,打卡学时: ");
        holder.tvTimeRange.setVisibility(View.GONE);
        String subjectName;
        // The subject code picks the subject label used in the location lines. Codes "1" and "2"
        // give the first two subjects, "3" the third, and any other code falls to the fourth. A
        // null subject throws here.
        if (item.getSubject().equals("1")) {
            subjectName = "科目一";

            holder.backCarType.setVisibility(View.GONE);
            holder.carType.setVisibility(View.GONE);
            holder.lichengLayout.setVisibility(View.GONE);
        } else if (item.getSubject().equals("2")) {
            subjectName = "科目二";

            holder.backCarType.setVisibility(View.VISIBLE);
            holder.carType.setVisibility(View.VISIBLE);
            holder.lichengLayout.setVisibility(View.GONE);
        } else if (item.getSubject().equals("3")) {
            subjectName = "科目三";

            holder.backCarType.setVisibility(View.VISIBLE);
            holder.carType.setVisibility(View.VISIBLE);
            holder.lichengLayout.setVisibility(View.GONE);
        } else {
            subjectName = "科目四";

            holder.backCarType.setVisibility(View.GONE);
            holder.carType.setVisibility(View.GONE);
            holder.lichengLayout.setVisibility(View.GONE);
        }

        // For example, durations 45 shows as the check-in hours label followed by 45 and the word
        // for minutes.
        holder.tvSign.setText("打卡学时: " + item.getDurations() + "分钟");

        // An empty sign-in time marks the card as not signed in, with a gray dot, a dash for
        // location and placeholder address text. Otherwise it gets a blue dot, the time, and the
        // school name joined with the subject label.
        if (item.getSignTime() == null || TextUtils.isEmpty(item.getSignTime())) {
            holder.signTime.setText("签到时间：未签到");
            holder.tvLocation.setText("-");
            holder.tvAddress.setText("未签到无法获取当前地址");
            holder.inIv.setImageResource(R.drawable.gray_circle);
        }else{
            holder.inIv.setImageResource(R.drawable.blue_circle);
            holder.signTime.setText("签到时间：" + item.getSignTime());
            holder.tvLocation.setText(item.getSchoolName() + subjectName);

            // The address line is hidden when there is no GNSS address, and shown again otherwise,
            // because a reused holder may still have it hidden.
            if (TextUtils.isEmpty(item.getSignInGnssAddress())) {
                holder.tvAddress.setVisibility(View.GONE);
            }else{
                holder.tvAddress.setText(item.getSignInGnssAddress());
                holder.tvAddress.setVisibility(View.VISIBLE);
            }
        }

        // Each photo slot loads its URL or clears the view. Clearing stops a reused card from
        // still showing the previous record's photo. All three requests use the item view's
        // context taken from inPhoto.
        if (item.getSignInPhotoPath() != null && !TextUtils.isEmpty(item.getSignInPhotoPath())) {
            Glide.with(holder.inPhoto.getContext()).load(item.getSignInPhotoPath()).into(holder.inPhoto);
        } else {
            Glide.with(holder.inPhoto.getContext()).clear(holder.inPhoto);
        }
        if (item.getSignOutPhotoPath() != null && !TextUtils.isEmpty(item.getSignOutPhotoPath())) {
            Glide.with(holder.inPhoto.getContext()).load(item.getSignOutPhotoPath()).into(holder.outPhoto);
        } else {
            Glide.with(holder.inPhoto.getContext()).clear(holder.outPhoto);
        }
        if (item.getCoachSurePhotoPath() != null  && !TextUtils.isEmpty(item.getCoachSurePhotoPath())) {
            Glide.with(holder.inPhoto.getContext()).load(item.getCoachSurePhotoPath()).into(holder.teachPhoto);
        } else {
            Glide.with(holder.inPhoto.getContext()).clear(holder.teachPhoto);
        }

        // Mirrors the sign-in block for sign-out: a missing outTime gives a gray dot and
        // placeholders, otherwise the time, location, optional address and a blue dot.
        if(item.getOutTime() == null || TextUtils.isEmpty(item.getOutTime())){
            holder.backTime.setText("签退时间：未签退");
            holder.tvBackLocation.setText("-");
            holder.tvBackAddress.setText("未签退无法获取当前地址");
            holder.outIv.setImageResource(R.drawable.gray_circle);
        }else{
            holder.backTime.setText("签退时间：" + item.getOutTime());
            holder.tvBackLocation.setText(item.getSchoolName() + subjectName);

            if(TextUtils.isEmpty(item.getSignOutGnssAddress())){
                holder.tvBackAddress.setVisibility(View.GONE);
            }else{
                holder.tvBackAddress.setText(item.getSignOutGnssAddress());
                holder.tvBackAddress.setVisibility(View.VISIBLE);
            }
            holder.outIv.setImageResource(R.drawable.blue_circle);
        }

        // The banner depends only on the adapter-wide selectStatus. Only status 1 shows the
        // record's rejection reason, and the other banner states hide that line.
        if(selectStatus == 0){
            holder.shenhezhuangtaiwenzi.setVisibility(View.GONE);
            holder.shenhezhuangtai.setVisibility(View.VISIBLE);
        }else if(selectStatus == 1){
            holder.shenhezhuangtaiwenzi.setVisibility(View.VISIBLE);
            holder.shenhezhuangtai.setVisibility(View.GONE);
            holder.shenhewenzi.setTextColor(Color.parseColor("#FF5100"));
            holder.shenhewenzi.setText("教练已驳回学时申请");
            holder.bohuiyuanyin.setVisibility(View.VISIBLE);
            holder.bohuiyuanyin.setText(item.getCoachSureFailReason());
        }else if(selectStatus == 2){
            holder.shenhezhuangtaiwenzi.setVisibility(View.VISIBLE);
            holder.shenhezhuangtai.setVisibility(View.GONE);
            holder.shenhewenzi.setTextColor(Color.parseColor("#FF5100"));
            holder.shenhewenzi.setText("学时申请已超时过期");
            holder.bohuiyuanyin.setVisibility(View.GONE);
        }else{
            // Pending state, any status other than 0, 1 or 2, shows the banner in a different
            // color saying the coach has not reviewed the hours yet.
            holder.shenhezhuangtaiwenzi.setVisibility(View.VISIBLE);
            holder.shenhezhuangtai.setVisibility(View.GONE);
            holder.shenhezhuangtaiwenzi.setVisibility(View.VISIBLE);
            holder.shenhezhuangtai.setVisibility(View.GONE);
            holder.shenhewenzi.setTextColor(Color.parseColor("#00CB66"));
            holder.shenhewenzi.setText("教练还未审核当前学时");
            holder.bohuiyuanyin.setVisibility(View.GONE);
        }

        holder.name.setText("审核教练：" + item.getCoachName());
        holder.phone.setText("教练号码：" + item.getCoachPhone());

        // Training mileage and valid mileage are shown as values followed by kilometers. The
        // layout holding them is hidden by every subject branch above.
        holder.peixunlicheng.setText(item.getMileages() + "公里，");
        holder.youxiaolicheng.setText(item.getPassMileage() + "公里");

        // These run after the subject branches and override them, so both car-type views end up
        // hidden on every card.
        holder.carType.setVisibility(View.GONE);
        holder.backCarType.setVisibility(View.GONE);
    }

    /**
     * Turns a year-month-day string into a month/day string, for example a "yyyy-MM-dd" value
     * becomes "MM/dd".
     */
    private String formatDate(String isoDate) {
        try {
            // 解析 ISO 8601 格式的日期字符串到 Date 对象
            SimpleDateFormat isoFormat = new SimpleDateFormat("yyyy-MM-dd");
            // parse reads from the start of the string and may ignore trailing text such as a
            // time. The default lenient parsing rolls out-of-range fields over instead of failing.
            Date date = isoFormat.parse(isoDate);

            // 定义目标格式
            SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd");

            // 将 Date 对象格式化为目标格式
            return targetFormat.format(date);

        } catch (Exception e) {
            // 处理解析错误
            System.err.println("日期解析错误: " + e.getMessage());
            // On any failure, including a null input, the raw value is returned unchanged, so the
            // card still shows something.
            return isoDate; // 返回原始字符串
        }
    }

    @Override
    public int getItemCount() {
        // Sizes the list from the same reference that onBindViewHolder indexes, which keeps
        // positions valid.
        return dataList.size();
    }

    /**
     * viewholder
     */
    static class ViewHolder extends RecyclerView.ViewHolder{

        private ImageView inPhoto, outPhoto, teachPhoto;
        private ImageView inIv, outIv;
        private TextView carType;
        private TextView backCarType;
        private TextView tvDate, tvDateWeek, tvTimeRange, tvSign;
        LinearLayout shenhezhuangtai,shenhezhuangtaiwenzi;

        TextView shenhewenzi,bohuiyuanyin;

        private LinearLayout signTimeLayout;
        private TextView signTime, tvMisSign, tvLocation, tvAddress;
        private LinearLayout backTimeLayout;
        private TextView backTime, tvMisBack, tvBackLocation, tvBackAddress;

        private LinearLayout lichengLayout;
        private TextView peixunlicheng, youxiaolicheng;

        private TextView name;
        private TextView phone;

        /**
         * 构造方法
         *
         * @param itemView item布局
         */
        ViewHolder(View itemView) {
            // Looked up once per inflated card so binds don't search the view tree again. The name
            // and phone fields map to ids whose names don't match them.
            super(itemView);
            inPhoto = itemView.findViewById(R.id.sign_photo);
            outPhoto = itemView.findViewById(R.id.out_photo);
            teachPhoto = itemView.findViewById(R.id.teach_photo);
            inIv = itemView.findViewById(R.id.in_imagview);
            outIv = itemView.findViewById(R.id.out_imagview);

            carType = itemView.findViewById(R.id.car_type);
            backCarType = itemView.findViewById(R.id.back_car_type);

            tvDate = itemView.findViewById(R.id.tv_date);
            tvDateWeek = itemView.findViewById(R.id.tv_date_week);
            tvTimeRange = itemView.findViewById(R.id.tv_time_range);
            tvSign = itemView.findViewById(R.id.tv_singn);

            shenhezhuangtai = itemView.findViewById(R.id.shenhezhuangtai);
            shenhezhuangtaiwenzi = itemView.findViewById(R.id.shenhezhuangtaiwenzi);
            shenhewenzi = itemView.findViewById(R.id.shenhewenzi);
            bohuiyuanyin = itemView.findViewById(R.id.bohuiyuanyin);

            signTimeLayout = itemView.findViewById(R.id.sign_time_layout);
            signTime = itemView.findViewById(R.id.sign_time);
            tvMisSign = itemView.findViewById(R.id.tv_mis_sign);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvAddress = itemView.findViewById(R.id.tv_address);

            backTimeLayout = itemView.findViewById(R.id.back_time_layout);
            backTime = itemView.findViewById(R.id.back_time);
            tvMisBack = itemView.findViewById(R.id.tv_mis_back);
            tvBackLocation = itemView.findViewById(R.id.tv_back_location);
            tvBackAddress = itemView.findViewById(R.id.tv_back_address);

            lichengLayout = itemView.findViewById(R.id.licheng);
            peixunlicheng = itemView.findViewById(R.id.peixunlicheng);
            youxiaolicheng = itemView.findViewById(R.id.youxiaolicheng);

            name = itemView.findViewById(R.id.shenhe_back_time);
            phone = itemView.findViewById(R.id.jiaolianhaoma);
        }

    }
}
