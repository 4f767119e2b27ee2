package com.callero.nuoyi.net.entity;

import java.util.List;

/**
 * The answer envelope of every call: status (200 = success), msg and the typed data, plus the
 * top-level fields some calls put beside data (home page lists, totals, share info, team lists,
 * the Alipay order string). A field a call does not send stays null (0 for the ints).
 */
public class BaseBean<T> {

    private int status;
    private String msg;
    private T data;
    private List<HostlistBean> hostlist;
    private List<String> lunbolist;
    private List<ChanpinlistBean> fenxiaoclist;
    private List<ChanpinlistBean> chanpinlist;
    private XsmsBean xsms;
    private String baokuan;
    private String jingpin;
    private String news;
    private List<CategoryBean> category;
    private String topimg;
    private String time;
    private String price;
    private String noprice;
    private String xiaprice;
    private String xianum;
    private String erprice;
    private String ernum;
    private int check;
    private String mobile;
    private String img;
    private String qrcode;
    private String content;
    private String info;
    private String logo;
    private String name;
    private String orderinfo;
    private List<FirstlistBean> firstlist;
    private List<FirstlistBean> twolist;

    public int getStatus() {
        return status;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public List<HostlistBean> getHostlist() {
        return hostlist;
    }

    public List<String> getLunbolist() {
        return lunbolist;
    }

    public List<ChanpinlistBean> getFenxiaoclist() {
        return fenxiaoclist;
    }

    public List<ChanpinlistBean> getChanpinlist() {
        return chanpinlist;
    }

    public XsmsBean getXsms() {
        return xsms;
    }

    public String getBaokuan() {
        return baokuan;
    }

    public String getJingpin() {
        return jingpin;
    }

    public String getNews() {
        return news;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public String getTopimg() {
        return topimg;
    }

    public String getTime() {
        return time;
    }

    public String getPrice() {
        return price;
    }

    public String getNoprice() {
        return noprice;
    }

    public String getXiaprice() {
        return xiaprice;
    }

    public String getXianum() {
        return xianum;
    }

    public String getErprice() {
        return erprice;
    }

    public String getErnum() {
        return ernum;
    }

    public int getCheck() {
        return check;
    }

    public String getMobile() {
        return mobile;
    }

    public String getImg() {
        return img;
    }

    public String getQrcode() {
        return qrcode;
    }

    public String getContent() {
        return content;
    }

    public String getInfo() {
        return info;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOrderinfo() {
        return orderinfo;
    }

    public List<FirstlistBean> getFirstlist() {
        return firstlist;
    }

    public List<FirstlistBean> getTwolist() {
        return twolist;
    }

    /**
     * One category of GetIndexOpenTop; is_check 1 marks the one shown.
     */
    public static class CategoryBean {

        private String cateid;
        private String name;
        private int is_check;

        public String getCateid() {
            return cateid;
        }

        public String getName() {
            return name;
        }

        public int getIs_check() {
            return is_check;
        }

        public void setIs_check(int is_check) {
            this.is_check = is_check;
        }
    }

    /**
     * One category tile of the home page (fenxiaoclist, chanpinlist).
     */
    public static class ChanpinlistBean {

        private String id;
        private String img;
        private String name;

        public String getId() {
            return id;
        }

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * One product tile of the home page and of the share products.
     */
    public static class HostlistBean {

        private String img;
        private String name;
        private String catedesc;
        private String price;
        private String link;

        public String getImg() {
            return img;
        }

        public String getName() {
            return name;
        }

        public String getCatedesc() {
            return catedesc;
        }

        public String getPrice() {
            return price;
        }

        public String getLink() {
            return link;
        }
    }

    /**
     * One team member of rteamList; nums is the size of that member's own team.
     */
    public static class FirstlistBean {

        private String logo;
        private String name;
        private String dateline;
        private String nums;

        public String getLogo() {
            return logo;
        }

        public String getName() {
            return name;
        }

        public String getDateline() {
            return dateline;
        }

        public String getNums() {
            return nums;
        }
    }

    /**
     * The flash-sale block of the home page: its image and the time left, "h:m:s" ("0:0:0" when none).
     */
    public static class XsmsBean {

        private String img;
        private String time;

        public String getImg() {
            return img;
        }

        public String getTime() {
            return time;
        }
    }
}
