/*
 * A dialog for entering a promoter code and showing the promoter found for it. It reports
 * everything through DialogManager.OnReturnStringListener: typing reports the text through
 * onReturn after a pause, the confirm button passes the current text to confirm, and the scan icon
 * calls the listener's cancel. Callers send results back with updateText, which fills in the name
 * and phone lines, and with updateEditText. Because updateEditText changes the input box, it also
 * goes through the typing pipeline and triggers another onReturn.
 */
package com.prisavan.android.answer.ui.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ClickUtils;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.bean.GetPromoterInfoRspBean;
import com.prisavan.android.answer.utils.DialogManager;
import com.jakewharton.rxbinding2.widget.RxTextView;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public class BindPromoterDialog extends Dialog {
    private EditText editText;
    private TextView tvName, tvPhone;

    private DialogManager.OnReturnStringListener onReturnStringListener;
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Picks the alternative layout when true; the one-argument constructor leaves it false.
     */
    private boolean isH;
    public BindPromoterDialog(@NonNull Context context) {
        super(context);
    }

    public BindPromoterDialog(@NonNull Context context, boolean isH) {
        super(context);
        this.isH = isH;
    }

    public void setOnReturnStringListener(DialogManager.OnReturnStringListener onReturnStringListener) {
        this.onReturnStringListener = onReturnStringListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(isH ? R.layout.dialog_bind_promoter_h : R.layout.dialog_bind_promoter);
        setCancelable(true);
        editText = findViewById(R.id.edit);
        tvName = findViewById(R.id.tv_name);
        tvPhone = findViewById(R.id.tv_phone);

        // Closes the dialog without telling the listener anything.
        findViewById(R.id.tv_cancel).setOnClickListener(v -> cancel());
        // The scan icon is debounced, so several quick taps call the listener's cancel only once.
        // This cancel call does not close the dialog.
        ClickUtils.applySingleDebouncing(findViewById(R.id.iv_scan), new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (onReturnStringListener != null) {
                    onReturnStringListener.cancel();
                }
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            if (onReturnStringListener != null) {
                // Passes the raw text, which may be empty, and leaves the dialog open.
                onReturnStringListener.confirm(editText.getText().toString());
            }
        });

        // skipInitialValue stops the current text from firing when the subscription starts.
        // debounce emits only after 500 ms without typing, so quickly typing "AB" emits "AB" once.
        // Whitespace-only text is filtered out. debounce delivers on RxJava's computation
        // scheduler by default, so observeOn moves delivery back to the main thread through the
        // handler. The switchMap passes each value through unchanged. The empty error handler ends
        // the stream without a crash.
        RxTextView.textChanges(editText).skipInitialValue()//跳过第一次的事件
                .debounce(500, TimeUnit.MILLISECONDS)
                .filter(new Predicate<CharSequence>() {
                    @Override
                    public boolean test(@NonNull CharSequence charSequence) throws Exception {
                        //输入数据过滤
                        return charSequence.toString().trim().length() > 0;
                    }
                })
                .observeOn(Schedulers.from(handler::post))
                .switchMap(new Function<CharSequence, ObservableSource<CharSequence>>() {
                    @Override
                    public ObservableSource<CharSequence> apply(@NonNull CharSequence charSequence) throws Exception {
                        return Observable.just(charSequence);
                    }
                })
                .subscribe(text -> {
                    if (onReturnStringListener != null) {
                        String str = text.toString();
                        if (!TextUtils.isEmpty(str)) {
                            // The text is reported as typed, without trimming, even though the
                            // filter checked a trimmed copy.
                            onReturnStringListener.onReturn(str);
                        }
                    }
                }, throwable -> {
                });
    }

    private void requestInfo() {
        if (onReturnStringListener != null) {
            String str = editText.getText().toString();
            if (!TextUtils.isEmpty(str)) {
                onReturnStringListener.onReturn(str);
            }
        }
    }

    public void updateEditText(String str) {
        // Setting the text re-enters the textChanges pipeline: 500 ms later, any text that is not
        // blank is reported through onReturn.
        editText.setText(str);
    }

    public void updateText(GetPromoterInfoRspBean bean) {
        // Both lines are shown on every call. A null bean, or an empty name or an empty phone,
        // shows the not-found prompt in place of the details.
        tvName.setVisibility(View.VISIBLE);
        tvPhone.setVisibility(View.VISIBLE);
        if (bean != null) {
            String promoterName = bean.getPromoterName();
            String phone = bean.getPhone();
            if (!TextUtils.isEmpty(promoterName) && !TextUtils.isEmpty(phone)) {
                tvName.setText("推广员姓名: " + promoterName);
                tvPhone.setText("推广员电话: " + phone);
            } else {
                tvName.setText("未查询到推广员信息");
                tvPhone.setText("请重新输入推广码");
            }
        } else {
            tvName.setText("未查询到推广员信息");
            tvPhone.setText("请重新输入推广码");
        }
    }
}
