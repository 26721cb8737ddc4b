/*
 * Paged view model for favourite albums, built on BaseAlbumVM. The base class drives loading and
 * gets each page's request from createRequest, which writes the requested page index into the
 * request's pagesize field.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.Repository;
import com.quavolix.cn.request.MineFavoriteAlbumRq;
import com.quavolix.cn.ui.vm.BaseAlbumVM;

public class CollectAlbumListVM extends BaseAlbumVM<MineFavoriteAlbumRq> {

    public CollectAlbumListVM(@NonNull Application application, Repository model) {
        super(application, model);
        setCurrentState(1);
    }

    @Override
    public MineFavoriteAlbumRq createRequest(int requestPageIndex) {
        MineFavoriteAlbumRq rq = new MineFavoriteAlbumRq();
        rq.setPagesize(requestPageIndex);
        return rq;
    }
}
