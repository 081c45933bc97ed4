/*
 * A short-lived screen that, on creation, passes the launch extras to the view model's version
 * check and then reacts to view-model events by showing dialogs. Those dialogs are a download
 * confirmation, a horizontal download progress bar, a shared loading dialog for the unzip and
 * parse steps, and an error dialog. Each resume writes the subject captured at creation back into
 * Global and reloads question counts and histories for the stored vehicle type and city. A
 * successful parse records a per-vehicle upgrade flag and refreshes counts. For one origin value
 * it also opens SimulationActivity, then the screen finishes; a failed parse also finishes it.
 */
package com.prisavan.android.answer.ui.study;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.SubjectViewActivityModelFactory;
import com.prisavan.android.answer.databinding.FragmentSubject1ActivityBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.ui.comment.Comment;
import com.prisavan.android.answer.ui.comment.CommentAdapter;
import com.prisavan.android.answer.ui.quest.SimulationActivity;
import com.prisavan.android.answer.ui.vo.QuestionBank;
import com.prisavan.android.answer.utils.AppDataUtils;

import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class Subject1FragmentActivity extends BaseActivity<FragmentSubject1ActivityBinding, Subject1ActivityViewModel> {
    private CommentAdapter adapter;
    private List<Comment> commentList;
    /**
     * Read from Global once in initData and written back to Global in every onResume.
     */
    private String currentSubject;
    private ProgressDialog downloadProgressDialog;
    private AlertDialog progressDialog;
    /**
     * Filled from the stored native data in onResume; stays null if none is stored, and
     * parserJsonSuccess passes it on as is.
     */
    private String cityName;
    private String vehicleType;

    private TextView tvHint;

    @Override
    public void initData() {
        super.initData();
        currentSubject = Global.CURRENT_SUBJECT;
        // Built once here and reused for every download; the number format of a single space hides
        // the numeric count, and with a maximum of 100 the progress values are expected in the 0
        // to 100 range.
        downloadProgressDialog = new ProgressDialog(this);
        downloadProgressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        downloadProgressDialog.setProgressNumberFormat(" ");
        downloadProgressDialog.setCanceledOnTouchOutside(false);
        downloadProgressDialog.setCancelable(false);
        downloadProgressDialog.setMessage("正在更新题库\n请稍后...");
        downloadProgressDialog.setMax(100);
        Intent intent = getIntent();
        if (null != intent) {
            Log.d("SubFragmentActivity", intent.getIntExtra("from", 0) + "__" + intent.getIntExtra("fromfenduan", 0) + "____" + intent.getIntExtra("fromtype", 0));
            // Missing int extras arrive as 0 and a missing "cartype" as null; the whole intent is
            // also handed over.
            viewModel.checkVersion(intent.getIntExtra("from", 0), intent.getIntExtra("fromfenduan", 0), intent.getIntExtra("fromtype", 0), intent.getStringExtra("cartype"), intent);
        }
        // A tap on the root view closes the screen.
        binding.subjectRootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Another screen may have changed these globals while this one was paused, so the subject
        // saved at creation is restored before counts are loaded.
        Global.CURRENT_SUBJECT = currentSubject;
        Global.CURRENT_TYPE = currentSubject;
        Native nativeData = AppDataUtils.getNativeData(this);
        if (nativeData != null) {
            cityName = nativeData.getCityName();
            DdjdConfig configData = nativeData.getConfigData();
            if (null != configData) {
                vehicleType = configData.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(vehicleType)) {
            // Fallback used when no vehicle type is configured, so the view model never receives
            // an empty type.
            vehicleType = "小车";
        }
        viewModel.getQuestCount(currentSubject, vehicleType, cityName);
        viewModel.loadQuestHistories(vehicleType, cityName);
    }


    @Override
    public Subject1ActivityViewModel initViewModel() {
        return ViewModelProviders.of(this, SubjectViewActivityModelFactory.getInstance(getApplication())).get(Subject1ActivityViewModel.class);
    }

    private void showDownloadDialog(QuestionBank questionBank) {
        Window window = new AlertDialog.Builder(this)
                .setTitle("提示")
                .setCancelable(false)
                .setMessage(String.format(Locale.getDefault(), "题库大小为%dM,是否进行更新？", questionBank.getFileSize() / 1024))
                .setPositiveButton("确定", (dialog, which) -> {
                    viewModel.download(questionBank);
                })
                .setNegativeButton("取消", (dialog, which) -> {
                    ToastUtils.showShort("您取消了题库更新");
                })
                .show().getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (defaultDisplay.getWidth() * 0.95);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    private void showDownloadErrorDialog(String msg) {
        Window window = new AlertDialog.Builder(this)
                .setTitle("题库下载失败")
                .setCancelable(true)
                .setMessage("您的题库下载失败了，请清理手机内存或检查网络。错误信息是" + msg)
                .setPositiveButton("确定", (dialog, which) -> {

                })
                .show().getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (defaultDisplay.getWidth() * 0.95);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    @Override
    public void initViewObservable() {
        // Each observer maps one view-model event to a dialog change. Unzip and parse both use the
        // same loading dialog with different text, and either false value hides it.
        viewModel.uc.errorDownloadProgressEvent.observe(this, msg -> {
            showDownloadErrorDialog(msg);
        });
        viewModel.uc.showDownloadEvent.observe(this, item -> {
            showDownloadDialog(item);
        });
        viewModel.uc.hideDownloadProgressEvent.observe(this, item -> {
            hideDownloadProgress();
        });
        viewModel.uc.downloadProgressEvent.observe(this, item -> {
            showDownloadProgress(item);
        });
        viewModel.uc.showProgressEvent.observe(this, item -> {
            if (item) {
                showProgressDialog("正在解压题库");
            } else {
                hideProgressDialog();
            }
        });
        viewModel.uc.showParserProgressEvent.observe(this, item -> {
            if (item) {
                showProgressDialog("正在解析文件");
            } else {
                hideProgressDialog();
            }
        });
        viewModel.uc.parserJsonSuccessEvent.observe(this, item -> {
            hideProgressDialog();
            parserJsonSuccess();
        });
        viewModel.uc.parserJsonFailedEvent.observe(this, item -> {
            hideProgressDialog();
            ToastUtils.showShort("解析文件失败");
            finish();
        });
    }

    private void parserJsonSuccess() {
        // A local vehicle type, separate from the field, is worked out here with the same
        // empty-string fallback as onResume.
        DdjdConfig configData = AppDataUtils.getNativeData(this).getConfigData();
        String vehicleType = "";
        if (configData != null) {
            vehicleType = configData.getVehicleType();
        }
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        // The preference key joins the vehicle type and a suffix, so each vehicle type has its own
        // flag.
        SPUtils.getInstance().put(vehicleType + "-needUpgradle", true);
        viewModel.getQuestCount(currentSubject, vehicleType, cityName);
        hideProgressDialog();
        Intent intent = getIntent();
        if (null != intent) {
            Log.d("SubFragmentActivity", intent.getIntExtra("from", 0) + "__" + intent.getIntExtra("fromfenduan", 0) + "____" + intent.getIntExtra("fromtype", 0));
            if (intent.getIntExtra("from", 0) == 10001) {
                // Started from the application context, which is not an activity, so
                // FLAG_ACTIVITY_NEW_TASK is needed for the launch to be accepted.
                Intent intent1 = new Intent(getApplication().getBaseContext(), SimulationActivity.class);
                intent1.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent1.putExtra("from", intent.getIntExtra("from", 0));
                intent1.putExtra("qiandaosubject", intent.getStringExtra("qiandaosubject"));
                intent1.putExtra("qiandaotime", intent.getStringExtra("qiandaotime"));
                getApplication().getBaseContext().startActivity(intent1);
            }
        }
        // Runs whether or not the simulation screen was launched.
        finish();
    }

    public void showDownloadProgress(int progress) {
        try {
            // The window is sized only when the dialog first appears. Later calls just move the
            // bar, and any exception while showing or updating closes the screen.
            if (!downloadProgressDialog.isShowing()) {
                downloadProgressDialog.show();
                Window window = downloadProgressDialog.getWindow();
                Display defaultDisplay = getWindowManager().getDefaultDisplay();
                WindowManager.LayoutParams attributes = window.getAttributes();
                attributes.width = (int) (defaultDisplay.getWidth() * 0.85);
                attributes.gravity = Gravity.CENTER;
                window.setAttributes(attributes);
            }
            downloadProgressDialog.setProgress(progress);
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    public void hideDownloadProgress() {
        if (downloadProgressDialog.isShowing()) {
            downloadProgressDialog.dismiss();
        }
    }

    public void showProgressDialog(String content) {
        // The loading dialog and its hint view are created on the first call and reused
        // afterwards. Only the text changes, and the width is reset to 80% of the display after
        // every show.
        if (progressDialog == null) {
            View view = LayoutInflater.from(this).inflate(R.layout.dialog_loading, null);
            tvHint = view.findViewById(R.id.tv_progress_hint);
            progressDialog = new AlertDialog.Builder(this)
                    .setView(view)
                    .setCancelable(false)
                    .create();
        }
        tvHint.setText(content);
        progressDialog.show();
        Window window = progressDialog.getWindow();
        Display defaultDisplay = getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.width = (int) (defaultDisplay.getWidth() * 0.8);
        attributes.gravity = Gravity.CENTER;
        window.setAttributes(attributes);
    }

    public void hideProgressDialog() {
        // The null check covers a hide request that arrives before any loading dialog was ever
        // created.
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
    }
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_subject1_activity;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
