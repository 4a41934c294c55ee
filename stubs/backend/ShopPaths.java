// Stands in for the app's backend (its /IFS/... server): the paths of the coin mall, customer service, levels and badges, the home shortcuts and account cancellation.
package backend;

import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * activity.shop, activity.customer, activity.level, activity.mine and activity.cancellation: the
 * coin mall (columns, goods, orders paid from the balance, deduction coupons, recharge and card
 * orders), the customer centre (questions, problem reports and their records), badges and their
 * rewards, the home shortcuts a user keeps, and the request to close the account.
 * <p>
 * Amounts: User.coins counts fen; the mall shows yuan. An order moves the price less the coupons
 * used out of the balance ({@link State#move}); a cancelled order moves it back.
 */
public class ShopPaths implements Paths {

    /**
     * Status of Mall_TradeComfirm when the account has no bound phone (the app opens the binding).
     */
    static final int NEED_PHONE = 201;
    /**
     * Status of a refused request (too few coins, sold out, a wrong code...).
     */
    static final int REFUSED = 1;

    static final String ORDER_REASON = "金币商城兑换";
    static final String REFUND_REASON = "金币商城退款";

    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final SecureRandom RANDOM = new SecureRandom();

    /**
     * The mall's columns: cid, name. Column "0" is the recommended page (type 1).
     */
    static final String[][] COLUMNS = {{"0", "推荐"}, {"1", "数码"}, {"2", "虚拟"}, {"3", "家居生活"}};

    /**
     * Goods: issue, column, name, description, price (fen), original price (fen), tradetype (1
     * sent by post, 2 phone recharge, 3 card), stock.
     */
    static final Object[][] GOODS = {
            {"M101", "1", "蓝牙耳机", "无线蓝牙,续航8小时", 9900L, 12900L, 1, 20},
            {"M102", "1", "充电宝10000mAh", "双口快充", 5900L, 7900L, 1, 30},
            {"M103", "1", "数据线", "1米快充数据线", 990L, 1990L, 1, 100},
            {"M201", "2", "话费10元", "充值到你填写的手机号", 1000L, 1000L, 2, 500},
            {"M202", "2", "话费30元", "充值到你填写的手机号", 3000L, 3000L, 2, 500},
            {"M203", "2", "视频会员月卡", "兑换后发放卡密", 1500L, 2500L, 3, 200},
            {"M301", "3", "保温水杯", "304不锈钢,500ml", 3900L, 5900L, 1, 50},
            {"M302", "3", "抽纸10包", "3层加厚", 1990L, 2990L, 1, 80},
            {"M303", "3", "收纳盒", "桌面收纳", 990L, 1590L, 1, 60},
    };

    /**
     * Price ranges of the recommended page's shortcuts: name, lowest and highest price (yuan).
     */
    static final String[][] PRICE_TABS = {{"10元以下", "0", "10"}, {"10-50元", "10", "50"}, {"50元以上", "50", ""}};

    /**
     * The kinds of problem reports (action): the name the records show.
     */
    static final String[][] PROBLEM_KINDS = {{"1", "试玩领奖"}, {"2", "话费"}, {"3", "实物奖品"}, {"4", "卡密"}, {"5", "其他"}};

    /**
     * The customer centre's questions: category, picture, then question and answer page in turn.
     */
    static final String[][] QUESTIONS = {
            {"试玩领奖", "", "试玩任务完成了为什么没有奖励?", "/help/trial.html", "奖励多久到账?", "/help/award.html"},
            {"提现", "", "提现多久到账?", "/help/withdraw.html", "提现失败怎么办?", "/help/withdraw_fail.html"},
            {"金币商城", "", "兑换的商品什么时候发货?", "/help/mall_ship.html", "抵扣券怎么使用?", "/help/voucher.html"},
    };

    /**
     * The home shortcuts: fid (the case of fragment.first.utils.FunctionClickUtils), name, page.
     */
    static final Object[][] FUNCTIONS = {
            {1, "邀请好友", ""}, {2, "活动中心", ""}, {21, "金币商城", ""}, {9, "金蛋抽奖", ""},
            {8, "淘宝返利", ""}, {15, "玩小游戏", ""}, {22, "拼多多", ""}, {13, "棋牌游戏", ""},
    };
    static final int[] DEFAULT_FUNCTIONS = {1, 2, 21, 9};
    static final int EDIT_FUNCTION = 99;

    /**
     * Why users close their accounts: id, reason.
     */
    static final String[][] CANCEL_REASONS = {
            {"1", "不想用了"}, {"2", "赚钱太慢"}, {"3", "换了手机号"}, {"4", "担心隐私"}, {"5", "其他原因"},
    };

    /**
     * One order of the mall.
     */
    static class Order {
        final String cid;
        final String issue;
        final String tradename;
        final int tradetype;
        final long fen;
        final long voucherFen;
        /**
         * The coupons used: value (fen), how many.
         */
        final Map<Long, Integer> vouchers;
        final long time = System.currentTimeMillis();
        /**
         * 0 can be cancelled, 1 in hand, 2 sent, 3 cancelled.
         */
        int statusr;
        int qstatus;
        String status;
        String phone = "";
        String cardno = "";
        String cardpwd = "";
        String sendorder = "";

        Order(String cid, Object[] good, long fen, long voucherFen, Map<Long, Integer> vouchers) {
            this.cid = cid;
            this.issue = (String) good[0];
            this.tradename = (String) good[2];
            this.tradetype = (int) good[6];
            this.fen = fen;
            this.voucherFen = voucherFen;
            this.vouchers = vouchers;
        }
    }

    /**
     * One problem report.
     */
    static class Problem {
        final String kind;
        final String description;
        final long time = System.currentTimeMillis();
        final int images;

        Problem(String kind, String description, int images) {
            this.kind = kind;
            this.description = description;
            this.images = images;
        }
    }

    /**
     * What this part keeps of one user.
     */
    static class Account {
        final List<Order> orders = new ArrayList<>();
        /**
         * Deduction coupons in hand, by value (fen): how many.
         */
        final Map<Long, Integer> vouchers = new HashMap<>();
        /**
         * Coupons used and given back: {name, yuan (the app adds the sign), time, status 1 used / 2 returned}.
         */
        final List<Object[]> voucherUses = new ArrayList<>();
        final List<Problem> problems = new ArrayList<>();
        final Set<String> rechargePhones = new LinkedHashSet<>();
        List<Integer> myFunctions;
        List<Integer> otherFunctions;
        boolean logoutApplied;
        String logoutReason = "";
    }

    static class Mall {
        final Map<String, Integer> stock = new HashMap<>();
        final Map<Long, Account> accounts = new HashMap<>();
        /**
         * Who bought what, newest last: {nickname, tradename}.
         */
        final List<String[]> sales = new ArrayList<>();
        int nextOrder = 1;

        Mall() {
            for (Object[] good : GOODS) {
                stock.put((String) good[0], (Integer) good[7]);
            }
        }
    }

    static Mall mall(State state) {
        return state.of("shop", Mall::new);
    }

    static Account account(State state, User user) {
        return mall(state).accounts.computeIfAbsent(user.userid, id -> new Account());
    }

    /**
     * Gives the user num deduction coupons worth fen each (other parts hand them out).
     */
    public static void giveVoucher(State state, User user, long fen, int num) {
        account(state, user).vouchers.merge(fen, num, Integer::sum);
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/GoldMoneyMall/Mall_TradeTypeList.ashx", this::columns);
        backend.on("/IFS/GoldMoneyMall/Mall_Index.ashx", this::index);
        backend.on("/IFS/GoldMoneyMall/Mall_HotRecommend.ashx", this::hotRecommend);
        backend.on("/IFS/GoldMoneyMall/Mall_TradeList.ashx", this::tradeList);
        backend.on("/IFS/GoldMoneyMall/Mall_TradeDetail.ashx", this::tradeDetail);
        backend.on("/IFS/GoldMoneyMall/Mall_TradeComfirm.ashx", this::tradeConfirm);
        backend.on("/IFS/GoldMoneyMall/Mall_ConfirmMessage.ashx", this::confirmMessage);
        backend.on("/IFS/GoldMoneyMall/Mall_ChangeTradeNew.ashx", this::changeTrade);
        backend.on("/IFS/GoldMoneyMall/Mall_VoucherList.ashx", this::voucherList);
        backend.on("/IFS/GoldMoneyMall/Mall_VoucherUseList.ashx", this::voucherUseList);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_List.ashx", this::orderList);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_MobileCheck.ashx", this::mobileCheck);
        // the check of a card order whose card was given out already (qstatus 7), before it is shown again
        backend.on("/IFS/Duobao/DB_MobileCheck.ashx", this::mobileCheck);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_Cancel.ashx", this::cancelOrder);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_CheckTrackingNew.ashx", this::tracking);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_CheckVirtualTrade.ashx", this::virtualTrade);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_RechargeTrade.ashx", this::rechargeTrade);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_MyPhoneList.ashx", this::phoneList);
        backend.on("/IFS/MyAccount/GoldMoneyMall/MyMall_CardDetail.ashx", this::cardDetail);
        backend.on("/IFS/MyAccount/CustomerCenter/CC_CustomerCenter.ashx", this::customerCenter);
        backend.on("/IFS/MyAccount/CustomerCenter/CC_ProblemUpload.ashx", this::problemUpload);
        backend.on("/IFS/MyAccount/CustomerCenter/CC_MineProblem.ashx", this::mineProblem);
        backend.on("/IFS/RewardExchange/RewardList.ashx", this::rewardList);
        backend.on("/IFS/RewardExchange/RewardExchang.ashx", ShopPaths::rewardExchange);
        backend.on("/IFS/UserLevel/U_UL_GetDetail.ashx", this::badgeDetail);
        backend.on("/IFS/UserLevel/U_UL_GetHZDetail.ashx", this::badgeRecords);
        backend.on("/IFS/UserLevel/U_UL_AddAlipayNo.ashx", this::addAlipay);
        backend.on("/IFS/UserLevel/U_UL_AddMobileNo.ashx", this::addMobile);
        backend.on("/IFS/Index/Index_FunctionList.ashx", this::functionList);
        backend.on("/IFS/Index/Index_FunctionUpdate.ashx", this::functionUpdate);
        backend.on("/IFS/Account/ac_UserLogoutInfo.ashx", this::logoutInfo);
        backend.on("/IFS/Account/ac_UserApplyLogout.ashx", this::applyLogout);
        backend.on("/IFS/Account/ac_UserCancelLogout.ashx", this::cancelLogout);
    }

    // ---------------------------------------------------------------- the mall

    /**
     * ShopColumnbBean: typelist [the columns; type 1 the recommended page].
     */
    private Object columns(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> typelist = new ArrayList<>();
        for (String[] column : COLUMNS) {
            typelist.add(Reply.map("type", "0".equals(column[0]) ? 1 : 2, "cid", column[0],
                    "tradetypename", column[1], "imgurl", ""));
        }
        return Reply.ok().with("typelist", typelist);
    }

    /**
     * RecommendShopBean: the balance and coupons (userinfo), the price shortcuts (tablist), who
     * bought what lately (newchangelist) and the first goods of each column (prizelist).
     */
    private Object index(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Mall mall = mall(call.state());
        Account account = account(call.state(), user);
        int vouchers = 0;
        for (int num : account.vouchers.values()) {
            vouchers += num;
        }
        List<Map<String, Object>> tablist = new ArrayList<>();
        for (int i = 0; i < PRICE_TABS.length; i++) {
            tablist.add(Reply.map("type", 0, "pid", 0, "cid", 0, "newcontent", PRICE_TABS[i][0], "imgurl", "",
                    "lowmoney", PRICE_TABS[i][1], "highmoney", PRICE_TABS[i][2]));
        }
        List<Map<String, Object>> newchangelist = new ArrayList<>();
        for (int i = mall.sales.size() - 1; i >= 0 && newchangelist.size() < 10; i--) {
            newchangelist.add(Reply.map("nickname", mall.sales.get(i)[0], "descript", mall.sales.get(i)[1]));
        }
        List<Map<String, Object>> prizelist = new ArrayList<>();
        for (String[] column : COLUMNS) {
            if ("0".equals(column[0])) {
                continue;
            }
            List<Map<String, Object>> tradelist = new ArrayList<>();
            for (Object[] good : GOODS) {
                if (column[0].equals(good[1])) {
                    tradelist.add(Reply.map("issue", good[0], "tradename", good[2], "imgurl", "",
                            "newgoldmoney", WorkPaths.yuanOfFen((long) good[4]), "isnew", tradelist.isEmpty() ? 1 : 0));
                }
            }
            prizelist.add(Reply.map("pid", Integer.parseInt(column[0]), "pname", column[1], "tradelist", tradelist));
        }
        return Reply.ok()
                .with("banner", new ArrayList<>())
                .with("userinfo", Collections.singletonList(Reply.map("newgoldmoney", WorkPaths.yuanOfFen(user.coins()), "vouchernum", vouchers)))
                .with("tablist", tablist)
                .with("newchangelist", newchangelist)
                .with("prize", new ArrayList<>())
                .with("prizelist", prizelist);
    }

    /**
     * HotRecommendBean: itime [the goods sold most, the best first; ctype 2: a good, opened by its
     * issue].
     */
    private Object hotRecommend(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        Map<String, Integer> sold = new HashMap<>();
        for (String[] sale : mall(call.state()).sales) {
            sold.merge(sale[1], 1, Integer::sum);
        }
        List<Object[]> goods = new ArrayList<>(Arrays.asList(GOODS));
        goods.sort(Comparator.comparingInt((Object[] good) -> -sold.getOrDefault((String) good[2], 0)));
        List<Map<String, Object>> itime = new ArrayList<>();
        for (Object[] good : goods.subList(0, Math.min(6, goods.size()))) {
            itime.add(Reply.map("tradename", good[2], "pid", good[1], "cid", "", "issue", good[0], "ctype", 2));
        }
        return Reply.ok().with("itime", itime);
    }

    /**
     * ShopListBean: items [the goods of column pid (or cid), whose name holds tradename, priced
     * between lowmoney and highmoney yuan], ordertype 1 cheapest first, 2 dearest first; a page.
     */
    private Object tradeList(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String column = call.param("pid").isEmpty() || "0".equals(call.param("pid")) ? call.param("cid") : call.param("pid");
        if ("0".equals(column)) {
            column = "";
        }
        String name = call.param("tradename").trim();
        long low = fenOf(call.param("lowmoney"), 0);
        long high = fenOf(call.param("highmoney"), Long.MAX_VALUE);
        List<Object[]> goods = new ArrayList<>();
        for (Object[] good : GOODS) {
            long fen = (long) good[4];
            if ((column.isEmpty() || column.equals(good[1])) && ((String) good[2]).contains(name)
                    && fen >= low && fen <= high) {
                goods.add(good);
            }
        }
        if ("1".equals(call.param("ordertype"))) {
            goods.sort(Comparator.comparingLong((Object[] good) -> (long) good[4]));
        } else if ("2".equals(call.param("ordertype"))) {
            goods.sort(Comparator.comparingLong((Object[] good) -> -(long) good[4]));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Object[] good : call.page(goods)) {
            items.add(Reply.map("tradename", good[2], "issue", good[0], "imgurl", "", "goldmoney", good[4],
                    "tradetype", String.valueOf(good[6]), "typeissue", good[1],
                    "newgoldmoney", WorkPaths.yuanOfFen((long) good[4])));
        }
        return Reply.ok().with("items", items);
    }

    /**
     * The name of a region of the address form (ChangePaths.REGIONS), "" when unknown.
     */
    private static String regionName(int code) {
        for (Object[] province : ChangePaths.REGIONS) {
            if ((int) province[0] == code) {
                return (String) province[1];
            }
            for (Object[] city : (Object[][]) province[2]) {
                if ((int) city[0] == code) {
                    return (String) city[1];
                }
                for (Object[] area : (Object[][]) city[2]) {
                    if ((int) area[0] == code) {
                        return (String) area[1];
                    }
                }
            }
        }
        return "";
    }

    private static long fenOf(String yuan, long otherwise) {
        try {
            return WorkPaths.fen(Double.parseDouble(yuan.trim()));
        } catch (NumberFormatException e) {
            return otherwise;
        }
    }

    /**
     * ShopDetailBean: items [the good issue: prices, stock, the button (buttonstatus 1 can be
     * exchanged, 0 not)].
     */
    private Object tradeDetail(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] good = good(call.param("issue"));
        if (good == null) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        int stock = mall(call.state()).stock.get(good[0]);
        boolean enough = user.coins() >= (long) good[4];
        int buttonstatus = stock > 0 && enough ? 1 : 0;
        String buttonname = stock <= 0 ? "已兑完" : enough ? "立即兑换" : "余额不足";
        Map<String, Object> item = Reply.map("issue", good[0], "tradename", good[2], "description", good[3],
                "imgurl", "", "tradetype", String.valueOf(good[6]), "typeissue", good[1],
                "goldmoney", good[4], "yjgoldmoney", good[5], "vipgoldmoney", good[4],
                "newgoldmoney", WorkPaths.yuanOfFen((long) good[4]), "newyjgoldmoney", WorkPaths.yuanOfFen((long) good[5]),
                "newvipgoldmoney", WorkPaths.yuanOfFen((long) good[4]),
                "lastnum", String.valueOf(stock), "fnum", 1, "counttoday", "", "timedes", "",
                "buttonstatus", buttonstatus, "buttonname", buttonname, "newbuttonname", buttonname,
                "isvipzk", 0, "vipzkdes", "", "desstr", "", "newdesstr", "", "vipimgurl", "", "bgimgurl", "",
                "descripturl", "", "isshow", "0", "istc", 0, "tcimgurl", "", "aid", 0, "click", "",
                "issxpop", 0, "popcontent", "");
        item.put("stock", stock);
        return Reply.ok().with("items", Collections.singletonList(item));
    }

    private static Object[] good(String issue) {
        for (Object[] good : GOODS) {
            if (good[0].equals(issue)) {
                return good;
            }
        }
        return null;
    }

    /**
     * ShopTradeComFirmBean (every status reaches the app): 0 the good can be ordered, 201 bind a
     * phone first, 1 refused (sold out, too few coins).
     */
    private Object tradeConfirm(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] good = good(call.param("issue"));
        if (good == null) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        String phone = ChangePaths.boundPhone(call.state(), user);
        if (phone == null || phone.isEmpty()) {
            return Reply.fail(NEED_PHONE, "请先绑定手机号");
        }
        if (mall(call.state()).stock.get(good[0]) <= 0) {
            return Reply.fail(REFUSED, "商品已兑完");
        }
        if (user.coins() < (long) good[4]) {
            return Reply.fail(REFUSED, "余额不足");
        }
        return Reply.ok();
    }

    /**
     * ShopChangeData: the user's addresses (addslist, the default first), the bound phone and the
     * balance (userinfo), the coupons in hand (voucherlist: vouchernum how many can go to this
     * price, uservouchernum how many are chosen, none yet) and
     * the good (prizeinfo).
     */
    private Object confirmMessage(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] good = good(call.param("issue"));
        if (good == null) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        List<Map<String, Object>> addslist = new ArrayList<>();
        ChangePaths.Account change = ChangePaths.account(call.state(), user);
        List<ChangePaths.Address> addresses = new ArrayList<>(change.addresses);
        addresses.sort(Comparator.comparingInt((ChangePaths.Address address) -> -address.isdefault));
        for (ChangePaths.Address address : addresses) {
            addslist.add(Reply.map("aid", String.valueOf(address.id), "cname", address.cname, "tel", address.tel,
                    "province", regionName(address.provinceCode), "city", regionName(address.cityCode),
                    "country", regionName(address.countryCode), "town", regionName(address.townCode),
                    "address", address.address, "isdefault", String.valueOf(address.isdefault)));
        }
        List<Map<String, Object>> voucherlist = new ArrayList<>();
        for (Map.Entry<Long, Integer> voucher : account(call.state(), user).vouchers.entrySet()) {
            if (voucher.getValue() > 0) {
                long usable = Math.min(voucher.getValue(), (long) good[4] / Math.max(1, voucher.getKey()));
                voucherlist.add(Reply.map("goldmoney", voucher.getKey(), "newgoldmoney", voucher.getKey() / (double) WorkPaths.FEN_PER_YUAN,
                        "vouchernum", usable, "uservouchernum", 0));
            }
        }
        return Reply.ok()
                .with("addslist", addslist)
                .with("userinfo", Collections.singletonList(Reply.map("mobileno", ChangePaths.boundPhone(call.state(), user),
                        "newgoldmoney", user.coins() / (double) WorkPaths.FEN_PER_YUAN)))
                .with("voucherlist", voucherlist)
                .with("prizeinfo", Collections.singletonList(Reply.map("newgoldmoney", (long) good[4] / (double) WorkPaths.FEN_PER_YUAN,
                        "imgurl", "", "tradename", good[2], "isvip", 0, "tradetype", good[6])));
    }

    /**
     * ConfirmShopData: the order of good issue, confirmed by the code sent to mobileno; the price
     * less the coupons used (vouchermoney and vouchernum) leaves the balance. items1 [{title,
     * newdescript, imgpath}].
     */
    private Object changeTrade(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Object[] good = good(call.param("issue"));
        if (good == null) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        String phone = call.param("mobileno").trim();
        if (!LoginPaths.checkCode(state, phone, call.param("code").trim(), false)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        int tradetype = (int) good[6];
        if (tradetype == 1 && ChangePaths.account(state, user).addresses.isEmpty()) {
            return Reply.fail(REFUSED, "请填写收货地址");
        }
        Mall mall = mall(state);
        if (mall.stock.get(good[0]) <= 0) {
            return Reply.fail(REFUSED, "商品已兑完");
        }
        Account account = account(state, user);
        // vouchermoney: the values (fen) of the coupons offered, vouchernum: how many of each are
        // used, both comma-joined in the same order
        Map<Long, Integer> used = new HashMap<>();
        String[] values = call.param("vouchermoney").split(",");
        String[] nums = call.param("vouchernum").split(",");
        for (int i = 0; i < values.length && i < nums.length; i++) {
            try {
                long value = Long.parseLong(values[i].trim());
                int num = Integer.parseInt(nums[i].trim());
                if (value > 0 && num > 0) {
                    used.merge(value, num, Integer::sum);
                }
            } catch (NumberFormatException e) {
                // an empty list
            }
        }
        long voucherFen = 0;
        int vouchers = 0;
        for (Map.Entry<Long, Integer> use : used.entrySet()) {
            if (account.vouchers.getOrDefault(use.getKey(), 0) < use.getValue()) {
                return Reply.fail(REFUSED, "抵扣券不足");
            }
            voucherFen += use.getKey() * use.getValue();
            vouchers += use.getValue();
        }
        long price = Math.max(0, (long) good[4] - voucherFen);
        if (!state.move(user, -price, ORDER_REASON + good[2])) {
            return Reply.fail(REFUSED, "余额不足");
        }
        LoginPaths.checkCode(state, phone, call.param("code").trim(), true);
        for (Map.Entry<Long, Integer> use : used.entrySet()) {
            account.vouchers.merge(use.getKey(), -use.getValue(), Integer::sum);
        }
        if (vouchers > 0) {
            account.voucherUses.add(new Object[]{good[2], WorkPaths.yuanOfFen(voucherFen), System.currentTimeMillis(), 1});
        }
        mall.stock.merge((String) good[0], -1, Integer::sum);
        mall.sales.add(new String[]{user.nickname, (String) good[2]});
        Order order = new Order(String.valueOf(mall.nextOrder++), good, price, voucherFen, used);
        if (tradetype == 1) {
            order.statusr = 0;
            order.qstatus = 0;
            order.status = "待发货";
        } else if (tradetype == 2) {
            // a phone recharge to claim (1 would be a QQ one)
            order.statusr = 1;
            order.qstatus = 3;
            order.status = "待领取";
        } else {
            order.statusr = 1;
            order.qstatus = 6;
            order.status = "待领取";
        }
        account.orders.add(order);
        String descript = "已用" + WorkPaths.yuanOfFen(price) + "元兑换" + good[2] + ",余额" + WorkPaths.yuanOfFen(user.coins()) + "元";
        return Reply.ok().msg("兑换成功").with("items1", Collections.singletonList(
                Reply.map("title", "兑换成功", "descript", descript, "newdescript", descript, "imgpath", "")));
    }

    /**
     * UsableCouponData: typelist [the coupons in hand, by value], info [their total].
     */
    private Object voucherList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> typelist = new ArrayList<>();
        long total = 0;
        for (Map.Entry<Long, Integer> voucher : account(call.state(), user).vouchers.entrySet()) {
            if (voucher.getValue() > 0) {
                total += voucher.getKey() * voucher.getValue();
                typelist.add(Reply.map("goldmoney", voucher.getKey(), "newgoldmoney", WorkPaths.yuanOfFen(voucher.getKey()),
                        "num", voucher.getValue(), "descript", "兑换商城商品时抵扣" + WorkPaths.yuanOfFen(voucher.getKey()) + "元"));
            }
        }
        String totalYuan = total == 0 ? "0" : WorkPaths.yuanOfFen(total);
        return Reply.ok().with("typelist", typelist).with("info", Collections.singletonList(
                Reply.map("newtitle", "", "newvouchermoney", totalYuan, "click", "")));
    }

    /**
     * HistoryCouponData: uselist [coupons used (status 1) and given back (status 2), newest
     * first; a page], info [no tip].
     */
    private Object voucherUseList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object[]> uses = new ArrayList<>(account(call.state(), user).voucherUses);
        Collections.reverse(uses);
        List<Map<String, Object>> uselist = new ArrayList<>();
        for (Object[] use : call.page(uses)) {
            uselist.add(Reply.map("tradename", use[0], "newgoldmoney", use[1], "itime", time((long) use[2]), "status", use[3]));
        }
        return Reply.ok().with("uselist", uselist).with("info", Collections.singletonList(Reply.map("title", "", "click", "")));
    }

    /**
     * MyExchangeData: items [the user's orders, newest first; statetype 1 those in hand, 2 those
     * done; a page], items1 [the bound phone].
     */
    private Object orderList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int statetype = call.intParam("statetype", 0);
        List<Order> orders = new ArrayList<>();
        for (Order order : account(call.state(), user).orders) {
            boolean done = order.statusr >= 2;
            if (statetype == 0 || (statetype == 1 && !done) || (statetype == 2 && done)) {
                orders.add(order);
            }
        }
        Collections.reverse(orders);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Order order : call.page(orders)) {
            items.add(orderItem(order));
        }
        return Reply.ok().with("items", items).with("items1", Collections.singletonList(
                Reply.map("mobileNo", ChangePaths.boundPhone(call.state(), user))));
    }

    private static Map<String, Object> orderItem(Order order) {
        return Reply.map("ischeck", 0, "itime", time(order.time), "imgurl", "", "descript", order.tradename,
                "goldeggs", 0, "statusr", order.statusr, "status", order.status, "qstatus", order.qstatus,
                "cid", order.cid, "issue", order.issue, "tradetype", order.tradetype, "prizemoney", order.fen,
                "vouchermoney", order.voucherFen, "newgoldeggs", "0", "newprizemoney", WorkPaths.yuanOfFen(order.fen),
                "newvouchermoney", WorkPaths.yuanOfFen(order.voucherFen));
    }

    private static Order order(Account account, String cid) {
        for (Order order : account.orders) {
            if (order.cid.equals(cid)) {
                return order;
            }
        }
        return null;
    }

    /**
     * The SMS check of order cid (authCode, sent to the bound phone): issueType 0 cancels the
     * order (the money and coupons go back), 1 unlocks it (a card order gets its card).
     */
    private Object mobileCheck(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Order order = order(account(state, user), call.param("cid"));
        if (order == null) {
            return Reply.fail(REFUSED, "订单不存在");
        }
        if (!LoginPaths.checkCode(state, ChangePaths.boundPhone(state, user), call.param("authCode").trim(), true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        if ("0".equals(call.param("issueType"))) {
            return cancel(state, user, order);
        }
        if (order.tradetype == 3 && order.qstatus == 6) {
            order.qstatus = 7;
            order.statusr = 2;
            order.status = "已发放";
            order.cardno = digits(16);
            order.cardpwd = digits(8);
        }
        return Reply.ok().msg("验证成功");
    }

    /**
     * Cancels order cid, confirmed by the code (authCode) sent to the bound phone.
     */
    private Object cancelOrder(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Order order = order(account(state, user), call.param("cid"));
        if (order == null) {
            return Reply.fail(REFUSED, "订单不存在");
        }
        if (!LoginPaths.checkCode(state, ChangePaths.boundPhone(state, user), call.param("authCode").trim(), true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        return cancel(state, user, order);
    }

    private static Object cancel(State state, User user, Order order) {
        if (order.statusr != 0) {
            return Reply.fail(REFUSED, "该订单不能取消");
        }
        order.statusr = 3;
        order.qstatus = 999;
        order.status = "已取消";
        state.move(user, order.fen, REFUND_REASON + order.tradename);
        Account account = account(state, user);
        for (Map.Entry<Long, Integer> use : order.vouchers.entrySet()) {
            account.vouchers.merge(use.getKey(), use.getValue(), Integer::sum);
        }
        if (!order.vouchers.isEmpty()) {
            account.voucherUses.add(new Object[]{order.tradename, WorkPaths.yuanOfFen(order.voucherFen), System.currentTimeMillis(), 2});
        }
        mall(state).stock.merge(order.issue, 1, Integer::sum);
        return Reply.ok().msg("已取消,余额及抵扣券已退还");
    }

    /**
     * ExchangeListOrderData: items1 [where the parcel of order cid is].
     */
    private Object tracking(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Order order = order(account(call.state(), user), call.param("cid"));
        if (order == null) {
            return Reply.fail(REFUSED, "订单不存在");
        }
        String msg = order.sendorder.isEmpty() ? order.tradename + "：" + order.status : order.tradename + " 运单号" + order.sendorder;
        return Reply.ok().with("items1", Collections.singletonList(Reply.map("sendorder", order.sendorder,
                "resMsg", msg, "btnname", "我知道了", "title", "物流信息", "imgpath", "")));
    }

    /**
     * VirtualMsgData: items1 [what became of the virtual order cid].
     */
    private Object virtualTrade(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Order order = order(account(call.state(), user), call.param("cid"));
        if (order == null) {
            return Reply.fail(REFUSED, "订单不存在");
        }
        String msg = order.phone.isEmpty() ? order.tradename + "：" + order.status
                : order.tradename + "已充值到" + order.phone;
        return Reply.ok().with("items1", Collections.singletonList(Reply.map("resMsg", msg)));
    }

    /**
     * Recharges the phone order cid to number.
     */
    private Object rechargeTrade(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        Order order = order(account, call.param("cid"));
        String number = call.param("number").trim();
        if (order == null || order.tradetype != 2) {
            return Reply.fail(REFUSED, "订单不存在");
        }
        if (!LoginPaths.isPhone(number)) {
            return Reply.fail(REFUSED, "请输入正确的手机号");
        }
        if (!order.phone.isEmpty()) {
            return Reply.fail(REFUSED, "该订单已充值");
        }
        order.phone = number;
        order.qstatus = 4;
        order.statusr = 2;
        order.status = "已充值";
        account.rechargePhones.add(number);
        return Reply.ok().msg("充值成功");
    }

    /**
     * ShopPhoneList: list [the phones recharged before, and the bound phone].
     */
    private Object phoneList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Set<String> phones = new LinkedHashSet<>(account(call.state(), user).rechargePhones);
        String bound = ChangePaths.boundPhone(call.state(), user);
        if (bound != null && !bound.isEmpty()) {
            phones.add(bound);
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (String phone : phones) {
            list.add(Reply.map("phone", phone));
        }
        return Reply.ok().with("list", list);
    }

    /**
     * CardDetailData: the card of order cid once unlocked.
     */
    private Object cardDetail(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Order order = order(account(call.state(), user), call.param("cid"));
        if (order == null || order.qstatus != 7) {
            return Reply.fail(REFUSED, "卡密尚未发放");
        }
        return Reply.ok(Reply.map("imgurl", "", "goodsname", order.tradename, "descript", "卡密类商品",
                "cardno", order.cardno, "cardpwd", order.cardpwd, "validdate", "有效期至" + time(order.time + 365 * 86_400_000L).substring(0, 10),
                "usedes", "复制卡号和密码后到官网兑换", "notes", "卡密一经领取不退不换", "weburl", ""));
    }

    private static String digits(int n) {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < n; i++) {
            text.append(RANDOM.nextInt(10));
        }
        return text.toString();
    }

    static String time(long millis) {
        return TIME.format(Instant.ofEpochMilli(millis).atZone(ZoneId.systemDefault()));
    }

    // ---------------------------------------------------------------- customer service

    /**
     * CustomerBean: hot [the first question of each category], list [the categories with their
     * questions]; the answers are pages under the server's address.
     */
    private Object customerCenter(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> hot = new ArrayList<>();
        List<Map<String, Object>> list = new ArrayList<>();
        for (String[] category : QUESTIONS) {
            List<Map<String, Object>> questions = new ArrayList<>();
            for (int i = 2; i + 1 < category.length; i += 2) {
                questions.add(Reply.map("context", category[i], "link", category[i + 1]));
            }
            hot.add(questions.get(0));
            list.add(Reply.map("name", category[0], "imgurl", category[1], "list", questions));
        }
        return Reply.ok().with("hot", Reply.map("list", hot)).with("list", list);
    }

    /**
     * A problem report of kind action (see {@link #PROBLEM_KINDS}): it needs a description.
     */
    private Object problemUpload(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String kind = null;
        for (String[] one : PROBLEM_KINDS) {
            if (one[0].equals(call.param("action"))) {
                kind = one[1];
            }
        }
        if (kind == null) {
            return Reply.fail(REFUSED, "请选择问题类型");
        }
        String description = call.param("description").trim();
        if (description.isEmpty()) {
            return Reply.fail(REFUSED, "请填写你的问题描述");
        }
        int images = 0;
        for (String key : new String[]{"img1", "img2", "img3"}) {
            if (!call.param(key).trim().isEmpty()) {
                images++;
            }
        }
        account(call.state(), user).problems.add(new Problem(kind, description, images));
        return Reply.ok().msg("提交成功,我们会尽快处理");
    }

    /**
     * FeedBackRecordBean: list [the user's reports, newest first].
     */
    private Object mineProblem(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Problem> problems = new ArrayList<>(account(call.state(), user).problems);
        Collections.reverse(problems);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Problem problem : problems) {
            list.add(Reply.map("type", problem.kind, "description", problem.description, "itime", time(problem.time),
                    "status", "处理中", "state", 1, "hasreply", 0, "replybtn", "", "noticecnt", 0));
        }
        return Reply.ok().with("list", list);
    }

    // ---------------------------------------------------------------- badges

    /**
     * BadgeExchangeBean: data {otherInfo [the user's badges], rewardlist [the rewards]}.
     */
    private Object rewardList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long badge = HomePaths.badges(call, user);
        List<Map<String, Object>> rewardlist = new ArrayList<>();
        for (String[] reward : HomePaths.REWARDS) {
            // state 1: open to the user's level (BadgeShopAdapter); whether the badges reach is
            // the exchange screen's check, and RewardExchang's
            Map<String, Object> item = HomePaths.rewardItem(reward, badge);
            item.put("state", 1);
            item.put("showBtn", "兑换");
            rewardlist.add(item);
        }
        return Reply.ok(Reply.map("otherInfo", Collections.singletonList(Reply.map("imgpath", "", "link", "", "badge", badge,
                "sfloat", "", "title", "我的徽章", "des", "完成任务获得徽章", "showBadge", String.valueOf(badge))),
                "rewardlist", rewardlist));
    }

    /**
     * ExchangeResultBean: reward rewardid bought with badges; what it is worth goes to the
     * balance (RewardExchang, and the VIP centre's VC_HZDH).
     */
    static Object rewardExchange(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String[] reward = null;
        for (String[] one : HomePaths.REWARDS) {
            if (one[0].equals(call.param("rewardid"))) {
                reward = one;
            }
        }
        if (reward == null) {
            return Reply.fail(REFUSED, "奖品不存在");
        }
        long need = Long.parseLong(reward[3]);
        if (HomePaths.badges(call, user) < need) {
            return Reply.fail(HomePaths.TOO_FEW_BADGES, "徽章不足");
        }
        HomePaths.home(call).badgesSpent.merge(user.userid, need, Long::sum);
        call.state().move(user, Long.parseLong(reward[4]), HomePaths.EXCHANGE_REASON + reward[2]);
        return Reply.ok(Reply.map()).msg("兑换成功");
    }

    /**
     * BadgeListBean: data {flux [newest first; a page]}: ctype 1 the growth (the fen each reward
     * brought, HomePaths.LEVELS), otherwise the badges (one earned with each reward, those a
     * bought reward needed taken away).
     */
    private Object badgeDetail(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        boolean growth = call.intParam("ctype", 0) == 1;
        List<Map<String, Object>> flux = new ArrayList<>();
        for (User.Entry entry : user.ledger()) {
            if (entry.amount <= 0) {
                continue;
            }
            boolean spent = entry.reason.startsWith(HomePaths.EXCHANGE_REASON);
            if (growth && spent) {
                continue;
            }
            long gnum = growth ? entry.amount : 1;
            if (spent) {
                gnum = 0;
                for (String[] reward : HomePaths.REWARDS) {
                    if (entry.reason.equals(HomePaths.EXCHANGE_REASON + reward[2])) {
                        gnum = -Long.parseLong(reward[3]);
                    }
                }
            }
            String memo = spent ? entry.reason : (growth ? "获得成长值：" : "获得徽章：") + entry.reason;
            flux.add(Reply.map("memo", memo, "gnum", gnum, "itime", time(entry.time),
                    "showGnum", (gnum > 0 ? "+" : "") + gnum));
        }
        return Reply.ok(Reply.map("flux", call.page(flux)));
    }

    /**
     * BadgeRecordBean: data {flux [the rewards bought with badges, newest first; a page]}.
     */
    private Object badgeRecords(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> flux = new ArrayList<>();
        int id = 0;
        for (User.Entry entry : user.ledger()) {
            if (entry.amount > 0 && entry.reason.startsWith(HomePaths.EXCHANGE_REASON)) {
                String name = entry.reason.substring(HomePaths.EXCHANGE_REASON.length());
                // state 7: paid into the balance already ("已到账")
                flux.add(Reply.map("rewardname", name, "state", 7, "badge", "", "itime", time(entry.time),
                        "imgpath", "", "id", ++id, "xtitle", "已发放到余额", "showBadge", ""));
            }
        }
        return Reply.ok(Reply.map("flux", call.page(flux)));
    }

    private Object addAlipay(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        if (call.param("alipayno").trim().isEmpty() && call.param("alipay").trim().isEmpty()) {
            return Reply.fail(REFUSED, "请输入支付宝账号");
        }
        return Reply.ok().msg("提交成功");
    }

    private Object addMobile(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String phone = call.param("mobileno").trim();
        if (phone.isEmpty()) {
            phone = call.param("mobile").trim();
        }
        if (!LoginPaths.isPhone(phone)) {
            return Reply.fail(REFUSED, "请输入正确的手机号");
        }
        return Reply.ok().msg("提交成功");
    }

    // ---------------------------------------------------------------- home shortcuts

    /**
     * ManagerFunBean: myfunction [the shortcuts the user keeps, then the edit entry (fid 99)],
     * otherfunction [the others], userinfo [chatstatus: 1 WeChat bound].
     */
    private Object functionList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        List<Integer> mine = myFunctions(account);
        List<Map<String, Object>> myfunction = new ArrayList<>();
        List<Map<String, Object>> otherfunction = new ArrayList<>();
        for (int fid : mine) {
            Object[] function = function(fid);
            if (function != null) {
                myfunction.add(functionItem(function));
            }
        }
        // the entry that puts the screen in edit mode (MineManagerAdapter), neither kept nor removed
        myfunction.add(Reply.map("hide", false, "fid", EDIT_FUNCTION, "fname", "编辑", "imgurl", "", "isedit", 0, "click", ""));
        List<Integer> others = account.otherFunctions;
        for (Object[] function : FUNCTIONS) {
            if (!mine.contains((Integer) function[0]) && (others == null || others.contains((Integer) function[0]))) {
                otherfunction.add(functionItem(function));
            }
        }
        return Reply.ok().with("myfunction", myfunction).with("otherfunction", otherfunction)
                .with("userinfo", Collections.singletonList(Reply.map("chatstatus", 1)));
    }

    private static List<Integer> myFunctions(Account account) {
        if (account.myFunctions == null) {
            List<Integer> mine = new ArrayList<>();
            for (int fid : DEFAULT_FUNCTIONS) {
                mine.add(fid);
            }
            return mine;
        }
        return account.myFunctions;
    }

    private static Object[] function(int fid) {
        for (Object[] function : FUNCTIONS) {
            if ((int) function[0] == fid) {
                return function;
            }
        }
        return null;
    }

    private static Map<String, Object> functionItem(Object[] function) {
        return Reply.map("hide", false, "fid", function[0], "fname", function[1], "imgurl", "", "isedit", 1, "click", function[2]);
    }

    /**
     * Keeps the shortcuts flist (fids, comma-separated, in order) and nflist (the others).
     */
    private Object functionUpdate(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Integer> mine = fids(call.param("flist"));
        if (mine.isEmpty()) {
            return Reply.fail(REFUSED, "至少保留一个功能");
        }
        Account account = account(call.state(), user);
        account.myFunctions = mine;
        account.otherFunctions = fids(call.param("nflist"));
        return Reply.ok().msg("保存成功");
    }

    private static List<Integer> fids(String list) {
        List<Integer> fids = new ArrayList<>();
        for (String one : list.split(",")) {
            try {
                int fid = Integer.parseInt(one.trim());
                if (function(fid) != null && !fids.contains(fid)) {
                    fids.add(fid);
                }
            } catch (NumberFormatException e) {
                // not a fid
            }
        }
        return fids;
    }

    // ---------------------------------------------------------------- account cancellation

    /**
     * CancelReasonBean: itime [the reasons], applyinfo [whether the user applied, the bound phone].
     */
    private Object logoutInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        List<Map<String, Object>> itime = new ArrayList<>();
        for (String[] reason : CANCEL_REASONS) {
            itime.add(Reply.map("id", Integer.parseInt(reason[0]), "reason", reason[1]));
        }
        String phone = ChangePaths.boundPhone(call.state(), user);
        return Reply.ok().with("itime", itime).with("applyinfo", Collections.singletonList(Reply.map(
                "isapplylogout", account.logoutApplied ? 1 : 0, "mobileno", phone == null ? "" : phone,
                "applynote", account.logoutReason,
                "applyinfo", "注销申请提交后7天内可撤销,到期后账号及余额将被清除")));
    }

    /**
     * Applies to close the account, confirmed by the code sent to mobileno.
     */
    private Object applyLogout(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (!LoginPaths.checkCode(call.state(), call.param("mobileno").trim(), call.param("code").trim(), true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        Account account = account(call.state(), user);
        account.logoutApplied = true;
        account.logoutReason = call.param("reason");
        return Reply.ok().msg("注销申请已提交");
    }

    private Object cancelLogout(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        if (!account.logoutApplied) {
            return Reply.fail(REFUSED, "没有注销申请");
        }
        account.logoutApplied = false;
        account.logoutReason = "";
        return Reply.ok().msg("已撤销注销申请");
    }
}
