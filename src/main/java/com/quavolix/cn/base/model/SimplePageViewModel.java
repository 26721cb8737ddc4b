/*
 * Loads pages of rows from the repository into the inherited items list and signals progress
 * through uiEvents. refreshCommand resets pageIndex to 1, loadMoreCommand keeps it; both call
 * loadPage, which builds a request with createRequest, sends it by GET or POST as getRequestMethod
 * says, converts the response with parseItems and advances pageIndex only when a full page
 * arrives. refreshState and setCurrentState are overridden to write loadState, so the list
 * callback registered by the parent drives loadState instead of pageState.
 */
package com.quavolix.cn.base.model;

import android.app.Application;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.StatefulEntity;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.data.http.PageRequest;
import com.quavolix.cn.utils.Utils;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;

public abstract class SimplePageViewModel<R extends PageRequest> extends ListViewModel<Repository> {

    /**
     * Matched against getRequestMethod in loadPage; any other value makes loadPage throw
     * IllegalStateException.
     */
    public static final int METHOD_GET = 1;
    public static final int METHOD_POST = 2;

    @Retention(RetentionPolicy.SOURCE)
    public @interface State {}

    /**
     * Starts at state 1, the same value resetState restores; the overridden state methods write
     * this field.
     */
    public ObservableField<StatefulEntity> loadState = new ObservableField<>(new StatefulEntity(1));
    public ObservableField<Parcelable> savedState = new ObservableField<>();

    /**
     * One-shot events for the view. finishLoadMoreEvent carries true when the last page was short,
     * false after a full page or an error.
     */
    public class UIChangeObservable{
        public SingleLiveEvent loadingEvent = new SingleLiveEvent();
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent();
        public SingleLiveEvent<Boolean> finishLoadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent loadMoreEvent = new SingleLiveEvent();
        public SingleLiveEvent showRefreshingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent hideRefreshingEvent = new SingleLiveEvent<>();
        public SingleLiveEvent notifyDataChanged = new SingleLiveEvent<>();
    }

    public SimplePageViewModel<R>.UIChangeObservable uiEvents = new UIChangeObservable();
    /**
     * Next page to load; refreshCommand sets it to 1, a full page in onSucceed adds 1, and
     * setPageIndex can set it.
     */
    public int pageIndex = 1;

    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            pageIndex = 1;
            loadPage(pageIndex);
        }
    });

    /**
     * Because pageIndex only grows after a full page, a repeat after a short page asks for the
     * same index again.
     */
    public BindingCommand loadMoreCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            uiEvents.loadMoreEvent.call();
            loadPage(pageIndex);
        }
    });

    @Override
    public void setCurrentState(int currentState) {
        StatefulEntity state = loadState.get();
        state.setCurrentState(currentState);
        loadState.notifyChange();
    }

    /**
     * Dispatches to the override above, so loadState goes back to 1.
     */
    public void resetState(){
        setCurrentState(1);
    }

    /**
     * The parameter hides the pageIndex field, so the success handler increments the field through
     * the outer this.
     */
    public void loadPage(int pageIndex){
        R request = createRequest(pageIndex);
        // A null request returns early with no network request and no uiEvents.
        if (request == null){
            return;
        }
        Observable observable;
        switch (getRequestMethod()) {
            case METHOD_GET:
                observable = model.get(request);
                break;
            case METHOD_POST:
                observable = model.post(request);
                break;
            default:
                throw new IllegalStateException("Unexpected value: " + getRequestMethod());
        }
        // doOnSubscribe(this) hands the subscription's Disposable to this view model, which
        // therefore must be a Consumer<Disposable>.
        observable.compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe((Consumer<Disposable>) disposable -> {
                })
                .doFinally(() -> {
                })
                .subscribe(new JsonHandleSubscriber(){
                    @Override
                    public void onDefinedError(int code) {
                        super.onDefinedError(code);
                        // Both error paths set state 0 whatever items holds. When getPagesize() is
                        // 1 only finishRefreshEvent fires; otherwise finishLoadMoreEvent gets
                        // false.
                        setCurrentState(0);
                        if (request.getPagesize() == 1){
                            uiEvents.finishRefreshEvent.call();
                        }else {
                            uiEvents.finishLoadMoreEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        setCurrentState(0);
                        if (request.getPagesize() == 1){
                            uiEvents.finishRefreshEvent.call();
                        }else {
                            uiEvents.finishLoadMoreEvent.postValue(false);
                        }
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // Read before any clearing, so the show and hide refreshing events
                            // fire only when rows were already showing.
                            boolean hadItems = items.size() > 0;
                            if (hadItems){
                                uiEvents.showRefreshingEvent.call();
                            }
                            List<MultiItemViewModel> parsedItems = parseItems(response, request.getPagesize());
                            List transformedItems = Utils.transform(parsedItems);
                            int offset = request.getOffset();
                            // When getPagesize() returns 1, existing rows are cleared before
                            // adding and the refresh is marked finished.
                            if (request.getPagesize() == 1){
                                items.clear();
                                uiEvents.finishRefreshEvent.call();
                            }
                            // Example: getPagerows() 10 with getOffset() 0 and 10 rows sets
                            // pageIndex to its next value and posts false; 7 rows post true and
                            // leave pageIndex unchanged.
                            if (transformedItems.size() == request.getPagerows() - offset){
                                SimplePageViewModel.this.pageIndex++;
                                uiEvents.finishLoadMoreEvent.postValue(false);
                            }else {
                                uiEvents.finishLoadMoreEvent.postValue(true);
                            }
                            items.addAll(transformedItems);
                            onPageLoaded(request.getPagesize());
                            // ObservableArrayList raises no callback when nothing is added to an
                            // empty list, so this call sets loadState to 0 for an empty result.
                            if (items.size() == 0){
                                refreshState(items);
                            }
                            if (hadItems){
                                uiEvents.hideRefreshingEvent.call();
                            }
                        }catch (Exception e){
                            e.printStackTrace();
                            uiEvents.finishRefreshEvent.call();
                        }
                    }
                });
    }

    /**
     * Called after rows are appended, with the request's getPagesize(); empty by default.
     */
    public void onPageLoaded(int pagesize) {

    }

    /**
     * Defaults to GET; return METHOD_POST to send through model.post.
     */
    public @State int getRequestMethod() {
        return METHOD_GET;
    }

    public abstract List<MultiItemViewModel> parseItems(JsonResponse response, int pageSize);

    /**
     * set gets back the same object and does not notify, so notifyChange carries the update.
     */
    @Override
    public void refreshState(ObservableList sender) {
        // state 1 when the list has items, 0 when it is empty
        int currentState = sender.size() > 0 ? 1 : 0;
        StatefulEntity state = loadState.get();
        state.setCurrentState(currentState);
        loadState.set(state);
        loadState.notifyChange();
    }

    /**
     * Returning null makes loadPage skip the load.
     */
    public abstract R createRequest(int pageIndex);

    public SimplePageViewModel(@NonNull Application application, Repository repository) {
        super(application, repository);
    }

    public SimplePageViewModel simplePageViewModel = this;

    public int getPageIndex() {
        return pageIndex;
    }

    /**
     * Sets the page the next loadMoreCommand requests; refreshCommand still resets it to 1.
     */
    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
