// Stand-in for the generated GlideApp entry point that Matisse's Glide module provides: plain Glide requests.
package com.zhihu.matisse.engine.impl;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public final class GlideApp {
    private GlideApp() {
    }

    public static RequestManager with(Context context) {
        return Glide.with(context);
    }
}
