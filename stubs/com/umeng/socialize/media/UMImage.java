/*
 * Stand-in for Umeng share's UMImage: a thumbnail given as a drawable resource. The share sheet
 * stand-in carries text only, so the image is not used.
 */
package com.umeng.socialize.media;

import android.content.Context;

public class UMImage {

    public UMImage(Context context, int resId) {
    }
}
