/*
 * Holds eleven lists of plain data records, each exposed through a getter and a setter, and
 * defines the seven nested Serializable record types those lists carry. A caller fills the model
 * through setters, or through the public fields some beans expose, and readers pull values back
 * through getters. No method computes or validates anything. A few getters turn null into an empty
 * list or an empty string; every other getter returns null when nothing was set, so readers must
 * check. The whole tree can be written with Java serialization as long as every List instance
 * stored in it is serializable too.
 */
package com.lorsario.android.mycenter.data;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Each list field starts null and is assigned only by its setter. A setter keeps the reference it
 * is given without copying it, so later changes the caller makes to that list show through the
 * getter.
 */
public class MyCenterModel implements Serializable {

    private List<InformationBean> information;
    private List<BmoneyBean> bmoney;
    /**
     * Renaming any field, including the capitalised ones such as BannerList, changes this class's
     * default serialized form, so objects written before the rename may not read back.
     */
    private List<BannerListBean> BannerList;
    /**
     * TofuBlockList, TofuBlockList_New and TofuBlockList_Limit share the element type
     * TofuBlockListNewBean, so one loop or adapter can handle entries from any of the three.
     */
    private List<TofuBlockListNewBean> TofuBlockList;
    private List<TofuBlockListNewBean> TofuBlockList_New;
    private List<TofuBlockListNewBean> TofuBlockList_Limit;
    private List<BginfoBean> bginfo;
    private List<BannerListBean> newBannerList;
    /**
     * MList1 and MList2 share MListBean but are stored apart; setting one never touches the other.
     */
    private List<MListBean> MList1;
    private List<MListBean> MList2;
    private List<ViprightsBean> viprights;

    public List<ViprightsBean> getViprights() {
        return viprights;
    }

    public void setViprights(List<ViprightsBean> viprights) {
        this.viprights = viprights;
    }

    public List<MListBean> getMList1() {
        return MList1;
    }

    public void setMList1(List<MListBean> MList1) {
        this.MList1 = MList1;
    }

    public List<MListBean> getMList2() {
        return MList2;
    }

    public void setMList2(List<MListBean> MList2) {
        this.MList2 = MList2;
    }

    public List<BannerListBean> getNewBannerList() {
        return newBannerList;
    }

    public void setNewBannerList(List<BannerListBean> newBannerList) {
        this.newBannerList = newBannerList;
    }

    /**
     * Returns a new empty ArrayList when the field is null, either before setTofuBlockList_Limit
     * runs or after it is given null. That list is not stored, so entries added to it are lost and
     * two calls return two different lists; attach data through the setter instead.
     */
    public List<TofuBlockListNewBean> getTofuBlockList_Limit() {
        if(TofuBlockList_Limit == null){
            return new ArrayList<>();
        }
        return TofuBlockList_Limit;
    }

    public void setTofuBlockList_Limit(List<TofuBlockListNewBean> tofuBlockList_Limit) {
        TofuBlockList_Limit = tofuBlockList_Limit;
    }

    public List<InformationBean> getInformation() {
        return information;
    }

    public void setInformation(List<InformationBean> information) {
        this.information = information;
    }

    public List<BmoneyBean> getBmoney() {
        return bmoney;
    }

    public void setBmoney(List<BmoneyBean> bmoney) {
        this.bmoney = bmoney;
    }


    public List<BannerListBean> getBannerList() {
        return BannerList;
    }

    public void setBannerList(List<BannerListBean> bannerList) {
        BannerList = bannerList;
    }

    /**
     * Unlike getTofuBlockList_Limit, this and getTofuBlockList_New return null when unset, so
     * iterate only after a null check.
     */
    public List<TofuBlockListNewBean> getTofuBlockList() {
        return TofuBlockList;
    }

    public void setTofuBlockList(List<TofuBlockListNewBean> tofuBlockList) {
        TofuBlockList = tofuBlockList;
    }

    public List<TofuBlockListNewBean> getTofuBlockList_New() {
        return TofuBlockList_New;
    }

    public void setTofuBlockList_New(List<TofuBlockListNewBean> tofuBlockList_New) {
        TofuBlockList_New = tofuBlockList_New;
    }

    public List<BginfoBean> getBginfo() {
        return bginfo;
    }

    public void setBginfo(List<BginfoBean> bginfo) {
        this.bginfo = bginfo;
    }

    /**
     * Six fields are public and two are private. The public ones can be read or written directly
     * or through the accessors, and both paths reach the same field.
     */
    public static class MListBean implements Serializable{

        public String click;
        public String imgurl;
        public String title;
        /**
         * The int fields here start at 0 when never set, so an unset gtype looks the same as an
         * explicit 0.
         */
        public int gtype;
        /**
         * infocnt and noticecnt also exist in InformationBean; the values here are separate
         * copies, and nothing keeps the two in step.
         */
        public int infocnt;
        public int noticecnt;
        private int mid;
        private String superscript;

        public String getClick() {
            return click;
        }

        public void setClick(String click) {
            this.click = click;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public int getGtype() {
            return gtype;
        }

        public void setGtype(int gtype) {
            this.gtype = gtype;
        }

        public int getInfocnt() {
            return infocnt;
        }

        public void setInfocnt(int infocnt) {
            this.infocnt = infocnt;
        }

        public int getNoticecnt() {
            return noticecnt;
        }

        public void setNoticecnt(int noticecnt) {
            this.noticecnt = noticecnt;
        }

        public int getMid() {
            return mid;
        }

        public void setMid(int mid) {
            this.mid = mid;
        }

        public String getSuperscript() {
            return superscript;
        }

        public void setSuperscript(String superscript) {
            this.superscript = superscript;
        }
    }

    /**
     * All five fields are Strings with plain accessors. Each getter returns null until its setter
     * runs, unlike the empty-string fallbacks in BmoneyBean and BannerListBean.
     */
    public static class BginfoBean implements Serializable {

        private String bgclick;
        private String bgtips;
        private String vipimgurl;
        private String buttext;
        private String superscript;

        public String getBgtips() {
            return bgtips;
        }

        public void setBgtips(String bgtips) {
            this.bgtips = bgtips;
        }

        public String getBgclick() {
            return bgclick;
        }

        public void setBgclick(String bgclick) {
            this.bgclick = bgclick;
        }

        public String getSuperscript() {
            return superscript;
        }

        public void setSuperscript(String superscript) {
            this.superscript = superscript;
        }

        public String getButtext() {
            return buttext;
        }

        public void setButtext(String buttext) {
            this.buttext = buttext;
        }

        public String getVipimgurl() {
            return vipimgurl;
        }

        public void setVipimgurl(String vipimgurl) {
            this.vipimgurl = vipimgurl;
        }
    }

    /**
     * Element type for all three block lists on the model. It has nineteen private fields plus the
     * public isShow flag, each set on its own; no setter checks a value or derives another field
     * from it.
     */
    public static class TofuBlockListNewBean implements Serializable {

        private int tid;
        private String title;
        private String content;
        private String imgurl;
        private String imgurl1;
        private int mtype;
        /**
         * moneys is a String, not a number, so it keeps the text exactly as given and any
         * arithmetic needs parsing by the caller.
         */
        private String moneys;
        private int ordernum;
        private int type;
        private String buttonname;
        private String newdescript;
        private String descript;
        private int newmtype;
        private int signdown;
        private String sharetitle;
        private String sharecontent;
        private String shareimg;
        /**
         * downtime is the only long in this bean. A value above 2147483647 fits here but overflows
         * if copied into an int such as signdown.
         */
        private long downtime;
        private String clickinto;

        public String getImgurl1() {
            return imgurl1;
        }

        public void setImgurl1(String imgurl1) {
            this.imgurl1 = imgurl1;
        }

        public String getDescript() {
            return descript;
        }

        public void setDescript(String descript) {
            this.descript = descript;
        }

        public int getSigndown() {
            return signdown;
        }

        public void setSigndown(int signdown) {
            this.signdown = signdown;
        }

        public String getSharetitle() {
            return sharetitle;
        }

        public void setSharetitle(String sharetitle) {
            this.sharetitle = sharetitle;
        }

        public String getSharecontent() {
            return sharecontent;
        }

        public void setSharecontent(String sharecontent) {
            this.sharecontent = sharecontent;
        }

        public String getShareimg() {
            return shareimg;
        }

        public void setShareimg(String shareimg) {
            this.shareimg = shareimg;
        }

        public long getDowntime() {
            return downtime;
        }

        public void setDowntime(long downtime) {
            this.downtime = downtime;
        }

        public String getClickinto() {
            return clickinto;
        }

        public void setClickinto(String clickinto) {
            this.clickinto = clickinto;
        }

        /**
         * Public and starting false, so a new bean reads false until setShow(true) or a direct
         * write. It shares its name with the isShow() method, which Java allows because fields and
         * methods are looked up separately. Being non-transient, it is serialized with the other
         * fields.
         */
        public boolean isShow = false;

        public boolean isShow() {
            return isShow;
        }

        public void setShow(boolean show) {
            isShow = show;
        }

        public int getTid() {
            return tid;
        }

        public void setTid(int tid) {
            this.tid = tid;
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

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }

        public int getMtype() {
            return mtype;
        }

        public void setMtype(int mtype) {
            this.mtype = mtype;
        }

        public String getMoneys() {
            return moneys;
        }

        public void setMoneys(String moneys) {
            this.moneys = moneys;
        }

        public int getOrdernum() {
            return ordernum;
        }

        public void setOrdernum(int ordernum) {
            this.ordernum = ordernum;
        }

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getButtonname() {
            return buttonname;
        }

        public void setButtonname(String buttonname) {
            this.buttonname = buttonname;
        }

        public String getNewdescript() {
            return newdescript;
        }

        public void setNewdescript(String newdescript) {
            this.newdescript = newdescript;
        }

        public int getNewmtype() {
            return newmtype;
        }

        public void setNewmtype(int newmtype) {
            this.newmtype = newmtype;
        }
    }


    /**
     * totalmoney and bmoney are doubles, so sums carry binary rounding; for example, 0.1 + 0.2
     * gives 0.30000000000000004.
     */
    public static class BmoneyBean implements Serializable{

        private double totalmoney;
        /**
         * This double is separate from the model's bmoney list of these beans, even though the
         * names match.
         */
        private double bmoney;
        private int visitortype;//游客类型

        private String inviteUrl;


        public int getVisitortype() {
            return visitortype;
        }

        public void setVisitortype(int visitortype) {
            this.visitortype = visitortype;
        }

        /**
         * Gives "" instead of null so callers can compare or measure the result without a check.
         * The field itself still holds null, so a serialized copy keeps the null.
         */
        public String getInviteUrl() {
            return inviteUrl==null?"":inviteUrl;
        }

        public void setInviteUrl(String inviteUrl) {
            this.inviteUrl = inviteUrl;
        }

        public double getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(double totalmoney) {
            this.totalmoney = totalmoney;
        }

        public double getBmoney() {
            return bmoney;
        }

        public void setBmoney(double bmoney) {
            this.bmoney = bmoney;
        }
    }


    /**
     * Shared by BannerList and newBannerList on the model. getMiniprogramid and getJumpUrl fall
     * back to "", while getImgurl and getClick return null when unset.
     */
    public static class BannerListBean implements Serializable{
        private String jumpUrl;
        private String imgurl;
        private String click;
        /**
         * ctype starts at 0 when never set.
         */
        private int ctype;
        private String miniprogramid;

        /**
         * A null field yields "", so isEmpty() can be called on the result directly and gives
         * true.
         */
        public String getMiniprogramid() {
            return miniprogramid==null?"":miniprogramid;
        }

        public void setMiniprogramid(String miniprogramid) {
            this.miniprogramid = miniprogramid;
        }

        public String getJumpUrl() {
            return jumpUrl==null?"":jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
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

        public int getCtype() {
            return ctype;
        }

        public void setCtype(int ctype) {
            this.ctype = ctype;
        }
    }

    /**
     * Three plain fields; getContent and getImgurl return null until set, and getRid returns 0.
     */
    public static class ViprightsBean implements Serializable {
        private int rid;
        private String content;
        private String imgurl;

        public int getRid() {
            return rid;
        }

        public void setRid(int rid) {
            this.rid = rid;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getImgurl() {
            return imgurl;
        }

        public void setImgurl(String imgurl) {
            this.imgurl = imgurl;
        }
    }



    /**
     * The largest bean. Its fields sit in two groups, one of them after most accessors, which Java
     * permits because members are visible across the whole class; getIsChatBang, for example,
     * reads ischatbang, which is declared further down.
     */
    public static class InformationBean implements Serializable{

        private String viplogo;
        /**
         * rednum is a primitive double starting at 0.0, whereas redcoupon below is a boxed Double
         * starting null.
         */
        private double rednum;
        private int cztype;
        private String czimgurl;
        private String cztxt;
        private String viptips;
        /**
         * totalmoney is a String here but a double in BmoneyBean. The two are unrelated fields,
         * and nothing converts between them.
         */
        private String totalmoney;
        private String vipname1;
        private String myduobaourl;
        private String viptipstext;

        private String score;//积分
        private String iconurl;//图标
        private String headframe;//头像框
        private int isvipactivity;//是否支持会员活动
        private int isapplylogout;//是否申请注销
        private String account;

        public String getViplogo() {
            return viplogo;
        }

        public void setViplogo(String viplogo) {
            this.viplogo = viplogo;
        }

        public double getRednum() {
            return rednum;
        }

        public void setRednum(double rednum) {
            this.rednum = rednum;
        }

        public int getCztype() {
            return cztype;
        }

        public void setCztype(int cztype) {
            this.cztype = cztype;
        }

        public String getCzimgurl() {
            return czimgurl;
        }

        public void setCzimgurl(String czimgurl) {
            this.czimgurl = czimgurl;
        }

        public String getCztxt() {
            return cztxt;
        }

        public void setCztxt(String cztxt) {
            this.cztxt = cztxt;
        }

        public String getTotalmoney() {
            return totalmoney;
        }

        public void setTotalmoney(String totalmoney) {
            this.totalmoney = totalmoney;
        }

        public String getVipname1() {
            return vipname1;
        }

        public void setVipname1(String vipname1) {
            this.vipname1 = vipname1;
        }

        public String getMyduobaourl() {
            return myduobaourl;
        }

        public void setMyduobaourl(String myduobaourl) {
            this.myduobaourl = myduobaourl;
        }

        public String getViptipstext() {
            return viptipstext;
        }

        public void setViptipstext(String viptipstext) {
            this.viptipstext = viptipstext;
        }

        public String getScore() {
            return score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getIconurl() {
            return iconurl;
        }

        public void setIconurl(String iconurl) {
            this.iconurl = iconurl;
        }

        public String getHeadframe() {
            return headframe;
        }

        public void setHeadframe(String headframe) {
            this.headframe = headframe;
        }

        public int getIsvipactivity() {
            return isvipactivity;
        }

        public void setIsvipactivity(int isvipactivity) {
            this.isvipactivity = isvipactivity;
        }

        /**
         * Returns 0 until setIsChatBang runs, because int fields default to 0.
         */
        public int getIsChatBang() {
            return ischatbang;
        }

        public void setIsChatBang(int ischatbang) {
            this.ischatbang = ischatbang;
        }

        public int getIsapplylogout() {
            return isapplylogout;
        }

        public void setIsapplylogout(int isapplylogout) {
            this.isapplylogout = isapplylogout;
        }

        public String getAccount() {
            return account;
        }

        public void setAccount(String account) {
            this.account = account;
        }

        public String getViptips() {
            return viptips;
        }

        public void setViptips(String viptips) {
            this.viptips = viptips;
        }

        /**
         * In this second group, each field starts at 0, 0L or null according to its type until its
         * setter runs.
         */
        private int setupnum;
        private int issign;
        private String vipimg;
        private int isvalid;//互动值是否过期
        private String invitetxt;//互动值内容
        private long cashbox;  //钻石数量
        private long goldeggs;
        private long goldmoney;  //福豆数量
        private long userid;
        private String headimg;
        private String mobileno;
        private String nickname;//昵称
        private String gender;
        private String birthday;
        private int mobilestatus;
        private int qqstatus;
        private String qqnum;
        private int isvip;
        private int viplevel;
        private String vipname;
        private int issetcashpsw;//是否设置兑换密码
        private String float1url;
        private String float1img;//商品图片
        private int float1status;//福卷引导
        private int isjiay;//加药进群
        private String jiaytitle;//加药进群弹窗标题
        private String jiayimgurl;//加药进群图片地址
        private String jiaycontent;//加药弹窗说明
        private String jiayclick;//加药弹窗跳转地址
        /**
         * As a boxed Double this starts null, not 0.0. getRedcoupon returns that null, and
         * assigning it to a primitive double throws NullPointerException during auto-unboxing.
         */
        private Double redcoupon;//福劵数


        private int ischatbang;
        private int chatstatus;
        private String chatnum;
        private int noticecnt;



        private int infocnt;

        public Double getRedcoupon() {
            return redcoupon;
        }

        /**
         * Accepts null, which puts the value back to its starting state.
         */
        public void setRedcoupon(Double redcoupon) {
            this.redcoupon = redcoupon;
        }

        public int getSetupnum() {
            return setupnum;
        }

        public void setSetupnum(int setupnum) {
            this.setupnum = setupnum;
        }

        public int getIssign() {
            return issign;
        }

        public void setIssign(int issign) {
            this.issign = issign;
        }

        /**
         * Falls back to "" when vipimg is null; most other String getters in this bean return
         * null.
         */
        public String getVipimg() {
            return vipimg==null?"":vipimg;
        }

        public void setVipimg(String vipimg) {
            this.vipimg = vipimg;
        }

        public int getIsvalid() {
            return isvalid;
        }

        public void setIsvalid(int isvalid) {
            this.isvalid = isvalid;
        }

        public String getInvitetxt() {
            return invitetxt;
        }

        public void setInvitetxt(String invitetxt) {
            this.invitetxt = invitetxt;
        }

        public int getInfocnt() {
            return infocnt;
        }

        public void setInfocnt(int infocnt) {
            this.infocnt = infocnt;
        }

        public int getNoticecnt() {
            return noticecnt;
        }

        public void setNoticecnt(int noticecnt) {
            this.noticecnt = noticecnt;
        }

        public long getGoldeggs() {
            return goldeggs;
        }

        public void setGoldeggs(long goldeggs) {
            this.goldeggs = goldeggs;
        }
        /**
         * Overload for int-typed arguments: the int is widened to long, so setGoldeggs(7) and
         * setGoldeggs(7L) both store 7. Java chooses this one for an int argument and the long one
         * for a long argument, with the same result.
         */
        public void setGoldeggs(int goldeggs) {
            this.goldeggs = goldeggs;
        }

        public long getCashbox() {
            return cashbox;
        }

        public void setCashbox(long cashbox) {
            this.cashbox = cashbox;
        }

        /**
         * An int such as 2147483647 is widened and stored unchanged. Larger counts must go through
         * the long overload.
         */
        public void setCashbox(int cashbox) {
            this.cashbox = cashbox;
        }

        public long getGoldmoney() {
            return goldmoney;
        }

        public void setGoldmoney(long goldmoney) {
            this.goldmoney = goldmoney;
        }
        /**
         * Int overload that widens to long, like setGoldeggs(int) and setCashbox(int).
         */
        public void setGoldmoney(int goldmoney) {
            this.goldmoney = goldmoney;
        }

        public long getUserid() {
            return userid;
        }

        public void setUserid(long userid) {
            this.userid = userid;
        }

        public String getHeadimg() {
            return headimg;
        }

        public void setHeadimg(String headimg) {
            this.headimg = headimg;
        }

        public String getMobileno() {
            return mobileno;
        }

        public void setMobileno(String mobileno) {
            this.mobileno = mobileno;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getGender() {
            return gender;
        }

        public void setGender(String gender) {
            this.gender = gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public void setBirthday(String birthday) {
            this.birthday = birthday;
        }

        public int getMobilestatus() {
            return mobilestatus;
        }

        public void setMobilestatus(int mobilestatus) {
            this.mobilestatus = mobilestatus;
        }

        public int getQqstatus() {
            return qqstatus;
        }

        public void setQqstatus(int qqstatus) {
            this.qqstatus = qqstatus;
        }

        public String getQqnum() {
            return qqnum;
        }

        public void setQqnum(String qqnum) {
            this.qqnum = qqnum;
        }

        public int getChatstatus() {
            return chatstatus;
        }

        public void setChatstatus(int chatstatus) {
            this.chatstatus = chatstatus;
        }

        public String getChatnum() {
            return chatnum;
        }

        public void setChatnum(String chatnum) {
            this.chatnum = chatnum;
        }

        /**
         * isvip is stored as a raw int; nothing in this bean turns it into a boolean.
         */
        public int getIsvip() {
            return isvip;
        }

        public void setIsvip(int isvip) {
            this.isvip = isvip;
        }

        public int getViplevel() {
            return viplevel;
        }

        public void setViplevel(int viplevel) {
            this.viplevel = viplevel;
        }

        public String getVipname() {
            return vipname;
        }

        public void setVipname(String vipname) {
            this.vipname = vipname;
        }

        public int getIssetcashpsw() {
            return issetcashpsw;
        }

        public void setIssetcashpsw(int issetcashpsw) {
            this.issetcashpsw = issetcashpsw;
        }

        public String getFloat1url() {
            return float1url;
        }

        public void setFloat1url(String float1url) {
            this.float1url = float1url;
        }

        public String getFloat1img() {
            return float1img;
        }

        public void setFloat1img(String float1img) {
            this.float1img = float1img;
        }

        public int getFloat1status() {
            return float1status;
        }

        public void setFloat1status(int float1status) {
            this.float1status = float1status;
        }

        public int getIsjiay() {
            return isjiay;
        }

        public void setIsjiay(int isjiay) {
            this.isjiay = isjiay;
        }

        public String getJiaytitle() {
            return jiaytitle;
        }

        public void setJiaytitle(String jiaytitle) {
            this.jiaytitle = jiaytitle;
        }

        public String getJiayimgurl() {
            return jiayimgurl;
        }

        public void setJiayimgurl(String jiayimgurl) {
            this.jiayimgurl = jiayimgurl;
        }

        public String getJiaycontent() {
            return jiaycontent;
        }

        public void setJiaycontent(String jiaycontent) {
            this.jiaycontent = jiaycontent;
        }

        public String getJiayclick() {
            return jiayclick;
        }

        public void setJiayclick(String jiayclick) {
            this.jiayclick = jiayclick;
        }
    }
}
