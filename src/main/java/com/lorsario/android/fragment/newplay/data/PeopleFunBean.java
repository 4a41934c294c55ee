package com.lorsario.android.fragment.newplay.data;

import java.io.Serializable;
import java.util.List;

/**
 * Reply of NB_EntertainIndexNew, the play hall: the user's eggs and the hall's lists.
 */
public class PeopleFunBean implements Serializable {
    private int status;
    private String msg;
    private Data data;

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

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private Userinfo userinfo;
        private List<Dbfulllist> dbfull;
        private List<Mycoin> mycoin;
        private List<Hotglodgamelistnew> hotgoldgame;
        private List<Dbcarousel> dbcarousel;
        private List<Eggsexport> eggsexport;
        private List<Dblist> dblist;
        private List<Mhlist> mhlist;
        private List<Awardlist> awardlist;

        public Userinfo getUserinfo() {
            return userinfo;
        }

        public void setUserinfo(Userinfo userinfo) {
            this.userinfo = userinfo;
        }

        public List<Dbfulllist> getDbfull() {
            return dbfull;
        }

        public void setDbfull(List<Dbfulllist> dbfull) {
            this.dbfull = dbfull;
        }

        public List<Mycoin> getMycoin() {
            return mycoin;
        }

        public void setMycoin(List<Mycoin> mycoin) {
            this.mycoin = mycoin;
        }

        public List<Hotglodgamelistnew> getHotgoldgame() {
            return hotgoldgame;
        }

        public void setHotgoldgame(List<Hotglodgamelistnew> hotgoldgame) {
            this.hotgoldgame = hotgoldgame;
        }

        public List<Dbcarousel> getDbcarousel() {
            return dbcarousel;
        }

        public void setDbcarousel(List<Dbcarousel> dbcarousel) {
            this.dbcarousel = dbcarousel;
        }

        public List<Eggsexport> getEggsexport() {
            return eggsexport;
        }

        public void setEggsexport(List<Eggsexport> eggsexport) {
            this.eggsexport = eggsexport;
        }

        public List<Dblist> getDblist() {
            return dblist;
        }

        public void setDblist(List<Dblist> dblist) {
            this.dblist = dblist;
        }

        public List<Mhlist> getMhlist() {
            return mhlist;
        }

        public void setMhlist(List<Mhlist> mhlist) {
            this.mhlist = mhlist;
        }

        public List<Awardlist> getAwardlist() {
            return awardlist;
        }

        public void setAwardlist(List<Awardlist> awardlist) {
            this.awardlist = awardlist;
        }

        /**
         * The user: eggs, cash box, phone, and the pages behind the treasure, guide and blind-box links.
         */
        public static class Userinfo implements Serializable {
            private long goldeggs;
            private long cashbox;
            private String mobileno;
            private int mobilestatus;
            private int issetcashpsw;
            private String dbclick;
            private String guideclick;
            private String mhclick;

            public long getGoldeggs() {
                return goldeggs;
            }

            public void setGoldeggs(long goldeggs) {
                this.goldeggs = goldeggs;
            }

            public long getCashbox() {
                return cashbox;
            }

            public void setCashbox(long cashbox) {
                this.cashbox = cashbox;
            }

            public String getMobileno() {
                return mobileno;
            }

            public void setMobileno(String mobileno) {
                this.mobileno = mobileno;
            }

            public int getMobilestatus() {
                return mobilestatus;
            }

            public void setMobilestatus(int mobilestatus) {
                this.mobilestatus = mobilestatus;
            }

            public int getIssetcashpsw() {
                return issetcashpsw;
            }

            public void setIssetcashpsw(int issetcashpsw) {
                this.issetcashpsw = issetcashpsw;
            }

            public String getDbclick() {
                return dbclick;
            }

            public void setDbclick(String dbclick) {
                this.dbclick = dbclick;
            }

            public String getGuideclick() {
                return guideclick;
            }

            public void setGuideclick(String guideclick) {
                this.guideclick = guideclick;
            }

            public String getMhclick() {
                return mhclick;
            }

            public void setMhclick(String mhclick) {
                this.mhclick = mhclick;
            }
        }

        /**
         * A treasure draw that is about to fill.
         */
        public static class Dbfulllist implements Serializable {
            private String sname;
            private String click;

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }
        }

        /**
         * A shortcut of the top grid.
         */
        public static class Mycoin implements Serializable {
            private int mid;
            private String fname;
            private String imgurl;
            private String click;

            public int getMid() {
                return mid;
            }

            public void setMid(int mid) {
                this.mid = mid;
            }

            public String getFname() {
                return fname;
            }

            public void setFname(String fname) {
                this.fname = fname;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }
        }

        /**
         * A game that earns gold eggs.
         */
        public static class Hotglodgamelistnew implements Serializable {
            private String title;
            private String des;
            private String imgurl;
            private String tipimgurl;
            private String userclick;
            private int buryPoint;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getTipimgurl() {
                return tipimgurl;
            }

            public void setTipimgurl(String tipimgurl) {
                this.tipimgurl = tipimgurl;
            }

            public String getUserclick() {
                return userclick;
            }

            public void setUserclick(String userclick) {
                this.userclick = userclick;
            }

            public int getBuryPoint() {
                return buryPoint;
            }

            public void setBuryPoint(int buryPoint) {
                this.buryPoint = buryPoint;
            }
        }

        /**
         * One line of the treasure news marquee: who won what.
         */
        public static class Dbcarousel implements Serializable {
            private String sname;
            private String headimg;
            private String nickname;

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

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
        }

        /**
         * A way to spend eggs.
         */
        public static class Eggsexport implements Serializable {
            private String imgurl;
            private String userclick;
            private int buryPoint;

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getUserclick() {
                return userclick;
            }

            public void setUserclick(String userclick) {
                this.userclick = userclick;
            }

            public int getBuryPoint() {
                return buryPoint;
            }

            public void setBuryPoint(int buryPoint) {
                this.buryPoint = buryPoint;
            }
        }

        /**
         * A treasure draw: its prize, price in eggs and how full it is (percent).
         */
        public static class Dblist implements Serializable {
            private String sname;
            private String picurl;
            private String sxvipdb;
            private String goldeggs;
            private double countrate;
            private String click;

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }

            public String getSxvipdb() {
                return sxvipdb;
            }

            public void setSxvipdb(String sxvipdb) {
                this.sxvipdb = sxvipdb;
            }

            public String getGoldeggs() {
                return goldeggs;
            }

            public void setGoldeggs(String goldeggs) {
                this.goldeggs = goldeggs;
            }

            public double getCountrate() {
                return countrate;
            }

            public void setCountrate(double countrate) {
                this.countrate = countrate;
            }

            public String getClick() {
                return click;
            }

            public void setClick(String click) {
                this.click = click;
            }
        }

        /**
         * A blind box.
         */
        public static class Mhlist implements Serializable {
            private String sname;
            private String picurl;

            public String getSname() {
                return sname;
            }

            public void setSname(String sname) {
                this.sname = sname;
            }

            public String getPicurl() {
                return picurl;
            }

            public void setPicurl(String picurl) {
                this.picurl = picurl;
            }
        }

        /**
         * A friend's red packet or egg award.
         */
        public static class Awardlist implements Serializable {
            private String headimg;
            private String nickname;
            private int isred;
            private String rednum;
            private String des;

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

            public int getIsred() {
                return isred;
            }

            public void setIsred(int isred) {
                this.isred = isred;
            }

            public String getRednum() {
                return rednum;
            }

            public void setRednum(String rednum) {
                this.rednum = rednum;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }
        }

        /**
         * A place to spend gold eggs.
         */
        public static class Costglodegglist implements Serializable {
            private String title;
            private String imgurl;
            private String commend;
            private String userclick;
            private int buryPoint;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getCommend() {
                return commend;
            }

            public void setCommend(String commend) {
                this.commend = commend;
            }

            public String getUserclick() {
                return userclick;
            }

            public void setUserclick(String userclick) {
                this.userclick = userclick;
            }

            public int getBuryPoint() {
                return buryPoint;
            }

            public void setBuryPoint(int buryPoint) {
                this.buryPoint = buryPoint;
            }
        }

        /**
         * An egg game.
         */
        public static class Getawardgamenew implements Serializable {
            private String title;
            private String des;
            private String imgurl;
            private String rmimgurl;
            private String colorbg;
            private String userclick;
            private int update;
            private int buryPoint;

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public String getDes() {
                return des;
            }

            public void setDes(String des) {
                this.des = des;
            }

            public String getImgurl() {
                return imgurl;
            }

            public void setImgurl(String imgurl) {
                this.imgurl = imgurl;
            }

            public String getRmimgurl() {
                return rmimgurl;
            }

            public void setRmimgurl(String rmimgurl) {
                this.rmimgurl = rmimgurl;
            }

            public String getColorbg() {
                return colorbg;
            }

            public void setColorbg(String colorbg) {
                this.colorbg = colorbg;
            }

            public String getUserclick() {
                return userclick;
            }

            public void setUserclick(String userclick) {
                this.userclick = userclick;
            }

            public int getUpdate() {
                return update;
            }

            public void setUpdate(int update) {
                this.update = update;
            }

            public int getBuryPoint() {
                return buryPoint;
            }

            public void setBuryPoint(int buryPoint) {
                this.buryPoint = buryPoint;
            }
        }
    }
}
