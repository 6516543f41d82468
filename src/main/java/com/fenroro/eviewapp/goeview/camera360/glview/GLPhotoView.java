package com.fenroro.eviewapp.goeview.camera360.glview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Plain stand-in for a GL view that renders an equirectangular 360 photo on a sphere: it shows
 * the picture flat.
 */
public class GLPhotoView extends ImageView {

    public GLPhotoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
