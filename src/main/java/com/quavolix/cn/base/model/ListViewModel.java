/*
 * Adds a bindable row list to the toolbar view model and keeps a page state in step with it. The
 * constructor registers listChangedCallback on items, so each insert, removal, move, change or
 * reset calls refreshState, which sets pageState to 1 when rows exist and 0 when empty.
 * itemBinding sends each row through bindItem, and subclasses supply the layout and binding
 * variable through the two abstract getters.
 */
package com.quavolix.cn.base.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;
import androidx.recyclerview.widget.DiffUtil;

import com.quavolix.cn.base.view.OnListChangedCallbackImpl;
import com.quavolix.cn.data.entity.StatefulEntity;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.MultiItemViewModel;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.OnItemBind;
import me.tatarka.bindingcollectionadapter2.collections.DiffObservableList;

public abstract class ListViewModel<M extends BaseModel> extends ToolbarViewModel<M> {
    /**
     * Starts in state 0, the empty-list value. The StatefulEntity is changed in place, so changes
     * reach observers only through notifyChange.
     */
    public ObservableField<StatefulEntity> pageState = new ObservableField<>(new StatefulEntity(0));

    /**
     * onChanged does not call super while the range callbacks do; all five finish with
     * refreshState on the changed list.
     */
    public OnListChangedCallbackImpl listChangedCallback =
            new OnListChangedCallbackImpl() {
                @Override
                public void onChanged(ObservableList sender) {
                    refreshState(sender);
                }

                @Override
                public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
                    super.onItemRangeChanged(sender, positionStart, itemCount);
                    refreshState(sender);
                }

                @Override
                public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
                    super.onItemRangeInserted(sender, positionStart, itemCount);
                    refreshState(sender);
                }

                @Override
                public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
                    super.onItemRangeMoved(sender, fromPosition, toPosition, itemCount);
                    refreshState(sender);
                }

                @Override
                public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
                    super.onItemRangeRemoved(sender, positionStart, itemCount);
                    refreshState(sender);
                }
            };

    /**
     * Both comparisons return false, so every new item counts as different from every old one in a
     * diff.
     */
    public DiffObservableList<MultiItemViewModel> diffItems = new DiffObservableList<>(new DiffUtil.ItemCallback<MultiItemViewModel>() {
        @Override
        public boolean areItemsTheSame(@NonNull MultiItemViewModel oldItem, @NonNull MultiItemViewModel newItem) {
            return false;
        }

        @Override
        public boolean areContentsTheSame(@NonNull MultiItemViewModel oldItem, @NonNull MultiItemViewModel newItem) {
            return false;
        }
    });

    public ObservableList<MultiItemViewModel> items = new ObservableArrayList<>();
    /**
     * Calls bindItem for each row, so an override of bindItem can pick a layout per position or
     * item.
     */
    public ItemBinding<MultiItemViewModel> itemBinding = ItemBinding.of(new OnItemBind<MultiItemViewModel>() {
        @Override
        public void onItemBind(@NonNull ItemBinding itemBinding, int position, MultiItemViewModel item) {
            bindItem(itemBinding, position, item);
        }
    });

    /**
     * By default every row uses the same variable id and layout.
     */
    public void bindItem(ItemBinding binding, int position, MultiItemViewModel item) {
        binding.set(getItemVariableId(), getItemLayoutId());
    }

    public abstract int getItemLayoutId();

    public abstract int getItemVariableId();

    /**
     * The entity is changed in place; ObservableField.set would not notify for the same reference,
     * so notifyChange is called directly.
     */
    public void setCurrentState(int currentState) {
        StatefulEntity state = pageState.get();
        state.setCurrentState(currentState);
        pageState.notifyChange();
    }

    public ListViewModel(@NonNull Application application) {
        this(application, null);
    }

    public ListViewModel(@NonNull Application application, M model) {
        super(application, model);
        // Removing first keeps a single registration. Field initializers have run after super
        // returns, so both fields exist here.
        items.removeOnListChangedCallback(listChangedCallback);
        items.addOnListChangedCallback(listChangedCallback);
    }

    /**
     * Example: 2 rows give state 1, an empty list gives 0. Passing the same object to set does not
     * notify, so notifyChange carries the update.
     */
    public void refreshState(ObservableList sender) {
        // state 1 when the list has items, 0 when it is empty
        int currentState = sender.size() > 0 ? 1 : 0;
        StatefulEntity state = pageState.get();
        state.setCurrentState(currentState);
        pageState.set(state);
        pageState.notifyChange();
    }

    public ListViewModel listViewModel = this;
}
