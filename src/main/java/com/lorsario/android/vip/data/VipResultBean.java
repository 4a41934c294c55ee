/*
 * Models a response of an int status, a message and a data block of five lists, matching the
 * sample in the class comment. Every class in this file implements Serializable, and so does the
 * Giftlist type used for mypatent. As a result, a whole result, including its list elements, can
 * pass through Java serialization. Fields are plain mutable values with no validation.
 */
package com.lorsario.android.vip.data;

import java.io.Serializable;
import java.util.List;

/**
 * No serialVersionUID is declared here, so each class gets one the JVM computes from its shape.
 * Changing fields in any of these classes breaks reading back data serialized before the change.
 */
public class VipResultBean implements Serializable {

    /**
     * status : 0
     * msg : string
     * data : {"changelist":[{"headimg":"string","nickname":"string","tradename":"string"}],"myinfo":[{"opendes":"string","ticketimg":"string","tradenum":0,"vip":0,"vipdes":"string","vipimgs":"string"}],"mypatent":[{"giftdetail":"string","giftimg":"string","gifttips":"string","giftname":"string"}],"luckylist":[{"imgurl":"string","ordernum":0,"name":"string"}],"errorlist":[{"etype":0,"econtent":"string"}]}
     */

    private int status;
    private String msg;
    /**
     * data stays null until set, so callers reaching into its lists must check both data and the
     * list for null.
     */
    private Data data;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class Data implements Serializable{
        private List<Luckylist> luckylist;
        private List<Errorlist> errorlist;
        private List<Myinfo> myinfo;
        private List<Changelist> changelist;
        /**
         * mypatent reuses the gift type from VipCenterBean, so fields added there appear here too.
         * That type must stay Serializable for Data to serialize.
         */
        private List<VipCenterBean.Viplist.Giftlist> mypatent;

        public List<Myinfo> getMyinfo() {
            return myinfo;
        }

        public void setMyinfo(List<Myinfo> myinfo) {
            this.myinfo = myinfo;
        }

        public List<VipCenterBean.Viplist.Giftlist> getMypatent() {
            return mypatent;
        }

        public void setMypatent(List<VipCenterBean.Viplist.Giftlist> mypatent) {
            this.mypatent = mypatent;
        }

        public List<Changelist> getChangelist() {
            return changelist;
        }

        public void setChangelist(List<Changelist> changelist) {
            this.changelist = changelist;
        }

        public List<Luckylist> getLuckylist() {
            return luckylist;
        }

        public void setLuckylist(List<Luckylist> luckylist) {
            this.luckylist = luckylist;
        }

        public List<Errorlist> getErrorlist() {
            return errorlist;
        }

        public void setErrorlist(List<Errorlist> errorlist) {
            this.errorlist = errorlist;
        }

        /**
         * Shares its simple name with VipCenterBean.Viplist.Changelist but has different fields.
         * Inside this file, the bare name resolves to this nested type.
         */
        public static class Changelist implements Serializable{
            /**
             * headimg : string
             * nickname : string
             * tradename : string
             */

            private String headimg;
            private String nickname;
            private String tradename;

            public String getHeadimg() {
                return headimg;
            }

            public void setHeadimg(String headimg) {
                this.headimg = headimg;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getTradename() {
                return tradename;
            }

            public void setTradename(String tradename) {
                this.tradename = tradename;
            }
        }

        /**
         * Also carries ticketimg, which the sample in the class comment lists but the comment
         * below does not.
         */
        public static class Myinfo implements Serializable{
            /**
             * vip : 0
             * vipdes : string
             * opendes : string
             * vipimgs : string
             * tradenum : 0
             */

            private int vip;
            private String vipdes;
            private String opendes;
            private String vipimgs;
            /**
             * vip and tradenum are ints that read 0 when unset, the same as a 0 that was sent.
             */
            private int tradenum;
            private String ticketimg;

            public int getVip() {
                return vip;
            }

            public void setVip(int vip) {
                this.vip = vip;
            }

            public String getVipdes() {
                return vipdes;
            }

            public void setVipdes(String vipdes) {
                this.vipdes = vipdes;
            }

            public String getOpendes() {
                return opendes;
            }

            public void setOpendes(String opendes) {
                this.opendes = opendes;
            }

            public String getVipimgs() {
                return vipimgs;
            }

            public void setVipimgs(String vipimgs) {
                this.vipimgs = vipimgs;
            }

            public int getTradenum() {
                return tradenum;
            }

            public void setTradenum(int tradenum) {
                this.tradenum = tradenum;
            }

            public String getTicketimg() {
                return ticketimg;
            }

            public void setTicketimg(String ticketimg) {
                this.ticketimg = ticketimg;
            }
        }

        public static class Luckylist implements Serializable {
            /**
             * imgurl : string
             * ordernum : 0
             * name : string
             */

            private String imgurl;
            /**
             * ordernum is an int defaulting to 0. Nothing here sorts luckylist by it, so any
             * ordering is left to the caller.
             */
            private int ordernum;
            private String name;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public int getOrdernum() {
                return ordernum;
            }

            public void setOrdernum(int ordernum) {
                this.ordernum = ordernum;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class Errorlist implements Serializable {
            /**
             * etype : 0
             * econtent : string
             */
            private boolean checked;
            /**
             * checked is not among the sample keys and is not transient, so it is written out with
             * etype and econtent whenever an Errorlist is serialized. It starts false.
             */
            private int etype;
            private String econtent;

            public String getEcontent() {
                return econtent;
            }

            public void setEcontent(String econtent) {
                this.econtent = econtent;
            }

            public int getEtype() {
                return etype;
            }

            public void setEtype(int etype) {
                this.etype = etype;
            }

            public boolean isChecked() {
                return checked;
            }

            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
