/*
 * Shows the fans list on a toolbar page backed by FansVM. It reloads through loadingEvent when the
 * page becomes visible or whenever the list is still empty.
 */
package com.quavolix.cn.ui.fragment.mine.page;

import com.quavolix.cn.base.SimplePageWithToolbarFragment;
import com.quavolix.cn.ui.fragment.mine.vm.FansVM;

public class FansFragment extends SimplePageWithToolbarFragment<FansVM> {

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        super.onVisibilityChanged(isVisible);
            //刷新数据
            try {
                // Because of the OR, an empty list also reloads when the page is being hidden.
                // Exceptions from the call are caught and printed.
                if (isVisible||viewModel.items.isEmpty()) {
                    viewModel.uiEvents.loadingEvent.call();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
    }
    @Override
    public boolean isLazyVisible() {
        return false;
    }

}
