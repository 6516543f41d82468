/*
 * Loads an image URL into an ImageView with Glide, showing the given drawable until the image
 * arrives and scaling the result with fitCenter to fit inside the view.
 */
package com.fenroro.eviewapp.goeview.utils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.zhihu.matisse.engine.impl.GlideApp;

public class BindingUtils {

    private static final String TAG = "BindingUtils";

    public static void loadImageWithPlaceholder(ImageView imgView, String image_url,Drawable drawable) {
        Context mContext = imgView.getContext();
        GlideApp.with(mContext)
                .load(image_url)
                .placeholder(drawable)
                .fitCenter()
                .into(imgView);
    }

}
