/*
 * Edits the user's personal signature. The editor is prefilled from the current ZLUser. When
 * CommonVM fires refreshEvent, the editor text is copied into signatureInput and then submitted.
 */
package com.quavolix.cn.ui.fragment.home.page;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.data.entity.ZLUser;
import com.quavolix.cn.databinding.FragmentSignatureBinding;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;
import com.quavolix.cn.utils.MyStringUtils;

public class SignatureFragment extends ZLBaseFragment<FragmentSignatureBinding, CommonVM> {
    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_signature;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle b) {
        super.initData(b);
        // The page title is the Chinese label for a personal signature.
        viewModel.setTitle("个性签名");


        try {
            // A null signature is shown as an empty string via checkNull. Any exception leaves the
            // editor as it was and is printed.
            binding.edit.setContentText(MyStringUtils.checkNull(ZLUser.getUser().signature, ""));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        viewModel.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                // The copy must come first, so that signatureInput holds the editor's current text
                // when onSignatureSubmit runs.
                viewModel.signatureInput.set(binding.edit.getContentText());
                viewModel.onSignatureSubmit();
            }
        });
    }
}
