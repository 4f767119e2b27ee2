/*
 * Stand-in for PictureSelector's PictureSelector: create(...) starts a selection from a fragment
 * or activity; obtainMultipleResult(data) turns the picker's result into LocalMedia, writing for
 * each Uri a copy into the cache dir (re-encoded as JPEG, quality 80, at most MAX_SIDE pixels a
 * side; bytes copied as they are when they do not decode as an image). Uris that cannot be read
 * are left out. The ContentResolver comes from the context of the last create(...) call.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.util.Log;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final int MAX_SIDE = 1280;
    private static final int QUALITY = 80;

    private static Context appContext;
    static boolean compress = true;

    private PictureSelector() {
    }

    public static PictureSelectionModel create(Activity activity) {
        appContext = activity.getApplicationContext();
        return new PictureSelectionModel(activity, null);
    }

    public static PictureSelectionModel create(Fragment fragment) {
        appContext = fragment.getActivity().getApplicationContext();
        return new PictureSelectionModel(null, fragment);
    }

    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        if (data == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                if (clip.getItemAt(i).getUri() != null) {
                    uris.add(clip.getItemAt(i).getUri());
                }
            }
        }
        if (uris.isEmpty() && data.getData() != null) {
            uris.add(data.getData());
        }
        for (Uri uri : uris) {
            try {
                result.add(new LocalMedia(uri.toString(), copy(appContext, uri)));
            } catch (IOException | RuntimeException e) {
                Log.w("PictureSelector", "cannot read " + uri, e);
            }
        }
        return result;
    }

    /** Writes the picture at uri into the cache dir and returns the copy's absolute path. */
    private static String copy(Context context, Uri uri) throws IOException {
        byte[] bytes;
        InputStream in = context.getContentResolver().openInputStream(uri);
        if (in == null) {
            throw new IOException("no stream");
        }
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            byte[] chunk = new byte[8192];
            int n;
            while ((n = in.read(chunk)) != -1) {
                buffer.write(chunk, 0, n);
            }
            bytes = buffer.toByteArray();
        } finally {
            in.close();
        }
        Bitmap bitmap = compress ? decode(bytes) : null;
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        File out = new File(dir, "compress_" + Integer.toHexString(uri.toString().hashCode())
                + (bitmap != null ? ".jpg" : ""));
        OutputStream os = new FileOutputStream(out);
        try {
            if (bitmap != null) {
                bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, os);
                bitmap.recycle();
            } else {
                os.write(bytes);
            }
        } finally {
            os.close();
        }
        return out.getAbsolutePath();
    }

    private static Bitmap decode(byte[] bytes) {
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeByteArray(bytes, 0, bytes.length, bounds);
        if (bounds.outWidth <= 0 || bounds.outHeight <= 0) {
            return null;
        }
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_SIDE) {
            options.inSampleSize *= 2;
        }
        return BitmapFactory.decodeByteArray(bytes, 0, bytes.length, options);
    }
}
