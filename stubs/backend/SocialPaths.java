// Stands in for the app's backend (its /IFS/... server): the paths of the activity centre, invites,
// punch clock, rebates and VIP records.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * actcenter, invitefriend, punchclock, rebate and vip: the lists these screens show, built from the
 * signed-in user, the page asked for and the user's coin ledger.
 */
public class SocialPaths implements Paths {

    private static final String[] ACT_TABS = {"热门活动", "新人活动", "限时活动"};
    private static final String[] PDD_TABS = {"精选", "百货", "食品"};

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/Activity/GamePlay/act_Tab_Tablist.ashx", this::actTabs);
        backend.on("/IFS/Activity/GamePlay/act_BannerPicList.ashx", this::actBanners);
        backend.on("/IFS/Activity/GamePlay/act_BannerClickDo.ashx", this::signedInOk);
        backend.on("/IFS/Activity/AppInvite/Act_Invite_Urls.ashx", this::inviteUrls);
        backend.on("/IFS/VipCenter/VC_OpenRecord.ashx", this::vipRecords);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_UserInfo.ashx", this::clockInUser);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_UserMoneyFlux.ashx", this::clockInFlux);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_UserRecord.ashx", this::clockInRecords);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_Enroll.ashx", this::clockInEnroll);
        backend.on("/IFS/Pinduoduo/Pdd_GoodsType.ashx", this::pddTypes);
        backend.on("/IFS/Pinduoduo/Pdd_Keyword.ashx", this::pddTypes);
        backend.on("/IFS/Pinduoduo/Pdd_GoodsList.ashx", this::pddGoods);
        backend.on("/IFS/CPS/cps_SeachUrlNew.ashx", this::taobaoSearch);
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
     * ActivityCenterListData: list of the activities of the tab "stype".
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
                    "click", "/Pages/Act/index.aspx?eid=" + (stype * 100 + i)));
        }
        return Reply.ok().with("list", list);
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
     * VipOpenRecordBean: openList (tabtype 1), the user's membership as VipCenterPaths keeps it, or
     * tradeList (tabtype 2), a page of the user's ledger.
     */
    private Object vipRecords(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Reply reply = Reply.ok();
        if (call.intParam("tabtype", 1) == 2) {
            List<Map<String, Object>> trade = new ArrayList<>();
            for (User.Entry entry : call.page(user.ledger())) {
                trade.add(Reply.map("content", entry.reason, "itime", time(entry.time),
                        "tradenamenew", WorkPaths.yuanOfFen(entry.amount)));
            }
            reply.with("tradeList", trade);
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
        long take = 0;
        long bring = 0;
        int win = 0;
        List<Entry> entries = clockIn(call.state()).of(user);
        for (Entry entry : entries) {
            take += entry.take;
            bring += entry.bring;
            if (entry.clockedIn) {
                win++;
            }
        }
        double fen = WorkPaths.FEN_PER_YUAN;
        List<Object> items = new ArrayList<>();
        items.add(Reply.map("balance", user.coins() / fen, "totaltake", take / fen, "totalbring", bring / fen,
                "totalday", entries.size(), "winday", win, "loserday", entries.size() - win));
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
     * The early-rise challenges a user entered: the stake paid, the share won once clocked in.
     */
    static class Entry {
        final long time = System.currentTimeMillis();
        final long take;
        long bring;
        boolean clockedIn;

        Entry(long take) {
            this.take = take;
        }
    }

    static class ClockInState {
        final Map<Long, List<Entry>> entries = new java.util.HashMap<>();

        List<Entry> of(User user) {
            return entries.computeIfAbsent(user.userid, id -> new ArrayList<>());
        }
    }

    static ClockInState clockIn(State state) {
        return state.of("clockin", ClockInState::new);
    }

    /**
     * Enters the user in tomorrow's challenge with the stake "paymoney" (yuan) paid from the
     * balance (paytype 1); refused when the balance does not cover it. MyGainsBaseData answers.
     */
    private Object clockInEnroll(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long stake;
        try {
            stake = WorkPaths.fen(Double.parseDouble(call.param("paymoney").trim()));
        } catch (NumberFormatException e) {
            return Reply.fail(1, "挑战金额有误");
        }
        if (stake <= 0) {
            return Reply.fail(1, "挑战金额有误");
        }
        if (!call.state().move(user, -stake, "早起打卡挑战报名")) {
            return Reply.fail(1, "余额不足");
        }
        clockIn(call.state()).of(user).add(0, new Entry(stake));
        return clockInUser(call);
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
        List<Entry> entries = clockIn(call.state()).of(user);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            Entry entry = entries.get(i);
            items.add(Reply.map("itime", time(entry.time), "takemoney", entry.take / (double) WorkPaths.FEN_PER_YUAN,
                    "bringmoney", entry.bring / (double) WorkPaths.FEN_PER_YUAN,
                    "statusmsg", entry.clockedIn ? "打卡成功" : "待打卡", "statuscolor", entry.clockedIn ? 1 : 0,
                    "rn", i + 1));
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
}
