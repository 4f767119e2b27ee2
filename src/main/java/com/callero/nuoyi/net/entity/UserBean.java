/*
 * Carries one user's profile, credit and pricing values as a plain data holder. Each field is read
 * and written only through its getter and setter, with no checks, so nulls and any int values pass
 * through unchanged. toString prints every field for logging.
 */
package com.callero.nuoyi.net.entity;

public class UserBean {

    private String user_id;
    private String user_img;
    private String user_tel;
    private String credit_name;
    private String credit;

    private String payno;
    /**
     * The count and price fields here and at monnum and monprice are ints, so they default to 0
     * when never set, while the String fields default to null.
     */
    private int daynum;
    private int dayprice;

    private int monnum;
    private int monprice;
    /**
     * minprice and price are kept as Strings even though the neighbouring price fields are ints,
     * so callers must parse them before doing arithmetic.
     */
    private String minprice;
    private String price;

    @Override
    public String toString() {
        // Unlike the other String fields, minprice and price are printed without surrounding
        // quotes, so a null shows as null and an empty value shows as nothing.
        return "UserBean{" +
                "user_id='" + user_id + '\'' +
                ", user_img='" + user_img + '\'' +
                ", user_tel='" + user_tel + '\'' +
                ", credit_name='" + credit_name + '\'' +
                ", credit='" + credit + '\'' +
                ", payno='" + payno + '\'' +
                ", daynum=" + daynum +
                ", dayprice=" + dayprice +
                ", monnum=" + monnum +
                ", monprice=" + monprice +
                ", minprice=" + minprice +
                ", price=" + price +
                '}';
    }

    public String getMinprice() {
        return minprice;
    }

    public void setMinprice(String minprice) {
        this.minprice = minprice;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getUser_id() {
        return user_id;
    }

    public void setUser_id(String user_id) {
        this.user_id = user_id;
    }

    public String getUser_img() {
        return user_img;
    }

    public void setUser_img(String user_img) {
        this.user_img = user_img;
    }

    public String getUser_tel() {
        return user_tel;
    }

    public void setUser_tel(String user_tel) {
        this.user_tel = user_tel;
    }

    public String getCredit_name() {
        return credit_name;
    }

    public void setCredit_name(String credit_name) {
        this.credit_name = credit_name;
    }

    public String getCredit() {
        return credit;
    }

    public void setCredit(String credit) {
        this.credit = credit;
    }

    public String getPayno() {
        return payno;
    }

    public void setPayno(String payno) {
        this.payno = payno;
    }

    public int getDaynum() {
        return daynum;
    }

    public void setDaynum(int daynum) {
        this.daynum = daynum;
    }

    public int getDayprice() {
        return dayprice;
    }

    public void setDayprice(int dayprice) {
        this.dayprice = dayprice;
    }

    public int getMonnum() {
        return monnum;
    }

    public void setMonnum(int monnum) {
        this.monnum = monnum;
    }

    public int getMonprice() {
        return monprice;
    }

    public void setMonprice(int monprice) {
        this.monprice = monprice;
    }
}
