/*
 * Fetches study-technique images from the server and shows them in a horizontal,
 * one-page-at-a-time carousel for subject 1 or 2. newInstance stores the subject in the arguments;
 * setUpView builds the RecyclerView with snap paging; setUpData attaches the adapter over the
 * shared list and starts the request. The OkHttp callback parses the JSON with Gson, then on the
 * UI thread replaces the list with the subject's items and tells the host OpenBeiTiJiqaoAcitivity
 * how many indicators to add. When scrolling comes to rest, the first visible index goes back to
 * that host to move the indicators.
 */
package com.prisavan.android.answer.ui.study;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;
import com.prisavan.android.answer.entity.http.response.BeiTiData;
import com.prisavan.android.answer.entity.http.response.BeiTiObjectListResponse;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class OpenBeiTiFragment extends BaseFragment {
    private RecyclerView recyclerView;

    private ImageView imageView;

    HorizontalAdapter adapter;
    /**
     * The adapter keeps this same list, not a copy, so clear and addAll here followed by
     * notifyDataSetChanged are how new items reach the screen; the change is posted to the UI
     * thread for that reason.
     */
    List<BeiTiObjectListResponse> data = new ArrayList<>();

    /**
     * Only subject 1 or 2 loads any items; other values leave the carousel empty.
     */
    public static OpenBeiTiFragment newInstance(int currentSubject){
        OpenBeiTiFragment fragment = new OpenBeiTiFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subject", currentSubject);
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int setLayoutResourceID() {
        return R.layout.open_beitijiqiao_recycle;
    }

    @Override
    protected void setUpView() {
        recyclerView = getContentView().findViewById(R.id.recyclerView_horizontal);

        // 设置LayoutManager，方向为水平
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        recyclerView.setLayoutManager(layoutManager);

        // PagerSnapHelper settles each fling on a single item, so the first visible position at
        // rest is the page index.
        PagerSnapHelper snapHelper = new PagerSnapHelper();
        snapHelper.attachToRecyclerView(recyclerView);

        // With clipping off and 20 px padding on each side, neighbouring items can show inside the
        // padding.
        recyclerView.setClipToPadding(false); // 禁止裁剪
        recyclerView.setClipChildren(false);  // 禁止裁剪子视图
        recyclerView.setPadding(20, 0, 20, 0);

        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Reacting only at SCROLL_STATE_IDLE, after the snap has finished, moves the
                // indicators once per page rather than during a drag.
                if (newState == RecyclerView.SCROLL_STATE_IDLE){
                    LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                    if (layoutManager != null){
                        // 获取当前显示的第一个item的索引
                        int currentIndex = layoutManager.findFirstVisibleItemPosition();
                        // Fails when hosted by another activity or when getActivity() returns
                        // null, and the indicator update is then skipped.
                        if (getActivity()  instanceof OpenBeiTiJiqaoAcitivity){
                            ((OpenBeiTiJiqaoAcitivity) getActivity()).updateIndicators(currentIndex);
                        }
                    }
                }
            }
        });


    }

    @Override
    protected void setUpData() {
        // Reads the subject stored by newInstance; the adapter is attached before the request, so
        // the list stays empty until the response arrives.
        int currentSubject = getArguments().getInt("subject");
        adapter = new HorizontalAdapter(data);
        recyclerView.setAdapter(adapter);
        getSmTechnique(currentSubject);
    }

    private void getSmTechnique(int currentSubject) {
        OkHttpUtils.getInstance(getActivity()).get(NetUtils.getSmTechnique, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A failed request is only logged, leaving the carousel empty.
                Log.d("franktest", "test getSmTechnique onFailure" + e);

            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful() && response.body() != null) {
                    try {
                        // This runs on OkHttp's background thread; body().string() reads the whole
                        // body and can be called only once, so the text is kept in rsp.
                        String rsp = response.body().string();
                        Log.d("franktest", "test getSmTechnique " + rsp);
                        if (!TextUtils.isEmpty(rsp)) {
                            // The anonymous TypeToken subclass keeps the full generic type, so
                            // Gson builds BeiTiData objects for the data field.
                            BaseResponse<BeiTiData> resp = new Gson().fromJson(rsp, new TypeToken<BaseResponse<BeiTiData>>() {
                            }.getType());
                            Log.d("franktest", "test getSmTechnique " + resp.getData());

                            // If the fragment is no longer attached, getActivity() returns null
                            // here and the exception is caught and logged below.
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    if (resp.getData() != null) {
                                        // Subject 1 takes object1List and subject 2 takes
                                        // object2List; the indicator count is the list size, e.g.
                                        // 4 images give 4 indicators, added before the list is
                                        // swapped.
                                        if (currentSubject == 1 && resp.getData().getObject1List() != null){
                                            if (getActivity()  instanceof OpenBeiTiJiqaoAcitivity){
                                                ((OpenBeiTiJiqaoAcitivity) getActivity()).addIndicators(resp.getData().getObject1List().size());
                                            }
                                            data.clear();
                                            data.addAll(resp.getData().getObject1List());
                                            adapter.notifyDataSetChanged();
                                        }
                                        if (currentSubject == 2 && resp.getData().getObject2List() != null){
                                            if (getActivity()  instanceof OpenBeiTiJiqaoAcitivity){
                                                ((OpenBeiTiJiqaoAcitivity) getActivity()).addIndicators(resp.getData().getObject2List().size());
                                            }
                                            data.clear();
                                            data.addAll(resp.getData().getObject2List());
                                            adapter.notifyDataSetChanged();
                                        }
                                    }
                                }
                            });
                        }
                    } catch (Exception e) {

                        // Parse errors and failures while posting to the UI thread are only
                        // logged.
                        Log.d("franktest", "test getSmTechnique " + e);
                    }
                }
            }
        });
    }

    /**
     * Inner class over the fragment's list; getItemCount reflects each clear and addAll made in
     * the response handler.
     */
    class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {

        private List<BeiTiObjectListResponse> dataList;

        // 构造函数，接收数据
        public HorizontalAdapter(List<BeiTiObjectListResponse> dataList) {
            this.dataList = dataList;
        }

        // 创建ViewHolder
        @NonNull
        @Override
        public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // 创建RecyclerView的Item布局
            View view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_horizontal, parent, false);
            return new ViewHolder(view);
        }

        // 绑定数据到每个ViewHolder
        @Override
        public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
            // 加载图片
            if (dataList != null && dataList.size() > 0 && dataList.get(position) != null && !TextUtils.isEmpty(dataList.get(position).getPhotoUrl()))
                Glide.with(holder.textView.getContext()).load(dataList.get(position).getPhotoUrl()).into(holder.textView);
        }

        // 获取item的数量
        @Override
        public int getItemCount() {
            // dataList is the fragment's list, created non-null at field initialisation.
            return dataList.size();
        }

        // ViewHolder内部类
        class ViewHolder extends RecyclerView.ViewHolder {

            /**
             * Holds the item's ImageView from R.id.item_iv, the target of the Glide load.
             */
            ImageView textView;

            public ViewHolder(@NonNull View itemView) {
                super(itemView);
                textView = itemView.findViewById(R.id.item_iv);
            }
        }
    }
}
