/*
 * Stand-in for PictureSelector's LocalMedia: one chosen picture, as the Uri string the picker
 * returned (getPath) and the absolute path of its compressed copy in the cache dir
 * (getCompressPath).
 */
package com.luck.picture.lib.entity;

public class LocalMedia {

    private String path;
    private String compressPath;

    public LocalMedia(String path, String compressPath) {
        this.path = path;
        this.compressPath = compressPath;
    }

    public String getPath() {
        return path;
    }

    public String getCompressPath() {
        return compressPath;
    }
}
