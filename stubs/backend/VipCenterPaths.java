// Stands in for the app's backend (its /IFS/... server): the paths of the VIP centre (kotlin.vip.*).
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * kotlin.vip.NewVipCenterActivity and its record pages: the member's state and the benefits, the
 * order of a membership paid through Alipay and its state, the records of money saved, of badges
 * exchanged and of the members who opened a membership.
 * <p>
 * Payments are not made here: an order stays unpaid (the Alipay stand-in answers unpaid), so
 * nobody becomes a member through the app; {@link #makeMember} sets a membership (for the host).
 */
public class VipCenterPaths implements Paths {

    /**
     * vipstatus: never a member, once a member (lapsed), a member.
     */
    static final int NOT_MEMBER = 0;
    static final int LAPSED = 1;
    static final int MEMBER = 2;
    /**
     * Status of VC_User_PayStatusN while the order is not paid.
     */
    static final int REFUSED = 1;

    /**
     * The member lotteries (cjlist): the pages they open, as AppUtils.goAllPager takes them.
     */
    static final String[] LOTTERIES = {"vip.VipResultActivity", "game.BreakEggGameActivity"};

    static final double PRICE = 19.9;
    static final int DAYS = 30;
    static final long DAY = 86_400_000L;

    /**
     * The member benefits: title, tip, what it gives.
     */
    static final String[][] BENEFITS = {
            {"提现加速", "极速到账", "会员提现优先审核，当天到账"},
            {"任务加成", "奖励+10%", "试玩任务奖励额外加成10%"},
            {"专属红包", "每月4张", "每月领取4张提现红包"},
            {"兑换折扣", "商城9折", "商城兑换享受会员折扣"},
            {"金蛋翻倍", "签到双倍", "每日签到金蛋翻倍"},
            {"专属客服", "一对一", "会员专属客服优先处理"},
            {"徽章兑换", "会员价", "徽章兑换享受会员价"},
            {"身份标识", "尊贵标识", "个人中心展示会员标识"}};

    static class Order {
        final String outTradeNo;
        final long userid;
        final long time = System.currentTimeMillis();
        boolean paid;

        Order(String outTradeNo, long userid) {
            this.outTradeNo = outTradeNo;
            this.userid = userid;
        }
    }

    static class Member {
        final long opened;
        final long until;

        Member(long opened, long until) {
            this.opened = opened;
            this.until = until;
        }
    }

    static class VipState {
        final Map<String, Order> orders = new LinkedHashMap<>();
        final Map<Long, Member> members = new HashMap<>();
        int nextOrder = 1;
    }

    static VipState vip(State state) {
        return state.of("vipcenter", VipState::new);
    }

    /**
     * Makes the user a member for days from now.
     */
    public static void makeMember(State state, User user, int days) {
        synchronized (state) {
            long now = System.currentTimeMillis();
            vip(state).members.put(user.userid, new Member(now, now + days * DAY));
        }
    }

    static int vipstatus(State state, User user) {
        Member member = vip(state).members.get(user.userid);
        if (member == null) {
            return NOT_MEMBER;
        }
        return member.until > System.currentTimeMillis() ? MEMBER : LAPSED;
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/VipCenter/VC_UserInfoN.ashx", this::userInfo);
        backend.on("/IFS/VipCenter/VC_CreateOrder_AlipayN.ashx", this::createOrder);
        backend.on("/IFS/VipCenter/VC_User_PayStatusN.ashx", this::payStatus);
        backend.on("/IFS/VipCenter/VC_AwardList.ashx", this::awardList);
        backend.on("/IFS/VipCenter/VC_DHList.ashx", this::exchangeList);
        backend.on("/IFS/VipCenter/VC_KTList.ashx", this::openList);
        backend.on("/IFS/VipCenter/VC_HZDH.ashx", ShopPaths::rewardExchange);
        backend.on("/IFS/VIP/VIP_AwardList.ashx", this::vipAwardList);
    }

    /**
     * VipBaseData: userinfo [the member's state, price, badges (hznum) and texts], tqlist [the
     * benefits], dblist [the members' treasure hunts, SocialPaths], cjlist [the lotteries], hzlist
     * and xf [the badge rewards of HomePaths.REWARDS, which RewardExchang and VC_HZDH exchange],
     * zksplist [the mall's goods sold under their original price, ShopPaths.GOODS, in yuan].
     */
    private Object userInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int status = vipstatus(call.state(), user);
        long badges = HomePaths.badges(call, user);
        Member member = vip(call.state()).members.get(user.userid);
        List<Object> tqlist = new ArrayList<>();
        for (String[] benefit : BENEFITS) {
            tqlist.add(Reply.map("title", benefit[0], "tip", benefit[1], "memo", benefit[2], "img", ""));
        }
        // what a member saves in a month: a tenth of the task earnings (the "任务加成"), at least the price
        double saved = Math.max(PRICE, WorkPaths.round(user.coins() / (double) WorkPaths.FEN_PER_YUAN / 10));
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("vipstatus", status);
        info.put("nickname", user.nickname);
        info.put("headimg", "");
        info.put("price", PRICE);
        info.put("mday", DAYS + "天");
        info.put("limittime", member == null ? "" : MyCenterPaths.time(member.until));
        info.put("numqy", (long) BENEFITS.length);
        info.put("sqnum", Math.round(saved));
        info.put("yjchangemoney", saved);
        info.put("yjdhhz", 0L);
        info.put("hznum", badges);
        info.put("dktip", "");
        info.put("dkurl", "");
        info.put("detailurl", "");
        info.put("ruleurl", "");
        info.put("floatimg", "");
        info.put("floatclick", "");
        info.put("floatctype", 0);
        info.put("imgwidth", 0);
        info.put("imgheight", 0);
        info.put("vipbgimg", "");
        info.put("vipbgximg", "");
        info.put("viphyimg", "");
        info.put("vipimg", "");
        info.put("dbtq", "会员夺宝");
        info.put("dbxm", "暂无夺宝活动");
        info.put("dbnum", "");
        info.put("dbxsimg", "");
        info.put("cjtq", "会员抽奖");
        info.put("cjxs", "会员专享抽奖");
        info.put("cjdd", "");
        info.put("hztq", "徽章兑换");
        info.put("hzxs", "用徽章兑换会员奖励");
        info.put("hzks", "");
        info.put("spzk", "商城折扣");
        info.put("spxs", "会员兑换商品享受折扣");
        List<Object> userinfo = new ArrayList<>();
        userinfo.add(info);
        List<Object> cjlist = new ArrayList<>();
        for (String page : LOTTERIES) {
            cjlist.add(Reply.map("click", page, "ctype", 0, "img", ""));
        }
        List<Object> hzlist = new ArrayList<>();
        List<Object> xf = new ArrayList<>();
        for (String[] reward : HomePaths.REWARDS) {
            long need = Long.parseLong(reward[3]);
            hzlist.add(Reply.map("id", Integer.parseInt(reward[0]), "imgpath", "", "needbadge", need, "needbadgevip", need,
                    "remark", "", "rewardname", reward[2], "state", badges >= need ? 1 : 0));
            Map<String, Object> item = HomePaths.rewardItem(reward, badges);
            item.put("statename", badges >= need ? "兑换" : "徽章不足");
            xf.add(item);
        }
        List<Object> zksplist = new ArrayList<>();
        for (Object[] good : ShopPaths.GOODS) {
            if ((long) good[4] < (long) good[5]) {
                zksplist.add(Reply.map("imgpath", "", "issue", good[0], "tradename", good[2],
                        "price", Math.round((long) good[5] / (double) WorkPaths.FEN_PER_YUAN),
                        "vipprice", Math.round((long) good[4] / (double) WorkPaths.FEN_PER_YUAN)));
            }
        }
        return Reply.ok().with("userinfo", userinfo).with("tqlist", tqlist)
                .with("dblist", SocialPaths.duobaoList(call)).with("cjlist", cjlist)
                .with("hzlist", hzlist).with("xf", xf)
                .with("zksplist", zksplist);
    }

    /**
     * CreateOrderData: a new order of a membership, paid in the Alipay app (isthird 0, paytype 1).
     */
    private Object createOrder(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        VipState vip = vip(call.state());
        String outTradeNo = "VIP" + user.userid + "-" + vip.nextOrder++;
        vip.orders.put(outTradeNo, new Order(outTradeNo, user.userid));
        String orderInfo = "out_trade_no=" + outTradeNo + "&subject=VIP" + DAYS + "&total_amount=" + PRICE;
        return Reply.ok(Reply.map("isthird", 0, "orderInfo", orderInfo, "out_trade_no", outTradeNo, "paytype", 1));
    }

    /**
     * PaySuccessData: the paid order's message; refused while the order is not paid.
     */
    private Object payStatus(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Order order = vip(call.state()).orders.get(call.param("out_trade_no"));
        if (order == null || order.userid != user.userid) {
            return Reply.fail(REFUSED, "订单不存在");
        }
        if (!order.paid) {
            return Reply.fail(REFUSED, "订单未支付");
        }
        List<Object> myinfo = new ArrayList<>();
        myinfo.add(Reply.map("vipimgs", "", "msgcontent", "恭喜您成为VIP会员", "msgbtn", "知道了", "msgclick", ""));
        return Reply.ok().with("myinfo", myinfo);
    }

    /**
     * BuySaveListData: a page of what the membership gave (one entry per month of membership).
     */
    private Object awardList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> list = new ArrayList<>();
        Member member = vip(call.state()).members.get(user.userid);
        if (member != null) {
            long end = Math.min(member.until, System.currentTimeMillis());
            for (long month = member.opened; month <= end; month += DAYS * DAY) {
                list.add(Reply.map("title", "专属红包", "event", "会员每月红包", "itime", MyCenterPaths.time(month),
                        "vipaward", "提现红包×4", "vipawardnew", "4张", "vipname", "VIP会员"));
            }
        }
        return Reply.ok().with("list", call.page(list));
    }

    /**
     * CumuData (vip.CumuEggsActivity): AwardList, a page of what the membership gave, one entry per
     * month of membership, for either type (1 eggs gained, 2 money saved).
     */
    private Object vipAwardList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> list = new ArrayList<>();
        Member member = vip(call.state()).members.get(user.userid);
        if (member != null) {
            long end = Math.min(member.until, System.currentTimeMillis());
            for (long month = member.opened; month <= end; month += DAYS * DAY) {
                list.add(Reply.map("title", "专属红包", "vipname", "VIP会员", "event", "会员每月红包",
                        "vipaward", "提现红包×4", "itime", MyCenterPaths.time(month), "vipawardnew", String.valueOf(PRICE)));
            }
        }
        return Reply.ok().with("AwardList", call.page(list));
    }

    /**
     * ExchangeSaveListData: a page of the badges that members saved on badge rewards; none, since
     * a badge reward's member price (xf vipbadge) is its price.
     */
    private Object exchangeList(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("list", call.page(new ArrayList<>()));
    }

    /**
     * OpenListData: a page of the members (phone masked), newest first.
     */
    private Object openList(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Object> list = new ArrayList<>();
        List<Map.Entry<Long, Member>> members = new ArrayList<>(vip(call.state()).members.entrySet());
        members.sort((a, b) -> Long.compare(b.getValue().opened, a.getValue().opened));
        for (Map.Entry<Long, Member> entry : members) {
            User member = call.state().user(entry.getKey());
            if (member != null) {
                list.add(Reply.map("sname", member.maskedPhone(), "itime", MyCenterPaths.time(entry.getValue().opened),
                        "vitime", DAYS + "天"));
            }
        }
        return Reply.ok().with("list", call.page(list));
    }
}
