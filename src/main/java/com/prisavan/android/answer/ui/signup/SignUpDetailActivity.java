/*
 * Collects a driving-school student's sign-up details, lets the user fill most of them by
 * photographing or picking an ID card image, and submits them as one online sign-up request.
 * School, vehicle kind, class and post code arrive as intent extras and are applied on every
 * resume. Form choices are kept as numeric indexes in fields, which next() checks and converts
 * into request codes. The card image goes to the view model, and the observer registered in
 * initViewObservable fills the form from the recognized card data.
 */
package com.prisavan.android.answer.ui.signup;

import android.Manifest;
import android.app.AlertDialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.DatePicker;
import android.widget.RadioButton;

import androidx.lifecycle.ViewModelProviders;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SignUpDetailViewModelFactory;
import com.prisavan.android.answer.databinding.ActivitySignUpDetailBinding;
import com.prisavan.android.answer.entity.http.request.StudentSignUpOnLineReq;
import com.prisavan.android.answer.entity.http.response.GetVehicleKindInfoRsp;
import com.prisavan.android.answer.ui.listener.OnPermissionResultListener;
import com.prisavan.android.answer.ui.vo.SchoolSelect;
import com.prisavan.android.answer.ui.widget.CustomSelectDialog;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.GlideEngine;
import com.prisavan.android.answer.utils.PermissionManager;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

/**
 * The form state lives partly in the bound views, read as text when submitting, and partly in the
 * index fields below. For the index fields, 0 means nothing chosen yet, and next() rejects that
 * value.
 */
public class SignUpDetailActivity extends BaseActivity<ActivitySignUpDetailBinding, SignUpDetailViewModel> {

    /**
     * Set from the intent extras in showSchoolAndVehicle; it stays null if no school extra was
     * passed.
     */
    private String schoolId;
    /**
     * Set from the selectVehicleKind extra; it stays null if no vehicle kind extra was passed.
     */
    private String vehicleId;

    /**
     * Read from the classType extra only when a vehicle kind extra is present, and sent as the
     * class id only when non-empty.
     */
    private String learnPackageId;
    /**
     * 1 means male and 2 means female; next() sends it unchanged as the sex code.
     */
    private int mSexIndex = 1; // 性别 默认男性
    /**
     * 1 to 4 means ID card, passport, officer card or other, which is the dialog position plus
     * one; next() sends it as the card type code.
     */
    private int mCardIndex; // 证件类型
    /**
     * 1 to 5 is the service dialog position plus one; next() translates it into a busiType code
     * instead of sending it directly.
     */
    private int mServiceIndex; // 业务类型
    /**
     * 1 to 3 means local, other city or other province, and is sent unchanged as the driver
     * source.
     */
    private int mSourceIndex; // 驾驶人来源


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_sign_up_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public SignUpDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        SignUpDetailViewModelFactory factory = SignUpDetailViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(SignUpDetailViewModel.class);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

        // Fires with a card-recognition result: it fills the name, number, both addresses and the
        // birthday, sets the sex, and forces the card type to ID card. A dialog first asks the
        // user to check the filled values.
        viewModel.uc.onGetCardWordSuccess.observe(this, getCardWordRsp->{
            MaterialDialogUtils.showBasicDialogNoCancel(this,"温馨提示","请仔细核对报名信息，如有错误，请修改").show();
            binding.signUpStudentNameEd.setText(getCardWordRsp.getName());
            // 身份证号码
            binding.singUpCardNoEd.setText(getCardWordRsp.getCardNo());

            // 身份证地址
            binding.signUpDetailIdAddressEd.setText(getCardWordRsp.getAddress());
            // 居住地址
            binding.signUpDetailLiveAddress.setText(getCardWordRsp.getAddress());

            // 出生日期
            binding.signUpDetailBirthday.setTextColor(getResources().getColor(R.color.black));
            binding.signUpDetailBirthday.setText(getCardWordRsp.getBirthday());

            // 性别 默认显示
            if ("男".equals(getCardWordRsp.getSex())) {
                mSexIndex = 1;
                binding.signUpDetailSexMale.setChecked(true);
            } else {
                mSexIndex = 2;
                binding.signUpDetailSexFemale.setChecked(true);
            }

            // 证件类型 筛选身份证信息，因为这个是从身份证识别接口返回的
            mCardIndex = 1;
            binding.signUpDetailCardType.setTextColor(getColor(R.color.sign_up_select_color));
            binding.signUpDetailCardType.setText("身份证");
            // 国籍默认为中国
            binding.signUpNationalityTv.setTextColor(getColor(R.color.sign_up_select_color));
            binding.signUpNationalityTv.setText("中国");
        });
    }

    @Override
    public void initData() {
        super.initData();

        // 设置状态 透明底黑字
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this,true);

        // When a stored phone number exists, the field is filled and locked so it cannot be
        // edited, and that number is what gets submitted.
        if (AppDataUtils.getNativeData(getApplicationContext()) != null) {
            String phoneNum = AppDataUtils.getNativeData(getApplicationContext()).getPhoneNum();
            if (!TextUtils.isEmpty(phoneNum)) {
                binding.signUpDetailPhoneEd.setEnabled(false);
                binding.signUpDetailPhoneEd.setFocusable(false);
                binding.signUpDetailPhoneEd.setText(phoneNum);
            }
        }

        // 时间选择器
        binding.signUpDetailBirthdayLayout.setOnClickListener(v->{
            AlertDialog.Builder builder = new AlertDialog.Builder(SignUpDetailActivity.this);

            View view = getLayoutInflater().inflate(R.layout.dialog_date, null);
            DatePicker datePicker = (DatePicker) view.findViewById(R.id.date_picker);

            // 隐藏日历视图
            datePicker.setCalendarViewShown(false);

            builder.setView(view);
            builder.setTitle("选择出生日期");
            // Builds the birthday as yyyyMMdd. DatePicker months start at 0, so one is added, and
            // the month and day are zero-padded to two digits. For example, year 1995, month index
            // 2 and day 7 give "19950307".
            builder.setPositiveButton("确 定", (dialog, which)->{
                String year = String.valueOf(datePicker.getYear());
                String month = String.valueOf(datePicker.getMonth() + 1);

                if (datePicker.getMonth() + 1 < 10) {
                    month = "0" + (datePicker.getMonth() + 1);
                }
                String day = String.valueOf(datePicker.getDayOfMonth());

                if (datePicker.getDayOfMonth() < 10) {
                    day = "0" + datePicker.getDayOfMonth();
                }

                binding.signUpDetailBirthday.setText(year + month + day);
                binding.signUpDetailBirthday.setTextColor(getResources().getColor(R.color.black));
                dialog.cancel();
            });

            builder.setNegativeButton("取 消", (dialog, which)->{
                dialog.cancel();
            });

            AlertDialog alertDialog = builder.create();
            alertDialog.show();
        });

        // 拍照 或 相册
        binding.signUpDetailIdCardIdentifyTv.setOnClickListener(v->{
            // The argument is not read by showCustomDialog; the option list is always camera and
            // album.
            showCustomDialog(0);
        });
    }

    private void showCustomDialog(int select) {
        List<String> types = new ArrayList<>();
        types.add("拍照");
        types.add("相册");

        showDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // The chosen action runs only after both storage and camera permissions are
                // granted. On denial nothing happens, and the user must tap again.
                PermissionManager permissionManager = new PermissionManager(SignUpDetailActivity.this, new OnPermissionResultListener() {
                    @Override
                    public void hasPermission() {
                        // Position 0 is the "拍照" item and opens the camera through
                        // showIdCardSelect. Any other position opens the album through
                        // showCameraIdCardSelect.
                        if (position == 0) {
                            showIdCardSelect();
                        } else {
                            showCameraIdCardSelect();
                        }
                    }

                    @Override
                    public void deniedPermission() {

                    }
                },"相机和存储");
                permissionManager.checkPermission(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA});
            }
        }, types);
    }

    /**
     * Shows the dialog only while the activity is not finishing, so a late call does not show a
     * window on a closing activity. The dialog is returned either way.
     */
    private CustomSelectDialog showDialog(CustomSelectDialog.SelectDialogListener listener, List<String> names) {
        //自定义的dialog使用
        CustomSelectDialog dialog = new CustomSelectDialog(SignUpDetailActivity.this, R.style.transparentFrameWindowStyle, listener, names);
        dialog.setItemColor(R.color.colorAccent, R.color.colorPrimary);
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    /**
     * 拍照
     */
    private void showIdCardSelect() {
        // Opens the camera for exactly one image, which is compressed unless it is smaller than
        // the 100 threshold, and is not cropped. The resulting file path is sent to the view model
        // for card recognition.
        PictureSelector.create(SignUpDetailActivity.this)
                .openCamera(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .imageSpanCount(3) // 每行显示个数
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击缩放效果
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // With the min and max selection both set to 1, a delivered result is
                        // expected to hold one item. Only the first item is used.
                        LocalMedia file = result.get(0);
                        if (file != null) {
                            // Uses the Android Q copy path when the library provides one, and
                            // otherwise the plain path.
                            String filePath = TextUtils.isEmpty(file.getAndroidQToPath()) ? file.getPath() : file.getAndroidQToPath();
                            viewModel.getCardWord(filePath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    /**
     * 相册
     */
    private void showCameraIdCardSelect() {
        // Does the same as showIdCardSelect, except that the image is picked from the gallery,
        // with camera capture allowed from inside the picker.
        PictureSelector.create(SignUpDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)
                .minSelectNum(1)
                .imageEngine(GlideEngine.createGlideEngine()) // 外部传入图片加载引擎
                .imageSpanCount(3) // 每行显示个数
                .isCamera(true)
                .isZoomAnim(true) // 图片列表点击缩放效果
                .isEnableCrop(false)
                .isCompress(true)
                .minimumCompressSize(100)
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        LocalMedia file = result.get(0);
                        if (file != null) {
                            String filePath = TextUtils.isEmpty(file.getAndroidQToPath()) ? file.getPath() : file.getAndroidQToPath();
                            viewModel.getCardWord(filePath);
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every resume, so the intent values, including the post code, are written back
        // into their views each time the screen returns.
        showSchoolAndVehicle();

        // The button matching mSexIndex is re-checked on each resume, so a female choice made
        // by the user or by card recognition is kept.
        if (mSexIndex == 2) {
            binding.signUpDetailSexFemale.setChecked(true);
        } else {
            binding.signUpDetailSexMale.setChecked(true);
        }
        // The radio buttons are mapped by their visible labels. A label other than "男性" or "女性"
        // leaves mSexIndex unchanged.
        binding.signUpDetailSelectSex.setOnCheckedChangeListener((radioGroup, checkId) ->{
            RadioButton radioButton = (RadioButton) findViewById(checkId);
            switch (radioButton.getText().toString()) {
                case "男性":
                    mSexIndex = 1;
                    break;
                case "女性":
                    mSexIndex = 2;
                    break;
                default:
                    break;
            }
        });

        // 证件类型选择
        String[] cards = getResources().getStringArray(R.array.card_array);
        binding.signUpDetailCardTypeLayout.setOnClickListener(v->{
            // 默认点击为身份证
            int index = 0;
            if (!TextUtils.isEmpty(binding.signUpDetailCardType.getText().toString())) {
                switch (binding.signUpDetailCardType.getText().toString()) {
                    case "身份证":
                        index = 0;
                        break;
                    case "护照":
                        index = 1;
                        break;
                    case "军官证":
                        index = 2;
                        break;
                    case "其他":
                        index = 3;
                        break;
                }
            }

            MaterialDialog.Builder builder = MaterialDialogUtils.showSingleListDialog(SignUpDetailActivity.this,"证件类型",Arrays.asList(cards),index);
            builder.onPositive((dialog, which) -> {
                binding.signUpDetailCardType.setTextColor(getColor(R.color.sign_up_select_color));
                // The confirmed position is turned into a fixed label and an index of position
                // plus one. These positions only match if card_array lists ID card, passport,
                // officer card and other in that order.
                switch (dialog.getSelectedIndex()) {
                    case 0:
                        mCardIndex = 1;
                        binding.signUpDetailCardType.setText("身份证");
                        break;
                    case 1:
                        mCardIndex = 2;
                        binding.signUpDetailCardType.setText("护照");
                        break;
                    case 2:
                        mCardIndex = 3;
                        binding.signUpDetailCardType.setText("军官证");
                        break;
                    case 3:
                        mCardIndex = 4;
                        binding.signUpDetailCardType.setText("其他");
                        break;
                    default:
                        break;
                }
            });
            builder.show();

        });

        // 国籍选择
        String[] nationality = getResources().getStringArray(R.array.nationality_array);
        // Nationality has no index field; the label itself ("中国" or "外籍") is what next() submits.
        binding.signUpNationalityLayout.setOnClickListener(v->{
            int index = 0;
            if (!TextUtils.isEmpty(binding.signUpNationalityTv.getText().toString())) {
                switch (binding.signUpNationalityTv.getText().toString()) {
                    case "中国":
                        index = 0;
                        break;
                    case "外籍":
                        index = 1;
                        break;
                }
            }
            MaterialDialog.Builder builder = MaterialDialogUtils.showSingleListDialog(SignUpDetailActivity.this,"国籍",Arrays.asList(nationality),index);
            builder.onPositive((dialog, which) -> {
                binding.signUpNationalityTv.setTextColor(getColor(R.color.sign_up_select_color));
                // Positions beyond 1 leave the label unchanged, so nationality_array is assumed to
                // hold these two entries in this order.
                switch (dialog.getSelectedIndex()) {
                    case 0:
                        binding.signUpNationalityTv.setText("中国");
                        break;
                    case 1:
                        binding.signUpNationalityTv.setText("外籍");
                        break;
                    default:
                        break;
                }
            });
            builder.show();
        });


        // 业务类型选择
        String[] service = getResources().getStringArray(R.array.service_array);
        binding.signUpDetailServiceTypeLayout.setOnClickListener(v->{
            int index = 0;
            if (!TextUtils.isEmpty(binding.signUpDetailServiceType.getText().toString())) {
                switch (binding.signUpDetailServiceType.getText().toString()) {
                    case "初领":
                        index = 0;
                        break;
                    case "增驾":
                        index = 1;
                        break;
                    case "其他":
                        index = 2;
                        break;
                    case "货运运营初领":
                        index = 3;
                        break;
                    case "货运运营增领":
                        index = 4;
                        break;
                }
            }
            MaterialDialog.Builder builder = MaterialDialogUtils.showSingleListDialog(SignUpDetailActivity.this,"业务类型",Arrays.asList(service),index);
            builder.onPositive((dialog, which) -> {
                binding.signUpDetailServiceType.setTextColor(getColor(R.color.sign_up_select_color));
                // The labels set here must match the cases above so that reopening the dialog
                // preselects them. mServiceIndex becomes the position plus one, which next() later
                // maps to a busiType code.
                switch (dialog.getSelectedIndex()) {
                    case 0:
                        mServiceIndex = 1;
                        binding.signUpDetailServiceType.setText("初领");
                        break;
                    case 1:
                        mServiceIndex = 2;
                        binding.signUpDetailServiceType.setText("增驾");
                        break;
                    case 2:
                        mServiceIndex = 3;
                        binding.signUpDetailServiceType.setText("其他");
                        break;
                    case 3:
                        mServiceIndex = 4;
                        binding.signUpDetailServiceType.setText("货运运营初领");
                        break;
                    case 4:
                        mServiceIndex = 5;
                        binding.signUpDetailServiceType.setText("货运运营增领");
                        break;
                    default:
                        break;
                }
            });
            builder.show();
        });

        // 驾驶人来源
        String[] source = getResources().getStringArray(R.array.source_array);
        // Same pattern as the other selectors, for the three driver-source entries of
        // source_array.
        binding.ssignUpDetailSourceLayout.setOnClickListener(v->{
            int index = 0;
            if (!TextUtils.isEmpty(binding.signUpDetailSource.getText().toString())) {
                switch (binding.signUpDetailSource.getText().toString()) {
                    case "本地":
                        index = 0;
                        break;
                    case "外地":
                        index = 1;
                        break;
                    case "外省":
                        index = 2;
                        break;
                }
            }
            MaterialDialog.Builder builder = MaterialDialogUtils.showSingleListDialog(SignUpDetailActivity.this,"驾驶人来源",Arrays.asList(source),index);
            builder.onPositive((dialog, which) -> {
                binding.signUpDetailSource.setTextColor(getColor(R.color.sign_up_select_color));

                switch (dialog.getSelectedIndex()) {
                    case 0:
                        mSourceIndex = 1;
                        binding.signUpDetailSource.setText("本地");
                        break;
                    case 1:
                        mSourceIndex = 2;
                        binding.signUpDetailSource.setText("外地");
                        break;
                    case 2:
                        mSourceIndex = 3;
                        binding.signUpDetailSource.setText("外省");
                        break;
                    default:
                        break;
                }
            });
            builder.show();
        });

        binding.signUpDetailNextBtn.setOnClickListener(v->{
            next();
        });
    }

    private void showSchoolAndVehicle() {
        // Each extra is optional and is checked separately. A missing school or vehicle kind
        // leaves the matching id field as it was.
        if (getIntent() != null && getIntent().getExtras() != null) {
            if (getIntent().getExtras().getSerializable("selectSchool") != null) {
                SchoolSelect schoolSelect = (SchoolSelect) getIntent().getExtras().getSerializable("selectSchool");
                if (schoolSelect != null) {
                    KLog.d("showSchoolAndVehicle " + schoolSelect.toString());
                    binding.signUpDetailSchoolNameTv.setText(schoolSelect.getSchoolName());
                    schoolId = schoolSelect.getSchoolId();
                }
            }


            // 邮编号码
            String postCode = getIntent().getStringExtra("postCode");
            // The post code only fills the field when it is non-empty, so an absent extra keeps
            // whatever the user typed.
            if (postCode != null && !TextUtils.isEmpty(postCode)) {
                binding.signUpDetailPostCodeEd.setText(postCode);
            }


            if (getIntent().getExtras().getSerializable("selectVehicleKind") != null) {
                GetVehicleKindInfoRsp rsp = (GetVehicleKindInfoRsp) getIntent().getExtras().getSerializable("selectVehicleKind");
                if (rsp != null) {
                    KLog.d("showSchoolAndVehicle " + rsp.toString());
                    binding.signUpDetailVehicleTv.setText(rsp.getVehicleName());
                    vehicleId = rsp.getVehicleId();
                }

                // The class type is read only inside the vehicle-kind branch, so without that
                // extra learnPackageId is never set.
                learnPackageId = getIntent().getStringExtra("classType");
                KLog.d("learnPackageId " + learnPackageId);
            }
        }
    }

    /**
     * 报名下一步
     */
    private void next() {
        // Fields are validated in on-screen order. The first missing one shows a toast and stops
        // the submission, so at most one message appears per tap.
        String name = binding.signUpStudentNameEd.getText().toString();
        if (TextUtils.isEmpty(name)) {
            ToastUtils.showShort("请输入学员姓名");
            return;
        }
        if (mSexIndex == 0) {
            ToastUtils.showShort("请选择性别");
            return;
        }
        String sex = String.valueOf(mSexIndex);

        String birthday = binding.signUpDetailBirthday.getText().toString();
        if (TextUtils.isEmpty(birthday)) {
            ToastUtils.showShort("请选择出生日期");
            return;
        }

        String nationality = binding.signUpNationalityTv.getText().toString();
        if (TextUtils.isEmpty(nationality)) {
            ToastUtils.showShort("请选择国籍");
            return;
        }

        if (mCardIndex == 0) {
            ToastUtils.showShort("请选择证件类型");
            return;
        }
        String cardType = String.valueOf(mCardIndex);
        String cardNo = binding.singUpCardNoEd.getText().toString();
        if (TextUtils.isEmpty(cardNo)) {
            ToastUtils.showShort("请输入证件号码");
            return;
        }

        String phone = binding.signUpDetailPhoneEd.getText().toString();
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码");
            return;
        }

        String idAddress = binding.signUpDetailIdAddressEd.getText().toString();
        if (TextUtils.isEmpty(idAddress)) {
            ToastUtils.showShort("请输入证件地址");
            return;
        }

        String liveAddress = binding.signUpDetailLiveAddress.getText().toString();
        if (TextUtils.isEmpty(liveAddress)) {
            ToastUtils.showShort("请输入居住地址");
            return;
        }

        if (mServiceIndex == 0) {
            ToastUtils.showShort("请选择业务类型");
            return;
        }
        // Converts the service index to the server's business code: 1 gives "0", 2 gives "1", 3
        // gives "9", 4 gives "11" and 5 gives "12". For example, choosing "货运运营初领" (position 3)
        // stores index 4 and sends "11". Any other value falls back to "0".
        String busiType = "0";
        switch (mServiceIndex) {
            case 1:
                busiType = "0";
                break;
            case 2:
                busiType = "1";
                break;
            case 3:
                busiType = "9";
                break;
            case 4:
                busiType = "11";
                break;
            case 5:
                busiType = "12";
                break;
            default:
                busiType = "0";
                break;
        }

        if (mSourceIndex == 0) {
            ToastUtils.showShort("请选择驾驶人来源");
            return;
        }
        String driverSource = String.valueOf(mSourceIndex);
        // The post code is not validated and may be sent empty.
        String postCode = binding.signUpDetailPostCodeEd.getText().toString();

        // The ids from the intent are copied as they are and may be null when the extras were
        // absent. All other values have already passed validation.
        StudentSignUpOnLineReq req = new StudentSignUpOnLineReq();
        req.setSchoolId(schoolId);
        req.setVehicleKindId(vehicleId);
        req.setName(name);
        req.setSex(sex);
        req.setBirthday(birthday);
        req.setNationality(nationality);
        req.setCardType(cardType);
        req.setCardNo(cardNo);
        req.setPhone(phone);
        req.setIdcardAddress(idAddress);
        req.setAddress(liveAddress);
        req.setBusitype(busiType);
        req.setDriverSource(driverSource);
        req.setPostcode(postCode);

        // The class id is attached only when a non-empty classType extra was received; otherwise
        // it is left unset.
        if (learnPackageId != null && !TextUtils.isEmpty(learnPackageId)) {
            req.setClassId(learnPackageId);
            KLog.d("learnPackageIdlearnPackageId " + learnPackageId);
        }

        // Submission and its result are handled by the view model; this screen takes no further
        // action here.
        viewModel.onlineSignUp(req);
    }
}
