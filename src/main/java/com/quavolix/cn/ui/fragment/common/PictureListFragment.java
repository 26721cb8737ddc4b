/*
 * Shows one picture album, passed in as JSON, together with its authors, a collect toggle and a
 * grid of related albums, and runs a coin-reward progress ring that fills while the user is
 * active. The album is parsed in initParam and then used in initData, so arguments must be present
 * before initData runs. Each touch-down restarts a 16-second idle countdown and resumes the ring;
 * a full ring calls loadGold, and the view model answers with goldEvent or goldEmptyEvent.
 * onResume and onPause start and stop both the countdown and the ring with the page, and
 * view-model observables drive the icon, list and reset changes.
 */
package com.quavolix.cn.ui.fragment.common;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.quavolix.cn.R;
import com.quavolix.cn.base.PageFragment;
import com.quavolix.cn.data.entity.AlbumInfo;
import com.quavolix.cn.data.entity.RelatedAlbumInfo;
import com.quavolix.cn.data.entity.abs.AbsRelatedAlbums;
import com.quavolix.cn.data.event.AlbumChangeEvent;
import com.quavolix.cn.databinding.FragmentPictureListBinding;
import com.quavolix.cn.ui.fragment.common.adapter.RelatedAlbumAdapter;
import com.quavolix.cn.ui.fragment.common.vm.PictureListVM;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.adapter.recyclerview.RecyclerViewHolder;
import com.xuexiang.xutil.app.AppUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.data.DateUtils;
import com.xuexiang.xutil.net.JsonUtil;
import com.zliapp.ibrary.widget.RoundProgressBar;
import com.zliapp.ibrary.widget.addialog.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.base.AppManager;
import me.goldze.mvvmhabit.binding.viewadapter.recyclerview.LayoutManagers;
import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 类描述：图片列表
 */
public class PictureListFragment extends PageFragment<FragmentPictureListBinding, PictureListVM> implements RoundProgressBar.AnimListener {

    /**
     * Filled only by initParam from the "json" argument; initData and the collect callback
     * dereference it, so it must be non-null by then.
     */
    public AlbumInfo.ListBean album = null;

    public RelatedAlbumAdapter relatedAlbumAdapter = null;

    /**
     * SystemClock.elapsedRealtime() at onCreate, counted since boot, so clock changes do not shift
     * it.
     */
    public long createdAtRealtime;
    /**
     * Read twice: once when the CountDownTimer is first built, which fixes its duration, and again
     * on each onFinish check. Changing it after the timer exists alters only the check.
     */
    public int idleTimeoutMillis = 16 * 1000;
    /**
     * Built lazily once in restartIdleTimer and reused; cancel followed by start rewinds it to the
     * full timeout.
     */
    public CountDownTimer idleTimer;
    /**
     * When false, touches no longer update lastTouchTime and restartIdleTimer starts no countdown.
     */
    public boolean idleTimerEnabled = true;

    /**
     * Wall-clock time of the last ACTION_DOWN; onFinish compares System.currentTimeMillis()
     * against it.
     */
    public long lastTouchTime = 0L;

    @Override
    public void initParam() {
        super.initParam();
        if (getArguments() != null) {
            // Parses the album that the related-item click in initData serialises under the same
            // "json" key.
            album = JsonUtil.fromJson(getArguments().getString("json"), AlbumInfo.ListBean.class);
        }
    }

    @Override
    public void onRefreshStarted() {
        // A pull-to-refresh reloads only the related-album list; the result arrives through the
        // relatedAlbum callback.
        viewModel.loadRelatedAlbum();
    }

    @Override
    public void onAnimEnd(int rounds) {
        // Called when the progress ring completes; the reply comes back as goldEvent on success or
        // goldEmptyEvent otherwise.
        viewModel.loadGold();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.pictureListLayout.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.pictureListLayout.refreshLayout;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        createdAtRealtime = SystemClock.elapsedRealtime();
    }

    @Override
    public void dispatchTouchEvent(MotionEvent event) {
        // Only touch-down counts as activity, so a drag or long press restarts the countdown just
        // once.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (idleTimerEnabled) {
                lastTouchTime = System.currentTimeMillis();
            }
            Logger.d("当前按下的时间:" + DateUtils.millis2String(lastTouchTime, DateUtils.yyyyMMddHHmmss.get()));
            // Cancelling and restarting here makes the countdown end 16 s after the latest touch,
            // not after the first.
            restartIdleTimer();
            // Resumes a ring paused by onLongIdle or onPause, but only once the album has picture
            // items.
            if (binding != null && !binding.progressBar.isRunning() && viewModel.hasPictureItems()) {
                binding.progressBar.startAnim();
            }
        }
    }

    public void onLongIdle() {
        Logger.d("长时间未操作");
        try {
            // Starting a fresh countdown keeps idle checks running even while the ring stays
            // paused, until the next touch restarts it.
            restartIdleTimer();
            binding.progressBar.pauseAnim();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void restartIdleTimer() {
        cancelIdleTimer();
        if (idleTimerEnabled) {
            if (idleTimer == null) {
                // The count interval equals the duration, so onTick does not run before onFinish
                // and the timer acts as a one-shot delay.
                idleTimer = new CountDownTimer(idleTimeoutMillis, idleTimeoutMillis) {
                    public void onTick(long millisUntilFinished) {
                        Logger.d("onTick:" + millisUntilFinished);
                    }

                    public void onFinish() {
                        long currentTimeMillis = System.currentTimeMillis();
                        // With a 16000 ms timeout, a touch at t=0 and finish at t=16000 gives a
                        // gap of 16000, which counts as idle; a touch at t=5000 gives 11000, so
                        // the timer is restarted instead.
                        if (currentTimeMillis - lastTouchTime >= idleTimeoutMillis) {
                            onLongIdle();
                        } else {
                            restartIdleTimer();
                        }
                    }
                };
            }
            idleTimer.start();
        }
    }

    public void cancelIdleTimer() {
        // Safe before the first restart, because the timer does not exist until then.
        if (idleTimer != null) {
            idleTimer.cancel();
        }
    }

    @Override
    public void onVisibilityChanged(boolean visible) {
        if (visible) {
            try {
                // Ends any refresh animation still showing when the page becomes visible;
                // exceptions are only printed.
                viewModel.uiEvents.finishRefreshEvent.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_picture_list;
    }

    @Override
    public boolean isLazyVisible() {
        return false;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // Precondition: album was parsed in initParam, otherwise this line throws.
        viewModel.setAlbumId(album.id);
        viewModel.loadAuthors(joinBelleIds(album.belleList));
        //收藏icon
        binding.toolbarLayout.actionIcon.setImageResource(album.collectStatus ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
        // Sets the view model's initial state to 0 before any observer reacts.
        viewModel.setCurrentState(0);
        //相关推荐列表
        binding.pictureListLayout.recyclerView2.setLayoutManager(LayoutManagers.grid(2).create(binding.pictureListLayout.recyclerView2));
        binding.pictureListLayout.recyclerView2.setAdapter(relatedAlbumAdapter = new RelatedAlbumAdapter<>());
        // Clicking a related album opens another instance of this fragment, passing the item
        // serialised as "json" for its initParam.
        relatedAlbumAdapter.setOnItemClickListener((RecyclerViewHolder.OnItemClickListener<AbsRelatedAlbums>) (itemView, item, position) ->
                viewModel.startContainerActivity(PictureListFragment.class.getCanonicalName(), new ARouterUtils.Builder().put("json", JsonUtil.toJson(item)).build()));
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        //收藏
        viewModel.collected.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Keeps the icon, the local album and other RxBus subscribers in line with the
                // view model's collect state.
                binding.toolbarLayout.actionIcon.setImageResource(viewModel.collected.get() ? R.mipmap.ic_collect_01 : R.mipmap.ic_uncollect_01);
                album.collectStatus = viewModel.collected.get();
                RxBus.getDefault().post(new AlbumChangeEvent(album));
            }
        });
        //相关推荐
        viewModel.relatedAlbum.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                RelatedAlbumInfo data = viewModel.relatedAlbum.get();
                // A null or empty result leaves the current list and loading state unchanged.
                if (data == null || Utils.transform(data.data).isEmpty()) {
                    return;
                }
                viewModel.loadingVisibility.set(View.VISIBLE);
                relatedAlbumAdapter.refresh(Utils.transform(data.data));
            }
        });
        //reset
        viewModel.resetEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                viewModel.loadingVisibility.set(View.GONE);
                // Undoes the related-album callback: hides the loading view and empties the
                // adapter.
                relatedAlbumAdapter.clear();
            }
        });
        //动画结束监听
        binding.progressBar.setAnimEndListener(this);
        //领取成功
        viewModel.goldEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    // Resetting the ring first lets it fill again from zero for the next reward.
                    binding.progressBar.resetProgress();
                    showFloatingText(viewModel.gold.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //领取错误
        viewModel.goldEmptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    // Marks the reward as invalid on the ring's centre icon; postInvalidate forces
                    // a redraw.
                    binding.progressBar.setCententIcon(getResources().getDrawable(R.mipmap.ic_gold_invalid));
                    binding.progressBar.postInvalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        //启动进度动画
        viewModel.hasPictures.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                try {
                    // Starts the ring when the view model reports pictures, even without a touch.
                    binding.progressBar.startAnim();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        //重启计时器
        restartIdleTimer();
        if (binding != null && viewModel.hasPictureItems()) {
            binding.progressBar.startAnim();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        //取消计时器
        cancelIdleTimer();
        if (binding != null) {
            Logger.d("当前活动：" + AppManager.getAppManager().currentActivity());
            // Pausing stops the ring from filling while the page is hidden.
            binding.progressBar.pauseAnim();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        SystemClock.elapsedRealtime();

        try {
            AppUtils.isAppForeground();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用逗号拼接belleList中的aid
     */
    private String joinBelleIds(List<AlbumInfo.ListBean.BelleListBean> beans) {
        // Example: aids "12" and "34" are joined as "12,34"; with no entries the result is "".
        List<String> ids = new ArrayList<>();
        for (AlbumInfo.ListBean.BelleListBean bean : Utils.transform(beans)) {
            ids.add(bean.aid);
        }
        if (ids.isEmpty()) {
            return "";
        }
        return TextUtils.join(",", ids);
    }

    /**
     * 金币动画
     */
    private void showFloatingText(String text) {
        binding.textView.setVisibility(View.VISIBLE);
        binding.textView.setText(String.format("+%s", text));
        // The target is -dp2px(60) + 0.5f; if 60 dp were 180 px, the text would rise to -179.5 px.
        // It moves and fades over the same 1500 ms.
        ObjectAnimator translationAnimator = ObjectAnimator.ofFloat(binding.textView, "TranslationY", -DisplayUtil.dp2px(XUI.getContext(), 60) + 0.5f).setDuration(1500);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.textView, "alpha", 1f, 0f).setDuration(1500);
        AnimatorSet set = new AnimatorSet();
        // with() runs both animators together, not one after the other.
        set.play(translationAnimator).with(alphaAnimator);
        set.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // Restoring translation and alpha lets the next reward animate again from the
                // resting position.
                binding.textView.setVisibility(View.GONE);
                binding.textView.setTranslationY(0.0f);
                binding.textView.setAlpha(1.0f);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        set.start();
    }

    @Override
    public void onProgressChanged(int lontime) {

    }

}
