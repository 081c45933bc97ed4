package com.prisavan.android.answer.ui.webview;

/**
 * Web page with a title bar for the "url" extra (the theory video course). The callers' "source"
 * extra names the page they came from; nothing on this screen depends on it.
 */
public class CommonWebActivity extends EasyWebActivity {
}
