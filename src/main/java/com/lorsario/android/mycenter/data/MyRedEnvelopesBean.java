package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.List;

/**
 * 我的红包券(RC_RedCouponListNew): one page of coupons, and the activity that gives more.
 */
public class MyRedEnvelopesBean implements Serializable {
    private List<ItemsBean> items;
    private List<ActinfoBean> actinfo;

    public List<ItemsBean> getItems() {
        return items;
    }

    public void setItems(List<ItemsBean> items) {
        this.items = items;
    }

    public List<ActinfoBean> getActinfo() {
        return actinfo;
    }

    public void setActinfo(List<ActinfoBean> actinfo) {
        this.actinfo = actinfo;
    }

    /**
     * status 0: usable; type 1 red packet, 2 Alipay deduction coupon, 3 shows popdes.
     */
    public static class ItemsBean implements Serializable {
        private String rid;
        private int type;
        private String title;
        private String content;
        private String hongbao;
        private String remark;
        private int status;
        private String statusmsg;
        private int changemoney;
        private String tips;
        private String warn;
        private int alipaytype;
        private String popdes;
        private String click;

        public String getRid() {
            return rid;
        }

        public void setRid(String rid) {
            this.rid = rid;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getHongbao() {
            return hongbao;
        }

        public void setHongbao(String hongbao) {
            this.hongbao = hongbao;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getStatusmsg() {
            return statusmsg;
        }

        public void setStatusmsg(String statusmsg) {
            this.statusmsg = statusmsg;
        }

        public int getChangemoney() {
            return changemoney;
        }

        public void setChangemoney(int changemoney) {
            this.changemoney = changemoney;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }

        public String getWarn() {
            return warn;
        }

        public void setWarn(String warn) {
            this.warn = warn;
        }

        public int getAlipaytype() {
            return alipaytype;
        }

        public void setAlipaytype(int alipaytype) {
            this.alipaytype = alipaytype;
        }

        public String getPopdes() {
            return popdes;
        }

        public void setPopdes(String popdes) {
            this.popdes = popdes;
        }

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }
    }

    public static class ActinfoBean implements Serializable {
        private int hasactivity;
        private String infourl;

        public int getHasactivity() {
            return hasactivity;
        }

        public void setHasactivity(int hasactivity) {
            this.hasactivity = hasactivity;
        }

        public String getInfourl() {
            return infourl;
        }

        public void setInfourl(String infourl) {
            this.infourl = infourl;
        }
    }
}
