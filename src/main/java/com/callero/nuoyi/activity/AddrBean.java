package com.callero.nuoyi.activity;

/**
 * A row of AddAddr (an address: id, name, mobile, addr, addrinfo, check 1 = default) or of
 * alipayList (an account: id, bankname, bankno, nums = last four digits, mobile).
 */
public class AddrBean {

    private String id;
    private String name;
    private String mobile;
    private String addr;
    private String addrinfo;
    private int check;
    private String bankname;
    private String bankno;
    private String nums;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddr() {
        return addr;
    }

    public String getAddrinfo() {
        return addrinfo;
    }

    public int getCheck() {
        return check;
    }

    public String getBankname() {
        return bankname;
    }

    public String getBankno() {
        return bankno;
    }

    public String getNums() {
        return nums;
    }
}
