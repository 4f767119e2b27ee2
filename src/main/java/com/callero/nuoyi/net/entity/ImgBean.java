/*
 * Holds the single ReturnImg string read from an image upload reply, with plain accessors and a
 * debug toString.
 */
package com.callero.nuoyi.net.entity;

public class ImgBean {

    private String ReturnImg;

    @Override
    public String toString() {
        return "ImgBean{" +
                "ReturnImg='" + ReturnImg + '\'' +
                '}';
    }

    public String getReturnImg() {
        return ReturnImg;
    }

    public void setReturnImg(String ReturnImg) {
        this.ReturnImg = ReturnImg;
    }
}
