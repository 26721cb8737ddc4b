/*
 * Represents one author row in a paged list and holds the author plus a styled multi-line summary
 * built once in the constructor. The summary skips null or empty fields and cuts the tag text to
 * 25 characters plus an ellipsis. detailsCommand opens AuthorDetailsFragment in a container
 * activity and passes the author's id under "authorId".
 */
package com.quavolix.cn.ui.fragment.common.vm;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SpanUtils;
import com.quavolix.cn.base.model.SimplePageViewModel;
import com.quavolix.cn.data.entity.interfaces.IAuthor;
import com.quavolix.cn.ui.fragment.common.AuthorDetailsFragment;
import com.quavolix.cn.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

public class ItemAuthorVM extends MultiItemViewModel<SimplePageViewModel> {


    public ObservableField<IAuthor> author = new ObservableField<>();

    public ObservableField<CharSequence> authorSpanText = new ObservableField<>();


    public BindingCommand detailsCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // author is read at tap time, so the id comes from whatever bean author holds when the
            // row is tapped.
            viewModel.startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(), new ARouterUtils.Builder()
                    .put("authorId", author.get().id())
                    .build());
        }
    });

    public ItemAuthorVM(@NonNull SimplePageViewModel viewModel, IAuthor bean) {
        super(viewModel);
        author.set(bean);
        // The layout matches AuthorVM.bindAuthorInfo except that the tag text is truncated. A
        // trailing line break remains when the synopsis is empty.
        SpanUtils authorInfoUtils = new SpanUtils();
        if (!TextUtils.isEmpty(bean.name())) {
            authorInfoUtils.append((CharSequence) String.format("昵称:%s", bean.name()));
            authorInfoUtils.appendLine();
        }
        if (!TextUtils.isEmpty(bean.age())) {
            authorInfoUtils.append((CharSequence) String.format("年龄/生日:%s", bean.age()));
            authorInfoUtils.appendLine();
        }
        if (!TextUtils.isEmpty(bean.city())) {
            authorInfoUtils.append((CharSequence) String.format("城市:%s", bean.city()));
            authorInfoUtils.appendLine();
        }
        if (!TextUtils.isEmpty(bean.synopsis())) {
            authorInfoUtils.append((CharSequence) String.format("标签:%s", truncateSynopsis(bean.synopsis())));
        }
        authorSpanText.set(authorInfoUtils.create());

    }


    private String truncateSynopsis(String synopsis) {

        // For example, a 30-character synopsis keeps its first 25 characters plus "...", 28
        // characters in all. A synopsis of 25 characters or fewer is returned unchanged.
        if (synopsis.length() > 25) {
            synopsis = String.format("%s...", synopsis.substring(0, 25));
        }
        return synopsis;
    }


}
