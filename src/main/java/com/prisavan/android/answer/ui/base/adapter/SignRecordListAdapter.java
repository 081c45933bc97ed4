/*
 * Lists a student's class check-in records, one row per class-detail bean. Each row gets a title
 * chosen by subject, check-in and check-out times built from the training date plus the start or
 * end time, and the training duration with a minutes suffix. Fields whose source value is empty
 * are not written. A null bean leaves the row as it was.
 */
package com.prisavan.android.answer.ui.base.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.response.GetStudentSignRecordRsp;

import java.util.List;

public class SignRecordListAdapter extends RecyclerView.Adapter<SignRecordListAdapter.ViewHolder> {

    /**
     * Held by reference; no method replaces it after construction.
     */
    private final List<GetStudentSignRecordRsp.ClassDetailVoListBean> mDataList;


    public SignRecordListAdapter(List<GetStudentSignRecordRsp.ClassDetailVoListBean> mDataList) {
        this.mDataList = mDataList;
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_sign_record, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        GetStudentSignRecordRsp.ClassDetailVoListBean bean = mDataList.get(position);
        if (bean == null) {
            return;
        }
        String subject = bean.getSubject();
        if (!TextUtils.isEmpty(subject)){
            // Only subjects "1" to "4" set a title; any other value leaves the title view
            // unchanged.
            switch (subject){
                case "1":
                   holder.signRecordTitle.setText("科目一学时打卡记录");
                    break;
                case "2":
                    holder.signRecordTitle.setText("科目二学时打卡记录");
                    break;
                case "3":
                    holder.signRecordTitle.setText("科目三学时打卡记录");
                    break;
                case "4":
                    holder.signRecordTitle.setText("科目四学时打卡记录");
                    break;
            }
        }
        if (!TextUtils.isEmpty(bean.getStartTime())){
            // Joins date and time with one space, so date D and start time T show as "D T". Only
            // the time is checked for emptiness, not the date.
            holder.signInTime.setText(bean.getTrainDate()+ " " +bean.getStartTime());
        }
        if (!TextUtils.isEmpty(bean.getEndTime())){
            // The check-out time follows the same rule, pairing the same training date with the
            // end time.
            holder.signOutTime.setText(bean.getTrainDate() + " " +bean.getEndTime());
        }
        if (!TextUtils.isEmpty(bean.getTimeSize())){
            // timeSize is shown as given with the minutes suffix appended, so "45" shows as 45
            // followed by the unit.
            holder.signRecordTotalTime.setText(bean.getTimeSize() + "分钟");
        }
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }


    public static class ViewHolder extends RecyclerView.ViewHolder {

        TextView signRecordTitle;
        TextView signRecordTotalTime;
        TextView signInTime;
        TextView signOutTime;


        public ViewHolder(View itemView) {
            super(itemView);
            signRecordTitle = itemView.findViewById(R.id.item_sign_record_title);
            signRecordTotalTime = itemView.findViewById(R.id.item_sign_record_total_time);
            signInTime = itemView.findViewById(R.id.tem_sign_record_sign_in_time);
            signOutTime = itemView.findViewById(R.id.tem_sign_record_sign_out_time);
        }
    }
}
