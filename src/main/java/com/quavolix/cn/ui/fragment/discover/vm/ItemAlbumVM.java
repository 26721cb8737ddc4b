/*
 * Builds one album row of the ranking list. It keeps the album entry, a two-line caption and its
 * rank text, and when tapped it opens the picture list page with the entry.
 */
package com.quavolix.cn.ui.fragment.discover.vm;

import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.blankj.utilcode.util.SpanUtils;
import com.quavolix.cn.data.entity.RankingListByAlbumInfo;
import com.quavolix.cn.ui.fragment.common.PictureListFragment;
import com.quavolix.cn.utils.router.ARouterUtils;
import com.xuexiang.xutil.net.JsonUtil;

import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;

//相册item ViewModel
public class ItemAlbumVM extends MultiItemViewModel<DiscoverVM> {
    public ObservableField<RankingListByAlbumInfo.DataBean> albumInfo = new ObservableField<>();
    public ObservableField<SpannableStringBuilder> titleText = new ObservableField<>();
    public ObservableField<String> indexText = new ObservableField<>();
    //用户点击事件
    public BindingCommand clickCommand = new BindingCommand(new BindingAction() {
        @Override
        public void call() {
            // The whole album entry is serialized to JSON and passed under the key "json", so the
            // target page receives every field rather than just an id.
            viewModel.startContainerActivity(PictureListFragment.class.getCanonicalName(),
                    new ARouterUtils.Builder().put("json", JsonUtil.toJson(albumInfo.get())).build());
        }
    });

    public ItemAlbumVM(@NonNull DiscoverVM viewModel, RankingListByAlbumInfo.DataBean albumInfo, String index) {
        super(viewModel);
        this.albumInfo.set(albumInfo);
        SpanUtils span = new SpanUtils();
        // Each part is added only when it is non-empty, and the line break follows the title. A
        // missing title therefore leaves only the "模特:..." line, and missing both gives empty
        // text.
        if (!TextUtils.isEmpty(albumInfo.categoryName)) {
            span.append(String.format("标题:%s", albumInfo.categoryName));
            span.appendLine();
        }
        if (!TextUtils.isEmpty(albumInfo.getBelles()))
            span.append(String.format("模特:%s", albumInfo.getBelles()));
        titleText.set(span.create());
        indexText.set(index);
    }
}
