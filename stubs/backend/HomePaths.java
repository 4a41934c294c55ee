// Stands in for the app's backend (its /IFS/... server): the paths of the home tabs (fragment/*).
package backend;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * The home tabs of both main screens: the home page (HomePage_*, NB_Index*, Index_TabAdlist), the
 * discover page (Discover_*), the task tabs (AR_Tab_AdlistNew, AR_MineAdNum), the personal page
 * (MyCenter_Index), the play hall (NB_EntertainIndexNew, Entertain_*), the welfare and level pages
 * (U_UL_*), the mini game list and the pop-ups these pages ask for.
 * <p>
 * Amounts: User.coins counts fen; the pages show gold, {@link MainPaths#EGGS_PER_FEN} gold a fen.
 * The tasks come from the work part's catalogue ({@link WorkPaths.WorkState}). What a user did here
 * (ad rewards taken today, pop-ups closed, messages read, gifts taken) is kept in {@link HomeState}.
 */
public class HomePaths implements Paths {

    static final long GOLD_PER_FEN = MainPaths.EGGS_PER_FEN;

    /**
     * The home page's ad tasks (HomePage_TaskInfo / HomePage_TakeTask): task id, title, ad type
     * (1 a video, 2 a picture), times a day and the reward in fen.
     */
    static final String[][] AD_TASKS = {
            {"1001", "看视频领金币", "1", "10", "20"},
            {"1002", "看图文领金币", "2", "10", "10"},
    };

    /**
     * The welcome pop-up of the home page (HomePage_Float, Index_Activity_FloatDo).
     */
    static final int WELCOME_FLOAT = 1;

    /**
     * The gift of NB_IndexNewUserGetEggs, in fen, once per user.
     */
    static final long NEW_USER_GIFT_FEN = 50;

    /**
     * Status when the thing asked for is used up (no ad rewards left today, gift taken).
     */
    static final int USED_UP = 1;

    /**
     * The mini games of the game lists: id, name, players' reward text.
     */
    static final String[][] GAMES = {
            {"g101", "开心消消乐", "最高赚5000金币"}, {"g102", "捕鱼达人", "最高赚8000金币"},
            {"g103", "欢乐跑酷", "最高赚3000金币"}, {"g104", "疯狂弹球", "最高赚2000金币"},
            {"g105", "连连看", "最高赚1500金币"}, {"g106", "数独挑战", "最高赚1000金币"},
    };

    /**
     * The pages the home page's shortcuts open (relative class names, as AppUtils.goAllPager
     * takes them): name, page.
     */
    static final String[][] HOT_PAGES = {
            {"数字猜猜", "lucky28.activity.Lucky28Activity"},
            {"砸金蛋", "game.BreakEggGameActivity"},
            {"早起打卡", "punchclock.activity.NewHomePuncheclockActivity"},
    };

    /**
     * The rewards of the welfare page: id, list (1 red packets "xf", 2 gold eggs "jd"), name,
     * badges needed, the amount it adds to the balance (fen).
     */
    static final String[][] REWARDS = {
            {"1", "1", "0.3元红包", "3", "30"}, {"2", "1", "1元红包", "8", "100"}, {"3", "1", "5元红包", "30", "500"},
            {"4", "2", "100金蛋", "2", "10"}, {"5", "2", "500金蛋", "6", "50"}, {"6", "2", "2000金蛋", "20", "200"},
    };

    /**
     * Growth needed for each level: a user's growth is the fen earned so far.
     */
    static final long[] LEVELS = {100, 500, 2000, 10000, 50000};

    /**
     * Status of RewardExchangNum when the user has too few badges.
     */
    static final int TOO_FEW_BADGES = 3;

    static final String EXCHANGE_REASON = "徽章兑换";

    /**
     * The first-share award (fen).
     */
    static final long SHARE_AWARD_FEN = 20;

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * What users did on the home tabs.
     */
    static class HomeState {
        /**
         * Per user and day ("userid/date/taskid"): ad rewards taken.
         */
        final Map<String, Integer> adTaken = new HashMap<>();
        /**
         * "userid/aid" of the pop-ups a user closed or followed.
         */
        final Set<String> floatsDone = new HashSet<>();
        /**
         * "userid/id" of the messages a user read.
         */
        final Set<String> read = new HashSet<>();
        /**
         * Users who took the new user's gift.
         */
        final Set<Long> gifted = new HashSet<>();
        /**
         * Per user: badges spent on rewards.
         */
        final Map<Long, Long> badgesSpent = new HashMap<>();
        /**
         * Users who took the first-share award.
         */
        final Set<Long> shared = new HashSet<>();
        /**
         * Users who opened the withdrawal pages (the new user's task of UpdateNewTask).
         */
        final Set<Long> newTaskDone = new HashSet<>();
        /**
         * Per user: ad clicks recorded (NB_TClick).
         */
        final Map<Long, Integer> clicks = new HashMap<>();
    }

    static HomeState home(Call call) {
        return call.state().of("home", HomeState::new);
    }

    @Override
    public void register(Backend backend) {
        // Kotlin main screen: home, discover, mine tabs (Retrofit)
        backend.on("/IFS/Play/HomePage/HomePage_Index.ashx", this::homeIndex);
        backend.on("/IFS/Play/HomePage/HomePage_Float.ashx", this::homeFloat);
        backend.on("/IFS/Index/Index_Activity_FloatDo.ashx", this::floatDo);
        backend.on("/IFS/Play/HomePage/HomePage_TaskInfo.ashx", this::taskInfo);
        backend.on("/IFS/Play/HomePage/HomePage_TakeTask.ashx", this::takeTask);
        backend.on("/IFS/Play/HomePage/HomePage_GetUserGolds.ashx", this::userGolds);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_HeadImgCheck.ashx", this::checkHead);
        backend.on("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_GameCenter.ashx", this::gameCenter);
        backend.on("/IFS/Play/Discover/Discover_Index.ashx", this::discoverIndex);
        backend.on("/IFS/Play/Discover/Discover_AdfluxList.ashx", this::discoverList);
        backend.on("/IFS/Play/GoldRanks/LittleGame_Ranks.ashx", this::discoverList);
        backend.on("/IFS/Play/MyCenter/MyCenter_Index.ashx", this::myCenterIndex);
        backend.on("/IFS/AdRetrieval/AR_Tab_AdlistNew.ashx", this::tabAdListNew);
        backend.on("/IFS/AdRetrieval/AR_MineAdNum.ashx", this::mineAdNum);
        // the new user's home page (fragment.newfirst)
        backend.on("/IFS/NewBeta/NB_IndexInfoZ.ashx", this::newHomeIndex);
        backend.on("/IFS/NewBeta/NB_IndexInfoFlush.ashx", this::newHomeFlush);
        backend.on("/IFS/NewBeta/NB_IndexAdChange.ashx", this::adChange);
        backend.on("/IFS/NewBeta/NB_IndexAdFloat.ashx", this::adFloat);
        backend.on("/IFS/NewBeta/NB_IndexUserNotWarn.ashx", this::adFloat);
        backend.on("/IFS/Index/Index_TabAdlist.ashx", this::tabAdList);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_ReadMessage.ashx", this::readMessage);
        // the play hall (fragment.newplay)
        backend.on("/IFS/NewBeta/NB_EntertainIndexNew.ashx", this::entertainIndex);
        backend.on("/IFS/EntertainHall/Entertain_Activity.ashx", this::entertainFloat);
        backend.on("/IFS/NewBeta/NB_IndexGetEggs.ashx", this::getEggsDialog);
        backend.on("/IFS/NewBeta/NB_IndexNewUserGetEggs.ashx", this::newUserGetEggs);
        // the welfare page (fragment.welfare.NewWelfareFragment)
        backend.on("/IFS/UserLevel/U_UL_GetMainInfo.ashx", this::welfareInfo);
        backend.on("/IFS/UserLevel/U_UL_GetTaskList.ashx", this::welfareTasks);
        backend.on("/IFS/UserLevel/U_UL_SXTip.ashx", this::vipTip);
        backend.on("/IFS/RewardExchange/RewardExchangNum.ashx", this::exchangeReward);
        // the Java mine page (fragment.mine.NewMyFragment)
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_FirstShareAward.ashx", this::firstShareAward);
        backend.on("/IFS/Index/Index_PushFloat.ashx", this::pushFloat);
        backend.on("/IFS/MyAccount/MyCenter/MyCenter_Activity.ashx", this::myCenterActivity);
        backend.on("/IFS/Third/Third_Wangbaiwan.ashx", this::thirdToken);
        backend.on("/IFS/MyAccount/FastAd/FastAd_SetImgAdAward.ashx", this::imgAdAward);
        backend.on("/Pages/NewUser/UpdateNewTask.ashx", this::updateNewTask);
        backend.on("/IFS/NewBeta/NB_TClick.ashx", this::recordClick);
        backend.on("/IFS/Welfare/Welfare_back_dayvideo.ashx", this::dayVideoAward);
    }

    // ---------------------------------------------------------------------------------------
    // helpers

    static long gold(User user) {
        return user.eggs();
    }

    static String today() {
        return LocalDate.now().toString();
    }

    static Map<String, Object> adTask(String[] task) {
        return Reply.map("id", task[0], "title", task[1], "type", Integer.parseInt(task[2]),
                "times", Integer.parseInt(task[3]), "fen", Long.parseLong(task[4]));
    }

    static String[] adTask(String taskid) {
        for (String[] task : AD_TASKS) {
            if (task[0].equals(taskid)) {
                return task;
            }
        }
        return null;
    }

    static int adLeft(Call call, User user, String[] task) {
        Integer taken = home(call).adTaken.get(user.userid + "/" + today() + "/" + task[0]);
        return Integer.parseInt(task[3]) - (taken == null ? 0 : taken);
    }

    /**
     * The tasks of the catalogue the user has not finished or hidden, best paid first (adtype 0).
     */
    static List<WorkPaths.Task> openTasks(Call call, User user, String adtype, int stype) {
        WorkPaths.WorkState work = WorkPaths.work(call);
        return WorkPaths.listed(work, work.mine(user), adtype, stype);
    }

    static Map<String, Object> taskItem(Call call, User user, WorkPaths.Task task) {
        WorkPaths.WorkState work = WorkPaths.work(call);
        return WorkPaths.listItem(work, task, work.mine(user).tasks.get(task.adid));
    }

    /**
     * Items of a page cut from a list by "pageno" and "pagesize" (pagesize 0: 10); a page past the
     * end starts again from the first (the "new batch" of NB_IndexAdChange).
     */
    static <T> List<T> cyclicPage(Call call, List<T> items, int defaultSize) {
        int pagesize = call.intParam("pagesize", defaultSize);
        if (pagesize < 1) {
            pagesize = defaultSize;
        }
        int pageno = Math.max(1, call.intParam("pageno", 1));
        List<T> page = new ArrayList<>();
        if (items.isEmpty()) {
            return page;
        }
        int pages = (items.size() + pagesize - 1) / pagesize;
        int from = ((pageno - 1) % pages) * pagesize;
        for (int i = from; i < Math.min(items.size(), from + pagesize); i++) {
            page.add(items.get(i));
        }
        return page;
    }

    /**
     * The user's latest balance movements as messages: newest first, id counting from 1.
     */
    static List<Map<String, Object>> messages(Call call, User user, int max) {
        List<Map<String, Object>> messages = new ArrayList<>();
        List<User.Entry> ledger = user.ledger();
        for (int i = 0; i < ledger.size() && messages.size() < max; i++) {
            User.Entry entry = ledger.get(i);
            int id = ledger.size() - i;
            String title = entry.reason + (entry.amount >= 0 ? " +" : " ") + entry.amount * GOLD_PER_FEN + "金币";
            String time = LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli(entry.time), java.time.ZoneId.systemDefault()).format(TIME);
            boolean read = home(call).read.contains(user.userid + "/" + id);
            messages.add(Reply.map("id", id, "title", title, "itime", time, "click", "", "ctype", 0,
                    "msgtype", 1, "noticecnt", read ? 0 : 1));
        }
        return messages;
    }

    // ---------------------------------------------------------------------------------------
    // the Kotlin main screen's home tab (fragment.HomeFragment)

    /**
     * HomeBaseData: data.info [the user], data.tasklist [the shortcuts: the two ad tasks while
     * they have rewards left today, the invitation, the task tab], data.hotgames [the mini games],
     * data.banner [none], data.list [none].
     */
    private Object homeIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> info = new ArrayList<>();
        info.add(Reply.map("nickname", user.nickname, "headimg", "", "goldmoney", gold(user)));
        List<Object> tasklist = new ArrayList<>();
        for (String[] task : AD_TASKS) {
            int left = adLeft(call, user, task);
            if (left > 0) {
                tasklist.add(Reply.map("title", task[1] + "(" + left + "次)", "btype", 6, "imgurl", "", "onlink", task[0]));
            }
        }
        tasklist.add(Reply.map("title", "邀请好友", "btype", 5, "imgurl", "", "onlink", "act_invite"));
        tasklist.add(Reply.map("title", "做任务赚钱", "btype", 4, "imgurl", "", "onlink", ""));
        List<Object> hotgames = new ArrayList<>();
        for (int i = 0; i < GAMES.length; i++) {
            String[] game = GAMES[i];
            hotgames.add(Reply.map("game_id", game[0], "game_name", game[1], "game_icon_url", "",
                    "game_icon_url_square", "", "bgimg", "", "type", "h5", "slogan", game[2],
                    "playnum", String.valueOf(1000 + call.state().users().size() * 7 + i * 131),
                    "type_tag", new ArrayList<>(), "extend", Reply.map("game_icon_url_open", ""),
                    "h5Game", Reply.map("h5_game_url", "", "gameLoadingImg", "")));
        }
        return Reply.ok(Reply.map("info", info, "tasklist", tasklist, "hotgames", hotgames,
                "banner", new ArrayList<>(), "list", new ArrayList<>()));
    }

    /**
     * HomePageDialogData: the welcome text box (ftype 2) until the user closes or follows it
     * (Index_Activity_FloatDo); then data without items.
     */
    private Object homeFloat(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Map<String, Object> data = new LinkedHashMap<>();
        if (!home(call).floatsDone.contains(user.userid + "/" + WELCOME_FLOAT)) {
            List<Object> items = new ArrayList<>();
            items.add(Reply.map("aid", WELCOME_FLOAT, "imgurl", "", "click", "work.activity.JoinWorkActivity",
                    "ctype", 99, "title", "欢迎，" + user.nickname,
                    "content", "完成任务、看视频都能赚金币，现有金币" + gold(user) + "个。", "ftype", 2));
            data.put("items", items);
        }
        return Reply.ok(data);
    }

    /**
     * A pop-up closed (doType 2) or followed (doType 1): it is not shown again.
     */
    private Object floatDo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        home(call).floatsDone.add(user.userid + "/" + call.param("aid"));
        return Reply.ok();
    }

    /**
     * VideoPicData: the ad task of "taskid" with the rewards left today (takenum); status 1 when
     * none are left, 2 for an unknown task.
     */
    private Object taskInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String[] task = adTask(call.param("taskid"));
        if (task == null) {
            return Reply.fail(2, "任务不存在");
        }
        int left = adLeft(call, user, task);
        if (left <= 0) {
            return Reply.fail(USED_UP, "今日次数已用完，明天再来吧");
        }
        List<Object> items = new ArrayList<>();
        items.add(Reply.map("title", task[1], "videocodeid", "", "takenum", left, "distime", 3, "status", 0,
                "type", Integer.parseInt(task[2]), "videotype", 0, "taskid", task[0]));
        return Reply.ok(Reply.map("items", items));
    }

    /**
     * HomeAwardData: the reward of one watched ad (gold), added to the balance.
     */
    private Object takeTask(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String[] task = adTask(call.param("taskid"));
        if (task == null) {
            return Reply.fail(2, "任务不存在");
        }
        if (adLeft(call, user, task) <= 0) {
            return Reply.fail(USED_UP, "今日次数已用完，明天再来吧");
        }
        home(call).adTaken.merge(user.userid + "/" + today() + "/" + task[0], 1, Integer::sum);
        long fen = Long.parseLong(task[4]);
        call.state().move(user, fen, task[1]);
        List<Object> items = new ArrayList<>();
        items.add(Reply.map("awardmoney", String.valueOf(fen * GOLD_PER_FEN)));
        return Reply.ok(Reply.map("items", items));
    }

    /**
     * UserGoldsBean: data.gold, the user's gold.
     */
    private Object userGolds(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        return Reply.ok(Reply.map("gold", String.valueOf(gold(user))));
    }

    /**
     * CodeData: the uploaded picture ("headimg", the name MyCenter_GetHeadImg gave it) confirmed
     * as the user's avatar; status 2 without a name.
     */
    private Object checkHead(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (call.param("headimg").trim().isEmpty()) {
            return Reply.fail(2, "请先上传头像");
        }
        return Reply.ok().msg("头像已更新");
    }

    /**
     * The mini game centre: the home tab reads data.sj_games (game.GameCenterBean); the game list
     * screen reads the lists beside status (game.data.GameCenterBean). Both carry the same games.
     */
    private Object gameCenter(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> games = new ArrayList<>();
        for (int i = 0; i < GAMES.length; i++) {
            String[] game = GAMES[i];
            games.add(Reply.map("gamename", game[1], "money", game[2], "type", 0, "ishot", i < 2 ? 1 : 0,
                    "isnew", i >= GAMES.length - 2 ? 1 : 0, "bannerurl", "", "imgurl", "", "linkurl", "",
                    "gameid", game[0], "jumpurl", "", "dlevel", 0, "score", 5 - i % 3, "ranks", i + 1,
                    "currentnum", 100 + i * 17));
        }
        List<Object> tablist = new ArrayList<>();
        String[] tabs = {"推荐", "休闲", "益智"};
        for (int i = 0; i < tabs.length; i++) {
            tablist.add(Reply.map("name", tabs[i], "ordernum", i + 1));
        }
        return Reply.ok(Reply.map("sj_games", games))
                .with("tablist", tablist).with("banner", new ArrayList<>()).with("msglist", new ArrayList<>())
                .with("hot_games", games).with("cb_games", new ArrayList<>()).with("sj_games", games)
                .with("new_games", games.subList(GAMES.length - 2, GAMES.length)).with("others", new ArrayList<>());
    }

    // ---------------------------------------------------------------------------------------
    // discover (fragment.FindCentreFragment, findcenter.FindItemFragment)

    /**
     * FindCenterTabBean: data.classifylist [the task kinds], data.uinfo [the players of all tasks
     * (totalnum) and what they were paid (totalaward, yuan)].
     */
    private Object discoverIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> classify = new ArrayList<>();
        String[] kinds = {"游戏", "应用", "棋牌", "高额"};
        for (int i = 0; i < kinds.length; i++) {
            classify.add(Reply.map("id", i + 1, "name", kinds[i]));
        }
        WorkPaths.WorkState work = WorkPaths.work(call);
        int players = 0;
        long paid = 0;
        for (WorkPaths.Mine mine : work.mine.values()) {
            if (!mine.tasks.isEmpty()) {
                players++;
            }
            for (WorkPaths.Progress progress : mine.tasks.values()) {
                for (long[] payment : progress.payments) {
                    paid += payment[1];
                }
            }
        }
        List<Object> uinfo = new ArrayList<>();
        uinfo.add(Reply.map("totalnum", players, "totalaward", WorkPaths.yuanOfFen(paid)));
        return Reply.ok(Reply.map("classifylist", classify, "uinfo", uinfo));
    }

    /**
     * FindListBean: data.indexlist, one page (pageno, pagesize) of the open tasks of the kind
     * "adtype" (1 to 4), with the latest player of each.
     */
    private Object discoverList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int stype = call.intParam("adtype", 0);
        List<WorkPaths.Task> tasks = openTasks(call, user, "0", stype);
        List<Object> items = new ArrayList<>();
        for (WorkPaths.Task task : call.page(tasks)) {
            Map<String, Object> item = taskItem(call, user, task);
            item.put("click", "");
            item.put("events", task.steps.size() + "个步骤");
            item.put("headimg", "");
            item.put("times", task.remainday + "天后结束");
            items.add(item);
        }
        return Reply.ok(Reply.map("indexlist", items));
    }

    // ---------------------------------------------------------------------------------------
    // the Kotlin main screen's mine tab (fragment.NewMyFragment)

    /**
     * MineBaseBean: data.userinfo [the user: gold, money in yuan, unread messages], data.bannerlist
     * [none].
     */
    private Object myCenterIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int unread = 0;
        for (Map<String, Object> message : messages(call, user, 99)) {
            unread += (Integer) message.get("noticecnt");
        }
        boolean wechat = MyCenterPaths.wechatBound(call.state(), user);
        List<Object> userinfo = new ArrayList<>();
        userinfo.add(Reply.map("chatname", wechat ? user.nickname : "", "goldmoney", gold(user), "headimg", "",
                "money", user.coins() / (double) WorkPaths.FEN_PER_YUAN, "nickname", user.nickname,
                "inviteurl", call.serverUrl() + "/invite?u=" + user.userid, "infocnt", unread, "isvalid", 1,
                "chatstatus", wechat ? 1 : 0, "visitortype", 0, "mobilestatus", 1, "mobileno", user.phone,
                "userid", user.userid));
        return Reply.ok(Reply.map("userinfo", userinfo, "bannerlist", new ArrayList<>()));
    }

    // ---------------------------------------------------------------------------------------
    // task tabs (fragment.work.*, fragment.money.*)

    /**
     * WorkListBean: the open tasks of kind "stype" (-5 or missing: all) in the list that adtype
     * reads (0 hotrecommend, 1 fastlist, 2 and 3 depthlist, 4 newlist, newest first).
     */
    private Object tabAdListNew(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String adtype = call.param("adtype");
        int stype = Math.max(0, call.intParam("stype", 0));
        List<Object> items = new ArrayList<>();
        for (WorkPaths.Task task : openTasks(call, user, adtype, stype)) {
            items.add(taskItem(call, user, task));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("position", 0);
        data.put("hotrecommend", "0".equals(adtype) ? items : new ArrayList<>());
        data.put("depthlist", "2".equals(adtype) || "3".equals(adtype) ? items : new ArrayList<>());
        data.put("newlist", "4".equals(adtype) ? items : new ArrayList<>());
        data.put("fastlist", "1".equals(adtype) ? items : new ArrayList<>());
        data.put("adbanner", new ArrayList<>());
        return Reply.ok(data);
    }

    /**
     * MineWorkData: admine [how many tasks the user plays now (joined, not finished)].
     */
    private Object mineAdNum(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int playing = 0;
        for (WorkPaths.Progress progress : WorkPaths.work(call).mine(user).tasks.values()) {
            if (progress.completed == 0 && !progress.hidden) {
                playing++;
            }
        }
        List<Object> admine = new ArrayList<>();
        admine.add(Reply.map("headimgs", "", "playnum", playing));
        return Reply.ok().with("admine", admine);
    }

    // ---------------------------------------------------------------------------------------
    // the new user's home page (fragment.newfirst.NewPeopleHomeFragment, OtherTaskFragment)

    static Map<String, Object> withdrawInfo(User user) {
        long gold = gold(user);
        // A first withdrawal needs 0.3 yuan (3000 gold).
        long need = 30 * GOLD_PER_FEN;
        String tips = gold >= need ? "可提现" + WorkPaths.yuanOfFen(user.coins()) + "元" : "再赚" + (need - gold) + "金币可提现";
        return Reply.map("hasnum", gold >= need ? 1 : 0, "totalnum", 1, "goldmoney", gold, "tips", tips,
                "chatstatus", 0, "isuser", 1, "totalmoney", WorkPaths.yuanOfFen(user.coins()));
    }

    static Map<String, Object> supperad(Call call, User user, WorkPaths.Task task, int rn) {
        Map<String, Object> item = taskItem(call, user, task);
        item.put("rn", rn);
        item.put("tips", task.steps.size() + "步完成");
        return item;
    }

    /**
     * NewPeopleHomeBean, its lists beside status: withdraw [the balance], myfunction [the
     * shortcuts], mymsg [the latest balance movements], hotactivity [pages of the app],
     * supperadlist [the first page of the open tasks], tradelist [none], tablist [the task kinds],
     * addynamic [the latest players of tasks], userinfo [the user].
     */
    private Object newHomeIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Reply reply = Reply.ok();
        List<Object> withdraw = new ArrayList<>();
        withdraw.add(withdrawInfo(user));
        reply.with("withdraw", withdraw);

        List<Object> functions = new ArrayList<>();
        functions.add(Reply.map("fid", 3, "fname", "赚钱任务", "imgurl", "", "ftipmsg", "", "click", "", "mid", 1301));
        functions.add(Reply.map("fid", 4, "fname", "我的邀请", "imgurl", "", "ftipmsg", "", "click", "", "mid", 1302));
        functions.add(Reply.map("fid", 7, "fname", "早起打卡", "imgurl", "", "ftipmsg", "", "click", "", "mid", 1303));
        functions.add(Reply.map("fid", 9, "fname", "数字猜猜", "imgurl", "", "ftipmsg", "",
                "click", "lucky28.activity.Lucky28Activity", "mid", 1304));
        for (Object function : functions) {
            Map<String, Object> map = (Map<String, Object>) function;
            map.put("imgwidth", 0);
            map.put("imgheight", 0);
            map.put("vid", 0);
            map.put("looktime", 0);
            map.put("ismaxnum", 0);
            map.put("toastm", "");
        }
        reply.with("myfunction", functions);
        reply.with("mymsg", messages(call, user, 5));

        List<Object> hot = new ArrayList<>();
        for (String[] page : HOT_PAGES) {
            hot.add(Reply.map("click", page[1], "imgurl", "", "ctype", 99, "name", page[0]));
        }
        reply.with("hotactivity", hot);

        List<WorkPaths.Task> tasks = openTasks(call, user, "0", 0);
        List<Object> supper = new ArrayList<>();
        List<WorkPaths.Task> first = tasks.subList(0, Math.min(4, tasks.size()));
        for (int i = 0; i < first.size(); i++) {
            supper.add(supperad(call, user, first.get(i), i + 1));
        }
        reply.with("supperadlist", supper);
        reply.with("tradelist", new ArrayList<>());

        List<Object> tabs = new ArrayList<>();
        String[] kinds = {"游戏", "应用", "棋牌", "高额"};
        for (int i = 0; i < kinds.length; i++) {
            tabs.add(Reply.map("stype", i + 1, "typename", kinds[i]));
        }
        reply.with("tablist", tabs);

        List<Object> dynamic = new ArrayList<>();
        WorkPaths.WorkState work = WorkPaths.work(call);
        for (Map.Entry<Long, WorkPaths.Mine> entry : work.mine.entrySet()) {
            User player = call.state().user(entry.getKey());
            for (Map.Entry<Integer, WorkPaths.Progress> task : entry.getValue().tasks.entrySet()) {
                WorkPaths.Task one = work.task(task.getKey());
                if (player != null && one != null && dynamic.size() < 10) {
                    dynamic.add(Reply.map("headimg", "", "descript", player.nickname + " 正在玩 " + one.adname));
                }
            }
        }
        reply.with("addynamic", dynamic);

        List<Object> userinfo = new ArrayList<>();
        userinfo.add(Reply.map("headimg", "", "headclick", "", "headctype", 0, "floatimg", "", "floatclick", "",
                "floatctype", 0, "isnew", user.ledger().isEmpty() ? 1 : 0, "backimg", "", "backclick", "",
                "backctype", 0, "backcolor", "#FFFFFF", "headwidth", 0, "headheight", 0, "chatstatus", 0));
        reply.with("userinfo", userinfo);
        reply.with("ulist", new ArrayList<>());
        reply.with("yyfun", new ArrayList<>());
        return reply;
    }

    /**
     * HomeRefreshData: withdraw [the balance], dbinfo [none].
     */
    private Object newHomeFlush(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> withdraw = new ArrayList<>();
        withdraw.add(withdrawInfo(user));
        return Reply.ok().with("withdraw", withdraw).with("dbinfo", new ArrayList<>());
    }

    /**
     * NewPeopleChangeBean: tabadlist, the page "pageno" (pagesize tasks, 4 when not sent) of the
     * open tasks, starting again after the last page.
     */
    private Object adChange(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<WorkPaths.Task> page = cyclicPage(call, openTasks(call, user, "0", 0), 4);
        List<Object> items = new ArrayList<>();
        for (int i = 0; i < page.size(); i++) {
            items.add(supperad(call, user, page.get(i), i + 1));
        }
        return Reply.ok().with("tabadlist", items);
    }

    /**
     * NewPeopleWorkDialogBean for the task "adid": isfloat 1 (a reminder) when the user still
     * plays another task, which it names (oldadid, oldapptemplate); 0 otherwise. Status 2 for a
     * task that is not in the catalogue.
     */
    private Object adFloat(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkPaths.WorkState work = WorkPaths.work(call);
        WorkPaths.Task task = work.task(call.longParam("adid"));
        if (task == null) {
            return Reply.fail(WorkPaths.NO_TASK, "任务不存在");
        }
        WorkPaths.Task playing = null;
        for (Map.Entry<Integer, WorkPaths.Progress> entry : work.mine(user).tasks.entrySet()) {
            WorkPaths.Progress progress = entry.getValue();
            if (entry.getKey() != task.adid && progress.completed == 0 && !progress.hidden) {
                playing = work.task(entry.getKey());
            }
        }
        Reply reply = Reply.ok().with("adid", task.adid).with("imgurl", "").with("btnname", "去试玩")
                .with("title", task.adname);
        if (playing != null && call.path.toLowerCase(Locale.ROOT).contains("nb_indexadfloat")) {
            return reply.with("isfloat", 1).with("oldadid", playing.adid).with("oldapptemplate", playing.apptemplate)
                    .with("content", "你还有任务<font color='#FE6040'>" + playing.adname + "</font>没有完成，先去完成它吧");
        }
        return reply.with("isfloat", 0).with("oldadid", 0).with("oldapptemplate", 0).with("content", task.intro);
    }

    /**
     * HomeTabAdBean: adlist, the open tasks of kind "stype".
     */
    private Object tabAdList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> items = new ArrayList<>();
        for (WorkPaths.Task task : openTasks(call, user, "0", call.intParam("stype", 0))) {
            items.add(taskItem(call, user, task));
        }
        return Reply.ok().with("adlist", items);
    }

    /**
     * A message marked read ("mid").
     */
    private Object readMessage(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        home(call).read.add(user.userid + "/" + call.param("mid"));
        return Reply.ok(Reply.map("items", new ArrayList<>(), "adlist", new ArrayList<>()));
    }

    // ---------------------------------------------------------------------------------------
    // the play hall (fragment.newplay.PeopleFunFragment)

    /**
     * PeopleFunBean: data.userinfo [the user's eggs and cash box], data.mycoin [shortcuts],
     * data.hotgoldgame [the mini games], data.eggsexport [where eggs are spent], data.awardlist
     * [the latest balance movements of all users], the other lists empty.
     */
    private Object entertainIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Map<String, Object> userinfo = Reply.map("goldeggs", gold(user), "cashbox", user.coins(),
                "mobileno", user.phone, "mobilestatus", 1, "issetcashpsw", 0, "dbclick", "", "guideclick", "",
                "mhclick", "");
        List<Object> mycoin = new ArrayList<>();
        for (int i = 0; i < HOT_PAGES.length; i++) {
            mycoin.add(Reply.map("mid", 1101 + i, "fname", HOT_PAGES[i][0], "imgurl", "", "click", HOT_PAGES[i][1]));
        }
        List<Object> games = new ArrayList<>();
        for (int i = 0; i < GAMES.length; i++) {
            games.add(Reply.map("title", GAMES[i][1], "des", GAMES[i][2], "imgurl", "", "tipimgurl", "",
                    "userclick", "game.GameActivity", "buryPoint", 1201 + i));
        }
        List<Object> spend = new ArrayList<>();
        spend.add(Reply.map("imgurl", "", "userclick", "change.activity.ExchangeFirstPageActivity", "buryPoint", 1161));
        spend.add(Reply.map("imgurl", "", "userclick", "game.BreakEggGameActivity", "buryPoint", 1163));
        List<Object> awards = new ArrayList<>();
        for (User one : call.state().users()) {
            for (User.Entry entry : one.ledger()) {
                if (entry.amount > 0 && awards.size() < 20) {
                    awards.add(Reply.map("headimg", "", "nickname", one.nickname, "isred", 0,
                            "rednum", String.valueOf(entry.amount * GOLD_PER_FEN), "des", entry.reason));
                }
            }
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("userinfo", userinfo);
        data.put("dbfull", new ArrayList<>());
        data.put("mycoin", mycoin);
        data.put("hotgoldgame", games);
        data.put("dbcarousel", new ArrayList<>());
        data.put("eggsexport", spend);
        data.put("dblist", new ArrayList<>());
        data.put("mhlist", new ArrayList<>());
        data.put("awardlist", awards);
        return Reply.ok(data);
    }

    /**
     * UserEggsBean: activityFloat [the new user's gift while it is not taken].
     */
    private Object entertainFloat(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> floats = new ArrayList<>();
        if (!home(call).gifted.contains(user.userid)) {
            floats.add(Reply.map("aid", 2, "imgurl", "", "click", "", "width", 300, "height", 400));
        }
        return Reply.ok().with("activityFloat", floats);
    }

    /**
     * NewPeopleEggDialogBean: ctype 1 (the welfare pop-up) while the new user's gift is not
     * taken, else ctype 4 (a toast) with the balance.
     */
    private Object getEggsDialog(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (!home(call).gifted.contains(user.userid)) {
            return Reply.ok().with("ctype", 1).with("title", "新人福利")
                    .with("content", String.valueOf(NEW_USER_GIFT_FEN * GOLD_PER_FEN))
                    .with("descript", "金币可直接提现").with("btnname", "立即领取").with("click", "");
        }
        return Reply.ok().with("ctype", 4).with("title", "").with("content", "你已有" + gold(user) + "金币")
                .with("descript", "").with("btnname", "").with("click", "");
    }

    /**
     * GetMoneyData: the new user's gift (once), added to the balance; status 1 afterwards.
     */
    private Object newUserGetEggs(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (!home(call).gifted.add(user.userid)) {
            return Reply.fail(USED_UP, "已领取");
        }
        call.state().move(user, NEW_USER_GIFT_FEN, "新人福利");
        return Reply.ok().with("imgurl", "").with("type", 0).with("click", "")
                .with("goldeggs", NEW_USER_GIFT_FEN * GOLD_PER_FEN);
    }

    // ---------------------------------------------------------------------------------------
    // the welfare page (fragment.welfare.NewWelfareFragment)

    /**
     * Growth: the fen the user earned (rewards, not spending).
     */
    static long growth(User user) {
        long earned = 0;
        for (User.Entry entry : user.ledger()) {
            if (entry.amount > 0) {
                earned += entry.amount;
            }
        }
        return earned;
    }

    /**
     * Badges: one for each reward the user earned (not counting rewards bought with badges),
     * less those spent.
     */
    static long badges(Call call, User user) {
        long earned = 0;
        for (User.Entry entry : user.ledger()) {
            if (entry.amount > 0 && !entry.reason.startsWith(EXCHANGE_REASON)) {
                earned++;
            }
        }
        Long spent = home(call).badgesSpent.get(user.userid);
        return earned - (spent == null ? 0 : spent);
    }

    static Map<String, Object> rewardItem(String[] reward, long badge) {
        long need = Long.parseLong(reward[3]);
        return Reply.map("id", Integer.parseInt(reward[0]), "imgpath", "", "rewardname", reward[2], "needbadge", need,
                "remark", "", "state", badge >= need ? 1 : 0, "badge", need, "vipbadge", need, "xtitle", reward[2],
                "xtitle1", need + "徽章", "memo", "", "type", Integer.parseInt(reward[1]),
                "showNeedbadge", need + "徽章", "showBtn", badge >= need ? "兑换" : "徽章不足", "num", 1, "img", "", "imgqy", "");
    }

    /**
     * NewWelfareData: info [badges, growth and the next level's growth], xf and hb [the red
     * packets], jd [the gold eggs], the other lists empty.
     */
    private Object welfareInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long badge = badges(call, user);
        long growth = growth(user);
        long next = LEVELS[LEVELS.length - 1];
        for (long level : LEVELS) {
            if (growth < level) {
                next = level;
                break;
            }
        }
        List<Object> info = new ArrayList<>();
        info.add(Reply.map("adclick", "", "adctype", 0, "adimg", "", "adname", "", "badge", badge, "bjtip", 0,
                "dbclick", "", "dbctype", 0, "dbimg", "", "dbname", "", "gzurl", call.serverUrl() + "/rule/level",
                "hdclick", "", "hdctype", 0, "hdimg", "", "imgurl", "", "nextnum", next, "num", growth, "sjtip", 0,
                "titlehb", "红包福利", "titlejd", "金蛋福利", "titlexf", "红包福利"));
        List<Object> packets = new ArrayList<>();
        List<Object> eggs = new ArrayList<>();
        for (String[] reward : REWARDS) {
            ("1".equals(reward[1]) ? packets : eggs).add(rewardItem(reward, badge));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("info", info);
        data.put("banner", new ArrayList<>());
        data.put("bubble", new ArrayList<>());
        data.put("hb", packets);
        data.put("xf", packets);
        data.put("jd", eggs);
        data.put("sj", new ArrayList<>());
        data.put("bj", new ArrayList<>());
        data.put("sjlist", new ArrayList<>());
        data.put("bjlist", new ArrayList<>());
        return Reply.ok(data);
    }

    /**
     * WorkListData: data.rw, the ways to earn badges (pages of the app), state 1 for those the
     * user has done (a task joined, an ad reward taken today).
     */
    private Object welfareTasks(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        boolean joined = !WorkPaths.work(call).mine(user).tasks.isEmpty();
        boolean watched = adLeft(call, user, AD_TASKS[0]) < Integer.parseInt(AD_TASKS[0][3]);
        List<Object> rw = new ArrayList<>();
        rw.add(Reply.map("ctype", 99, "img", "", "memo", "完成一个任务得1徽章", "state", joined ? 1 : 0,
                "title", "做任务", "url", "work.activity.JoinWorkActivity", "showBtn", joined ? "已完成" : "去完成",
                "btitle", "+1徽章", "bid", 1401));
        rw.add(Reply.map("ctype", 99, "img", "", "memo", "看一次视频得1徽章", "state", watched ? 1 : 0,
                "title", "看视频", "url", "game.GameActivity", "showBtn", watched ? "已完成" : "去完成",
                "btitle", "+1徽章", "bid", 1402));
        return Reply.ok(Reply.map("rw", rw));
    }

    /**
     * The VIP offer before a red packet is exchanged: the stand-in has no VIP users, so every
     * user is offered it (status 0 with the offer's text).
     */
    private Object vipTip(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().msg("开通星选VIP，兑换红包只需更少徽章");
    }

    /**
     * ExchangeResultBean: "num" of the reward "rewardid" for its badges; the reward is added to
     * the balance. Status 3 when the badges do not reach, 2 for an unknown reward.
     */
    private Object exchangeReward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String[] reward = null;
        for (String[] one : REWARDS) {
            if (one[0].equals(call.param("rewardid"))) {
                reward = one;
            }
        }
        if (reward == null) {
            return Reply.fail(2, "奖品不存在");
        }
        long num = Math.max(1, call.longParam("num"));
        long need = Long.parseLong(reward[3]) * num;
        if (badges(call, user) < need) {
            return Reply.fail(TOO_FEW_BADGES, "徽章不足");
        }
        home(call).badgesSpent.merge(user.userid, need, Long::sum);
        call.state().move(user, Long.parseLong(reward[4]) * num, EXCHANGE_REASON + reward[2]);
        return Reply.ok(Reply.map("rewardname", reward[2], "num", num, "badge", badges(call, user)));
    }

    // ---------------------------------------------------------------------------------------
    // the Java mine page (fragment.mine.NewMyFragment)

    /**
     * SignShareData: the first share's award (once), added to the balance; status 1 afterwards.
     */
    private Object firstShareAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (!home(call).shared.add(user.userid)) {
            return Reply.fail(USED_UP, "已领取");
        }
        call.state().move(user, SHARE_AWARD_FEN, "首次分享");
        return Reply.ok(Reply.map("sharemoney", WorkPaths.yuanOfFen(SHARE_AWARD_FEN)));
    }

    /**
     * OpenNoticeData: items [pushfloat 1, the guide to turning notices on, until the user has read
     * a message].
     */
    private Object pushFloat(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        boolean readAny = false;
        for (String read : home(call).read) {
            readAny |= read.startsWith(user.userid + "/");
        }
        List<Object> items = new ArrayList<>();
        items.add(Reply.map("pushfloat", readAny ? 0 : 1));
        return Reply.ok().with("items", items);
    }

    /**
     * MyCenterDialogData: the personal page's pop-up; the stand-in has none to show (data
     * without items).
     */
    private Object myCenterActivity(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        return Reply.ok(Reply.map("items", new ArrayList<>()));
    }

    /**
     * WbWSdkData: token [a token for the partner page, made from the user's sign-in token].
     */
    private Object thirdToken(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Object> token = new ArrayList<>();
        token.add(Reply.map("token", Integer.toHexString((user.userid + "/" + user.token).hashCode())));
        return Reply.ok().with("token", token);
    }

    /**
     * CallBackBean: the reward of one ad watched to its end, added to the balance, counted against
     * the ad task's rewards of the day (status 1 when none are left): item [gold, newgold (the
     * balance in gold), img, tname, click].
     */
    private Object adAward(Call call, String taskid) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String[] task = adTask(taskid);
        if (adLeft(call, user, task) <= 0) {
            return Reply.fail(USED_UP, "今日次数已用完，明天再来吧");
        }
        home(call).adTaken.merge(user.userid + "/" + today() + "/" + task[0], 1, Integer::sum);
        long fen = Long.parseLong(task[4]);
        call.state().move(user, fen, task[1]);
        List<Object> item = new ArrayList<>();
        item.add(Reply.map("gold", String.valueOf(fen * GOLD_PER_FEN), "newgold", String.valueOf(gold(user)),
                "img", "", "tname", task[1], "click", ""));
        return Reply.ok().with("item", item);
    }

    /**
     * The picture ad's reward (the home page's picture task).
     */
    private Object imgAdAward(Call call) {
        return adAward(call, AD_TASKS[1][0]);
    }

    /**
     * The video ad's reward (the home page's video task); "vid" names the video.
     */
    private Object dayVideoAward(Call call) {
        return adAward(call, AD_TASKS[0][0]);
    }

    /**
     * The new user's task "open the withdrawal page" done; nothing else in the reply.
     */
    private Object updateNewTask(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        home(call).newTaskDone.add(user.userid);
        return Reply.ok();
    }

    /**
     * An ad click recorded; nothing else in the reply.
     */
    private Object recordClick(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        home(call).clicks.merge(user.userid, 1, Integer::sum);
        return Reply.ok();
    }
}
