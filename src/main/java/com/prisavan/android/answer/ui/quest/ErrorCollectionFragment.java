/*
 * Shows one page of the wrong-answer and collected-question screen; the "MODE" argument picks
 * which page it is, with 1 for wrong answers and 2 for collected questions. initData reads the
 * user, city and vehicle type and sets the page mode. It then asks the ViewModel to load error
 * histories or collections. The observers registered in initViewObservable pass each result to
 * onErrorHistoriesLoaded or onQuestCollectsLoaded. Those update the counters and request a
 * category breakdown for the question ids, and onQuestClassifyLoaded refills the classifies list
 * that the adapter shows. Taps open QuestHostActivity with a numeric "from" code, and the clear
 * buttons delete data locally and send a clear request to the server.
 */
package com.prisavan.android.answer.ui.quest;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.app.factoty.ErrorCollectionViewModelFactory;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.databinding.ActivityErrorCollectionBinding;
import com.prisavan.android.answer.entity.DdjdConfig;
import com.prisavan.android.answer.entity.Native;
import com.prisavan.android.answer.entity.db.QuestClassifyBean;
import com.prisavan.android.answer.entity.db.QuestCollectBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.ClearQuestsReq;
import com.prisavan.android.answer.ui.base.adapter.ErrorCollectionAdapter;
import com.prisavan.android.answer.ui.widget.CustomToast;
import com.prisavan.android.answer.utils.AppDataUtils;
import com.prisavan.android.answer.utils.TransformFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.utils.KLog;
import me.goldze.mvvmhabit.utils.SPUtils;
import me.goldze.mvvmhabit.utils.Utils;

public class ErrorCollectionFragment extends BaseFragment<ActivityErrorCollectionBinding, ErrorCollectionViewModel> {

    /**
     * Set from the argument in initData and read by both loader callbacks, the category click
     * handler, the today-errors click handler and the clear-errors dialog. A callback whose mode
     * does not match drops its result.
     */
    private int mode = 1;// 模式
    private ErrorCollectionAdapter adapter;
    /**
     * Owned by this fragment and handed by reference to the adapter in setupRecyclerView. It is
     * always cleared and refilled in place, so the adapter keeps reading the same list object.
     */
    private List<QuestClassifyBean> classifies = new ArrayList<>();
    /**
     * Taken from the first stored UserInfo in setupRecyclerView. It stays 0 when the user table is
     * empty.
     */
    private long userId;// 用户ID
    private String subject = Global.CURRENT_SUBJECT;// 科目
    private String vehicleType = "";// 车型
    private String cityName = "";// 城市
    private String selectMode = "1";//选择的模式，1是错题，2是收藏

    /**
     * Stores the mode string under "MODE", where initData reads it back. ErrorOrCollectionActivity
     * creates one instance with "1" and one with "2".
     */
    public static ErrorCollectionFragment newInstance(String mode) {
        Bundle args = new Bundle();
        args.putString("MODE", mode);
        ErrorCollectionFragment fragment = new ErrorCollectionFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //监听ViewModel发送的订阅者模式通知，处理View的业务
        viewModel.uc.onErrorHistoriesLoaded.observe(this, new Observer<List<QuestHistoryBean>>() {
            @Override
            public void onChanged(@Nullable List<QuestHistoryBean> beans) {
                onErrorHistoriesLoaded(beans);
            }
        });
        viewModel.uc.onQuestCollectsLoaded.observe(this, new Observer<List<QuestCollectBean>>() {
            @Override
            public void onChanged(@Nullable List<QuestCollectBean> beans) {
                onQuestCollectsLoaded(beans);
            }
        });

        viewModel.uc.onQuestClassifyLoaded.observe(this, new Observer<List<QuestClassifyBean>>() {
            @Override
            public void onChanged(@Nullable List<QuestClassifyBean> beans) {
                onQuestClassifyLoaded(beans);
            }
        });
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.activity_error_collection;
    }

    @Override
    public int initVariableId() {
        return 1;
    }

    @Override
    public ErrorCollectionViewModel initViewModel() {
        //使用自定义的ViewModelFactory来创建ViewModel
        ErrorCollectionViewModelFactory factory = ErrorCollectionViewModelFactory.getInstance(requireActivity().getApplication());
        // The ViewModel is scoped to this fragment, so each page instance gets its own ViewModel
        // and its own events from the shared factory.
        return ViewModelProviders.of(this, factory).get(ErrorCollectionViewModel.class);
    }

    @Override
    public void initData() {
        super.initData();
        // Must run before the mode branches below, because it sets userId and creates the adapter
        // that those branches call setMode on.
        setupRecyclerView();
        // 获取地区和车型
        Native nativeData = AppDataUtils.getNativeData(Utils.getContext());
        // Native data or its config may be null. vehicleType then stays empty and takes the
        // fallback value just below.
        if (nativeData != null) {
            cityName = nativeData.getCityName();
            DdjdConfig config = nativeData.getConfigData();
            if (config != null) {
                vehicleType = config.getVehicleType();
            }
        }
        if (TextUtils.isEmpty(vehicleType)) {
            vehicleType = "小车";
        }
        // With no arguments, or a mode other than "1" or "2", mode keeps its default of 1 and
        // error histories load without the layout or adapter changes.
        if (getArguments() != null) {
            selectMode = getArguments().getString("MODE");
            KLog.e("checked->radio_parsemode" + selectMode);
            // Shows the clear and distribution layouts and hides the collection layout. It empties
            // the list and sets the adapter mode before the load starts, so no rows from a
            // previous state stay on screen.
            if ("1".equals(selectMode)) {
                mode = 1;
                binding.qingkongCuotifenbuLayout.setVisibility(View.VISIBLE);
                binding.cuotifenbuLayout.setVisibility(View.VISIBLE);
                binding.shoucangLayout.setVisibility(View.GONE);
                classifies.clear();
                adapter.setMode(1);
                adapter.notifyDataSetChanged();
                viewModel.loadErrorHistories(subject);
            } else if ("2".equals(selectMode)) {
                mode = 2;
                binding.qingkongCuotifenbuLayout.setVisibility(View.GONE);
                binding.cuotifenbuLayout.setVisibility(View.GONE);
                binding.shoucangLayout.setVisibility(View.VISIBLE);
                classifies.clear();
                adapter.setMode(2);
                adapter.notifyDataSetChanged();
                // Collections are filtered by subject, city and the vehicle type after
                // TransformFactory converts it. Error histories use only the subject.
                viewModel.loadCollections(subject, cityName, TransformFactory.transformVehicleType(vehicleType));
            } else {
                viewModel.loadErrorHistories(subject);
            }
        }else {
            viewModel.loadErrorHistories(subject);
        }


        //从SharedPreferences 获取自动删除开关的值
        binding.zidongshanchu.setChecked(SPUtils.getInstance().getBoolean("auto_clear"));
        // Reads the stored "auto_clear" value, writes its negation and mirrors that value on the
        // switch. For example, a stored false becomes true and the switch is checked.
        binding.zidongshanchu.setOnClickListener(v -> {
            boolean autoClear = SPUtils.getInstance().getBoolean("auto_clear");
            Log.d("zhongti", "if-b->" + autoClear);
            SPUtils.getInstance().put("auto_clear",!autoClear);
            binding.zidongshanchu.setChecked(!autoClear);

        });

        //今日错题
        binding.jinricuotilayout.setOnClickListener(v -> {
            //错题总数为0时只提示
            if (Integer.parseInt(binding.cuotizongshunum.getText().toString()) == 0) {
                CustomToast.makeTextCenter(getActivity(), "错题数量为0", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(getActivity(), QuestHostActivity.class);
            //获取当前的年月日
            String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            if (mode == 1) { //错题
                //查询当前当前数据库中的今天的错题
                int questCount = AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadTodayErrorQuestCount(userId, currentDate, vehicleType);
                if (questCount == 0) {
                    //说明当前没有数据
                    CustomToast.makeTextCenter(getActivity(), "错题数量为0", Toast.LENGTH_SHORT).show();
                    return;
                } else {
                    // The "from" extra 11 is added only in mode 1. In mode 2 the intent starts
                    // with no "from" extra.
                    intent.putExtra("from", 11);
                }

            }
            startActivity(intent);
        });

        //设置数据
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        if (mode == 1) { //错题
            //查询当前当前数据库中的今天的错题
            int questCount = AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadTodayErrorQuestCount(userId, currentDate, vehicleType);
            binding.jinricuotinum.setText(String.valueOf(questCount));
            binding.fenlei.setText("错题分布");
        }else {
            int shoucangCount = SPUtils.getInstance().getDefaultInt(SPUtils.currentDate());
            binding.jinrishoucangnum.setText(String.valueOf(shoucangCount));
            binding.fenlei.setText("收藏分布");
        }



        //今日收藏
        binding.jinrishoucanglayout.setOnClickListener(v -> {
            //收藏总数为0时只提示
            if (Integer.valueOf(binding.shoucangshunum.getText().toString()) == 0) {
                CustomToast.makeTextCenter(getActivity(), "收藏题目数量为0", Toast.LENGTH_SHORT).show();
                return;
            }

            Intent intent = new Intent(getActivity(), QuestHostActivity.class);
            //获取当前的年月日
            String currentDate1 = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
            // Opens today's collected questions with "from" 14, whatever the current page mode.
            intent.putExtra("from", 14);
            startActivity(intent);
        });

        //错题全章
        binding.cuotizongshulayout.setOnClickListener(v->{
            // Opens all wrong answers with "from" 12. It checks neither the mode nor the count.
            Intent intent = new Intent(getActivity(),QuestHostActivity.class);
            intent.putExtra("from",12);
            startActivity(intent);
        });

        //收藏问题
        binding.shoucangzongshulayout.setOnClickListener(v->{
            // Opens all collected questions with "from" 15. It checks neither the mode nor the
            // count.
            Intent intent = new Intent(getActivity(),QuestHostActivity.class);
            intent.putExtra("from",15);
            startActivity(intent);
        });

        //清空错题
        binding.btnClear.setOnClickListener(v -> {
            // Cancelling does nothing. Confirming acts only when the page is in mode 1.
            new AlertDialog.Builder(getActivity())
                    .setMessage("确定清空错题本全部错题吗？")
                    .setNegativeButton("取消", (dialog, which) -> {

                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        if (mode == 1) {
                            // Deletes local error records first, then sends the server request
                            // with type "2". The collection clear further down sends type "1".
                            viewModel.deleteAllErrorQuests(userId, subject);
                            ClearQuestsReq clearQuestsReq = new ClearQuestsReq();
                            clearQuestsReq.setClearType("2");
                            clearQuestsReq.setSubjectType(subject);
                            clearQuestsReq.setType("2");
                            clearQuestsReq.setUserId(String.valueOf(userId));
                            viewModel.clearQuests(clearQuestsReq);
                            try {
                                // Empties the stored "prisavan_has_do_error" list, whose size
                                // onErrorHistoriesLoaded shows as the done count. Any exception
                                // while reading or saving the list is caught and dropped.
                                List<Long> hasDoErrors = SPUtils.getIntList(Utils.getContext(), "prisavan_has_do_error");
                                if(hasDoErrors != null){
                                    hasDoErrors.clear();
                                    SPUtils.saveIntList(Utils.getContext(),"prisavan_has_do_error",hasDoErrors);
                                }
                            }catch (Exception e){

                            }


                        }
                    })
                    .show();
        });

        //清空收藏
        binding.btnClearCollect.setOnClickListener(v -> {
            new AlertDialog.Builder(getActivity())
                    .setMessage("确定清空全部收藏题目吗？")
                    .setNegativeButton("取消", (dialog, which) -> {

                    })
                    .setPositiveButton("确定", (dialog, which) -> {
                        // Runs in either mode: it deletes local collections for the user and
                        // subject, then sends a clear request with type "1".
                        viewModel.deleteAllAllCollections(userId, subject);
                        ClearQuestsReq clearQuestsReq = new ClearQuestsReq();
                        clearQuestsReq.setClearType("2");
                        clearQuestsReq.setSubjectType(subject);
                        clearQuestsReq.setType("1");
                        clearQuestsReq.setUserId(String.valueOf(userId));
                        viewModel.clearQuests(clearQuestsReq);
                    })
                    .show();
        });

        // Rebinds the same switch to "daduiyichu", replacing the checked state that was set from
        // "auto_clear" above. From now on every change of checked state is saved under
        // "daduiyichu", including the setChecked made inside the click listener.
        binding.zidongshanchu.setChecked(SPUtils.getInstance().getBoolean("daduiyichu"));
        binding.zidongshanchu.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                SPUtils.getInstance().put("daduiyichu",isChecked);
            }
        });
    }

    /**
     * Sets userId before building the adapter, which receives userId as a constructor argument. A
     * category tap passes that row's id with "from" 13 in mode 1 and 16 otherwise.
     */
    private void setupRecyclerView() {
        UserInfo[] infos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        if (infos.length > 0) {
            // The stored user id must parse as a long, or parseLong throws NumberFormatException.
            userId = Long.parseLong(infos[0].getUserId());
        }
        binding.rv.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter = new ErrorCollectionAdapter(classifies, userId);
        adapter.setOnItemClickListener(position -> {
            Intent intent = new Intent(getActivity(), QuestHostActivity.class);
            intent.putExtra("classify_id", classifies.get(position).id);
            if (mode == 1) {
                intent.putExtra("from", 13);
            } else {
                intent.putExtra("from", 16);
            }
            startActivity(intent);
        });
        binding.rv.setAdapter(adapter);
    }

    /**
     * Ignored unless the page is in mode 2. It shows the collection total and clears the rows for
     * an empty result. Otherwise it copies each questId into an array, three beans giving three
     * ids, and requests their categories.
     */
    public void onQuestCollectsLoaded(List<QuestCollectBean> beans) {
        if (mode != 2) {
            return;
        }
        binding.shoucangshunum.setText(String.valueOf(beans.size()));
        if (beans.size() == 0) {
            classifies.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        if (mode == 2) {
            long[] questIds = new long[beans.size()];
            for (int i = 0; i < beans.size(); i++) {
                questIds[i] = beans.get(i).questId;
            }
            viewModel.loadQuestClassify(questIds, subject);
        }
    }

    /**
     * Ignored unless the page is in mode 1. It shows the error total and the done count, clears
     * the rows for an empty result, and otherwise requests categories for the ids of every error.
     */
    public void onErrorHistoriesLoaded(List<QuestHistoryBean> beans) {
        if (mode != 1) {
            return;
        }
        binding.cuotizongshunum.setText(String.valueOf(beans.size()));

        //获取已做的数据数量，不超过错题总数
        List<Long> hasDoErrors = SPUtils.getIntList(getActivity(), "prisavan_has_do_error");
        int doCount = hasDoErrors.size();

        if (doCount >= beans.size()){
            doCount = beans.size();
        }


        binding.cuotiyizuoum.setText(beans.size()+" / "+doCount);

        if (beans.size() == 0) {
            classifies.clear();
            adapter.notifyDataSetChanged();
            return;
        }
        if (mode == 1) {
            long[] questIds = new long[beans.size()];
            for (int i = 0; i < beans.size(); i++) {
                questIds[i] = beans.get(i).questId;
            }
            viewModel.loadQuestClassify(questIds, subject);
        }
    }

    /**
     * Replaces the rows in place and refreshes the adapter. An empty result leaves the list empty.
     */
    public void onQuestClassifyLoaded(List<QuestClassifyBean> beans) {
        classifies.clear();
        classifies.addAll(beans);
        adapter.notifyDataSetChanged();
    }

}
