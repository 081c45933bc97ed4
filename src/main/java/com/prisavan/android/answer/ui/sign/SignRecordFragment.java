/*
 * One page of sign-in hour records for the subject code passed in the "subject" argument. On view
 * creation it requests that subject's record. The observer fills in the required, today and
 * finished hours and the class list, and keeps the required and finished hours for the evaluate
 * button. The button proceeds only when finished hours reach the required hours; it then loads the
 * appraisal items. When they arrive, an EvaluateFragment opens and calls back into
 * studentAppraise, and the evaluateLoaded result closes it.
 */
package com.prisavan.android.answer.ui.sign;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.factoty.SignRecordViewModelFactory;
import com.prisavan.android.answer.databinding.FragmentSignRecordBinding;
import com.prisavan.android.answer.entity.http.request.StudentAppraiseReq;
import com.prisavan.android.answer.entity.http.response.GetStudentSignRecordRsp;
import com.prisavan.android.answer.ui.base.adapter.SignRecordListAdapter;
import com.prisavan.android.answer.ui.widget.SpacesItemDecoration;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.ConvertUtils;
import me.goldze.mvvmhabit.utils.ToastUtils;

public class SignRecordFragment extends BaseFragment<FragmentSignRecordBinding, SignRecordViewModel> {

    /**
     * Raw hour strings from the last record response that was not null. They stay null until one
     * arrives, which blocks the evaluate button.
     */
    private String mNeedTime;
    private String mFinishTime;
    /**
     * The most recently shown dialog, kept so the submit result can dismiss it.
     */
    private EvaluateFragment mEvaluateFragment;

    /**
     * Shared with SignRecordListAdapter and refilled in place, so the adapter sees new rows after
     * notifyDataSetChanged.
     */
    private List<GetStudentSignRecordRsp.ClassDetailVoListBean> list = new ArrayList<>();
    private SignRecordListAdapter mAdapter;
    private String currentSubject;

    /**
     * The subject code is stored in the arguments so the value survives fragment recreation.
     */
    public static SignRecordFragment newInstance(String subject) {
        SignRecordFragment fragment = new SignRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putString("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Bundle bundle = getArguments();
        // Also used by studentAppraise as the request's subject type.
        currentSubject = bundle.getString("subject");
        viewModel.getStudentSignRecord(currentSubject);
    }

    @Override
    public SignRecordViewModel initViewModel() {
        SignRecordViewModelFactory factory = SignRecordViewModelFactory
                .getInstance(requireActivity().getApplication());
        return ViewModelProviders.of(this, factory).get(SignRecordViewModel.class);
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_sign_record;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public void initData() {
        super.initData();
        mAdapter = new SignRecordListAdapter(list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        binding.signRecordListRecyclerview.setLayoutManager(layoutManager);
        binding.signRecordListRecyclerview.setAdapter(mAdapter);
        int len =  ConvertUtils.dp2px(10);
        binding.signRecordListRecyclerview.addItemDecoration(new SpacesItemDecoration(len));

        binding.signRecordOpinionBtn.setOnClickListener(v -> {
            // Both hour strings must parse as integers. With need 30 and finish 28 the toast is
            // shown; with 30 and 30 the type "1" items are requested. A value that does not parse
            // is only printed as a stack trace.
            if (TextUtils.isEmpty(mNeedTime) || TextUtils.isEmpty(mFinishTime)) {
                ToastUtils.showShort("请打满学时后再做评价");
                return;
            }
            try {
                int need = Integer.parseInt(mNeedTime);
                int finish = Integer.parseInt(mFinishTime);
                if (finish >= need) {
                    viewModel.getAllAppraiseItem("1");
                } else {
                    ToastUtils.showShort("请打满学时后再做评价");
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uc.getStudentSignRecordSuccess.observe(this, bean -> {
            // Null arrives when the request failed; the screen and the stored hours then keep
            // their previous values.
            if (bean != null) {
                mNeedTime = bean.getNeedTimeSize();
                String todayTime = bean.getTodayTimeSize();
                mFinishTime = bean.getDidTimeSize();

                // An empty required value shows "0" on screen, but mNeedTime itself stays empty,
                // so evaluation remains blocked.
                if (!TextUtils.isEmpty(mNeedTime)) {
                    binding.signRecordNeedTv.setText(mNeedTime);
                } else {
                    binding.signRecordNeedTv.setText("0");
                }
                if (!TextUtils.isEmpty(todayTime)) {
                    binding.signRecordTodayTv.setText(todayTime);
                }
                if (!TextUtils.isEmpty(mFinishTime)) {
                    binding.signRecordFinishTv.setText(mFinishTime);
                }

                List<GetStudentSignRecordRsp.ClassDetailVoListBean> lists = bean.getClassDetailVoList();
                // A missing or empty list shows the empty-state layout; earlier rows stay in list
                // but are hidden.
                if (lists != null && !lists.isEmpty()) {
                    binding.signRecordListRecyclerview.setVisibility(View.VISIBLE);
                    binding.signRecordNoneLayout.setVisibility(View.GONE);
                    list.clear();
                    list.addAll(lists);
                    mAdapter.notifyDataSetChanged();
                } else {
                    binding.signRecordListRecyclerview.setVisibility(View.GONE);
                    binding.signRecordNoneLayout.setVisibility(View.VISIBLE);
                }
            }
        });

        viewModel.uc.getAllAppraiseItemSuccess.observe(this, rsp -> {
            // Creates a fresh dialog for each response. It is wired before show because its
            // onViewCreated reads the list, and its submit button needs the back reference.
            mEvaluateFragment = EvaluateFragment.newInstance();
            mEvaluateFragment.setFragment(SignRecordFragment.this);
            mEvaluateFragment.setEvaluateItemList(rsp);
            mEvaluateFragment.show(getActivity().getSupportFragmentManager(), "");
        });

        viewModel.uc.evaluateLoaded.observe(this, msg -> {
            ToastUtils.showShort(msg);
            // On failure the message is the server's text, so the dialog closes whether the submit
            // succeeded or not.
            if (mEvaluateFragment != null) {
                mEvaluateFragment.dismissAllowingStateLoss();
            }
        });
    }

    /**
     * Called by EvaluateFragment with its collected scores; tags them with this page's subject
     * before sending.
     */
    public void studentAppraise(List<StudentAppraiseReq.AppraiseItemsBean> list) {
        StudentAppraiseReq req = new StudentAppraiseReq();
        req.setAppraiseItems(list);
        req.setSubjectType(currentSubject);
        viewModel.studentAppraise(req);
    }
}
