/*
 * Gathers several requests. The star school and star coach lists use fixed request values; home
 * info, user configuration saves and re-login go through the HTTP source; and the stored user
 * comes from the local database. A single shared instance is created lazily and can be reset with
 * destroyInstance.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.HomeHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetAllSchoolListReq;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.request.SaveUserConfigReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetHomeAllInfoRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

public class HomeRepository extends BaseModel {

    private static volatile HomeRepository INSTANCE;

    private final HomeHttpDataSource mHttpDataSource;

    /**
     * Double-checked creation; only the first call's data source is ever used.
     */
    public static HomeRepository getInstance(HomeHttpDataSource httpDataSource) {

        if (INSTANCE == null) {
            synchronized (HomeRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new HomeRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private HomeRepository(HomeHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }


    /**
     * The request always carries level "5", so callers cannot choose another level.
     */
    public Observable<BaseResponse<List<GetAllSchoolListRsp>>> getStarSchoolList() {
        GetAllSchoolListReq req = new GetAllSchoolListReq();
        req.setLevel("5");
        return mHttpDataSource.getStarSchoolList(req);
    }

    /**
     * This is a fixed request: page index 2, page size 3 and satisfaction "2". Every call
     * therefore asks for the same single page of up to three coaches.
     */
    public Observable<BaseResponse<GetCoachInfoRsp>> getStarCoachList() {
        GetCoachInfoReq req = new GetCoachInfoReq();
        req.setPageIndex(2);
        req.setPageSize(3);
        req.setSatisfaction("2");
        return mHttpDataSource.getStarCoachList(req);
    }

    /**
     * Reads the local user as a Maybe, which emits at most one value.
     */
    public Maybe<UserInfo> getUserFromDb() {

        return AppDatabase.getInstance(Utils.getContext())
                .userDao()
                .getUser();
    }

    public Observable<BaseResponse<GetHomeAllInfoRsp>> getHomeAllInfo(String userId) {
        return this.mHttpDataSource.getHomeAllInfo(userId);
    }


    /**
     * This call returns a raw BaseResponse, with no typed body declared for it.
     */
    public Observable<BaseResponse> saveUserConfig(SaveUserConfigReq req) {
        return this.mHttpDataSource.saveUserConfig(req);
    }

    public Observable<BaseResponse<LoginRsp>> reLogin(LoginReq req) {
        return this.mHttpDataSource.reLogin(req);
    }
}
