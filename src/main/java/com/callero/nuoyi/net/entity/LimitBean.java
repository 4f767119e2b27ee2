package com.callero.nuoyi.net.entity;

/**
 * One product row of GetCateListInfo (lists by type, category or search key). check "0" marks it
 * as unavailable; msprice is the flash-sale price.
 */
public class LimitBean {

    private String img;
    private String name;
    private String price;
    private String msprice;
    private String check;
    private String link;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getPrice() {
        return price;
    }

    public String getMsprice() {
        return msprice;
    }

    public String getCheck() {
        return check;
    }

    public String getLink() {
        return link;
    }
}
