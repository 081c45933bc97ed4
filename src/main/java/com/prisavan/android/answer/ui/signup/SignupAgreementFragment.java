/*
 * Full-screen dialog fragment that must be shown over a SignatureActivity. onCreateView wires the
 * two buttons, and onStart stretches the dialog window once the window exists. The agree button
 * casts requireActivity() to SignatureActivity, so any other host activity throws
 * ClassCastException when that button is tapped.
 */
package com.prisavan.android.answer.ui.signup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.prisavan.android.answer.databinding.FragmentSignupAgreementBinding;

import java.util.Objects;

/**
 * Sign-up notes and agreement shown before the signature is saved. Agreeing saves and uploads the
 * signature through SignatureActivity; declining only closes the dialog.
 */
public class SignupAgreementFragment extends DialogFragment {

    /**
     * Takes no arguments, so there is no Bundle to set up or restore.
     */
    public static SignupAgreementFragment newInstance() {
        return new SignupAgreementFragment();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        FragmentSignupAgreementBinding binding = FragmentSignupAgreementBinding.inflate(inflater, container, false);
        binding.signUpButtonFalse.setOnClickListener(v -> dismissAllowingStateLoss());
        binding.signUpButtonTrue.setOnClickListener(v -> {
            // The dialog is dismissed before saveSignature runs. dismissAllowingStateLoss lets
            // this happen even after the activity has saved its instance state.
            dismissAllowingStateLoss();
            ((SignatureActivity) requireActivity()).saveSignature();
        });
        return binding.getRoot();
    }

    @Override
    public void onStart() {
        // getDialog() and its window are only ready by this point, which is why the size is set
        // here and not in onCreateView. The value -1 is MATCH_PARENT.
        super.onStart();
        // Full width and height, so the whole text can be read.
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(-1, -1);
    }
}
