/*
 * View model for one reply floor of a thread. Page 1 yields the floor's own post as a header row
 * followed by its sub-replies, and later pages add only sub-replies. Parsing page 1 also records
 * the floor's author and post, which replyCommand later reads for the reply target's nickname. A
 * RefreshThreadEvent on the RxBus, or a page reporting a total of 1, fires refreshEvent. Both
 * reply actions open ReplyActivity through the login check.
 */
package com.quavolix.cn.ui.fragment.forum.vm;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.SubThreadInfo;
import com.quavolix.cn.data.entity.interfaces.ISubThread;
import com.quavolix.cn.data.entity.interfaces.IThread;
import com.quavolix.cn.data.entity.interfaces.IZLPreviewInfo;
import com.quavolix.cn.data.event.RefreshThreadEvent;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.post.FindCommentReplyRq;
import com.quavolix.cn.ui.activity.ReplyActivity;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class FloorVM extends BaseThreadVM<FindCommentReplyRq> {
    public static final String ITEM_TYPE_POST = "11";
    public static final String ITEM_TYPE_SUB_POST = "12";
    /**
     * Sent with every FindCommentReplyRq and passed as "id" to ReplyActivity.
     */
    public String threadId;
    /**
     * Set only when page 1 is parsed; it stays null until then.
     */
    public SubThreadInfo.SubPostListBean subPost;
    public Disposable refreshSubscription;

    public SingleLiveEvent refreshEvent = new SingleLiveEvent();

    public FloorVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public void setThreadId(String threadId) {
        this.threadId = threadId;
    }

    @Override
    public void onPageLoaded(int totalCount) {
        // Only a total of exactly 1 fires refreshEvent; a total of 0, or of 2 or more, does
        // nothing.
        if (totalCount == 1) {
            refreshEvent.call();
        }
    }

    public String getThreadId() {
        return threadId;
    }

    public SubThreadInfo.SubPostListBean getSubPost() {
        return subPost;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each non-null RefreshThreadEvent fires refreshEvent and then the shared loading event,
        // which reloads the list.
        refreshSubscription = RxBus.getDefault().toObservable(RefreshThreadEvent.class).subscribe(new Consumer<RefreshThreadEvent>() {
            @Override
            public void accept(RefreshThreadEvent event) throws Exception {
                if (event == null) {
                    return;
                }
                refreshEvent.call();
                uiEvents.loadingEvent.call();
            }
        });
        RxSubscriptions.add(refreshSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(refreshSubscription);
    }

    @Override
    public List<MultiItemViewModel> parseItems(JsonResponse response, int pn) {
        List<MultiItemViewModel> items = new ArrayList<>();
        try {
            SubThreadInfo subPostData = response.getBean(SubThreadInfo.class, false);
            if (pn == 1) {
                SubThreadInfo.SubPostListBean postListBean = subPostData.post;
                // Author and subPost must be set here because replyCommand reads getSubPost()
                // later.
                setAuthor(postListBean.author);
                setSubPost(postListBean);
                MultiItemViewModel multiItemViewModel = new ItemThreadSubPostVM(this, postListBean);
                multiItemViewModel.multiItemType(ITEM_TYPE_POST);
                items.add(multiItemViewModel);
            }
            for (SubThreadInfo.SubPostListBean bean : Utils.transform(subPostData.sub_post_list)) {
                MultiItemViewModel multiItemViewModel = new ItemSubThreadVM(this, bean);
                multiItemViewModel.multiItemType(ITEM_TYPE_SUB_POST);
                items.add(multiItemViewModel);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return items;
    }

    @Override
    public FindCommentReplyRq createRequest(int pn) {
        FindCommentReplyRq findCommentReplyRq = new FindCommentReplyRq(getThreadId());
        findCommentReplyRq.setOffset(pn == 1 ? -1 : 0);
        findCommentReplyRq.setPagesize(pn);
        return findCommentReplyRq;
    }

    @Override
    public void bindItem(ItemBinding itemBinding, int position, MultiItemViewModel item) {
        super.bindItem(itemBinding, position, item);
        // The layout follows the item type; any other type keeps whatever binding the superclass
        // set.
        switch ((String) item.getItemType()) {
            case ITEM_TYPE_POST:
                itemBinding.set(9, com.quavolix.cn.R.layout.item_thread_list_sub_post);
                break;
            case ITEM_TYPE_SUB_POST:
                itemBinding.set(9, com.quavolix.cn.R.layout.layout_thread_list_item);
                break;
            default:
                break;
        }
    }

    public void setSubPost(SubThreadInfo.SubPostListBean subPost) {
        this.subPost = subPost;
    }

    @Override
    public void onSubThreadClick(final IThread thread, ISubThread.Data subPost) {
        Utils.checkLoginToken(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", getThreadId());
            bundle.putString("nickname", MyStringUtils.checkNull(thread.author().nickname(), ""));
            bundle.putInt("type", 2);
            bundle.putString("pid", thread.id());
            startActivity(ReplyActivity.class, bundle);
        });
    }

    /**
     * 回复
     */
    public BindingCommand replyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Replies to the floor itself, with no "pid". This depends on page 1 having been
            // parsed, since getSubPost() is null before then.
            Utils.checkLoginToken(() -> {
                Bundle bundle = new Bundle();
                bundle.putString("id", getThreadId());
                bundle.putString("nickname", MyStringUtils.checkNull(getSubPost().author.nickName, ""));
                bundle.putInt("type", 2);
                startActivity(ReplyActivity.class, bundle);
            });
        }
    });

    @Override
    public List<IZLPreviewInfo> getPreviewInfos(MultiItemViewModel viewModel) {
        return null;
    }

    @Override
    public int getItemLayoutId() {
        return 0;
    }

    @Override
    public int getItemVariableId() {
        return 0;
    }
}
