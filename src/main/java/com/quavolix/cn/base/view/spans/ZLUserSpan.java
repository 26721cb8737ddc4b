package com.quavolix.cn.base.view.spans;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;

import com.quavolix.cn.ui.fragment.common.UserDetailsFragment;
import com.quavolix.cn.utils.Utils;

import me.goldze.mvvmhabit.base.ContainerActivity;

/**
 * An @user mention. A tap opens that user's page (UserDetailsFragment with the uid under "id"),
 * or the login page first when nobody is logged in, as the other author links do.
 */
public class ZLUserSpan extends ClickableSpan {

    public final String uid;

    public ZLUserSpan(String uid) {
        this.uid = uid;
    }

    @Override
    public void onClick(@NonNull View widget) {
        final Context context = widget.getContext();
        Utils.checkLoginToken(() -> {
            Bundle bundle = new Bundle();
            bundle.putString("id", uid);
            Intent intent = new Intent(context, ContainerActivity.class);
            intent.putExtra("fragment", UserDetailsFragment.class.getCanonicalName());
            intent.putExtra("bundle", bundle);
            context.startActivity(intent);
        });
    }

    @Override
    public void updateDrawState(@NonNull TextPaint ds) {
        // Drawn in the link colour without an underline.
        ds.setColor(ds.linkColor);
        ds.setUnderlineText(false);
    }
}
