package com.callero.nuoyi.bean;

/**
 * Balance answer of getYuEPay: the withdrawable amount and the user name.
 */
public class CashBean {

    private String price;
    private String name;

    public String getPrice() {
        return price;
    }

    public String getName() {
        return name;
    }
}
