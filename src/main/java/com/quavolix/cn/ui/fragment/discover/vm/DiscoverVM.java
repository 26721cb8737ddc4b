/*
 * Loads the model and album rankings from the repository into two observable lists, with one item
 * view model per entry, and those lists drive the bound lists on screen. The bound refresh command
 * calls loadRankings, which sends both requests independently. Each successful request replaces
 * only its own list. Each request, whether it succeeds or not, raises uiChangeObservable.event so
 * the screen can stop refreshing.
 */
package com.quavolix.cn.ui.fragment.discover.vm;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableList;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.RankingListByAlbumInfo;
import com.quavolix.cn.data.entity.RankingListByModelInfo;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindRankingAlbumListRq;
import com.quavolix.cn.request.FindRankingListRq;
import com.quavolix.cn.utils.Utils;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 发现页
 */
public class DiscoverVM extends ToolbarViewModel<Repository> {
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    /**
     * Bound to the refresh gesture, so each pull starts both ranking requests again.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
      loadRankings();
        }
    });

    //相册排行榜
    public ObservableList<MultiItemViewModel> albumItems = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> albumItemBinding = ItemBinding.of(9, R.layout.adapter_ranking_album_item);
    //模特排行榜
    public ObservableList<MultiItemViewModel> modelItems = new ObservableArrayList<>();
    public ItemBinding<MultiItemViewModel> modelItemBinding = ItemBinding.of(9, R.layout.adapter_ranking_model_item);


    public DiscoverVM(@NonNull Application application, Repository model) {
        super(application, model);
        setTitle("发现");
        setLeftVisibility(View.GONE);
    }

    public class UIChangeObservable {
    public SingleLiveEvent event = new SingleLiveEvent();
    }

    public String getItemIndex(MultiItemViewModel vm) {
        // Ranks are 1-based positions in the model list only: the first item gives "1", and an
        // object not in modelItems gives "0" because indexOf returns -1.
        return Integer.toString(modelItems.indexOf(vm) + 1);
    }

    public void loadRankings() {
    // doOnSubscribe(this) hands the subscription to this view model, and the schedulers
    // transformer chooses the threads for the request and for the callback.
    model.get(new FindRankingListRq()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) throws Exception {
      }
    }).doFinally(new Action() {
      @Override
      public void run() throws Exception {
      // doFinally fires on success, error or dispose, so a failed request still ends the refresh.
      // With two requests, the event fires twice per load.
      uiChangeObservable.event.call();
      }
    }).subscribe(new JsonHandleSubscriber() {
      @Override
      public void onSucceed(JsonResponse response) {
        try {
          if (response.isSucceed()) {
            // The list is cleared only after a successful response, so on failure the previous
            // ranking stays on screen.
            modelItems.clear();
            for(RankingListByModelInfo.DataBean dataBean : Utils.transform(response.getBean(RankingListByModelInfo.class, true).data)){
              // The rank is computed before the add: with two items already present, the new one
              // gets "3".
              modelItems.add(new ItemModelVM(DiscoverVM.this,dataBean, Integer.toString(modelItems.size() + 1)));
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    // This request is sent right after the model request without waiting for it, so the two lists
    // may update in either order.
    model.get(new FindRankingAlbumListRq()).compose(RxUtils.schedulersTransformer()).doOnSubscribe(this).doOnSubscribe(new Consumer<Disposable>() {
      @Override
      public void accept(Disposable disposable) throws Exception {
      }
    }).doFinally(new Action() {
      @Override
      public void run() throws Exception {
      uiChangeObservable.event.call();
      }
    }).subscribe(new JsonHandleSubscriber() {
      @Override
      public void onSucceed(JsonResponse response) {
        try {
          if (response.isSucceed()) {
            albumItems.clear();
            for(RankingListByAlbumInfo.DataBean dataBean : Utils.transform(response.getBean(RankingListByAlbumInfo.class, true).data)){
              albumItems.add(new ItemAlbumVM(DiscoverVM.this, dataBean, Integer.toString(albumItems.size() + 1)));
            }
          }
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    });

    }
}
