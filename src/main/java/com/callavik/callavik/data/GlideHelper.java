/*
 * Returns Glide's request manager for a context, cast to AppRequestManager; the cast fails for any
 * other type.
 */
package com.callavik.callavik.data;

import android.content.Context;

import com.bumptech.glide.Glide;

public final class GlideHelper {
    public static AppRequestManager getRequestManager(Context ctx) {
        return (AppRequestManager) Glide.with(ctx);
    }
}
