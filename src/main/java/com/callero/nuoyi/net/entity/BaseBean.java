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

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public List<HostlistBean> getHostlist() {
        return hostlist;
    }

    public void setHostlist(List<HostlistBean> hostlist) {
        this.hostlist = hostlist;
    }

    public List<String> getLunbolist() {
        return lunbolist;
    }

    public void setLunbolist(List<String> lunbolist) {
        this.lunbolist = lunbolist;
    }

    public List<ChanpinlistBean> getFenxiaoclist() {
        return fenxiaoclist;
    }

    public void setFenxiaoclist(List<ChanpinlistBean> fenxiaoclist) {
        this.fenxiaoclist = fenxiaoclist;
    }

    public List<ChanpinlistBean> getChanpinlist() {
        return chanpinlist;
    }

    public void setChanpinlist(List<ChanpinlistBean> chanpinlist) {
        this.chanpinlist = chanpinlist;
    }

    public XsmsBean getXsms() {
        return xsms;
    }

    public void setXsms(XsmsBean xsms) {
        this.xsms = xsms;
    }

    public String getBaokuan() {
        return baokuan;
    }

    public void setBaokuan(String baokuan) {
        this.baokuan = baokuan;
    }

    public String getJingpin() {
        return jingpin;
    }

    public void setJingpin(String jingpin) {
        this.jingpin = jingpin;
    }

    public String getNews() {
        return news;
    }

    public void setNews(String news) {
        this.news = news;
    }

    public List<CategoryBean> getCategory() {
        return category;
    }

    public void setCategory(List<CategoryBean> category) {
        this.category = category;
    }

    public String getTopimg() {
        return topimg;
    }

    public void setTopimg(String topimg) {
        this.topimg = topimg;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNoprice() {
        return noprice;
    }

    public void setNoprice(String noprice) {
        this.noprice = noprice;
    }

    public String getXiaprice() {
        return xiaprice;
    }

    public void setXiaprice(String xiaprice) {
        this.xiaprice = xiaprice;
    }

    public String getXianum() {
        return xianum;
    }

    public void setXianum(String xianum) {
        this.xianum = xianum;
    }

    public String getErprice() {
        return erprice;
    }

    public void setErprice(String erprice) {
        this.erprice = erprice;
    }

    public String getErnum() {
        return ernum;
    }

    public void setErnum(String ernum) {
        this.ernum = ernum;
    }

    public int getCheck() {
        return check;
    }

    public void setCheck(int check) {
        this.check = check;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getQrcode() {
        return qrcode;
    }

    public void setQrcode(String qrcode) {
        this.qrcode = qrcode;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOrderinfo() {
        return orderinfo;
    }

    public void setOrderinfo(String orderinfo) {
        this.orderinfo = orderinfo;
    }

    public List<FirstlistBean> getFirstlist() {
        return firstlist;
    }

    public void setFirstlist(List<FirstlistBean> firstlist) {
        this.firstlist = firstlist;
    }

    public List<FirstlistBean> getTwolist() {
        return twolist;
    }

    public void setTwolist(List<FirstlistBean> twolist) {
        this.twolist = twolist;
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

        public void setCateid(String cateid) {
            this.cateid = cateid;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public void setId(String id) {
            this.id = id;
        }

        public String getImg() {
            return img;
        }

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public void setImg(String img) {
            this.img = img;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCatedesc() {
            return catedesc;
        }

        public void setCatedesc(String catedesc) {
            this.catedesc = catedesc;
        }

        public String getPrice() {
            return price;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getLink() {
            return link;
        }

        public void setLink(String link) {
            this.link = link;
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

        public void setLogo(String logo) {
            this.logo = logo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDateline() {
            return dateline;
        }

        public void setDateline(String dateline) {
            this.dateline = dateline;
        }

        public String getNums() {
            return nums;
        }

        public void setNums(String nums) {
            this.nums = nums;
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

        public void setImg(String img) {
            this.img = img;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }
    }
}
