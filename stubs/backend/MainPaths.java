// Stands in for the app's backend (its /IFS/... server): the paths the main screen posts to.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * kotlin.first.NewFirstActivity (the main screen that activity.MainActivity.launch() opens): the
 * user's header (eggs, balance, messages), the "earn" shortcuts, the tasks the user joined lately
 * (from the work part's state) and the one-time gift of eggs; its withdrawal page
 * (kotlin.my.CashWithdrawalActivity); and the tab shell activity.MainActivity: pop-ups, the tab
 * badges, the balance, the "keep playing" float of the last task joined.
 */
public class MainPaths implements Paths {

    /**
     * Eggs per fen of the balance (User.coins counts fen; 1000 eggs make a yuan, as in WorkPaths).
     */
    static final long EGGS_PER_FEN = 10;
    /**
     * The gift of TG_IndexGiveEggs, in fen, once per user.
     */
    static final long GIFT_FEN = 100;
    /**
     * TG_IndexGiveEggs status once the gift was taken.
     */
    static final int GIFT_TAKEN = 1;

    /**
     * The "earn" shortcuts of the main screen: the pages they open (relative class names, as
     * AppUtils.goAllPager takes them).
     */
    static final String[] EARN_PAGES = {"work.activity.JoinWorkActivity", "game.BreakEggGameActivity",
            "lucky28.activity.Lucky28Activity"};

    static class MainState {
        final Set<Long> gifted = new HashSet<>();
        /**
         * Per user, the task whose "keep playing" float was closed (NB_Indexfork).
         */
        final Map<Long, Integer> closedFloat = new HashMap<>();
    }

    static MainState main(Call call) {
        return call.state().of("main", MainState::new);
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/Promotion/TG_IndexInfo.ashx", this::indexInfo);
        backend.on("/IFS/Promotion/TG_IndexGiveEggs.ashx", this::giveEggs);
        backend.on("/IFS/Promotion/TG_Withdraw_Index.ashx", this::withdrawIndex);
        backend.on("/IFS/Index/Index_Activity.ashx", this::popups);
        backend.on("/IFS/Index/Index_FooTTabStatus.ashx", this::tabStatus);
        backend.on("/IFS/Index/Index_FooTTabDo.ashx", this::signedInOk);
        backend.on("/IFS/Account/ac_UserOther.ashx", this::signedInOk);
        backend.on("/IFS/Activity/AppInvite/Act_Invitebind.ashx", this::signedInOk);
        backend.on("/IFS/AdRetrieval/AR_CheckNewUser.ashx", this::checkNewUser);
        backend.on("/IFS/BaseData/GetUserInfo.ashx", this::userInfo);
        backend.on("/IFS/BaseData/HomePageLoding.ashx", this::splashPicture);
        backend.on("/IFS/NewBeta/NB_TabLastAdPlay.ashx", this::lastPlayed);
        backend.on("/IFS/NewBeta/NB_Indexfork.ashx", this::closeLastPlayed);
        backend.on("/IFS/NewBeta/NB_IndexInfoNew.ashx", this::homeInfo);
        backend.on("/IFS/NewBeta/NB_IndexTabAdList.ashx", this::homeTabs);
        backend.on("/IFS/Third/Third_MaoPaoGame.ashx", this::signedInOk);
        backend.on("/IFS/Account/ac_UserLevel.ashx", this::signedInOk);
        backend.on("/gift/", this::giftPicture);
    }

    /**
     * NewFirstDataBean: userinfo [the user], eggsexport [the earn shortcuts], recentlist [up to 5
     * tasks the user joined, newest first].
     */
    private Object indexInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Map<String, Object> info = Reply.map("userid", user.userid, "nickname", user.nickname,
                "headimg", "", "mobileno", user.maskedPhone(), "account", user.phone,
                "gender", "", "birthday", "", "goldeggs", user.eggs(),
                "goldmoney", WorkPaths.yuanOfFen(user.coins()), "totalmoney", WorkPaths.yuanOfFen(user.coins()),
                "msgnum", 0, "floatimg", "", "floatclick", "", "imgwidth", 0, "imgheight", 0);
        List<Object> userinfo = new ArrayList<>();
        userinfo.add(info);

        List<Object> eggsexport = new ArrayList<>();
        for (int i = 0; i < EARN_PAGES.length; i++) {
            eggsexport.add(Reply.map("buryPoint", i, "imgurl", "", "userclick", EARN_PAGES[i]));
        }

        List<Object> recentlist = new ArrayList<>();
        WorkPaths.WorkState work = WorkPaths.work(call);
        WorkPaths.Mine mine = work.mine.get(user.userid);
        if (mine != null) {
            List<Integer> joined = new ArrayList<>(mine.tasks.keySet());
            for (int i = joined.size() - 1; i >= 0 && recentlist.size() < 5; i--) {
                if (mine.tasks.get(joined.get(i)).hidden) {
                    continue;
                }
                WorkPaths.Task task = work.task(joined.get(i));
                if (task != null) {
                    recentlist.add(Reply.map("adid", task.adid, "adname", task.adname,
                            "apptemplate", task.apptemplate, "imgurl", "", "isDefault", 0, "click", ""));
                }
            }
        }
        return Reply.ok().with("userinfo", userinfo).with("eggsexport", eggsexport).with("recentlist", recentlist);
    }

    /**
     * GetEggsDataBean: the eggs given on the user's first visit (added to the balance), with the
     * picture to show; status 1 afterwards.
     */
    private Object giveEggs(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (!main(call).gifted.add(user.userid)) {
            return Reply.fail(GIFT_TAKEN, "已领取");
        }
        call.state().move(user, GIFT_FEN, "首页赠送金蛋");
        return Reply.ok().with("giveeggs", GIFT_FEN * EGGS_PER_FEN).with("imgurl", call.serverUrl() + "/gift/giveeggs" + GIFT_FEN * EGGS_PER_FEN + ".png");
    }

    /**
     * /gift/giveeggs{eggs}.png, the gift dialog's picture: a plain one.
     */
    private Object giftPicture(Call call) {
        return call.path.equals("/gift/giveeggs" + GIFT_FEN * EGGS_PER_FEN + ".png") ? WorkPaths.png(0xff6a3d) : null;
    }

    /**
     * CashWithdrawalBean (kotlin.my.CashWithdrawalActivity, fragment.mine.NewNewMyFragment): the
     * balance, the Alipay account bound in the user centre (MyCenterPaths), whether the user passed
     * the real-name check (ChangePaths), and the amounts that can be withdrawn with the coupons that
     * fit each (rnum); the amounts the balance does not cover cannot be chosen (iswithdraw 0).
     */
    private Object withdrawIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        MyCenterPaths.Account account = MyCenterPaths.account(call.state(), user);
        Map<String, Object> info = Reply.map("nickname", user.nickname, "headimg", account.headimg,
                "headframe", "", "mobileno", user.phone, "mobilestatus", 1,
                "totalmoney", user.coins() / (double) WorkPaths.FEN_PER_YUAN,
                "goldmoney", user.eggs(), "challenge", 0.0,
                "isalipay", account.alipay.isEmpty() ? 0 : 1, "bankcode", account.alipay, "cname", account.alipayName,
                "ischeckid", ChangePaths.realNamed(call.state(), user) ? 1 : 0,
                "notes", "提现申请提交后1-3个工作日内到账", "issxpop", 0, "popcontent", "", "lessclick", "",
                "floatimg", "", "floatclick", "", "imgwidth", 0, "imgheight", 0, "bannerimg", "", "bannerclick", "");
        List<Object> userinfo = new ArrayList<>();
        userinfo.add(info);

        List<Object> selectMoney = new ArrayList<>();
        for (String money : MyCenterPaths.AMOUNTS) {
            long fen = WorkPaths.fen(Double.parseDouble(money));
            boolean covered = user.coins() >= fen;
            int coupons = 0;
            for (MyCenterPaths.Coupon coupon : account.coupons) {
                if (coupon.usable() && String.valueOf(coupon.changemoney).equals(money)) {
                    coupons++;
                }
            }
            selectMoney.add(Reply.map("money", money, "goldmoney", fen * EGGS_PER_FEN, "title", money + "元",
                    "content", "", "tipdes", covered ? "" : "余额不足", "btnname", covered ? "提现" : "余额不足",
                    "btnclick", "", "iswithdraw", covered ? 1 : 0, "rnum", coupons, "smscheck", 0,
                    "sxpopup", 0, "tipimg", "", "isSelect", false));
        }
        return Reply.ok().with("userinfo", userinfo).with("selectMoney", selectMoney)
                .with("actlist", new ArrayList<>());
    }

    // ---------------------------------------------------------------- activity.MainActivity

    /**
     * DialogData: the operators' pop-ups waiting for the user (data.items, data.adlist); there are
     * none.
     */
    private Object popups(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok(Reply.map("items", new ArrayList<>(), "adlist", new ArrayList<>()));
    }

    /**
     * NewsData: hasmsg non-empty while the user centre holds an unread notice for the user (the
     * red dot of the "mine" tab); signed and entertainmsg empty.
     */
    private Object tabStatus(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int unread = unread(call, user);
        return Reply.ok().with("hasmsg", unread > 0 ? String.valueOf(unread) : "").with("signed", "")
                .with("entertainmsg", "");
    }

    /**
     * The reports that only need a signed-in user (tab taps, the device's user agent, the
     * invitation code of the clipboard, the Kotlin home page's visits of its game and level pages).
     */
    private Object signedInOk(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok();
    }

    /**
     * CheckNewUserBean: Others [{isnewer 1 while the user has joined no task, isGraySheme 0}].
     */
    private Object checkNewUser(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkPaths.Mine mine = WorkPaths.work(call).mine.get(user.userid);
        boolean newer = mine == null || mine.tasks.isEmpty();
        List<Object> others = new ArrayList<>();
        others.add(Reply.map("isnewer", newer ? 1 : 0, "isGraySheme", 0));
        return Reply.ok().with("Others", others);
    }

    /**
     * GetEggsCoinInfo: info [{goldeggs, goldmoney (eggs), totalmoney (yuan)}] of the balance.
     */
    private Object userInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> info = new ArrayList<>();
        info.add(Reply.map("goldeggs", user.eggs(), "goldmoney", user.eggs(),
                "totalmoney", WorkPaths.yuanOfFen(user.coins())));
        return Reply.ok().with("info", info);
    }

    /**
     * DownSplashBean: the picture of the next start's splash screen; there is none (status 1, with
     * an empty data {datetime, url}, which MainPersenter reads whatever the status).
     */
    private Object splashPicture(Call call) {
        return Reply.fail(1, "暂无启动图").with("data", Reply.map("datetime", "", "url", ""));
    }

    /**
     * MainFloatPlayAdBean: the task the user joined last and has not finished, to keep playing
     * (isshow 1), unless its float was closed; isshow 0 when there is none.
     */
    private Object lastPlayed(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkPaths.Task last = lastUnfinished(call, user);
        Integer closed = main(call).closedFloat.get(user.userid);
        if (last == null || (closed != null && closed == last.adid)) {
            return Reply.ok().with("isshow", 0).with("imgurl", "").with("descript", "").with("clicklink", "")
                    .with("adid", 0).with("apptemplate", 0).with("adname", "");
        }
        return Reply.ok().with("isshow", 1).with("imgurl", "").with("clicklink", "")
                .with("descript", "继续玩<font color='#FF5D51'>" + last.adname + "</font>，完成任务领奖励")
                .with("adid", last.adid).with("apptemplate", last.apptemplate).with("adname", last.adname);
    }

    /**
     * Closes the "keep playing" float of the task it shows now.
     */
    private Object closeLastPlayed(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkPaths.Task last = lastUnfinished(call, user);
        if (last != null) {
            main(call).closedFloat.put(user.userid, last.adid);
        }
        return Reply.ok();
    }

    private static WorkPaths.Task lastUnfinished(Call call, User user) {
        WorkPaths.WorkState work = WorkPaths.work(call);
        WorkPaths.Mine mine = work.mine.get(user.userid);
        if (mine == null) {
            return null;
        }
        List<Integer> joined = new ArrayList<>(mine.tasks.keySet());
        for (int i = joined.size() - 1; i >= 0; i--) {
            WorkPaths.Progress progress = mine.tasks.get(joined.get(i));
            WorkPaths.Task task = work.task(joined.get(i));
            if (task != null && !progress.hidden && progress.done < task.steps.size()) {
                return task;
            }
        }
        return null;
    }

    /**
     * The user's notices not read yet.
     */
    static int unread(Call call, User user) {
        int unread = 0;
        for (MyCenterPaths.Message notice : MyCenterPaths.account(call.state(), user).notices) {
            if (notice.status == 0) {
                unread++;
            }
        }
        return unread;
    }

    // ---------------------------------------------------------------- kotlin.first.HomePageKotlinFragment

    /**
     * Tasks shown per list of the Kotlin home page.
     */
    static final int HOME_LIST_SIZE = 4;
    /**
     * Days of the three earning boards (today, yesterday, this week) of the Kotlin home page.
     */
    static final long DAY = 86_400_000L;

    /**
     * NewHomeBean: userinfo [isuser 1 once the user joined a task, msgnum the unread messages],
     * the task lists from the work part's tasks (hotlist the recommended ones, fastlist the new
     * ones, qplist and sylist of the first two kinds), cashlist the users with the most balance,
     * toplist1..3 who earned most by tasks today, yesterday and in the last 7 days, two banners
     * (hotbanner2) that open the earn pages; no lotteries and no shortcuts.
     */
    private Object homeInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkPaths.WorkState work = WorkPaths.work(call);
        WorkPaths.Mine mine = work.mine.get(user.userid);
        Map<String, Object> info = Reply.map("bannerclick", "", "bannerimg", "", "floatclick", "", "floatctype", 0,
                "floatimg", "", "isuser", mine != null && !mine.tasks.isEmpty() ? 1 : 0,
                "msgnum", unread(call, user), "newguide", "", "guideclick", "",
                "chatstatus", 0, "imgwidth", 0, "imgheight", 0, "drawtitle", "", "drawclick", "");
        List<Object> userinfo = new ArrayList<>();
        userinfo.add(info);

        List<Object> hotlist = new ArrayList<>();
        List<Object> fastlist = new ArrayList<>();
        for (WorkPaths.Task task : work.tasks) {
            if (task.recommend && hotlist.size() < HOME_LIST_SIZE) {
                hotlist.add(homeTask(task, hotlist.size() + 1));
            }
            if (task.fresh && fastlist.size() < HOME_LIST_SIZE) {
                fastlist.add(Reply.map("adid", task.adid, "adname", task.adname, "apptemplate", task.apptemplate,
                        "des", task.intro, "dismoney", WorkPaths.yuanOfFen(WorkPaths.fen(task.total())),
                        "imgurl", "", "intro", task.intro, "isfastaward", 0));
            }
        }

        List<User> users = new ArrayList<>(call.state().users());
        users.sort((a, b) -> Long.compare(b.coins(), a.coins()));
        List<Object> cashlist = new ArrayList<>();
        for (User rich : users) {
            if (cashlist.size() == HOME_LIST_SIZE || rich.coins() <= 0) {
                break;
            }
            cashlist.add(Reply.map("rank", cashlist.size() + 1, "userid", rich.userid, "headimg", "",
                    "nickname", rich.nickname, "money", WorkPaths.yuanOfFen(rich.coins()), "content", "",
                    "playlist", new ArrayList<>()));
        }

        long today = System.currentTimeMillis() / DAY * DAY;
        List<Object> hotbanner2 = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            hotbanner2.add(Reply.map("bid", i + 1, "click", EARN_PAGES[i], "imgurl", "", "ranking", i + 1));
        }
        Reply reply = homeTabs(work);
        return reply.with("userinfo", userinfo).with("hotlist", hotlist).with("fastlist", fastlist)
                .with("cashlist", cashlist).with("hotbanner1", new ArrayList<>()).with("hotbanner2", hotbanner2)
                .with("myfunction", new ArrayList<>()).with("drawlist", new ArrayList<>())
                .with("toplist1", board(call, work, today, Long.MAX_VALUE))
                .with("toplist2", board(call, work, today - DAY, today))
                .with("toplist3", board(call, work, today - 6 * DAY, Long.MAX_VALUE));
    }

    /**
     * NewHomeBean with qplist and sylist alone (the home page's task kinds, reloaded).
     */
    private Object homeTabs(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return homeTabs(WorkPaths.work(call));
    }

    private static Reply homeTabs(WorkPaths.WorkState work) {
        List<Object> qplist = new ArrayList<>();
        List<Object> sylist = new ArrayList<>();
        for (WorkPaths.Task task : work.tasks) {
            if (task.stype == 1 && qplist.size() < HOME_LIST_SIZE) {
                qplist.add(homeTask(task, qplist.size() + 1));
            } else if (task.stype == 2 && sylist.size() < HOME_LIST_SIZE) {
                sylist.add(homeTask(task, sylist.size() + 1));
            }
        }
        return Reply.ok().with("qplist", qplist).with("sylist", sylist);
    }

    private static Map<String, Object> homeTask(WorkPaths.Task task, int rn) {
        long fen = WorkPaths.fen(task.total());
        return Reply.map("adid", task.adid, "adname", task.adname, "apptemplate", task.apptemplate,
                "clicklink", "", "dismoney", WorkPaths.yuanOfFen(fen), "displayeggs", String.valueOf(fen * EGGS_PER_FEN),
                "imgurl", "", "rn", rn);
    }

    /**
     * The users who earned most by tasks paid from from (inclusive) to to (exclusive), most first.
     */
    private static List<Object> board(Call call, WorkPaths.WorkState work, long from, long to) {
        List<long[]> earned = new ArrayList<>();
        for (Map.Entry<Long, WorkPaths.Mine> entry : work.mine.entrySet()) {
            long fen = 0;
            for (WorkPaths.Progress progress : entry.getValue().tasks.values()) {
                for (long[] payment : progress.payments) {
                    if (payment[0] >= from && payment[0] < to) {
                        fen += payment[1];
                    }
                }
            }
            if (fen > 0) {
                earned.add(new long[]{entry.getKey(), fen});
            }
        }
        earned.sort((a, b) -> Long.compare(b[1], a[1]));
        List<Object> board = new ArrayList<>();
        for (long[] one : earned) {
            User user = call.state().user(one[0]);
            if (user == null || board.size() == HOME_LIST_SIZE) {
                continue;
            }
            double yuan = one[1] / (double) WorkPaths.FEN_PER_YUAN;
            board.add(Reply.map("allmoney", yuan, "awardmoney", yuan, "headimg", "", "nickname", user.nickname,
                    "rank", board.size() + 1, "userid", user.userid));
        }
        return board;
    }
}
