/*
 * Collects up to four document photos for a sign-up step and uploads each one through the view
 * model with a type code. Intent extras decide which photo sections are visible. Each image view
 * opens either the camera directly or a two-choice dialog (camera or album) built on
 * PictureSelector. The chosen file is previewed with Glide in the clicked view and passed to
 * viewModel.uploadFile. A second camera route through IDCardCamera returns in onActivityResult on
 * request codes 1 and 2. When the view model reports success, the screen closes and opens the
 * contract or signature screen, depending on the contract flag.
 */
package com.prisavan.android.answer.ui.signup;

import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import androidx.lifecycle.ViewModelProviders;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.PaperUploadViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityPaperUploadBinding;
import com.prisavan.android.answer.ui.idcard.camera.IDCardCamera;
import com.prisavan.android.answer.ui.widget.CustomSelectDialog;
import com.prisavan.android.answer.utils.GlideEngine;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;
import me.goldze.mvvmhabit.utils.SPUtils;

/**
 * The four flag fields are read once in initData and read again by the next button and the success
 * observer, so they must stay set for the whole life of the screen.
 */
public class PaperUploadActivity extends BaseActivity<ActivityPaperUploadBinding, PaperUploadViewModel> {

    /**
     * Value of the "need_head_photo" extra. Only the exact string "1" shows the paperPhotoImage
     * section, whose uploads use type "3". The raw value is also handed to viewModel.next.
     */
    private String mNeedHead;
    /**
     * Value of the "need_card_photo" extra. Only "1" shows both the head and emblem sections
     * (upload types "1" and "2"), and the raw value goes to viewModel.next.
     */
    private String mNeedCard;
    /**
     * Value of the "need_health" extra. Only "1" shows the health section (upload type "8"), and
     * the raw value goes to viewModel.next.
     */
    private String mNeedHealth;
    /**
     * Value of the "need_contract" extra. It changes no visibility; it only decides which screen
     * opens after the upload success event.
     */
    private String mNeedContract;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_paper_upload;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public PaperUploadViewModel initViewModel() {
        // The factory lets ViewModelProviders build PaperUploadViewModel with the Application. The
        // provider hands back the same instance for this activity across configuration changes.
        PaperUploadViewModelFactory factory = PaperUploadViewModelFactory.getInstance(getApplication());
        return ViewModelProviders.of(this, factory).get(PaperUploadViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // The transparent status bar is paired with dark status bar text on the next line so the
        // icons stay readable over the light layout.
        StatusBarUtils.setTransparent(this);
        StatusBarUtils.setTextDark(this, true);

        // Without an intent the four flags stay null and no visibility call runs, so every section
        // keeps the visibility set in the layout XML.
        if (getIntent() != null) {
            mNeedHead = getIntent().getStringExtra("need_head_photo");
            mNeedCard = getIntent().getStringExtra("need_card_photo");
            mNeedContract = getIntent().getStringExtra("need_contract");
            mNeedHealth = getIntent().getStringExtra("need_health");
            Log.d("paper_upload","mNeedHead " + mNeedHead + " mNeedCard " + mNeedCard + " mNeedHealth " + mNeedHealth);

            // TextUtils.equals already gives false for null, so only the exact string "1" shows
            // these views; null, empty, "0" or "true" all hide them. The card flag drives the head
            // layout, the emblem layout and the head title together.
            if (!TextUtils.isEmpty(mNeedCard) && TextUtils.equals("1",mNeedCard)) {
                binding.paperEmblemLayout.setVisibility(View.VISIBLE);
                binding.paperHeadLayout.setVisibility(View.VISIBLE);
                binding.paperHeadTitleTv.setVisibility(View.VISIBLE);
            } else {
                binding.paperEmblemLayout.setVisibility(View.GONE);
                binding.paperHeadLayout.setVisibility(View.GONE);
                binding.paperHeadTitleTv.setVisibility(View.GONE);

            }
            // The head-photo flag controls the paperPhotoImage section, not paperHeadLayout, which
            // the card flag above controls.
            if (!TextUtils.isEmpty(mNeedHead) && TextUtils.equals("1",mNeedHead)) {
                binding.paperPhotoImageLayout.setVisibility(View.VISIBLE);
                binding.paperPhotoImageTitleTv.setVisibility(View.VISIBLE);
            } else {
                binding.paperPhotoImageLayout.setVisibility(View.GONE);
                binding.paperPhotoImageTitleTv.setVisibility(View.GONE);

            }

            // Same exact-"1" rule as above, applied to the health title and the health image
            // layout.
            if (!TextUtils.isEmpty(mNeedHealth) && TextUtils.equals("1",mNeedHealth)) {
                binding.paperHealthImageTitleTv.setVisibility(View.VISIBLE);
                binding.paperHealthImageLayout.setVisibility(View.VISIBLE);
            } else {
                binding.paperHealthImageTitleTv.setVisibility(View.GONE);
                binding.paperHealthImageLayout.setVisibility(View.GONE);

            }
        }



        // The stored "only_pay" boolean picks the route. When it is false a camera/album dialog
        // opens with clickType 0. When it is true the camera opens directly with no album choice.
        // Either way the result lands in paperHeadImage with upload type "1".
        binding.paperHeadImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isForSignUp = SPUtils.getInstance().getBoolean("only_pay");
                if (!isForSignUp) {
                    showCustomIDCardDialog(0);
                } else {
                    // This picker setup is repeated in every handler: images only, exactly one
                    // item, no crop, compression on with a minimum compress size of 100. Because
                    // min and max are both 1, the callback reads only index 0.
                    PictureSelector.create(PaperUploadActivity.this).openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    // A null entry is skipped, so nothing is previewed or uploaded
                                    // for it.
                                    LocalMedia media = result.get(0);
                                    if (media != null) {
                                        // Prefers the path from getAndroidQToPath and falls back
                                        // to getPath when that is null or empty. The same path
                                        // feeds both the preview and the upload, so the image
                                        // shown is the file that was sent.
                                        String path = media.getAndroidQToPath();
                                        if (path == null || TextUtils.isEmpty(path)) {
                                            path = media.getPath();
                                        }
                                        // Glide is given the application context, so the load is
                                        // not bound to this activity's lifecycle.
                                        Glide.with(getApplicationContext()).load(path).into(binding.paperHeadImage);
                                        viewModel.uploadFile(path, "1");
                                    }
                                }

                                // Cancelling leaves the current preview and any earlier upload
                                // untouched.
                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        });

        // Mirrors the head handler but passes clickType 1 to the dialog and sends the result to
        // paperEmblemImage with upload type "2".
        binding.paperEmblemImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean isForSignUp = SPUtils.getInstance().getBoolean("only_pay");
                if (!isForSignUp) {
                    showCustomIDCardDialog(1);
                } else {
                    PictureSelector.create(PaperUploadActivity.this).openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    LocalMedia media = result.get(0);
                                    if (media != null) {
                                        String path = media.getAndroidQToPath();
                                        if (path == null || TextUtils.isEmpty(path)) {
                                            path = media.getPath();
                                        }
                                        Glide.with(getApplicationContext()).load(path).into(binding.paperEmblemImage);
                                        viewModel.uploadFile(path, "2");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        });

        // The photo section ignores the "only_pay" flag and always offers the camera/album dialog.
        // clickType 0 maps to paperPhotoImage and upload type "3".
        binding.paperPhotoImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog(0);
            }
        });

        // clickType 1 maps to paperHealthImage and upload type "8" in showCustomDialog.
        binding.paperHealthImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCustomDialog(1);
            }
        });

        // Only the head, card and health flags are passed on. The contract flag is used later by
        // the success observer to choose the next screen.
        binding.signUpDetailNextBtn.setOnClickListener(view -> viewModel.next(mNeedHead, mNeedCard,mNeedHealth));
    }

    /**
     * Handles the head and emblem sections. clickType 0 means the head image with type "1"; any
     * other value means the emblem image with type "2". The list order fixes the meaning of the
     * tapped position: index 0 is the first entry (camera) and index 1 the second (album).
     */
    private void showCustomIDCardDialog(int clickType) {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Position 0 opens the camera. Any other position, which here can only be 1, falls
                // to the gallery branch.
                if (position == 0) {
                    // In the camera branch, clickType is checked before the picker opens, so each
                    // callback has its target view and type code fixed.
                    if (clickType == 0) {
                        PictureSelector.create(PaperUploadActivity.this).openCamera(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .imageSpanCount(3)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .minimumCompressSize(100)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        LocalMedia media = result.get(0);
                                        if (media != null) {
                                            String path = media.getAndroidQToPath();
                                            if (path == null || TextUtils.isEmpty(path)) {
                                                path = media.getPath();
                                            }
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperHeadImage);
                                            viewModel.uploadFile(path, "1");
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    } else {
                        PictureSelector.create(PaperUploadActivity.this).openCamera(PictureMimeType.ofImage())
                                .maxSelectNum(1)
                                .minSelectNum(1)
                                .imageEngine(GlideEngine.createGlideEngine())
                                .imageSpanCount(3)
                                .isCamera(true)
                                .isZoomAnim(true)
                                .isEnableCrop(false)
                                .isCompress(true)
                                .minimumCompressSize(100)
                                .forResult(new OnResultCallbackListener<LocalMedia>() {
                                    @Override
                                    public void onResult(List<LocalMedia> result) {
                                        LocalMedia media = result.get(0);
                                        if (media != null) {
                                            String path = media.getAndroidQToPath();
                                            if (path == null || TextUtils.isEmpty(path)) {
                                                path = media.getPath();
                                            }
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperEmblemImage);
                                            viewModel.uploadFile(path, "2");
                                        }
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                });
                    }
                } else {
                    // The gallery branch uses a single callback and checks clickType only after a
                    // result arrives. It must keep the same view-to-type pairing as the camera
                    // branch above.
                    PictureSelector.create(PaperUploadActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    LocalMedia media = result.get(0);
                                    if (media != null) {
                                        String path = media.getAndroidQToPath();
                                        if (path == null || TextUtils.isEmpty(path)) {
                                            path = media.getPath();
                                        }
                                        if (clickType == 0) {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperHeadImage);
                                            viewModel.uploadFile(path, "1");
                                        } else {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperEmblemImage);
                                            viewModel.uploadFile(path, "2");
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, list);
    }

    /**
     * The camera option here uses IDCardCamera instead of PictureSelector. Its result does not
     * come back through a listener but through onActivityResult. The album option behaves exactly
     * as in showCustomIDCardDialog.
     */
    private void showCustomIDDialog(int clickType) {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (position == 0) {
                    if (clickType == 0) {
                        // Request code 1 must match the requestCode == 1 branch in
                        // onActivityResult, which routes the image to the head view with type "1".
                        // Code 2 likewise routes to the emblem view with type "2".
                        IDCardCamera.create(PaperUploadActivity.this).openCamera(1);
                    } else {
                        IDCardCamera.create(PaperUploadActivity.this).openCamera(2);
                    }
                } else {
                    PictureSelector.create(PaperUploadActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    LocalMedia media = result.get(0);
                                    if (media != null) {
                                        String path = media.getAndroidQToPath();
                                        if (path == null || TextUtils.isEmpty(path)) {
                                            path = media.getPath();
                                        }
                                        if (clickType == 0) {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperHeadImage);
                                            viewModel.uploadFile(path, "1");
                                        } else {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperEmblemImage);
                                            viewModel.uploadFile(path, "2");
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, list);
    }

    /**
     * Handles the photo and health sections. clickType 0 pairs paperPhotoImage with upload type
     * "3"; any other value pairs paperHealthImage with type "8". Both the camera and gallery
     * branches make this choice after the result arrives.
     */
    private void showCustomDialog(int clickType) {
        List<String> list = new ArrayList<>();
        list.add("拍照");
        list.add("相册");
        showDialog(new CustomSelectDialog.SelectDialogListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                if (position == 0) {
                    PictureSelector.create(PaperUploadActivity.this).openCamera(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    LocalMedia media = result.get(0);
                                    if (media != null) {
                                        String path = media.getAndroidQToPath();
                                        if (path == null || TextUtils.isEmpty(path)) {
                                            path = media.getPath();
                                        }
                                        if (clickType == 0) {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperPhotoImage);
                                            viewModel.uploadFile(path, "3");
                                        } else {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperHealthImage);
                                            viewModel.uploadFile(path, "8");
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                } else {
                    PictureSelector.create(PaperUploadActivity.this).openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .imageSpanCount(3)
                            .isCamera(true)
                            .isZoomAnim(true)
                            .isEnableCrop(false)
                            .isCompress(true)
                            .minimumCompressSize(100)
                            .forResult(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(List<LocalMedia> result) {
                                    LocalMedia media = result.get(0);
                                    if (media != null) {
                                        String path = media.getAndroidQToPath();
                                        if (path == null || TextUtils.isEmpty(path)) {
                                            path = media.getPath();
                                        }
                                        if (clickType == 0) {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperPhotoImage);
                                            viewModel.uploadFile(path, "3");
                                        } else {
                                            Glide.with(getApplicationContext()).load(path).into(binding.paperHealthImage);
                                            viewModel.uploadFile(path, "8");
                                        }
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                }
            }
        }, list);
    }

    /**
     * 显示图片选择的dialog
     */
    private CustomSelectDialog showDialog(CustomSelectDialog.SelectDialogListener listener, List<String> names) {
        // Builds the selection dialog with the transparent frame style and the given option names.
        // Taps go to the listener with the tapped position.
        CustomSelectDialog dialog = new CustomSelectDialog(this, R.style.transparentFrameWindowStyle, listener, names);
        dialog.setItemColor(R.color.colorAccent,R.color.colorPrimary);
        // The dialog is only shown while the activity is not finishing, because showing a window
        // for a finishing activity can fail on an invalid window token. The dialog object is
        // returned either way.
        if (!isFinishing()) {
            dialog.show();
        }
        return dialog;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only results whose resultCode equals IDCardCamera.RESULT_CODE are handled. The
        // requestCode then picks the slot, and any request code other than 1 or 2 is ignored.
        if (resultCode == IDCardCamera.RESULT_CODE) {
            String imagePath = IDCardCamera.getImagePath(data);
            // An empty or missing image path ends handling silently, leaving the preview and
            // uploads unchanged.
            if (!TextUtils.isEmpty(imagePath)) {
                if (requestCode == 1) {
                    // Here the upload starts before the preview. The preview is decoded at full
                    // size with BitmapFactory rather than loaded through Glide as in the picker
                    // callbacks.
                    viewModel.uploadFile(imagePath, "1");
                    binding.paperHeadImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                } else if (requestCode == 2) {
                    viewModel.uploadFile(imagePath, "2");
                    binding.paperEmblemImage.setImageBitmap(BitmapFactory.decodeFile(imagePath));
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Runs each time the view model posts upload success. finish() is called first, but the
        // activity still exists until this callback returns, so the following startActivity still
        // works. A contract flag of exactly "1" opens ContractActivity; null, empty or any other
        // value opens SignatureActivity.
        viewModel.uc.uploadStudentIdCardSuccess.observe(this, o -> {
            finish();
            if (!TextUtils.isEmpty(mNeedContract) && TextUtils.equals("1", mNeedContract)) {
                startActivity(ContractActivity.class);
            } else{
                startActivity(SignatureActivity.class);
            }
        });
    }

}
