/*
 * Gives callers one shared entry point for school data. School lists, school detail, learn
 * packages and coach info pass straight through to the injected SchoolHttpDataSource as
 * Observables, while the stored user is read from the local AppDatabase. getInstance creates the
 * single instance on first use and keeps it until destroyInstance clears it, so the data source
 * passed on that first call is the one every later caller uses. No caching, threading or error
 * handling is added here, so subscribers supply those.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.SchoolHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetAllSchoolListReq;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.response.GetAllSchoolListRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * desc   : 驾校
 */
public class SchoolRepository extends BaseModel implements SchoolHttpDataSource {


    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees the repository
     * only once it is fully constructed, which double-checked locking depends on.
     */
    private static volatile SchoolRepository INSTANCE;
    private final SchoolHttpDataSource mHttpDataSource;

    private SchoolRepository(SchoolHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * The argument only matters when no instance exists yet; once one is built, later calls return
     * it and ignore whatever source they pass.
     */
    public static SchoolRepository getInstance(SchoolHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (SchoolRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SchoolRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Clears the shared reference without touching the old object, so the next getInstance call
     * builds a fresh repository around the source it is given then.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<List<GetAllSchoolListRsp>>> getAllSchoolList(GetAllSchoolListReq req) {
        return mHttpDataSource.getAllSchoolList(req);
    }

    @Override
    public Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(String id) {
        return mHttpDataSource.getSchoolDetailById(id);
    }

    /**
     * Looks up the AppDatabase singleton through the app context on every call rather than holding
     * a reference, and returns the user DAO's Maybe as is.
     */
    public Maybe<UserInfo> getUserFromDb(){
        return AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
    }

    @Override
    public Observable<BaseResponse<List<GetLearnPackageListRsp>>> getLearnPackageList(String userId, String token, String promoterId, int pageNo, int pageSize, String packageType, String schoolId) {
        return mHttpDataSource.getLearnPackageList(userId,token,promoterId,pageNo,pageSize,packageType,schoolId);
    }

    @Override
    public Observable<BaseResponse<GetLearnPackageDetailRsp>> getLearnPackageDetail(String packageId) {
        return mHttpDataSource.getLearnPackageDetail(packageId);
    }

    @Override
    public Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(GetCoachInfoReq req) {
        return mHttpDataSource.getCoachList(req);
    }
}
