/*
 * Adds no behaviour to ImageView; it has only the two constructors used by code and by layout
 * inflation.
 */
package com.callero.nuoyi.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The avatar and QR code image view.
 */
public class ImageViewPlus extends ImageView {
    public ImageViewPlus(Context context) {
        super(context);
    }

    /**
     * This constructor is the one layout inflation calls, so the view can be used in XML.
     */
    public ImageViewPlus(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
