/*
 * Shows a fixed message list screen. initView colours the status bar, sets the toolbar title,
 * builds three MessageBean entries in memory and hands them to a MessageAdapter in a vertical
 * RecyclerView. Tapping any message calls CustomToast.showNoFuntion instead of opening it, and the
 * back button closes the screen.
 */
package com.prisavan.android.answer.ui.home;

import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseActivity;
import com.prisavan.android.answer.entity.db.MessageBean;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity {
    @Override
    protected void initView() {
        // Sets the status bar colour to opaque white (#ffffff).
        StatusBarUtils.setColor(this, Color.parseColor("#ffffff"));
        findViewById(R.id.back).setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView content = findViewById(R.id.toolbar_content);
        content.setText("消息列表");

        RecyclerView recyclerView = findViewById(R.id.recyclerView);
        // A LinearLayoutManager built with only a context lays the messages out vertically, one
        // per row.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        // The messages are built here, not loaded. Each has a tag title, a timestamp string, body
        // text and the action label at the bottom of the row, and list order is display order.
        List<MessageBean> list = new ArrayList<>();
        list.add(new MessageBean("[重要推荐]", "2025.03.08 09:12:12", "全新科二难点攻克课程上线！由金牌教练亲授超实用技巧，助你轻松应对倒车入库、坡道定点等难题，点击查看课程详情。", "查看详情 >"));
        list.add(new MessageBean("[新消息]", "2025.03.25 12:25:18", "您在模拟考试中的错题集已生成，点击查看错题详情，针对性复习，让您更快掌握知识点，早日通过考试。", "查看详情 >"));
        list.add(new MessageBean("[精彩活动]", "2025.04.12 06:02:58", "参与学车 app 举办的 “我的学车故事” 分享活动，有机会赢取免费补考券、精美车载用品，快来分享您的学车点滴吧。", "查看详情 >"));

        MessageAdapter adapter = new MessageAdapter(list, new MessageAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(MessageBean messageBean) {
                // Every row click leads to the same call, whichever MessageBean was tapped.
                CustomToast.showNoFuntion(MessageActivity.this);
            }
        });
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_message;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initEvent() {

    }


}
