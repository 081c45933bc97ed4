package com.prisavan.android.answer.data.source;

import com.prisavan.android.answer.entity.http.request.GetAllSchoolListReq;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.SaveUserConfigReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * Declares the remote calls the home screen uses: logging in again with a LoginReq, fetching
 * starred school and coach lists from request objects, loading all home information for a user id,
 * and saving user settings. Each call returns an RxJava Observable of BaseResponse. saveUserConfig
 * uses a raw BaseResponse with no payload type, so a caller reads only the response envelope.
 */
public interface HomeHttpDataSource {

    //重新登录
    Observable<BaseResponse<LoginRsp>> reLogin(LoginReq request);

    Observable<BaseResponse<List<GetAllSchoolListRsp>>> getStarSchoolList(GetAllSchoolListReq request);

    Observable<BaseResponse<GetCoachInfoRsp>> getStarCoachList(GetCoachInfoReq request);

    /**
     * 获取主页所有信息
     */
    Observable<BaseResponse<GetHomeAllInfoRsp>> getHomeAllInfo(String userId);

    /**
     * 保存用户设置
     */
    Observable<BaseResponse> saveUserConfig(SaveUserConfigReq request);
}
