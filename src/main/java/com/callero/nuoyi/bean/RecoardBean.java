package com.callero.nuoyi.bean;

/**
 * One withdrawal record of GetJLList. It has the fields of an income entry, so the records can be
 * shown by RecoardAdapter, which lists DiamondAllBean.RedlistBean.
 */
public class RecoardBean extends DiamondAllBean.RedlistBean {
}
