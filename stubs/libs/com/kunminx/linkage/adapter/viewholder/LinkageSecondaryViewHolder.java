/*
 * Stand-in for linkage-recyclerview (com.kunminx.linkage), which Maven Central does not serve.
 * A row of the secondary list: a group header or an item.
 */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinkageSecondaryViewHolder extends RecyclerView.ViewHolder {
    public LinkageSecondaryViewHolder(View itemView) {
        super(itemView);
    }
}
