/*
 * Handles VIP and promoter data. VIP lists, service orders, pay status, re-login, promoter binding
 * and promoter info are forwarded to the injected VipHttpDataSource, while the stored user is read
 * and its promoter fields are updated in the local AppDatabase. getInstance builds one shared
 * repository with the first data source it receives, and destroyInstance lets the next call build
 * another. Network results are the source's Observables unchanged, whereas updatePromoterId does
 * its database work synchronously.
 */
package com.prisavan.android.answer.data;

import android.util.Log;

import com.prisavan.android.answer.data.db.AppDatabase;
import com.prisavan.android.answer.data.source.VipHttpDataSource;
import com.prisavan.android.answer.entity.db.UserInfo;
import com.prisavan.android.answer.entity.http.request.CreateServiceOrderReq;
import com.prisavan.android.answer.entity.http.request.GetStudentIsPayStatusReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.CreateServiceOrderRsp;
import com.prisavan.android.answer.entity.http.response.GetPromoterInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentIsPayStatusRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.VIPBeanRsp;

import io.reactivex.Maybe;
import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;
import me.goldze.mvvmhabit.utils.Utils;

/**
 * desc   : vip
 */
public class VipRepository extends BaseModel implements VipHttpDataSource {

    private static final String TAG = VipRepository.class.getSimpleName();
    /**
     * Volatile so that the read outside the lock in getInstance sees the object only once it is
     * fully constructed.
     */
    private static volatile VipRepository INSTANCE = null;
    private final VipHttpDataSource mHttpDataSource;

    private VipRepository(VipHttpDataSource dataSource) {
        this.mHttpDataSource = dataSource;
    }

    public static VipRepository getInstance(VipHttpDataSource dataSource) {
        if (INSTANCE == null) {
            synchronized (VipRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VipRepository(dataSource);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    /**
     * getVipList and getVipListByUser take the same cityCode argument and return the same type;
     * which list comes back is decided entirely by the data source.
     */
    @Override
    public Observable<BaseResponse<List<VIPBeanRsp>>> getVipList(String cityCode) {
        return mHttpDataSource.getVipList(cityCode);
    }

    @Override
    public Observable<BaseResponse<CreateServiceOrderRsp>> createServiceOrder(CreateServiceOrderReq req) {
        return mHttpDataSource.createServiceOrder(req);
    }

    @Override
    public Observable<BaseResponse<GetStudentIsPayStatusRsp>> getStudentIsPayStatus(GetStudentIsPayStatusReq req) {
        return mHttpDataSource.getStudentIsPayStatus(req);
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> reLogin(LoginReq req) {
        return mHttpDataSource.reLogin(req);
    }

    @Override
    public Observable<BaseResponse> bindPromoter(String promoterId) {
        return mHttpDataSource.bindPromoter(promoterId);
    }

    @Override
    public Observable<BaseResponse<GetPromoterInfoRsp>> getPromoterInfo(String promoterId) {
        return mHttpDataSource.getPromoterInfo(promoterId);
    }

    @Override
    public Observable<BaseResponse<List<VIPBeanRsp>>> getVipListByUser(String cityCode) {
        return mHttpDataSource.getVipListByUser(cityCode);
    }

    public Maybe<UserInfo> loadUserFromDB() {
        return AppDatabase.getInstance(Utils.getContext()).userDao().getUser();
    }

    /**
     * Runs two blocking DAO calls on the caller's thread: it loads all users, takes the first
     * row's userId, then writes promoterId and guisheng against that id.
     */
    public void updatePromoterId(String promoterId, String guisheng) {
        UserInfo[] userInfos = AppDatabase.getInstance(Utils.getContext()).userDao().loadUser();
        // Stays null when the user table has no rows, and the update below is still issued with
        // that null id.
        String userId = null;
        if (userInfos.length > 0) {
            userId = userInfos[0].getUserId();
        }
        Log.d("devlog", "updatePromoterId promoterId " + promoterId + " userId " + userId);
        AppDatabase.getInstance(Utils.getContext()).userDao().updatePromoterId(userId,promoterId,guisheng);
    }

}
