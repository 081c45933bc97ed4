/*
 * Base for the app's screens. onCreate tints the status bar, sets the subclass layout and then
 * runs the subclass's view, data and event hooks in that fixed order. It also offers toast and
 * navigation shortcuts, and one lazily built waiting dialog that showDialog and dismissDialog
 * reuse.
 */
package com.prisavan.android.answer.base;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.utils.StatusBarUtils;

public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Created on the first showDialog call and reused afterwards.
     */
    private Dialog customDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.setColor(this, Color.parseColor("#00CB66"));

        // The layout must be set before initView so that the hooks can look up views in it.
        setContentView(this.getLayoutId());

        this.initView();

        this.initData();

        this.initEvent();
    }

    /**
     * 获取布局id
     */
    protected abstract int getLayoutId();

    /**
     * 初始化View
     */
    protected abstract void initView();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 初始化事件
     */
    protected abstract void initEvent();

    protected void showToast(String text) {
        Toast.makeText(BaseActivity.this, text, Toast.LENGTH_SHORT).show();
    }

    protected void navigateTo(Class<?> clz) {
        startActivity(new Intent(this, clz));
    }

    protected void navigateTo(Class<?> clz, Bundle extras) {
        Intent intent = new Intent(this, clz);
        intent.putExtras(extras);
        startActivity(intent);
    }

    /**
     * The first call builds the dialog from the dialog_wait layout and sizes its window to wrap
     * its content. Later calls only show the same dialog again.
     */
    public void showDialog(String message){
        if(customDialog!=null){
            customDialog.show();
        } else {
            customDialog = new Dialog(BaseActivity.this);
            customDialog.setContentView(R.layout.dialog_wait);
            Window window = customDialog.getWindow();
            if (window!=null){
                WindowManager.LayoutParams p = window.getAttributes();
                p.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                p.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                window.setAttributes(p);
            }
            customDialog.show();
        }
    }

    public void dismissDialog(){
        // Does nothing when the dialog was never built or is already hidden.
        if(customDialog!=null&&customDialog.isShowing()){
            customDialog.dismiss();
        }
    }
}
