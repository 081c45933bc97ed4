/*
 * Fragment that fetches the student's appraisal records with one GET through OkHttpUtils and shows
 * them in a RecyclerView, or a placeholder text when there are none. setUpView binds the views and
 * hides the placeholder, and setUpData sets the layout manager and starts the request. The
 * callback parses the JSON on the OkHttp thread and moves to the UI thread through HandlerUtil
 * before it touches any view.
 */
package com.prisavan.android.answer.ui.mine;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.prisavan.android.answer.R;
import com.prisavan.android.answer.base.BaseFragment;
import com.prisavan.android.answer.entity.http.response.AppraiseRecord;
import com.prisavan.android.answer.net.NetUtils;
import com.prisavan.android.answer.ui.comment.CommentNewAdapter;
import com.prisavan.android.answer.utils.HandlerUtil;
import com.prisavan.android.answer.wxapi.OkHttpUtils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public class CommentListFragment extends BaseFragment {

    private RecyclerView comment;
    private TextView nocoment;
    private CommentNewAdapter adapter;

    /**
     * The subject is stored in the arguments bundle, so it survives fragment recreation.
     */
    public static CommentListFragment newInstance(int subject) {
        CommentListFragment fragment = new CommentListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("subject", subject);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayoutResourceID() {
        return R.layout.commit_comment_list_fragment;
    }

    @Override
    protected void setUpView() {
        comment = getContentView().findViewById(R.id.comment);
        nocoment = getContentView().findViewById(R.id.nocomment);
        nocoment.setVisibility(View.GONE);
    }

    @Override
    protected void setUpData() {
        // The layout manager is set before the adapter, which is attached only when data arrives.
        comment.setLayoutManager(new LinearLayoutManager(getActivity()));
        getComments();
    }

    private void getComments(){
        OkHttpUtils.getInstance(getActivity()).get(NetUtils.getStudentAppraiseRecordList, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // A network failure is only logged; the views keep their initial state.
                Log.d("quill", "getHomeAllInfo onFailure " + e.toString());
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    try {
                        // The response body can be read only once. The TypeToken keeps the generic
                        // List<AppraiseRecord> type for Gson.
                        String jsonData = response.body().string();
                        Log.d("quill", "getHomeAllInfo onResponse " + jsonData);
                        Gson gson = new Gson();
                        BaseResponse<List<AppraiseRecord>> baseResponse = gson.fromJson(jsonData, new TypeToken<BaseResponse<List<AppraiseRecord>>>(){}.getType());
                        // A null parse result, a non-successful HTTP status or any thrown
                        // exception leaves the views unchanged.
                        if(baseResponse != null){
                            Log.d("quill", "getHomeAllInfoRspBaseResponse ");
                            List<AppraiseRecord> comments = baseResponse.getData();
                            HandlerUtil.runOnUiThread(()-> {
                                // A null or empty list hides the RecyclerView and shows the
                                // placeholder; otherwise a new adapter replaces any earlier one.
                                if(comments !=null && comments.size() >0){
                                    adapter = new CommentNewAdapter(comments,"xxxx");
                                    comment.setAdapter(adapter);
                                    comment.setVisibility(View.VISIBLE);
                                    nocoment.setVisibility(View.GONE);
                                }
                                else{
                                    comment.setVisibility(View.GONE);
                                    nocoment.setVisibility(View.VISIBLE);
                                }
                            });
                        }
                    } catch (Exception exception) {
                        Log.d("quill", "getHomeAllInfo onResponse " + exception);

                    }
                }
            }
        });
    }
}
