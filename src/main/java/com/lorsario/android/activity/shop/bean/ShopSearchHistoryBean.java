package com.lorsario.android.activity.shop.bean;

import org.greenrobot.greendao.annotation.Entity;
import org.greenrobot.greendao.annotation.Id;

/**
 * One stored search of the shop search screen, kept by greenDAO in table
 * SHOP_SEARCH_HISTORY_BEAN (see db.ShopSearchHistoryBeanDao). ctype 0 is free text, 1 a category
 * (cid, pid), 2 a goods title (issue).
 */
@Entity
public class ShopSearchHistoryBean {

    @Id(autoincrement = true)
    private Long id;
    private String name;
    private String cid;
    private String pid;
    private String ctype;
    private String issue;

    public ShopSearchHistoryBean(Long id, String name, String cid, String pid, String ctype, String issue) {
        this.id = id;
        this.name = name;
        this.cid = cid;
        this.pid = pid;
        this.ctype = ctype;
        this.issue = issue;
    }

    public ShopSearchHistoryBean() {
    }

    public Long getId() {
        return this.id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public String getName() {
        return this.name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCid() {
        return this.cid;
    }

    public void setCid(String cid) {
        this.cid = cid;
    }

    public String getPid() {
        return this.pid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public String getCtype() {
        return this.ctype;
    }

    public void setCtype(String ctype) {
        this.ctype = ctype;
    }

    public String getIssue() {
        return this.issue;
    }

    public void setIssue(String issue) {
        this.issue = issue;
    }
}
