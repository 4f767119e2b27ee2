/*
 * Stand-in for PictureSelector's PictureSelectionModel: opens the system image picker
 * (ACTION_GET_CONTENT, image/*) for a result from the fragment or activity given to
 * PictureSelector.create.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.util.Log;

public class PictureSelectionModel {

    private final Activity activity;
    private final Fragment fragment;
    private boolean compress = true;

    PictureSelectionModel(Activity activity, Fragment fragment) {
        this.activity = activity;
        this.fragment = fragment;
    }

    /** Whether obtainMultipleResult re-encodes the pictures (true) or copies them as they are. */
    public PictureSelectionModel compress(boolean compress) {
        this.compress = compress;
        return this;
    }

    public void forResult(int requestCode) {
        PictureSelector.compress = compress;
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        try {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                activity.startActivityForResult(intent, requestCode);
            }
        } catch (ActivityNotFoundException e) {
            Log.w("PictureSelector", "no image picker", e);
        }
    }
}
