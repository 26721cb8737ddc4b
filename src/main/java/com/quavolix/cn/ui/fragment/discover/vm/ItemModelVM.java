/*
 * Builds one model row of the ranking list. It keeps the model entry, a multi-line caption and its
 * rank text, and when tapped it opens the author details page for that model's id.
 */
package com.quavolix.cn.ui.fragment.discover.vm;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SpanUtils;
import com.quavolix.cn.data.entity.RankingListByModelInfo;
import com.quavolix.cn.ui.fragment.common.AuthorDetailsFragment;
import com.quavolix.cn.utils.router.ARouterUtils;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

//模特item ViewModel
public class ItemModelVM extends MultiItemViewModel<DiscoverVM> {
    public ObservableField<RankingListByModelInfo.DataBean> modelInfo = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> infoText = new ObservableField<>();
    public ObservableField<String> indexText = new ObservableField<>();
    //用户点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // Reads the entry set in the constructor and passes only its id, under the key
            // "authorId".
            viewModel.startContainerActivity(AuthorDetailsFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("authorId", modelInfo.get().id).build()
            );
        }
    });

    public ItemModelVM(@NonNull DiscoverVM viewModel, RankingListByModelInfo.DataBean modelDataBean, String index) {
        super(viewModel);
        modelInfo.set(modelDataBean);
        SpanUtils span = new SpanUtils();
        // A line is added only for each non-empty field, and every line except the city ends in a
        // line break. For example, name "A", empty age and city "B" give "昵称:A" then "城市:B", while
        // an empty city leaves a trailing break.
        if (!TextUtils.isEmpty(modelDataBean.name)) {
            span.append(String.format("昵称:%s", modelDataBean.name));
            span.appendLine();
        }
        if (!TextUtils.isEmpty(modelDataBean.age)) {
            span.append(String.format("年龄/生日:%s", modelDataBean.age));
            span.appendLine();
        }
        if (!TextUtils.isEmpty(modelDataBean.city))
            span.append(String.format("城市:%s", modelDataBean.city));
        infoText.set(span.create());
        // The rank text comes from the caller, which numbers rows from 1.
        indexText.set(index);
    }

}
