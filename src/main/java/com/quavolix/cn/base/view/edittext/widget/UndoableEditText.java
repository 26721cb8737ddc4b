/*
 * Extends AppCompatEditText so that every text change goes to an OperationManager, and the undo
 * and redo methods delegate to that manager. Each constructor registers the manager as a text
 * watcher right after super returns, so edits made after construction are tracked. Saved state is
 * a Bundle that holds the parent's state and the manager's exported history under two keys. On
 * restore, the parent state is applied with recording switched off, and then the history is
 * imported.
 */
package com.quavolix.cn.base.view.edittext.widget;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.quavolix.cn.base.view.edittext.OperationManager;

/**
 * 封装了撤销和重做功能的EditText
 */

public class UndoableEditText extends AppCompatEditText {
    public static final String SUPER_STATE_KEY = "KEY_SUPER";
    public static final String OPERATION_MANAGER_KEY = OperationManager.class.getCanonicalName();

    /**
     * Field initializers run after the super constructor returns but before the rest of each
     * constructor body, so this is never null when registerWatcher runs.
     */
    public final OperationManager operationManager = new OperationManager(this);

    public UndoableEditText(Context context) {
        super(context);
        registerWatcher();
    }

    public UndoableEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        registerWatcher();
    }

    public UndoableEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        registerWatcher();
    }


    private void registerWatcher() {
        addTextChangedListener(operationManager);

    }

    /**
     * 能否撤销
     *
     * @return true 能撤销
     */
    public boolean canUndo() {
        return operationManager.canUndo();
    }

    /**
     * 能否恢复
     *
     * @return true 能恢复
     */
    public boolean canRedo() {
        return operationManager.canRedo();
    }

    /**
     * 撤销一次操作
     *
     * @return true 撤回成功
     */
    public boolean undo() {
        return operationManager.undo();
    }

    /**
     * 恢复一次操作
     *
     * @return true 恢复成功
     */
    public boolean redo() {
        return operationManager.redo();
    }

    public OperationManager getMgr(){
        return operationManager;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // The cast assumes the state came from onSaveInstanceState below; any other Parcelable
        // type throws ClassCastException here.
        final Bundle bundle = (Bundle) state;
        final Parcelable superState = bundle.getParcelable(SUPER_STATE_KEY);
        // 恢复父类状态时不记录文本变化
        operationManager.disable();
        super.onRestoreInstanceState(superState);
        operationManager.enable();
        // The history is imported after re-enabling the manager and after the restored text is in
        // place, so the text restore itself does not become an entry in the imported history.
        operationManager.importState(bundle.getBundle(OPERATION_MANAGER_KEY));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Bundle bundle = new Bundle();
        bundle.putParcelable(SUPER_STATE_KEY, super.onSaveInstanceState());
        bundle.putBundle(OPERATION_MANAGER_KEY, operationManager.exportState());
        return bundle;
    }
}
