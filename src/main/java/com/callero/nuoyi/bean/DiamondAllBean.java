package com.callero.nuoyi.bean;

import java.util.List;

/**
 * getZuanList answer: the diamond total and the income entries. RedlistBean is also the shape of
 * a withdrawal record (see RecoardBean).
 */
public class DiamondAllBean {

    private String price;
    private List<RedlistBean> redlist;

    public String getPrice() {
        return price;
    }

    public List<RedlistBean> getRedlist() {
        return redlist;
    }

    /**
     * One income or withdrawal entry; pay is "+" or "-" and is shown before num.
     */
    public static class RedlistBean {

        private String info;
        private String pay;
        private String num;
        private String dateline;
        private String statusname;

        public String getInfo() {
            return info;
        }

        public String getPay() {
            return pay;
        }

        public String getNum() {
            return num;
        }

        public String getDateline() {
            return dateline;
        }

        public String getStatusname() {
            return statusname;
        }
    }
}
