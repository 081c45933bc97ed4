/*
 * Exposes the service-network list query through ServiceNetworkHttpDataSource by forwarding it to
 * one ServiceNetworkAPiService held by a lazily created singleton. The service passed on the first
 * getInstance call is the one used until destroyInstance clears the instance.
 */
package com.prisavan.android.answer.data.source.http;

import com.prisavan.android.answer.data.source.ServiceNetworkHttpDataSource;
import com.prisavan.android.answer.data.source.http.service.ServiceNetworkAPiService;
import com.prisavan.android.answer.entity.http.response.GetServiceNetworkRsp;

import io.reactivex.Observable;

import java.util.List;

import me.goldze.mvvmhabit.http.BaseResponse;

public class ServiceNetworkHttpDataSourceImpl implements ServiceNetworkHttpDataSource {
    private static volatile ServiceNetworkHttpDataSourceImpl INSTANCE = null;
    private ServiceNetworkAPiService apiService;
    /**
     * Later calls return the existing instance whatever service they pass.
     */
    public static ServiceNetworkHttpDataSourceImpl getInstance(ServiceNetworkAPiService apiService) {
        if (INSTANCE == null) {
            synchronized (ServiceNetworkHttpDataSourceImpl.class) {
                if (INSTANCE == null) {
                    INSTANCE = new ServiceNetworkHttpDataSourceImpl(apiService);
                }
            }
        }
        return INSTANCE;
    }
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private ServiceNetworkHttpDataSourceImpl(ServiceNetworkAPiService apiService) {
        this.apiService = apiService;
    }


    @Override
    public Observable<BaseResponse<List<GetServiceNetworkRsp>>> getServiceNetworkList(String cityId, String districtId) {
        // Passes cityId and districtId in that order and returns the service's Observable with no
        // mapping or scheduling added.
        return apiService.getServiceNetworkList(cityId, districtId);
    }
}
