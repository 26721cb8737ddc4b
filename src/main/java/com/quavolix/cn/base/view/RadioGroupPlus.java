/*
 * Makes RadioButtons at any depth under this layout act as one group. After inflation, bindButtons
 * walks the tree and registers the layout as each button's listener. A check then walks the tree
 * again and clears every other button. Buttons added after inflation are not bound.
 */
package com.quavolix.cn.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.Nullable;

/**
 * A radio group whose buttons may sit inside nested rows (an icon, a label and the button). Checking
 * one button unchecks every other RadioButton found anywhere below this layout.
 */
public class RadioGroupPlus extends LinearLayout implements CompoundButton.OnCheckedChangeListener {

    public RadioGroupPlus(Context context) {
        super(context);
    }

    public RadioGroupPlus(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Runs once the inflated children exist. A later setOnCheckedChangeListener call on any of
        // these buttons would replace this layout as its listener.
        bindButtons(this);
    }

    private void bindButtons(ViewGroup group) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setOnCheckedChangeListener(this);
            } else if (child instanceof ViewGroup) {
                // A non-button view group is searched in turn, so a button inside a row of icon
                // and label is still reached.
                bindButtons((ViewGroup) child);
            }
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        if (isChecked) {
            // Clearing the other buttons calls this listener again with isChecked false. Those
            // calls are ignored, so the walk does not repeat itself.
            uncheckOthers(this, buttonView);
        }
    }

    private void uncheckOthers(ViewGroup group, CompoundButton checked) {
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (child instanceof RadioButton && child != checked) {
                ((RadioButton) child).setChecked(false);
            } else if (child instanceof ViewGroup) {
                // The same recursion as bindButtons, so every button that was bound is also
                // cleared.
                uncheckOthers((ViewGroup) child, checked);
            }
        }
    }
}
