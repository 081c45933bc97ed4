/*
 * Looks up the two buttons of the signup-agreement layout by ID and holds them together with the
 * CoordinatorLayout root. inflate never lets the inflater attach; it adds the root to the parent
 * itself when asked, then calls bind. bind throws a NullPointerException naming the first field
 * whose view is absent.
 */
package com.prisavan.android.answer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.prisavan.android.answer.R;

public final class FragmentSignupAgreementBinding implements ViewBinding {
    @NonNull
    private final CoordinatorLayout rootView;
    @NonNull
    public final Button signUpButtonFalse;
    @NonNull
    public final Button signUpButtonTrue;

    private FragmentSignupAgreementBinding(@NonNull CoordinatorLayout rootView,
            @NonNull Button signUpButtonFalse, @NonNull Button signUpButtonTrue) {
        this.rootView = rootView;
        this.signUpButtonFalse = signUpButtonFalse;
        this.signUpButtonTrue = signUpButtonTrue;
    }

    @Override
    @NonNull
    public CoordinatorLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSignupAgreementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSignupAgreementBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps attaching under this method's control, while parent, if given, still
        // supplies layout params.
        View root = inflater.inflate(R.layout.fragment_signup_agreement, parent, false);
        // When attachToParent is true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSignupAgreementBinding bind(@NonNull View rootView) {
        // Holds the field name of the first required view that is not found.
        String missingId;
        // The labeled block lets each failed lookup break out with missingId already naming that
        // field. For example, a missing sign_up_button_true yields "Missing required view with ID:
        // signUpButtonTrue".
        missingId: {
            missingId = "signUpButtonFalse";
            Button signUpButtonFalse = rootView.findViewById(R.id.sign_up_button_false);
            if (signUpButtonFalse == null) {
                break missingId;
            }

            missingId = "signUpButtonTrue";
            Button signUpButtonTrue = rootView.findViewById(R.id.sign_up_button_true);
            if (signUpButtonTrue == null) {
                break missingId;
            }

            // Reached only when both lookups succeed. The cast presumes the layout's top element
            // is a CoordinatorLayout; any other type throws ClassCastException.
            return new FragmentSignupAgreementBinding((CoordinatorLayout) rootView,
                    signUpButtonFalse, signUpButtonTrue);
        }
        // Reached only through a break, so missingId is always assigned here.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
