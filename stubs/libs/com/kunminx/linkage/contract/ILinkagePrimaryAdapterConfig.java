/*
 * Stand-in for linkage-recyclerview (com.kunminx.linkage), which Maven Central does not serve.
 * Supplied by the app: how a row of the primary (group) list looks.
 */
package com.kunminx.linkage.contract;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;

public interface ILinkagePrimaryAdapterConfig {
    /** The layout of one group row. */
    int getLayoutId();

    /** The id of the TextView in that layout that shows the group title. */
    int getGroupTitleViewId();

    /** Called after the title is set; selected is true for the group shown on the right. */
    void onBindViewHolder(LinkagePrimaryViewHolder holder, boolean selected, String title);
}
