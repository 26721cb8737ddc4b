/*
 * Stand-in for material-dialogs 0.9.x (com.afollestad.material-dialogs:core). Central serves it, but
 * its classes and layouts need the old support library, which is not served; so this small copy
 * builds its views in code on an AndroidX AppCompatDialog. The members have the library's names,
 * but for three Builder methods (b(boolean), c(boolean), c(int)) whose library name is not certain:
 * they keep the shrunk build's names, and their comments say what they set.
 */
package com.afollestad.materialdialogs;

import android.content.Context;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.ContextCompat;

/**
 * A dialog made from a Builder: icon and title, content text, a progress spinner, a custom layout,
 * a text input, a single-choice list, and negative / positive buttons. The positive button runs
 * its callback, then hands the input to the InputCallback and the checked item to the
 * ListCallbackSingleChoice; both buttons close the dialog.
 */
public class MaterialDialog extends AppCompatDialog {
    protected final Builder builder;
    private EditText input;
    private RadioGroup choices;
    private TextView positiveButton;

    protected MaterialDialog(Builder builder) {
        super(builder.context);
        this.builder = builder;
        supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
        Context context = builder.context;
        int pad = dp(24);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(pad, pad, pad, dp(8));

        if (builder.title != null) {
            TextView title = new TextView(context);
            title.setText(builder.title);
            title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            title.setGravity(Gravity.CENTER_VERTICAL);
            if (builder.iconRes != 0) {
                title.setCompoundDrawablesRelativeWithIntrinsicBounds(builder.iconRes, 0, 0, 0);
                title.setCompoundDrawablePadding(dp(12));
            }
            root.addView(title);
        }
        if (builder.content != null) {
            TextView content = new TextView(context);
            content.setText(builder.content);
            content.setPadding(0, dp(12), 0, 0);
            root.addView(content);
        }
        if (builder.progress) {
            ProgressBar progressBar = new ProgressBar(context);
            progressBar.setIndeterminate(true);
            if (builder.widgetColor != 0) {
                progressBar.setIndeterminateTintList(ColorStateList.valueOf(builder.widgetColor));
            }
            root.addView(progressBar);
        }
        if (builder.customViewRes != 0) {
            View custom = LayoutInflater.from(context).inflate(builder.customViewRes, root, false);
            if (builder.wrapInScrollView) {
                ScrollView scrollView = new ScrollView(context);
                scrollView.addView(custom);
                custom = scrollView;
            }
            root.addView(custom);
        }
        if (builder.inputCallback != null) {
            input = new EditText(context);
            input.setHint(builder.inputHint);
            if (builder.inputType != -1) {
                input.setInputType(builder.inputType);
            }
            input.setText(builder.inputPrefill);
            root.addView(input);
        }
        if (builder.items != null) {
            choices = new RadioGroup(context);
            for (int i = 0; i < builder.items.length; i++) {
                RadioButton item = new RadioButton(context);
                item.setId(View.generateViewId());
                item.setText(builder.items[i]);
                choices.addView(item);
                if (i == builder.selectedIndex) {
                    choices.check(item.getId());
                }
            }
            root.addView(choices);
        }

        // Only negative and positive buttons are built. The library also offers a neutral button,
        // reported as DialogAction.NEUTRAL, which this stub never shows.
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.setPadding(0, dp(16), 0, 0);
        if (builder.negativeText != null) {
            buttons.addView(button(builder.negativeText, DialogAction.NEGATIVE));
        }
        if (builder.positiveText != null) {
            positiveButton = button(builder.positiveText, DialogAction.POSITIVE);
            buttons.addView(positiveButton);
        }
        root.addView(buttons);
        setContentView(root, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        setCancelable(builder.cancelable);
        setCanceledOnTouchOutside(builder.canceledOnTouchOutside);
        setOnCancelListener(builder.cancelListener);
        if (input != null) {
            input.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    checkInputLength();
                }
            });
            checkInputLength();
        }
    }

    private int dp(int value) {
        return Math.round(value * builder.context.getResources().getDisplayMetrics().density);
    }

    private TextView button(CharSequence text, final DialogAction action) {
        TextView button = new TextView(builder.context);
        button.setText(text);
        button.setPadding(dp(16), dp(12), dp(16), dp(12));
        if (builder.widgetColor != 0) {
            button.setTextColor(builder.widgetColor);
        }
        button.setOnClickListener(v -> onButton(action, v));
        return button;
    }

    /** The positive button is enabled only for an input length the Builder allows. */
    private void checkInputLength() {
        int length = input.getText().length();
        boolean ok = (builder.inputAllowEmpty || length > 0) && length >= builder.inputMinLength
                && (builder.inputMaxLength <= 0 || length <= builder.inputMaxLength);
        if (positiveButton != null) {
            positiveButton.setEnabled(ok);
            positiveButton.setAlpha(ok ? 1f : 0.4f);
        }
    }

    private void onButton(DialogAction action, View view) {
        if (!view.isEnabled()) {
            return;
        }
        if (action == DialogAction.POSITIVE) {
            if (builder.onPositive != null) {
                builder.onPositive.onClick(this, action);
            }
            if (builder.singleChoiceCallback != null && choices != null) {
                int checked = choices.indexOfChild(choices.findViewById(choices.getCheckedRadioButtonId()));
                if (checked >= 0) {
                    builder.singleChoiceCallback.onSelection(this, view, checked, builder.items[checked]);
                }
            }
            if (builder.inputCallback != null) {
                builder.inputCallback.onInput(this, input.getText());
            }
            dismiss();
        } else {
            if (builder.onNegative != null) {
                builder.onNegative.onClick(this, action);
            }
            cancel();
        }
    }

    /** The input field, null without input. */
    public EditText getInputEditText() {
        return input;
    }

    /** The Builder the dialog was made from. */
    public Builder getBuilder() {
        return builder;
    }

    /** Called for a button press. */
    public interface SingleButtonCallback {
        void onClick(@NonNull MaterialDialog dialog, @NonNull DialogAction which);
    }

    /** Gets the input text when the positive button is pressed. */
    public interface InputCallback {
        void onInput(@NonNull MaterialDialog dialog, CharSequence input);
    }

    /** Gets the checked item when the positive button is pressed. */
    public interface ListCallbackSingleChoice {
        boolean onSelection(MaterialDialog dialog, View itemView, int which, CharSequence text);
    }

    /** Collects the dialog's parts; build and show make the dialog. */
    public static class Builder {
        protected final Context context;
        protected CharSequence title;
        protected CharSequence content;
        protected int iconRes;
        protected CharSequence positiveText;
        protected CharSequence negativeText;
        protected SingleButtonCallback onPositive;
        protected SingleButtonCallback onNegative;
        protected DialogInterface.OnCancelListener cancelListener;
        protected boolean cancelable = true;
        protected boolean canceledOnTouchOutside = true;
        protected int widgetColor;
        protected boolean progress;
        protected int customViewRes;
        protected boolean wrapInScrollView;
        protected int inputType = -1;
        protected CharSequence inputHint;
        protected CharSequence inputPrefill;
        protected boolean inputAllowEmpty;
        protected InputCallback inputCallback;
        protected int inputMinLength;
        protected int inputMaxLength = -1;
        protected CharSequence[] items;
        protected int selectedIndex = -1;
        protected ListCallbackSingleChoice singleChoiceCallback;

        public Builder(@NonNull Context context) {
            this.context = context;
        }

        /** title */
        public Builder title(CharSequence title) {
            this.title = title;
            return this;
        }

        /** content */
        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        /** iconRes */
        public Builder iconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        /** positiveText */
        public Builder positiveText(CharSequence positiveText) {
            this.positiveText = positiveText;
            return this;
        }

        /** positiveText(@StringRes) */
        public Builder positiveText(int positiveRes) {
            return positiveText(context.getText(positiveRes));
        }

        /** negativeText */
        public Builder negativeText(CharSequence negativeText) {
            this.negativeText = negativeText;
            return this;
        }

        /** negativeText(@StringRes) */
        public Builder negativeText(int negativeRes) {
            return negativeText(context.getText(negativeRes));
        }

        /** onPositive */
        public Builder onPositive(SingleButtonCallback callback) {
            this.onPositive = callback;
            return this;
        }

        /** onNegative */
        public Builder onNegative(SingleButtonCallback callback) {
            this.onNegative = callback;
            return this;
        }

        /** cancelListener */
        public Builder cancelListener(DialogInterface.OnCancelListener listener) {
            this.cancelListener = listener;
            return this;
        }

        /** cancelable: back and a touch outside close the dialog. */
        public Builder b(boolean cancelable) {
            this.cancelable = cancelable;
            this.canceledOnTouchOutside = cancelable;
            return this;
        }

        /** canceledOnTouchOutside */
        public Builder c(boolean canceledOnTouchOutside) {
            this.canceledOnTouchOutside = canceledOnTouchOutside;
            return this;
        }

        /** widgetColorRes: colour of the buttons and the progress bar. */
        public Builder c(int colorRes) {
            // Only the two buttons and the spinner take this colour here. The library also tints
            // the radio buttons of a single-choice list with the widget colour, but these radio
            // buttons keep the theme's colours.
            this.widgetColor = ContextCompat.getColor(context, colorRes);
            return this;
        }

        /** An indeterminate progress spinner (the only kind the app uses). */
        public Builder progress(boolean indeterminate, int max) {
            // The max argument is ignored, and false adds no progress bar at all. In the library,
            // false gives a determinate horizontal bar running up to max.
            this.progress = indeterminate;
            return this;
        }

        /** customView(@LayoutRes, wrapInScrollView) */
        public Builder customView(int layoutRes, boolean wrapInScrollView) {
            this.customViewRes = layoutRes;
            this.wrapInScrollView = wrapInScrollView;
            return this;
        }

        /** inputType */
        public Builder inputType(int inputType) {
            this.inputType = inputType;
            return this;
        }

        /** input(hint, prefill, allowEmptyInput, callback) */
        public Builder input(CharSequence hint, CharSequence prefill, boolean allowEmptyInput, @NonNull InputCallback callback) {
            this.inputHint = hint;
            this.inputPrefill = prefill;
            this.inputAllowEmpty = allowEmptyInput;
            this.inputCallback = callback;
            return this;
        }

        /** inputRange(min, max): lengths outside it disable the positive button. */
        public Builder inputRange(int minLength, int maxLength) {
            this.inputMinLength = minLength;
            this.inputMaxLength = maxLength;
            return this;
        }

        /** items */
        public Builder items(CharSequence... items) {
            this.items = items;
            return this;
        }

        /** itemsCallbackSingleChoice(selectedIndex, callback) */
        public Builder itemsCallbackSingleChoice(int selectedIndex, @NonNull ListCallbackSingleChoice callback) {
            this.selectedIndex = selectedIndex;
            this.singleChoiceCallback = callback;
            return this;
        }

        /** build */
        public MaterialDialog build() {
            return new MaterialDialog(this);
        }

        /** show: builds and shows the dialog. */
        public MaterialDialog show() {
            MaterialDialog dialog = build();
            dialog.show();
            return dialog;
        }
    }
}
