package com.lorsario.android.change.data;

import com.lorsario.android.login.data.CodeData;
import java.io.Serializable;
import java.util.List;

/**
 * TG_GetEggsGift: the balance, the vouchers and the egg packs on sale.
 */
public class EggBuyBaseBean extends CodeData implements Serializable {
    private String newgoldmoney;
    private String voucher;
    private List<Userinfo> userinfo;

    public String getNewgoldmoney() {
        return newgoldmoney;
    }

    public void setNewgoldmoney(String newgoldmoney) {
        this.newgoldmoney = newgoldmoney;
    }

    public String getVoucher() {
        return voucher;
    }

    public void setVoucher(String voucher) {
        this.voucher = voucher;
    }

    public List<Userinfo> getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(List<Userinfo> userinfo) {
        this.userinfo = userinfo;
    }

    public static class Userinfo implements Serializable {
        private int gtype;
        private String gname;
        private String imgurl;
        private int limitnum;
        private String tips;

        public int getGtype() {
            return gtype;
        }

        public void setGtype(int gtype) {
            this.gtype = gtype;
        }

        public String getGname() {
            return gname;
        }

        public void setGname(String gname) {
            this.gname = gname;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getLimitnum() {
            return limitnum;
        }

        public void setLimitnum(int limitnum) {
            this.limitnum = limitnum;
        }

        public String getTips() {
            return tips;
        }

        public void setTips(String tips) {
            this.tips = tips;
        }
    }
}
