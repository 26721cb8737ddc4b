/*
 * Edits the withdrawal account through WalletVM. initData sets up the toolbar and loads the
 * account. Each startRefreshEvent then either switches the screen into edit mode or, when it is
 * already editing, validates both fields. If they are valid it sends an add request or an update
 * request to the same submitRequest call.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.databinding.FragmentAccountBinding;
import com.quavolix.cn.request.user.AddAccountRq;
import com.quavolix.cn.request.user.UpdateAccountRq;
import com.quavolix.cn.ui.fragment.mine.vm.WalletVM;
import com.quavolix.cn.utils.MyStringUtils;
import com.quavolix.cn.utils.XToastUtils;

public class AccountFragment extends ZLBaseFragment<FragmentAccountBinding, WalletVM> {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_account;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        // The title, right text and title visibility are set before loadAccount, so the toolbar is
        // ready while the account loads.
        viewModel.setTitle("提现帐号");
        viewModel.setRightText("编辑");
        viewModel.setTitleVisibility(View.VISIBLE);

        viewModel.loadAccount();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.uiEvents.startRefreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (viewModel.editMode.get()) {
                    // Both the name and the number go to checkArgs. If the check fails, a "填写不全"
                    // toast is shown and the handler returns, so the screen stays in edit mode and
                    // nothing is sent.
                    boolean acc = MyStringUtils.checkArgs(new String[]{viewModel.accountName.get(),viewModel.accountNumber.get()});
                    if(!acc){
                        XToastUtils.error("填写不全");
                        return;
                    }
                    // An empty or null accountId means no saved account yet, so an add request is
                    // built. Otherwise the id is kept and an update request is sent. In both cases
                    // the name and number are trimmed first.
                    if(TextUtils.isEmpty(viewModel.accountId.get())) {
                        // 新增
                        AddAccountRq rq = new AddAccountRq(viewModel.accountName.get().trim(),viewModel.accountNumber.get().trim());
                        viewModel.submitRequest(rq);
                    }else{
                        //编辑
                        UpdateAccountRq rq = new UpdateAccountRq(viewModel.accountId.get(),viewModel.accountName.get().trim(),viewModel.accountNumber.get().trim());
                        viewModel.submitRequest(rq);
                    }
                } else {
                    // This branch only runs when editMode is false, so it always turns edit mode
                    // on and sets the right text to "完成". The handler itself never turns edit mode
                    // back off.
                    viewModel.editMode.set(!viewModel.editMode.get());
                    viewModel.setRightText(viewModel.editMode.get()?"完成":"编辑");
                }
            }
        });
    }
}
