/*
 * Holds one coupon from the GetYHQList answer as five unparsed Strings, readable only through
 * getters.
 */
package com.callero.nuoyi.bean;

/**
 * One coupon of GetYHQList.
 */
public class CouponBean {

    private String img;
    private String name;
    private String endtime;
    /**
     * minprice and maxprice stay text, so any arithmetic needs parsing first.
     */
    private String minprice;
    private String maxprice;

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getEndtime() {
        return endtime;
    }

    public String getMinprice() {
        return minprice;
    }

    public String getMaxprice() {
        return maxprice;
    }
}
