/*
 * Carries one news entry: category id, name, image value for Glide, category description, dateline
 * and link. Each is a String with a getter and setter, and toString prints all six. NewsAdapter
 * reads the image, name, dateline and catedesc; link and cate_id are not read there.
 */
package com.callero.nuoyi.bean;

public class NewsBean {

    /**
     * cate_id : 4
     * name : 商务合作
     * catedesc : 资料发生结构
     * dateline : 06:50
     */

    private String cate_id;
    private String name;
    private String img;
    private String catedesc;
    /**
     * The sample "06:50" is a clock time, and NewsAdapter displays whatever text is here without
     * formatting it.
     */
    private String dateline;
    private String link;

    @Override
    public String toString() {
        return "NewsBean{" +
                "cate_id='" + cate_id + '\'' +
                ", name='" + name + '\'' +
                ", img='" + img + '\'' +
                ", catedesc='" + catedesc + '\'' +
                ", dateline='" + dateline + '\'' +
                ", link='" + link + '\'' +
                '}';
    }

    public String getCate_id() {
        return cate_id;
    }

    public void setCate_id(String cate_id) {
        this.cate_id = cate_id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getCatedesc() {
        return catedesc;
    }

    public void setCatedesc(String catedesc) {
        this.catedesc = catedesc;
    }

    public String getDateline() {
        return dateline;
    }

    public void setDateline(String dateline) {
        this.dateline = dateline;
    }

    public String getLink() {
        return link;
    }

    public void setLink(String link) {
        this.link = link;
    }
}
