/*
 * Builds the app's Repository from an HTTP data source and a local data source.
 */
package com.quavolix.cn.app;

import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.source.RetrofitClient;
import com.quavolix.cn.data.source.http.HttpDataSourceImpl;
import com.quavolix.cn.data.source.http.service.BasicsService;
import com.quavolix.cn.data.source.local.LocalDataSourceImpl;

public class Injection {

    public static Repository provideRepository() {
        // The Retrofit client creates the BasicsService implementation that backs the HTTP source,
        // and every piece comes from a getInstance factory.
        return Repository.getInstance(HttpDataSourceImpl.getInstance(RetrofitClient.getInstance().create(BasicsService.class)),
                LocalDataSourceImpl.getInstance());
    }

}
