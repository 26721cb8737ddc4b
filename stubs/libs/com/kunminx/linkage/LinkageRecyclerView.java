/*
 * Stand-in for linkage-recyclerview (com.kunminx.linkage), which Maven Central does not serve.
 * Two linked lists side by side: on the left the groups (the headers of the grouped list), on the
 * right the whole grouped list. A tap on a group scrolls the right list to that group's header, and
 * scrolling the right list selects the group it shows. The rows come from the app's configs.
 */
package com.kunminx.linkage;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.kunminx.linkage.adapter.viewholder.LinkagePrimaryViewHolder;
import com.kunminx.linkage.adapter.viewholder.LinkageSecondaryViewHolder;
import com.kunminx.linkage.bean.BaseGroupedItem;
import com.kunminx.linkage.contract.ILinkagePrimaryAdapterConfig;
import com.kunminx.linkage.contract.ILinkageSecondaryAdapterConfig;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a group list beside a grouped list three times its width, both filled by init, which must
 * run before select changes anything. init records each header's title and position, a tap on a
 * group scrolls the right list to that header, and each scroll selects the last group whose header
 * sits at or above the first visible row. For example, headers at 0 and 5 with row 6 first select
 * group 1. select rebinds only the old and new group rows, so the configs learn which group is
 * selected.
 */
public class LinkageRecyclerView<T extends BaseGroupedItem.ItemInfo> extends LinearLayout {
    private final RecyclerView primary;
    private final RecyclerView secondary;
    private final LinearLayoutManager secondaryLayout;
    private final List<String> groups = new ArrayList<>();
    /** The position in the grouped list of each group's header. */
    private final List<Integer> headerPositions = new ArrayList<>();
    private int selected;

    public LinkageRecyclerView(Context context) {
        this(context, null);
    }

    public LinkageRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        primary = new RecyclerView(context);
        primary.setLayoutManager(new LinearLayoutManager(context));
        addView(primary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        secondary = new RecyclerView(context);
        secondaryLayout = new LinearLayoutManager(context);
        secondary.setLayoutManager(secondaryLayout);
        addView(secondary, new LayoutParams(0, LayoutParams.MATCH_PARENT, 3));
        secondary.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int first = secondaryLayout.findFirstVisibleItemPosition();
                int group = 0;
                for (int i = 0; i < headerPositions.size(); i++) {
                    if (headerPositions.get(i) <= first) group = i;
                }
                select(group);
            }
        });
    }

    /** Shows the grouped list (headers followed by their items) with the given row configs. */
    public void init(List<BaseGroupedItem<T>> items, ILinkagePrimaryAdapterConfig primaryConfig,
                     ILinkageSecondaryAdapterConfig<T> secondaryConfig) {
        groups.clear();
        headerPositions.clear();
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).isHeader) {
                groups.add(items.get(i).header);
                headerPositions.add(i);
            }
        }
        selected = 0;
        primary.setAdapter(new RecyclerView.Adapter<LinkagePrimaryViewHolder>() {
            @Override
            public LinkagePrimaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                return new LinkagePrimaryViewHolder(inflate(parent, primaryConfig.getLayoutId()));
            }

            @Override
            public void onBindViewHolder(LinkagePrimaryViewHolder holder, int position) {
                String title = groups.get(position);
                ((TextView) holder.itemView.findViewById(primaryConfig.getGroupTitleViewId())).setText(title);
                holder.itemView.setOnClickListener(v -> {
                    int group = holder.getAdapterPosition();
                    if (group == RecyclerView.NO_POSITION) return;
                    secondaryLayout.scrollToPositionWithOffset(headerPositions.get(group), 0);
                    select(group);
                });
                primaryConfig.onBindViewHolder(holder, position == selected, title);
            }

            @Override
            public int getItemCount() {
                return groups.size();
            }
        });
        secondary.setAdapter(new RecyclerView.Adapter<LinkageSecondaryViewHolder>() {
            @Override
            public int getItemViewType(int position) {
                return items.get(position).isHeader ? 1 : 0;
            }

            @Override
            public LinkageSecondaryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                int layout = viewType == 1 ? secondaryConfig.getHeaderLayoutId() : secondaryConfig.getLayoutId();
                return new LinkageSecondaryViewHolder(inflate(parent, layout));
            }

            @Override
            public void onBindViewHolder(LinkageSecondaryViewHolder holder, int position) {
                BaseGroupedItem<T> item = items.get(position);
                if (item.isHeader) {
                    ((TextView) holder.itemView.findViewById(secondaryConfig.getHeaderTextViewId())).setText(item.header);
                    secondaryConfig.onBindHeaderViewHolder(holder, item);
                } else {
                    secondaryConfig.onBindViewHolder(holder, item);
                }
            }

            @Override
            public int getItemCount() {
                return items.size();
            }
        });
    }

    private void select(int group) {
        if (group == selected || primary.getAdapter() == null) return;
        int old = selected;
        selected = group;
        primary.getAdapter().notifyItemChanged(old);
        primary.getAdapter().notifyItemChanged(group);
    }

    private static View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }
}
