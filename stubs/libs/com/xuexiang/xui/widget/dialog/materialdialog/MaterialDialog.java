// Stand-in for XUI's MaterialDialog (XUI is JitPack only, not on Maven Central), built on the
// platform AlertDialog: a title, either a single-choice list or one text input, and two buttons.
// The positive button reports the choice or the input; with an input range it is enabled only
// while the text length is within the range.
package com.xuexiang.xui.widget.dialog.materialdialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

public class MaterialDialog {

    /** Called with the chosen row when the positive button is pressed. */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /** Called with the input text when the positive button is pressed. */
    public interface InputCallback {
        void onInput(MaterialDialog dialog, CharSequence input);
    }

    /** Called when a button is pressed. */
    public interface SingleButtonCallback {
        void onClick(MaterialDialog dialog, DialogAction which);
    }

    private final AlertDialog mDialog;
    private final EditText mInput;

    private MaterialDialog(Builder builder) {
        final Builder b = builder;
        AlertDialog.Builder ab = new AlertDialog.Builder(b.context).setTitle(b.title).setCancelable(b.cancelable);
        if (b.items != null) {
            ab.setSingleChoiceItems(b.items, b.selectedIndex, (d, which) -> b.selectedIndex = which);
        }
        if (b.inputCallback != null) {
            mInput = new EditText(b.context);
            mInput.setHint(b.inputHint);
            if (b.inputType != -1) {
                mInput.setInputType(b.inputType);
            }
            mInput.setText(b.inputPrefill);
            ab.setView(mInput);
        } else {
            mInput = null;
        }
        if (b.positiveText != null) {
            ab.setPositiveButton(b.positiveText, (d, which) -> {
                if (b.items != null && b.listCallback != null && b.selectedIndex >= 0) {
                    b.listCallback.onSelection(this, null, b.selectedIndex, b.items[b.selectedIndex]);
                }
                if (b.onPositive != null) {
                    b.onPositive.onClick(this, DialogAction.POSITIVE);
                }
                if (mInput != null) {
                    b.inputCallback.onInput(this, mInput.getText());
                }
            });
        }
        if (b.negativeText != null) {
            ab.setNegativeButton(b.negativeText, null);
        }
        mDialog = ab.create();
    }

    /** The input field (null without an input). */
    public EditText getInputEditText() {
        return mInput;
    }

    private void watchInput(final Builder b) {
        final Button positive = mDialog.getButton(DialogInterface.BUTTON_POSITIVE);
        if (mInput == null || positive == null) {
            return;
        }
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                int length = s.length();
                boolean ok = (b.allowEmptyInput || length > 0)
                        && (b.inputMin <= 0 || length >= b.inputMin)
                        && (b.inputMax <= 0 || length <= b.inputMax);
                positive.setEnabled(ok);
            }
        };
        mInput.addTextChangedListener(watcher);
        watcher.afterTextChanged(mInput.getText());
    }

    public static class Builder {
        final Context context;
        CharSequence title;
        CharSequence[] items;
        int selectedIndex = -1;
        ListCallbackSingleChoice listCallback;
        CharSequence positiveText;
        CharSequence negativeText;
        int inputType = -1;
        CharSequence inputHint;
        CharSequence inputPrefill;
        boolean allowEmptyInput = true;
        InputCallback inputCallback;
        int inputMin;
        int inputMax;
        SingleButtonCallback onPositive;
        boolean cancelable = true;

        public Builder(Context context) {
            this.context = context;
        }

        /** Title from a string resource. */
        public Builder title(int titleRes) {
            title = context.getText(titleRes);
            return this;
        }

        /** List rows from a string-array resource. */
        public Builder items(int arrayRes) {
            items = context.getResources().getTextArray(arrayRes);
            return this;
        }

        /** Single-choice list, with the row selected at first. */
        public Builder itemsCallbackSingleChoice(int selectedIndex, ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.listCallback = callback;
            return this;
        }

        public Builder positiveText(int positiveRes) {
            positiveText = context.getText(positiveRes);
            return this;
        }

        public Builder negativeText(int negativeRes) {
            negativeText = context.getText(negativeRes);
            return this;
        }

        /** Input type of the text input (android.text.InputType). */
        public Builder inputType(int type) {
            inputType = type;
            return this;
        }

        /** Adds a text input with a hint and a prefilled text. */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, InputCallback callback) {
            inputHint = hint;
            inputPrefill = prefill;
            this.allowEmptyInput = allowEmptyInput;
            inputCallback = callback;
            return this;
        }

        /** Allowed input length, min to max characters. */
        public Builder inputRange(int min, int max) {
            inputMin = min;
            inputMax = max;
            return this;
        }

        /** Called when the positive button is pressed. */
        public Builder onPositive(SingleButtonCallback callback) {
            onPositive = callback;
            return this;
        }

        public Builder cancelable(boolean cancelable) {
            this.cancelable = cancelable;
            return this;
        }

        /** Builds and shows the dialog. */
        public MaterialDialog show() {
            MaterialDialog dialog = new MaterialDialog(this);
            dialog.mDialog.show();
            dialog.watchInput(this);
            return dialog;
        }
    }
}
