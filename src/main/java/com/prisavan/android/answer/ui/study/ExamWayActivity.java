/*
 * Shows a two-step exam-results flow. In the first step a ViewPager2 with two tabs holds
 * StudyWayFragment pages, built with 4 and 5. In the second step a form collects licence type,
 * business type, and an exam date and score for each of four subjects. All form values live in the
 * ten-slot chengji list. Switching the subject radio button saves the visible date and score into
 * the old subject's slots and then loads the new one's. The final button requires the agreement
 * checkbox, saves the visible fields, stores the list as JSON in SPUtils under "fenxiangchengji",
 * and opens ShareRecordActivity. The "next" and "previous" buttons, or a non-zero "jumptype"
 * extra, only flip view visibility between the two steps.
 */
package com.prisavan.android.answer.ui.study;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.afollestad.materialdialogs.MaterialDialog;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.ui.agreement.AgreementActivity;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.StatusBarUtils;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import me.goldze.mvvmhabit.utils.MaterialDialogUtils;
import me.goldze.mvvmhabit.utils.SPUtils;

//考试成绩
public class ExamWayActivity extends BaseActivity {
    /**
     * Progress marker pieces that are visible only while the form step is shown.
     */
    private RelativeLayout cicle;
    private View line1;

    /**
     * Builds both fragments once in the constructor, so createFragment returns the same prepared
     * instance for a position rather than a new one; getItemCount is therefore always 2.
     */
    public class DemoAdapter extends FragmentStateAdapter {

        private List<Fragment> fragments = new ArrayList<>();

        DemoAdapter(FragmentActivity fragmentActivity) {
            super(fragmentActivity);
            fragments.add(StudyWayFragment.newInstance(4));
            fragments.add(StudyWayFragment.newInstance(5));
        }

        @Override
        public Fragment createFragment(int position) {
            Fragment fragment = fragments.get(position);
            return fragment;
        }

        @Override
        public int getItemCount() {
            return fragments.size();
        }
    }

    private TabLayout tabLayout;
    private ViewPager2 viewPager2;
    private LinearLayout tianxieChengjiLayout;
    private LinearLayout nextLayout;  //tianxiechengji_next
    private TextView nextClick;//下一步
    private LinearLayout nextXieyi; // fill_result_bottom
    private TextView carTv;
    private CheckBox checkBox;//login_private_btn
    private TextView yewuleixing;//yewuleixingtv
    private TextView kaoshishijian;//kaoshishijiantv
    private EditText kaoshifenshu;
    /**
     * Subject whose date and score the form fields currently show, from 1 to 4; it starts at 1, so
     * the first edits belong to slots 2 and 3.
     */
    private int currentSubject = 1;
    /**
     * Layout: index 0 car type, 1 business type, then slots 2k and 2k+1 hold the date and score of
     * subject k (subject 3 uses 6 and 7). "-" marks an unset value. The list comes from
     * Arrays.asList, so set() works but adding or removing would throw.
     */
    private List<String> chengji;

    @Override
    protected void initView() {
        //透明状态栏
        StatusBarUtils.setTransparent(this);

        findViewById(R.id.back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ((TextView) findViewById(R.id.toolbar_content)).setText("考试成绩");

        // 车型 业务类型 考试时间  考试分数
        chengji = Arrays.asList("C1", "初领", "-", "-", "-", "-", "-", "-", "-", "-");
        tabLayout = findViewById(R.id.tab_layout);
        viewPager2 = findViewById(R.id.pager);
        tianxieChengjiLayout = findViewById(R.id.fillchengji);
        nextLayout = findViewById(R.id.tianxiechengji_next);
        nextXieyi = findViewById(R.id.fill_result_bottom);
        // The form step starts hidden; only the tabs, pager and next button are visible until the
        // user moves on.
        tianxieChengjiLayout.setVisibility(View.GONE);
        nextLayout.setVisibility(View.GONE);
        nextXieyi.setVisibility(View.GONE);
        nextClick = findViewById(R.id.next);
        cicle = findViewById(R.id.sign_up_node_ig2);
        cicle.setVisibility(View.GONE);
        line1 = findViewById(R.id.sign1);
        line1.setVisibility(View.GONE);
        carTv = findViewById(R.id.car_tv);
        checkBox = findViewById(R.id.login_private_btn);
        yewuleixing = findViewById(R.id.yewuleixingtv);
        kaoshishijian = findViewById(R.id.kaoshishijiantv);
        kaoshifenshu = findViewById(R.id.kaoshifenshuev);
        Intent intent = getIntent();
        if (intent != null) {
            // Any non-zero "jumptype" opens directly on the form step, with the same visibility
            // changes as the next button.
            int jumpType = intent.getIntExtra("jumptype", 0);
            if (jumpType != 0) {
                viewPager2.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                nextClick.setVisibility(View.GONE);
                tianxieChengjiLayout.setVisibility(View.VISIBLE);
                nextLayout.setVisibility(View.VISIBLE);
                nextXieyi.setVisibility(View.VISIBLE);
                cicle.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
            }
        }

    }

    @Override
    protected void initData() {
        DemoAdapter demoAdapter = new DemoAdapter(this);
        viewPager2.setAdapter(demoAdapter);
        // Labels the two tabs by position; attach() must run after the adapter is set, so that the
        // mediator can build the tabs from the item count.
        TabLayoutMediator tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager2, (tab, position) -> {
            switch (position) {
                case 0: {
                    tab.setText("手机查");
                }
                break;
                case 1: {
                    tab.setText("电脑查");
                }
                break;
            }
        });
        tabLayoutMediator.attach();


    }


    /**
     * Opens a single-choice dialog with the fixed list of 15 licence codes, pre-selecting the
     * entry equal to the current text ignoring case. For example, "c2" selects index 6. With no
     * match, including hint or empty text, the selection falls back to index 0 ("A1").
     */
    private void showCarType() {
        List<String> carType = new ArrayList<>();
        carType.add("A1");
        carType.add("A2");
        carType.add("A3");
        carType.add("B1");
        carType.add("B2");
        carType.add("C1");
        carType.add("C2");
        carType.add("C3");
        carType.add("C4");
        carType.add("C5");
        carType.add("C6");
        carType.add("E");
        carType.add("F");
        carType.add("M");
        carType.add("D");
        if (!carType.isEmpty()) {
            int position = 0;
            if (!TextUtils.isEmpty(carTv.getText().toString())) {
                for (int i = 0; i < carType.size(); i++) {
                    String classCanDetail = carType.get(i);
                    if (carTv.getText().toString().equalsIgnoreCase(classCanDetail)) {
                        position = i;
                        break;
                    }
                }
            }
            MaterialDialog.Builder builder = MaterialDialogUtils.showSingleListDialog(ExamWayActivity.this, "车型", carType, position);
            builder.onPositive((dialog, which) -> {
                int selectedIndex = dialog.getSelectedIndex();
                // Confirming recolours the field to black and writes the choice into both the
                // label and slot 0, so the saved JSON uses it immediately.
                carTv.setTextColor(getResources().getColor(R.color.black));
                carTv.setText(carType.get(selectedIndex));
                chengji.set(0, carType.get(selectedIndex));
            });
            builder.show();
        }
    }

    /**
     * Same pattern as showCarType for the five business types; the pre-selection defaults to index
     * 0 and the confirmed choice goes into slot 1.
     */
    private void showYeWuType() {
        List<String> result = new ArrayList<>();
        result.add("初领");
        result.add("增驾");
        result.add("其它");
        result.add("货运运营初领");
        result.add("货运运营增领");
        if (!result.isEmpty()) {
            int position = 0;
            if (!TextUtils.isEmpty(yewuleixing.getText().toString())) {
                for (int i = 0; i < result.size(); i++) {
                    String classCanDetail = result.get(i);
                    if (yewuleixing.getText().toString().equalsIgnoreCase(classCanDetail)) {
                        position = i;
                        break;
                    }
                }
            }
            MaterialDialog.Builder builder = MaterialDialogUtils.showSingleListDialog(ExamWayActivity.this, "业务类型", result, position);
            builder.onPositive((dialog, which) -> {
                int selectedIndex = dialog.getSelectedIndex();
                yewuleixing.setTextColor(getResources().getColor(R.color.black));
                yewuleixing.setText(result.get(selectedIndex));
                chengji.set(1, result.get(selectedIndex));
            });
            builder.show();
        }
    }

    /**
     * The picker opens on today's date. The chosen date is only written to the label, and it
     * reaches chengji later through updateJson.
     */
    private void showDatePicker() {
        Calendar currentTime = Calendar.getInstance();
        int currentYear = currentTime.get(Calendar.YEAR);
        int currentMonth = currentTime.get(Calendar.MONTH);
        int currentDay = currentTime.get(Calendar.DAY_OF_MONTH);

        DatePickerDialog datePickerDialog = new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                // 这里的month是从0开始的，所以要加1  
                String date = year + "-" + (monthOfYear + 1) + "-" + dayOfMonth;
                // Month and day are not zero-padded; a monthOfYear of 2 with day 5 produces
                // "...-3-5".
                kaoshishijian.setText(date);
            }
        }, currentYear, currentMonth, currentDay);
        datePickerDialog.show();
    }

    /**
     * Copies the visible date and score into the pair for currentSubject, for example subject 4
     * into slots 8 and 9. An empty field is stored as "" rather than "-". A currentSubject outside
     * 1 to 4 writes nothing.
     */
    private void updateJson() {
        switch (currentSubject) {
            case 1: {
                chengji.set(2, String.valueOf(kaoshishijian.getText())); //考试时间
                chengji.set(3, String.valueOf(kaoshifenshu.getText())); //考试分数
            }
            break;
            case 2: {
                chengji.set(4, String.valueOf(kaoshishijian.getText())); //考试时间
                chengji.set(5, String.valueOf(kaoshifenshu.getText())); //考试分数
            }
            break;
            case 3: {
                chengji.set(6, String.valueOf(kaoshishijian.getText())); //考试时间
                chengji.set(7, String.valueOf(kaoshifenshu.getText())); //考试分数
            }
            break;
            case 4: {
                chengji.set(8, String.valueOf(kaoshishijian.getText())); //考试时间
                chengji.set(9, String.valueOf(kaoshifenshu.getText())); //考试分数
            }
            break;
        }
    }

    /**
     * Reverse of updateJson, indexing by 2 * currentSubject (subject 2 reads slots 4 and 5). "-"
     * is shown as an empty field, so unset subjects appear blank.
     */
    private void loadFields() {
        String time = chengji.get(2 * currentSubject);
        String score = chengji.get(2 * currentSubject + 1);
        kaoshishijian.setText("-".equals(time) ? "" : time);
        kaoshifenshu.setText("-".equals(score) ? "" : score);
    }

    @Override
    protected void initEvent() {
        RadioGroup carType = findViewById(R.id.rg_km);
        carType.setOnCheckedChangeListener((group, checkedId) -> {
            // updateJson runs before currentSubject changes, so it saves into the subject being
            // left. previousSubject lets the fields reload only when the subject really changed.
            // An unknown checkedId leaves both the subject and the fields untouched.
            int previousSubject = currentSubject;
            switch (checkedId) {
                case R.id.km1: {
                    if (currentSubject != 1) {
                        updateJson();
                    }
                    currentSubject = 1;
                }
                break;
                case R.id.km2: {
                    if (currentSubject != 2) {
                        updateJson();
                    }
                    currentSubject = 2;
                }
                break;
                case R.id.km3: {
                    if (currentSubject != 3) {
                        updateJson();
                    }
                    currentSubject = 3;
                }
                break;
                case R.id.km4: {
                    if (currentSubject != 4) {
                        updateJson();
                    }
                    currentSubject = 4;
                }
                break;
            }
            if (currentSubject != previousSubject) {
                loadFields();
            }

        });

        // Each tap on these rows opens a fresh dialog that reads the current label text for its
        // pre-selection.
        findViewById(R.id.kaoshishijian).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDatePicker();
            }
        });
        findViewById(R.id.zhunjiachexing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showCarType();
            }
        });

        findViewById(R.id.yewuleixing).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showYeWuType();
            }
        });

        // Both agreement links open AgreementActivity with a title and a relative page path as
        // extras.
        findViewById(R.id.yonghuxieyi).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("customTitle", "用户协议");
                intent.putExtra("customUrl", "agree/agreement_user.html");
                intent.setClass(ExamWayActivity.this, AgreementActivity.class);
                startActivity(intent);
            }
        });

        findViewById(R.id.yinsizhengce).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("customTitle", "隐私政策");
                intent.putExtra("customUrl", "agree/private.html");
                intent.setClass(ExamWayActivity.this, AgreementActivity.class);
                startActivity(intent);
            }
        });

        // Moves to the form step by hiding the pager, tabs and this button and showing the form,
        // its buttons and the progress marker.
        nextClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager2.setVisibility(View.GONE);
                tabLayout.setVisibility(View.GONE);
                nextClick.setVisibility(View.GONE);
                tianxieChengjiLayout.setVisibility(View.VISIBLE);
                nextLayout.setVisibility(View.VISIBLE);
                nextXieyi.setVisibility(View.VISIBLE);
                cicle.setVisibility(View.VISIBLE);
                line1.setVisibility(View.VISIBLE);
            }
        });

        // Exact inverse of the next button; values already typed into the form stay in place.
        findViewById(R.id.shangyibu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                viewPager2.setVisibility(View.VISIBLE);
                tabLayout.setVisibility(View.VISIBLE);
                nextClick.setVisibility(View.VISIBLE);
                tianxieChengjiLayout.setVisibility(View.GONE);
                nextLayout.setVisibility(View.GONE);
                nextXieyi.setVisibility(View.GONE);
                cicle.setVisibility(View.GONE);
                line1.setVisibility(View.GONE);

            }
        });

        findViewById(R.id.xiayibu).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without the checked agreement box the user only gets a centred toast and nothing
                // is saved.
                if (!checkBox.isChecked()) {
                    CustomToast.makeTextCenter(ExamWayActivity.this, "请先阅读隐私协议", Toast.LENGTH_SHORT).show();
                    return;
                }
                //前往分享页面
                updateJson();
                String s = new Gson().toJson(chengji);
                SPUtils.getInstance().put("fenxiangchengji", s);
                startActivity(new Intent(ExamWayActivity.this, ShareRecordActivity.class));
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.exam_result_activity;
    }
}
