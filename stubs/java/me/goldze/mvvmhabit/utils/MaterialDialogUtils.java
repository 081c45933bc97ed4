// Stand-in for mvvmhabit's MaterialDialogUtils: ready-made confirm and single-choice MaterialDialog builders.
package me.goldze.mvvmhabit.utils;

import android.content.Context;

import com.afollestad.materialdialogs.MaterialDialog;

import java.util.List;

public final class MaterialDialogUtils {
    private static final String POSITIVE = "确定";
    private static final String NEGATIVE = "取消";

    private MaterialDialogUtils() {
    }

    /** Message with confirm and cancel buttons; the caller adds the button callbacks and shows it. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String content) {
        return new MaterialDialog.Builder(context)
                .content(content)
                .positiveText(POSITIVE)
                .negativeText(NEGATIVE);
    }

    /** Titled message with confirm and cancel buttons. */
    public static MaterialDialog.Builder showBasicDialog(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(POSITIVE)
                .negativeText(NEGATIVE);
    }

    /** Titled message with only a confirm button, which back or an outside touch does not close. */
    public static MaterialDialog.Builder showBasicDialogNoCancel(Context context, String title, String content) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .content(content)
                .positiveText(POSITIVE)
                .cancelable(false);
    }

    /**
     * Single-choice list with selectedIndex preselected; on confirm, the dialog's
     * getSelectedIndex() gives the item chosen.
     */
    public static MaterialDialog.Builder showSingleListDialog(Context context, String title, List<String> items, int selectedIndex) {
        return new MaterialDialog.Builder(context)
                .title(title)
                .items(items)
                .itemsCallbackSingleChoice(selectedIndex, (dialog, itemView, which, text) -> true)
                .positiveText(POSITIVE)
                .negativeText(NEGATIVE);
    }
}
