/*
 * Declares Retrofit endpoints for VIP plans, service orders and promoter binding, plus a login
 * call that posts to the same path as SignUpApiService.login. Each method returns an RxJava
 * Observable of the BaseResponse envelope and sends nothing until subscribed. Plans are fetched
 * per vehicle type, and an order is created from a CreateServiceOrderReq. Both promoter calls pass
 * the promoter id as a query parameter.
 */
package com.prisavan.android.answer.data.source.http.service;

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

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface VIPAPiService {

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("home/loginByPhoneAndPassword.do")
    Observable<BaseResponse<LoginRsp>> login(@Body LoginReq loginReq);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("vip/getStudentIsPayStatus.do")
    Observable<BaseResponse<GetStudentIsPayStatusRsp>> getStudentIsPayStatus(@Body GetStudentIsPayStatusReq getStudentIsPayStatusReq);



    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("vip/getVipList.do")//获取vip
    Observable<BaseResponse<List<VIPBeanRsp>>> getVipList(@Query("vehicleType")String vehicleType);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("vip/getVipListByUser.do")//获取vip
    Observable<BaseResponse<List<VIPBeanRsp>>> getVipListByUser(@Query("vehicleType")String vehicleType);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @POST("vip/createServiceOrder.do")//创建服务订单
    Observable<BaseResponse<CreateServiceOrderRsp>> createServiceOrder(@Body CreateServiceOrderReq createServiceOrderReq);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("vip/getPromoterInfo.do")//获取推荐人信息
    Observable<BaseResponse<GetPromoterInfoRsp>> getPromoterInfo(@Query("promoterId")String promoterId);

    @Headers({"Content-Type: application/json","Accept: application/json"})//需要添加头
    @GET("vip/bindPromoter.do")//绑定推荐人
    Observable<BaseResponse> bindPromoter(@Query("promoterId")String promoterId);

}
