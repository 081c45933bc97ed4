/*
 * Drives the document-upload step of sign-up. uploadFile Base64-encodes each picked image and
 * uploads it, then keeps the returned server URL in one of four fields chosen by its fileType tag.
 * next checks that the URLs its three flags demand are present and bundles every URL held into one
 * request. On success it logs in again with the account stored in the local database, so a
 * refreshed user record replaces the old one. All requests run on the io scheduler, deliver on the
 * main thread and show a progress dialog while pending; a session-expired reply to any of them
 * clears stored users and closes the page.
 */
package com.prisavan.android.answer.ui.signup;

import android.app.Application;
import android.text.TextUtils;

import com.prisavan.android.answer.data.SignUpRepository;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.UploadFileReq;
import com.prisavan.android.answer.entity.http.request.UploadStudentIdCardReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.UploadFileRsp;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.AppUtils;

import io.reactivex.CompletableObserver;
import io.reactivex.MaybeObserver;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The four URL fields hold state between calls, so uploadFile must succeed for each required file
 * before next is called. They stay null until then, and a later upload with the same fileType
 * overwrites the earlier URL.
 */
public class PaperUploadViewModel extends BaseViewModel<SignUpRepository> {

    //上传后返回的各类文件地址
    private String headFileUrl,emblemFileUrl,photoFileUrl,healthFileUrl;


    /**
     * 约定页面之间通信的观察者
     */
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 返回
     */
    public BindingCommand backOnClickCommand = new BindingCommand(() -> {
        finish();
    });

    /**
     * The repository handed to the base class becomes the model through which every upload, login
     * and database call below is made.
     */
    public PaperUploadViewModel(Application application, SignUpRepository repository) {
        super(application, repository);
    }

    /**
     * 下一步
     */
    public void next(String busiDicFlage,String idCardFlage,String healthFlage) {

        // Only the exact value "1" makes a file mandatory; a null, empty or any other flag skips
        // its check. Checks run in this order and stop at the first missing URL. So with
        // idCardFlage "1" and nothing uploaded, only the headFileUrl message is shown, not the
        // emblem one.
        if (!TextUtils.isEmpty(idCardFlage)&& TextUtils.equals("1", idCardFlage)){
            if (TextUtils.isEmpty(headFileUrl)) {
                ToastUtils.showShort("请选择身份证头像面照片");
                return;
            }

            if (TextUtils.isEmpty(emblemFileUrl)) {
                ToastUtils.showShort("请选择身份证国徽面照片");
                return;
            }
        }

        if (!TextUtils.isEmpty(busiDicFlage)&& TextUtils.equals("1", busiDicFlage)){
            if (TextUtils.isEmpty(photoFileUrl)){
                ToastUtils.showShort("请选择证件照片");
                return;
            }
        }

        if (!TextUtils.isEmpty(healthFlage)&&TextUtils.equals("1",healthFlage)){
            if (TextUtils.isEmpty(healthFileUrl)){
                ToastUtils.showShort("请选择体检表照片");
                return;
            }
        }


        // Every URL already held is sent, even when its flag did not require it. Each entry's file
        // type repeats the tag uploadFile stored it under. If nothing was required and nothing was
        // uploaded, the list goes out empty.
        UploadStudentIdCardReq uploadStudentIdCardReq = new UploadStudentIdCardReq();
        uploadStudentIdCardReq.setBusiStatus("2");

        List<UploadStudentIdCardReq.StudentIdcardListBean> studentIdcardList = new ArrayList<>();
        if (!TextUtils.isEmpty(headFileUrl)){
            UploadStudentIdCardReq.StudentIdcardListBean studentIdcardListBean = new UploadStudentIdCardReq.StudentIdcardListBean();
            studentIdcardListBean.setFileType("1");
            studentIdcardListBean.setFileUrl(headFileUrl);
            studentIdcardList.add(studentIdcardListBean);
        }

        if (!TextUtils.isEmpty(emblemFileUrl)){
            UploadStudentIdCardReq.StudentIdcardListBean studentIdcardListBean = new UploadStudentIdCardReq.StudentIdcardListBean();
            studentIdcardListBean.setFileType("2");
            studentIdcardListBean.setFileUrl(emblemFileUrl);
            studentIdcardList.add(studentIdcardListBean);
        }

        if (!TextUtils.isEmpty(photoFileUrl)){
            UploadStudentIdCardReq.StudentIdcardListBean studentIdcardListBean = new UploadStudentIdCardReq.StudentIdcardListBean();
            studentIdcardListBean.setFileType("3");
            studentIdcardListBean.setFileUrl(photoFileUrl);
            studentIdcardList.add(studentIdcardListBean);
        }

        if (!TextUtils.isEmpty(healthFileUrl)){
            UploadStudentIdCardReq.StudentIdcardListBean studentIdcardListBean = new UploadStudentIdCardReq.StudentIdcardListBean();
            studentIdcardListBean.setFileType("8");
            studentIdcardListBean.setFileUrl(healthFileUrl);
            studentIdcardList.add(studentIdcardListBean);
        }

        uploadStudentIdCardReq.setStudentIdcardList(studentIdcardList);


        model.uploadStudentIdCard(uploadStudentIdCardReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse response) {
                        // getUser only starts the re-login here. It runs asynchronously, so the
                        // success event below is posted before the refreshed user record is saved.
                        if (response.isOk()) {
                            //重新登录刷新用户信息
                            getUser();
                            // postValue hands the server message to the page's observer from any
                            // thread.
                            uc.uploadStudentIdCardSuccess.postValue(response.getMsg());

                        } else {
                            // Only these two exact message texts count as an expired session. Any
                            // other failure text, including a null one, falls to the toast branch.
                            if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());//其他报错就toast提示下
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Stream errors never reach onNext; AppUtils.handleResponseError turns
                        // them into the toast text.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                });

    }

    /**
     * 上传图片
     */
    public void uploadFile(String filePath,String fileType) {
        //filePath数据合法性验证
        if(TextUtils.isEmpty(filePath)){
            // With no path given, nothing is sent and no URL field changes.
            ToastUtils.showShort("文件路径为空");
            return;
        }

        UploadFileReq uploadFileReq = new UploadFileReq();
        // The Base64 encoding runs right here on the caller's thread, before subscribeOn takes
        // effect. So the whole image is read and encoded before the dialog appears.
        uploadFileReq.setFileBase64Str(AppUtils.encodeFileToBase64(new File(filePath)));

        model.uploadFile(uploadFileReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<UploadFileRsp>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<UploadFileRsp> response) {
                        KLog.d("uploadFile onNext "+response.toString());
                        if (response.isOk()) {
                            // The tag picks which field receives the URL: "1" headFileUrl, "2"
                            // emblemFileUrl, "3" photoFileUrl, "8" healthFileUrl, matching the
                            // tags next writes back into its request. With any other tag the file
                            // is still uploaded, but its URL is discarded.
                            if ("1".equals(fileType)){
                                headFileUrl = response.getData().getFileUrl();
                            }else if ("2".equals(fileType)){
                                emblemFileUrl = response.getData().getFileUrl();
                            }else if ("3".equals(fileType)){
                                photoFileUrl = response.getData().getFileUrl();
                            }else if ("8".equals(fileType)){
                                healthFileUrl = response.getData().getFileUrl();
                            }
                        } else {
                            // Same expired-session handling as in next: stored users are deleted
                            // and the page closes.
                            if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());//其他报错就toast提示下
                            }

                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed upload leaves the matching URL field as it was, so next will
                        // still report that file as missing if it is required.
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {

                    }

                });
    }

    /*-------------------------------------------------------------------------------------------*/

    /**
     * 获取用户信息
     */
    private void getUser() {
        // Reads the stored user from the local database. An empty result or an error ends
        // silently, so no re-login happens and the page stays open.
        model.queryUserFormDB()
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new MaybeObserver<UserInfo>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onSuccess(UserInfo userInfo) {
                        // Reuses the saved account and password so that the server returns user
                        // data reflecting the upload.
                        login(userInfo.getAccount(), userInfo.getPsd());
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 登录
     */
    private void login(final String telephone, final String password) {

        LoginReq loginReq = new LoginReq();
        loginReq.setTelephoneCode(telephone);
        loginReq.setPassword(password);

        // On success the fresh response is saved and the page closed. This finish is what closes
        // the page after next succeeds; a login failure leaves it open unless the session expired.
        model.login(loginReq)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> showDialog())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dismissDialog())
                .subscribe(new Observer<BaseResponse<LoginRsp>>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(BaseResponse<LoginRsp> response) {
                        if (response.isOk()) {
                            // The password stored comes from the argument, which getUser read from
                            // the database, rather than from the response.
                            saveUser(response.getData(), password);
                            finish();
                        } else {
                            if (response.getMsg() != null && !response.getMsg().equals("") && (response.getMsg().equals("1002:用户未登录") || response.getMsg().equals("1001:token失效"))) {
                                AppUtils.deleteAllUser();
                                ToastUtils.showShort("用户登录失效，请重新登录!");
                                finish();
                            } else {
                                ToastUtils.showShort(response.getMsg());//其他报错就toast提示下
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.showShort(AppUtils.handleResponseError(e));
                    }

                    @Override
                    public void onComplete() {
                        dismissDialog();
                    }
                });
    }

    /**
     * 保存用户
     */
    private void saveUser( LoginRsp loginRsp, String password) {
        // Builds a full replacement record from the login response. headUrl fills both the avatar
        // and photo URLs, vehicleName fills both vehicle kind and vehicle name, and numeric ids
        // are stored as strings via String.valueOf.
        UserInfo userInfo = new UserInfo();
        userInfo.setAccount(loginRsp.getTelephoneCode());
        userInfo.setPsd(password);
        userInfo.setAvatarUrl(loginRsp.getHeadUrl());
        userInfo.setBalance(loginRsp.getMoney());
        userInfo.setSchoolId(String.valueOf(loginRsp.getSchoolId()));
        userInfo.setStudentId(String.valueOf(loginRsp.getStudentId()));
        userInfo.setUserId(String.valueOf(loginRsp.getUserId()));
        userInfo.setPhotoUrl(loginRsp.getHeadUrl());
        userInfo.setStudentName(loginRsp.getStudentName());
        userInfo.setSchoolName(loginRsp.getSchoolName());
        userInfo.setToken(loginRsp.getToken());
        userInfo.setLearnStatus(loginRsp.getBusiStatus());
        userInfo.setVehicleKind(loginRsp.getVehicleName());
        userInfo.setVipAll(loginRsp.getVipAll());
        userInfo.setVipOne(loginRsp.getVipOne());
        userInfo.setVipFour(loginRsp.getVipFour());
        userInfo.setIdcard(loginRsp.getIdcard());
        userInfo.setSex(loginRsp.getSex());
        userInfo.setVehicleName(loginRsp.getVehicleName());
        userInfo.setCityName(loginRsp.getCityName());
        userInfo.setCityId(String.valueOf(loginRsp.getCityId()));
        userInfo.setSelectVehicleType(loginRsp.getSelectVehicleType());
        userInfo.setPromoterId(loginRsp.getPromoterId());
        userInfo.setPromoterName(loginRsp.getPromoterName());
        userInfo.setServicePhone(loginRsp.getServicePhone());
        userInfo.setServiceWechatId(loginRsp.getServiceWechatId());
        userInfo.setServiceWechatUrl(loginRsp.getServiceWechatUrl());
        // These need-flags are refreshed from the server, so whatever the page passes to next on a
        // later visit can reflect the upload just made.
        userInfo.setNeedCardPhoto(loginRsp.getNeedCardPhoto());
        userInfo.setNeedHeadPhoto(loginRsp.getNeedHeadPhoto());
        userInfo.setNeedContract(loginRsp.getNeedContract());
        userInfo.setNeedSign(loginRsp.getNeedSign());
        userInfo.setNeedHealthForm(loginRsp.getNeedHealthForm());

        // The native copy is written synchronously first, so it is updated even if the database
        // write below fails.
        AppDataUtils.updateNativeData(getApplication().getBaseContext(), userInfo);//保存本地

        // andThen starts the insert only after the delete completes, leaving the new record as the
        // only stored user. Errors from either step are ignored, and no dialog is shown for this
        // write.
        model.deleteAllUser()
                .andThen(model.saveUser(userInfo))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CompletableObserver() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onError(Throwable e) {

                    }
                });
    }

    /**
     * Holds the events the page observes. SingleLiveEvent delivers each posted value once, so the
     * upload success message is not handed out again to a later observer.
     */
    public static class UIChangeObservable {

        //上传身份资料
        public SingleLiveEvent<String> uploadStudentIdCardSuccess = new SingleLiveEvent<>();

    }

}
