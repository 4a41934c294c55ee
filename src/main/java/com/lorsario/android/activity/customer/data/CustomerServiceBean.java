package com.lorsario.android.activity.customer.data;

import java.util.List;

public class CustomerServiceBean {
    private boolean ischeck;
    public boolean isIscheck() {
        return ischeck;
    }
    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
    private String content;
    public String getContent() {
        return content;
    }
    public void setContent(String content) {
        this.content = content;
    }
    private String imgurl;
    public String getImgurl() {
        return imgurl;
    }
    public void setImgurl(String imgurl) {
        this.imgurl = imgurl;
    }
    private List<CustomerBean.ListBeanX.ListBean> list;
    public List<CustomerBean.ListBeanX.ListBean> getList() {
        return list;
    }
    public void setList(List<CustomerBean.ListBeanX.ListBean> list) {
        this.list = list;
    }
}
