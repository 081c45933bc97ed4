/*
 * Gives password reset a lazily created singleton whose resetPassword and getSmsCode calls forward
 * unchanged to the ResetPasswordHttpDataSource supplied on first creation.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.source.ResetPasswordHttpDataSource;
import com.prisavan.android.answer.entity.http.request.GetSmsCodeReq;
import com.prisavan.android.answer.entity.http.request.ResetPasswordReq;

import io.reactivex.Observable;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

public class ResetPasswordRepository extends BaseModel implements ResetPasswordHttpDataSource {

    private static volatile ResetPasswordRepository INSTANCE = null;

    private final ResetPasswordHttpDataSource mHttpDataSource;

    private ResetPasswordRepository(ResetPasswordHttpDataSource httpDataSource) {
        mHttpDataSource = httpDataSource;
    }

    /**
     * Double-checked locking on the volatile field builds the instance once; the arguments of
     * later calls are ignored until destroyInstance clears it.
     */
    public static ResetPasswordRepository getInstance(ResetPasswordHttpDataSource httpDataSource) {
        if (INSTANCE == null) {
            synchronized (ResetPasswordRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ResetPasswordRepository(httpDataSource);
                }
            }
        }
        return INSTANCE;
    }

    /**
     * After this, the next getInstance call builds a new repository around whatever source it is
     * given, while existing references keep the old one.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    @Override
    public Observable<BaseResponse> resetPassword(ResetPasswordReq req) {
        return mHttpDataSource.resetPassword(req);
    }

    @Override
    public Observable<BaseResponse> getSmsCode(GetSmsCodeReq req) {
        return mHttpDataSource.getSmsCode(req);
    }
}
