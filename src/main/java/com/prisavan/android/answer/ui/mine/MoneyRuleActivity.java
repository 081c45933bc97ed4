/*
 * Shows a rule image fetched for the signed-in user's school. initView finds the target image
 * view, and initEvent wires the close button and then starts the lookup. The stored user is read
 * from the local database; when it has a school id, that id is appended to a fixed endpoint. The
 * response's data string is handed to Glide inside runOnUiThread. Every failure along this path is
 * logged or ignored, and it leaves the image unchanged.
 */
package com.prisavan.android.answer.ui.mine;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import io.reactivex.Maybe;

import java.io.IOException;

import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class MoneyRuleActivity extends BaseActivity {

    /**
     * Image target for the fetched rule; it must be assigned by initView before the callback in
     * getMoneyRule reaches Glide.
     */
    private ImageView rule;
    @Override
    protected void initView() {
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));
        rule = findViewById(R.id.guizeiv);
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {
        // Closing is all the button does; nothing is saved or sent.
        findViewById(R.id.agree).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // The rule is fetched once each time initEvent runs; nothing here refreshes it later.
        getUserInfo();
    }

    private void getUserInfo(){
        HandlerUtil.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // The local database supplies the stored user as a Maybe, which holds at most one
                // user.
                Maybe<UserInfo> userInfoObservable = AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
                try {
                    // blockingGet waits for the Maybe: it returns the user, returns null when the
                    // Maybe completes empty, and throws on error, which the catch below logs.
                    UserInfo userInfo = userInfoObservable.blockingGet();
                    if (userInfo != null) {
                        // A user with no school id sends no request, so the image stays as the
                        // layout defines it.
                        if (!TextUtils.isEmpty(userInfo.getSchoolId())) {
                            Log.d("UserInfo","userInfo.getSchoolId()" + userInfo.getSchoolId());
                            getMoneyRule(userInfo.getSchoolId());
                        }
                    } else {
                        Log.d("UserInfo", "No user info found");
                    }
                } catch (Throwable e) {
                    Log.e("UserInfo", "Error: ", e);
                }

            }
        });
    }

    /**
     * The school id is concatenated onto the endpoint without encoding, so "12" requests
     * NetUtils.getMoneyRule + "12".
     */
    private void getMoneyRule(String schoolId){
        OkHttpUtils.getInstance(this).get(NetUtils.getMoneyRule + schoolId, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // A non-2xx status, a null body or an empty body string ends the call with nothing
                // shown.
                if (response.isSuccessful()) {
                    if (response.body() != null) {
                        // string() reads the whole body and can be called only once per response.
                        String result = response.body().string();
                        Log.d("devtest", "test getMoneyRule " + result);
                        if (!TextUtils.isEmpty(result)) {
                            // The envelope is parsed with a String payload, and that string is
                            // later used as the image source.
                            BaseResponse<String> responseBean = new Gson().fromJson(result, new TypeToken<BaseResponse<String>>() {}.getType());
                            Log.d("devtest", "test getMoneyRule " + responseBean.getData());
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // data is passed to Glide as the image source. Empty data
                                    // leaves the previous image in place, and a screen closed
                                    // meanwhile loads nothing.
                                    if (!isDestroyed() && !TextUtils.isEmpty(responseBean.getData())) {
                                        Glide.with(MoneyRuleActivity.this).load(responseBean.getData()).into(rule);
                                    }
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    /**
     * Supplies the layout that contains the agree button and the rule image.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.activity_money_rule;
    }
}
