/*
 * Extends the toolbar view model with bindable input text and hint, and forwards each text change
 * from the bound view through textChangedCommand to onTextChanged, an empty hook for subclasses.
 */
package com.quavolix.cn.base.model;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.goldze.mvvmhabit.binding.command.BindingConsumer;

public class ToolbarEditModel<M extends BaseModel> extends ToolbarViewModel<M> {

    /**
     * Both start as empty strings, not null.
     */
    public ObservableField<String> inputText = new ObservableField<>("");
    public ObservableField<String> inputHint = new ObservableField<>("");

    public BindingCommand<String> textChangedCommand = new BindingCommand<>(new BindingConsumer<String>() {
        @Override
        public void call(String text) {
            onTextChanged(text);
        }
    });

    /**
     * Receives every text value passed to textChangedCommand; does nothing unless overridden.
     */
    public void onTextChanged(String text) {

    }

    public ToolbarEditModel(@NonNull Application application) {
        super(application);
    }

    public ToolbarEditModel(@NonNull Application application,  M model) {
        super(application, model);
    }

    public ToolbarEditModel editModel = this;
}
