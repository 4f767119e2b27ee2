package com.callero.nuoyi.net.entity;

/**
 * Login answer: the user id, nickname and avatar URL, the same fields as a RegBean.
 */
public class LoginBean extends RegBean {
}
