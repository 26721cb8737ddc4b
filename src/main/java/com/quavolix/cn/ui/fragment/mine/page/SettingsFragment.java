/*
 * Builds the settings screen as one XUI group list whose rows are matched back to actions by their
 * title text, and it prepares Umeng share and authorization callbacks. initData creates the rows
 * and wires a toggle persisted in SPUtils under "HIDER_BOTTOM_PANEL". It subscribes the cache row
 * to the view model's cacheSize observable, then calls setupShare, and calls loadCacheSize last so
 * the first size arrives after the subscription exists. The shareAction built in setupShare is
 * closed on configuration changes, and UMShareAPI receives forwarded activity results and is
 * released in onDestroy.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;
import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.SPUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentSettingsBinding;
import com.quavolix.cn.ui.fragment.common.LoadElementsFragment;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;
import com.quavolix.cn.utils.DataCleanManager;
import com.quavolix.cn.utils.GlideEngine;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;
import com.xuexiang.xui.XUI;
import com.xuexiang.xui.widget.grouplist.XUICommonListItemView;
import com.xuexiang.xui.widget.grouplist.XUIGroupListView;
import com.xuexiang.xutil.app.ActivityUtils;
import com.xuexiang.xutil.common.logger.Logger;

import java.lang.ref.WeakReference;
import java.util.Map;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * <pre>
 *     desc   : 设置界面
 * </pre>
 */
public class SettingsFragment extends ZLBaseFragment<FragmentSettingsBinding, CommonVM> {
    /**
     * 分享面板
     */
    public ShareAction shareAction;
    /**
     * 分享的监听
     */
    public CustomShareListener shareListener;

    /**
     * Authorization callbacks: a progress dialog is shown on start and dismissed on every outcome,
     * and on success the returned fields are logged before a second request for WeChat profile
     * data is made.
     */
    public UMAuthListener authListener = new UMAuthListener() {
        /**
         * @desc 授权开始的回调
         * @param platform 平台名称
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            showDialog("准备授权");
        }

        /**
         * @desc 授权成功的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param data 用户资料返回
         */
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            // Dismissing first means the dialog is gone even when data is null and the method
            // returns early.
            dismissDialog();
            if (data == null) {

                return;
            }

            // Each entry becomes one "key : value" line, so a map {uid=42, name=Li} yields "uid :
            // 42\nname : Li\n" in the map's iteration order.
            StringBuilder builder = new StringBuilder();
            for (String key : data.keySet()) {
                builder.append(key).append(" : ").append(data.get(key)).append("\n");
            }

            Logger.d(builder.toString());

            // Requests SHARE_MEDIA.WEIXIN profile data whatever platform was just authorized; the
            // nested results are only logged.
            UMShareAPI.get(getActivity()).getPlatformInfo(getActivity(), SHARE_MEDIA.WEIXIN, new UMAuthListener() {
                @Override
                public void onStart(SHARE_MEDIA platform) {

                }

                @Override
                public void onComplete(SHARE_MEDIA platform1, int arg1, Map<String, String> data1) {
                    // Uses the same line format as the authorization data, with its own builder
                    // that shadows the outer one.
                    StringBuilder builder = new StringBuilder();
                    for (String key : data1.keySet()) {
                        builder.append(key).append(" : ").append(data1.get(key)).append("\n");
                    }
                    Logger.d("用户信息" + builder.toString());
                }

                @Override
                public void onError(SHARE_MEDIA platform, int action1, Throwable e) {
                    Logger.d("错误:" + e.getMessage());
                }

                @Override
                public void onCancel(SHARE_MEDIA platform, int action1) {
                    Logger.d("用户已取消:");
                }
            });

        }

        /**
         * @desc 授权失败的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            dismissDialog();
        }

        /**
         * @desc 授权取消的回调
         * @param platform 平台名称
         * @param action 行为序号，开发者用不上
         */
        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            dismissDialog();
        }
    };

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_settings;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);

        viewModel.setTitle("设置");
        final String KEY_CLEAR_CACHE_ITEM = "清除系统缓存";
        final String KEY_HIDER_BOTTOM_PANEL_ITEM = "隐藏预览页底部菜单";
        final String KEY_USER_LOGOUT_ITEM = "退出登录";
        final String KEY_TEST_ITEM = "test";
        final String KEY_CHECK_UPDATE_ITEM = "检查更新";
        final String KEY_USER_AGREEMENT_ITEM = "用户协议";
        final String KEY_PRIVACY_POLICY_ITEM = "隐私政策";

        // Each row's title doubles as its key in the click switch below, so a renamed title must
        // also be renamed in its case label.
        XUICommonListItemView cacheItem = addArrowItem(KEY_CLEAR_CACHE_ITEM, KEY_USER_AGREEMENT_ITEM);
        XUICommonListItemView item1 = addSwitchItem(KEY_HIDER_BOTTOM_PANEL_ITEM, "");
        addArrowItem(KEY_USER_LOGOUT_ITEM, "");
        addArrowItem(KEY_TEST_ITEM, "");
        // The detail text is the installed version name, or "Unknown" when the package lookup
        // throws.
        XUICommonListItemView item2_2 = addArrowItem(KEY_CHECK_UPDATE_ITEM, getAppVersionName(getActivity()));
        XUICommonListItemView item3 = addArrowItem(KEY_USER_AGREEMENT_ITEM, "");
        XUICommonListItemView item4 = addArrowItem(KEY_PRIVACY_POLICY_ITEM, "");

        // The switch starts from the stored flag, which defaults to false when it was never saved.
        item1.getSwitch().setChecked(SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL", false));

        item1.getSwitch().setOnCheckedChangeListener((buttonView, isChecked) -> {
            // The new value comes from inverting the stored flag, not from isChecked, and it is
            // written to both switch and storage; for example, stored false and a tap give true
            // saved. Setting the switch to the state it already has does not fire this listener
            // again.
            boolean isHider = !SPUtils.getInstance().getBoolean("HIDER_BOTTOM_PANEL", false);
            item1.getSwitch().setChecked(isHider);
            SPUtils.getInstance().put("HIDER_BOTTOM_PANEL", isHider);
        });

        // The cache row's detail text follows every change of cacheSize; it is registered before
        // the loadCacheSize call at the end of initData so the first result is caught.
        viewModel.cacheSize.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                cacheItem.setDetailText(viewModel.cacheSize.get());
            }
        });

        // Dispatches on the row's visible text; a row whose title has no case here, such as the
        // switch row, does nothing when clicked.
        View.OnClickListener onClickListener = v -> {
            if (v instanceof XUICommonListItemView) {
                String title = ((XUICommonListItemView) v).getText().toString();
                switch (title) {
                    case KEY_CLEAR_CACHE_ITEM:
                        // Clears the disk cache and then Glide's ad list, then reloads the size so
                        // the cache row's detail text updates through the callback above.
                        DataCleanManager.clearAllCache(getActivity());

                        GlideEngine.createGlideEngine().clearAdList();

                        viewModel.loadCacheSize();
                        break;
                    case KEY_TEST_ITEM:
                        ARouterUtils.navigationWithUri("zliapp://m.app.com/action?path=/Fragment/Album&id=5");
                        break;
                    case KEY_CHECK_UPDATE_ITEM:
                        Utils.checkUpdate(XUI.getContext(), true);
                        break;
                    case KEY_USER_AGREEMENT_ITEM:
                        openUserAgreement();
                        break;
                    case KEY_PRIVACY_POLICY_ITEM:
                        openPrivacyPolicy();
                        break;
                }
            }
        };

        // The section has an empty title and uses the same selector for all four separator
        // positions; the order of addItemView calls is the order shown.
        XUIGroupListView.newSection(getContext())
                .setTitle("").setLeftIconSize(-2, -2)
                .setSeparatorDrawableRes(R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector,
                        R.drawable.zl_list_item_bg_with_border_none_selector)
                .setUseTitleViewForSectionSpace(false)
                .addItemView(cacheItem, onClickListener)
                .addItemView(item1, onClickListener)
                .addItemView(item2_2, onClickListener)
                .addItemView(item3, onClickListener)
                .addItemView(item4, onClickListener)
                .addTo(((FragmentSettingsBinding) binding).groupListView);

        // Must run before any configuration change, since onConfigurationChanged calls close on
        // shareAction.
        setupShare();

        viewModel.loadCacheSize();
    }

    /**
     * Creates a row with no icon whose view type argument is 2, the row type whose switch initData
     * reads through getSwitch().
     */
    private XUICommonListItemView addSwitchItem(String title, String detail) {
        return ((FragmentSettingsBinding) binding).groupListView.createItemView(null, title, detail, 1, 2);
    }

    /**
     * Same as addSwitchItem but with view type 1, which every other settings row uses.
     */
    private XUICommonListItemView addArrowItem(String title, String detail) {
        return ((FragmentSettingsBinding) binding).groupListView.createItemView(null, title, detail, 1, 1);
    }

    /**
     * @desc: 获取版本号
     */
    public static String getAppVersionName(Context context) {
        // Returned unchanged when the package lookup throws, since the catch block is empty.
        String versionName = "Unknown";
        try {
            PackageInfo packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (Exception e) {
        }
        return versionName;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on so UMShareAPI can complete authorization or share flows started from
        // this fragment's activity.
        UMShareAPI.get(getActivity()).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Closes the share board when the configuration changes; depends on setupShare having
        // assigned shareAction.
        shareAction.close();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases what UMShareAPI holds for this fragment's activity.
        UMShareAPI.get(getActivity()).release();
    }

    /**
     * The board lists WeChat, WeChat Moments, QQ and QZone plus two custom copy buttons; a
     * platform click starts a separate ShareAction that reports through shareListener.
     */
    private void setupShare() {
        shareListener = new CustomShareListener(getActivity());

        shareAction = new ShareAction(getActivity()).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                , SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE
        ).addButton("复制文本", "复制文本", "umeng_socialize_copy", "umeng_socialize_copy").addButton("复制链接", "复制链接", "umeng_socialize_copyurl", "umeng_socialize_copyurl").setShareboardclickCallback(new ShareBoardlistener() {
            @Override
            public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
                // the two custom copy buttons are not shared to a platform
                if (!snsPlatform.mShowWord.equals("复制文本") && !snsPlatform.mShowWord.equals("复制链接")) {
                    // Each click builds a fresh web card with title, description and the launcher
                    // icon as thumbnail.
                    UMWeb web = new UMWeb("http://share.example");
                    web.setTitle("来自分享面板标题");
                    web.setDescription("来自分享面板内容");
                    web.setThumb(new UMImage(getActivity(), R.mipmap.ic_launcher));
                    new ShareAction(getActivity()).withMedia(web).setPlatform(share_media).setCallback(shareListener).share();
                }
            }
        });
    }

    /**
     * Opens ContainerActivity to host LoadElementsFragment by canonical name, passing a title and
     * id 3 inside a nested "bundle" extra; openPrivacyPolicy does the same with id 2.
     */
    private void openUserAgreement() {
        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "用户协议");
        bundle.putInt("id", 3);
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
        ActivityUtils.startActivity(intent);
    }

    private void openPrivacyPolicy() {
        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("title", "隐私政策");
        bundle.putInt("id", 2);
        intent.putExtra("bundle", bundle);
        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
        ActivityUtils.startActivity(intent);
    }

    /**
     * @desc: 分享的监听
     */
    public static class CustomShareListener implements UMShareListener {

        /**
         * Held weakly so the listener does not keep the activity alive; get() may return null once
         * the activity is collected.
         */
        public WeakReference<FragmentActivity> activity;

        private CustomShareListener(FragmentActivity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void onStart(SHARE_MEDIA platform) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            // Compares by enum name; WeChat favorites get a separate "collected" message instead
            // of the share success one.
            if (platform.name().equals("WEIXIN_FAVORITE")) {
                Toast.makeText(activity.get(), platform + " 收藏成功啦", Toast.LENGTH_SHORT).show();
            } else {
                // The success toast is shown only for platforms outside this exclusion list;
                // onError uses the same list.
                if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                        && platform != SHARE_MEDIA.EMAIL
                        && platform != SHARE_MEDIA.FLICKR
                        && platform != SHARE_MEDIA.FOURSQUARE
                        && platform != SHARE_MEDIA.TUMBLR
                        && platform != SHARE_MEDIA.POCKET
                        && platform != SHARE_MEDIA.PINTEREST

                        && platform != SHARE_MEDIA.INSTAGRAM
                        && platform != SHARE_MEDIA.GOOGLEPLUS
                        && platform != SHARE_MEDIA.YNOTE
                        && platform != SHARE_MEDIA.EVERNOTE) {
                    Toast.makeText(activity.get(), platform + " 分享成功啦", Toast.LENGTH_SHORT).show();
                }
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            if (platform != SHARE_MEDIA.MORE && platform != SHARE_MEDIA.SMS
                    && platform != SHARE_MEDIA.EMAIL
                    && platform != SHARE_MEDIA.FLICKR
                    && platform != SHARE_MEDIA.FOURSQUARE
                    && platform != SHARE_MEDIA.TUMBLR
                    && platform != SHARE_MEDIA.POCKET
                    && platform != SHARE_MEDIA.PINTEREST

                    && platform != SHARE_MEDIA.INSTAGRAM
                    && platform != SHARE_MEDIA.GOOGLEPLUS
                    && platform != SHARE_MEDIA.YNOTE
                    && platform != SHARE_MEDIA.EVERNOTE) {
                Toast.makeText(activity.get(), platform + " 分享失败啦", Toast.LENGTH_SHORT).show();
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            // A cancel toast appears for every platform, with no exclusion list.
            Toast.makeText(activity.get(), platform + " 分享取消了", Toast.LENGTH_SHORT).show();
        }
    }

}
