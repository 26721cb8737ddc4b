/*
 * Backs the bindable "我的" profile page: observable fields hold the nickname, avatar, gender icon,
 * level icons and styled count texts that the layout binds to. updateUserState copies the stored
 * ZLUser into these fields, once in the constructor and again on every RefreshUserEvent. When a
 * logged-in user taps the header, three requests run: loadMineStats fills the counts,
 * loadReplyCount fills replies and posts RefreshUnreadEvent, and refreshUserInfo saves the merged
 * user and posts RefreshUserEvent. Those events only reach this ViewModel between registerRxBus
 * and removeRxBus, which subscribe and unsubscribe the two listeners.
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.MineInfo;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.data.event.RefreshUnreadEvent;
import com.quavolix.cn.data.event.RefreshUserEvent;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.FindMineRq;
import com.quavolix.cn.request.SelectMyRepliesNumberRq;
import com.quavolix.cn.request.user.FindUserInfoRq;
import com.quavolix.cn.ui.fragment.common.LoginFragment;
import com.quavolix.cn.ui.fragment.common.UserDetailsFragment;
import com.quavolix.cn.ui.fragment.forum.UserThreadFragment;
import com.quavolix.cn.ui.fragment.mine.page.FansFragment;
import com.quavolix.cn.ui.fragment.mine.page.FollowFragment;
import com.quavolix.cn.ui.fragment.mine.page.InformationFragment;
import com.quavolix.cn.ui.fragment.mine.page.MineLevelFragment;
import com.quavolix.cn.ui.fragment.mine.page.SettingsFragment;
import com.quavolix.cn.ui.fragment.task.SignInTaskFragment;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xui.utils.SpanUtils;
import com.xuexiang.xutil.common.logger.Logger;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.bus.RxBus;
import me.goldze.mvvmhabit.bus.RxSubscriptions;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class MineVM extends ToolbarViewModel<Repository> {
    public ObservableField<String> title3 = new ObservableField<>();
    public ObservableField<String> nickname = new ObservableField<>();
    /**
     * Each count field starts as a placeholder built by buildCountSpan, so the page shows "0" or
     * "-" before any request returns; these initializers run before the constructor body.
     */
    public ObservableField<CharSequence> postCount = new ObservableField<>(buildCountSpan("0", "贴子"));
    public ObservableField<CharSequence> replyCount = new ObservableField<>(buildCountSpan("0", "回复"));
    public ObservableField<CharSequence> remainingWatchCount = new ObservableField<>(buildCountSpan("-", "剩余观看数"));
    public ObservableField<CharSequence> followCount = new ObservableField<>(buildCountSpan("0", "关注"));
    public ObservableField<CharSequence> fansCount = new ObservableField<>(buildCountSpan("0", "粉丝"));
    public ObservableField<CharSequence> remainingDownloadCount = new ObservableField<>(buildCountSpan("-", "剩余下载数"));

    public ObservableBoolean loggedIn = new ObservableBoolean(false);

    public ObservableField<CharSequence> inviteeCount = new ObservableField<>(buildCountSpan("-", "总邀请人数"));
    public ObservableField<CharSequence> goldCount = new ObservableField<>(buildStatSpan("当前剩余", "-", "金币", R.color.colorAccent_light_2));
    public ObservableField<CharSequence> experienceCount = new ObservableField<>(buildStatSpan("还差", "-", "经验", R.color.green));
    public ObservableField<CharSequence> levelCount = new ObservableField<>(buildStatSpan("当前等级 ", "-", "", R.color.white));
    public ObservableField<CharSequence> goodCount = new ObservableField<>(buildStatSpan("+", "-", "", R.color.colorAccent_light_2));

    public ObservableField<String> avatar = new ObservableField<>();
    public ObservableField<String> levelIcons = new ObservableField<>();
    /**
     * Hidden until a RefreshUnreadEvent with isShow true arrives through the subscription made in
     * registerRxBus.
     */
    public ObservableInt replyDotVisibility = new ObservableInt(View.GONE);
    /**
     * Holds a drawable resource id, or 0 when updateUserState finds no usable sex value.
     */
    public ObservableInt genderIcon = new ObservableInt();

    /**
     * Both subscriptions are kept in fields so removeRxBus can remove the same Disposable
     * instances it added to RxSubscriptions.
     */
    public Disposable userRefreshDisposable;
    public Disposable unreadDisposable;

    /**
     * uiEvent is fired when loadMineStats finishes, whether it succeeds or fails, and when the
     * header is tapped while logged out; the observing view decides what to do with it.
     */
    public UIChangeObservable uiChangeObservable = new UIChangeObservable();
    public BindingCommand headerClickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The three requests run independently, so their results can arrive in any order and
            // each updates only its own fields.
            if (ZLUser.getUser() != null) {
                refreshUserInfo();
                loadMineStats();
                loadReplyCount();
            } else {
                uiChangeObservable.uiEvent.call();
            }
        }
    });

    public BindingCommand loginCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Opens the login page directly, with no login check, unlike the commands below that
            // go through Utils.startFragmentIfLogin.
            startContainerActivity(LoginFragment.class.getCanonicalName());
        }
    });
    public BindingCommand noopCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // no-op
        }
    });
    public BindingCommand threadCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.startFragmentIfLogin(toolbarViewModel, UserThreadFragment.class, null);
        }
    });
    public BindingCommand repliesCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Bundle bundle = new Bundle();
            // Same destination as threadCommand, but with "index" set to 2 in the arguments.
            bundle.putInt("index", 2);
            Utils.startFragmentIfLogin(toolbarViewModel, UserThreadFragment.class, bundle);
        }
    });
    public BindingCommand followCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.startFragmentIfLogin(toolbarViewModel, FollowFragment.class, null);
        }
    });
    public BindingCommand fansCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.startFragmentIfLogin(toolbarViewModel, FansFragment.class, null);
        }
    });
    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The argument bundle is built before startFragmentIfLogin runs its check, so the user
            // id is read even when nobody is logged in.
            Utils.startFragmentIfLogin(toolbarViewModel, UserDetailsFragment.class, new ARouterUtils.Builder()
                    .put("id", ZLUser.getUserNoNull().id)
                    .build());
        }
    });
    public BindingCommand informationCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.startFragmentIfLogin(toolbarViewModel, InformationFragment.class, null);
        }
    });
    public BindingCommand levelCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.startFragmentIfLogin(toolbarViewModel, MineLevelFragment.class, null);
        }
    });
    public BindingCommand signInCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            Utils.startFragmentIfLogin(toolbarViewModel, SignInTaskFragment.class, null);
        }
    });
    public BindingCommand settingsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Settings opens without a login gate.
            startContainerActivity(SettingsFragment.class.getCanonicalName());
        }
    });

    public MineVM(@NonNull Application application, Repository repository) {
        super(application, repository);
        // The toolbar title and hidden left button are set first, then updateUserState fills the
        // fields from whatever user is already stored.
        setTitle("我的");
        setLeftVisibility(View.GONE);
        updateUserState();
    }

    /**
     * Produces two lines: the value bold at 18sp, then the label at 12sp in white. For example,
     * buildCountSpan("12", "粉丝") shows a bold "12" above a small white "粉丝"; sp sizes are
     * converted to pixels through the application context.
     */
    private CharSequence buildCountSpan(String value, String label) {
        return new SpanUtils()
                .append(value)
                .setBold().setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 18))
                .appendLine()
                .append(new SpanUtils()
                        .append(label)
                        .setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 12))
                        .setSpans(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.white)))
                        .create())
                .create();
    }

    /**
     * Concatenates prefix, value and suffix; only the value is coloured. For example, ("还差", "40",
     * "经验", R.color.green) gives "还差40经验" with "40" in green.
     */
    private CharSequence buildStatSpan(String prefix, String value, String suffix, @ColorRes int valueColor) {
        SpanUtils spanUtils = new SpanUtils();
        spanUtils.append(prefix);
        // The value is wrapped in its own nested span so the colour covers the value alone and not
        // the prefix or suffix.
        spanUtils.append(new SpanUtils().append(value).setSpans(new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(valueColor))).create());
        // Callers that pass "" as the suffix, such as the level and good counts, get prefix and
        // value only.
        if (!TextUtils.isEmpty(suffix)) {
            spanUtils.append(suffix);
        }
        return spanUtils.create();
    }

    /**
     * Puts the stat fields back to placeholder text after logout; avatar, nickname and gender icon
     * are left unchanged.
     */
    private void resetStats() {
        postCount.set(buildCountSpan("0", "贴子"));
        replyCount.set(buildCountSpan("0", "回复"));
        followCount.set(buildCountSpan("0", "关注"));
        fansCount.set(buildCountSpan("0", "粉丝"));
        goldCount.set(buildStatSpan("当前剩余", "-", "金币", R.color.colorAccent_light_2));
        experienceCount.set(buildStatSpan("还差", "-", "经验", R.color.green));
        levelCount.set(buildStatSpan("当前等级 LV", "-", "", R.color.white));
        goodCount.set(buildStatSpan("+", "0", "", R.color.colorAccent_light_2));
        levelIcons.set(MyStringUtils.checkNull(""));
    }

    private void updateUserState() {
        User user = ZLUser.getUser();
        Logger.d("user:" + user);
        // loggedIn depends only on whether a stored user exists, and the layout binds to it.
        loggedIn.set(user != null);
        Logger.d("user:" + loggedIn.get());
        if (loggedIn.get()) {
            avatar.set(user.photo);
            // An empty nickname is stored as "" rather than left as it was, so a previous user's
            // name does not remain on screen.
            nickname.set(TextUtils.isEmpty(user.nickname) ? "" : MyStringUtils.concat("", user.nickname));
            String sex = user.sex;
            // "1" selects the man icon, and any other non-empty value except "3" selects the woman
            // icon; empty or "3" clears the icon to 0. For example, "2" gives the woman icon and
            // "3" gives none.
            if (!TextUtils.isEmpty(sex)&&!"3".equals(sex))
                genderIcon.set("1".equals(sex) ? R.mipmap.ic_man_n : R.mipmap.ic_woman_n);
            else
                genderIcon.set(0);
            levelIcons.set(MyStringUtils.checkNull(user.levelIcons, ""));
        } else {
            // Logged out: only the statistics are reset here.
            resetStats();
        }
    }

    public void loadMineStats() {
        // Returns before any request is built, so uiEvent is not fired in the logged-out case.
        if (ZLUser.getUser() == null) {
            return;
        }
        // The ViewModel itself is passed to doOnSubscribe as the Consumer of the request's
        // Disposable, and doFinally fires uiEvent once the stream ends.
        model.get(new FindMineRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> uiChangeObservable.uiEvent.call())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            // A response that is not successful leaves every field unchanged. If
                            // parsing throws partway through, the fields set before the exception
                            // keep their new values.
                            if (response.isSucceed()) {
                                MineInfo result = response.getBean(MineInfo.class, false);
                                postCount.set(buildCountSpan(result.post, "贴子"));
                                followCount.set(buildCountSpan(result.attention, "关注"));
                                fansCount.set(buildCountSpan(result.fans, "粉丝"));
                                goldCount.set(buildStatSpan("当前剩余", result.gold, "金币", R.color.colorAccent_light_2));
                                experienceCount.set(buildStatSpan("还差", result.difference, "经验", R.color.green));
                                levelCount.set(buildStatSpan("当前等级 LV", result.level, "", R.color.white));
                                goodCount.set(buildStatSpan("+", result.good, "", R.color.colorAccent_light_2));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Unlike loadMineStats, this method has no logged-out guard and fires no uiEvent.
     */
    public void loadReplyCount() {
        model.get(new SelectMyRepliesNumberRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                MineInfo result = response.getBean(MineInfo.class, false);
                                replyCount.set(buildCountSpan(result.replies, "回复"));
                                // A realTime greater than 0 turns the reply dot on. Because the
                                // event goes through the global RxBus, any other subscriber also
                                // receives it.
                                RxBus.getDefault().post(new RefreshUnreadEvent(result.realTime > 0));
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Fetches the profile, merges it into the stored user, persists it, and then broadcasts
     * RefreshUserEvent so updateUserState re-reads the saved data.
     */
    public void refreshUserInfo() {
        model.get(new FindUserInfoRq())
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {

                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                User result = response.getBean(User.class, false);
                                User user = ZLUser.getUser();
                                // refresh merges the server result into the existing stored User
                                // object rather than replacing it.
                                user.refresh(result);
                                ZLUser.getCurrentUser().saveUserInfo(user);
                                // The event is posted after saveUserInfo, so updateUserState reads
                                // the refreshed user when the event reaches it.
                                RxBus.getDefault().post(new RefreshUserEvent());
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Subscribes to RefreshUserEvent and RefreshUnreadEvent on the global RxBus, and events
        // posted before this call are not received. A null event is ignored by both listeners.
        userRefreshDisposable = RxBus.getDefault().toObservable(RefreshUserEvent.class).subscribe(new Consumer<RefreshUserEvent>() {
            @Override
            public void accept(RefreshUserEvent refreshUserEvent) throws Exception {
                if (refreshUserEvent == null) {
                    return;
                }
                // Re-reads ZLUser, so a logout shows up as reset statistics and a refresh shows up
                // as new profile fields.
                updateUserState();
            }
        });
        unreadDisposable = RxBus.getDefault().toObservable(RefreshUnreadEvent.class).subscribe(new Consumer<RefreshUnreadEvent>() {
            @Override
            public void accept(RefreshUnreadEvent event) throws Exception {
                if (event == null) {
                    return;
                }
                replyDotVisibility.set(event.isShow ? View.VISIBLE : View.GONE);
            }
        });
        // Registered with RxSubscriptions so removeRxBus can take both listeners off again.
        RxSubscriptions.add(userRefreshDisposable);
        RxSubscriptions.add(unreadDisposable);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        // Removes the two listeners stored by the last registerRxBus call, after the base class
        // does its own removal.
        RxSubscriptions.remove(userRefreshDisposable);
        RxSubscriptions.remove(unreadDisposable);
    }

    /**
     * Inner class, so each instance is tied to this ViewModel; it groups the events that the view
     * observes.
     */
    public class UIChangeObservable {
        public SingleLiveEvent uiEvent = new SingleLiveEvent();
    }
}
