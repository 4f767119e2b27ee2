/*
 * Holds one order from the GetOrderInfo answer; all thirteen fields are Strings that this class
 * never assigns and only exposes through getters, so whatever builds it from the answer fills
 * them.
 */
package com.callero.nuoyi.bean;

/**
 * One order of GetOrderInfo. isok is "1" once the user has confirmed receipt of a paid order.
 */
public class CompleteBean {

    private String id;
    private String img;
    private String name;
    private String uname;
    private String mobile;
    private String price;
    private String addr;
    private String time;
    private String allprice;
    private String ordersn;
    /**
     * Dates and times are kept as sent, with no parsing here.
     */
    private String dateline;
    private String paytime;
    /**
     * Compared as text: a confirmed order holds the string "1", not a number.
     */
    private String isok;

    public String getId() {
        return id;
    }

    public String getImg() {
        return img;
    }

    public String getName() {
        return name;
    }

    public String getUname() {
        return uname;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPrice() {
        return price;
    }

    public String getAddr() {
        return addr;
    }

    public String getTime() {
        return time;
    }

    public String getAllprice() {
        return allprice;
    }

    public String getOrdersn() {
        return ordersn;
    }

    public String getDateline() {
        return dateline;
    }

    public String getPaytime() {
        return paytime;
    }

    public String getIsok() {
        return isok;
    }
}
