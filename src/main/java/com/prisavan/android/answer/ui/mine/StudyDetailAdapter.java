/*
 * Renders check-in records as cards for the study detail screen. setDataList() either replaces the
 * backing list or appends to it, depending on the page number the caller passes, and then redraws
 * everything. onBindViewHolder() chooses which rows to show from the subject code, and shows
 * sign-in and sign-out details or placeholders depending on whether each time is present. Dates
 * are turned from year-month-day into month/day by formatDate().
 */
package com.prisavan.android.answer.ui.mine;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.StudentDetail;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StudyDetailAdapter extends RecyclerView.Adapter<StudyDetailAdapter.ViewHolder> {
    /**
     * Replaced by the constructor and by page-1 or null updates, so the list object in use can
     * change between calls.
     */
    private List<StudentDetail> dataList=new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than a copy.
     */
    public StudyDetailAdapter(List<StudentDetail> dataList) {
        this.dataList = dataList;
    }

    /**
     * Replaces the rows for page 1, appends them for any other page, and redraws every row.
     */
    public void setDataList(int currentpage,List<StudentDetail> dataList) {

        // A null list empties the adapter whatever the page, so a failed later page also wipes the
        // rows already shown.
        if (dataList==null){

            this.dataList = new ArrayList<>();
        }else{

            if (currentpage==1){
                // Clearing first also empties the old list object, which may still be shared with
                // the caller, and then the new list is adopted by reference.
                this.dataList.clear();
                this.dataList = dataList;
            }else{

                // Later pages are added to whichever list was last adopted, normally the page-1
                // response list.
                this.dataList.addAll(dataList);
            }

        }


        // A full redraw is done, because both replace and append go through here.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.study_time_item, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        StudentDetail studentDetail = dataList.get(position);


        holder.tvDate.setText(formatDate(studentDetail.getSignDate()));
        holder.tvDateWeek.setText(studentDetail.getDayOfWeek());
        // The fixed text is set but the view is then hidden, so it never shows.
        holder.tvTimeRange.setText("09:00-18:00 班,打卡学时: ");
        holder.tvTimeRange.setVisibility(View.GONE);



        String subject;

        // Subjects "2" and "3" show both vehicle rows, while "1" and anything else hide them. The
        // mileage layout is hidden in every case.
        if (studentDetail.getSubject().equals("1")){
            holder.backCarType.setVisibility(View.GONE);
            holder.carType.setVisibility(View.GONE);
            holder.lichengLayout.setVisibility(View.GONE);
            subject="科目一";
        }else{
            if (studentDetail.getSubject().equals("2")){
                holder.backCarType.setVisibility(View.VISIBLE);
                holder.carType.setVisibility(View.VISIBLE);
                holder.lichengLayout.setVisibility(View.GONE);
                subject="科目二";

            }else if (studentDetail.getSubject().equals("3")){
                holder.backCarType.setVisibility(View.VISIBLE);
                holder.carType.setVisibility(View.VISIBLE);
                holder.lichengLayout.setVisibility(View.GONE);
                subject="科目三";
            } else{

                holder.backCarType.setVisibility(View.GONE);
                holder.carType.setVisibility(View.GONE);
                holder.lichengLayout.setVisibility(View.GONE);

                subject="科目四";
            }

        }




        // The durations value is shown as minutes, e.g. 90 becomes "打卡学时: 90分钟".
        holder.tvSign.setText("打卡学时: "+studentDetail.getDurations()+"分钟");


        // A non-empty sign-in time marks the card blue and shows school name plus subject label;
        // the GNSS address row is shown only when that address is non-empty.
        if (studentDetail.getSignTime() != null && !TextUtils.isEmpty(studentDetail.getSignTime())){

            holder.inIv.setImageResource(R.drawable.blue_circle);

            holder.signTime.setText("签到时间："+studentDetail.getSignTime());
            holder.tvLocation.setText(studentDetail.getSchoolName()+subject);
            if (TextUtils.isEmpty(studentDetail.getSignInGnssAddress())){

                holder.tvAddress.setVisibility(View.GONE);

            }else{

                holder.tvAddress.setText(studentDetail.getSignInGnssAddress());
                holder.tvAddress.setVisibility(View.VISIBLE);

            }
        }else{

            // No sign-in time gives a gray marker and placeholder texts.
            holder.signTime.setText("签到时间：未签到");

            holder.tvLocation.setText("-");

            holder.tvAddress.setText("未签到无法获取当前地址");

            holder.inIv.setImageResource(R.drawable.gray_circle);

        }



        // The sign-out section follows the same rule, using the out time and the sign-out address.
        if (studentDetail.getOutTime() != null && !TextUtils.isEmpty(studentDetail.getOutTime())){

            holder.backTime.setText("签退时间："+studentDetail.getOutTime());
            holder.tvBackLocation.setText(studentDetail.getSchoolName()+subject);

            if (TextUtils.isEmpty(studentDetail.getSignOutGnssAddress())){
                holder.tvBackAddress.setVisibility(View.GONE);
            }else{
                holder.tvBackAddress.setText(studentDetail.getSignOutGnssAddress());
                holder.tvBackAddress.setVisibility(View.VISIBLE);
            }

            holder.outIv.setImageResource(R.drawable.blue_circle);


        }else{

            holder.backTime.setText("签退时间：未签退");

            holder.tvBackLocation.setText("-");

            holder.tvBackAddress.setText("未签退无法获取当前地址");

            holder.outIv.setImageResource(R.drawable.gray_circle);


        }

        // The mileage texts are filled even though their layout is hidden above.
        holder.peixunlicheng.setText(studentDetail.getMileages()+"公里，");
        holder.youxiaolicheng.setText(studentDetail.getPassMileage()+"公里");
        // Both vehicle rows get the same "kind:plate" text; only their visibility differs by
        // subject.
        holder.carType.setText(studentDetail.getVehicleKind()+":"+studentDetail.getLicnum());
        holder.backCarType.setText(studentDetail.getVehicleKind()+":"+studentDetail.getLicnum());




        // The click only prints the record to standard output.
        holder.itemView.setOnClickListener(v -> {

            // 示例点击事件
            System.out.println("点击了: " + studentDetail);
        });
    }

    // 将yyyy-MM-dd转为 MM/dd
    private String formatDate(String original) {
        // Parses as year-month-day and outputs zero-padded month/day, so a value with month 3 and
        // day 5 becomes "03/05". Single-digit parts parse as well.
        try {
            SimpleDateFormat originalFormat = new SimpleDateFormat("yyyy-MM-dd");
            Date date = originalFormat.parse(original);
            SimpleDateFormat targetFormat = new SimpleDateFormat("MM/dd");
            return targetFormat.format(date);
        } catch (Exception e) {
            System.err.println("日期解析错误: " + e.getMessage());
            // Any parse failure, including a null input, returns the input unchanged, so odd
            // values are shown as-is.
            return original; // 返回原值
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Looks up every card view once per inflated item, so binding only sets text, images and
     * visibility.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {
        private TextView tvDate;
        private TextView tvDateWeek;
        private TextView tvTimeRange;
        private TextView tvSign;

        private LinearLayout signTimeLayout;
        private TextView signTime;
        private TextView tvMisSign;
        private TextView tvLocation;
        private TextView tvAddress;

        private LinearLayout backTimeLayout;
        private TextView backTime;
        private TextView tvMisBack;
        private TextView tvBackLocation;
        private TextView tvBackAddress;

        private ImageView inIv,outIv;

        private TextView carType,backCarType;

        private LinearLayout lichengLayout;

        private TextView peixunlicheng, youxiaolicheng;

        ViewHolder(View itemView) {
            super(itemView);

            inIv = itemView.findViewById(R.id.in_imagview);
            outIv = itemView.findViewById(R.id.out_imagview);
            carType = itemView.findViewById(R.id.car_type);
            backCarType = itemView.findViewById(R.id.back_car_type);



            tvDate = itemView.findViewById(R.id.tv_date);
            tvDateWeek = itemView.findViewById(R.id.tv_date_week);
            tvTimeRange = itemView.findViewById(R.id.tv_time_range);
            tvSign = itemView.findViewById(R.id.tv_singn);

            signTimeLayout=itemView.findViewById(R.id.sign_time_layout);
            signTime=itemView.findViewById(R.id.sign_time);
            tvMisSign = itemView.findViewById(R.id.tv_mis_sign);
            tvLocation = itemView.findViewById(R.id.tv_location);
            tvAddress = itemView.findViewById(R.id.tv_address);

            backTimeLayout=itemView.findViewById(R.id.back_time_layout);
            backTime=itemView.findViewById(R.id.back_time);
            tvMisBack = itemView.findViewById(R.id.tv_mis_back);
            tvBackLocation = itemView.findViewById(R.id.tv_back_location);
            tvBackAddress = itemView.findViewById(R.id.tv_back_address);

            lichengLayout=itemView.findViewById(R.id.licheng);

            peixunlicheng=itemView.findViewById(R.id.peixunlicheng);
            youxiaolicheng=itemView.findViewById(R.id.youxiaolicheng);


        }
    }
}
