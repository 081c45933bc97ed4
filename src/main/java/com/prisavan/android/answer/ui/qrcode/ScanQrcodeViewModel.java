/*
 * Binds the logged-in user to a promoter taken from a scanned QR code, in two steps.
 * judgeLoginUserType runs first: it reads the local user table, sends the user to SMS login if it
 * is empty, and otherwise fetches the promoter's details and posts a confirmation prompt through
 * uc.showDialog. bindPromoter then performs the binding and, on success, records the promoter id
 * and scanned content through the repository before closing the screen. Both requests run on the
 * io scheduler, show a progress dialog while in flight, and handle results on the main thread. In
 * both, the messages "1002:用户未登录" or "1001:token失效" are treated as an expired session.
 */
package com.prisavan.android.answer.ui.qrcode;

import android.app.Application;
import android.text.TextUtils;

import com.prisavan.android.answer.data.VipRepository;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetPromoterInfoRsp;
import com.prisavan.android.answer.ui.login.SmsLoginActivity;
import com.prisavan.android.answer.ui.vo.ScanPromoterVo;
import com.prisavan.android.answer.utils.AppUtils;
import com.tencent.mm.opensdk.utils.Log;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.ToastUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ScanQrcodeViewModel extends BaseViewModel<VipRepository> {
    /**
     * Carries one-shot events from this view model to the screen; the view observes these instead
     * of being called directly.
     */
    public ScanQrcodeViewModel.UIChangeObservable uc = new ScanQrcodeViewModel.UIChangeObservable();

    public BindingCommand backOnClickCommand;

    public ScanQrcodeViewModel(Application application, VipRepository repository) {
        super(application, repository);

        // The back button simply closes the screen through the base view model's finish.
        backOnClickCommand = new BindingCommand<>(this::finish);
    }

    public static class UIChangeObservable {
        /**
         * Emits the promoter id, name and prompt text that the confirmation dialog needs, built in
         * judgeLoginUserType.
         */
        public SingleLiveEvent<ScanPromoterVo> showDialog = new SingleLiveEvent<>();
    }

    /**
     * 根据二维码里的信息 绑定推广员
     */
    public void bindPromoter(String id, String content) {
        // doOnSubscribe sits after subscribeOn, so showDialog runs on the subscribing thread
        // rather than on io. doFinally sits after observeOn, so dismissDialog runs on the main
        // thread after success and after error alike.
        model.bindPromoter(id)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse rsp) {
                        Log.d("jdoe", "ScanQrcodeViewModel bindPromoter " + rsp.toString());
                        // On success, the promoter id is stored before the toast and finish. A
                        // message exactly equal to one of the two session codes clears all local
                        // users and closes the screen. Any other failure only shows the server
                        // message and leaves the screen open, so the user can retry.
                        if (rsp.isOk()) {
                            updatePromoterId(id, content);
                            ToastUtils.showShort("绑定推广员成功");
                            finish();
                        } else if (rsp.getMsg() != null && !rsp.getMsg().equals("") && (rsp.getMsg().equals("1002:用户未登录") ||
                                rsp.getMsg().equals("1001:token失效"))) {
                            AppUtils.deleteAllUser();
                            ToastUtils.showShort("用户登录失效，请重新登录!");
                            finish();
                        } else {
                            ToastUtils.showShort(rsp.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Transport or parsing failures arrive here instead of onNext and are
                        // turned into a readable toast by AppUtils.handleResponseError.
                        ToastUtils.showShort(AppUtils.handleResponseError(t));
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Passes the bound id and the raw scanned content to the repository, which handles storing
     * them.
     */
    private void updatePromoterId(String id, String content) {
        model.updatePromoterId(id, content);
    }

    /**
     * 确认绑定之前 先获取已指定的推广员信息进行确认
     */
    public void judgeLoginUserType(String promoterId) {
        // The user table is read synchronously on the calling thread, before any request is made.
        AppDatabase db = AppDatabase.getInstance(Utils.getContext());
        UserInfo[] users = db.userDao().loadUser();
        // With no stored user, no request is sent: the user is routed to SMS login instead.
        if (users.length == 0) {
            startActivity(SmsLoginActivity.class);
        } else {
            // Only the first stored user is used as the current account, both for its current
            // promoter id and for its name.
            UserInfo userInfo = users[0];
            model.getPromoterInfo(promoterId)
                    .subscribeOn(Schedulers.io())
                    .doOnSubscribe(disposable -> showDialog())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(() -> dismissDialog())
                    .subscribe(new Observer<BaseResponse<GetPromoterInfoRsp>>() {
                        @Override
                        public void onSubscribe(Disposable d) {

                        }

                        @Override
                        public void onNext(BaseResponse<GetPromoterInfoRsp> rsp) {
                            if (rsp.isOk()) {
                                GetPromoterInfoRsp content = rsp.getData();
                                if (content != null) {
                                    String oldId = userInfo.getPromoterId();
                                    ScanPromoterVo scanPromoterVo = new ScanPromoterVo();
                                    scanPromoterVo.setPromoterId(promoterId);
                                    scanPromoterVo.setPromoterName(content.getPromoterName());
                                    Log.d("jdoe", "judgeLoginUserType promoterId "+ promoterId +  " id " + oldId);
                                    String newName = content.getPromoterName();
                                    String oldName = userInfo.getPromoterName();
                                    // The prompt text is chosen as follows. With no stored
                                    // promoter id, it asks whether to bind the new one. It asks
                                    // the same if the scanned id equals the stored one or the old
                                    // name is empty. Only when both differ does it ask whether to
                                    // replace the old name with the new one. For example, stored
                                    // id "7" named "N1" and a scanned id "9" named "N2" produce
                                    // "是否将绑定推广员N1更新为N2".
                                    if (TextUtils.isEmpty(oldId)) {
                                        scanPromoterVo.setContent("是否绑定推广员" + newName);
                                    } else if (TextUtils.equals(promoterId, oldId) || TextUtils.isEmpty(oldName)) {
                                        scanPromoterVo.setContent("是否绑定推广员" + newName);
                                    } else {
                                        scanPromoterVo.setContent("是否将绑定推广员" + oldName + "更新为" + newName);
                                    }
                                    uc.showDialog.setValue(scanPromoterVo);
                                } else {
                                    // A successful response without data shows a toast and posts
                                    // no dialog, so bindPromoter is never offered.
                                    ToastUtils.showShort("推广员信息为空");
                                }
                            } else if (rsp.getMsg() != null && !rsp.getMsg().equals("") && (rsp.getMsg().equals("1002:用户未登录") ||
                                    rsp.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(rsp.getMsg());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            ToastUtils.showShort(AppUtils.handleResponseError(t));
                        }

                        @Override
                        public void onComplete() {

                        }
                    });
        }
    }
}
