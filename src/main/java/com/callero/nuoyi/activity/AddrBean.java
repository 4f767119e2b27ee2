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

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getAddr() {
        return addr;
    }

    public void setAddr(String addr) {
        this.addr = addr;
    }

    public String getAddrinfo() {
        return addrinfo;
    }

    public void setAddrinfo(String addrinfo) {
        this.addrinfo = addrinfo;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getBankname() {
        return bankname;
    }

    public void setBankname(String bankname) {
        this.bankname = bankname;
    }

    public String getBankno() {
        return bankno;
    }

    public void setBankno(String bankno) {
        this.bankno = bankno;
    }

    public String getNums() {
        return nums;
    }

    public void setNums(String nums) {
        this.nums = nums;
    }
}
