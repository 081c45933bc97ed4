/*
 * Runs the settings screen. initData wires each button to a handler, and most handlers confirm
 * through a dialog before calling into SettingViewModel, which comes from a singleton factory. The
 * upgrade check asks UpgradeManager for a strategy and turns its size, description and version
 * into an UpdateDialog held in a field. The download starts from that dialog, and onResume
 * discards any such dialog. Clearing the cache resets a per-vehicle-type preference flag.
 */
package com.prisavan.android.answer.ui.setting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.lifecycle.ViewModelProviders;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.SettingViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySettingBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.ui.widget.UpdateDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.tencent.upgrade.bean.ApkBasicInfo;
import com.tencent.upgrade.bean.ClientInfo;
import com.tencent.upgrade.bean.UpgradeStrategy;
import com.tencent.upgrade.core.UpgradeManager;
import com.tencent.upgrade.core.UpgradeReqCallbackForUserManualCheck;
import com.tencent.upgrade.util.LogUtil;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * 设置
 */
public class SettingActivity extends BaseActivity<ActivitySettingBinding,SettingViewModel> {
    /**
     * Log tag used when reporting the received upgrade strategy.
     */
    private static final String TAG = "SettingActivity";
    /**
     * The update dialog last built by showUpdateDialog, kept so onResume can dismiss it; null when
     * none is held.
     */
    private UpdateDialog dialog;
    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);

        // After confirmation, account deletion calls deleteAllUser(Global.LOGOFF) and logout calls
        // deleteAllUser(Global.LOGOUT). Each dialog is dismissed before the call.
        binding.settingLogoffBtn.setOnClickListener(view -> {
            MaterialDialogUtils.showBasicDialog(this, "注销说明","账号注销后您相关的学车记录等数据将不可恢复，请谨慎操作。").onPositive((dialog1, which) -> {
                dialog1.dismiss();
                viewModel.deleteAllUser(Global.LOGOFF);
            }).onNegative((dialog12, which) -> dialog12.dismiss()).show();
        });

        binding.settingLogoutBtn.setOnClickListener(view -> {
            MaterialDialogUtils.showBasicDialog(this, "退出登录","确认退出登录吗？").onPositive((dialog1, which) -> {
                dialog1.dismiss();
                viewModel.deleteAllUser(Global.LOGOUT);
            }).onNegative((dialog12, which) -> dialog12.dismiss()).show();
        });

        // Drop-out follows the same confirm-then-dismiss pattern but calls viewModel.dropOut().
        binding.settingDropOutBtn.setOnClickListener(view -> {
            MaterialDialogUtils.showBasicDialog(SettingActivity.this,"学员退学", "退学后,已报名学员信息将被删除,是否退学?").onPositive((dialog12, which) -> {
                dialog12.dismiss();
                viewModel.dropOut();
            }).onNegative((dialog1, which) -> dialog1.dismiss()).show();
        });
        // The customer-service entry only opens the confirmation built in showWhy.
        binding.kefu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showWhy();
            }
        });
        binding.jianceshengji.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The manual-check callback takes one of three paths. A strategy leads to the
                // update dialog, no strategy leads to the up-to-date toast, and onFail takes no
                // action.
                UpgradeManager.getInstance().checkUpgrade(true, null, new UpgradeReqCallbackForUserManualCheck() {
                    @Override
                    public void onReceiveStrategy(UpgradeStrategy upgradeStrategy) {
                        // A null strategy is only logged; no dialog or toast follows.
                        if (upgradeStrategy != null) {
                            // 安全获取版本名称和 apk 大小
                            String versionName = "Unknown";  // 默认值
                            // With these defaults, a strategy without ApkBasicInfo still opens the
                            // dialog with version Unknown and size 0MB.
                            long apkSize = 0L;  // 默认值
                            String apkName = "Unknown";
                            ApkBasicInfo apkBasicInfo = upgradeStrategy.getApkBasicInfo();
                            if (apkBasicInfo != null) {
                                apkName =apkBasicInfo.getApkName() != null ?apkBasicInfo.getApkName() : "Unknown";
                                // 获取 apk 的版本名称，如果为 null 则使用默认版本名称
                                versionName = apkBasicInfo.getVersionName() != null ? apkBasicInfo.getVersionName() : versionName;
                                // The size is divided by 1024 twice below into whole MB,
                                // truncating. For example, 5,767,168 gives 5, and anything under
                                // 1,048,576 or not positive gives 0.
                                apkSize = apkBasicInfo.getApkSize();
                            }
                            LogUtil.d(TAG, apkName+"---" + apkSize);
                            // 安全获取描述信息
                            String description = "No description";  // 默认描述
                            ClientInfo clientInfo = upgradeStrategy.getClientInfo();

                            // A missing ClientInfo or a null description keeps the default text No
                            // description.
                            if (clientInfo != null) {
                                description = clientInfo.getDescription() != null
                                        ? clientInfo.getDescription() : description;  // 如果 getDescription 返回 null，则使用默认描述
                            }

                            // 将字节转换为MB
                            long apkSizeInMB = (apkSize > 0) ? apkSize / 1024 / 1024 : 0;

                            // 显示更新对话框
                            showUpdateDialog(apkSizeInMB, description,versionName);
                        } else {
                            LogUtil.e(TAG, "UpgradeStrategy is null");
                        }
                    }

                    @Override
                    public void onReceivedNoStrategy() {
                        // Reached when the service returns no strategy, which the user is told
                        // means the app is current.
                        ToastUtils.showShort("当前已经是最新版本");
                    }

                    @Override
                    public void onFail(int i, String s) {

                    }
                });
            }
        });

        // Writes false to the key formed as vehicle type plus -needUpgradle. When config is
        // missing, the type falls back to 小车, giving the key 小车-needUpgradle.
        binding.clearcache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DdjdConfig ddjdConfig = AppDataUtils.getNativeData(SettingActivity.this).getConfigData();
                String kmName = "小车";
                if (ddjdConfig != null) {
                    kmName=ddjdConfig.getVehicleType();
                }
                // Also covers a config whose vehicle type is null or empty, which would otherwise
                // produce a key with no type prefix.
                if(TextUtils.isEmpty(kmName)){
                    kmName = "小车";
                }
                SPUtils.getInstance().put(kmName+"-needUpgradle",false);
                ToastUtils.showShort("清理缓存成功，可以重新下载题库");
            }
        });
    }
    /**
     * Confirming cancels the dialog and then asks the view model to query the user from the
     * database. setCancelable(false) means only the two buttons can close it.
     */
    private void showWhy(){
        new AlertDialog.Builder(this)
                .setPositiveButton("确定", (dialogInterface, i) -> {
                    dialogInterface.cancel();
                    viewModel.queryUserFromDb();
                })
                .setNegativeButton("取消", (dialogInterface, i) -> dialogInterface.cancel()).setCancelable(false)
                .setTitle("联系客服")
                .setMessage("客服工作时间为工作日8:30-17:30，其它时间暂无客服")
                .show();
    }

    @Override
    public SettingViewModel initViewModel() {
        // The factory is consulted only when no SettingViewModel exists yet for this activity.
        SettingViewModelFactory factory = SettingViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SettingViewModel.class);
    }
    /**
     * Builds a new dialog on each call and replaces the field. The size arrives already in MB and
     * is shown with the suffix appended, for example 5MB.
     */
    private void showUpdateDialog(long apkSize , String descr , String versionName){
        dialog = new UpdateDialog(this)
                .setVersionName(versionName)
                .setUpdateSize(apkSize+"MB")
                .setUpdateContent(descr)
                .setUpdateListener(new UpdateDialog.OnUpdateListener() {
                    @Override
                    public void onUpdate() {
                        // The download is started on the same UpgradeManager singleton that
                        // delivered the strategy.
                        UpgradeManager.getInstance().startDownload();
                    }

                    @Override
                    public void onCancel() {

                    }
                });
        // Not cancellable, so only the dialog's own update or cancel actions close it.
        dialog.setCancelable(false);
        dialog.show();

    }

    @Override
    public void onResume() {
        super.onResume();
        // Any held update dialog is dismissed and released on each resume, so a later check builds
        // a fresh one.
        if (dialog != null) {
            dialog.dismiss();
            dialog = null;
        }
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {

        return R.layout.activity_setting;
    }

    @Override
    public int initVariableId() {
        return 1;
    }
}
