// Stands in for the app's backend (its /IFS/... server): the paths of the exchanges, the addresses, the bound phone and the real-name check.
package backend;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * change.* and mine.*: the gold-egg exchange (goods, their detail, the order page, its checks and
 * the exchange itself, which spends the user's eggs and records a prize in the user centre), the
 * delivery addresses, binding and changing the phone (by SMS code, see {@link LoginPaths}), the
 * real-name check, and the egg packs bought with the balance.
 * <p>
 * Eggs: User.coins counts fen, {@link MainPaths#EGGS_PER_FEN} eggs a fen.
 */
public class ChangePaths implements Paths {

    static final int REFUSED = 1;

    /**
     * Responses of Change_TradeComfirm, as ConfirmExchangeActivity reads them.
     */
    static final int CHECK_OK = 0;
    static final int CHECK_BIND_PHONE = 1;
    static final int CHECK_ADDRESS = 2;
    static final int CHECK_REFUSED = 3;
    static final int CHECK_REAL_NAME = 5;

    static class Good {
        final String issue;
        final String tradename;
        final String descript;
        final long goldeggs;
        final int tradetype;

        Good(String issue, String tradename, String descript, long goldeggs, int tradetype) {
            this.issue = issue;
            this.tradename = tradename;
            this.descript = descript;
            this.goldeggs = goldeggs;
            this.tradetype = tradetype;
        }
    }

    static class Address {
        int id;
        String cname;
        String tel;
        String pcode;
        String address;
        int provinceCode;
        int cityCode;
        int countryCode;
        int townCode;
        int isdefault;
    }

    static class Trade {
        final String nickname;
        final String tradename;
        final long time = System.currentTimeMillis();

        Trade(String nickname, String tradename) {
            this.nickname = nickname;
            this.tradename = tradename;
        }
    }

    /**
     * What this part keeps of one account.
     */
    static class Account {
        String boundPhone;
        String realName = "";
        String idcard = "";
        /**
         * Issued by Change_UpdateVerifyMobile once the old phone's code is right; Change_BindNewMobile
         * takes it as bid.
         */
        String updateIssue;
        final List<Address> addresses = new ArrayList<>();
        int vouchers;
    }

    static class Store {
        final List<Good> goods = new ArrayList<>(Arrays.asList(
                new Good("1001", "话费充值卡10元", "充值到绑定的手机号", 100000, 1),
                new Good("1002", "京东E卡20元", "兑换后发放卡密", 200000, 2),
                new Good("1003", "保温水杯", "实物,包邮到家", 350000, 3),
                new Good("1004", "蓝牙耳机", "实物,包邮到家", 990000, 3)));
        final Map<Long, Account> accounts = new HashMap<>();
        final List<Trade> trades = new ArrayList<>();
        int nextAddressId = 1;
        int nextIssue = 1;
    }

    /**
     * The regions of the address form: province, its cities, their areas (code and name).
     */
    static final Object[][] REGIONS = {
            {11, "北京市", new Object[][]{{1101, "北京市", new Object[][]{{110101, "东城区"}, {110105, "朝阳区"}}}}},
            {44, "广东省", new Object[][]{{4401, "广州市", new Object[][]{{440103, "荔湾区"}, {440106, "天河区"}}},
                    {4403, "深圳市", new Object[][]{{440304, "福田区"}, {440305, "南山区"}}}}},
    };
    static final int REGIONS_VERSION = 1;

    /**
     * The egg packs on sale: gtype, name, price (yuan of balance), eggs, daily limit.
     */
    static final Object[][] PACKS = {
            {1, "小礼包", "1", 10000L, 5},
            {2, "大礼包", "5", 52000L, 2},
    };

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/ChangeTrade/Change_Dynamic.ashx", this::dynamic);
        backend.on("/IFS/ChangeTrade/Change_IndexBanner.ashx", this::banner);
        backend.on("/banner/", this::bannerPicture);
        backend.on("/IFS/ChangeTrade/Change_TradeList.ashx", this::tradeList);
        backend.on("/IFS/ChangeTrade/Change_TradeDetail.ashx", this::tradeDetail);
        backend.on("/IFS/ChangeTrade/Change_ConfirmMessage.ashx", this::confirmMessage);
        backend.on("/IFS/ChangeTrade/Change_TradeComfirm.ashx", this::tradeCheck);
        backend.on("/IFS/ChangeTrade/Change_MobileVerifyCommit.ashx", this::mobileVerify);
        backend.on("/IFS/ChangeTrade/Change_ChangeTrade.ashx", this::changeTrade);
        backend.on("/IFS/ChangeTrade/Change_AddressList.ashx", this::addressList);
        backend.on("/IFS/ChangeTrade/Change_AddressDelete.ashx", this::addressDelete);
        backend.on("/IFS/ChangeTrade/Change_EditAddress.ashx", this::regions);
        backend.on("/IFS/ChangeTrade/Change_SaveMailInfo.ashx", this::saveAddress);
        backend.on("/IFS/Play/BaseData/GetMobileCode.ashx", this::mobileCode);
        backend.on("/IFS/ChangeTrade/Change_MobileBindCommit.ashx", this::bindMobile);
        backend.on("/IFS/ChangeTrade/Change_UpdateVerifyMobile.ashx", this::verifyOldMobile);
        backend.on("/IFS/ChangeTrade/Change_BindNewMobile.ashx", this::bindNewMobile);
        backend.on("/IFS/Account/ac_AccountUpMobile.ashx", this::accountUpMobile);
        backend.on("/IFS/ChangeTrade/Change_RealName.ashx", this::realName);
        backend.on("/IFS/Game/ICvalid/ICvalid.ashx", this::realNameState);
        backend.on("/IFS/Promotion/TG_GetEggsGift.ashx", this::packs);
        backend.on("/IFS/EntertainHall/Entertain_EggsGiftChange.ashx", this::packDetail);
        backend.on("/IFS/EntertainHall/Entertain_EggsGiftComfirm.ashx", this::buyPack);
    }

    static Store store(State state) {
        return state.of("change", Store::new);
    }

    static Account account(State state, User user) {
        synchronized (state) {
            Account account = store(state).accounts.get(user.userid);
            if (account == null) {
                account = new Account();
                account.boundPhone = user.phone;
                store(state).accounts.put(user.userid, account);
            }
            return account;
        }
    }

    /**
     * The phone bound to the account: the one it signed in with until it is changed here.
     */
    public static String boundPhone(State state, User user) {
        return account(state, user).boundPhone;
    }

    public static boolean realNamed(State state, User user) {
        return !account(state, user).realName.isEmpty();
    }

    static long eggs(User user) {
        return user.eggs();
    }

    // ---------------------------------------------------------------- goods

    private static Map<String, Object> goodItem(Call call, Good good) {
        return Reply.map("issue", good.issue, "tradename", good.tradename, "descript", good.descript,
                "description", good.descript, "goldeggs", good.goldeggs, "vipgoldeggs", good.goldeggs,
                "originalgoldeggs", good.goldeggs, "yjgoldeggs", good.goldeggs, "ygoldeggs", String.valueOf(good.goldeggs),
                "tradetype", String.valueOf(good.tradetype), "typeissue", String.valueOf(good.tradetype),
                "imgurl", "", "imgpath", "", "isshow", "1", "daylimit", "0", "viplevel", "0", "msgtype", "0",
                "itime", "", "tradestate", "1");
    }

    private static Good good(State state, String issue) {
        for (Good good : store(state).goods) {
            if (good.issue.equals(issue.trim())) {
                return good;
            }
        }
        return null;
    }

    /**
     * MarqueeModel: the latest exchanges of all users (items) and the goods (tradelist).
     */
    private Object dynamic(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        Store store = store(call.state());
        List<Object> items = new ArrayList<>();
        for (int i = store.trades.size() - 1; i >= 0 && items.size() < 20; i--) {
            Trade trade = store.trades.get(i);
            items.add(Reply.map("headimg", "", "nickname", trade.nickname, "tradename", trade.tradename,
                    "changetime", MyCenterPaths.time(trade.time)));
        }
        List<Object> tradelist = new ArrayList<>();
        for (Good good : store.goods) {
            tradelist.add(goodItem(call, good));
        }
        return Reply.ok().with("items", items).with("tradelist", tradelist);
    }

    /**
     * BannerData: one banner a good, opening its detail (ctype 6, click its issue), its picture
     * /banner/{issue}.png.
     */
    private Object banner(Call call) {
        List<Object> banner = new ArrayList<>();
        for (Good good : store(call.state()).goods) {
            banner.add(Reply.map("imgurl", call.serverUrl() + "/banner/" + good.issue + ".png", "click", good.issue, "ctype", 6));
        }
        return Reply.ok().with("banner", banner);
    }

    /**
     * /banner/{issue}.png, a good's banner picture: a plain one.
     */
    private Object bannerPicture(Call call) {
        for (Good good : store(call.state()).goods) {
            if (call.path.equals("/banner/" + good.issue + ".png")) {
                return WorkPaths.png(0xd9a03c);
            }
        }
        return null;
    }

    /**
     * ExchangeListData: a page of the goods priced between lowGoldeggs and highGoldeggs (either
     * empty or 0: no bound), orderType 1 cheapest first, 2 dearest first.
     */
    private Object tradeList(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        long low = call.longParam("lowGoldeggs");
        long high = call.longParam("highGoldeggs");
        List<Good> goods = new ArrayList<>();
        for (Good good : store(call.state()).goods) {
            if (good.goldeggs >= low && (high <= 0 || good.goldeggs <= high)) {
                goods.add(good);
            }
        }
        String order = call.param("orderType").trim();
        if ("1".equals(order)) {
            goods.sort(Comparator.comparingLong(g -> g.goldeggs));
        } else if ("2".equals(order)) {
            goods.sort(Comparator.comparingLong((Good g) -> g.goldeggs).reversed());
        }
        List<Object> items = new ArrayList<>();
        for (Good good : call.page(goods)) {
            items.add(goodItem(call, good));
        }
        return Reply.ok().with("items", items);
    }

    private Object tradeDetail(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        Good good = good(call.state(), call.param("issue"));
        if (good == null) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        return Reply.ok().with("items", java.util.Collections.singletonList(goodItem(call, good)));
    }

    /**
     * ConfirmExchangeData: the good (items1), the default address (items2) and the bound phone
     * (items3).
     */
    private Object confirmMessage(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Good good = good(call.state(), call.param("issue"));
        if (good == null) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        Account account = account(call.state(), user);
        List<Object> items2 = new ArrayList<>();
        Address address = defaultAddress(account);
        if (address != null) {
            Map<String, Object> item = addressItem(address);
            item.put("aid", String.valueOf(address.id));
            items2.add(item);
        }
        List<Object> items3 = new ArrayList<>();
        if (!account.boundPhone.isEmpty()) {
            items3.add(Reply.map("mobileNo", account.boundPhone));
        }
        return Reply.ok().with("items1", java.util.Collections.singletonList(goodItem(call, good)))
                .with("items2", items2).with("items3", items3);
    }

    /**
     * CheckPhoneData: whether the exchange of the good may go on, and else what the user must do
     * first (bind a phone, pass the real-name check, add an address) or why not (eggs).
     */
    private Object tradeCheck(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Good good = good(call.state(), call.param("issue"));
        Account account = account(call.state(), user);
        int status;
        String msg;
        if (good == null) {
            status = CHECK_REFUSED;
            msg = "商品不存在";
        } else if (account.boundPhone.isEmpty()) {
            status = CHECK_BIND_PHONE;
            msg = "请先绑定手机号";
        } else if (account.realName.isEmpty()) {
            status = CHECK_REAL_NAME;
            msg = "请先实名认证";
        } else if (good.tradetype == 3 && defaultAddress(account) == null) {
            status = CHECK_ADDRESS;
            msg = "请先设置收货地址";
        } else if (eggs(user) < good.goldeggs) {
            status = CHECK_REFUSED;
            msg = "金蛋不足";
        } else {
            status = CHECK_OK;
            msg = "";
        }
        Map<String, Object> data = Reply.map("responseStatus", status, "responseMsg", msg);
        return Reply.ok(data).with("responseStatus", status).with("responseMsg", msg);
    }

    /**
     * The SMS code sent to the bound phone, checked before the exchange.
     */
    private Object mobileVerify(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        if (!phone.equals(account(call.state(), user).boundPhone)
                || !LoginPaths.checkCode(call.state(), phone, Rsa.plain(call.param("authCode")).trim(), false)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        return Reply.ok().msg("验证成功");
    }

    /**
     * The exchange: the good's eggs leave the balance and the prize goes to the user centre's list.
     */
    private Object changeTrade(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Good good = good(state, call.param("issue"));
        if (good == null) {
            return Reply.fail(REFUSED, "商品不存在");
        }
        Account account = account(state, user);
        if (good.tradetype == 3 && address(account, call.intParam("addSid", 0)) == null) {
            return Reply.fail(REFUSED, "请选择收货地址");
        }
        long fen = good.goldeggs / MainPaths.EGGS_PER_FEN;
        if (!state.move(user, -fen, "兑换" + good.tradename)) {
            return Reply.fail(REFUSED, "金蛋不足");
        }
        synchronized (state) {
            store(state).trades.add(new Trade(user.nickname, good.tradename));
        }
        MyCenterPaths.addPrize(state, user, good.issue, good.tradename, good.goldeggs, good.tradetype, 1, 0);
        return Reply.ok().msg("兑换成功");
    }

    // ---------------------------------------------------------------- addresses

    private static Address defaultAddress(Account account) {
        for (Address address : account.addresses) {
            if (address.isdefault == 1) {
                return address;
            }
        }
        return account.addresses.isEmpty() ? null : account.addresses.get(0);
    }

    private static Address address(Account account, int id) {
        for (Address address : account.addresses) {
            if (address.id == id) {
                return address;
            }
        }
        return null;
    }

    private static String regionName(int code) {
        for (Object[] province : REGIONS) {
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

    private static Map<String, Object> addressItem(Address address) {
        return Reply.map("id", address.id, "cname", address.cname, "tel", address.tel,
                "province", regionName(address.provinceCode), "city", regionName(address.cityCode),
                "country", regionName(address.countryCode), "town", regionName(address.townCode),
                "address", address.address, "pcode", address.pcode, "isdefault", address.isdefault,
                "provincecode", String.valueOf(address.provinceCode), "citycode", String.valueOf(address.cityCode),
                "countrycode", String.valueOf(address.countryCode));
    }

    /**
     * AddressData: the user's addresses, the default first.
     */
    private Object addressList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Address> addresses = new ArrayList<>(account(call.state(), user).addresses);
        addresses.sort(Comparator.comparingInt((Address a) -> a.isdefault).reversed());
        List<Object> items = new ArrayList<>();
        for (Address address : addresses) {
            items.add(addressItem(address));
        }
        return Reply.ok().with("items", items);
    }

    private Object addressDelete(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Account account = account(call.state(), user);
        Address address = address(account, call.intParam("aid", 0));
        if (address == null) {
            return Reply.fail(REFUSED, "地址不存在");
        }
        account.addresses.remove(address);
        return Reply.ok().msg("删除成功");
    }

    /**
     * AddressListData: the regions to pick from, and their version.
     */
    private Object regions(Call call) {
        List<Object> address = new ArrayList<>();
        for (Object[] province : REGIONS) {
            List<Object> cities = new ArrayList<>();
            for (Object[] city : (Object[][]) province[2]) {
                List<Object> areas = new ArrayList<>();
                for (Object[] area : (Object[][]) city[2]) {
                    areas.add(Reply.map("code", String.valueOf(area[0]), "area", area[1]));
                }
                cities.add(Reply.map("code", String.valueOf(city[0]), "city", city[1], "area", areas));
            }
            address.add(Reply.map("province", Reply.map("code", String.valueOf(province[0]), "name", province[1]),
                    "city", cities));
        }
        return Reply.ok().with("versionNo", REGIONS_VERSION).with("updateTime", "").with("address", address);
    }

    /**
     * Saves an address: a new one when aid is 0 or empty, else the one with that id. The one saved
     * as default (isdefault 1), or the first one, is the default.
     */
    private Object saveAddress(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String cname = call.param("cname").trim();
        String tel = call.param("tel").trim();
        String text = call.param("address").trim();
        if (cname.isEmpty() || text.isEmpty()) {
            return Reply.fail(REFUSED, "请填写完整的收货信息");
        }
        if (!LoginPaths.isPhone(tel)) {
            return Reply.fail(REFUSED, "请输入正确的手机号");
        }
        State state = call.state();
        Account account = account(state, user);
        Address address = address(account, call.intParam("aid", 0));
        synchronized (state) {
            if (address == null) {
                address = new Address();
                address.id = store(state).nextAddressId++;
                account.addresses.add(address);
            }
        }
        address.cname = cname;
        address.tel = tel;
        address.address = text;
        address.pcode = call.param("pcode").trim();
        address.provinceCode = call.intParam("provinceCode", 0);
        address.cityCode = call.intParam("cityCode", 0);
        address.countryCode = call.intParam("countryCode", 0);
        address.townCode = call.intParam("townCode", 0);
        boolean isDefault = "1".equals(call.param("isdefault").trim()) || account.addresses.size() == 1;
        if (isDefault) {
            for (Address other : account.addresses) {
                other.isdefault = 0;
            }
        }
        address.isdefault = isDefault ? 1 : address.isdefault;
        return Reply.ok().msg("保存成功");
    }

    // ---------------------------------------------------------------- phone and real name

    /**
     * The SMS code of the retrofit screens, sent to mobileNo.
     */
    private Object mobileCode(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        if (!LoginPaths.isPhone(phone)) {
            return Reply.fail(REFUSED, "请输入正确的手机号");
        }
        LoginPaths.sendCode(call.state(), phone);
        return Reply.ok().msg("验证码已发送");
    }

    /**
     * Binds mobileNo with the code sent to it.
     */
    private Object bindMobile(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        if (!LoginPaths.isPhone(phone)) {
            return Reply.fail(REFUSED, "请输入正确的手机号");
        }
        if (!LoginPaths.checkCode(call.state(), phone, Rsa.plain(call.param("authCode")).trim(), true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        User other = call.state().userByPhone(phone);
        if (other != null && other != user) {
            return Reply.fail(REFUSED, "该手机号已绑定其他账号");
        }
        account(call.state(), user).boundPhone = phone;
        return Reply.ok().msg("绑定成功");
    }

    /**
     * UpdateData: the code sent to the bound phone (autoCode, or authCode) is right: an issue for
     * binding the new phone, beside status and in data.
     */
    private Object verifyOldMobile(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Account account = account(state, user);
        String code = Rsa.plain(call.param("autoCode").isEmpty() ? call.param("authCode") : call.param("autoCode")).trim();
        if (!LoginPaths.checkCode(state, account.boundPhone, code, true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        synchronized (state) {
            account.updateIssue = "U" + user.userid + "-" + store(state).nextIssue++;
        }
        return Reply.ok(Reply.map("issue", account.updateIssue)).with("issue", account.updateIssue);
    }

    /**
     * Binds the new phone (mobileNo, its code autoCode) once the old one was verified (bid).
     */
    private Object bindNewMobile(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Account account = account(state, user);
        if (account.updateIssue == null || !account.updateIssue.equals(call.param("bid").trim())) {
            return Reply.fail(REFUSED, "请先验证原手机号");
        }
        String phone = Rsa.plain(call.param("mobileNo")).trim();
        String code = Rsa.plain(call.param("autoCode").isEmpty() ? call.param("authCode") : call.param("autoCode")).trim();
        if (!LoginPaths.isPhone(phone)) {
            return Reply.fail(REFUSED, "请输入正确的手机号");
        }
        if (!LoginPaths.checkCode(state, phone, code, true)) {
            return Reply.fail(REFUSED, "验证码错误");
        }
        account.boundPhone = phone;
        account.updateIssue = null;
        return Reply.ok().msg("绑定成功");
    }

    /**
     * UpatePhoneData: changes the phone when the old one, the real name and the id card match and
     * the code sent to the new one is right; else isshow 1 with why.
     */
    private Object accountUpMobile(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Account account = account(state, user);
        String oldPhone = Rsa.plain(call.param("oldmobileno")).trim();
        String newPhone = Rsa.plain(call.param("newmobileno")).trim();
        String des = null;
        if (!oldPhone.equals(account.boundPhone)) {
            des = "原手机号不正确";
        } else if (account.realName.isEmpty() || !account.realName.equals(call.param("cname").trim())
                || !account.idcard.equalsIgnoreCase(call.param("idcard").trim())) {
            des = "身份信息与实名认证不一致";
        } else if (!LoginPaths.isPhone(newPhone)) {
            des = "请输入正确的手机号";
        } else if (!LoginPaths.checkCode(state, newPhone, Rsa.plain(call.param("code")).trim(), true)) {
            des = "验证码错误";
        }
        if (des != null) {
            return Reply.ok().with("isshow", 1).with("des", des);
        }
        account.boundPhone = newPhone;
        return Reply.ok().msg("修改成功").with("isshow", 0).with("des", "");
    }

    /**
     * CheckPhoneData: the real-name check of cname and idcard (18 characters, the last a digit or
     * X), beside status and in data.
     */
    private Object realName(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String cname = Rsa.plain(call.param("cname")).trim();
        String idcard = Rsa.plain(call.param("idcard")).trim();
        int status;
        String msg;
        Account account = account(call.state(), user);
        if (!account.realName.isEmpty()) {
            status = REFUSED;
            msg = "已完成实名认证";
        } else if (cname.isEmpty() || !idcard.matches("\\d{17}[\\dXx]")) {
            status = REFUSED;
            msg = "姓名或身份证号不正确";
        } else {
            account.realName = cname;
            account.idcard = idcard;
            status = 0;
            msg = "认证成功";
        }
        Map<String, Object> data = Reply.map("responseStatus", status, "responseMsg", msg);
        return Reply.ok(data).with("responseStatus", status).with("responseMsg", msg);
    }

    /**
     * IsRealNameBean: data.isvalid 1 once the real-name check was passed.
     */
    private Object realNameState(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        return Reply.ok(Reply.map("isvalid", realNamed(call.state(), user) ? 1 : 0));
    }

    // ---------------------------------------------------------------- egg packs

    private static Object[] pack(int gtype) {
        for (Object[] pack : PACKS) {
            if ((int) pack[0] == gtype) {
                return pack;
            }
        }
        return null;
    }

    /**
     * EggBuyBaseBean: the balance (yuan), the vouchers and the packs.
     */
    private Object packs(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> userinfo = new ArrayList<>();
        for (Object[] pack : PACKS) {
            userinfo.add(Reply.map("gtype", pack[0], "gname", pack[1], "imgurl", "", "limitnum", pack[4],
                    "tips", pack[2] + "元购买" + pack[3] + "金蛋"));
        }
        return Reply.ok().with("newgoldmoney", WorkPaths.yuanOfFen(user.coins()))
                .with("voucher", String.valueOf(account(call.state(), user).vouchers)).with("userinfo", userinfo);
    }

    /**
     * EggBuyDetailBean: the pack asked for (gtype), its price (yuan: newgoldeggs, newngoldeggs),
     * the eggs it gives (goldeggs), the number asked for (num, at most the pack's limit: znum), the
     * user's balance (yuan: newgoldmoney, which the screen weighs the price times the number
     * against) and the vouchers to pay with.
     */
    private Object packDetail(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] pack = pack(call.intParam("gtype", call.intParam("Gtype", 0)));
        if (pack == null) {
            return Reply.fail(REFUSED, "礼包不存在");
        }
        double price = Double.parseDouble((String) pack[2]);
        long fen = WorkPaths.fen(price);
        int num = Math.min(Math.max(1, call.intParam("num", 1)), (int) pack[4]);
        List<Object> userinfo = new ArrayList<>();
        userinfo.add(Reply.map("gname", pack[1], "gtype", pack[0], "imgurl", "", "isvoucher", 0,
                "goldmoney", fen, "newgoldmoney", user.coins() / (double) WorkPaths.FEN_PER_YUAN,
                "goldeggs", pack[3], "newgoldeggs", price,
                "ngoldeggs", pack[3], "newngoldeggs", price, "znum", num));
        return Reply.ok().with("userinfo", userinfo).with("voucherlist", new ArrayList<>());
    }

    /**
     * EggBuySubmitBean: buys the pack (gtype) num times with the balance.
     */
    private Object buyPack(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int gtype = call.intParam("gtype", call.intParam("Gtype", 0));
        Object[] pack = pack(gtype);
        if (pack == null) {
            return Reply.fail(REFUSED, "礼包不存在");
        }
        int num = Math.max(1, call.intParam("num", call.intParam("gnum", 1)));
        if (num > (int) pack[4]) {
            return Reply.fail(REFUSED, "超过每日购买上限");
        }
        long fen = WorkPaths.fen(Double.parseDouble((String) pack[2])) * num;
        if (!call.state().move(user, -fen, "购买" + pack[1])) {
            return Reply.fail(REFUSED, "余额不足");
        }
        long eggs = (Long) pack[3] * num;
        call.state().move(user, eggs / MainPaths.EGGS_PER_FEN, pack[1] + "金蛋");
        return Reply.ok().msg("购买成功").with("gtype", String.valueOf(gtype)).with("title", "购买成功")
                .with("descript", "获得" + eggs + "金蛋");
    }
}
