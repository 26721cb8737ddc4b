/*
 * Shows one forum thread as a paged list of posts, with the thread id taken from the arguments or
 * from saved state. `initData` must resolve `threadId` before `setThreadId` runs, and
 * `onSaveInstanceState` stores it under the same "id" key. A scroll listener puts the thread's
 * short text in the toolbar once the first row's avatar has left the screen. Other listeners
 * release the shared Jzvd player when its row detaches, and tint the like icon and text from the
 * view model's post. Videos are also released on pause and can consume back presses.
 */
package com.quavolix.cn.ui.fragment.forum;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.Jzvd;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.base.view.VideoPlayerStandard;
import com.quavolix.cn.data.entity.ThreadPostInfo;
import com.quavolix.cn.databinding.FragmentThreadBinding;
import com.quavolix.cn.ui.fragment.forum.vm.ThreadVM;
import com.quavolix.cn.utils.XToastUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.recyclerview.DividerItemDecoration;
import com.xuexiang.xui.utils.ThemeUtils;

import java.util.Objects;

@Route(path = "/Fragment/Thread")
public class ThreadFragment extends PageFragment<FragmentThreadBinding, ThreadVM> {

    @Override
    public boolean isDefaultBehaviorEnabled() {
        return false;
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_thread;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    public String threadId;

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // With no arguments and no saved state, it warns and calls finish but keeps going, so
        // `setThreadId` still receives null.
        if (getArguments() == null && savedInstanceState == null) {
            XToastUtils.warning("数据异常,请重试");
            viewModel.finish();
        }
        if (getArguments() != null) {
            threadId = getArguments().getString("id");
        }
        // Saved state is read after the arguments, so on recreation the saved id wins over the
        // argument id.
        if (savedInstanceState != null) {
            threadId = savedInstanceState.getString("id");
        }
        viewModel.setThreadId(threadId);
        binding.refreshListView.recyclerView.addItemDecoration(new DividerItemDecoration(Objects.requireNonNull(getActivity()), 1, 2, getResources().getColor(R.color.colorAccent)));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.refreshListView.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The cast requires the list to use a `LinearLayoutManager`; any other manager
                // throws `ClassCastException` here.
                LinearLayoutManager layoutManager = (LinearLayoutManager) binding.refreshListView.recyclerView.getLayoutManager();
                int firstVisiblePosition = layoutManager.findFirstVisibleItemPosition();
                // Only at position 0 can the header row with the avatar be on screen.
                // `getChildAt(0)` is then that row, and at any later position the title is always
                // the thread text.
                if (firstVisiblePosition == 0) {
                    View childAt = binding.refreshListView.recyclerView.getChildAt(0);
                    if (childAt == null) return;
                    View avatar = childAt.findViewById(R.id.thread_list_item_user_avatar);
                    boolean visible;
                    if (avatar != null) {
                        // True while any part of the avatar is on screen. Once it scrolls fully
                        // past the top, the result is false and the title switches to
                        // `contentSimple()`. The shared `visibleRect` is overwritten on each call.
                        boolean globalVisible = avatar.getGlobalVisibleRect(visibleRect);
                        visible = globalVisible;
                    } else {
                        // without an avatar the title stays empty
                        visible = true;
                    }
                    viewModel.toolbarViewModel.setTitle(visible ? "" : viewModel.getThread().contentSimple());
                } else {
                    viewModel.toolbarViewModel.setTitle(viewModel.getThread().contentSimple());
                }
            }
        });
        binding.refreshListView.recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(@NonNull View view) {

            }

            @Override
            public void onChildViewDetachedFromWindow(@NonNull View view) {
                // Returns null for rows that have no player, and those rows skip the release
                // check.
                VideoPlayerStandard videoPlayerStandard = view.findViewById(R.id.video_player);

                // Jzvd.CURRENT_JZVD is null-checked before its fields are read. Jzvd.releaseAllVideos() runs only when the
                // row's player matches it and CURRENT_JZVD.screen is not 1.
                if (videoPlayerStandard != null && Jzvd.CURRENT_JZVD != null && videoPlayerStandard.jzDataSource.containsTheUrl(Jzvd.CURRENT_JZVD.jzDataSource.getCurrentUrl())) {

                    if (Jzvd.CURRENT_JZVD != null &&
                            Jzvd.CURRENT_JZVD.screen != 1) {
                        Jzvd.releaseAllVideos();
                    }
                }
            }
        });
        viewModel.postListField.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // No null check here, so the field must hold a post whenever it changes. `like`
                // true gives the icon and title the light accent colour, and false gives them
                // white.
                ThreadPostInfo.PostListBean firstPost = viewModel.postListField.get();
                binding.tintImage.setImageTintList(firstPost.like ? ColorStateList.valueOf(ThemeUtils.getColor(XUI.getContext(), R.color.colorAccent_light)) : ColorStateList.valueOf(ThemeUtils.getColor(XUI.getContext(), R.color.white)));
                binding.titleText.setTextColor(firstPost.like ? ColorStateList.valueOf(ThemeUtils.getColor(XUI.getContext(), R.color.colorAccent_light)) : ColorStateList.valueOf(ThemeUtils.getColor(XUI.getContext(), R.color.white)));

            }
        });
    }

    /**
     * Scratch rectangle reused by every scroll event's visibility check. Its contents are not read
     * afterwards.
     */
    public Rect visibleRect = new Rect();

    @Override
    public boolean isBackPressed() {
        // When Jzvd.backPress() returns true, the back press is consumed before the default handling.
        if (Jzvd.backPress()) {
            return true;
        }
        return super.isBackPressed();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.refreshListView.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshListView.refreshLayout;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any playing video when the fragment pauses, whether or not its row is still on
        // screen.
        Jzvd.releaseAllVideos();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);
        // Stored under "id", the key `initData` reads back from `savedInstanceState`.
        outState.putString("id", threadId);
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        // Fires the loading event only when the fragment becomes visible. Any exception it throws
        // is printed and ignored, and hiding the fragment does nothing.
        if (visible) {
            try {
                viewModel.uiEvents.loadingEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
