package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class ShopPhoneList {
    private List<ListBean> list;
    public List<ListBean> getList() {
        return list;
    }
    public void setList(List<ListBean> list) {
        this.list = list;
    }
    public static class ListBean {
        private String phone;
        public String getPhone() {
            return phone;
        }
        public void setPhone(String phone) {
            this.phone = phone;
        }
    }

}
