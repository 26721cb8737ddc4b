/*
 * Stand-in for linkage-recyclerview (com.kunminx.linkage), which Maven Central does not serve.
 * A row of the primary (group) list.
 */
package com.kunminx.linkage.adapter.viewholder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class LinkagePrimaryViewHolder extends RecyclerView.ViewHolder {
    public LinkagePrimaryViewHolder(View itemView) {
        super(itemView);
    }
}
