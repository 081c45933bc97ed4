/*
 * Builds an AgentWeb view inside a container, optionally with an inflated toolbar above it whose
 * title follows the page title. onCreate reads the intent extras, adds the toolbar, loads getUrl()
 * and registers the activity with WebActivityManager; onDestroy unregisters it. The system back
 * key and the toolbar arrow both go through handleBack to back(), which steps back through web
 * history before finishing. The AgentWeb lifecycle is forwarded from onResume, onPause and
 * onDestroy. Subclasses change where the web view sits and what it loads by overriding
 * getAgentWebParent and getUrl.
 */
package com.prisavan.android.answer.ui.webview;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.just.agentweb.AgentWeb;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.databinding.ActivityEasyWebBinding;
import com.prisavan.android.answer.databinding.IncludeWebToolbarBinding;
import com.prisavan.android.answer.ui.vip.SubjectVipActivity;

/**
 * Shows the web page of the "url" extra, with a title bar unless HIDE_TITLE_BAR is set. With
 * NEED_VIP (a non-VIP user trying a VIP page) leaving the page opens the VIP purchase screen.
 * Open pages are kept in WebActivityManager so a page can close several at once.
 */
public class EasyWebActivity extends AppCompatActivity {

    /**
     * Protected so subclasses can reach the web view. It is null only until onCreate builds it,
     * which the null checks below guard against.
     */
    protected AgentWeb mAgentWeb;

    private ActivityEasyWebBinding binding;
    /**
     * Stays null when the title bar is hidden; the title callback checks for that.
     */
    private TextView mTitleTextView;
    /**
     * Read once in onCreate. When true, leaving the last page opens the VIP screen before the
     * activity finishes.
     */
    private boolean mNeedVip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityEasyWebBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mNeedVip = getIntent().getBooleanExtra("NEED_VIP", false);

        if (!getIntent().getBooleanExtra("HIDE_TITLE_BAR", false)) {
            IncludeWebToolbarBinding toolbar = IncludeWebToolbarBinding.inflate(getLayoutInflater(),
                    binding.getRoot(), false);
            // Added at index 0 so the toolbar sits above the web container in the root layout.
            binding.getRoot().addView(toolbar.getRoot(), 0);
            toolbar.webToolbarBack.setOnClickListener(v -> handleBack());
            mTitleTextView = toolbar.webToolbarTitle;
        }

        // getAgentWebParent and getUrl are called here, inside onCreate, so a subclass's overrides
        // must work before any of its own code that runs after super.onCreate. -1, -1 is
        // MATCH_PARENT for both width and height.
        mAgentWeb = AgentWeb.with(this)
                .setAgentWebParent(getAgentWebParent(), new LinearLayout.LayoutParams(-1, -1))
                .useDefaultIndicator()
                .setWebChromeClient(new WebChromeClient() {
                    @Override
                    public void onReceivedTitle(WebView view, String title) {
                        // Empty titles are skipped, so a page without a title leaves the previous
                        // title shown.
                        if (mTitleTextView != null && !TextUtils.isEmpty(title)) {
                            mTitleTextView.setText(title);
                        }
                    }
                })
                .createAgentWeb()
                .ready()
                .go(getUrl());
        // Registered only after the page has started loading; the matching remove is the first
        // step of onDestroy.
        WebActivityManager.getInstance().add(this);
    }

    protected ViewGroup getAgentWebParent() {
        return binding.container;
    }

    /**
     * May be null when the extra is missing; it is passed straight to AgentWeb.
     */
    protected String getUrl() {
        return getIntent().getStringExtra("url");
    }

    /**
     * Reloads the current page through AgentWeb's URL loader, and does nothing before onCreate has
     * built the web view.
     */
    public void reload() {
        if (mAgentWeb != null) {
            mAgentWeb.getUrlLoader().reload();
        }
    }

    /**
     * Goes back one page in the web view, or leaves when there is none.
     */
    public void back() {
        // mAgentWeb.back() returns true when the web view moved back in its history; the activity
        // leaves only when it returns false or there is no web view. For example, after following
        // two links a user needs three back presses to close the screen.
        if (mAgentWeb == null || !mAgentWeb.back()) {
            if (mNeedVip) {
                startActivity(new Intent(this, SubjectVipActivity.class)
                        .putExtra("SUBJECT", Global.CURRENT_SUBJECT));
            }
            finish();
        }
    }

    /**
     * Single entry point for both the toolbar arrow and the system back key, so overriding it
     * changes both.
     */
    public void handleBack() {
        back();
    }

    @Override
    public void onBackPressed() {
        handleBack();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On resume, super runs first and the web view after; on pause, the web view pauses before
        // super. This mirrored order keeps the web view active only while the activity is.
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onResume();
        }
    }

    @Override
    protected void onPause() {
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onPause();
        }
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Unregistered first, so WebActivityManager never holds a destroyed activity. The web view
        // is then torn down before super.onDestroy.
        WebActivityManager.getInstance().remove(this);
        if (mAgentWeb != null) {
            mAgentWeb.getWebLifeCycle().onDestroy();
        }
        super.onDestroy();
    }
}
