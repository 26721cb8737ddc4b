/*
 * A full-screen image preview that pages through a list of images and shows the current one in a
 * second view. initParam injects the start position and album id. initData then attaches a
 * page-snapping helper and loads the image list from an in-memory cache. Once the view model
 * reports the items added, the list jumps to the start position, and each later snap updates the
 * view model's current index. A gold attacher receives touch and lifecycle events. The share path
 * fetches a short link and renders it as a QR code before opening a share popup.
 */
package com.quavolix.cn.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CacheMemoryUtils;
import com.blankj.utilcode.util.SPUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.PageActivity;
import com.quavolix.cn.base.popup.SharePopup;
import com.quavolix.cn.base.view.ZLPagerSnapHelper;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.databinding.ActivitySnapPreviewBinding;
import com.quavolix.cn.request.LinkRq;
import com.quavolix.cn.ui.activity.attacher.GoldAttacher;
import com.quavolix.cn.ui.activity.vm.SnapPreviewVM;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.xuexiang.xqrcode.XQRCode;
import com.xuexiang.xui.utils.ViewUtils;
import com.xuexiang.xutil.common.logger.Logger;
import com.xuexiang.xutil.display.ImageUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;
import com.zliapp.ibrary.widget.RoundProgressBar;

import java.io.IOException;
import java.util.List;

import okhttp3.Call;
import okhttp3.Response;

@Route(path = "/Activity/SnapPreview")
public class ZLSnapPreviewActivity extends PageActivity<ActivitySnapPreviewBinding, SnapPreviewVM> implements ZLPagerSnapHelper.OnPageChangeListener, View.OnClickListener, GoldAttacher.ViewCallback, RoundProgressBar.AnimListener {
    /**
     * Reports page changes back to this activity through onPageSnapped. onDestroy detaches and
     * clears it.
     */
    public ZLPagerSnapHelper pagerSnapHelper;
    /**
     * Created in initData and released in onDestroy. Callers null-check it because touches and
     * lifecycle calls can arrive outside that window.
     */
    public GoldAttacher goldAttacher;
    /** 请求打开的图片的位置 **/
    @Autowired
    public int index;
    /** 请求打开的图片所属的相册ID **/
    @Autowired
    public String albumId;

    /**
     * Non-null only while the guide animation loops. It is cancelled and cleared on the first
     * touch-down or in onDestroy.
     */
    public AnimatorSet guideAnimatorSet;
    /**
     * Holds the running pulse on the login panel so a repeat start or onDestroy can cancel it.
     */
    private AnimatorSet pulseAnimatorSet;

    @Override
    public int initContentView(Bundle bundle) {
        return R.layout.activity_snap_preview;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public boolean isTranslucentStatusBar() {
        return true;
    }

    @Override
    public boolean isAutoRefreshEnabled() {
        return false;
    }

    @Override
    public int getRefreshDelay() {
        return 100;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs before any child sees the event, so every tap counts as activity, whatever view it
        // lands on.
        if(ev.getAction()== MotionEvent.ACTION_DOWN){
            if (goldAttacher != null) goldAttacher.recordActivity();
            if (guideAnimatorSet != null) {
                guideAnimatorSet.cancel();
                guideAnimatorSet = null;
            }
            // The guide views are hidden only once. Storing GUIDE_IMAGE_PREVIEW as true stops
            // initData from starting the guide again on later launches.
            if (binding.favoriteButton.getVisibility() == View.VISIBLE) {
                binding.favoriteButton.setVisibility(View.GONE);
                binding.indexText.setVisibility(View.GONE);
                SPUtils.getInstance().put("GUIDE_IMAGE_PREVIEW", true);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    public TextView getGoldTextView() {
        return binding.titleText;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        goldAttacher = new GoldAttacher(this);
        // Relies on the router injection in initParam having filled albumId; when the extra was
        // absent, null is passed on.
        viewModel.setAlbumId(albumId);
        pagerSnapHelper = new ZLPagerSnapHelper();
        pagerSnapHelper.attachToRecyclerView(binding.recyclerView);
        pagerSnapHelper.setPageChangeListener(this);
        // The launcher must put the image list in the memory cache under "param" before routing
        // here. It is read as a raw List and handed straight to the view model.
        List images = (List) CacheMemoryUtils.getInstance().get("param");
        viewModel.addItems(images);
        // getBoolean defaults to false, so the guide plays on every launch until a touch-down
        // stores true.
        boolean show = SPUtils.getInstance().getBoolean("GUIDE_IMAGE_PREVIEW");
        if (!show) startGuideAnimation(binding.favoriteButton);
    }

    @Override
    public void initParam() {
        super.initParam();
        ARouter.getInstance().inject(this);
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Scrolling waits for this event so that position index exists in the adapter.
        // onPageSnapped is then called directly so the current index and preview image are set for
        // the first page too.
        viewModel.itemsAddedEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.recyclerView.getLayoutManager().scrollToPosition(index);
                onPageSnapped(index);
            }
        });
        binding.closeButton.setOnClickListener(this);
        // Both buttons go to the same onClick, which acts only on the toggle and share ids and
        // ignores any other.
        binding.prevButton.setOnClickListener(this::onClick);
        binding.progressBar.setAnimEndListener(this);
        viewModel.goldEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    // Any exception from showing the tip is printed and swallowed, so a failed
                    // gold update never ends the activity.
                    goldAttacher.showGoldTip(viewModel.goldText.get());
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        viewModel.goldEmptyEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                try {
                    goldAttacher.setIcon(getResources().getDrawable(R.mipmap.ic_gold_invalid));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        // When the saved preference says the bottom panel was hidden, a click on prevButton is
        // replayed so its handler can reapply that state on open.
        boolean hiderBottomPanel = SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL", false);
        if (hiderBottomPanel) binding.prevButton.performClick();
    }

    @Override
    public void refreshUserPanel() {
        // A logged-in user gets a gold request and the login panel hidden. With no user, the panel
        // is shown and pulses until the next refresh or destroy.
        if (ZLUser.getUser() != null) {
            viewModel.requestGold();
            binding.rootLayout.setVisibility(View.GONE);
        } else {
            binding.rootLayout.setVisibility(View.VISIBLE);
            startPulseAnimation(binding.rootLayout);
        }
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        // Exceptions from either branch are printed rather than thrown.
        try {
            switch (v.getId()) {
                case R.id.toggle:
                    // Hiding slides the bar out over 200 ms while prevButton rotates from 180 to 0
                    // degrees and fades out, then fades back in over another 200 ms. Showing
                    // slides it in and rotates the button back to 180. HIDER_BOTTOM_PANEL records
                    // the result for initViewObservable.
                    if (binding.bottomBar.getVisibility() == View.VISIBLE) {
                        ViewUtils.slideOut(binding.bottomBar, 200, null, ViewUtils.Direction.LEFT_TO_RIGHT);

                        AnimatorSet set = new AnimatorSet();
                        set.play(ObjectAnimator.ofFloat(binding.prevButton, "rotation", 180f, 0f)).with(ObjectAnimator.ofFloat(binding.prevButton, "alpha", 1f, 0f));
                        set.setDuration(200);
                        set.addListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                super.onAnimationEnd(animation);
                                try {
                                    ObjectAnimator.ofFloat(binding.prevButton, "alpha", 0f, 1f).setDuration(200).start();
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        set.start();

                        SPUtils.getInstance().put("HIDER_BOTTOM_PANEL", true);
                    } else {
                        ViewUtils.slideIn(binding.bottomBar, 200, null, ViewUtils.Direction.RIGHT_TO_LEFT);
                        ObjectAnimator.ofFloat(binding.prevButton, "rotation", 0f, 180f).setDuration(200).start();

                        SPUtils.getInstance().put("HIDER_BOTTOM_PANEL", false);
                    }

                    break;
                case R.id.share:
                    generateShareQr(ZLUser.getUser().UUID);

                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        // Clears the listener, attacher and both looping animations so none keeps working against
        // views of a destroyed activity.
        super.onDestroy();
        if (pagerSnapHelper != null) {
            pagerSnapHelper.setPageChangeListener(null);
            pagerSnapHelper = null;
        }
        if (goldAttacher != null) {
            goldAttacher.release();
            goldAttacher = null;
        }
        if (guideAnimatorSet != null) {
            guideAnimatorSet.cancel();
            guideAnimatorSet = null;
        }
        if (pulseAnimatorSet != null) {
            pulseAnimatorSet.cancel();
            pulseAnimatorSet = null;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Forwards pause and resume so the attacher can follow the activity's foreground state.
        if (goldAttacher != null) goldAttacher.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (goldAttacher != null) goldAttacher.onResume();
    }

    @Override
    public RecyclerView getRecyclerView() {
        return binding.recyclerView;
    }

    @Override
    public SmartRefreshLayout getRefreshLayout() {
        return binding.refreshLayout;
    }

    /**
     * Shows a loading dialog and asks a link-shortening service to shorten a fixed download link
     * with uuid appended, using LinkRq's expiry date. The shortened link, or Utils.getShareLink()
     * on error or an empty reply, becomes a 400x400 QR code with the launcher icon. That code is
     * set on moreButton before the share popup opens.
     */
    public void generateShareQr(final String uuid) {
        showDialog("加载中..");
        LinkRq rq = new LinkRq(uuid);
        String url = String.format("http://api.suolink.cn/api.htm?key=YOUR_SUOLINK_KEY&url=%s&expireDate=%s", MyStringUtils.concat("http%3A%2F%2Fdownloads.example%2Fdownload%2Fcab0680aa9ea97ca%3Fid%3D", uuid), rq.getExpireDate());
        OkHttpUtils.get().url(url).build().execute(new Callback<JsonResponse>() {
            @Override
            public void onError(Call call, Exception e, int id) {
                // The dialog is dismissed first on both outcomes so the popup never opens under
                // it.
                dismissDialog();
                binding.moreButton.setImageBitmap(XQRCode.createQRCodeWithLogo(Utils.getShareLink(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                SharePopup popup = new SharePopup(getContext(), findViewById(R.id.test));
                popup.showPopupWindow();
            }

            @Override
            public void onResponse(JsonResponse response, int id) {
                dismissDialog();
                if (response != null) Logger.d(response.getFullData());
                try {
                    // A null response comes from parseNetworkResponse failing to read the body,
                    // and it takes the same fallback link as an empty one.
                    if (response != null && !TextUtils.isEmpty(response.getFullData())) {
                        binding.moreButton.setImageBitmap(XQRCode.createQRCodeWithLogo(response.getFullData(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                    } else {
                        binding.moreButton.setImageBitmap(XQRCode.createQRCodeWithLogo(Utils.getShareLink(), 400, 400, ImageUtils.getBitmap(R.mipmap.ic_launcher)));
                    }
                    SharePopup popup = new SharePopup(getContext(), findViewById(R.id.test));
                    popup.showPopupWindow();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public JsonResponse parseNetworkResponse(Response response, int id) throws Exception {
                if (response != null) {
                    try {
                        String data = response.body().string();
                        Logger.d(data);
                        JsonResponse resp = JsonResponse.getResponse(data, new boolean[]{false, true});
                        return resp;
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
                return null;
            }
        });
    }

    @Override
    public void onPageSnapped(int position) {
        // The index must be stored first, because getCurrentBean reads it to pick the image whose
        // url is loaded into downloadButton.
        viewModel.setCurrentIndex(position);
        GlideEngine.createGlideEngine().loadImage(this, viewModel.getCurrentBean().url, binding.downloadButton);
    }

    @Override
    public void onPageScrolled(int position) {
    }

    @Override
    public RoundProgressBar getProgressBar() {
        return binding.progressBar;
    }

    @SuppressLint("WrongConstant")
    private void startGuideAnimation(View view) {
        binding.favoriteButton.setVisibility(View.VISIBLE);
        binding.indexText.setVisibility(View.VISIBLE);

        ObjectAnimator dropAnimator = ObjectAnimator.ofFloat(view, "translationY", 200, 0, -100);
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(view, "alpha", 1, 0.2f);

        dropAnimator.setInterpolator(new LinearInterpolator());
        dropAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        alphaAnimator.setInterpolator(new LinearInterpolator());
        alphaAnimator.setRepeatCount(ObjectAnimator.INFINITE);

        guideAnimatorSet = new AnimatorSet();
        guideAnimatorSet.play(dropAnimator).with(alphaAnimator);
        guideAnimatorSet.setDuration(1200);
        guideAnimatorSet.start();
    }

    @SuppressLint("WrongConstant")
    private void startPulseAnimation(View view) {

        // The view shrinks to 80% on both axes and back every 600 ms, repeating. The set is
        // stored so a later call or onDestroy can cancel it.
        ObjectAnimator alphaAnimator1 = ObjectAnimator.ofFloat(view, "scaleX", 1, 0.8f, 1);
        ObjectAnimator alphaAnimator2 = ObjectAnimator.ofFloat(view, "scaleY", 1, 0.8f, 1);

        alphaAnimator1.setInterpolator(new LinearInterpolator());
        alphaAnimator1.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator1.setRepeatMode(ObjectAnimator.RESTART);

        alphaAnimator2.setInterpolator(new LinearInterpolator());
        alphaAnimator2.setRepeatCount(ObjectAnimator.INFINITE);
        alphaAnimator2.setRepeatMode(ObjectAnimator.RESTART);

        // Without this cancel, each refreshUserPanel call with no user would stack another
        // infinite animation on the same view.
        if (pulseAnimatorSet != null) pulseAnimatorSet.cancel();
        AnimatorSet set = new AnimatorSet();
        set.play(alphaAnimator1).with(alphaAnimator2);
        set.setDuration(600);
        set.start();
        pulseAnimatorSet = set;
    }

}
