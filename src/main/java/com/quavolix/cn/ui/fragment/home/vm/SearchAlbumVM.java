/*
 * Runs an album keyword search as a paged list. Each non-empty edit of the search field stores the
 * text in inputHint and refreshes; createRequest turns that text into the search request;
 * parseItems wraps each returned album in an ItemAlbumVM. inputHint is the state these methods
 * share, so it must be set before the refresh runs.
 */
package com.quavolix.cn.ui.fragment.home.vm;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.SimplePageViewEditModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AlbumInfo;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindAlbumByKeyRq;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class SearchAlbumVM extends SimplePageViewEditModel<FindAlbumByKeyRq> {

    public SearchAlbumVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        // Fills the edit field with its prompt text; the query itself lives in inputHint.
        inputText.set("请输入关键词");
        setCurrentState2(1);

    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jsonResponse, int pageIndex) {

        List<MultiItemViewModel> albumList = new ArrayList<>();

        // Any parse failure is logged, and the items built up to that point are kept.
        try {
            AlbumInfo albumInfo = jsonResponse.getBean(AlbumInfo.class, true);
            List<AlbumInfo.ListBean> data = albumInfo.data.list;
            List<AlbumInfo.ListBean> dataList = Utils.transform(data);
            for (AlbumInfo.ListBean datum : dataList) {
                ItemAlbumVM item = new ItemAlbumVM(this, datum);
                albumList.add(item);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // A cleared search field shows no results, even if a late response arrives
        return TextUtils.isEmpty(inputHint.get()) ? Collections.emptyList() : albumList;
    }

    @Override
    public void onTextChanged(String text) {
        // An empty field clears the list and the query without sending a request.
        if (TextUtils.isEmpty(text)) {
            items.clear();
            inputHint.set("");
            return;
        }
        // Stored before refreshCommand runs so that createRequest builds the request from this
        // text.
        inputHint.set(text);
        uiEvents.scrollToTopEvent.call();
        this.refreshCommand.execute();
    }

    @Override
    public FindAlbumByKeyRq createRequest(int pageSize) {
        FindAlbumByKeyRq findAlbumByKeyRq = new FindAlbumByKeyRq(inputHint.get());
        findAlbumByKeyRq.setPagesize(pageSize);
        return findAlbumByKeyRq;
    }

    @Override
    public int getItemLayoutId() {
        return R.layout.adapter_album_item;
    }

    @Override
    public int getItemVariableId() {
        return 9;
    }
}
