package com.callero.nuoyi.net.entity;

/**
 * One entry of the Register / FindPwd answer: the user id, nickname and avatar URL.
 */
public class RegBean {

    private String uid;
    private String name;
    private String logo;

    public String getUid() {
        return uid;
    }

    public String getName() {
        return name;
    }

    public String getLogo() {
        return logo;
    }
}
