/*
 * Fills three identical blocks of name, address, distance and photo views with the same values
 * from the host SchoolDetailActivity. setUpView reads name, addressDetail, distance and url from
 * that activity and turns the distance string into a kilometre label. It then loads the url into
 * each block's ImageView through loadSchoolPhoto, which uses Glide with rounded corners.
 */
package com.prisavan.android.answer.ui.home;

import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;
import com.prisavan.android.answer.ui.school.SchoolDetailActivity;

public class SchoolDetailPlaceFragment extends BaseFragment {
    private RecyclerView recyclerView;


    @Override
    protected void setUpView() {
        TextView introduce = getContentView().findViewById(R.id.introduce);
        TextView address  = getContentView().findViewById(R.id.address1);
        TextView juli = getContentView().findViewById(R.id.juli1);
        ImageView photo = getContentView().findViewById(R.id.photo1);
        TextView introduce1 = getContentView().findViewById(R.id.introduce1);
        TextView address1  = getContentView().findViewById(R.id.address2);
        TextView juli1 = getContentView().findViewById(R.id.juli2);
        ImageView photo1 = getContentView().findViewById(R.id.photo2);
        TextView introduce2 = getContentView().findViewById(R.id.introduce2);
        TextView address2  = getContentView().findViewById(R.id.address3);
        TextView juli2 = getContentView().findViewById(R.id.juli3);
        ImageView photo2 = getContentView().findViewById(R.id.photo3);

        // With no host activity, every view keeps the text and image set in the layout.
        if (getActivity() != null) {

            SchoolDetailActivity activity = ((SchoolDetailActivity) getActivity());

            introduce.setText(activity.name);
            address.setText(activity.addressDetail);
            introduce1.setText(activity.name);
            address1.setText(activity.addressDetail);
            introduce2.setText(activity.name);
            address2.setText(activity.addressDetail);
            if (!TextUtils.isEmpty(activity.distance)) {
                try {
                    // distance is treated as metres, and dividing by 1000 gives kilometres. A
                    // string that does not parse as a double throws into the catch below.
                    double juliValue = Double.parseDouble(activity.distance) / 1000;
                    // 距离超过10000公里时显示为0m
                    if (juliValue > 10000) {
                        juli.setText("0m");
                        juli1.setText("0m");
                        juli2.setText("0m");
                    } else {
                        // 格式化距离为两位小数，并显示
                        juli.setText(String.format("%.2f", Double.parseDouble(activity.distance) / 1000) + "km");
                        juli1.setText(String.format("%.2f", Double.parseDouble(activity.distance) / 1000) + "km");
                        juli2.setText(String.format("%.2f", Double.parseDouble(activity.distance) / 1000) + "km");
                    }
                } catch (Exception e) {
                    // A parse failure shows -m, the same placeholder used below for a null or
                    // empty distance.
                    juli.setText("-m");
                    juli1.setText("-m");
                    juli2.setText("-m");
                }
            } else {
                juli1.setText("-m");
                juli.setText("-m");
                juli2.setText("-m");
            }

            // With no url, the ImageViews keep whatever the layout gives them.
            if (!TextUtils.isEmpty(activity.url)) {
                loadSchoolPhoto(photo, activity.url);
                loadSchoolPhoto(photo1, activity.url);
                loadSchoolPhoto(photo2, activity.url);
            }
        }
    }

    private void loadSchoolPhoto(ImageView imageView, String url) {
        // This is only called from inside the getActivity null check above, so the activity is
        // present here. The radius is the corner_radius dimension in pixels.
        int cornerRadius = getActivity().getResources().getDimensionPixelSize(R.dimen.corner_radius);
        RequestOptions requestOptions = RequestOptions.bitmapTransform(new RoundedCorners(cornerRadius));
        Glide.with(getActivity())
                .load(url)
                .apply(requestOptions)
                .into(imageView);
    }

    @Override
    protected void setUpData() {

    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.schooldetailintroducefragment;
    }


}
