/*
 * Shared facade for coach data. The three HTTP queries go unchanged to the injected
 * CoachHttpDataSource, while the current user is read from the local AppDatabase. Because it
 * implements CoachHttpDataSource itself, callers can use it wherever the plain data source is
 * expected.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.CoachHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.GetCoachInfoReq;
import com.prisavan.android.answer.entity.http.response.CoachDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetCoachInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetSchoolDetailBySchoolIdRsp;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

public class CoachRepository extends BaseModel implements CoachHttpDataSource {

    private static volatile CoachRepository INSTANCE;

    private final CoachHttpDataSource mHttpDataSource;

    /**
     * Double-checked locking on the volatile field. The source given on the first call is kept,
     * and later arguments are ignored until destroyInstance clears the field.
     */
    public static CoachRepository getInstance(CoachHttpDataSource httpDataSource) {

        if (INSTANCE == null) {
            synchronized (CoachRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new CoachRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private CoachRepository(CoachHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    @Override
    public Observable<BaseResponse<GetCoachInfoRsp>> getCoachList(GetCoachInfoReq req) {
        return mHttpDataSource.getCoachList(req);
    }

    @Override
    public Observable<BaseResponse<GetSchoolDetailBySchoolIdRsp>> getSchoolDetailById(String schoolId) {
        return mHttpDataSource.getSchoolDetailById(schoolId);
    }

    @Override
    public Observable<BaseResponse<CoachDetailRsp>> getCoachDetailById(String coachId) {
        return mHttpDataSource.getCoachDetailById(coachId);
    }

    /**
     * Reads through the app-wide database opened with the global context. The Maybe means a caller
     * receives at most one user.
     */
    public Maybe<UserInfo> getUserFromDb() {

        return AppDatabase.getInstance(Utils.getContext())
                .userDao()
                .getUser();
    }
}
