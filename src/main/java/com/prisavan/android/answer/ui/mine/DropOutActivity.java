/*
 * Shows a drop-out-submitted message with a countdown starting at five seconds, then returns
 * RESULT_OK and closes. A CountDownTimer writes the remaining seconds into countDownTime and
 * rewrites the text on each tick. The home button cancels the timer and leaves at once with the
 * same result, while the back arrow finishes without setting one. onDestroy cancels the timer so
 * it cannot fire after the activity is gone.
 */
package com.prisavan.android.answer.ui.mine;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.R;

public class DropOutActivity extends AppCompatActivity {

    private TextView messageTextView;
    private Button goHomeButton;
    private int countDownTime = 5;
    private CountDownTimer countDownTimer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_drop_out);

        messageTextView = findViewById(R.id.messageTextView);
        goHomeButton = findViewById(R.id.goHomeButton);
        // Shows "5" before the first tick arrives.
        updateCountDownText();

        // The timer runs 5000 ms with 1000 ms ticks. Integer division truncates, so a tick at 4998
        // ms shows 4, and onFinish forces 0 before leaving.
        countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                countDownTime = (int) (millisUntilFinished / 1000);
                updateCountDownText();
            }

            @Override
            public void onFinish() {
                countDownTime = 0;
                updateCountDownText();
                goToHomePage();
            }
        }.start();

        goHomeButton.setOnClickListener(v -> {
            countDownTimer.cancel();
            goToHomePage();
        });

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void updateCountDownText() {
        String message = "您的退学申请已提交，我们和驾校系统核实您的退学费用，退费第一时间我们联系您。页面将在" + countDownTime + "秒后自动跳转首页。";
        messageTextView.setText(message);
    }

    private void goToHomePage() {
        setResult(RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
