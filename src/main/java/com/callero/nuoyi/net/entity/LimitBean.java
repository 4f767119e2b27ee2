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

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getMsprice() {
        return msprice;
    }

    public void setMsprice(String msprice) {
        this.msprice = msprice;
    }

    public String getCheck() {
        return check;
    }

    public void setCheck(String check) {
        this.check = check;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
