/*
 * Stand-in for linkage-recyclerview (com.kunminx.linkage), which Maven Central does not serve.
 * Supplied by the app: how the headers and items of the secondary list look, and what they do.
 */
package com.kunminx.linkage.contract;

import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;

public interface ILinkageSecondaryAdapterConfig<T extends BaseGroupedItem.ItemInfo> {
    /** The layout of one item row. */
    int getLayoutId();

    /** The layout of one group header. */
    int getHeaderLayoutId();

    /** The id of the TextView in the header layout that shows the group title. */
    int getHeaderTextViewId();

    void onBindViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);

    /** Called after the header's title is set. */
    void onBindHeaderViewHolder(LinkageSecondaryViewHolder holder, BaseGroupedItem<T> item);
}
