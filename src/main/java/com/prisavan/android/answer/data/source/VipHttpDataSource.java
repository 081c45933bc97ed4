/*
 * Declares the VIP and payment network contract. It covers VIP lists, binding and reading promoter
 * data, creating a service order, polling a student's pay status, and re-login. Every method
 * returns an RxJava Observable of a BaseResponse envelope.
 */
package com.prisavan.android.answer.data.source;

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

public interface VipHttpDataSource {

    /**
     * 获取VIP列表
     */
    Observable<BaseResponse<List<VIPBeanRsp>>> getVipList(String userId);

    /**
     * 根据用户Id获取VIP 购买情况
     */
    Observable<BaseResponse<List<VIPBeanRsp>>> getVipListByUser(String userId);

    /**
     * Returns an untyped BaseResponse, so success can only be judged from the envelope, not from
     * any payload.
     */
    Observable<BaseResponse> bindPromoter(String promoterCode);

    Observable<BaseResponse<GetPromoterInfoRsp>> getPromoterInfo(String userId);

    /**
     * Order creation and pay-status lookup each take a request object rather than loose strings.
     */
    Observable<BaseResponse<CreateServiceOrderRsp>> createServiceOrder(CreateServiceOrderReq createServiceOrderReq);
    Observable<BaseResponse<GetStudentIsPayStatusRsp>> getStudentIsPayStatus(GetStudentIsPayStatusReq getStudentIsPayStatusReq);

    /**
     * Yields the same LoginRsp type as a normal login, so a caller can refresh its stored login
     * data from it.
     */
    Observable<BaseResponse<LoginRsp>> reLogin(LoginReq loginReq);

}
