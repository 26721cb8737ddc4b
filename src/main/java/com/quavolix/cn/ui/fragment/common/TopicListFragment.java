/*
 * Loads the topic catalogue, turns it into one flat list of category headers and topic rows, and
 * shows it in a linked two-pane list. initData starts the load; the topicInfo callback then
 * rebuilds the list each time the data changes. Tapping a topic posts its info on RxBus and closes
 * the page, so the opening screen receives the choice as an event.
 */
package com.quavolix.cn.ui.fragment.common;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.Observable;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.quavolix.cn.R;
import com.quavolix.cn.base.ZLBaseFragment;
import com.quavolix.cn.base.view.linkage.TopicLinkagePrimaryAdapterConfig;
import com.quavolix.cn.base.view.linkage.TopicLinkageSecondaryAdapterConfig;
import com.quavolix.cn.data.entity.TopicListInfo;
import com.quavolix.cn.data.entity.linkage.TopicGroupedItem;
import com.quavolix.cn.databinding.FragmentTopicListBinding;
import com.quavolix.cn.ui.fragment.common.vm.CommonVM;
import com.quavolix.cn.utils.Utils;

import java.util.ArrayList;
import java.util.List;

import me.goldze.mvvmhabit.bus.RxBus;

/**
 * 类描述：话题列表
 */
public class TopicListFragment extends ZLBaseFragment<FragmentTopicListBinding, CommonVM> implements TopicLinkageSecondaryAdapterConfig.OnSecondaryItemClickListener {

    @Override
    public int initContentView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return R.layout.fragment_topic_list;
    }

    @Override
    public int initVariableId() {
        return 9;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        super.initData(savedInstanceState);
        viewModel.loadTopic();
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        binding.toolbar.setTitle(R.string.title_topic);
        binding.toolbar.setNavigationIcon(R.drawable.ic_round_close);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The close icon ends the page without posting any topic.
                viewModel.finish();
            }
        });
        viewModel.topicInfo.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs on each topicInfo change and rebuilds the whole list; it requires topicInfo
                // to hold a non-null value with data.
                refreshTopicList(Utils.transform(viewModel.topicInfo.get().data));
            }
        });
    }

    /**
     * 刷新话题列表
     */
    private void refreshTopicList(List<TopicListInfo.DataBean> topics) {
        final List list = buildTopicItems(topics);
        //一对多联动列表
        binding.linkage.init(list, new TopicLinkagePrimaryAdapterConfig(), new TopicLinkageSecondaryAdapterConfig(this));
    }

    /**
     * 构建话题列表
     */
    private List<BaseGroupedItem> buildTopicItems(List<TopicListInfo.DataBean> list) {
        List<BaseGroupedItem> items = new ArrayList<>();
        // Each header is followed directly by its topics, which keeps every row under its
        // category. Example: category A with 2 topics and B with none gives [header A, A1, A2]; B
        // is skipped.
        for (TopicListInfo.DataBean bean : list) {
            List<TopicListInfo.DataBean.TopicBean> topics = Utils.transform(bean.topic);
            if (topics.isEmpty()) {
                continue;
            }
            items.add(new TopicGroupedItem(true, bean.categoryName));
            for (TopicListInfo.DataBean.TopicBean topicBean : topics) {
                // The row stores the category name as well, so a tapped item carries its category.
                TopicGroupedItem.ItemInfo info = new TopicGroupedItem.ItemInfo(topicBean.sybjectName, bean.categoryName, topicBean.content, topicBean.lcon);
                info.setId(topicBean.id);
                items.add(new TopicGroupedItem(info));
            }
        }
        return items;
    }

    @Override
    public void onSecondaryItemClick(LinkageSecondaryViewHolder holder, ViewGroup parent, BaseGroupedItem<TopicGroupedItem.ItemInfo> item) {
        // Posts only the item's info object, not the grouped item, then finishes the page.
        RxBus.getDefault().post(item.info);
        viewModel.finish();
    }
}
