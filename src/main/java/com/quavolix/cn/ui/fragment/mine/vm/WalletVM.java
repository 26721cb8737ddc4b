/*
 * Backs the wallet screen. It loads the user's balance and gold, the first payout account, and the
 * exchange and money option lists from the repository, and exposes them through observable fields
 * for binding. Tapping an option in payAdapter stores its money, content and id, and the exchange
 * and withdraw actions read those stored values to build their requests. Most requests share one
 * chain: RxUtils scheduling, handing the subscription to this view model, and a dialog shown on
 * subscribe and dismissed in doFinally. A succeeded submission shows the server message and closes
 * the page with finish().
 */
package com.quavolix.cn.ui.fragment.mine.vm;

import android.app.Application;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.quavolix.cn.R;
import com.quavolix.cn.base.model.ToolbarViewModel;
import com.quavolix.cn.data.Repository;
import com.quavolix.cn.data.entity.AccountInfo;
import com.quavolix.cn.data.entity.ExchangeListInfo;
import com.quavolix.cn.data.entity.PayEntity;
import com.quavolix.cn.data.entity.TakeMoneyListInfo;
import com.quavolix.cn.data.entity.User;
import com.quavolix.cn.data.http.BasicsRequest;
import com.quavolix.cn.data.http.JsonHandleSubscriber;
import com.quavolix.cn.data.http.JsonResponse;
import com.quavolix.cn.request.AddExchangeRq;
import com.quavolix.cn.request.FindExchangeListRq;
import com.quavolix.cn.request.FindMoneyListRq;
import com.quavolix.cn.request.user.AddUserExtractRq;
import com.quavolix.cn.request.user.FindAccountBq;
import com.quavolix.cn.request.user.FindUserInfoRq;
import com.quavolix.cn.ui.fragment.mine.adapter.PayItemAdapter;
import com.quavolix.cn.ui.fragment.mine.page.AccountFragment;
import com.quavolix.cn.ui.fragment.mine.page.TransformGoldFragment;
import com.quavolix.cn.ui.fragment.mine.page.WithdrawFragment;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.Utils;
import com.quavolix.cn.utils.XToastUtils;
import com.xuexiang.xui.utils.SpanUtils;

import java.util.List;

import me.goldze.mvvmhabit.base.BaseApplication;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;
import me.goldze.mvvmhabit.bus.event.SingleLiveEvent;
import me.goldze.mvvmhabit.utils.RxUtils;
import me.jessyan.autosize.utils.AutoSizeUtils;

public class WalletVM extends ToolbarViewModel<Repository> {
    //当前收费选中项
    public ObservableField<String> withdrawAmount = new ObservableField<>();
    /**
     * selectedPayId is what exchange() sends and withdrawAmount is what withdraw() sends; in this
     * class both are filled only by itemClickCommand, so nothing is submitted before an option is
     * tapped.
     */
    public ObservableField<String> selectedContent = new ObservableField<>();
    public ObservableField<String> selectedPayId = new ObservableField<>();

    public ObservableField<String> accountName = new ObservableField<>();
    public ObservableField<String> accountId = new ObservableField<>();
    public ObservableField<String> accountNumber = new ObservableField<>();

    public ObservableField<String> exchangeTip = new ObservableField<>("兑换比例为1000:1;每次兑换需扣除部分手续费。");
    public ObservableField<TakeMoneyListInfo> takeMoneyInfo = new ObservableField<>();
    public ObservableField<ExchangeListInfo> exchangeInfo = new ObservableField<>();
    public ObservableBoolean editMode = new ObservableBoolean(false);
    /**
     * These initializers call buildAmountSpan while the object is still being constructed; this
     * works because that method takes its context from BaseApplication rather than from the
     * constructor argument. Until loadUserInfo succeeds, both lines show "0.00" under their
     * labels.
     */
    public ObservableField<CharSequence> incomeText = new ObservableField<>(buildAmountSpan("0.00", "收入(元)"));
    public ObservableField<CharSequence> goldText = new ObservableField<>(buildAmountSpan("0.00", "金币"));

    public UIChangeObservable uiEvents = new UIChangeObservable();

    /**
     * Created with no data; itemClickCommand reads entries from it by position, so the list must
     * be filled before taps can select anything.
     */
    public PayItemAdapter payAdapter = new PayItemAdapter(null);

    public WalletVM(@NonNull Application application, Repository model) {
        super(application, model);

        setTitle("我的钱包");

    }

    /**
     * Holds one-shot events for the view: onRightClick sends startRefreshEvent, and
     * finishRefreshEvent is sent each time loadUserInfo ends.
     */
    public class UIChangeObservable {

        //刷新
        public SingleLiveEvent finishRefreshEvent = new SingleLiveEvent<>();
        public SingleLiveEvent startRefreshEvent = new SingleLiveEvent<>();

        public UIChangeObservable() {
        }
    }

    /**
     * Reloads only balance and gold, not the account or the option lists.
     */
    public BindingCommand refreshCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            loadUserInfo();
        }
    });

    /**
     * Runs withdraw(), which sends the amount request, not exchange().
     */
    public BindingCommand exchangeCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            withdraw();
        }
    });

    /**
     * Runs exchange(), which sends the selected option id.
     */
    public BindingCommand withdrawCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            exchange();
        }
    });

    public BindingCommand withdrawPageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(WithdrawFragment.class.getCanonicalName());
        }
    });
    public BindingCommand transformGoldCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(TransformGoldFragment.class.getCanonicalName());
        }
    });
    public BindingCommand emptyCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {

        }
    });
    /**
     * 打开账户页面
     */
    public BindingCommand accountPageCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            startContainerActivity(AccountFragment.class.getCanonicalName());
        }
    });
    /**
     * 选择收费项
     */
    public BindingCommand itemClickCommand = new BindingCommand<>(new BindingConsumer<Integer>() {
        @Override
        public void call(Integer position) {
            try {
                // A negative position is dropped before getItem is asked for it.
                if (position < 0) {
                    return;
                }
                // A throw from getItem or a null item is caught below before any field is set, so
                // the previous selection stays as it was.
                PayEntity item = payAdapter.getItem(position);

                // Missing money or content falls back to "0". The id is stored as given, so a null
                // id leaves selectedPayId empty and exchange() will refuse to send.
                withdrawAmount.set(MyStringUtils.checkNull(item.getMoney(), "0"));
                selectedContent.set(MyStringUtils.checkNull(item.getContent(), "0"));
                selectedPayId.set(item.getId());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    });

    private void exchange() {
        String payId = selectedPayId.get();
        // A null or empty id stops here with an error toast and no request.
        if (TextUtils.isEmpty(payId)) {
            XToastUtils.error("请先选择要兑换的金币");
            return;
        }
        AddExchangeRq rq = new AddExchangeRq(payId);
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                XToastUtils.success(response.getMsg());

                                // Only a succeeded response closes the page; this callback does
                                // nothing for any other response, so the selection stays in place.
                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void withdraw() {
        // payId here holds the withdrawAmount text taken from the tapped item's money.
        String payId = withdrawAmount.get();
        if (TextUtils.isEmpty(payId)) {
            XToastUtils.error("请先选择提现金额");
            return;
        }
        // Converts the amount to hundredths before sending, e.g. "50" becomes 5000. Text that is
        // not a whole number, such as "12.5", makes parseInt throw before any request is built.
        int money = Integer.parseInt(payId) * 100;
        AddUserExtractRq rq = new AddUserExtractRq(money);
        model.post(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                XToastUtils.success(response.getMsg());

                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    @Override
    public void onRightClick() {
        // The base toolbar handling runs first, then the view is asked to start a refresh through
        // startRefreshEvent.
        super.onRightClick();
        uiEvents.startRefreshEvent.call();
    }

    /**
     * Fetches the user's payout accounts and copies the first one into the account fields.
     */
    public void loadAccount() {
        FindAccountBq accountBq = new FindAccountBq();
        model.get(accountBq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {

                    @Override
                    public void onDefinedError(int code) {
                        // On a server-defined error code, this flips editMode and relabels the
                        // toolbar's right button to match. For example, false becomes true and the
                        // label becomes "完成".
                        super.onDefinedError(code);
                        editMode.set(!editMode.get());
                        setRightText(editMode.get() ? "完成" : "编辑");
                    }

                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                AccountInfo info = response.getBean(AccountInfo.class, true);
                                List<AccountInfo.DataBean> dataBeans = Utils.transform(info.data);
                                // An empty list leaves accountId, accountName and accountNumber as
                                // they were.
                                if (!dataBeans.isEmpty()) {
                                    AccountInfo.DataBean dataBean = dataBeans.get(0);
                                    accountId.set(dataBean.id);
                                    accountName.set(dataBean.name);
                                    accountNumber.set(dataBean.account);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadExchangeList() {
        FindExchangeListRq rq = new FindExchangeListRq();
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                ExchangeListInfo info = response.getBean(ExchangeListInfo.class, true);
                                // The whole parsed object is published for binding; a failed parse
                                // is caught below and leaves the previous value.
                                exchangeInfo.set(info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadMoneyList() {
        FindMoneyListRq rq = new FindMoneyListRq();
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                TakeMoneyListInfo info = response.getBean(TakeMoneyListInfo.class, true);
                                // Same pattern as the exchange list: the whole parsed object
                                // replaces takeMoneyInfo only on success.
                                takeMoneyInfo.set(info);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    public void loadUserInfo() {
        FindUserInfoRq rq = new FindUserInfoRq();
        model.get(rq)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> {

                })
                .doFinally(() -> {
                    // doFinally runs on success, error and disposal alike, so the view is told to
                    // stop refreshing in every case.
                    uiEvents.finishRefreshEvent.call();
                })
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                User info = response.getBean(User.class, false);
                                // A null balance shows "0.00" and a null gold count shows "0".
                                // Both lines are rebuilt with the same span layout used at
                                // construction.
                                incomeText.set(buildAmountSpan(
                                        MyStringUtils.checkNull(info.balance, "0.00"), "收入(元)"));

                                goldText.set(buildAmountSpan(
                                        MyStringUtils.checkNull(info.gold, "0"), "金币"));
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    /**
     * Builds two lines: the label at 12sp, then the amount in bold at 20sp in the white color
     * resource. Sizes go through AutoSizeUtils.sp2px, so buildAmountSpan("0.00", "金币") gives a
     * small "金币" above a large bold "0.00".
     */
    private CharSequence buildAmountSpan(String amount, String label) {
        return new SpanUtils()
                .append(label).setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 12))
                .appendLine()
                .append(
                        new SpanUtils()
                                .append(amount)
                                .setBold()
                                .setFontSize(AutoSizeUtils.sp2px(BaseApplication.getInstance(), 20))
                                .setSpans(new Object[]{new ForegroundColorSpan(BaseApplication.getInstance().getResources().getColor(R.color.white))})
                                .create()
                )
                .create();
    }

    /**
     * Posts whatever request the caller passes, with the same dialog handling as the other
     * submissions, and closes the page when the server reports success.
     */
    public void submitRequest(BasicsRequest request) {
        model.post(request)
                .compose(RxUtils.schedulersTransformer())
                .doOnSubscribe(this)
                .doOnSubscribe(disposable -> showDialog())
                .doFinally(() -> dismissDialog())
                .subscribe(new JsonHandleSubscriber() {
                    @Override
                    public void onSucceed(JsonResponse response) {
                        try {
                            if (response.isSucceed()) {
                                XToastUtils.success(response.getMsg());

                                finish();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }
}
