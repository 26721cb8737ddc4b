/*
 * Keeps two stacks of Operation records for the edit text. The three TextWatcher callbacks build
 * one pending record per change: the replaced text is taken before the change and the inserted
 * text during it, and afterTextChanged pushes the record onto the undo stack. undo and redo move a
 * record from one stack to the other and rewrite the text through apply. apply switches recording
 * off, so the rewrite is not recorded again. exportState and importState carry both stacks through
 * a Bundle, each stored as three parallel lists.
 */
package com.quavolix.cn.base.view.edittext;

import android.os.Bundle;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;

import com.quavolix.cn.base.view.edittext.widget.UndoableEditText;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Undo and redo history of an UndoableEditText. As its TextWatcher it records each change as the
 * text replaced and the text put in its place; undo and redo apply those changes back with
 * recording switched off. A new edit clears the redo history.
 */
public class OperationManager implements TextWatcher {

    /**
     * Keys of the two nested Bundles, one per stack, used by exportState and importState.
     */
    public static final String KEY_UNDO = "undo";
    public static final String KEY_REDO = "redo";

    /**
     * One change: at start, oldText was replaced by newText.
     */
    public static class Operation {
        public int start;
        public String oldText;
        public String newText;

        public Operation(int start, String oldText, String newText) {
            this.start = start;
            this.oldText = oldText;
            this.newText = newText;
        }
    }

    public final UndoableEditText editText;
    /**
     * Both lists are used as stacks: push and pop work at the head, so the newest change comes
     * first. toBundle walks from head to tail and fromBundle appends in that same order, so a
     * restored stack keeps its order.
     */
    public final LinkedList<Operation> undoOperations = new LinkedList<>();
    public final LinkedList<Operation> redoOperations = new LinkedList<>();
    /**
     * While false, beforeTextChanged sets pending to null, so the change that follows is not
     * recorded.
     */
    public boolean enabled = true;
    /**
     * The record being built between beforeTextChanged and afterTextChanged; null when the current
     * change is not recorded.
     */
    public Operation pending;

    public OperationManager(UndoableEditText editText) {
        this.editText = editText;
    }

    public boolean canUndo() {
        return !undoOperations.isEmpty();
    }

    public boolean canRedo() {
        return !redoOperations.isEmpty();
    }

    public boolean undo() {
        if (!canUndo()) {
            return false;
        }
        // Example: typing "b" at 3 records Operation(3, "", "b"). Undo replaces the one character
        // at 3..4 with "", and the record moves to redo so redo can insert "b" again.
        Operation operation = undoOperations.pop();
        redoOperations.push(operation);
        apply(operation.start, operation.newText, operation.oldText);
        return true;
    }

    public boolean redo() {
        if (!canRedo()) {
            return false;
        }
        Operation operation = redoOperations.pop();
        undoOperations.push(operation);
        apply(operation.start, operation.oldText, operation.newText);
        return true;
    }

    private void apply(int start, String current, String replacement) {
        Editable text = editText.getText();
        if (text == null) {
            return;
        }
        // Every callback raised by replace finds recording off, leaves pending null and changes
        // neither stack. Recording is switched back on before the caret moves.
        disable();
        text.replace(start, start + current.length(), replacement);
        enable();
        // The caret goes just after the inserted text. Undoing Operation(3, "", "b") leaves it at
        // 3.
        Selection.setSelection(text, start + replacement.length());
    }

    public void disable() {
        enabled = false;
    }

    public void enable() {
        enabled = true;
    }

    public Bundle exportState() {
        Bundle state = new Bundle();
        state.putBundle(KEY_UNDO, toBundle(undoOperations));
        state.putBundle(KEY_REDO, toBundle(redoOperations));
        return state;
    }

    /**
     * Replaces the history with a state from exportState; a null state leaves it as it is.
     */
    public void importState(Bundle state) {
        if (state == null) {
            return;
        }
        fromBundle(state.getBundle(KEY_UNDO), undoOperations);
        fromBundle(state.getBundle(KEY_REDO), redoOperations);
    }

    private static Bundle toBundle(LinkedList<Operation> operations) {
        ArrayList<Integer> starts = new ArrayList<>();
        ArrayList<String> oldTexts = new ArrayList<>();
        ArrayList<String> newTexts = new ArrayList<>();
        for (Operation operation : operations) {
            starts.add(operation.start);
            oldTexts.add(operation.oldText);
            newTexts.add(operation.newText);
        }
        Bundle bundle = new Bundle();
        bundle.putIntegerArrayList("start", starts);
        bundle.putStringArrayList("old", oldTexts);
        bundle.putStringArrayList("new", newTexts);
        return bundle;
    }

    /**
     * The stack is cleared first, so a missing bundle or a missing list leaves it empty. oldTexts
     * and newTexts need at least as many entries as starts.
     */
    private static void fromBundle(Bundle bundle, LinkedList<Operation> operations) {
        operations.clear();
        if (bundle == null) {
            return;
        }
        ArrayList<Integer> starts = bundle.getIntegerArrayList("start");
        ArrayList<String> oldTexts = bundle.getStringArrayList("old");
        ArrayList<String> newTexts = bundle.getStringArrayList("new");
        if (starts == null || oldTexts == null || newTexts == null) {
            return;
        }
        for (int i = 0; i < starts.size(); i++) {
            operations.add(new Operation(starts.get(i), oldTexts.get(i), newTexts.get(i)));
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // start..start+count is the text about to be replaced. newText stays empty until
        // onTextChanged fills it.
        pending = enabled ? new Operation(start, s.subSequence(start, start + count).toString(), "") : null;
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (pending != null) {
            // After the change, start..start+count is the text that was inserted.
            pending.newText = s.subSequence(start, start + count).toString();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (pending == null) {
            return;
        }
        // A change that puts back identical text, such as "a" replaced by "a", is dropped and
        // leaves redo as it was. Any other recorded change empties the redo stack.
        if (!pending.oldText.equals(pending.newText)) {
            undoOperations.push(pending);
            redoOperations.clear();
        }
        pending = null;
    }
}
