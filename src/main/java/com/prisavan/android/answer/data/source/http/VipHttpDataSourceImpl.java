/*
 * Connects VIP package listing, service orders, pay-status checks, re-login and promoter calls
 * from VipHttpDataSource to VIPAPiService. A single instance is created lazily with double-checked
 * locking. Because apiService is final, the service bound at construction stays for the instance's
 * whole life; binding a new one requires destroyInstance followed by getInstance. Every method
 * forwards its argument and returns the service's Observable unchanged.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.VipHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.VIPAPiService;
import com.prisavan.android.answer.entity.http.request.CreateServiceOrderReq;
import com.prisavan.android.answer.entity.http.request.GetStudentIsPayStatusReq;
import com.prisavan.android.answer.entity.http.request.LoginReq;
import com.prisavan.android.answer.entity.http.response.CreateServiceOrderRsp;
import com.prisavan.android.answer.entity.http.response.GetPromoterInfoRsp;
import com.prisavan.android.answer.entity.http.response.GetStudentIsPayStatusRsp;
import com.prisavan.android.answer.entity.http.response.LoginRsp;
import com.prisavan.android.answer.entity.http.response.VIPBeanRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class VipHttpDataSourceImpl implements VipHttpDataSource {
    private static volatile VipHttpDataSourceImpl INSTANCE = null;

    /**
     * Unlike the sibling data sources, this field is final, so it can be set only in the
     * constructor.
     */
    private final VIPAPiService apiService;

    /**
     * Only the first call's apiService is used. Later calls get the same instance until
     * destroyInstance clears INSTANCE.
     */
    public static VipHttpDataSourceImpl getInstance(VIPAPiService apiService) {
        if (INSTANCE == null) {
            synchronized (VipHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new VipHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }

    private VipHttpDataSourceImpl(VIPAPiService apiService) {
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse<List<VIPBeanRsp>>> getVipList(String schoolId) {
        return apiService.getVipList(schoolId);
    }

    @Override
    public Observable<BaseResponse<CreateServiceOrderRsp>> createServiceOrder(CreateServiceOrderReq request) {
        return apiService.createServiceOrder(request);
    }

    @Override
    public Observable<BaseResponse<GetStudentIsPayStatusRsp>> getStudentIsPayStatus(GetStudentIsPayStatusReq request) {
        return apiService.getStudentIsPayStatus(request);
    }

    @Override
    public Observable<BaseResponse<LoginRsp>> reLogin(LoginReq request) {
        return apiService.login(request);
    }

    @Override
    public Observable<BaseResponse> bindPromoter(String promoterCode) {
        return apiService.bindPromoter(promoterCode);
    }

    @Override
    public Observable<BaseResponse<GetPromoterInfoRsp>> getPromoterInfo(String promoterId) {
        return apiService.getPromoterInfo(promoterId);
    }

    @Override
    public Observable<BaseResponse<List<VIPBeanRsp>>> getVipListByUser(String cityId) {
        return apiService.getVipListByUser(cityId);
    }


}
