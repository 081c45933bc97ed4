/*
 * Confirmation screen shown after a successful submission. It displays the score passed in the
 * score extra on a rating bar and counts down five seconds in a message before closing. The
 * countdown end, the home button and the back icon all go through goToHomePage, which returns
 * RESULT_OK so CommitCommentActivity closes as well. The two buttons cancel the timer first so it
 * cannot fire afterwards.
 */
package com.prisavan.android.answer.ui.comment;

import android.app.Activity;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.prisavan.android.answer.R;

import me.zhanghai.android.materialratingbar.MaterialRatingBar;

/**
 * 提交评价成功
 *
 */
public class FinishCommentActivity extends AppCompatActivity {
    private TextView messageTextView;
    private Button goHomeButton;
    private CountDownTimer countDownTimer;
    /**
     * Starts at 5 and is overwritten on each tick with the remaining whole seconds, which
     * updateCountDownText then shows.
     */
    private int countDownTime = 5; // 倒计时时间，单位为秒

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment_success);
        // A missing extra gives 0, which leaves the rating bar unfilled.
        int score = getIntent().getIntExtra("score", 0);

        MaterialRatingBar rbServiceReception = findViewById(R.id.rb_service_reception);
        rbServiceReception.setProgress(score);

        messageTextView = findViewById(R.id.messageTextView);
        goHomeButton = findViewById(R.id.goHomeButton);
        updateCountDownText();

        countDownTimer = new CountDownTimer(countDownTime * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 4999 ms remaining displays as 4; onFinish forces
                // the display to 0 before leaving.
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

        goHomeButton.setOnClickListener(view -> {
            countDownTimer.cancel();
            goToHomePage();
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                countDownTimer.cancel();
                goToHomePage();
            }
        });
    }

    private void updateCountDownText() {
        String countDownMessage = "感谢您反馈，我们会继续努力给你更好的服务体验，页面将在" + countDownTime + "秒后自动跳转首页。";
        messageTextView.setText(countDownMessage);
    }

    private void goToHomePage() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    protected void onDestroy() {
        // Cancelling here stops a pending onFinish from calling goToHomePage after the activity is
        // destroyed.
        super.onDestroy();
        // 防止 countDownTimer 为空导致的空指针异常
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

}
