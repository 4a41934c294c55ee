// Stands in for the app's backend (its /IFS/... server): the paths of the user centre and the withdrawals.
package backend;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * mycenter.* and withdraw.*: the withdrawal page, binding Alipay, the pre-check and the request of
 * a withdrawal (payouts are not made: the request is recorded, pending, and the balance moves at
 * once), the withdrawal records, the balance's movements, the red-packet coupons, the message
 * centre, the profile, the login and the vault passwords, the vault (小金库), the settings page, the
 * WeChat unbinding, the prizes of the lotteries (claiming, cancelling, phone recharge, cards) and
 * the user's level.
 * <p>
 * Amounts: User.coins counts fen; the app shows yuan, and eggs ({@link MainPaths#EGGS_PER_FEN} a
 * fen, 1000 a yuan). Replies that the old (okhttp, fields beside status) and the new (retrofit,
 * fields in data) screens both parse carry their fields in both places.
 * <p>
 * Coupons, prizes and announcements come from other parts of the app (VIP, lotteries, the
 * operators): {@link #giveCoupon}, {@link #addPrize} and {@link #announce} put them here.
 */
public class MyCenterPaths implements Paths {

    /**
     * Status answered when the request does not fit the account's state (no balance, wrong code,
     * nothing bound, no such coupon or prize).
     */
    static final int REFUSED = 1;

    /**
     * The regular amounts of the withdrawal page (yuan).
     */
    static final String[] AMOUNTS = {"1", "5", "10", "20", "50", "100"};
    /**
     * The activity amount: once per account (yuan).
     */
    static final String NEWCOMER_AMOUNT = "0.3";

    /**
     * Prize states (qstatus) whose button claims the prize, and those whose button shows it.
     */
    static final Set<Integer> TO_CLAIM = new LinkedHashSet<>(java.util.Arrays.asList(1, 3, 6, 10, 12));
    static final Set<Integer> CLAIMED = new LinkedHashSet<>(java.util.Arrays.asList(2, 4, 7, 11));

    /**
     * What the user centre keeps of one account.
     */
    public static class Account {
        String alipay = "";
        String alipayName = "";
        String gender = "";
        String birthday = "";
        String headimg = "";
        String cashPwd = "";
        long cashbox;
        boolean newcomerTaken;
        final List<Withdrawal> withdrawals = new ArrayList<>();
        final List<Message> notices = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Prize> prizes = new ArrayList<>();
        final Set<String> rechargePhones = new LinkedHashSet<>();
        int heads;
    }

    public static class Withdrawal {
        final long time = System.currentTimeMillis();
        final String account;
        final long fen;
        final int wtype;

        Withdrawal(String account, long fen, int wtype) {
            this.account = account;
            this.fen = fen;
            this.wtype = wtype;
        }
    }

    public static class Message {
        final long time = System.currentTimeMillis();
        final String title;
        final String message;
        int status;

        Message(String title, String message) {
            this.title = title;
            this.message = message;
        }
    }

    /**
     * A red-packet coupon: worth value (yuan) off a withdrawal of changemoney yuan.
     */
    public static class Coupon {
        final String rid;
        final String value;
        final int changemoney;
        final long expires;
        boolean used;

        Coupon(String rid, String value, int changemoney, long expires) {
            this.rid = rid;
            this.value = value;
            this.changemoney = changemoney;
            this.expires = expires;
        }

        boolean usable() {
            return !used && expires > System.currentTimeMillis();
        }
    }

    /**
     * A lottery prize: statusr 0 while the draw is pending (it can be cancelled, its eggs come
     * back), then qstatus says what the user does with it (1 and 3 a phone recharge, 6 a card, 10
     * and 12 goods; 2, 4, 7 and 11 once done).
     */
    public static class Prize {
        final String cid;
        /**
         * The good won (its issue, for its detail page); "" for a prize of no good.
         */
        String issue = "";
        final long time = System.currentTimeMillis();
        final String descript;
        final long goldeggs;
        final int tradetype;
        int statusr;
        int qstatus;
        String cardno = "";
        String cardpwd = "";
        String phone = "";

        Prize(String cid, String descript, long goldeggs, int tradetype, int statusr, int qstatus) {
            this.cid = cid;
            this.descript = descript;
            this.goldeggs = goldeggs;
            this.tradetype = tradetype;
            this.statusr = statusr;
            this.qstatus = qstatus;
        }
    }

    static class CenterState {
        final Map<Long, Account> accounts = new HashMap<>();
        final List<Message> announcements = new ArrayList<>();
        int nextId = 1;
    }

    static CenterState center(State state) {
        return state.of("mycenter", CenterState::new);
    }

    static Account account(State state, User user) {
        return center(state).accounts.computeIfAbsent(user.userid, id -> new Account());
    }

    /**
     * Gives the user a coupon worth value yuan off a withdrawal of changemoney yuan, valid for days;
     * returns its rid.
     */
    public static String giveCoupon(State state, User user, String value, int changemoney, int days) {
        synchronized (state) {
            String rid = String.valueOf(center(state).nextId++);
            account(state, user).coupons.add(new Coupon(rid, value, changemoney,
                    System.currentTimeMillis() + days * 86_400_000L));
            return rid;
        }
    }

    /**
     * Records a prize of a lottery the user took part in for goldeggs eggs; returns its cid.
     */
    public static String addPrize(State state, User user, String descript, long goldeggs, int tradetype,
                                  int statusr, int qstatus) {
        return addPrize(state, user, "", descript, goldeggs, tradetype, statusr, qstatus);
    }

    /**
     * Records a prize of the good issue (its detail page shows it); returns its cid.
     */
    public static String addPrize(State state, User user, String issue, String descript, long goldeggs, int tradetype,
                                  int statusr, int qstatus) {
        synchronized (state) {
            String cid = String.valueOf(center(state).nextId++);
            Prize prize = new Prize(cid, descript, goldeggs, tradetype, statusr, qstatus);
            prize.issue = issue;
            account(state, user).prizes.add(prize);
            return cid;
        }
    }

    /**
     * An announcement for every user.
     */
    public static void announce(State state, String title, String message) {
        synchronized (state) {
            center(state).announcements.add(new Message(title, message));
        }
    }

    /**
     * A notice for one user.
     */
    public static void notify(State state, User user, String title, String message) {
        synchronized (state) {
            account(state, user).notices.add(new Message(title, message));
        }
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/WithdrawDeposit/wd_Withdraw_BaseInfo.ashx", this::withdrawInfo);
        backend.on("/IFS/WithdrawDeposit/wd_Withdraw_BindAlipay.ashx", this::bindAlipay);
        backend.on("/IFS/WithdrawDeposit/wd_Withdraw_Confirm.ashx", this::withdrawCheck);
        backend.on("/IFS/WithdrawDeposit/wd_Withdraw_SMSCheck.ashx", this::smsCheck);
        backend.on("/IFS/Activity/ClockIn/Act_ClockIn_SendSMS.ashx", this::sendSms);
        backend.on("/IFS/Play/Account/Act_ClockIn_SendSMS.ashx", this::sendSms);
        backend.on("/IFS/WithdrawDeposit/wd_Withdraw_Alipay.ashx", this::withdraw);
        backend.on("/IFS/Promotion/TG_Withdraw_Alipay.ashx", this::withdraw);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_ChangeMoney.ashx", this::withdrawals);
        backend.on("/IFS/NewBeta/NB_HotBannerSet.ashx", this::banner);
        backend.on("/IFS/WithdrawDeposit/wd_Withdraw_ChangeRedList.ashx", this::couponsFor);
        backend.on("/IFS/RedCoupon/RC_RedCouponListNew.ashx", this::coupons);
        backend.on("/IFS/RedCoupon/rc_RedCouponList.ashx", this::coupons);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_GoldMoneyFlow.ashx", this::flow);
        backend.on("/IFS/Promotion/TG_MessageList.ashx", this::messages);
        backend.on("/IFS/Play/MyCenter/MyCenter_MessageList.ashx", this::messages);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_UpdateUserInfo.ashx", this::updateUserInfo);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_GetHeadImg.ashx", this::uploadHead);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_UpdatePassword.ashx", this::updatePassword);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_CashBoxPsw.ashx", this::cashPassword);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_CashBoxInOut.ashx", this::cashBox);
        backend.on("/IFS/Index/Index_IndexUserInfo.ashx", this::indexUserInfo);
        backend.on("/IFS/NewBeta/NB_MyCenter.ashx", this::myCenter);
        backend.on("/IFS/Account/ad_UnBindThirdLoginNew.ashx", this::unbindWechat);
        backend.on("/IFS/MyAccount/MyChange/MyPrize_List.ashx", this::prizes);
        backend.on("/IFS/MyAccount/MyChange/MyPrize_Cancel.ashx", this::cancelPrize);
        backend.on("/IFS/MyAccount/MyChange/MyPrize_GetTrade.ashx", this::claimPrize);
        backend.on("/IFS/MyAccount/MyChange/MyPrize_RechargeTrade.ashx", this::rechargePrize);
        backend.on("/IFS/MyAccount/MyChange/MyPrize_MyPhoneList.ashx", this::phones);
        backend.on("/IFS/MyAccount/MyChange/MyPrize_CardDetail.ashx", this::card);
        backend.on("/IFS/ChangeTrade/Change_CheckVirtualTrade.ashx", this::virtualPrize);
        backend.on("/IFS/UserLevel/U_UL_GetMain.ashx", this::level);
    }

    // ---------------------------------------------------------------- withdrawals

    /**
     * MyWithDrawData (mycenter: beside status; withdraw: in data): userinfo [the balance, the
     * bound accounts], selectMoney [the regular amounts], actselectMoney [the newcomer amount, once].
     */
    private Object withdrawInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        boolean wechat = wechatBound(call.state(), user);
        Map<String, Object> info = Reply.map("mobileno", user.phone, "totalmoney", user.coins() / 100.0,
                "goldmoney", user.eggs(), "challenge", 0.0,
                "isalipay", account.alipay.isEmpty() ? 0 : 1, "iswechat", wechat ? 1 : 0,
                "bankcode", account.alipay, "cname", account.alipayName,
                "wechatname", wechat ? user.nickname : "",
                "codetitle", "关注公众号", "codedes", "关注公众号后即可提现到微信", "codeurl", "",
                "notes", "提现申请提交后1-3个工作日内到账", "visitortype", 0, "mobilestatus", 1,
                "ischatbang", wechat ? 1 : 0, "jdjrurl", "", "issxpop", 0, "popcontent", "", "isjiay", 0,
                "jiaytitle", "", "jiayimgurl", "", "jiaycontent", "", "jiayclick", "");
        List<Object> userinfo = new ArrayList<>();
        userinfo.add(info);

        List<Object> selectMoney = new ArrayList<>();
        for (String money : AMOUNTS) {
            selectMoney.add(Reply.map("money", money, "goldmoney", eggsOf(money), "smscheck", 0,
                    "rnum", usableFor(account, money), "msg", "", "showStatue", 0, "isSelect", false));
        }
        List<Object> actselectMoney = new ArrayList<>();
        actselectMoney.add(Reply.map("money", NEWCOMER_AMOUNT, "goldmoney", eggsOf(NEWCOMER_AMOUNT),
                "smscheck", 0, "iswithdraw", account.newcomerTaken ? 0 : 1, "rnum", 0, "msg", "",
                "title", "新人专享", "content", "每个账号限提现1次",
                "tips", account.newcomerTaken ? "已提现" : "限1次",
                "btnname", account.newcomerTaken ? "已提现" : "", "strategyurl", "",
                "needdaye", 0, "playdaye", 0, "tipdes", "", "showStatue", 0, "isSelect", false));
        Map<String, Object> data = Reply.map("userinfo", userinfo, "selectMoney", selectMoney,
                "actselectMoney", actselectMoney, "actinfo", new ArrayList<>());
        return both(data);
    }

    /**
     * The Alipay account (bankcode) and the name on it (cname) bound for withdrawals.
     */
    private Object bindAlipay(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String alipay = call.param("bankcode").trim();
        String name = call.param("cname").trim();
        if (alipay.isEmpty() || name.isEmpty()) {
            return Reply.fail(REFUSED, "请输入支付宝账号和真实姓名");
        }
        Account account = account(call.state(), user);
        account.alipay = alipay;
        account.alipayName = name;
        notify(call.state(), user, "支付宝绑定成功", "您的提现账号已绑定为支付宝" + alipay);
        return Reply.ok().msg("绑定成功");
    }

    /**
     * ConMsgData: how needmoney (yuan) is paid: the red packet (redmoney, at most the amount), the
     * rest in eggs from the balance; refused when the balance does not cover it. idcardstatus 1 while
     * the user has not passed the real-name check (ChangePaths), else 0.
     */
    private Object withdrawCheck(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        double need = number(call.param("needmoney"));
        if (need <= 0) {
            return Reply.fail(REFUSED, "请选择提现金额");
        }
        double red = Math.min(Math.max(number(call.param("redmoney")), 0), need);
        long fen = WorkPaths.fen(need - red);
        if (fen > user.coins()) {
            return Reply.fail(REFUSED, "账户余额不足");
        }
        Map<String, Object> data = Reply.map("idcardstatus", ChangePaths.realNamed(call.state(), user) ? 0 : 1, "challenge", "0",
                "goldmoney", String.valueOf(fen * MainPaths.EGGS_PER_FEN), "redmoney", WorkPaths.yuan(red),
                "title", "确认提现", "content", "提现" + WorkPaths.yuan(need) + "元");
        return both(data);
    }

    /**
     * CodeData: status 0, the withdrawal asks for an SMS code (the app then shows its code dialog).
     */
    private Object smsCheck(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok();
    }

    /**
     * CodeData: a code sent to mobileno (kept like the sign-in codes, LoginPaths.sentCode).
     */
    private Object sendSms(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String phone = Rsa.plain(call.param("mobileno")).trim();
        if (!LoginPaths.isPhone(phone)) {
            return Reply.fail(REFUSED, "手机号码有误");
        }
        LoginPaths.sendCode(call.state(), phone);
        return Reply.ok().msg("验证码已发送");
    }

    /**
     * DrawResultBean: the withdrawal of money (yuan) to the bound Alipay account (wtype 1) or WeChat
     * (wtype 2) recorded as pending; the balance pays it less the coupon rid. A code, when sent, must
     * be the one sent to the user's phone. The newcomer amount goes once.
     */
    private Object withdraw(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        double money = number(call.param("money"));
        if (money <= 0) {
            return Reply.fail(REFUSED, "请选择提现金额");
        }
        int wtype = call.intParam("wtype", 1);
        String to;
        if (wtype == 1) {
            if (account.alipay.isEmpty()) {
                return Reply.fail(REFUSED, "请绑定支付宝账号");
            }
            to = account.alipay;
        } else {
            if (!wechatBound(call.state(), user)) {
                return Reply.fail(REFUSED, "请先关注公众号");
            }
            to = user.nickname;
        }
        String code = value(Rsa.plain(call.param("code")));
        if (!code.isEmpty() && !LoginPaths.checkCode(call.state(), user.phone, code, true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        boolean newcomer = Math.abs(money - number(NEWCOMER_AMOUNT)) < 0.001;
        if (newcomer && account.newcomerTaken) {
            return Reply.fail(REFUSED, "新人专享已提现");
        }
        Coupon coupon = null;
        String rid = value(call.param("rid"));
        if (!rid.isEmpty()) {
            coupon = coupon(account, rid);
            if (coupon == null || !coupon.usable()) {
                return Reply.fail(REFUSED, "红包券不可用");
            }
        }
        long fen = WorkPaths.fen(money) - (coupon == null ? 0 : WorkPaths.fen(Math.min(number(coupon.value), money)));
        if (!call.state().move(user, -fen, "提现")) {
            return Reply.fail(REFUSED, "账户余额不足");
        }
        if (coupon != null) {
            coupon.used = true;
        }
        if (newcomer) {
            account.newcomerTaken = true;
        }
        account.withdrawals.add(new Withdrawal(to, WorkPaths.fen(money), wtype));
        String where = (wtype == 1 ? "支付宝" : "微信") + to;
        notify(call.state(), user, "提现申请已提交", "您申请提现" + WorkPaths.yuan(money) + "元至" + where + "，预计1-3个工作日到账");
        Map<String, Object> data = Reply.map("title", "提现申请已提交",
                "content", "提现金额：" + WorkPaths.yuan(money) + "元<br/>到账账户：" + where,
                "detail", "余额：" + WorkPaths.yuanOfFen(user.coins()) + "元",
                "imgpath", "", "sximg", "", "sxclick", "");
        return both(data).msg("提现申请已提交");
    }

    /**
     * ChallengeMoneyData: a page of the user's withdrawals, newest first.
     */
    private Object withdrawals(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Withdrawal> all = new ArrayList<>(account(call.state(), user).withdrawals);
        java.util.Collections.reverse(all);
        List<Object> items = new ArrayList<>();
        int rn = 0;
        for (Withdrawal withdrawal : call.page(all)) {
            items.add(Reply.map("rn", ++rn, "account", (withdrawal.wtype == 1 ? "支付宝 " : "微信 ") + withdrawal.account,
                    "money", WorkPaths.yuanOfFen(withdrawal.fen), "itime", time(withdrawal.time),
                    "statusmsg", "审核中", "statuscolor", 1));
        }
        return both(Reply.map("items", items));
    }

    /**
     * BannerData: the banner below the withdrawal page; there is none.
     */
    private Object banner(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("imgurl", "").with("click", "").with("data", Reply.map("imgurl", "", "click", ""));
    }

    // ---------------------------------------------------------------- coupons

    /**
     * ChangeRdeEnvelopeBean: the usable coupons, isvalid 1 for those that fit a withdrawal of money.
     */
    private Object couponsFor(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String money = call.param("money");
        List<Coupon> usable = new ArrayList<>();
        for (Coupon coupon : account(call.state(), user).coupons) {
            if (coupon.usable()) {
                usable.add(coupon);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Coupon coupon : call.page(usable)) {
            Map<String, Object> item = couponItem(coupon);
            item.put("isvalid", fits(coupon, money) ? 1 : 0);
            items.add(item);
        }
        return Reply.ok().with("items", items).with("data", Reply.map("items", items));
    }

    /**
     * MyRedEnvelopesBean: a page of the coupons, statetype 1 the usable ones, else the used and
     * expired ones.
     */
    private Object coupons(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        boolean usable = call.intParam("statetype", 1) == 1;
        List<Coupon> listed = new ArrayList<>();
        for (Coupon coupon : account(call.state(), user).coupons) {
            if (coupon.usable() == usable) {
                listed.add(coupon);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Coupon coupon : call.page(listed)) {
            items.add(couponItem(coupon));
        }
        List<Object> actinfo = new ArrayList<>();
        actinfo.add(Reply.map("hasactivity", 0, "infourl", ""));
        return both(Reply.map("items", items, "actinfo", actinfo));
    }

    private static Map<String, Object> couponItem(Coupon coupon) {
        int status = coupon.usable() ? 0 : coupon.used ? 1 : 2;
        return Reply.map("rid", coupon.rid, "type", 1, "title", "提现红包券",
                "content", "提现" + coupon.changemoney + "元时可用", "hongbao", coupon.value, "remark", "元",
                "status", status, "statusmsg", status == 0 ? "去使用" : status == 1 ? "已使用" : "已过期",
                "changemoney", coupon.changemoney, "tips", "",
                "warn", status == 0 ? "有效期至" + time(coupon.expires) : "", "alipaytype", 0, "popdes", "",
                "click", "", "isvalid", status == 0 ? 1 : 0);
    }

    private static boolean fits(Coupon coupon, String money) {
        return Math.abs(coupon.changemoney - number(money)) < 0.001;
    }

    private static int usableFor(Account account, String money) {
        int n = 0;
        for (Coupon coupon : account.coupons) {
            if (coupon.usable() && fits(coupon, money)) {
                n++;
            }
        }
        return n;
    }

    private static Coupon coupon(Account account, String rid) {
        for (Coupon coupon : account.coupons) {
            if (coupon.rid.equals(rid)) {
                return coupon;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- balance, messages, profile

    /**
     * CoinRecordData / TaskRecordData: a page of the balance's movements (the ledger), newest first.
     */
    private Object flow(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> items = new ArrayList<>();
        for (User.Entry entry : call.page(user.ledger())) {
            items.add(Reply.map("title", entry.reason, "itime", time(entry.time),
                    "showmoney", (entry.amount < 0 ? "-" : "") + WorkPaths.yuanOfFen(Math.abs(entry.amount)),
                    "isplus", entry.amount > 0 ? 1 : 0, "goldmoney", entry.amount * HomePaths.GOLD_PER_FEN));
        }
        return both(Reply.map("items", items));
    }

    /**
     * NewsCenterData: a page of the user's notices (msgtype 1, read once listed) or of the
     * announcements (msgtype 2), newest first.
     */
    private Object messages(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        boolean announcements = "2".equals(call.param("msgtype"));
        List<Message> all = new ArrayList<>(announcements ? center(call.state()).announcements
                : account(call.state(), user).notices);
        java.util.Collections.reverse(all);
        List<Object> msglist = new ArrayList<>();
        int rn = 0;
        for (Message message : call.page(all)) {
            msglist.add(Reply.map("rn", ++rn, "mid", rn, "title", message.title, "message", message.message,
                    "itime", time(message.time), "status", message.status, "ctype", 1, "clickinto", ""));
            if (!announcements) {
                message.status = 1;
            }
        }
        return both(Reply.map("msglist", msglist));
    }

    /**
     * The profile: nikename, gender, birthday and headimg (the name an uploaded picture got).
     */
    private Object updateUserInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String nickname = value(call.param("nikename"));
        if (nickname.isEmpty()) {
            return Reply.fail(REFUSED, "昵称不能为空");
        }
        Account account = account(call.state(), user);
        user.nickname = nickname;
        account.gender = value(call.param("gender"));
        account.birthday = value(call.param("birthday"));
        account.headimg = value(call.param("headimg"));
        return Reply.ok().msg("保存成功");
    }

    /**
     * UpdateHeadData: the picture sent (updateValue, Base64) kept under a new name, data.fileName.
     */
    private Object uploadHead(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        byte[] picture;
        try {
            picture = java.util.Base64.getMimeDecoder().decode(call.param("updateValue"));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (picture.length == 0) {
            return Reply.fail(REFUSED, "请选择图片");
        }
        Account account = account(call.state(), user);
        String name = "head_" + user.userid + "_" + (++account.heads) + ".jpg";
        return Reply.ok(Reply.map("fileName", name));
    }

    /**
     * The login password set anew (newPassword twice) with the code sent to the user's phone.
     */
    private Object updatePassword(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String password = newPassword(call, user);
        if (password == null) {
            return Reply.fail(REFUSED, refusal(call, user));
        }
        user.pwd = password;
        notify(call.state(), user, "登录密码已修改", "您的登录密码已修改，请妥善保管");
        return Reply.ok().msg("修改成功");
    }

    /**
     * The vault's password set anew, as the login password.
     */
    private Object cashPassword(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String password = newPassword(call, user);
        if (password == null) {
            return Reply.fail(REFUSED, refusal(call, user));
        }
        account(call.state(), user).cashPwd = password;
        return Reply.ok().msg("设置成功");
    }

    private static String newPassword(Call call, User user) {
        String password = Rsa.plain(call.param("newPassword"));
        String again = Rsa.plain(call.param("confirmPsd"));
        String code = Rsa.plain(call.param("authCode")).trim();
        if (password.isEmpty() || !password.equals(again)) {
            return null;
        }
        if (!LoginPaths.checkCode(call.state(), user.phone, code, true)) {
            return null;
        }
        return password;
    }

    private static String refusal(Call call, User user) {
        String password = Rsa.plain(call.param("newPassword"));
        if (password.isEmpty() || !password.equals(Rsa.plain(call.param("confirmPsd")))) {
            return "两次输入的密码不一致";
        }
        return "验证码错误";
    }

    /**
     * The vault: operateType 0 puts goldeggs eggs of the balance in it, 1 takes them out with its
     * password (cashPassword).
     */
    private Object cashBox(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        long eggs = call.longParam("goldeggs");
        if (eggs <= 0 || eggs % MainPaths.EGGS_PER_FEN != 0) {
            return Reply.fail(REFUSED, "请输入" + MainPaths.EGGS_PER_FEN + "的整数倍金蛋");
        }
        long fen = eggs / MainPaths.EGGS_PER_FEN;
        if ("1".equals(call.param("operateType"))) {
            if (account.cashPwd.isEmpty()) {
                return Reply.fail(REFUSED, "请先设置小金库密码");
            }
            if (!account.cashPwd.equals(Rsa.plain(call.param("cashPassword")))) {
                return Reply.fail(REFUSED, "小金库密码错误");
            }
            if (eggs > account.cashbox) {
                return Reply.fail(REFUSED, "小金库金蛋不足");
            }
            account.cashbox -= eggs;
            call.state().move(user, fen, "小金库取出");
            return Reply.ok().msg("取出成功");
        }
        if (!call.state().move(user, -fen, "存入小金库")) {
            return Reply.fail(REFUSED, "金蛋不足");
        }
        account.cashbox += eggs;
        return Reply.ok().msg("存入成功");
    }

    /**
     * FirstPageBaseData: information [the user's eggs and the vault's].
     */
    private Object indexUserInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> information = new ArrayList<>();
        information.add(Reply.map("userid", user.userid, "nickname", user.nickname, "mobileno", user.maskedPhone(),
                "goldeggs", user.eggs(), "cashbox", account(call.state(), user).cashbox));
        return Reply.ok().with("information", information);
    }

    /**
     * MyCenterModel: information [the user's profile, purses and bindings], bmoney [the balance].
     */
    private Object myCenter(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        boolean wechat = wechatBound(call.state(), user);
        int unread = 0;
        for (Message message : account.notices) {
            if (message.status == 0) {
                unread++;
            }
        }
        List<Object> information = new ArrayList<>();
        information.add(Reply.map("userid", user.userid, "nickname", user.nickname, "headimg", account.headimg,
                "gender", account.gender, "birthday", account.birthday, "mobileno", user.phone,
                "account", user.phone, "mobilestatus", 1, "chatstatus", wechat ? 1 : 0,
                "chatnum", wechat ? user.nickname : "", "issetcashpsw", account.cashPwd.isEmpty() ? 0 : 1,
                "goldeggs", user.eggs(), "cashbox", account.cashbox,
                "totalmoney", WorkPaths.yuanOfFen(user.coins()), "noticecnt", unread, "infocnt", unread,
                "vipname", "", "vipname1", "", "isvip", 0));
        List<Object> bmoney = new ArrayList<>();
        bmoney.add(Reply.map("totalmoney", user.coins() / 100.0, "bmoney", user.coins() / 100.0,
                "visitortype", 0, "inviteUrl", ""));
        return Reply.ok().with("information", information).with("bmoney", bmoney);
    }

    /**
     * UnBindData: the user's WeChat unbound, after the code sent to mobileno.
     */
    private Object unbindWechat(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String phone = Rsa.plain(call.param("mobileno")).trim();
        if (!LoginPaths.checkCode(call.state(), phone, Rsa.plain(call.param("code")).trim(), true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        if (!wechatBound(call.state(), user)) {
            return Reply.fail(REFUSED, "未绑定微信");
        }
        LoginPaths.sign(call.state()).thirdParty.values().removeIf(id -> id == user.userid);
        return Reply.ok().msg("解绑成功");
    }

    static boolean wechatBound(State state, User user) {
        return LoginPaths.sign(state).thirdParty.containsValue(user.userid);
    }

    // ---------------------------------------------------------------- prizes

    /**
     * MyExchangeData: a page of the prizes, newest first: statetype 0 all, 1 those waiting for the
     * draw or for the user, 2 those done; items1 [the user's phone].
     */
    private Object prizes(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int statetype = call.intParam("statetype", 0);
        List<Prize> listed = new ArrayList<>();
        for (Prize prize : account(call.state(), user).prizes) {
            boolean waiting = prize.statusr == 0 || TO_CLAIM.contains(prize.qstatus);
            if (statetype == 0 || (statetype == 1 && waiting) || (statetype == 2 && !waiting)) {
                listed.add(0, prize);
            }
        }
        List<Object> items = new ArrayList<>();
        for (Prize prize : call.page(listed)) {
            items.add(Reply.map("cid", prize.cid, "issue", prize.issue, "descript", prize.descript, "imgurl", "",
                    "itime", time(prize.time), "goldeggs", prize.goldeggs, "statusr", prize.statusr,
                    "status", prizeStatus(prize), "qstatus", prize.qstatus, "tradetype", prize.tradetype,
                    "ischeck", 0, "prizemoney", 0, "vouchermoney", 0, "newgoldeggs", String.valueOf(prize.goldeggs),
                    "newprizemoney", "0", "newvouchermoney", "0"));
        }
        List<Object> items1 = new ArrayList<>();
        items1.add(Reply.map("mobileNo", user.phone));
        return Reply.ok().with("items", items).with("items1", items1);
    }

    static String prizeStatus(Prize prize) {
        if (prize.statusr == 0) {
            return "待开奖";
        }
        if (TO_CLAIM.contains(prize.qstatus)) {
            return "待领取";
        }
        if (CLAIMED.contains(prize.qstatus)) {
            return "已发放";
        }
        return prize.qstatus == 0 ? "已兑换" : "未中奖";
    }

    /**
     * The prize cid taken back before its draw, with the code sent to the user's phone (authCode):
     * its eggs come back.
     */
    private Object cancelPrize(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        Prize prize = prize(account, call.param("cid"));
        if (prize == null || prize.statusr != 0) {
            return Reply.fail(REFUSED, "该抽奖不能取消");
        }
        if (!LoginPaths.checkCode(call.state(), user.phone, call.param("authCode").trim(), true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        account.prizes.remove(prize);
        call.state().move(user, prize.goldeggs / MainPaths.EGGS_PER_FEN, "取消抽奖退回");
        return Reply.ok().msg("取消抽奖成功");
    }

    /**
     * The prize cid claimed with the code sent to the user's phone (authCode): a card (6) is issued
     * (7), goods (10, 12) are sent (11); a phone recharge (1, 3) waits for its number.
     */
    private Object claimPrize(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Prize prize = prize(account(call.state(), user), call.param("cid"));
        if (prize == null || prize.statusr == 0 || !TO_CLAIM.contains(prize.qstatus)) {
            return Reply.fail(REFUSED, "该奖品不能领取");
        }
        if (!LoginPaths.checkCode(call.state(), user.phone, call.param("authCode").trim(), true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        if (prize.qstatus == 6) {
            prize.qstatus = 7;
            prize.cardno = String.format(Locale.ROOT, "KM%08d", Math.abs((user.userid * 31 + prize.cid.hashCode()) % 100_000_000L));
            prize.cardpwd = Integer.toHexString((prize.cid + user.token).hashCode()).toUpperCase(Locale.ROOT);
        } else if (prize.qstatus == 10 || prize.qstatus == 12) {
            prize.qstatus = 11;
        }
        return Reply.ok().msg("领取成功");
    }

    /**
     * The recharge of prize cid made to number (issueType 1 a QQ number, 2 a phone): 1 becomes 2,
     * 3 becomes 4.
     */
    private Object rechargePrize(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        Prize prize = prize(account, call.param("cid"));
        if (prize == null || (prize.qstatus != 1 && prize.qstatus != 3)) {
            return Reply.fail(REFUSED, "该奖品不能充值");
        }
        String number = call.param("number").trim();
        boolean qq = "1".equals(call.param("issueType"));
        if (qq ? !number.matches("[1-9]\\d{4,10}") : !LoginPaths.isPhone(number)) {
            return Reply.fail(REFUSED, qq ? "请输入正确的QQ号" : "请输入正确的手机号");
        }
        prize.qstatus = prize.qstatus == 1 ? 2 : 4;
        prize.phone = number;
        if (!qq) {
            account.rechargePhones.add(number);
        }
        return Reply.ok().msg("充值成功");
    }

    /**
     * ShopPhoneList: the numbers the user recharged before, the own one first.
     */
    private Object phones(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Set<String> numbers = new LinkedHashSet<>();
        numbers.add(user.phone);
        numbers.addAll(account(call.state(), user).rechargePhones);
        List<Object> list = new ArrayList<>();
        for (String number : numbers) {
            list.add(Reply.map("phone", number));
        }
        return Reply.ok().with("list", list);
    }

    /**
     * CardDetailData: the card of prize cid once claimed (qstatus 7).
     */
    private Object card(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Prize prize = prize(account(call.state(), user), call.param("cid"));
        if (prize == null || prize.qstatus != 7) {
            return Reply.fail(REFUSED, "卡密尚未发放");
        }
        return Reply.ok(Reply.map("imgurl", "", "goodsname", prize.descript, "descript", "卡密类奖品",
                "cardno", prize.cardno, "cardpwd", prize.cardpwd, "validdate", "有效期至" + time(prize.time + 365 * 86_400_000L),
                "usedes", "复制卡号和密码后到官网兑换", "notes", "卡密一经领取不退不换", "weburl", ""));
    }

    /**
     * VirtualMsgData: items1 [what became of the virtual prize cid].
     */
    private Object virtualPrize(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Prize prize = prize(account(call.state(), user), call.param("cid"));
        if (prize == null) {
            return Reply.fail(REFUSED, "没有该奖品");
        }
        String message = prize.phone.isEmpty() ? prize.descript + "：" + prizeStatus(prize)
                : prize.descript + (prize.qstatus == 2 ? "已充值到QQ" : "已充值到手机") + prize.phone;
        List<Object> items1 = new ArrayList<>();
        items1.add(Reply.map("resMsg", message));
        return Reply.ok().with("items1", items1);
    }

    private static Prize prize(Account account, String cid) {
        for (Prize prize : account.prizes) {
            if (prize.cid.equals(cid)) {
                return prize;
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- user level

    /**
     * The rights of the levels (qy): a level holds those up to its number.
     */
    static final String[][] RIGHTS = {{"1", "提现加速", "提现优先审核"}, {"2", "专属红包", "每月领取专属红包"},
            {"3", "兑换折扣", "金蛋兑换享受折扣"}, {"4", "专属客服", "一对一客服服务"}, {"5", "生日礼包", "生日当天领取礼包"}};

    /**
     * LevelBaseData: info [the user's level (stars): the levels reached by the growth the user
     * earned (HomePaths.LEVELS)], mb [the levels with their growth and rights], qy [the rights], rw
     * [the way to grow: tasks]; no upgrade gift waiting (sj, bj empty).
     */
    private Object level(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long growth = HomePaths.growth(user);
        int stars = 0;
        for (long level : HomePaths.LEVELS) {
            if (growth >= level) {
                stars++;
            }
        }
        List<Object> info = new ArrayList<>();
        info.add(Reply.map("stars", stars, "sjsmall", "", "bjsmall", "", "hdurl", "", "hdimg", "", "hdctype", 0,
                "gzurl", call.serverUrl() + "/rule/level", "qyurl", "", "sjtip", 0, "bjtip", 0));
        List<Object> mb = new ArrayList<>();
        for (int i = 0; i < HomePaths.LEVELS.length; i++) {
            StringBuilder rights = new StringBuilder();
            for (int r = 0; r <= i && r < RIGHTS.length; r++) {
                rights.append(r == 0 ? "" : ",").append(RIGHTS[r][0]);
            }
            long need = HomePaths.LEVELS[i];
            mb.add(Reply.map("tipname", "LV" + (i + 1), "stars", i + 1, "starsname", "LV" + (i + 1),
                    "memo", "成长值达到" + need, "img", "", "imghz", "", "qy", rights.toString(),
                    "state", growth >= need ? 1 : 0, "curnum", growth, "maxnum", need, "nextdayname", "",
                    "overdue", "", "numsj", growth + "/" + need));
        }
        List<Object> qy = new ArrayList<>();
        for (String[] right : RIGHTS) {
            qy.add(Reply.map("id", Integer.parseInt(right[0]), "title", right[1], "memo", right[2], "img", "",
                    "uimg", "", "url", "", "showMall", ""));
        }
        boolean joined = !WorkPaths.work(call).mine(user).tasks.isEmpty();
        List<Object> rw = new ArrayList<>();
        rw.add(Reply.map("img", "", "title", "做任务", "memo", "完成任务获得的奖励计入成长值", "ctype", 99,
                "state", joined ? 1 : 0, "url", "work.activity.JoinWorkActivity", "showBtn", joined ? "已完成" : "去完成"));
        Map<String, Object> data = Reply.map("info", info, "mb", mb, "qy", qy, "rw", rw, "sj", new ArrayList<>(),
                "bj", new ArrayList<>(), "sjlist", new ArrayList<>(), "bjlist", new ArrayList<>());
        return Reply.ok(data);
    }

    // ---------------------------------------------------------------- helpers

    /**
     * The reply with the fields of data beside status and again in data.
     */
    private static Reply both(Map<String, Object> data) {
        Reply reply = Reply.ok(data);
        for (Map.Entry<String, Object> field : data.entrySet()) {
            reply.putIfAbsent(field.getKey(), field.getValue());
        }
        return reply;
    }

    private static long eggsOf(String yuan) {
        return WorkPaths.fen(number(yuan)) * MainPaths.EGGS_PER_FEN;
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException | NullPointerException e) {
            return 0;
        }
    }

    /**
     * A field the app sends as ""+value: "null" stands for none.
     */
    private static String value(String text) {
        return "null".equals(text) ? "" : text.trim();
    }

    static String time(long millis) {
        return LocalDateTime.ofInstant(Instant.ofEpochMilli(millis), ZoneId.systemDefault()).format(WorkPaths.TIME);
    }
}
