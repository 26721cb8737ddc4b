package com.quavolix.cn.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Pager of ready-made views with a title each, as the emotion keyboard's tabs use it. Pages and
 * titles keep the order in which addPage is called.
 */
public class TabViewPagerAdapter extends PagerAdapter {

    public final List<View> pages = new ArrayList<>();
    public final List<String> titles = new ArrayList<>();

    public void addPage(View page, String title) {
        pages.add(page);
        titles.add(title);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        View page = pages.get(position);
        container.addView(page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles.get(position);
    }
}
