/*
 * Builds the privacy notice and its follow-up confirmation as Android dialogs whose text holds
 * tappable links to the user agreement and privacy policy pages. getPrivacyLink wraps a label in a
 * ClickableSpan that runs a BindingCommand. The two content builders add such links to fixed
 * Chinese text. The two show methods place that text in a TextView inside a non-cancelable
 * AlertDialog. showPrivacyDialog is the entry point: agreeing hands control to the caller's
 * listener, while disagreeing switches to showPrivacyConfirmDialog, where a second refusal exits
 * the app.
 */
package com.quavolix.cn.utils;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;

import com.blankj.utilcode.util.ScreenUtils;
import com.quavolix.cn.R;
import com.quavolix.cn.ui.fragment.common.LoadElementsFragment;
import com.xuexiang.xui.utils.ResUtils;
import com.xuexiang.xutil.XUtil;
import com.xuexiang.xutil.app.ActivityUtils;

import me.goldze.mvvmhabit.base.ContainerActivity;
import me.goldze.mvvmhabit.binding.command.BindingAction;
import me.goldze.mvvmhabit.binding.command.BindingCommand;
import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 隐私政策的工具类
 */
public final class PrivacyUtils {

    /**
     * 隐私保护政策地址
     */
    public final static String PRIVACY_URL = "https://gitee.com/xuexiangjys/XUI/raw/master/LICENSE";

    public PrivacyUtils() {
        // Always throws, so the class is used only through its static methods and holds no state.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 通过条款链接
     */
    public static SpannableString getPrivacyLink(Context context, String text, BindingCommand bindingCommand) {
        SpannableString spannableString = new SpannableString(text);
        // The span covers the whole label, from 0 to text.length(). It only reacts to taps when
        // the hosting TextView uses LinkMovementMethod, which both show methods set.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // A null command leaves the link styled as clickable but doing nothing when
                // tapped.
                if (bindingCommand != null) {
                    bindingCommand.execute();
                }
            }
        }, 0, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableString;
    }

    /**
     * 隐私政策确认的内容
     */
    public static SpannableStringBuilder getPrivacyConfirmContent(Context context) {
        // Returns the confirmation text with two links. Each link opens ContainerActivity hosting
        // LoadElementsFragment, passing a title and an id: 3 for the user agreement, 2 for the
        // privacy policy.
        return new SpannableStringBuilder()
                .append("    您需要同意本隐私保护政策，才能继续使用大歌局。\n")
                .append("    如您不同意，很遗憾我们无法为您继续提供服务。\n")
                .append("    您可以通过阅读完整的")
                .append(getPrivacyLink(context, "《用户协议》", new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {
                        // The fragment class goes under the "fragment" extra, and its arguments
                        // travel in a nested Bundle under "bundle". The same steps repeat in all
                        // four link handlers of this class, so any change to these keys or ids
                        // must be made in each of them.
                        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "用户协议");
                        bundle.putInt("id",3);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
                        ActivityUtils.startActivity(intent);
                    }
                })))
                .append("与")
                .append(getPrivacyLink(context, "《隐私政策》", new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {
                        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "隐私政策");
                        bundle.putInt("id",2);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
                        ActivityUtils.startActivity(intent);
                    }
                })))
                .append("来了解详细信息。\n");
    }

    /**
     * 隐私政策的内容
     */
    public static SpannableStringBuilder getPrivacyContent(Context context) {
        // Follows the same link pattern as the confirmation text. It adds a greeting that inserts
        // the app name from resources before the links, and two numbered statements about data use
        // after them.
        return new SpannableStringBuilder()
                .append("    亲爱的用户,欢迎来到")
                .append(ResUtils.getString(R.string.app_name))
                .append("!\n")
                .append("    为了更好地保护您的权益，同时遵守相关监管要求，我们更新了")
                .append(getPrivacyLink(context, "《用户协议》", new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {
                        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "用户协议");
                        bundle.putInt("id",3);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
                        ActivityUtils.startActivity(intent);
                    }
                })))
                .append("与")
                .append(getPrivacyLink(context, "《隐私政策》", new BindingCommand(new BindingAction() {
                    @Override
                    public void call() {
                        Intent intent = ActivityUtils.getActivityIntent(ContainerActivity.class);
                        Bundle bundle = new Bundle();
                        bundle.putString("title", "隐私政策");
                        bundle.putInt("id",2);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("fragment", LoadElementsFragment.class.getCanonicalName());
                        ActivityUtils.startActivity(intent);
                    }
                })))
                .append("，特向您说明如下:\n")
                .append("    1.为向您提供基本服务，我们会遵循正当、合法、必要的原则收集和使用必要的信息;\n")
                .append("    2.未经您的授权同意，我们不会将您的信息共享给第三方或用于您未授权的其他用途。\n")
                .append("    *您可在APP内\"我的-设置\"页面随时查看《用户协议》和《隐私政策》详细条款。\n");
    }

    /**
     * 显示隐私确认弹窗
     */
    public static void showPrivacyConfirmDialog(final Context context, DialogInterface.OnClickListener submitListener) {
        // The dialog body is a TextView built in code, padded 15 dp on the left, top and right and
        // 0 at the bottom; AutoSizeUtils converts the dp to pixels for this context.
        TextView tvContent = new TextView(context);
        int padding = AutoSizeUtils.dp2px(context, 15);
        tvContent.setPadding(padding, padding, padding, 0);
        tvContent.setText(PrivacyUtils.getPrivacyConfirmContent(context));
        // Without LinkMovementMethod the ClickableSpans in the text would not receive taps.
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());

        // Non-cancelable, so neither the back key nor a touch outside closes it, and the user must
        // choose one of the two buttons.
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.title_privacy)
                .setCancelable(false)
                .setPositiveButton(R.string.lab_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A given listener takes over the agree action, including dismissing the
                        // dialog if it wants to; with null the dialog simply closes.
                        if (submitListener != null) {
                            submitListener.onClick(dialog, which);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.lab_still_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The dialog is dismissed before XUtil.exitApp() runs.
                        dialog.dismiss();
                        XUtil.exitApp();
                    }
                })
                .setView(tvContent)
                .create();
        // Width and gravity are read from the window after show(), changed, and then written back
        // with setAttributes.
        dialog.show();
        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Width is 98% of ScreenUtils.getScreenWidth(), truncated to an int; for example 1080 becomes 1058.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.98);
        // Keeps the widened dialog centered on screen.
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
    }

    /**
     * 显示隐私协议弹窗
     */
    public static Dialog showPrivacyDialog(final Context context, DialogInterface.OnClickListener submitListener) {
        TextView tvContent = new TextView(context);
        int padding = AutoSizeUtils.dp2px(context, 15);
        tvContent.setPadding(padding, padding, padding, 0);
        tvContent.setText(PrivacyUtils.getPrivacyContent(context));
        tvContent.setMovementMethod(LinkMovementMethod.getInstance());
        // Same builder setup as the confirmation dialog, except that the negative button uses a
        // different label and behaves differently.
        Dialog dialog = new AlertDialog.Builder(context)
                .setTitle(R.string.title_privacy)
                .setCancelable(false)
                .setPositiveButton(R.string.lab_agree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (submitListener != null) {
                            submitListener.onClick(dialog, which);
                        } else {
                            dialog.dismiss();
                        }
                    }
                })
                .setNegativeButton(R.string.lab_disagree, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Disagreeing does not end the flow. This dialog closes and the
                        // confirmation dialog opens with the same submitListener, so agreeing
                        // there acts like agreeing here, and refusing there exits the app.
                        dialog.dismiss();
                        showPrivacyConfirmDialog(context, submitListener);
                    }
                })
                .setView(tvContent)
                .create();
        dialog.show();

        WindowManager.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Same sizing as the confirmation dialog: 98% of the screen width, truncated, so a
        // 720-pixel screen gives 705.
        attributes.width = (int) (ScreenUtils.getScreenWidth() * 0.98);
        attributes.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(attributes);
        // Only this first dialog is returned. A confirmation dialog opened later from its negative
        // button cannot be reached through this value.
        return dialog;
    }
}
