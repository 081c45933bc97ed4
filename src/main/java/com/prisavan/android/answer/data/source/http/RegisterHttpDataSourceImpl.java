/*
 * Implements RegisterHttpDataSource as a lazily created singleton around a RegisterApiService. It
 * forwards the registration request and the SMS code request. Both return an untyped BaseResponse,
 * so callers check the envelope only.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.RegisterHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.RegisterApiService;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.RegisterReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.http.BaseResponse;

public class RegisterHttpDataSourceImpl implements RegisterHttpDataSource{

    /**
     * volatile supports the double-checked locking in getInstance so other threads never see a
     * partly built instance.
     */
    private static volatile RegisterHttpDataSourceImpl INSTANCE;
    private RegisterApiService apiService;

    /**
     * Only the first call's service is used; later arguments are ignored until destroyInstance
     * resets the cache.
     */
    public static RegisterHttpDataSourceImpl getInstance(RegisterApiService apiService){
        if (INSTANCE==null){
            synchronized (RegisterHttpDataSourceImpl.class){
                if (INSTANCE==null){
                    INSTANCE = new RegisterHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance(){
        INSTANCE = null;
    }

    private RegisterHttpDataSourceImpl(RegisterApiService apiService){
        this.apiService = apiService;
    }

    @Override
    public Observable<BaseResponse> register(RegisterReq registerReq) {
        return apiService.register(registerReq);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(GetSmsCodeReq getSmsCodeReq) {
        return apiService.getSmsCode(getSmsCodeReq);
    }
}
