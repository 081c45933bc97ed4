/*
 * Gives screens one shared entry point for user data, mixing local database reads with network
 * calls. Login, drop-out and quest-info requests are passed straight to the injected HTTP source,
 * while the stored user and the base-id lookup are read from the app database through the
 * application context.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.MineHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.QueryStudentQuestInfoRspBean;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

public class MineRepository extends BaseModel implements MineHttpDataSource {

    /**
     * Volatile so that a thread skipping the lock still sees a fully built instance.
     */
    private static volatile MineRepository INSTANCE = null;
    private final MineHttpDataSource mHttpDataSource;

    private MineRepository(MineHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * The argument is used only when no instance exists yet; later calls return the existing
     * repository and ignore the source they pass.
     */
    public static MineRepository getInstance(MineHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (MineRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new MineRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * 销毁单例
     */
    public static void destroyInstance() {
        // The next getInstance call then builds a fresh repository around whatever source it is
        // given.
        INSTANCE = null;
    }

    public Maybe<UserInfo> getUserFromDb() {
        // Reads from the local database, not from the HTTP source, so it works without a request.
        return AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> login(LoginReq req) {
        return mHttpDataSource.login(req);
    }

    @Override
    public Observable<BaseResponse> studentDropOut() {
        return mHttpDataSource.studentDropOut();
    }

    public Maybe<Long> queryBaseIdSubjectAndCardType(String subject, String cardType, String areaCode) {
        // Matches subject, card type and area code against the local database rather than the
        // server.
        return AppDatabase.getInstance(Utils.getContext()).areaBaseRelationDao().queryBaseIdSubjectAndCardType(subject, cardType, areaCode);
    }

    @Override
    public Observable<BaseResponse<QueryStudentQuestInfoRspBean>> queryStudentQuestInfo(long studentId, String subject) {
        return mHttpDataSource.queryStudentQuestInfo(studentId, subject);
    }

}
