/*
 * A small launcher. A static create binds either an Activity or a Fragment, openCamera starts
 * CameraActivity for a result, and getImagePath reads the returned intent. When built from a
 * Fragment, the request goes through that Fragment, so the result reaches its onActivityResult
 * rather than only the activity's.
 */
package com.prisavan.android.answer.ui.idcard.camera;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.Fragment;

/**
 * Opens the ID-card camera screen for a result. The type (e.g. 1 人像面, 2 国徽面) is also the
 * request code, and the screen answers with RESULT_CODE and the saved image's path, read back
 * with getImagePath.
 */
public class IDCardCamera {
    /**
     * 0x11, the result code the caller's onActivityResult checks.
     */
    public static final int RESULT_CODE = 0x11;
    public static final String TAKE_TYPE = "take_type";
    public static final String IMAGE_PATH = "image_path";

    private final Activity mActivity;
    private final Fragment mFragment;

    private IDCardCamera(Activity activity, Fragment fragment) {
        mActivity = activity;
        mFragment = fragment;
    }

    public static IDCardCamera create(Activity activity) {
        return new IDCardCamera(activity, null);
    }

    public static IDCardCamera create(Fragment fragment) {
        // The fragment must be attached at this point, because openCamera builds its intent from
        // the activity captured here.
        return new IDCardCamera(fragment.getActivity(), fragment);
    }

    public void openCamera(int type) {
        Intent intent = new Intent(mActivity, CameraActivity.class);
        intent.putExtra(TAKE_TYPE, type);
        if (mFragment != null) {
            // The type doubles as the request code, so the caller can tell from requestCode which
            // type came back.
            mFragment.startActivityForResult(intent, type);
        } else {
            mActivity.startActivityForResult(intent, type);
        }
    }

    /**
     * The path of the saved image, or "" for a missing result.
     */
    public static String getImagePath(Intent data) {
        if (data != null && data.getStringExtra(IMAGE_PATH) != null) {
            return data.getStringExtra(IMAGE_PATH);
        }
        return "";
    }
}
