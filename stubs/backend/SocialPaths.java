// Stands in for the app's backend (its /IFS/... server): the paths of the activity centre, invites,
// the egg-circle forum and the weekly boards, the punch clock, rebates and VIP records.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * actcenter, information, invitefriend, punchclock, rebate and vip: what these screens show, built
 * from the signed-in user, the page asked for, the users' coin ledgers and what this part keeps in
 * the state (forum posts, early-rise challenges, rebate orders).
 */
public class SocialPaths implements Paths {

    private static final String[] ACT_TABS = {"热门活动", "新人活动", "限时活动"};
    private static final String[] PDD_TABS = {"精选", "百货", "食品"};

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/Activity/GamePlay/act_Tab_Tablist.ashx", this::actTabs);
        backend.on("/IFS/Activity/GamePlay/act_BannerPicList.ashx", this::actBanners);
        backend.on("/IFS/Activity/GamePlay/act_BannerClickDo.ashx", this::signedInOk);
        backend.on("/Pages/Act/index.aspx", this::actPage);
        backend.on("/IFS/Activity/AppInvite/Act_Invite_Urls.ashx", this::inviteUrls);
        backend.on("/IFS/VipCenter/VC_OpenRecord.ashx", this::vipRecords);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_UserInfo.ashx", this::clockInUser);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_UserMoneyFlux.ashx", this::clockInFlux);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_UserRecord.ashx", this::clockInRecords);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_Enroll.ashx", this::clockInEnroll);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_NewIndex.ashx", this::clockInIndex);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_ClockIn.ashx", this::clockInClockIn);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_AdInfo.ashx", this::clockInAdInfo);
        backend.on("/IFS/Pinduoduo/Pdd_GoodsType.ashx", this::pddTypes);
        backend.on("/IFS/Pinduoduo/Pdd_Keyword.ashx", this::pddTypes);
        backend.on("/IFS/Pinduoduo/Pdd_GoodsList.ashx", this::pddGoods);
        backend.on("/IFS/CPS/cps_SeachUrlNew.ashx", this::taobaoSearch);
        backend.on("/ifs/awardforum/awardforum.ashx", this::forum);
        // the pictures uploaded for posts (uploadimg), as uploaded
        backend.on("/forum/img/", call -> forum(call.state()).images.get(call.path));
        backend.on("/IFS/CPS/cps_CreateAppOrderCode.ashx", this::taobaoSubmitOrder);
        backend.on("/headerboard/top/trylist", call -> board(call, "trylist"));
        backend.on("/headerboard/top/invitation", call -> board(call, "invitation"));
        backend.on("/headerboard/top/luck", call -> board(call, "luck"));
        backend.on("/IFS/CPS/cps_MyOrderList.ashx", this::taobaoOrders);
        backend.on("/IFS/CPS/cps_GoodsListNew.ashx", this::taobaoGoods);
        backend.on("/IFS/Pinduoduo/Pdd_MyOrderList.ashx", this::pddOrders);
        backend.on("/IFS/CPS/cps_UserBase.ashx", this::taobaoBase);
        backend.on("/IFS/Pinduoduo/Pdd_UserBase.ashx", this::pddBase);
        backend.on("/IFS/Pinduoduo/Pdd_SearchUrl.ashx", this::pddSearchUrl);
        backend.on("/IFS/VipCenter/VC_UserInfo.ashx", this::vipCenter);
        backend.on("/IFS/VipCenter/VC_CreateOrder_Alipaydkzq.ashx", this::vipOrder);
        backend.on("/IFS/VipCenter/VC_User_PayStatus.ashx", this::vipPayStatus);
        backend.on("/IFS/VipCenter/VC_ChangeTrade.ashx", this::vipDraw);
        backend.on("/IFS/VipCenter/VC_ActivityFloat.ashx", this::vipFloat);
        backend.on("/IFS/VipCenter/VC_Activity_FloatDo.ashx", this::signedInOk);
        backend.on("/IFS/VipCenter/VC_ErrorFloatDo.ashx", this::signedInOk);
        backend.on("/IFS/VipCenter/VC_DelayFloatDo.ashx", this::signedInOk);
        backend.on("/IFS/Duobao/DB_OrderCheck.ashx", this::duobaoCheck);
        backend.on("/IFS/Duobao/DB_CreatOrder.ashx", this::duobaoBuy);
        // the pictures handed out: the activities', the punch clock entrants' and the rebate goods'
        backend.on("/act/", call -> picture(call, "/act/[0-" + (ACT_TABS.length - 1) + "]/[1-3]\\.png", 0x2e9d6a));
        backend.on("/head/", call -> picture(call, "/head/[0-7]\\.png", 0x8e6ccf));
        backend.on("/cps/", call -> picture(call, "/cps/[^/]*/([1-9]|[12]\\d|30)\\.png", 0xff7f27));
        backend.on("/pdd/", call -> picture(call, "/pdd/([1-9]|[12]\\d|30)\\.png", 0xd6336c));
    }

    /**
     * A picture handed out under a name of this pattern: a plain one of this colour (else 404).
     */
    private static Object picture(Call call, String names, int rgb) {
        return call.path.matches(names) ? WorkPaths.png(rgb) : null;
    }

    private static String time(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.CHINA).format(new Date(millis));
    }

    private Object signedInOk(Call call) {
        return call.user() == null ? Reply.loginExpired() : Reply.ok();
    }

    /**
     * ActCenterTitleBean: typelist [{stype, typename, imgpath}].
     */
    private Object actTabs(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> typelist = new ArrayList<>();
        for (int i = 0; i < ACT_TABS.length; i++) {
            typelist.add(Reply.map("stype", i, "typename", ACT_TABS[i], "imgpath", ""));
        }
        return Reply.ok().with("typelist", typelist);
    }

    /**
     * ActivityCenterListData: list of the activities of the tab "stype", each opening its page
     * ({@link #actPage}) on the stand-in.
     */
    private Object actBanners(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        int stype = call.intParam("stype", 0);
        String tab = stype >= 0 && stype < ACT_TABS.length ? ACT_TABS[stype] : "活动";
        List<Map<String, Object>> list = new ArrayList<>();
        long now = System.currentTimeMillis();
        for (int i = 1; i <= 3; i++) {
            list.add(Reply.map("eid", stype * 100 + i, "imgurl", call.serverUrl() + "/act/" + stype + "/" + i + ".png",
                    "ranking", i, "playnum", 100 * i + call.state().users().size(), "isclick", 0,
                    "tabname", tab + i, "tabtype", i % 4, "headimgs", "", "rangetime",
                    time(now) + "~" + time(now + 7L * 24 * 3600 * 1000), "ctype", 1, "isover", 0,
                    "click", call.serverUrl() + "/Pages/Act/index.aspx?eid=" + (stype * 100 + i)));
        }
        return Reply.ok().with("list", list);
    }

    /**
     * An activity's page (HTML), naming the activity "eid" of actBanners.
     */
    private Object actPage(Call call) {
        int eid = call.intParam("eid", 0);
        int stype = eid / 100;
        boolean known = stype >= 0 && stype < ACT_TABS.length && eid % 100 >= 1 && eid % 100 <= 3;
        String name = known ? ACT_TABS[stype] + eid % 100 : "活动不存在";
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + name + "</title></head><body><h1>"
                + name + "</h1></body></html>";
    }

    /**
     * InviteFriendBean: urls, the invite page of the user.
     */
    private Object inviteUrls(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("urls", call.serverUrl() + "/Pages/Invite/index.aspx?code=" + user.userid);
    }

    /**
     * VipOpenRecordBean: openList (tabtype 0), the user's membership as VipCenterPaths keeps it, or
     * tradeList (tabtype 1), the user's member lottery draws (VC_ChangeTrade, with the tickets of a
     * paid order).
     */
    private Object vipRecords(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Reply reply = Reply.ok();
        if (call.intParam("tabtype", 0) == 1) {
            List<Map<String, Object>> draws = new ArrayList<>();
            for (Draw draw : vipJava(call.state()).draws) {
                if (draw.userid == user.userid) {
                    draws.add(Reply.map("content", VIP_GRADES[draw.level - 1][0] + "抽奖", "itime", time(draw.time),
                            "tradenamenew", LUCKY[draw.prize]));
                }
            }
            reply.with("tradeList", call.page(draws));
        } else {
            List<Map<String, Object>> open = new ArrayList<>();
            VipCenterPaths.Member member = VipCenterPaths.vip(call.state()).members.get(user.userid);
            if (member != null) {
                open.add(Reply.map("vipname", "VIP会员", "itime", time(member.opened), "startdate", time(member.opened),
                        "enddate", time(member.until), "vipmoney", String.valueOf(VipCenterPaths.PRICE)));
            }
            reply.with("openList", call.page(open));
        }
        return reply;
    }

    /**
     * MyGainsBaseData: items [{balance, totaltake, totalbring, totalday, winday, loserday}]: the
     * user's balance (yuan) and the totals of the challenges entered.
     */
    private Object clockInUser(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        settle(call.state(), System.currentTimeMillis());
        long take = 0;
        long bring = 0;
        int win = 0;
        int lose = 0;
        ClockInState clockIn = clockIn(call.state());
        List<Entry> entries = clockIn.of(user);
        for (Entry entry : entries) {
            take += entry.take;
            bring += entry.bring;
            if (clockIn.settled.contains(entry.cid)) {
                if (entry.clockedIn) {
                    win++;
                } else {
                    lose++;
                }
            }
        }
        double fen = WorkPaths.FEN_PER_YUAN;
        List<Object> items = new ArrayList<>();
        items.add(Reply.map("balance", user.coins() / fen, "totaltake", take / fen, "totalbring", bring / fen,
                "totalday", entries.size(), "winday", win, "loserday", lose));
        return Reply.ok().with("items", items);
    }

    /**
     * ChallengeCoinDetailData: items [{event, itime, money}], a page of the user's ledger.
     */
    private Object clockInFlux(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> items = new ArrayList<>();
        for (User.Entry entry : call.page(user.ledger())) {
            items.add(Reply.map("event", entry.reason, "itime", time(entry.time),
                    "money", entry.amount / (double) WorkPaths.FEN_PER_YUAN));
        }
        return Reply.ok().with("items", items);
    }

    /**
     * The early-rise challenge of one morning (cid, as yyyyMMdd): entered the day before with a
     * stake, clocked in between 05:00 and 08:00; at 08:00 the stakes of those who missed are
     * shared among those who clocked in, who also get their own stakes back.
     */
    static final int OPEN_HOUR = 5;
    static final int CLOSE_HOUR = 8;
    static final int[] STAKES = {1, 5, 20, 50};

    static class Entry {
        final int cid;
        final long time = System.currentTimeMillis();
        final long take;
        long bring;
        boolean clockedIn;
        long clockInTime;

        Entry(int cid, long take) {
            this.cid = cid;
            this.take = take;
        }
    }

    static class ClockInState {
        final Map<Long, List<Entry>> entries = new java.util.HashMap<>();
        final java.util.Set<Integer> settled = new java.util.HashSet<>();

        List<Entry> of(User user) {
            return entries.computeIfAbsent(user.userid, id -> new ArrayList<>());
        }

        Entry entry(User user, int cid) {
            for (Entry entry : of(user)) {
                if (entry.cid == cid) {
                    return entry;
                }
            }
            return null;
        }

        /**
         * The entries of a challenge, by user.
         */
        Map<Long, Entry> of(int cid) {
            Map<Long, Entry> byUser = new java.util.LinkedHashMap<>();
            for (Map.Entry<Long, List<Entry>> user : entries.entrySet()) {
                for (Entry entry : user.getValue()) {
                    if (entry.cid == cid) {
                        byUser.put(user.getKey(), entry);
                    }
                }
            }
            return byUser;
        }
    }

    static ClockInState clockIn(State state) {
        return state.of("clockin", ClockInState::new);
    }

    static java.util.Calendar day(long millis) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        calendar.set(java.util.Calendar.HOUR_OF_DAY, 0);
        calendar.set(java.util.Calendar.MINUTE, 0);
        calendar.set(java.util.Calendar.SECOND, 0);
        calendar.set(java.util.Calendar.MILLISECOND, 0);
        return calendar;
    }

    static int cid(java.util.Calendar day) {
        return day.get(java.util.Calendar.YEAR) * 10000 + (day.get(java.util.Calendar.MONTH) + 1) * 100
                + day.get(java.util.Calendar.DAY_OF_MONTH);
    }

    static long at(int cid, int hour) {
        java.util.Calendar calendar = java.util.Calendar.getInstance();
        calendar.clear();
        calendar.set(cid / 10000, cid / 100 % 100 - 1, cid % 100, hour, 0, 0);
        return calendar.getTimeInMillis();
    }

    /**
     * The challenge the morning of today (its window may be open, or over).
     */
    static int todayCid(long now) {
        return cid(day(now));
    }

    /**
     * The challenge open for entries now: tomorrow morning's.
     */
    static int enrollCid(long now) {
        java.util.Calendar tomorrow = day(now);
        tomorrow.add(java.util.Calendar.DAY_OF_MONTH, 1);
        return cid(tomorrow);
    }

    /**
     * Shares out every challenge whose window has closed and that was not shared out yet.
     */
    static void settle(State state, long now) {
        ClockInState clockIn = clockIn(state);
        java.util.Set<Integer> cids = new java.util.TreeSet<>();
        for (List<Entry> entries : clockIn.entries.values()) {
            for (Entry entry : entries) {
                cids.add(entry.cid);
            }
        }
        for (int cid : cids) {
            if (clockIn.settled.contains(cid) || now < at(cid, CLOSE_HOUR)) {
                continue;
            }
            clockIn.settled.add(cid);
            Map<Long, Entry> byUser = clockIn.of(cid);
            long lost = 0;
            long winners = 0;
            for (Entry entry : byUser.values()) {
                if (entry.clockedIn) {
                    winners += entry.take;
                } else {
                    lost += entry.take;
                }
            }
            for (Map.Entry<Long, Entry> user : byUser.entrySet()) {
                Entry entry = user.getValue();
                User winner = state.user(user.getKey());
                if (entry.clockedIn && winner != null) {
                    // shared in proportion to the stakes
                    entry.bring = entry.take + (winners == 0 ? 0 : lost * entry.take / winners);
                    state.move(winner, entry.bring, "早起打卡挑战瓜分");
                }
            }
        }
    }

    /**
     * PunchBaseData: items [the challenge shown: open for clock-in this morning when the user
     * entered it, else tomorrow's, open for entries], paylist [the balance, the days entered and
     * the stakes], medalInfo and medalItems [the users who clocked in for the last challenge
     * shared out].
     */
    private Object clockInIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long now = System.currentTimeMillis();
        settle(call.state(), now);
        ClockInState clockIn = clockIn(call.state());
        int today = todayCid(now);
        Entry mine = clockIn.entry(user, today);
        boolean window = now >= at(today, OPEN_HOUR) && now < at(today, CLOSE_HOUR);
        int cid;
        int status;
        int userstatus = 0;
        long countdown;
        long usercountdown = 0;
        String butmsg;
        if (mine != null && now < at(today, CLOSE_HOUR)) {
            cid = today;
            if (!window) {
                status = 1;
                countdown = (at(today, OPEN_HOUR) - now) / 1000;
                butmsg = "距打卡开始";
            } else if (!mine.clockedIn) {
                status = 2;
                countdown = (at(today, CLOSE_HOUR) - now) / 1000;
                butmsg = "立即打卡";
            } else {
                status = 2;
                userstatus = 1;
                countdown = (at(today, CLOSE_HOUR) - now) / 1000;
                usercountdown = countdown;
                butmsg = "已打卡，等待瓜分";
            }
        } else {
            cid = enrollCid(now);
            Entry entered = clockIn.entry(user, cid);
            status = entered == null ? 4 : 3;
            userstatus = entered == null ? 0 : 1;
            countdown = (at(cid, OPEN_HOUR) - now) / 1000;
            usercountdown = countdown;
            butmsg = entered == null ? "参与明日挑战" : "距打卡开始";
        }
        Map<Long, Entry> entrants = clockIn.of(cid);
        long pool = 0;
        StringBuilder heads = new StringBuilder();
        for (Entry entry : entrants.values()) {
            pool += entry.take;
        }
        for (int i = 0; i < Math.min(8, entrants.size()); i++) {
            heads.append(i == 0 ? "" : ",").append(call.serverUrl()).append("/head/").append(i).append(".png");
        }
        Entry shown = clockIn.entry(user, cid);
        List<Object> items = new ArrayList<>();
        items.add(Reply.map("cid", cid, "dividemoney", WorkPaths.yuanOfFen(pool), "headimgs", heads.toString(),
                "totaluser", entrants.size(), "status", status, "userstatus", userstatus, "countdown", countdown,
                "usercountdown", usercountdown, "butmsg", butmsg, "buttype", 0,
                "usertakemoney", shown == null ? 0 : (int) (shown.take / WorkPaths.FEN_PER_YUAN),
                "videotype", -1, "videocodeid", "", "shareimg", "", "downurl", ""));
        List<Object> amounts = new ArrayList<>();
        for (int stake : STAKES) {
            amounts.add(Reply.map("Money", stake, "Money_Intro", "挑战金" + stake + "元"));
        }
        List<Object> paylist = new ArrayList<>();
        paylist.add(Reply.map("UserBalance", user.coins() / (double) WorkPaths.FEN_PER_YUAN,
                "Totalday", clockIn.of(user).size(), "Title", "早起打卡挑战",
                "Reminder", "每天05:00-08:00打卡，瓜分未打卡者的挑战金", "PayAmountList", amounts));
        List<Object> medalItems = new ArrayList<>();
        int win = 0;
        int lose = 0;
        int last = 0;
        for (int settled : clockIn.settled) {
            last = Math.max(last, settled);
        }
        if (last != 0) {
            for (Map.Entry<Long, Entry> entry : clockIn.of(last).entrySet()) {
                User other = call.state().user(entry.getKey());
                if (entry.getValue().clockedIn) {
                    win++;
                    if (other != null) {
                        medalItems.add(Reply.map("userid", other.userid, "medaltype", 1, "nickname", other.maskedPhone(),
                                "headimg", "", "medalintro", "早起之星"));
                    }
                } else {
                    lose++;
                }
            }
        }
        List<Object> medalInfo = new ArrayList<>();
        medalInfo.add(Reply.map("medalType", 1, "medalWinTotal", win, "medalLoserTotal", lose));
        return Reply.ok().with("items", items).with("paylist", paylist).with("medalInfo", medalInfo)
                .with("medalItems", medalItems);
    }

    /**
     * Enters the user in tomorrow's challenge with the stake "paymoney" (yuan) paid from the
     * balance; refused when the stake is not one offered, when the user entered already or when
     * the balance does not cover it. MyGainsBaseData answers.
     */
    private Object clockInEnroll(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int money = call.intParam("paymoney", 0);
        boolean offered = false;
        for (int stake : STAKES) {
            offered |= stake == money;
        }
        if (!offered) {
            return Reply.fail(1, "挑战金额有误");
        }
        int cid = enrollCid(System.currentTimeMillis());
        ClockInState clockIn = clockIn(call.state());
        if (clockIn.entry(user, cid) != null) {
            return Reply.fail(1, "您已报名明日挑战");
        }
        long stake = money * WorkPaths.FEN_PER_YUAN;
        if (!call.state().move(user, -stake, "早起打卡挑战报名")) {
            return Reply.fail(1, "余额不足");
        }
        clockIn.of(user).add(0, new Entry(cid, stake));
        return ((Reply) clockInUser(call)).msg("已支付" + money + "元挑战金，请于" + cid % 10000 / 100 + "月" + cid % 100
                + "日 0" + OPEN_HOUR + ":00-0" + CLOSE_HOUR + ":00 打卡");
    }

    /**
     * PunchclockClockInData: clocks the user in for the challenge cid, inside its window.
     */
    private Object clockInClockIn(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long now = System.currentTimeMillis();
        int cid = call.intParam("cid", 0);
        Entry entry = clockIn(call.state()).entry(user, cid);
        int clockstatus;
        String showmsg;
        if (entry == null) {
            clockstatus = 0;
            showmsg = "您未参加本期挑战";
        } else if (entry.clockedIn) {
            clockstatus = 1;
            showmsg = "您已打卡";
        } else if (now < at(cid, OPEN_HOUR) || now >= at(cid, CLOSE_HOUR)) {
            clockstatus = 0;
            showmsg = "不在打卡时间（05:00-08:00）";
        } else {
            entry.clockedIn = true;
            entry.clockInTime = now;
            clockstatus = 1;
            showmsg = "打卡成功，08:00瓜分挑战金";
        }
        List<Object> items = new ArrayList<>();
        items.add(Reply.map("clockstatus", clockstatus, "showmsg", showmsg, "butmsg", "知道了", "butrefresh", 1,
                "usertakemoney", (int) (entry == null ? 0 : entry.take / WorkPaths.FEN_PER_YUAN),
                "statictime", entry != null && entry.clockedIn ? new SimpleDateFormat("HH:mm:ss", Locale.CHINA)
                        .format(new Date(entry.clockInTime)) : ""));
        return Reply.ok().with("items", items);
    }

    /**
     * PaySuccessWorkData: adinfo, the tasks offered after entering; none here.
     */
    private Object clockInAdInfo(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("adinfo", new ArrayList<>());
    }

    /**
     * MyGainsData: items [{itime, takemoney, bringmoney, statusmsg, statuscolor, rn}], a page of
     * the user's challenges, newest first.
     */
    private Object clockInRecords(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        settle(call.state(), System.currentTimeMillis());
        ClockInState clockIn = clockIn(call.state());
        List<Entry> entries = clockIn.of(user);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            String statusmsg = !clockIn.settled.contains(entry.cid) ? (entry.clockedIn ? "已打卡" : "待打卡")
                    : entry.clockedIn ? "挑战成功" : "挑战失败";
            items.add(Reply.map("itime", time(entry.time), "takemoney", entry.take / (double) WorkPaths.FEN_PER_YUAN,
                    "bringmoney", entry.bring / (double) WorkPaths.FEN_PER_YUAN, "statusmsg", statusmsg,
                    "statuscolor", entry.clockedIn ? 1 : 0, "rn", i + 1));
        }
        return Reply.ok().with("items", call.page(items));
    }

    private static List<Object> unbound(Call call) {
        List<Object> bindinfo = new ArrayList<>();
        bindinfo.add(Reply.map("isbind", 1, "bindurl", call.serverUrl() + "/Pages/Pdd/bind.aspx",
                "bindmobileurl", call.serverUrl() + "/Pages/Pdd/bind.aspx"));
        return bindinfo;
    }

    /**
     * PinduoduoTabData: typelist [{opt_id, opt_name}] and bindinfo.
     */
    private Object pddTypes(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Object> typelist = new ArrayList<>();
        for (int i = 0; i < PDD_TABS.length; i++) {
            typelist.add(Reply.map("opt_id", i + 1, "opt_name", PDD_TABS[i]));
        }
        return Reply.ok().with("typelist", typelist).with("bindinfo", unbound(call));
    }

    /**
     * PinduoduoListData: a page of goods of the tab (opt_id) or keyword, with list_id and search_id.
     */
    private Object pddGoods(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String keyword = call.param("keyword");
        String optId = call.param("opt_id").isEmpty() ? call.param("list_id") : call.param("opt_id");
        List<Object> all = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            String name = (keyword.isEmpty() ? "商品" + optId + "-" : keyword) + i;
            all.add(Reply.map("goods_id", optId + "_" + i, "goods_image_url", call.serverUrl() + "/pdd/" + i + ".png",
                    "goods_name", name, "price", 990 + i * 100, "coupon_discount", 100 * (i % 3),
                    "newawardmoney", String.valueOf(i * 10)));
        }
        return Reply.ok().with("goodslist", call.page(all)).with("list_id", optId)
                .with("search_id", keyword.isEmpty() ? "" : "s" + Math.abs(keyword.hashCode()))
                .with("bindinfo", unbound(call));
    }

    /**
     * SearchAliData: url, the Taobao search of the keyword; islink "1" when the keyword is a link.
     */
    private Object taobaoSearch(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String keyword = call.param("keyword");
        if (keyword.startsWith("http")) {
            return Reply.ok().with("url", "").with("islink", "1");
        }
        return Reply.ok().with("url", "https://s.taobao.com/search?q=" + java.net.URLEncoder.encode(keyword))
                .with("islink", "0");
    }

    /**
     * An egg-circle post: written by a user, under review (state 0) until the host reviews it
     * (1 passed, 2 refused); only passed posts show in the feed.
     */
    public static class Post {
        public final long id;
        final long userid;
        final long time = System.currentTimeMillis();
        String title;
        String content;
        List<String> imgs = new ArrayList<>();
        int width;
        int high;
        int state;
        long views;
        final java.util.Set<Long> likes = new java.util.LinkedHashSet<>();

        Post(long id, long userid) {
            this.id = id;
            this.userid = userid;
        }
    }

    static class ForumState {
        final List<Post> posts = new ArrayList<>();
        long nextId = 1;
        int nextImage = 1;
        final Map<String, byte[]> images = new java.util.HashMap<>();

        Post find(long id) {
            for (Post post : posts) {
                if (post.id == id) {
                    return post;
                }
            }
            return null;
        }
    }

    static ForumState forum(State state) {
        return state.of("forum", ForumState::new);
    }

    /**
     * Writes a post for the user, under review, as the "create" form does (for the host).
     */
    public static Post writePost(State state, User user, String title, String content) {
        synchronized (state) {
            ForumState forum = forum(state);
            Post post = new Post(forum.nextId++, user.userid);
            post.title = title;
            post.content = content;
            forum.posts.add(0, post);
            return post;
        }
    }

    /**
     * The reviewer's verdict on a post (for the host): passed posts show in the feed.
     */
    public static void review(State state, long postId, boolean passed) {
        synchronized (state) {
            Post post = forum(state).find(postId);
            if (post != null) {
                post.state = passed ? 1 : 2;
            }
        }
    }

    private static Map<String, Object> innerData(Call call, Post post, User viewer) {
        User author = call.state().user(post.userid);
        return Reply.map("id", post.id, "title", post.title, "content", post.content, "imgslist", post.imgs,
                "width", post.width, "high", post.high, "avatar", "", "nickname", author == null ? "" : author.maskedPhone(),
                "upvote", (long) post.likes.size(), "isupvote", post.likes.contains(viewer.userid) ? 1L : 0L,
                "jtype", 0, "awardmoney", 0L, "state", post.state, "lable", "", "clickimg", "", "clickdetailimg", "",
                "clicktype", 0, "click", "");
    }

    /**
     * The egg-circle forum: one path, the form field "mothod" naming what is asked (EggCircleBean,
     * MarqueenEggCircleBean, ThumbsBean, PostsdetailsBean, PostsSubmitBean answer).
     */
    private Object forum(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        ForumState forum = forum(call.state());
        String mothod = call.param("mothod");
        switch (mothod) {
            case "getlist":
            case "getmylist": {
                List<Map<String, Object>> list = new ArrayList<>();
                for (Post post : forum.posts) {
                    if ("getlist".equals(mothod) ? post.state == 1 : post.userid == user.userid) {
                        list.add(innerData(call, post, user));
                    }
                }
                return Reply.ok().with("dataBean", Reply.map("innerData", call.page(list)));
            }
            case "getcarousel":
                // the marquee names the users who won a prize; the forum gives none
                return Reply.ok().with("data", Reply.map("dataBean", new ArrayList<>()));
            case "getinfo":
            case "addupvote":
            case "adduv": {
                Post post = forum.find(call.longParam("awardforumid"));
                if (post == null || (post.state != 1 && post.userid != user.userid)) {
                    return Reply.fail(1, "帖子不存在");
                }
                if ("getinfo".equals(mothod)) {
                    return Reply.ok().with("dataBean", Reply.map("innerData", innerData(call, post, user)));
                }
                if ("adduv".equals(mothod)) {
                    post.views++;
                    return Reply.ok();
                }
                post.likes.add(user.userid);
                return Reply.ok().with("data", Reply.map("data", (long) post.likes.size()));
            }
            case "uploadimg": {
                List<String> urls = new ArrayList<>();
                for (String img : call.param("imgs").split(",")) {
                    if (img.startsWith("http")) {
                        urls.add(img);
                    } else if (!img.isEmpty()) {
                        String name = "/forum/img/" + forum.nextImage++ + ".jpg";
                        try {
                            forum.images.put(name, java.util.Base64.getMimeDecoder().decode(img));
                        } catch (IllegalArgumentException e) {
                            forum.images.put(name, new byte[0]);
                        }
                        urls.add(call.serverUrl() + name);
                    }
                }
                return Reply.ok().with("data", Reply.map("data", urls));
            }
            case "create":
            case "update": {
                String title = call.param("title").trim();
                if (title.isEmpty() || call.param("content").trim().isEmpty()) {
                    return Reply.fail(1, "请填写标题和内容");
                }
                Post post;
                if ("update".equals(mothod)) {
                    post = forum.find(call.longParam("awardforumid"));
                    if (post == null || post.userid != user.userid) {
                        return Reply.fail(1, "帖子不存在");
                    }
                } else {
                    post = writePost(call.state(), user, title, "");
                }
                post.title = title;
                post.content = call.param("content");
                post.imgs = new ArrayList<>();
                for (String img : call.param("imgs").split(",")) {
                    if (!img.isEmpty()) {
                        post.imgs.add(img);
                    }
                }
                post.width = call.intParam("width", 0);
                post.high = call.intParam("high", 0);
                post.state = 0;
                return Reply.ok();
            }
            default:
                return Reply.fail(1, "unknown mothod " + mothod);
        }
    }

    /**
     * An order the user bought through a rebate link and handed in by its number: pending (status
     * 0) until the shop settles it (1 rebated, 2 invalid).
     */
    static class Order {
        final String orderid;
        final long time = System.currentTimeMillis();
        int status;

        Order(String orderid) {
            this.orderid = orderid;
        }
    }

    static class RebateState {
        final Map<Long, List<Order>> taobao = new java.util.HashMap<>();
        final Map<Long, List<Order>> pdd = new java.util.HashMap<>();
    }

    static RebateState rebate(State state) {
        return state.of("rebate", RebateState::new);
    }

    /**
     * Hands in a Taobao order number: it joins the user's orders, pending; refused when empty or
     * handed in before.
     */
    private Object taobaoSubmitOrder(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String orderid = call.param("orderid").trim();
        if (orderid.isEmpty()) {
            return Reply.fail(1, "请输入订单号");
        }
        for (List<Order> orders : rebate(call.state()).taobao.values()) {
            for (Order order : orders) {
                if (order.orderid.equals(orderid)) {
                    return Reply.fail(1, "该订单已提交");
                }
            }
        }
        handInTaobaoOrder(call.state(), user, orderid);
        return Reply.ok().with("url", "").with("islink", "0");
    }

    /**
     * A Taobao order of the user, pending, as "提交订单" hands it in (also for the host).
     */
    public static void handInTaobaoOrder(State state, User user, String orderid) {
        synchronized (state) {
            rebate(state).taobao.computeIfAbsent(user.userid, id -> new ArrayList<>()).add(0, new Order(orderid));
        }
    }

    /**
     * A Pinduoduo order of the user, pending, as the shop reports a purchase made through the
     * rebate link (for the host: the app hands in no Pinduoduo order itself).
     */
    public static void handInPddOrder(State state, User user, String orderid) {
        synchronized (state) {
            rebate(state).pdd.computeIfAbsent(user.userid, id -> new ArrayList<>()).add(0, new Order(orderid));
        }
    }

    /**
     * A page of the user's orders of the given status (-1 or none: all), newest first.
     */
    private static List<Map<String, Object>> orders(Call call, User user, Map<Long, List<Order>> byUser) {
        int status = call.intParam("status", -1);
        List<Map<String, Object>> items = new ArrayList<>();
        List<Order> orders = byUser.get(user.userid);
        if (orders != null) {
            for (Order order : orders) {
                if (status == -1 || order.status == status) {
                    items.add(Reply.map("headimg", "", "nickname", "订单" + order.orderid, "itime", time(order.time),
                            "orderid", order.orderid, "status", order.status, "rn", items.size() + 1));
                }
            }
        }
        return call.page(items);
    }

    /**
     * MyRataListData: items, a page of the user's Taobao orders (pending ones carry no rebate yet).
     */
    private Object taobaoOrders(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> items = orders(call, user, rebate(call.state()).taobao);
        for (Map<String, Object> item : items) {
            item.put("pay_price", "");
            item.put("backeggs", 0L);
            item.put("newbackeggs", "0");
            item.put("awardtype", 0);
        }
        return Reply.ok().with("items", items);
    }

    /**
     * PinduoduoMyRataListData: items, a page of the user's Pinduoduo orders.
     */
    private Object pddOrders(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> items = orders(call, user, rebate(call.state()).pdd);
        for (Map<String, Object> item : items) {
            item.put("pay_price", 0.0);
            item.put("awardmoney", 0L);
            item.put("newawardmoney", "0");
        }
        return Reply.ok().with("items", items);
    }

    /**
     * RabateShopBean: goodslist, a page of the rebate goods of the category tid (and cid).
     */
    private Object taobaoGoods(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String tid = call.param("tid");
        List<Object> all = new ArrayList<>();
        for (int i = 1; i <= 30; i++) {
            double price = 19.9 + i;
            double coupon = 5 * (i % 4);
            all.add(Reply.map("sid", (long) i, "tid", call.intParam("tid", 0), "title", "淘宝好物" + tid + "-" + i,
                    "imgurl", call.serverUrl() + "/cps/" + tid + "/" + i + ".png", "taobaourl", "https://s.taobao.com/search?q=" + i,
                    "price", price, "zkprice", WorkPaths.round(price - coupon), "zk", WorkPaths.round((price - coupon) / price * 10),
                    "zknum", WorkPaths.yuan((price - coupon) / price * 10) + "折", "couponprice", String.valueOf((int) coupon),
                    "fleggs", (long) (i * 10), "newfleggs", WorkPaths.yuan(i * 0.1), "ttype", i % 2, "volume", String.valueOf(100 * i),
                    "rankimg", "", "rn", i));
        }
        return Reply.ok().with("goodslist", call.page(all));
    }

    /**
     * PlayListBean: data.list, a page of the weekly boards: "trylist" ranks the users by what they
     * earned this week (the rewards in their ledgers), "invitation" by the friends they invited
     * (the stand-in records no invitation: 0 each) and "luck" by the prizes they won (none: 0).
     */
    private Object board(Call call, String board) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        long weekAgo = System.currentTimeMillis() - 7L * 24 * 3600 * 1000;
        List<User> users = call.state().users();
        Map<Long, Long> earned = new java.util.HashMap<>();
        for (User user : users) {
            long sum = 0;
            for (User.Entry entry : user.ledger()) {
                if (entry.amount > 0 && entry.time >= weekAgo) {
                    sum += entry.amount;
                }
            }
            earned.put(user.userid, sum);
        }
        if ("trylist".equals(board)) {
            users.sort((a, b) -> Long.compare(earned.get(b.userid), earned.get(a.userid)));
        }
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < users.size(); i++) {
            User user = users.get(i);
            String income = "trylist".equals(board) ? WorkPaths.yuanOfFen(earned.get(user.userid)) : "0.00";
            list.add(Reply.map("lid", String.valueOf(i + 1), "userid", user.userid, "nickname", user.maskedPhone(),
                    "headimg", "", "topimg", "", "listimg", "", "income", income, "peoplecount", 0L, "luckCount", 0L,
                    "note", "第" + (i + 1) + "名", "games", new ArrayList<>(), "luckGoods", new ArrayList<>()));
        }
        return Reply.ok().with("data", Reply.map("list", call.page(list)));
    }

    static final String[] TAOBAO_TABS = {"精选", "女装", "美食", "数码"};

    /**
     * UserBaseData: taglist and taglistnew [the goods tabs (tid) with their categories (cid)]; no
     * guide video and no floating picture.
     */
    private Object taobaoBase(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Object> tags = new ArrayList<>();
        for (int i = 0; i < TAOBAO_TABS.length; i++) {
            List<Object> types = new ArrayList<>();
            types.add(Reply.map("cid", "", "cname", "全部", "checked", true));
            for (int j = 1; j <= 3; j++) {
                types.add(Reply.map("cid", String.valueOf(i * 10 + j), "cname", TAOBAO_TABS[i] + j, "checked", false));
            }
            tags.add(Reply.map("tid", i + 1, "tname", TAOBAO_TABS[i], "intro", "", "typelist", types));
        }
        return Reply.ok().with("videoimg", "").with("videourl", "").with("videofirstimg", "")
                .with("pddfloatimg", "").with("pddfloattype", 0).with("pddfloaturl", "")
                .with("floatimg", "").with("floattype", 0).with("floaturl", "").with("imgwidth", 0).with("imgheight", 0)
                .with("taglist", tags).with("taglistnew", tags);
    }

    /**
     * PddDialogData: baseinfo, no floating picture and no pop-up.
     */
    private Object pddBase(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Object> baseinfo = new ArrayList<>();
        baseinfo.add(Reply.map("floatimg", "", "floattype", 0, "floaturl", "", "tcimg", "", "tctype", 0, "tcurl", ""));
        return Reply.ok().with("baseinfo", baseinfo);
    }

    /**
     * UrlData: searchurl, the promotion link of the goods (goods_id) for the user.
     */
    private Object pddSearchUrl(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String goods = call.param("goods_id");
        if (goods.isEmpty()) {
            return Reply.fail(1, "商品不存在");
        }
        String url = "https://mobile.yangkeduo.com/goods.html?goods_id=" + goods + "&uid=" + user.userid;
        List<Object> searchurl = new ArrayList<>();
        searchurl.add(Reply.map("mobile_short_url", url, "openUrl", url, "schema_url", "pinduoduo://com.xunmeng.pinduoduo/goods.html?goods_id=" + goods,
                "short_url", url, "url", url));
        return Reply.ok().with("searchurl", searchurl);
    }

    /**
     * The Java VIP centre's grades (vip.VipCenterActivity): name, length, days, price and list
     * price in yuan, lottery tickets given, value of the benefits in yuan.
     */
    static final String[][] VIP_GRADES = {
            {"黄钻会员", "1个月", "30", "20", "30", "1", "88"},
            {"蓝钻会员", "3个月", "90", "54", "90", "3", "288"},
            {"紫钻会员", "12个月", "365", "198", "360", "12", "1088"}};
    /**
     * The eight prizes of the members' lottery (VC_ChangeTrade), in the order of the draw's grid.
     */
    static final String[] LUCKY = {"1元红包", "2元红包", "5元红包", "10元红包", "100金蛋", "500金蛋", "提现加速卡", "谢谢参与"};

    static class VipOrder {
        final String outTradeNo;
        final long userid;
        final int level;
        boolean paid;

        VipOrder(String outTradeNo, long userid, int level) {
            this.outTradeNo = outTradeNo;
            this.userid = userid;
            this.level = level;
        }
    }

    static class Draw {
        final long userid;
        final int level;
        final int prize;
        final long time = System.currentTimeMillis();

        Draw(long userid, int level, int prize) {
            this.userid = userid;
            this.level = level;
            this.prize = prize;
        }
    }

    static class VipJavaState {
        final Map<String, VipOrder> orders = new java.util.LinkedHashMap<>();
        final Map<Long, Integer> levels = new java.util.HashMap<>();
        final Map<Long, Integer> tickets = new java.util.HashMap<>();
        final List<Draw> draws = new ArrayList<>();
        int nextOrder = 1;
    }

    static VipJavaState vipJava(State state) {
        return state.of("vipjava", VipJavaState::new);
    }

    /**
     * Alipay's word that the order is paid (for the host: the app's payment stand-in pays
     * nothing): the user becomes a member of the order's grade for its days and gets its lottery
     * tickets.
     */
    public static void payVipOrder(State state, String outTradeNo) {
        synchronized (state) {
            VipJavaState vip = vipJava(state);
            VipOrder order = vip.orders.get(outTradeNo);
            if (order == null || order.paid) {
                return;
            }
            order.paid = true;
            String[] grade = VIP_GRADES[order.level - 1];
            VipCenterPaths.makeMember(state, state.user(order.userid), Integer.parseInt(grade[2]));
            vip.levels.put(order.userid, order.level);
            vip.tickets.merge(order.userid, Integer.parseInt(grade[5]), Integer::sum);
        }
    }

    private static String yuan(double amount) {
        return String.format(Locale.US, "%.2f", amount);
    }

    /**
     * VipCenterBean: userlist [the user's membership], viplist [the grades with their benefits],
     * patentlist [the benefits]; no tasks (playlist), goods (tradelist) or renewal benefits.
     */
    private Object vipCenter(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int status = VipCenterPaths.vipstatus(call.state(), user);
        VipCenterPaths.Member member = VipCenterPaths.vip(call.state()).members.get(user.userid);
        Integer memberLevel = vipJava(call.state()).levels.get(user.userid);
        int level = status == VipCenterPaths.MEMBER ? (memberLevel == null ? 1 : memberLevel) : 0;
        // a member earns a tenth more on tasks: a tenth of what the user holds now
        String award = yuan(user.coins() / (double) WorkPaths.FEN_PER_YUAN / 10);
        Map<String, Object> info = new java.util.LinkedHashMap<>();
        info.put("userid", user.userid);
        info.put("headimg", "");
        info.put("nickname", user.nickname);
        info.put("vipstatus", status);
        info.put("viplevel", level);
        info.put("vipimg", "");
        info.put("vipdes", level == 0 ? "" : VIP_GRADES[level - 1][0]);
        info.put("limittime", member == null ? "" : time(member.until));
        info.put("isactivity", 0);
        info.put("giftnum", 0);
        info.put("giftname", "");
        info.put("openstype", status == VipCenterPaths.NOT_MEMBER ? "立即开通" : "立即续费");
        info.put("awardmoney", "0");
        info.put("changemoney", "0");
        info.put("awardmoneys", "0.00");
        info.put("changemoneys", "0.00");
        info.put("yjawardmoney", award);
        info.put("yjawardmoneys", award);
        info.put("yjchangemoney", "0");
        info.put("yjchangemoneys", "0.00");
        info.put("currentrange", member == null ? "" : time(member.opened) + "~" + time(member.until));
        info.put("nextrange", "");
        info.put("maxrights", "最高享" + VIP_GRADES[VIP_GRADES.length - 1][6] + "元福利");
        info.put("guizeimg", "");
        info.put("guizeimg1", "");
        info.put("guizeimg2", "");
        info.put("floatimg", "");
        info.put("floatctype", 0);
        info.put("floatclick", "");
        info.put("vipbgimg", "");
        info.put("iserrorfloat", 0);
        info.put("isdelayfloat", 0);
        info.put("signclick", "");
        List<Object> userlist = new ArrayList<>();
        userlist.add(info);
        List<Object> gifts = new ArrayList<>();
        List<Object> patents = new ArrayList<>();
        for (String[] benefit : VipCenterPaths.BENEFITS) {
            gifts.add(Reply.map("giftname", benefit[0], "giftdetail", benefit[2], "giftimg", "", "gifttips", benefit[1]));
            patents.add(Reply.map("tqname", benefit[0], "tqdetail", benefit[2], "tqimg", ""));
        }
        List<Object> viplist = new ArrayList<>();
        for (int i = 0; i < VIP_GRADES.length; i++) {
            String[] grade = VIP_GRADES[i];
            List<Object> ticketlist = new ArrayList<>();
            ticketlist.add(Reply.map("ticketname", "抽奖券", "ticketnum", Integer.parseInt(grade[5]), "ticketmoney", ""));
            viplist.add(Reply.map("viplevel", i + 1, "vipname", grade[0], "vipcontent", grade[1], "viprights", grade[6],
                    "vipimg", "", "vipmoney", Long.parseLong(grade[3]), "yvipmoney", Long.parseLong(grade[4]),
                    "viptickets", Integer.parseInt(grade[5]), "yviptickets", Integer.parseInt(grade[5]), "viptip", "",
                    "viptiptype", 0, "vipbtntip", "", "ticketlist", ticketlist, "giftlist", gifts,
                    "changelist", new ArrayList<>()));
        }
        return Reply.ok().with("userlist", userlist).with("viplist", viplist).with("patentlist", patents)
                .with("nextpatentlist", new ArrayList<>()).with("playlist", new ArrayList<>())
                .with("tradelist", new ArrayList<>());
    }

    /**
     * OrderNewData: a new order of the grade viplevel, paid in the Alipay app (isthird 0).
     */
    private Object vipOrder(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int level = call.intParam("viplevel", 0);
        if (level < 1 || level > VIP_GRADES.length) {
            return Reply.fail(1, "请选择会员等级");
        }
        VipJavaState vip = vipJava(call.state());
        String outTradeNo = "VC" + user.userid + "-" + vip.nextOrder++;
        vip.orders.put(outTradeNo, new VipOrder(outTradeNo, user.userid, level));
        String[] grade = VIP_GRADES[level - 1];
        String orderInfo = "out_trade_no=" + outTradeNo + "&subject=" + grade[0] + grade[1] + "&total_amount=" + grade[3];
        return Reply.ok(Reply.map("isthird", 0, "orderInfo", orderInfo, "out_trade_no", outTradeNo));
    }

    private static Map<String, Object> vipResult(List<Object> myinfo, List<Object> errorlist, Call call) {
        List<Object> luckylist = new ArrayList<>();
        for (int i = 0; i < LUCKY.length; i++) {
            luckylist.add(Reply.map("imgurl", "", "ordernum", i + 1, "name", LUCKY[i]));
        }
        List<Object> changelist = new ArrayList<>();
        for (Draw draw : vipJava(call.state()).draws) {
            User winner = call.state().user(draw.userid);
            changelist.add(0, Reply.map("headimg", "", "nickname", winner == null ? "" : winner.maskedPhone(),
                    "tradename", LUCKY[draw.prize]));
        }
        List<Object> mypatent = new ArrayList<>();
        for (String[] benefit : VipCenterPaths.BENEFITS) {
            mypatent.add(Reply.map("giftname", benefit[0], "giftdetail", benefit[2], "giftimg", "", "gifttips", benefit[1]));
        }
        return Reply.map("myinfo", myinfo, "errorlist", errorlist, "luckylist", luckylist, "changelist", changelist,
                "mypatent", mypatent);
    }

    /**
     * VipResultBean: the paid order's membership and lottery tickets; while the order is not paid,
     * status 1 with the reasons a user may give (errorlist).
     */
    private Object vipPayStatus(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        VipJavaState vip = vipJava(call.state());
        VipOrder order = vip.orders.get(call.param("out_trade_no"));
        if (order == null || order.userid != user.userid) {
            return Reply.fail(1, "订单不存在");
        }
        if (!order.paid) {
            List<Object> errorlist = new ArrayList<>();
            errorlist.add(Reply.map("checked", false, "etype", 1, "econtent", "支付宝付款未成功"));
            errorlist.add(Reply.map("checked", false, "etype", 2, "econtent", "不想开通了"));
            return Reply.fail(1, "订单未支付").with("data", vipResult(new ArrayList<>(), errorlist, call));
        }
        String[] grade = VIP_GRADES[order.level - 1];
        VipCenterPaths.Member member = VipCenterPaths.vip(call.state()).members.get(user.userid);
        List<Object> myinfo = new ArrayList<>();
        myinfo.add(Reply.map("vip", order.level, "vipdes", grade[0], "opendes", grade[6] + "元会员福利", "vipimgs", "",
                "tradenum", vip.tickets.getOrDefault(user.userid, 0), "ticketimg", "",
                "limittime", member == null ? "" : time(member.until)));
        return Reply.ok(vipResult(myinfo, new ArrayList<>(), call));
    }

    /**
     * ChangeTradeBean: a draw of the member's lottery, one ticket spent; the prize is the next of
     * the grid in turn (by the draws made so far), refused without a ticket.
     */
    private Object vipDraw(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        VipJavaState vip = vipJava(call.state());
        int tickets = vip.tickets.getOrDefault(user.userid, 0);
        if (tickets <= 0) {
            return Reply.fail(1, "您没有抽奖券了");
        }
        int level = vip.levels.getOrDefault(user.userid, 1);
        int prize = vip.draws.size() % LUCKY.length;
        vip.tickets.put(user.userid, tickets - 1);
        vip.draws.add(new Draw(user.userid, level, prize));
        return Reply.ok().with("tradeimg", "").with("tradename", LUCKY[prize]).with("tradeorder", prize)
                .with("tradenamenew", LUCKY[prize]).with("tradeimgnew", "");
    }

    /**
     * VipCenterDialogBean: no activity to announce (no picture).
     */
    private Object vipFloat(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("aid", 0).with("imgurl", "").with("ctype", 0).with("click", "");
    }

    /**
     * The members' treasure hunts (夺宝) of the Kotlin VIP centre: id, name, gold eggs a group
     * costs, groups a member may buy in a round (999999: no limit).
     */
    static final String[][] DUOBAO = {
            {"1", "华为手机夺宝", "30000", "10"},
            {"2", "京东卡100元夺宝", "10000", "999999"}};

    static Map<String, Long> duobaoBought(State state) {
        return state.of("duobao", java.util.HashMap::new);
    }

    private static String[] duobao(String id) {
        for (String[] item : DUOBAO) {
            if (item[0].equals(id)) {
                return item;
            }
        }
        return null;
    }

    /**
     * VipBaseData.dblist: the treasure hunts open to members.
     */
    static List<Object> duobaoList(Call call) {
        List<Object> list = new ArrayList<>();
        for (String[] item : DUOBAO) {
            list.add(Reply.map("id", item[0], "picurl", "", "sname", item[1], "status", 1, "click", ""));
        }
        return list;
    }

    /**
     * DbOrderData: what the member has bought of the hunt id this round (buyno), the round's limit
     * (canno), the most the member can buy now with the gold eggs held (maxno) and a group's price.
     */
    private Object duobaoCheck(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (VipCenterPaths.vipstatus(call.state(), user) != VipCenterPaths.MEMBER) {
            return Reply.fail(1, "开通VIP会员后才能参与夺宝");
        }
        String[] item = duobao(call.param("id"));
        if (item == null) {
            return Reply.fail(1, "夺宝活动不存在");
        }
        long price = Long.parseLong(item[2]);
        long canno = Long.parseLong(item[3]);
        long bought = duobaoBought(call.state()).getOrDefault(user.userid + ":" + item[0], 0L);
        long maxno = Math.max(0, Math.min(canno - bought, ChangePaths.eggs(user) / price));
        return Reply.ok().with("buyno", bought).with("canno", canno).with("maxno", maxno)
                .with("needgoldeggs", maxno * price).with("price", price);
    }

    /**
     * Buys buyno groups of the hunt id with gold eggs; refused over the round's limit or the eggs
     * held.
     */
    private Object duobaoBuy(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (VipCenterPaths.vipstatus(call.state(), user) != VipCenterPaths.MEMBER) {
            return Reply.fail(1, "开通VIP会员后才能参与夺宝");
        }
        String[] item = duobao(call.param("id"));
        long groups = call.longParam("buyno");
        if (item == null || groups < 1) {
            return Reply.fail(1, "请输入购买组数");
        }
        String key = user.userid + ":" + item[0];
        long bought = duobaoBought(call.state()).getOrDefault(key, 0L);
        if (bought + groups > Long.parseLong(item[3])) {
            return Reply.fail(1, "超过本期购买上限");
        }
        long eggs = groups * Long.parseLong(item[2]);
        if (!call.state().move(user, -eggs / MainPaths.EGGS_PER_FEN, item[1])) {
            return Reply.fail(1, "金蛋不足");
        }
        duobaoBought(call.state()).put(key, bought + groups);
        return Reply.ok().msg("成功购买" + groups + "组" + item[1] + "，消耗" + eggs + "金蛋");
    }
}
