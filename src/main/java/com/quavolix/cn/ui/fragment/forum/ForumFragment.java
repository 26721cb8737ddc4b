/*
 * Shows a paged forum list for one category, taking categoryId from router injection and handing
 * it to the view model. Video players inside list rows are released when their row scrolls off
 * screen and when the fragment pauses. A back press is offered to the video player first. Becoming
 * visible marks the view model as visible and raises its loading event.
 */
package com.quavolix.cn.ui.fragment.forum;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.base.view.VideoPlayerStandard;
import com.quavolix.cn.databinding.FragmentForumBinding;
import com.quavolix.cn.ui.fragment.forum.vm.ForumVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;

import java.util.Objects;

//论坛列表页
@Route(path = "/Fragment/Forum")
public class ForumFragment extends PageFragment<FragmentForumBinding, ForumVM> {

  /**
   * Filled by the generated injector from the "categoryId" argument when initParam runs.
   */
  @Autowired
  public String categoryId;

    @Override
    public void initParam() {
        super.initParam();
        // initData uses categoryId, so injection has to happen before it, and it reads from the
        // fragment arguments.
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        binding.refreshList.recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 1, 20, getResources().getColor(R.color.colorAccent)));
        // A null categoryId from injection is passed on unchanged.
        viewModel.setForumId(categoryId);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.refreshList.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
      @Override
      public void onChildViewAttachedToWindow(@NonNull View view) {

      }

      @Override
      public void onChildViewDetachedFromWindow(@NonNull View view) {//当Item滑出屏幕时掉用
        // Rows without a video player have no such view, so null means there is nothing to
        // release.
        VideoPlayerStandard videoPlayerStandard = view.findViewById(R.id.forum_item_content_video);
        if (videoPlayerStandard != null) {
          Jzvd jzvd = Jzvd.CURRENT_JZVD;
          // Jzvd.releaseAllVideos() is called only when the detached item's player matches the current Jzvd.CURRENT_JZVD
          // and both state checks pass.
          if (jzvd != null && videoPlayerStandard.jzDataSource.containsTheUrl(jzvd.jzDataSource.getCurrentUrl())) {
            Jzvd jzvd1 = Jzvd.CURRENT_JZVD;
            if (jzvd1 != null && jzvd1.screen != 1) {
              Jzvd.releaseAllVideos();
            }
          }
        }
      }
    });
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshList.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshList.refreshLayout;
    }

  /**
   * Jzvd.releaseAllVideos() is called on every pause, whatever the player state.
   */
  @Override
  public void onPause() {
    super.onPause();
    Jzvd.releaseAllVideos();
  }

  @Override
  public void onVisibilityChanged(boolean isVisibleToUser) {
    if (isVisibleToUser) {
      try {
        // Only the visible case is handled: hiding the fragment neither clears the visible flag
        // nor raises an event.
        viewModel.setVisibleToUser(isVisibleToUser);
        // Raised on every show, not only the first.
        viewModel.uiEvents.loadingEvent.call();
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
  }

  @Override
  public boolean shouldSetStatusBar() {
    return false;
  }

  @Override
  public boolean isLazyVisible() {
    // This is the opposite of the floor page, and the base class decides what the flag changes.
    return false;
  }

  @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_forum;
    }

    @Override
    public int initVariableId() {
        return 9;
    }
    @Override
  public boolean isBackPressed() {
    // When Jzvd.backPress() returns true, the back press is consumed here and goes no further.
    if (Jzvd.backPress()) {
      return true;
    }
    // Otherwise the base class decides whether the back press is handled.
    return super.isBackPressed();
  }
}
