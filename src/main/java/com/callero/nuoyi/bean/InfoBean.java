/*
 * Mutable holder for a user's profile and account values, with a getter and setter per field and a
 * toString for logging. check, type and qd are ints. Every other field is kept as a String,
 * including the rate-like rebate, sxlv and kxlv, so their digits pass through unchanged with no
 * number parsing here.
 */
package com.callero.nuoyi.bean;

public class InfoBean {

    /**
     * rebate : 0.21
     * check : 0
     * type : 1
     * sex : 1
     * qd : 139
     * uid : 1
     * sxlv : 0.01900000031292438
     * kxlv : 5
     */

    private String name;
    private String logo;
    /**
     * Held as text, so the sample "0.21" stays exactly "0.21" instead of becoming a binary double.
     */
    private String rebate;
    /**
     * Defaults to 0 on a new instance, the same as the sample value, so an unset check can't be
     * told apart from a zero one.
     */
    private int check;
    private int type;
    /**
     * Text even though the sample is "1", so comparisons must use string equality.
     */
    private String sex;
    private String mobile;
    private int qd;
    private String uid;
    /**
     * Kept as a String so a long value such as 0.01900000031292438 is carried digit for digit
     * rather than rounded.
     */
    private String sxlv;
    private String kxlv;
    private String miliannum;
    private String addrinfo;
    private String wecatname;
    private String age;
    private String picname;
    private String birthday;

    public String getBirthday() {
        return birthday;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getAddrinfo() {
        return addrinfo;
    }

    public void setAddrinfo(String addrinfo) {
        this.addrinfo = addrinfo;
    }

    public String getWecatname() {
        return wecatname;
    }

    public void setWecatname(String wecatname) {
        this.wecatname = wecatname;
    }

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public String getPicname() {
        return picname;
    }

    public void setPicname(String picname) {
        this.picname = picname;
    }

    /**
     * Prints only the first eleven fields, from name to kxlv; miliannum, addrinfo, wecatname, age,
     * picname and birthday never appear in the output.
     */
    @Override
    public String toString() {
        return "InfoBean{" +
                "name='" + name + '\'' +
                ", logo='" + logo + '\'' +
                ", rebate='" + rebate + '\'' +
                ", check=" + check +
                ", type=" + type +
                ", sex='" + sex + '\'' +
                ", mobile='" + mobile + '\'' +
                ", qd=" + qd +
                ", uid='" + uid + '\'' +
                ", sxlv='" + sxlv + '\'' +
                ", kxlv='" + kxlv + '\'' +
                '}';
    }

    public String getMiliannum() {
        return miliannum;
    }

    public void setMiliannum(String miliannum) {
        this.miliannum = miliannum;
    }

    public String getRebate() {
        return rebate;
    }

    public void setRebate(String rebate) {
        this.rebate = rebate;
    }

    public String getSxlv() {
        return sxlv;
    }

    public void setSxlv(String sxlv) {
        this.sxlv = sxlv;
    }

    public String getKxlv() {
        return kxlv;
    }

    public void setKxlv(String kxlv) {
        this.kxlv = kxlv;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public int getQd() {
        return qd;
    }

    public void setQd(int qd) {
        this.qd = qd;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
