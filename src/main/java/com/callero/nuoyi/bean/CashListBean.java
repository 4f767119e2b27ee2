package com.callero.nuoyi.bean;

/**
 * One commission record of GetGZZH2: product name, date, count, amount and product image.
 */
public class CashListBean {

    private String name;
    private String dateline;
    private String num;
    private String price;
    private String logo;

    public String getName() {
        return name;
    }

    public String getDateline() {
        return dateline;
    }

    public String getNum() {
        return num;
    }

    public String getPrice() {
        return price;
    }

    public String getLogo() {
        return logo;
    }
}
