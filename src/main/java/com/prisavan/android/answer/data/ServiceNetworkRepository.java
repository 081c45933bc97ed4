/*
 * Wraps ServiceNetworkHttpDataSource in a lazily created, process-wide singleton so that the
 * service network list query is reached through one shared object; the call is forwarded unchanged
 * and returns the source's Observable.
 */
package com.prisavan.android.answer.data;

import com.prisavan.android.answer.data.source.ServiceNetworkHttpDataSource;
import com.prisavan.android.answer.entity.http.response.GetServiceNetworkRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.http.BaseResponse;

/**
 * desc   : 服务网点
 */
public class ServiceNetworkRepository extends BaseModel implements ServiceNetworkHttpDataSource {

    private static final String TAG = ServiceNetworkRepository.class.getSimpleName();

    private static volatile ServiceNetworkRepository INSTANCE = null;
    private final ServiceNetworkHttpDataSource mHttpDataSource;

    private ServiceNetworkRepository(ServiceNetworkHttpDataSource source) {
        this.mHttpDataSource = source;
    }

    /**
     * Double-checked locking on the class: the first caller's source is kept, and later sources
     * are ignored until destroyInstance resets the field.
     */
    public static ServiceNetworkRepository getInstance(ServiceNetworkHttpDataSource source) {
        if (INSTANCE == null) {
            synchronized (ServiceNetworkRepository.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServiceNetworkRepository(source);
                }
            }
        }
        return INSTANCE;
    }

    public static void destroyInstance() {
        INSTANCE = null;
    }


    /**
     * Both codes go to the data source exactly as given; nothing is validated or cached here.
     */
    @Override
    public Observable<BaseResponse<List<GetServiceNetworkRsp>>> getServiceNetworkList(String cityCode, String subType) {
        return mHttpDataSource.getServiceNetworkList(cityCode, subType);
    }

}
