/*
 * Holds the six views of the signup school-list layout, along with its CoordinatorLayout root.
 * These are a close icon, a RecyclerView list, a query EditText with two LinearLayouts and a
 * location TextView. inflate creates the layout without attaching, adds it to parent when asked
 * and hands the root to bind. bind looks each view up by ID in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first field it could not find.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class FragmentSignupSchoolListBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final ImageView signUpSchoolCloseIg;
    @NonNull
    public final RecyclerView signUpSchoolListView;
    @NonNull
    public final EditText signUpSchoolQueryEd;
    @NonNull
    public final LinearLayout signUpSchoolQueryLayout;
    @NonNull
    public final LinearLayout signUpSchoolQueryLocationLayout;
    @NonNull
    public final TextView signUpSchoolQueryLocationTv;

    private FragmentSignupSchoolListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull ImageView signUpSchoolCloseIg, @NonNull RecyclerView signUpSchoolListView,
            @NonNull EditText signUpSchoolQueryEd, @NonNull LinearLayout signUpSchoolQueryLayout,
            @NonNull LinearLayout signUpSchoolQueryLocationLayout,
            @NonNull TextView signUpSchoolQueryLocationTv) {
        this.rootView = rootView;
        this.signUpSchoolCloseIg = signUpSchoolCloseIg;
        this.signUpSchoolListView = signUpSchoolListView;
        this.signUpSchoolQueryEd = signUpSchoolQueryEd;
        this.signUpSchoolQueryLayout = signUpSchoolQueryLayout;
        this.signUpSchoolQueryLocationLayout = signUpSchoolQueryLocationLayout;
        this.signUpSchoolQueryLocationTv = signUpSchoolQueryLocationTv;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignupSchoolListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupSchoolListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches the root; parent only supplies layout params, so a null
        // parent is fine when attachToParent is false.
        View root = inflater.inflate(R.layout.fragment_signup_school_list, parent, false);
        // Because attaching happens after inflation, a true flag with a null parent throws
        // NullPointerException from addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupSchoolListBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // Checks run in field order and stop at the first miss. If both the query EditText and the
        // location TextView are absent, the message names signUpSchoolQueryEd because it is
        // checked earlier.
        missingId: {
            missingId = "signUpSchoolCloseIg";
            // The lookup result is cast to the declared type, so a view of another class under
            // this ID throws ClassCastException instead of counting as missing.
            ImageView signUpSchoolCloseIg = rootView.findViewById(R.id.sign_up_school_close_ig);
            if (signUpSchoolCloseIg == null) {
                break missingId;
            }

            missingId = "signUpSchoolListView";
            RecyclerView signUpSchoolListView = rootView.findViewById(R.id.sign_up_school_list_view);
            if (signUpSchoolListView == null) {
                break missingId;
            }

            missingId = "signUpSchoolQueryEd";
            EditText signUpSchoolQueryEd = rootView.findViewById(R.id.sign_up_school_query_ed);
            if (signUpSchoolQueryEd == null) {
                break missingId;
            }

            missingId = "signUpSchoolQueryLayout";
            LinearLayout signUpSchoolQueryLayout = rootView.findViewById(R.id.sign_up_school_query_layout);
            if (signUpSchoolQueryLayout == null) {
                break missingId;
            }

            missingId = "signUpSchoolQueryLocationLayout";
            LinearLayout signUpSchoolQueryLocationLayout = rootView.findViewById(R.id.sign_up_school_query_location_layout);
            if (signUpSchoolQueryLocationLayout == null) {
                break missingId;
            }

            missingId = "signUpSchoolQueryLocationTv";
            TextView signUpSchoolQueryLocationTv = rootView.findViewById(R.id.sign_up_school_query_location_tv);
            if (signUpSchoolQueryLocationTv == null) {
                break missingId;
            }

            // Reached only once all six lookups succeed. The root cast presumes the layout's top
            // element is a CoordinatorLayout.
            return new FragmentSignupSchoolListBinding((CoordinatorLayout) rootView,
                    signUpSchoolCloseIg, signUpSchoolListView, signUpSchoolQueryEd,
                    signUpSchoolQueryLayout, signUpSchoolQueryLocationLayout,
                    signUpSchoolQueryLocationTv);
        }
        // missingId holds the name of the field whose lookup broke out of the block, for example
        // signUpSchoolListView if only the RecyclerView is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
