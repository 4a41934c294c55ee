package com.lorsario.android.activity.shop.bean;

import java.util.List;

public class RecommendShopBean {
    private List<BannerBean> banner;
    public List<BannerBean> getBanner() {
        return banner;
    }
    public void setBanner(List<BannerBean> banner) {
        this.banner = banner;
    }
    private List<UserinfoBean> userinfo;
    public List<UserinfoBean> getUserinfo() {
        return userinfo;
    }
    public void setUserinfo(List<UserinfoBean> userinfo) {
        this.userinfo = userinfo;
    }
    private List<TablistBean> tablist;
    public List<TablistBean> getTablist() {
        return tablist;
    }
    public void setTablist(List<TablistBean> tablist) {
        this.tablist = tablist;
    }
    private List<Newchangelist> newchangelist;
    public List<Newchangelist> getNewchangelist() {
        return newchangelist;
    }
    public void setNewchangelist(List<Newchangelist> newchangelist) {
        this.newchangelist = newchangelist;
    }
    private List<PrizeBean> prize;
    public List<PrizeBean> getPrize() {
        return prize;
    }
    public void setPrize(List<PrizeBean> prize) {
        this.prize = prize;
    }
    private List<PrizelistBean> prizelist;
    public List<PrizelistBean> getPrizelist() {
        return prizelist;
    }
    public void setPrizelist(List<PrizelistBean> prizelist) {
        this.prizelist = prizelist;
    }
    public static class BannerBean {
        private String imgurl;
        public String getImgurl() {
            return imgurl;
        }
        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
        private String click;
        public String getClick() {
            return click;
        }
        public void setClick(String click) {
            this.click = click;
        }
    }

    public static class Newchangelist {
        private String nickname;
        public String getNickname() {
            return nickname;
        }
        public void setNickname(String nickname) {
            this.nickname = nickname;
        }
        private String descript;
        public String getDescript() {
            return descript;
        }
        public void setDescript(String descript) {
            this.descript = descript;
        }
    }

    public static class PrizeBean {
        private String imgurl;
        public String getImgurl() {
            return imgurl;
        }
        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
        private String click;
        public String getClick() {
            return click;
        }
        public void setClick(String click) {
            this.click = click;
        }
    }

    public static class PrizelistBean {
        private int pid;
        public int getPid() {
            return pid;
        }
        public void setPid(int pid) {
            this.pid = pid;
        }
        private String pname;
        public String getPname() {
            return pname;
        }
        public void setPname(String pname) {
            this.pname = pname;
        }
        private List<TradelistBean> tradelist;
        public List<TradelistBean> getTradelist() {
            return tradelist;
        }
        public void setTradelist(List<TradelistBean> tradelist) {
            this.tradelist = tradelist;
        }
        public static class TradelistBean {
            private String issue;
            public String getIssue() {
                return issue;
            }
            public void setIssue(String issue) {
                this.issue = issue;
            }
            private String tradename;
            public String getTradename() {
                return tradename;
            }
            public void setTradename(String tradename) {
                this.tradename = tradename;
            }
            private String imgurl;
            public String getImgurl() {
                return imgurl;
            }
            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }
            private String newgoldmoney;
            public String getNewgoldmoney() {
                return newgoldmoney;
            }
            public void setNewgoldmoney(String newgoldmoney) {
                this.newgoldmoney = newgoldmoney;
            }
            private int isnew;
            public int getIsnew() {
                return isnew;
            }
            public void setIsnew(int isnew) {
                this.isnew = isnew;
            }
        }

    }

    public static class TablistBean {
        private int type;
        public int getType() {
            return type;
        }
        public void setType(int type) {
            this.type = type;
        }
        private int pid;
        public int getPid() {
            return pid;
        }
        public void setPid(int pid) {
            this.pid = pid;
        }
        private int cid;
        public int getCid() {
            return cid;
        }
        public void setCid(int cid) {
            this.cid = cid;
        }
        private String newcontent;
        public String getNewcontent() {
            return newcontent;
        }
        public void setNewcontent(String newcontent) {
            this.newcontent = newcontent;
        }
        private String imgurl;
        public String getImgurl() {
            return imgurl;
        }
        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
        private String lowmoney;
        public String getLowmoney() {
            return lowmoney;
        }
        public void setLowmoney(String lowmoney) {
            this.lowmoney = lowmoney;
        }
        private String highmoney;
        public String getHighmoney() {
            return highmoney;
        }
        public void setHighmoney(String highmoney) {
            this.highmoney = highmoney;
        }
    }

    public static class UserinfoBean {
        private String newgoldmoney;
        public String getNewgoldmoney() {
            return newgoldmoney;
        }
        public void setNewgoldmoney(String newgoldmoney) {
            this.newgoldmoney = newgoldmoney;
        }
        private int vouchernum;
        public int getVouchernum() {
            return vouchernum;
        }
        public void setVouchernum(int vouchernum) {
            this.vouchernum = vouchernum;
        }
    }

}
