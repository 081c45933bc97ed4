/*
 * Shows a static screen: onCreate inflates the view binding and sets its root, with no listeners
 * or data attached.
 */
package com.prisavan.android.answer.ui.home;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.databinding.ActivityBaomingXuzhiBinding;

/**
 * Sign-up notes: the fixed text of activity_baoming_xuzhi.
 */
public class RegistrationGuidelinesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding is not kept, since nothing in the layout is touched after inflation.
        setContentView(ActivityBaomingXuzhiBinding.inflate(getLayoutInflater()).getRoot());
    }
}
