/*
 * Supplies question-bank data. Question version info, zip downloads and the last test grade come
 * from the injected SubjectHttpDataSource, while stored versions, practice questions, answer
 * history and users are read from or written to the local AppDatabase. A single instance is
 * created on the first getInstance call and replaced only after destroyInstance. Some database
 * methods return plain values and run on the calling thread, while the others return Observables
 * from the DAOs.
 */
package com.prisavan.android.answer.data;

import android.util.Log;

import com.prisavan.android.answer.app.Global;
import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.SubjectHttpDataSource;
import com.prisavan.android.answer.entity.db.QuestBean;
import com.prisavan.android.answer.entity.db.QuestHistoryBean;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.db.Version;
import com.prisavan.android.answer.entity.http.response.GetDdjdQuestVersionRsp;
import com.prisavan.android.answer.entity.http.response.GetLastTestGradeRsp;
import com.prisavan.android.answer.utils.TransformFactory;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

import okhttp3.ResponseBody;

public class SubjectRepository extends BaseModel implements SubjectHttpDataSource {

    private static final String TAG = SubjectRepository.class.getSimpleName();

    private static volatile SubjectRepository INSTANCE = null;
    private final SubjectHttpDataSource mHttpDataSource;

    private SubjectRepository(SubjectHttpDataSource httpDataSource) {
        this.mHttpDataSource = httpDataSource;
    }

    public static SubjectRepository getInstance(SubjectHttpDataSource dataSource) {
        if (INSTANCE == null) {
            synchronized (SubjectRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new SubjectRepository(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse<GetDdjdQuestVersionRsp>> getVersion(String cityCode, String type) {
        return mHttpDataSource.getVersion(cityCode, type);
    }

    /**
     * Returns the raw ResponseBody rather than a BaseResponse, so reading and unpacking the zip
     * stream is left to the subscriber.
     */
    @Override
    public Observable<ResponseBody> downloadZipFile(String url) {
        return mHttpDataSource.downloadZipFile(url);
    }

    @Override
    public Observable<BaseResponse<GetLastTestGradeRsp>> getLastTestGrade(String userId) {
        return mHttpDataSource.getLastTestGrade(userId);
    }

    /**
     * Synchronous: the list is returned directly from the DAO on whichever thread calls this.
     */
    public List<Version> loadVersionByDB(String vehicleType) {
        Log.d(TAG, "loadVersionByDB vehicleType " + vehicleType);
        return AppDatabase.getInstance(Utils.getContext()).versionDao().loadVersion(vehicleType);
    }

    /**
     * Global.BENSHI_TIKU decides which DAO query runs. Both queries get the subject, the vehicle
     * type as mapped by TransformFactory, the unmapped name and the sort order, so changing the
     * flag at runtime changes which questions later calls return.
     */
    public Observable<List<QuestBean>> sequencePractice(String subject, String vehicleTypeName,
                                                        String sortType) {
        if (Global.BENSHI_TIKU){
            return  AppDatabase.getInstance(Utils.getContext()).questDao().
                    sequenceBenshiPractice(subject,
                            TransformFactory.transformVehicleType(vehicleTypeName), vehicleTypeName, sortType);
        }
        return AppDatabase.getInstance(Utils.getContext()).questDao().
                sequencePractice(subject,
                        TransformFactory.transformVehicleType(vehicleTypeName), vehicleTypeName, sortType);
    }

    /**
     * ver.toString() is evaluated for the log first, so a null version throws before anything
     * reaches the DAO.
     */
    public void saveVersion(Version ver) {
        Log.d(TAG, "saveVersion " + ver.toString());
        AppDatabase.getInstance(Utils.getContext()).versionDao().saveVersion(ver);
    }

    public Observable<List<QuestHistoryBean>> loadQuestHistories(long userId, String subType, String cityCode) {
        // The subject comes from Global.CURRENT_SUBJECT at call time rather than from the
        // arguments, so that field must be set before this is called.
        String subject = Global.CURRENT_SUBJECT;
        return AppDatabase.getInstance(Utils.getContext()).questHistoryDao().loadHistoryWithUserId(userId, subject, subType);
    }

    public UserInfo[] loadUser() {
        return AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
    }
}
