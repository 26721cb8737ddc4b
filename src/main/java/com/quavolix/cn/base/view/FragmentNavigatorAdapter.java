package com.quavolix.cn.base.view;

import androidx.fragment.app.Fragment;

/**
 * <pre>
 *     desc   : Fragment导航适配器
 * </pre>
 */

public interface FragmentNavigatorAdapter {

    /**
     * 获取某个位置的Fragment的Tag
     *
     * @param position 位置
     */
    String getTag(int position);

    /**
     * 获取Item的数量
     */
    int getCount();

    /**
     * 获取指定位置的Fragment
     *
     * @param position 要切换到的位置
     * @return 新建的Fragment
     */
    Fragment createFragment(int position);
}
