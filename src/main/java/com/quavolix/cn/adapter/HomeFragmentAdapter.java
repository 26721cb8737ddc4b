package com.quavolix.cn.adapter;

import androidx.fragment.app.Fragment;

import com.quavolix.cn.base.view.FragmentNavigatorAdapter;
import com.quavolix.cn.utils.router.ARouterUtils;

/**
 * Pages of MainActivity's bottom tabs, in tab order: home, video wallpapers, forum, mine. Each page
 * is created through its route, and the route also serves as the fragment's tag.
 */
public class HomeFragmentAdapter implements FragmentNavigatorAdapter {

    public static final String[] TAB_PATHS = {"/Fragment/Home", "/Fragment/Wallpaper", "/Fragment/ForumMain", "/Fragment/Mine"};

    @Override
    public String getTag(int position) {
        return TAB_PATHS[position];
    }

    @Override
    public int getCount() {
        return TAB_PATHS.length;
    }

    @Override
    public Fragment createFragment(int position) {
        return ARouterUtils.navigationWhitFragment(TAB_PATHS[position]);
    }
}
