package com.callero.nuoyi.net.entity;

/**
 * Login answer: the user id, nickname and avatar URL.
 */
public class LoginBean {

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
