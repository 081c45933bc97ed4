/*
 * Shows one icon category received as the serializable "iconTypeListBean" extra. The type name
 * becomes the title, and the icons fill a two-column grid. Tapping an icon opens QuestHostActivity
 * with "from" 21 and the icon id as a long. With no extras, no bean or an empty icon list, the
 * grid gets no adapter, and only the status bar colour and, when a bean exists, the title are set.
 */
package com.prisavan.android.answer.ui.quest;

import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.IconShorthandDetailViewModelFactory;
import com.prisavan.android.answer.databinding.ActivityIconShorthandDetailBinding;
import com.prisavan.android.answer.entity.http.bean.IconListBean;
import com.prisavan.android.answer.entity.http.bean.IconTypeListBean;
import com.prisavan.android.answer.ui.base.adapter.IconShorthandDetailAdapter;
import com.prisavan.android.answer.utils.StatusBarUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseActivity;

/**
 * 图标速记详情
 */
public class IconShorthandDetailActivity extends BaseActivity<ActivityIconShorthandDetailBinding, IconShorthandDetailViewModel> {

    @Override
    public void initData() {
        super.initData();
        StatusBarUtils.setColor(IconShorthandDetailActivity.this,getResources().getColor(R.color.zxlx_bg_color));
        // Each null check skips the rest of the setup when the extra is absent.
        if(null != getIntent() && null != getIntent().getExtras()){
            if(null != getIntent().getExtras().getSerializable("iconTypeListBean")){
                IconTypeListBean iconTypeListBean = (IconTypeListBean) getIntent().getExtras().getSerializable("iconTypeListBean");
                if(null != iconTypeListBean){
                    //设置标题
                    binding.tvTitleBarName.setText(iconTypeListBean.getTypeName());
                    // The click lambda captures this list and looks up the tapped icon by its
                    // position.
                    final List<IconListBean> iconList = iconTypeListBean.getIconList();
                    if(null != iconList && iconList.size()>0){
                        // The span count of 2 lays the icons out two per row.
                        GridLayoutManager layoutManager = new GridLayoutManager(getApplicationContext(),2);
                        IconShorthandDetailAdapter adapter = new IconShorthandDetailAdapter(getApplicationContext(), iconList, position -> {
                            Intent intent = new Intent(getApplicationContext(),QuestHostActivity.class);
                            intent.putExtra("from", 21);
                            // The icon id must be a numeric string, or Long.parseLong throws
                            // NumberFormatException when the icon is tapped.
                            intent.putExtra("icon_id",Long.parseLong(iconList.get(position).getIconId()));
                            startActivity(intent);
                        });
                        binding.iconShorthandDetailRecyclerview.setLayoutManager(layoutManager);
                        binding.iconShorthandDetailRecyclerview.setAdapter(adapter);
                    }
                }
            }
        }


    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_icon_shorthand_detail;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public IconShorthandDetailViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        IconShorthandDetailViewModelFactory factory = IconShorthandDetailViewModelFactory.getInstance(getApplication());
        // The factory is a shared instance, and the ViewModel it builds is scoped to this
        // activity.
        return ViewModelProviders.of(this, factory).get(IconShorthandDetailViewModel.class);
    }
}
