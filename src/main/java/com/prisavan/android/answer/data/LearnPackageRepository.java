/*
 * Shared access point for learn packages. The list and detail queries pass straight to the
 * injected LearnPackageHttpDataSource, and the current user comes from the local AppDatabase.
 * Because the class implements LearnPackageHttpDataSource, it can replace the raw source in any
 * code that expects that interface.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.LearnPackageHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageDetailRsp;
import com.prisavan.android.answer.entity.http.response.GetLearnPackageListRsp;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

public class LearnPackageRepository extends BaseModel implements LearnPackageHttpDataSource{

    private static volatile LearnPackageRepository INSTANCE;

    private final LearnPackageHttpDataSource mHttpDataSource;

    /**
     * Built lazily under double-checked locking. The arguments of later calls are ignored until
     * destroyInstance clears the instance.
     */
    public static LearnPackageRepository getInstance(LearnPackageHttpDataSource httpDataSource) {

        if (INSTANCE == null) {
            synchronized (LearnPackageRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new LearnPackageRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private LearnPackageRepository(LearnPackageHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    /**
     * All seven filter and paging arguments pass through in the same order without checks.
     * Handling of ranges and empty values rests with the data source.
     */
    @Override
    public Observable<BaseResponse<List<GetLearnPackageListRsp>>> getLearnPackageList(String levelIds, String cityIds, String schoolCategoryId, int pageIndex, int pageSize, String satisfaction, String threeAbilityId) {
        return mHttpDataSource.getLearnPackageList(levelIds, cityIds, schoolCategoryId, pageIndex, pageSize, satisfaction, threeAbilityId);
    }

    @Override
    public Observable<BaseResponse<GetLearnPackageDetailRsp>> getLearnPackageDetail(String orderId) {
        return mHttpDataSource.getLearnPackageDetail(orderId);
    }

    /**
     * Returned as a Maybe, so at most one stored user reaches the caller.
     */
    public Maybe<UserInfo> getUserFromDb() {

        return AppDatabase.getInstance(Utils.getContext())
                .userDao()
                .getUser();
    }
}
