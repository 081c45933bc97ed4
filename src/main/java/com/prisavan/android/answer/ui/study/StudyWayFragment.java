/*
 * Displays one web page chosen by a subject number stored in the fragment arguments. newInstance
 * writes the number, setUpView finds the WebView and hides its scroll bars, and setUpData reads
 * the number back and loads the matching address.
 */
package com.prisavan.android.answer.ui.study;

import android.os.Bundle;
import android.webkit.WebView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;

public class StudyWayFragment extends BaseFragment {
    /**
     * Passing the value through the arguments Bundle lets setUpData read it with getArguments;
     * subject values 1 to 5 have pages.
     */
    public static StudyWayFragment newInstance(int subject) {
        StudyWayFragment fragment = new StudyWayFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    private WebView content;

    @Override
    protected void setUpView() {
        content = getContentView().findViewById(R.id.agreement_content);
        //设置水平滚动条隐藏
        content.setHorizontalScrollBarEnabled(false);
        //设置垂直滚动条隐藏
        content.setVerticalScrollBarEnabled(false);
    }

    @Override
    protected void setUpData() {
        // Needs content to have been assigned in setUpView already. Subjects 1 to 5 each load
        // their own page; any other value loads nothing and leaves the WebView empty.
        int subject = getArguments().getInt("subject");
        if (subject == 1) {
            String url = "https://www.driving-course.example/web-app/index2.html";
            content.loadUrl(url);
        } else if (subject == 2) {
            String url = "https://www.driving-course.example/web-app/index3.html";
            content.loadUrl(url);
        } else if (subject == 3) {
            String url = "https://www.driving-course.example/web-app/index4.html";
            content.loadUrl(url);
        } else if (subject == 4) {
            String url = "https://www.driving-course.example/web-app/index5.html";
            content.loadUrl(url);
        } else if (subject == 5) {
            String url = "https://www.driving-course.example/web-app/index6.html";
            content.loadUrl(url);
        }
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.fragment_layout;
    }
}
