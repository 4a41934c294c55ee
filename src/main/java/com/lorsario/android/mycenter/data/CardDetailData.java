package com.lorsario.android.mycenter.data;

import com.lorsario.android.login.data.CodeData;

import java.io.Serializable;

/**
 * 卡密详情(MyPrize_CardDetail): the card of a claimed card prize.
 */
public class CardDetailData extends CodeData implements Serializable {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        private String imgurl;
        private String goodsname;
        private String descript;
        private String cardno;
        private String cardpwd;
        private String validdate;
        private String usedes;
        private String notes;
        private String weburl;

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getGoodsname() {
            return goodsname;
        }

        public void setGoodsname(String goodsname) {
            this.goodsname = goodsname;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public String getCardno() {
            return cardno;
        }

        public void setCardno(String cardno) {
            this.cardno = cardno;
        }

        public String getCardpwd() {
            return cardpwd;
        }

        public void setCardpwd(String cardpwd) {
            this.cardpwd = cardpwd;
        }

        public String getValiddate() {
            return validdate;
        }

        public void setValiddate(String validdate) {
            this.validdate = validdate;
        }

        public String getUsedes() {
            return usedes;
        }

        public void setUsedes(String usedes) {
            this.usedes = usedes;
        }

        public String getNotes() {
            return notes;
        }

        public void setNotes(String notes) {
            this.notes = notes;
        }

        public String getWeburl() {
            return weburl;
        }

        public void setWeburl(String weburl) {
            this.weburl = weburl;
        }
    }
}
