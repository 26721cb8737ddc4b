/*
 * Holds the album id set by the activity, then makes one gold request per loadGoldInfo call. Each
 * answer maps either to a text plus a show event or to an empty event. setContentId must be called
 * first, since the id is read when the request is built. The bound finishActivity command closes
 * the screen.
 */
package com.quavolix.cn.ui.activity.vm;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.GetGoldRq;

import me.goldze.mvvmhabit.base.BaseViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

/**
 * VM of ZLVMPreviewActivity: asks for the gold earned by viewing the album's pictures. A gold
 * amount goes to contentText and fires showContentEvent; "-1" (no gold left) fires showEmptyEvent.
 */
public class PreviewVM extends BaseViewModel<Repository> {
    public ObservableField<String> contentText = new ObservableField<>();
    public SingleLiveEvent showContentEvent = new SingleLiveEvent();
    public SingleLiveEvent showEmptyEvent = new SingleLiveEvent();
    public String contentId;

    public BindingCommand finishActivity = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            finish();
        }
    });

    public PreviewVM(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    /**
     * The album whose pictures are viewed; sent as cid of the gold request.
     */
    public void setContentId(String contentId) {
        this.contentId = contentId;
    }

    public void loadGoldInfo() {
        model.get(new GetGoldRq(contentId))
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                // The answer is compared as text, and any other value, including
                                // null, is shown as the gold amount; for example "5" sets
                                // contentText to "5".
                                if ("-1".equals(response.getData())) {
                                    showEmptyEvent.call();
                                } else {
                                    // contentText is set before the event fires, so observers of
                                    // showContentEvent read the new amount.
                                    contentText.set(response.getData());
                                    showContentEvent.call();
                                }
                            }
                        } catch (Exception e) {
                            // On a failed answer or an exception neither event fires, so the
                            // screen keeps its previous state.
                            e.printStackTrace();
                        }
                    }
                });
    }
}
