/*
 * Stand-in for JPTabBar (com.jpeng.jptabbar), which Maven Central does not serve.
 * A bottom bar of tabs, each an icon over a title with a badge dot. The selected tab shows its
 * selected icon and colour; a press selects the tab and tells the listener.
 */
package com.jpeng.jptabbar;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class JPTabBar extends LinearLayout {

    private int[] titles = new int[0];
    private int[] normalIcons = new int[0];
    private int[] selectedIcons = new int[0];
    private int normalColor = Color.GRAY;
    private int selectedColor = Color.BLACK;
    private int badgeColor = Color.RED;
    private int selected = -1;
    private OnTabSelectListener listener;
    private final List<ImageView> icons = new ArrayList<>();
    private final List<TextView> texts = new ArrayList<>();
    private final List<View> badges = new ArrayList<>();

    public JPTabBar(Context context) {
        this(context, null);
    }

    public JPTabBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    /** The tabs' titles, as string resource ids. */
    public JPTabBar setTitles(int... titles) {
        this.titles = titles;
        return this;
    }

    /** The icons of unselected tabs. */
    public JPTabBar setNormalIcons(int[] icons) {
        normalIcons = icons;
        return this;
    }

    /** The icons of the selected tab. */
    public JPTabBar setSelectedIcons(int... icons) {
        selectedIcons = icons;
        return this;
    }

    /** Builds the tabs and selects the first. */
    public void generate() {
        removeAllViews();
        icons.clear();
        texts.clear();
        badges.clear();
        float dp = getResources().getDisplayMetrics().density;
        for (int i = 0; i < titles.length; i++) {
            final int index = i;
            LinearLayout tab = new LinearLayout(getContext());
            tab.setOrientation(VERTICAL);
            tab.setGravity(Gravity.CENTER);
            FrameLayout iconBox = new FrameLayout(getContext());
            ImageView icon = new ImageView(getContext());
            iconBox.addView(icon, new FrameLayout.LayoutParams((int) (24 * dp), (int) (24 * dp)));
            View badge = new View(getContext());
            badge.setVisibility(GONE);
            iconBox.addView(badge, new FrameLayout.LayoutParams((int) (8 * dp), (int) (8 * dp), Gravity.END | Gravity.TOP));
            TextView text = new TextView(getContext());
            text.setText(titles[i]);
            text.setTextSize(11);
            tab.addView(iconBox);
            tab.addView(text);
            tab.setOnClickListener(v -> {
                if (listener == null || !listener.onInterruptSelect(index)) setSelectTab(index);
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
            icons.add(icon);
            texts.add(text);
            badges.add(badge);
        }
        setBadgeColor(badgeColor);
        selected = -1;
        if (!icons.isEmpty()) setSelectTab(0);
    }

    public void setNormalColor(int color) {
        normalColor = color;
        refresh();
    }

    public void setSelectedColor(int color) {
        selectedColor = color;
        refresh();
    }

    public void setBadgeColor(int color) {
        badgeColor = color;
        for (View badge : badges) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(color);
            badge.setBackground(dot);
        }
    }

    /** Selects the tab at index and tells the listener, if it is not selected already. */
    public void setSelectTab(int index) {
        if (index < 0 || index >= icons.size() || index == selected) return;
        selected = index;
        refresh();
        if (listener != null) listener.onTabSelect(index);
    }

    public void setTabListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /** Hides the badge dot of the tab at index. */
    public void hideBadge(int index) {
        if (index < badges.size()) badges.get(index).setVisibility(GONE);
    }

    /** Shows the badge dot of the tab at index. */
    public void showCircleBadge(int index) {
        if (index < badges.size()) badges.get(index).setVisibility(VISIBLE);
    }

    private void refresh() {
        for (int i = 0; i < icons.size(); i++) {
            boolean on = i == selected;
            int[] set = on && i < selectedIcons.length ? selectedIcons : normalIcons;
            if (i < set.length) icons.get(i).setImageResource(set[i]);
            texts.get(i).setTextColor(on ? selectedColor : normalColor);
        }
    }
}
