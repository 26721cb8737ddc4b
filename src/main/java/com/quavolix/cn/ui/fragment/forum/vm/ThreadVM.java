/*
 * Drives a thread detail page. It pages the posts of one thread, turns them into a floor-one post
 * item and reply items, and handles liking, paying for and replying to the thread. setThreadId
 * must run before the first load, because createRequest, replyCommand and requestLike all read
 * threadId. Parsing stores the floor-one post in postListField and in the author and thread
 * fields, so like results can be written back into it. A RefreshThreadEvent subscription, added in
 * registerRxBus and dropped in removeRxBus, reloads the list or swaps a new sub-post block into
 * one item.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.quavolix.cn.R;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.ImageViewInfo;
import com.quavolix.cn.data.entity.ThreadPostInfo;
import com.quavolix.cn.data.entity.interfaces.ISubThread;
import com.quavolix.cn.data.entity.interfaces.IThread;
import com.quavolix.cn.data.entity.interfaces.IThreadAuthor;
import com.quavolix.cn.data.entity.interfaces.IThreadContent;
import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;
import com.quavolix.cn.data.event.RefreshForumEvent;
import com.quavolix.cn.data.event.RefreshThreadEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.post.AddPostPaymentRq;
import com.quavolix.cn.request.post.FindPostDetailsRq;
import com.quavolix.cn.request.post.ThreadLikesRq;
import com.quavolix.cn.ui.activity.ReplyActivity;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

import org.json.JSONException;

public class ThreadVM extends BaseThreadVM<FindPostDetailsRq> {

    /**
     * Item-type tags set in parseItems and matched in bindItem to pick the row layout: "11" for
     * the floor-one post, "12" for every other floor.
     */
    public static final String TYPE_FIRST_POST = "11";
    public static final String TYPE_REPLY = "12";

    /**
     * Filled from the floor-one post in parseItems and returned by getAuthor and getThread; null
     * until a page containing floor 1 has been parsed.
     */
    public IThreadAuthor threadAuthor;
    public IThread thread2;
    public String threadId;

    /**
     * Kept so removeRxBus can drop the same subscription that registerRxBus added.
     */
    public Disposable refreshDisposable;

    public BindingCommand replyCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Utils.checkLoginToken(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", getThreadId());
                // Type 1 means a reply to the thread itself; onSubThreadClick uses type 2 for
                // replies under a floor.
                bundle.putInt("type", 1);
                startActivity(ReplyActivity.class, bundle);
            });
        }
    });

    public BindingCommand likeCommand = new BindingCommand<>(new BindingAction() {
        @Override
        public void call() {
            Utils.checkLoginToken(() -> requestLike());
        }
    });

    public ThreadVM(@NonNull Application application, Repository model) {
        super(application, model);
        resetState();
    }

    /**
     * Copies only like and totalLikes from the returned post onto the floor-one post in
     * postListField. notifyChange is needed because the field still holds the same object, so
     * calling set would not announce a change.
     */
    private void requestLike() {
        model.get(new ThreadLikesRq(getThreadId())).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {})
                .doFinally(() -> {}).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse jsonResponse) {
                try {
                    if (jsonResponse.isSucceed()) {
                        ThreadPostInfo.PostListBean newData = jsonResponse.getBean(ThreadPostInfo.PostListBean.class, false);
                        ThreadPostInfo.PostListBean oldData = postListField.get();
                        oldData.like = newData.like;
                        oldData.totalLikes = newData.totalLikes;
                        postListField.notifyChange();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }


    /**
     * Pays for the post with the given id while the loading dialog shows; an empty or null id
     * returns at once without a request.
     */
    public void payForPost(String id) {
        if (TextUtils.isEmpty(id)) {
            return;
        }
        model.get(new AddPostPaymentRq(id)).compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog()).subscribe(new JsonHandleSubscriber() {
            @Override
            public void onSucceed(JsonResponse jsonResponse) {
                try {
                    if (jsonResponse.isSucceed()) {
                        // On success it posts a RefreshForumEvent carrying the response, then
                        // reloads this list through loadingEvent.
                        RxBus.getDefault().post(new RefreshForumEvent(jsonResponse));
                        uiEvents.loadingEvent.call();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public IThreadAuthor getAuthor() {
        return threadAuthor;
    }

    @Override
    public IThread getThread() {
        return thread2;
    }

    public String getThreadId() {
        return threadId;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each RefreshThreadEvent goes to handleRefresh, and the disposable is also added to
        // RxSubscriptions.
        refreshDisposable = RxBus.getDefault().toObservable(RefreshThreadEvent.class)
                .subscribe(refreshReplyEvent -> {
                    if (refreshReplyEvent == null) {
                        return;
                    }
                    handleRefresh(refreshReplyEvent);
                });
        RxSubscriptions.add(refreshDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(refreshDisposable);
    }

    @Override
    public FindPostDetailsRq createRequest(int pageSize) {
        // Builds the detail request from threadId, so setThreadId must have been called first;
        // only the page size is set here.
        FindPostDetailsRq request = new FindPostDetailsRq(getThreadId());
        request.setPagesize(pageSize);
        return request;
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse jsonResponse, int pageSize) {
        List<MultiItemViewModel> viewModels = new ArrayList<>();
        try {
            ThreadPostInfo threadPostInfo = jsonResponse.getBean(ThreadPostInfo.class, true);
            List<ThreadPostInfo.PostListBean> postListBeans = threadPostInfo.data;
            List<ThreadPostInfo.PostListBean> sourceData = Utils.transform(postListBeans);
            for (ThreadPostInfo.PostListBean postListBean : sourceData) {
                Logger.d("item:" + postListBean.floor);
                // Floor "1", after checkNull, marks the opening post, which sets author, thread
                // and postListField and gets type "11". Every other floor becomes a reply of type
                // "12". A page without floor 1 leaves those fields as they were.
                if ("1".equals(MyStringUtils.checkNull(postListBean.floor))) {
                    setAuthor(postListBean.author);
                    setThread(postListBean);
                    postListField.set(postListBean);
                    Logger.d("ThreadVM:" + getAuthor());
                    ItemThreadPostVM firstPostVM = new ItemThreadPostVM(this, postListBean);
                    firstPostVM.multiItemType(TYPE_FIRST_POST);
                    viewModels.add(firstPostVM);
                } else {
                    ItemThreadVM itemThreadVM = new ItemThreadVM(this, postListBean);
                    itemThreadVM.multiItemType(TYPE_REPLY);
                    viewModels.add(itemThreadVM);
                }

            }
        } catch (Exception e) {
            // A parse failure part way through returns the items built so far, or an empty list if
            // it fails before the loop.
            e.printStackTrace();
        }
        return viewModels;
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        super.bindItem(itemBinding, position, item);
        String type = (String) item.getItemType();
        switch (type) {
            case TYPE_FIRST_POST:
                // Both layouts bind the item to variable id 9; any other type keeps the binding
                // the base class set.
                itemBinding.set(9, R.layout.item_thread_list_post);
                break;
            case TYPE_REPLY:
                itemBinding.set(9, R.layout.layout_thread_list_item);
                break;
        }

    }

    @Override
    public void setAuthor(IThreadAuthor author) {
        this.threadAuthor = author;
    }

    @Override
    public void setThread(IThread thread) {
        this.thread2 = thread;
    }

    @Override
    public void onSubThreadClick(IThread thread, ISubThread.Data subPost) {
        // Requires login first. A reply under a floor uses type 2 with that floor's id. When a
        // sub-post is given, its id goes under "pid" and its author's nickname replaces the floor
        // author's.
        Utils.checkLoginToken( () -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", thread.id());
            bundle.putString("nickname", MyStringUtils.checkNull(thread.author().nickname(), ""));
            bundle.putInt("type", 2);
            if (subPost != null) {
                bundle.putString("pid", subPost.id());
                bundle.putString("nickname", MyStringUtils.checkNull(subPost.author().nickname(), ""));
            }
            startActivity(ReplyActivity.class, bundle);
        });
    }

    @Override
    public List<IZLPreviewInfo> getPreviewInfos(MultiItemViewModel clickSelf) {
        List<IZLPreviewInfo> previewInfos = new ArrayList<>();
        for (MultiItemViewModel item : items) {
            if (item instanceof ItemBasePostVM) {
                ItemBasePostVM itemThreadPostVM = (ItemBasePostVM) item;
                String id = ((IThread) itemThreadPostVM.thread.get()).id();
                for (IThreadContent threadContent : ((IThread) itemThreadPostVM.thread.get()).content()) {
                    if (threadContent.type().equals("1")) {
                        final ImageViewInfo previewInfo = new ImageViewInfo(threadContent.originSrc());
                        previewInfo.setId(id);
                        previewInfos.add(previewInfo);
                    }
                }
            }
        }
        return previewInfos;
    }

    /**
     * Type 1 events reload the list. Type 2 events carry a sub-post block, which replaces the
     * sub_post of the first item whose current sub-post has the same pid, and then that item's
     * sub-posts are refreshed. Other types are ignored.
     */
    private void handleRefresh(RefreshThreadEvent refreshReplyEvent) {
        switch (refreshReplyEvent.type) {
            case 1:
                // 刷新列表 回复主贴
                uiEvents.loadingEvent.call();
                break;
            case 2:
                // 回复楼中楼贴
                try {
                    JsonResponse response = refreshReplyEvent.jsonResponse;
                    ThreadPostInfo.PostListBean.SubPostBean subPostBean = response.getBean(ThreadPostInfo.PostListBean.SubPostBean.class, false);
                    for (int i = 0; i < items.size(); i++) {
                        MultiItemViewModel item = items.get(i);
                        // Each item is cast to ItemBasePostVM, which all items built by parseItems
                        // are.
                        IThread itemDataInfo = (IThread) ((ItemBasePostVM) item).thread.get();
                        if (itemDataInfo.subPost() != null) {
                            // Items with no sub-post block are skipped; TextUtils.equals also
                            // treats two null pids as a match.
                            if (TextUtils.equals(itemDataInfo.subPost().pid(), subPostBean.pid)) {
                                ThreadPostInfo.PostListBean itemDataBean = (ThreadPostInfo.PostListBean) itemDataInfo;
                                itemDataBean.sub_post = subPostBean;
                                ((ItemBasePostVM) item).thread.set(itemDataBean);
                                ((ItemBasePostVM) item).refreshSubPosts();
                                // Stops at the first match, so only one item changes per event.
                                break;
                            }
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public int getItemLayoutId() {
        // Returns 0 here and in getItemVariableId; bindItem sets the layout and variable id for
        // each item type.
        return 0;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }
}
