// Stand-in for material-dialogs 0.9's MaterialDialog: an android.app.AlertDialog with a title, a message or a
// single-choice list, and positive / negative buttons, built through the same Builder calls.
package com.afollestad.materialdialogs;

import android.app.AlertDialog;
import android.content.Context;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Uses AlertDialog's stock layout and buttons, where material-dialogs' MaterialDialog draws its
 * own layout on a plain Dialog base.
 */
public class MaterialDialog extends AlertDialog {

    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    private final Builder builder;
    private ListView listView;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        if (builder.title != null) {
            setTitle(builder.title);
        }
        if (builder.content != null) {
            setMessage(builder.content);
        }
        if (builder.items != null) {
            listView = new ListView(builder.context);
            listView.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
            listView.setAdapter(new ArrayAdapter<>(builder.context,
                    android.R.layout.simple_list_item_single_choice, builder.items));
            if (builder.selectedIndex >= 0 && builder.selectedIndex < builder.items.size()) {
                listView.setItemChecked(builder.selectedIndex, true);
            }
            setView(listView);
        }
        if (builder.positiveText != null) {
            // AlertDialog buttons always dismiss the dialog after the listener runs;
            // material-dialogs keeps it open when its Builder's autoDismiss is turned off, a call
            // this Builder lacks.
            setButton(BUTTON_POSITIVE, builder.positiveText, (d, w) -> onButton(DialogAction.POSITIVE));
        }
        if (builder.negativeText != null) {
            setButton(BUTTON_NEGATIVE, builder.negativeText, (d, w) -> onButton(DialogAction.NEGATIVE));
        }
        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.cancelable);
    }

    private void onButton(DialogAction action) {
        if (action == DialogAction.POSITIVE) {
            int index = getSelectedIndex();
            if (builder.singleChoiceCallback != null && index >= 0) {
                builder.singleChoiceCallback.onSelection(this, listView.getChildAt(index - listView.getFirstVisiblePosition()),
                        index, builder.items.get(index));
            }
            if (builder.onPositive != null) {
                builder.onPositive.onClick(this, action);
            }
        } else if (builder.onNegative != null) {
            builder.onNegative.onClick(this, action);
        }
    }

    /** The checked list item, or -1 when none is checked or the dialog has no list. */
    public int getSelectedIndex() {
        return listView != null ? listView.getCheckedItemPosition() : -1;
    }

    public static class Builder {
        protected final Context context;
        CharSequence title;
        CharSequence content;
        CharSequence positiveText;
        CharSequence negativeText;
        boolean cancelable = true;
        List<CharSequence> items;
        int selectedIndex = -1;
        ListCallbackSingleChoice singleChoiceCallback;
        SingleButtonCallback onPositive;
        SingleButtonCallback onNegative;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        public Builder title(@NonNull CharSequence title) {
            this.title = title;
            return this;
        }

        public Builder content(@NonNull CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(@NonNull CharSequence text) {
            this.positiveText = text;
            return this;
        }

        public Builder negativeText(@NonNull CharSequence text) {
            this.negativeText = text;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        public Builder items(@NonNull Collection<?> collection) {
            items = new ArrayList<>();
            for (Object item : collection) {
                items.add(String.valueOf(item));
            }
            return this;
        }

        /** Preselects selectedIndex (-1 for none); the callback gets the checked item when positive is pressed. */
        public Builder itemsCallbackSingleChoice(int selectedIndex, @NonNull ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        public Builder onPositive(@NonNull SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        public Builder onNegative(@NonNull SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
