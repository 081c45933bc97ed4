/*
 * Gives registration a lazily created singleton whose register and getSmsCode calls forward
 * unchanged to the RegisterHttpDataSource supplied on first creation.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.source.RegisterHttpDataSource;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.RegisterReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class RegisterRepository extends BaseModel implements RegisterHttpDataSource {

    private static volatile RegisterRepository INSTANCE = null;

    private final RegisterHttpDataSource mHttpDataSource;

    private RegisterRepository(RegisterHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Double-checked locking on the volatile field builds the instance once; the arguments of
     * later calls are ignored until destroyInstance clears it.
     */
    public static RegisterRepository getInstance(RegisterHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (RegisterRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new RegisterRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance call builds a new repository around whatever source it is
     * given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse> register(RegisterReq req) {
        return mHttpDataSource.register(req);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(GetSmsCodeReq req) {
        return mHttpDataSource.getSmsCode(req);
    }
}
