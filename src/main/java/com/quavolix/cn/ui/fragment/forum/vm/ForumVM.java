/*
 * Supplies the forum post list for `BaseForumVM`. `createRequest` builds a `FindPostRecordRq` for
 * the current forum, `parseItems` turns the JSON response into item view models tagged "12", "13"
 * or "14", and `bindItem` maps those tags to layouts, so the two methods must agree on the tag
 * strings. `registerRxBus` subscribes to `RefreshForumListEvent` and raises the loading UI event
 * only while this page is visible to the user; `removeRxBus` removes that same subscription.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.ForumPageInfo;
import com.quavolix.cn.data.event.RefreshForumListEvent;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.post.FindPostRecordRq;
import com.quavolix.cn.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * ViewModel：论坛
 */
public class ForumVM extends BaseForumVM<FindPostRecordRq> {

    //论坛列表刷新事件订阅
    public Disposable refreshDisposable;

    public ForumVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("发现");
        setLeftVisibility(View.GONE);
        resetState();
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse result, int page) {
        List<MultiItemViewModel> items = new ArrayList<>();
        try {
            List<ForumPageInfo.DataBean> data = result.getBean(ForumPageInfo.class,true).data;
            for(ForumPageInfo.DataBean item : Utils.transform(data )) {
                MultiItemViewModel<BaseForumVM> viewModel = null;
                // "content" and "pic" share the picture layouts; any other type leaves `viewModel`
                // null, so that post is skipped.
                switch (item.type()) {
                    case "content":
                    case "pic": {
                        // The picture count picks the row: 0 or 1 URL gives a single-picture item
                        // tagged "12", and 2 or more give a multi-picture item tagged "13".
                        if (item.picUrls().size() <= 1) {
                            viewModel = new ItemSinglePicVM(this, item);
                            viewModel.multiItemType("12");
                        } else if (item.picUrls().size() > 1) {
                            viewModel = new ItemMultiPicVM(this, item);
                            viewModel.multiItemType("13");
                        }
                        break;
                    }
                    case "video": {
                        viewModel = new ItemVideoVM(this, item);
                        viewModel.multiItemType("14");
                        break;
                    }
                }
                if (viewModel != null) {
                    items.add(viewModel);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return items;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Kept in a field so `removeRxBus` can remove exactly this subscription from
        // `RxSubscriptions`.
        refreshDisposable = RxBus.getDefault().toObservable(RefreshForumListEvent.class)
                .subscribe(new Consumer<RefreshForumListEvent>() {
                    @Override
                    public void accept(RefreshForumListEvent event) throws Exception {
                        if (event == null) {
                            return;
                        }
                        // Only a page visible to the user reacts, so one broadcast refresh does
                        // not trigger loading on hidden forum pages.
                        if (isVisibleToUser()) {
                            uiEvents.loadingEvent.call();
                        }
                    }
                });
        RxSubscriptions.add(refreshDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(refreshDisposable);
    }

    @Override
    public FindPostRecordRq createRequest(int page) {
        // The request targets `getForumId()`, and the page value it receives is passed to
        // `setPagesize`.
        FindPostRecordRq rq = new FindPostRecordRq(getForumId());
        rq.setPagesize(page);
        return rq;
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel itemViewModel) {
        // The superclass binding runs first, and the switch then sets the layout for the known
        // tags under variable id 9; other tags keep what the superclass set.
        super.bindItem(itemBinding, position, itemViewModel);
        String type = (String) itemViewModel.getItemType();
        switch (type) {
            case "12": {
                itemBinding.set(9, R.layout.item_forum_thread_single_pic);
                break;
            }
            case "13": {
                itemBinding.set(9, R.layout.item_forum_thread_multi_pic);
                break;
            }
            case "14": {
                itemBinding.set(9, R.layout.item_forum_thread_video);
                break;
            }
            case "11": {
                itemBinding.set(9, R.layout.item_forum_thread_common);
                break;
            }
        }
    }
}
