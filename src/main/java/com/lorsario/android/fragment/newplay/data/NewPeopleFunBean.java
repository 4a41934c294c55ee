/*
 * Holds the reply to one page request as plain fields that Gson fills by reflection: a top-level
 * object with five lists and one user record, where each list element and the user record is a
 * static nested class. Parsing starts at objectFromData, which builds the whole tree in one pass;
 * each nested class also has its own objectFromData for reading a single element without the
 * wrapper. No field has a serialized-name annotation, so each JSON key must match a field name
 * exactly, and any absent key leaves its field at the Java default. Getters and setters only read
 * or write their field.
 */
package com.lorsario.android.fragment.newplay.data;

import com.google.gson.Gson;

import java.util.List;

/**
 * Gson matches fields by name, not by position, so reordering the fields does not change what is
 * parsed.
 */
public class NewPeopleFunBean {


    /**
     * A key missing from the JSON leaves this list, and every other list here, null rather than
     * empty, so callers must check for null before iterating.
     */
    private List<Bannerlist> bannerlist;
    private List<Eggfarmlist> eggfarmlist;
    /**
     * Shares its element type with eggfarmlist, so both JSON arrays are read with the Eggfarmlist
     * keys; any other keys in those objects are dropped without error.
     */
    private List<Eggfarmlist> costglodegglist;
    private List<Winlist> winlist;
    /**
     * A single object rather than a list; a JSON array under this key makes fromJson throw a
     * JsonSyntaxException.
     */
    private Userinfo userinfo;
    private List<Carouselinfolist> carouselinfolist;

    /**
     * Creates a new Gson on every call and parses str into the full tree, nested lists included. A
     * null str returns null, and malformed JSON or a value of the wrong shape throws
     * JsonSyntaxException instead of returning a partial bean.
     */
    public static NewPeopleFunBean objectFromData(String str) {

        return new Gson().fromJson(str, NewPeopleFunBean.class);
    }

    /**
     * Returns the stored list itself, not a copy, so changes made through it show up in this bean;
     * every list getter and setter below works the same way.
     */
    public List<Eggfarmlist> getEggfarmlist() {
        return eggfarmlist;
    }

    public void setEggfarmlist(List<Eggfarmlist> eggfarmlist) {
        this.eggfarmlist = eggfarmlist;
    }

    public List<Eggfarmlist> getCostglodegglist() {
        return costglodegglist;
    }

    public void setCostglodegglist(List<Eggfarmlist> costglodegglist) {
        this.costglodegglist = costglodegglist;
    }

    public List<Winlist> getWinlist() {
        return winlist;
    }

    public void setWinlist(List<Winlist> winlist) {
        this.winlist = winlist;
    }

    public List<Carouselinfolist> getCarouselinfolist() {
        return carouselinfolist;
    }

    public void setCarouselinfolist(List<Carouselinfolist> carouselinfolist) {
        this.carouselinfolist = carouselinfolist;
    }

    public List<Bannerlist> getBannerlist() {
        return bannerlist;
    }

    public void setBannerlist(List<Bannerlist> bannerlist) {
        this.bannerlist = bannerlist;
    }

    public Userinfo getUserinfo() {
        return userinfo;
    }

    public void setUserinfo(Userinfo userinfo) {
        this.userinfo = userinfo;
    }

    /**
     * An element of both eggfarmlist and costglodegglist; its own parser lets one element's JSON
     * be read without the wrapper.
     */
    public static class Eggfarmlist {

        private String buttonname;
        private String title;
        private String userclick;
        /**
         * Parsed as an int, so a missing key reads as 0, and a JSON value with a fraction or
         * outside the int range makes parsing throw.
         */
        private int type;
        private String imgurl;
        private String des;
        private String commend;
        private String desnew;
        /**
         * A missing key and a sent 0 both end up as 0 here, so the two cannot be told apart after
         * parsing.
         */
        private int buryPoint; // 埋点
        public int getBuryPoint() {
            return buryPoint;
        }

        public void setBuryPoint(int buryPoint) {
            this.buryPoint = buryPoint;
        }
        /**
         * Parses one element with a fresh Gson; null input and malformed JSON behave as in the
         * outer objectFromData.
         */
        public static Eggfarmlist objectFromData(String str) {

            return new Gson().fromJson(str, Eggfarmlist.class);
        }

        public String getButtonname() {
            return buttonname;
        }

        public void setButtonname(String buttonname) {
            this.buttonname = buttonname;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getUserclick() {
            return userclick;
        }

        public void setUserclick(String userclick) {
            this.userclick = userclick;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getDes() {
            return des;
        }

        public void setDes(String des) {
            this.des = des;
        }

        public String getCommend() {
            return commend;
        }

        public void setCommend(String commend) {
            this.commend = commend;
        }

        public String getDesnew() {
            return desnew;
        }

        public void setDesnew(String desnew) {
            this.desnew = desnew;
        }
    }

    /**
     * Every field here is a String, so a JSON number sent for a field such as wincost is accepted
     * and kept as its text; any arithmetic on it needs an explicit parse.
     */
    public static class Winlist {

        private String spicurl;
        private String wincost;
        private String headimg;
        private String sname;
        private String nickname;
        private String stime;

        public static Winlist objectFromData(String str) {

            return new Gson().fromJson(str, Winlist.class);
        }

        public String getSpicurl() {
            return spicurl;
        }

        public void setSpicurl(String spicurl) {
            this.spicurl = spicurl;
        }

        public String getWincost() {
            return wincost;
        }

        public void setWincost(String wincost) {
            this.wincost = wincost;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getSname() {
            return sname;
        }

        public void setSname(String sname) {
            this.sname = sname;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getStime() {
            return stime;
        }

        public void setStime(String stime) {
            this.stime = stime;
        }
    }

    /**
     * An element of carouselinfolist; it mixes String fields with an int type, so only type must
     * be numeric in the JSON.
     */
    public static class Carouselinfolist {

        /**
         * Kept as a String, so a quoted value is stored exactly as sent and a bare number is
         * stored as its text.
         */
        private String num;
        private String content;
        private String headimg;
        private String nickname;
        private int type;

        public static Carouselinfolist objectFromData(String str) {

            return new Gson().fromJson(str, Carouselinfolist.class);
        }

        public String getNum() {
            return num;
        }

        public void setNum(String num) {
            this.num = num;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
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

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    public static class Bannerlist {

        /**
         * This chatstatus and the one in Userinfo are separate fields filled from separate JSON
         * objects; parsing one never sets the other.
         */
        private int chatstatus;
        private String imgurl;
        private String click;
        private String ctype;

        public static Bannerlist objectFromData(String str) {

            return new Gson().fromJson(str, Bannerlist.class);
        }

        public int getChatstatus() {
            return chatstatus;
        }

        public void setChatstatus(int chatstatus) {
            this.chatstatus = chatstatus;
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

        public String getCtype() {
            return ctype;
        }

        public void setCtype(String ctype) {
            this.ctype = ctype;
        }
    }

    /**
     * The single user record under userinfo; it holds no lists, and its fields whose names start
     * with is are ints rather than booleans.
     */
    public static class Userinfo {

        /**
         * Declared long, so amounts past the int range, up to about 9.2e18, parse without
         * overflow; a missing key gives 0, as it does for goldeggs below.
         */
        private long cashbox;
        private String imgclick;
        private long goldeggs;
        /**
         * An int, not a boolean: Gson reads a numeric JSON value here, while a JSON true or false
         * makes parsing throw.
         */
        private int isegggame;
        private int chatstatus;
        private String imgurl;
        private String handurl;
        private String mobileno;
        private int issetcashpsw;
        private int mobilestatus;
        private String chickurl;
        private int isvip;
        private String eggbgurl;
        private String geteggurl;
        private String eggbackgurl;  //实时滚蛋蛋屏保背景图
        private String churl;   //炒菜客新手引导的背景图
        private String handnurl;    // 滚蛋蛋新手引导图

        private String neweggbackgurl; // 普通蛋屏保背景图

        public String getNeweggbackgurl() {
            return neweggbackgurl;
        }

        public void setNeweggbackgurl(String neweggbackgurl) {
            this.neweggbackgurl = neweggbackgurl;
        }

        public String getEggbackgurl() {
            return eggbackgurl;
        }

        public void setEggbackgurl(String eggbackgurl) {
            this.eggbackgurl = eggbackgurl;
        }

        public String getChurl() {
            return churl;
        }

        public void setChurl(String churl) {
            this.churl = churl;
        }

        public String getHandnurl() {
            return handnurl;
        }

        public void setHandnurl(String handnurl) {
            this.handnurl = handnurl;
        }

        /**
         * Parses a user record from a JSON object holding only these keys, apart from the wrapper.
         */
        public static Userinfo objectFromData(String str) {

            return new Gson().fromJson(str, Userinfo.class);
        }

        public long getCashbox() {
            return cashbox;
        }

        public void setCashbox(long cashbox) {
            this.cashbox = cashbox;
        }

        public String getImgclick() {
            return imgclick;
        }

        public void setImgclick(String imgclick) {
            this.imgclick = imgclick;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }

        public int getIsegggame() {
            return isegggame;
        }

        public void setIsegggame(int isegggame) {
            this.isegggame = isegggame;
        }

        public int getChatstatus() {
            return chatstatus;
        }

        public void setChatstatus(int chatstatus) {
            this.chatstatus = chatstatus;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getHandurl() {
            return handurl;
        }

        public void setHandurl(String handurl) {
            this.handurl = handurl;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public int getIssetcashpsw() {
            return issetcashpsw;
        }

        public void setIssetcashpsw(int issetcashpsw) {
            this.issetcashpsw = issetcashpsw;
        }

        public int getMobilestatus() {
            return mobilestatus;
        }

        public void setMobilestatus(int mobilestatus) {
            this.mobilestatus = mobilestatus;
        }

        public String getChickurl() {
            return chickurl;
        }

        public void setChickurl(String chickurl) {
            this.chickurl = chickurl;
        }

        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        /**
         * eggbgurl and eggbackgurl are distinct keys; because Gson matches names exactly, the
         * server must use the exact spelling of each, and neither fills the other.
         */
        public String getEggbgurl() {
            return eggbgurl;
        }

        public void setEggbgurl(String eggbgurl) {
            this.eggbgurl = eggbgurl;
        }

        public String getGeteggurl() {
            return geteggurl;
        }

        public void setGeteggurl(String geteggurl) {
            this.geteggurl = geteggurl;
        }
    }
}
