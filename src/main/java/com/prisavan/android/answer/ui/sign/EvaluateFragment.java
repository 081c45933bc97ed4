/*
 * Shows a dialog listing appraisal items and records one score per item as the user picks options.
 * It then hands the collected scores to the owning SignRecordFragment, which submits them.
 * setEvaluateItemList and setFragment must be called before the dialog is shown, because
 * onViewCreated builds the adapter from that list and the submit button calls back through the
 * fragment. Picks go into mAppraiseItems keyed by appraise item id, with at most one entry per id.
 * The submit button compares that count with the number of items shown.
 */
package com.prisavan.android.answer.ui.sign;

import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.entity.http.bean.GetAllAppraiseItemBean;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.ui.base.adapter.EvaluateAdapter;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;

import java.util.List;
import java.util.Objects;
import java.util.concurrent.CopyOnWriteArrayList;

import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class EvaluateFragment extends DialogFragment {

    /**
     * Items shown in the list. The click handler reads this list by adapter position, so its order
     * must match the adapter's rows.
     */
    private List<GetAllAppraiseItemBean> mEvaluateItemList;
    /**
     * Scores collected so far, with at most one entry per appraise item id. The same list object
     * is passed to SignRecordFragment.studentAppraise on submit.
     */
    private final List<StudentAppraiseReq.AppraiseItemsBean> mAppraiseItems = new CopyOnWriteArrayList<>();
    /**
     * Owner that performs the network submit; while it is null the submit button does nothing.
     */
    private SignRecordFragment mFragment;

    public static EvaluateFragment newInstance() {
        return new EvaluateFragment();
    }

    public void setEvaluateItemList(List<GetAllAppraiseItemBean> list){
        mEvaluateItemList = list;
    }

    public void setFragment(SignRecordFragment fragment) {
        this.mFragment = fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // 点击空白区域 dialog不消失
        Objects.requireNonNull(getDialog()).setCanceledOnTouchOutside(false);
        // Color value 0 is fully transparent, so only the inflated layout's own background shows
        // around the content.
        Objects.requireNonNull(getDialog().getWindow()).setBackgroundDrawable(new ColorDrawable(0));
        return inflater.inflate(R.layout.fragment_evaluate, container, false);
    }

    @Override
    public void show(@NonNull FragmentManager manager, @Nullable String tag) {
        super.show(manager, tag);
    }

    @Override
    public void onStart() {
        super.onStart();
        // 宽度铺满，高度自适应
        Objects.requireNonNull(Objects.requireNonNull(getDialog()).getWindow()).setLayout(-1, -2);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        Button evaluateBtn = view.findViewById(R.id.evaluate_btn);
        evaluateBtn.setOnClickListener(v -> {
            if (mFragment != null) {
                int oldSize = mEvaluateItemList.size();
                int newSize = mAppraiseItems.size();
                Log.d("tracer", "oldSize " + oldSize + " newSize " + newSize);
                // Since entries are unique per id, this requires every item to be scored. With 4
                // items and 3 picked, 3 < 4, so a toast is shown instead of submitting.
                if (newSize >= oldSize) {
                    mFragment.studentAppraise(mAppraiseItems);
                } else {
                    ToastUtils.showShort("请完成所有评价项,再提交评价!");
                }
            }
        });

        ImageView evaluateCloseBtn = view.findViewById(R.id.evaluate_close_btn);
        // dismissAllowingStateLoss lets the close button work even after the host has saved its
        // instance state.
        evaluateCloseBtn.setOnClickListener(v -> EvaluateFragment.this.dismissAllowingStateLoss());

        RecyclerView evaluateRecycler = view.findViewById(R.id.evaluate_list_recyclerview);
        EvaluateAdapter adapter = new EvaluateAdapter(mEvaluateItemList);
        evaluateRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluateRecycler.setAdapter(adapter);
        // 5 dp converted to pixels for the gap between rows.
        int len = ConvertUtils.dp2px(5);
        evaluateRecycler.addItemDecoration(new SpacesItemDecoration(len));
        // item is the option index chosen in the row and position is the row in mEvaluateItemList;
        // index is not used here.
        adapter.setOnItemClickListener((item, index, position) -> {
            GetAllAppraiseItemBean bean = mEvaluateItemList.get(position);
            String evalType = bean.getEvalType();
            String itemId = bean.getAppraiseItemId();
            // evalType: 1是打对勾/对还是错， 2是直接给打分
            // item 是选中的index，第几个
            Log.d("tracer", "position " + position + " evalType " + evalType + " itemId " + itemId);
            // Searches for an entry with this id and updates it. If the loop reaches the last
            // entry without a match, a new entry is appended.
            if (!mAppraiseItems.isEmpty()) {
                for (int i = 0; i < mAppraiseItems.size(); i++) {
                    StudentAppraiseReq.AppraiseItemsBean appraiseItemsBean = mAppraiseItems.get(i);
                    if (TextUtils.equals(itemId, appraiseItemsBean.getAppraiseItemId())) {
                        // For type "1", option 1 scores 0, option 2 scores 5, and any other option
                        // leaves the score untouched. For type "2", the option index is the score
                        // itself, so item 3 gives score 3.
                        switch (evalType) {
                            case "1":
                                switch (item) {
                                    case 1:
                                        appraiseItemsBean.setScore(0);
                                        break;
                                    case 2:
                                        appraiseItemsBean.setScore(5);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case "2":
                                appraiseItemsBean.setScore(item);
                                break;
                            default:
                                break;
                        }
                        break;
                    } else if ((mAppraiseItems.size() - 1) == i) {
                        // 最后一轮,需要添加到列表中
                        StudentAppraiseReq.AppraiseItemsBean itemsBean = new StudentAppraiseReq.AppraiseItemsBean();
                        itemsBean.setAppraiseItemId(itemId);
                        switch (evalType) {
                            case "1":
                                switch (item) {
                                    case 1:
                                        itemsBean.setScore(0);
                                        break;
                                    case 2:
                                        itemsBean.setScore(5);
                                        break;
                                    default:
                                        break;
                                }
                                break;
                            case "2":
                                itemsBean.setScore(item);
                                break;
                            default:
                                break;
                        }
                        mAppraiseItems.add(itemsBean);
                    }
                }
            } else {
                // ===== 空列表操作 第一次进来 所以都需要添加操作  后面rv的选择操作却基于这个列表 就得查找是否存在，如果存在就更新，不存在添加。
                StudentAppraiseReq.AppraiseItemsBean itemsBean = new StudentAppraiseReq.AppraiseItemsBean();
                itemsBean.setAppraiseItemId(itemId);
                switch (evalType) {
                    case "1":
                        switch (item) {
                            case 1:
                                itemsBean.setScore(0);
                                break;
                            case 2:
                                itemsBean.setScore(5);
                                break;
                            default:
                                break;
                        }
                        break;
                    case "2":
                        itemsBean.setScore(item);
                        break;
                    default:
                        break;
                }
                mAppraiseItems.add(itemsBean);
            }
        });
    }

}
