/*
 * Dialog fragment with a see-through window showing a picture and a close button. The picture's
 * handler reads the static Global.CURRENT_SUBJECT at the moment of the tap, not when the dialog is
 * made, so the purchase screen gets whatever subject is current then.
 */
package com.prisavan.android.answer.ui.vip;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.databinding.FragmentVipDialogBinding;

import java.util.Objects;

/**
 * VIP pop-up: tapping the picture opens the VIP purchase screen for the current subject, the close
 * button just dismisses it.
 */
public class VipDialogFragment extends DialogFragment {

    /**
     * Stores no arguments; all the state it uses is read from Global when the picture is tapped.
     */
    public static VipDialogFragment create() {
        return new VipDialogFragment();
    }

    /**
     * This relies on the dialog being created before onCreateView, as DialogFragment does when
     * shown as a dialog; otherwise requireNonNull throws. ColorDrawable(0) is fully transparent.
     */
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Transparent window, so only the picture and the close button show.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow())
                .setBackgroundDrawable(new ColorDrawable(0));
        FragmentVipDialogBinding binding = FragmentVipDialogBinding.inflate(inflater, container, false);
        binding.ivBg.setOnClickListener(v -> {
            // The activity is started before dismissing, while the fragment is still attached,
            // because requireContext and startActivity both need an attached fragment.
            startActivity(new Intent(requireContext(), SubjectVipActivity.class)
                    .putExtra("SUBJECT", Global.CURRENT_SUBJECT));
            dismissAllowingStateLoss();
        });
        binding.btnClose.setOnClickListener(v -> dismissAllowingStateLoss());
        return binding.getRoot();
    }
}
