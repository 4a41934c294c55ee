// Stands in for the app's backend (its /IFS/... server): the paths of the task screens (work/*).
package backend;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * The tasks that earn money: the task lists and their tabs, a task's detail (trial-play tasks,
 * apptemplate 1 and 18, and tasks with proof to hand in, apptemplate 10 and 13), joining a task,
 * playing it, handing in its proof (text and pictures), the rewards, the joined and the finished
 * tasks, the search, the previews and the rankings.
 * <p>
 * The tasks form a fixed catalogue made when the stand-in first needs it; what each user did with
 * them (joined, steps played, steps paid, proof handed in, hidden, followed) is kept per user. A
 * reward moves the user's balance through {@link State#move(User, long, String)}, counted in
 * {@link #FEN_PER_YUAN} units per yuan (the app shows amounts in yuan).
 * <p>
 * A trial-play task is played in steps: starting it (tad_Depth_ADClick, dotype 1) joins it,
 * opening the app (dotype 2) and each play report while it runs (tad_Monitor_AdAward) finish its
 * next step; TG_Depth_ADAward pays the steps finished and not yet paid. A proof task is taken
 * (tad_CPA_ADReceived), then its answers are handed in (tad_CPA_SubAnswer): complete answers are
 * recorded and paid at once, incomplete ones are refused with the reason.
 */
public class WorkPaths implements Paths {

    /**
     * Balance units per yuan: User.coins counts fen.
     */
    static final long FEN_PER_YUAN = 100;

    static final int CPL = 1;
    static final int CPL_H5 = 18;
    static final int CPA_COUNTDOWN = 10;
    static final int CPA = 13;
    /**
     * Time a countdown task gives from its taking (seconds).
     */
    static final long COUNTDOWN_SECONDS = 30 * 60;

    /**
     * Status answered when the request names no task of the catalogue.
     */
    static final int NO_TASK = 2;
    /**
     * Status answered when the action does not fit the task's state (nothing to pay, not joined,
     * incomplete proof).
     */
    static final int REFUSED = 1;

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/AdRetrieval/AR_Tab_Tablist.ashx", this::tabList);
        backend.on("/IFS/Promotion/TG_Tab_AdList.ashx", this::adList);
        backend.on("/IFS/Activity/GamePlay/act_ActivityFloat.ashx", this::activityFloat);
        backend.on("/IFS/AdRetrieval/AR_AdActivityFloat.ashx", this::adActivityFloat);
        backend.on("/IFS/AdRetrieval/AR_PopularRecomm.ashx", this::popular);
        backend.on("/IFS/AdRetrieval/AR_KeywordRetrieval.ashx", TaskWebPaths.alsoUnderData(this::keywordSearch));
        backend.on("/IFS/AdRetrieval/AR_InsertRetHistory.ashx", this::insertHistory);
        backend.on("/IFS/AdRetrieval/AR_Adinfo_Older.ashx", TaskWebPaths.alsoUnderData(this::cplDetail));
        backend.on("/IFS/AdRetrieval/AR_Adinfo_Newer.ashx", this::newerDetail);
        backend.on("/IFS/TryAD/tad_Depth_ADClick.ashx", this::adClick);
        backend.on("/IFS/TryAD/tad_Monitor_AdAward.ashx", this::monitor);
        backend.on("/IFS/TryAD/tad_Limit_Deviceid.ashx", this::limitDevice);
        backend.on("/IFS/Promotion/TG_Depth_ADAward.ashx", this::adAward);
        backend.on("/IFS/TryAD/tad_Depth_AwardMoney.ashx", TaskWebPaths.alsoUnderData(this::awardMoney));
        backend.on("/IFS/AdRetrieval/AR_AdAttention.ashx", this::attention);
        backend.on("/IFS/AdRetrieval/AR_OfflineAdList.ashx", this::offlineList);
        backend.on("/IFS/AdRetrieval/AR_MineAdlist.ashx", TaskWebPaths.alsoUnderData(this::mineList));
        backend.on("/IFS/AdRetrieval/AR_HiddenMineAd.ashx", call -> hide(call, true));
        backend.on("/IFS/AdRetrieval/AR_ReHiddenMineAd.ashx", call -> hide(call, false));
        backend.on("/IFS/AdRetrieval/AR_MineAd_BatchPrize.ashx", TaskWebPaths.alsoUnderData(this::batchPrize));
        backend.on("/IFS/AdRetrieval/AR_CompletedAdlist.ashx", TaskWebPaths.alsoUnderData(this::completedList));
        backend.on("/IFS/AdRetrieval/AR_AdSpaceList.ashx", TaskWebPaths.alsoUnderData(this::spaceList));
        backend.on("/IFS/TryAD/tad_Extra_RankHead.ashx", TaskWebPaths.alsoUnderData(this::rankHead));
        backend.on("/IFS/TryAD/tad_Extra_RankList.ashx", TaskWebPaths.alsoUnderData(this::rankList));
        backend.on("/IFS/TryAD/tad_Extra_List.ashx", this::extraList);
        backend.on("/IFS/TryAD/tad_Depth_ClockinFloat.ashx", this::clockinFloat);
        backend.on("/IFS/Activity/Shouchong/Act_SC_Dialog.ashx", this::firstChargeDialog);
        backend.on("/IFS/Activity/Shouchong/Act_SC_SetAward.ashx", this::firstChargeAward);
        backend.on("/IFS/TryAD/tad_CPA_ADInfo.ashx", TaskWebPaths.alsoUnderData(this::cpaDetail));
        backend.on("/IFS/TryAD/tad_CPA_ADReceived.ashx", this::cpaReceive);
        backend.on("/IFS/TryAD/tad_Fast_SubPicture.ashx", TaskWebPaths.alsoUnderData(this::subPicture));
        backend.on("/IFS/TryAD/tad_CPA_SubAnswer.ashx", this::subAnswer);
        backend.on("/IFS/TryAD/CPA/TAD_CPA_SubmitDialog.ashx", this::submitDialog);
        backend.on("/IFS/TryAD/tad_Cpa_UserOperation.ashx", this::userOperation);
        backend.on("/IFS/TryAD/tad_CPA_ADMonitor.ashx", this::userOperation);
        backend.on("/IFS/MyAccount/FastAd/FastAd_SetFastAdAward.ashx", this::fastAward);
        backend.on("/IFS/TryAD/tad_Recommend_ADInfo.ashx", this::recommendTask);
        backend.on("/sample/", this::sample);
        backend.on("/upload/", this::uploaded);
        backend.on("/download/", this::download);
    }

    // ---------------------------------------------------------------- the catalogue and the state

    /**
     * One step of a task: what to do and what it pays (yuan). For a proof task, atype says what is
     * handed in (1 nothing, 5 a text, 7 pictures) and note holds the hint or the sample pictures.
     */
    static class Step {
        final String event;
        final double money;
        final int atype;
        final String note;

        Step(String event, double money, int atype, String note) {
            this.event = event;
            this.money = money;
            this.atype = atype;
            this.note = note;
        }
    }

    /**
     * An award group of a task beside its steps (awardgroup 1): awardgroup 2 pays for what the user
     * spends in the task's app (消耗赠送), awardgroup 3 is an extra reward, extratype 4 a level
     * sprint whose steps are the levels (note: the level; the detail's extra tab and its ranking).
     */
    static class Group {
        final int awardgroup;
        final String groupname;
        final int extratype;
        final List<Step> steps = new ArrayList<>();

        Group(int awardgroup, String groupname, int extratype) {
            this.awardgroup = awardgroup;
            this.groupname = groupname;
            this.extratype = extratype;
        }
    }

    static class Task {
        final int adid;
        final String adname;
        final int apptemplate;
        final int stype;
        final String intro;
        final List<Step> steps = new ArrayList<>();
        final List<Group> groups = new ArrayList<>();
        final int remainday;
        final int baseAwardnum;
        final int stock;
        final boolean recommend;
        final boolean fresh;

        Task(int adid, String adname, int apptemplate, int stype, String intro, int remainday,
             int baseAwardnum, int stock, boolean recommend, boolean fresh) {
            this.adid = adid;
            this.adname = adname;
            this.apptemplate = apptemplate;
            this.stype = stype;
            this.intro = intro;
            this.remainday = remainday;
            this.baseAwardnum = baseAwardnum;
            this.stock = stock;
            this.recommend = recommend;
            this.fresh = fresh;
        }

        boolean isCpa() {
            return apptemplate == CPA || apptemplate == CPA_COUNTDOWN;
        }

        double total() {
            double sum = 0;
            for (Step step : steps) {
                sum += step.money;
            }
            return sum;
        }

        String pagename() {
            return "com.example.task" + adid;
        }

        Group group(int awardgroup) {
            for (Group group : groups) {
                if (group.awardgroup == awardgroup) {
                    return group;
                }
            }
            return null;
        }
    }

    /**
     * What one user did with one task.
     */
    static class Progress {
        final long joined = System.currentTimeMillis();
        int done;
        int paid;
        boolean hidden;
        long completed;
        final List<Proof> proofs = new ArrayList<>();
        /**
         * Per paid step: when it was paid and how much (fen), for the rankings.
         */
        final List<long[]> payments = new ArrayList<>();
    }

    /**
     * A proof handed in for a task: the texts and the pictures, each as sent.
     */
    static class Proof {
        final long time = System.currentTimeMillis();
        final List<String> texts;
        final List<String> pictures;

        Proof(List<String> texts, List<String> pictures) {
            this.texts = texts;
            this.pictures = pictures;
        }
    }

    static class Mine {
        final Map<Integer, Progress> tasks = new LinkedHashMap<>();
        final Set<Integer> followed = new LinkedHashSet<>();
        final List<String> searches = new ArrayList<>();
        final List<String> dialogAnswers = new ArrayList<>();
        final List<String> operations = new ArrayList<>();
    }

    /**
     * The work part's state: the catalogue, the tasks announced for tomorrow, each user's
     * progress and the pictures uploaded (by name, as uploaded).
     */
    static class WorkState {
        final List<Task> tasks = new ArrayList<>();
        final List<Task> tomorrow = new ArrayList<>();
        final Map<Long, Mine> mine = new HashMap<>();
        final Map<String, byte[]> pictures = new LinkedHashMap<>();

        WorkState() {
            String[] names = {"星海农场", "仙侠奇缘", "消除大作战", "三国策略", "钓鱼达人", "欢乐斗牌", "极速赛车", "宝石迷阵",
                    "萌宠乐园", "象棋大师", "海岛探险", "美食小镇", "答题王者", "记账助手", "天气速报", "步数宝",
                    "阅读时光", "短视频精选", "音乐随身听", "城市出行", "围棋入门", "麻将大厅", "塔防守卫", "跑酷英雄"};
            String[] kinds = {"游戏", "应用", "棋牌", "高额"};
            for (int i = 0; i < names.length; i++) {
                int adid = 20001 + i;
                int template = i == 10 ? CPL_H5 : i % 4 == 3 ? (i % 8 == 7 ? CPA_COUNTDOWN : CPA) : CPL;
                int stype = i % 4 + 1;
                Task task = new Task(adid, names[i], template, stype, kinds[stype - 1] + "·" + names[i] + "，完成步骤即得奖励",
                        30 - i, 120 + i * 37, 200 - i * 7, i % 3 == 0, i >= names.length - 6);
                double unit = 0.5 + (i % 5) * 0.3;
                if (task.isCpa()) {
                    task.steps.add(new Step("下载安装" + names[i] + "并打开", 0, 1, ""));
                    task.steps.add(new Step("填写你在" + names[i] + "注册的手机号", round(unit), 5, "请输入注册的手机号"));
                    task.steps.add(new Step("上传注册成功页面的截图", round(unit * 2), 7, ""));
                } else {
                    int count = 3 + i % 3;
                    for (int k = 0; k < count; k++) {
                        String event = k == 0 ? "下载注册并登录" + names[i] : "等级达到" + (k * 10) + "级";
                        task.steps.add(new Step(event, round(unit * (k + 1)), 0, ""));
                    }
                    if (i % 2 == 0) {
                        Group pay = new Group(2, "消耗赠送", 0);
                        Group sprint = new Group(3, "冲级奖励", 4);
                        for (int k = 1; k <= 2; k++) {
                            pay.steps.add(new Step("累计充值" + (k * 6) + "元", round(unit * k * 2), 0, ""));
                            sprint.steps.add(new Step("前" + (k * 50) + "名达到" + (k * 20) + "级", round(unit * k * 3), 0, String.valueOf(k * 20)));
                        }
                        task.groups.add(pay);
                        task.groups.add(sprint);
                    }
                }
                tasks.add(task);
            }
            String[] later = {"星辰之旅", "口袋农场", "趣味拼图"};
            for (int i = 0; i < later.length; i++) {
                Task task = new Task(29001 + i, later[i], CPL, 1, later[i] + "明日上线", 30, 0, 100, false, true);
                task.steps.add(new Step("下载注册并登录" + later[i], 1.5, 0, ""));
                tomorrow.add(task);
            }
        }

        Task task(long adid) {
            for (Task task : tasks) {
                if (task.adid == adid) {
                    return task;
                }
            }
            for (Task task : tomorrow) {
                if (task.adid == adid) {
                    return task;
                }
            }
            return null;
        }

        Mine mine(User user) {
            return mine.computeIfAbsent(user.userid, id -> new Mine());
        }

        int awardnum(Task task) {
            int paid = 0;
            for (Mine one : mine.values()) {
                Progress progress = one.tasks.get(task.adid);
                if (progress != null && progress.paid > 0) {
                    paid++;
                }
            }
            return task.baseAwardnum + paid;
        }
    }

    /**
     * The official account that pays to WeChat, as the task details name it: the stand-in has no
     * WeChat, so no user follows it (yhjjd "0").
     */
    static List<Map<String, Object>> vipcnInfo() {
        return java.util.Collections.singletonList(Reply.map("yhname", "官方公众号", "yhjjd", "0", "yhimg", "", "yhgzh", ""));
    }

    static WorkState work(Call call) {
        return call.state().of("work", WorkState::new);
    }

    static double round(double yuan) {
        return Math.round(yuan * 100) / 100.0;
    }

    static String yuan(double yuan) {
        return String.format(Locale.ROOT, "%.2f", round(yuan));
    }

    static String yuanOfFen(long fen) {
        return String.format(Locale.ROOT, "%.2f", fen / (double) FEN_PER_YUAN);
    }

    static long fen(double yuan) {
        return Math.round(yuan * FEN_PER_YUAN);
    }

    static String eggs(double yuan) {
        return String.valueOf(Math.round(yuan * 1000));
    }

    /**
     * Money the user earned from the task so far (yuan).
     */
    static double earned(Task task, Progress progress) {
        double sum = 0;
        for (int i = 0; progress != null && i < progress.paid && i < task.steps.size(); i++) {
            sum += task.steps.get(i).money;
        }
        return sum;
    }

    /**
     * Money finished and not yet paid (yuan).
     */
    static double pending(Task task, Progress progress) {
        double sum = 0;
        for (int i = progress == null ? 0 : progress.paid; progress != null && i < progress.done && i < task.steps.size(); i++) {
            sum += task.steps.get(i).money;
        }
        return sum;
    }

    /**
     * Pays the steps finished and not yet paid: moves the balance, and marks the task completed
     * once every step is paid. Returns the amount paid (yuan).
     */
    static double pay(Call call, User user, Task task, Progress progress) {
        double amount = pending(task, progress);
        if (amount > 0) {
            call.state().move(user, fen(amount), "任务奖励：" + task.adname);
            progress.payments.add(new long[]{System.currentTimeMillis(), fen(amount)});
        }
        progress.paid = progress.done;
        if (progress.paid >= task.steps.size() && progress.completed == 0) {
            progress.completed = System.currentTimeMillis();
        }
        return amount;
    }

    static Integer adidParam(Call call) {
        try {
            return Integer.parseInt(call.param("adid").trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    static List<Integer> adidsParam(Call call) {
        List<Integer> adids = new ArrayList<>();
        for (String part : call.param("adids").split(",")) {
            try {
                adids.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // an empty or broken entry names no task
            }
        }
        return adids;
    }

    // ---------------------------------------------------------------- lists and tabs

    /**
     * AR_Tab_Tablist: the tabs of a list (data.typelist {stype, typename}), and for the page head the
     * user's banner (userinfo, none), the small banners (banner, none) and the tasks joined
     * lately (recentlist, newest first).
     */
    private Object tabList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        List<Map<String, Object>> typelist = new ArrayList<>();
        typelist.add(Reply.map("stype", 0, "typename", "全部"));
        String[] kinds = {"游戏", "应用", "棋牌", "高额"};
        for (int i = 0; i < kinds.length; i++) {
            typelist.add(Reply.map("stype", i + 1, "typename", kinds[i]));
        }
        List<Map<String, Object>> recent = new ArrayList<>();
        List<Map.Entry<Integer, Progress>> joined = new ArrayList<>(work.mine(user).tasks.entrySet());
        joined.sort(Comparator.comparingLong((Map.Entry<Integer, Progress> e) -> e.getValue().joined).reversed());
        for (Map.Entry<Integer, Progress> entry : joined) {
            Task task = work.task(entry.getKey());
            if (task != null && recent.size() < 6) {
                recent.add(Reply.map("adid", task.adid, "adname", task.adname, "imgurl", "", "apptemplate", task.apptemplate));
            }
        }
        return Reply.ok().with("data", Reply.map("typelist", typelist))
                .with("userinfo", java.util.Collections.singletonList(Reply.map("bannerimg", "", "bannerclick", "")))
                .with("banner", new ArrayList<>())
                .with("recentlist", recent);
    }

    /**
     * The tasks of a list: adtype "4" newest first, "0" and the others by what they pay (most
     * first); stype (when sent and not 0) keeps one kind. Finished tasks and hidden ones are left
     * out.
     */
    static List<Task> listed(WorkState work, Mine mine, String adtype, int stype) {
        List<Task> tasks = new ArrayList<>();
        for (Task task : work.tasks) {
            Progress progress = mine.tasks.get(task.adid);
            if (progress != null && (progress.hidden || progress.completed > 0)) {
                continue;
            }
            if (stype > 0 && task.stype != stype) {
                continue;
            }
            tasks.add(task);
        }
        if ("4".equals(adtype)) {
            tasks.sort(Comparator.comparingInt((Task t) -> t.adid).reversed());
        } else {
            tasks.sort(Comparator.comparingDouble(Task::total).reversed().thenComparingInt(t -> t.adid));
        }
        return tasks;
    }

    /**
     * One task as the lists show it (MoneyInnerCommonBean, SearchData.ListBean and the like).
     */
    static Map<String, Object> listItem(WorkState work, Task task, Progress progress) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("adid", task.adid);
        item.put("adname", task.adname);
        item.put("intro", task.intro);
        item.put("imgurl", "");
        item.put("apptemplate", task.apptemplate);
        item.put("clicklink", "");
        item.put("dismoney", round(task.total()));
        item.put("showmoney", yuan(task.total()));
        item.put("btallmoney", yuan(task.total()));
        item.put("displayeggs", eggs(task.total()));
        item.put("goldeggs", eggs(task.total()));
        item.put("firstmoney", yuan(task.steps.get(0).money > 0 ? task.steps.get(0).money : task.steps.get(1).money));
        item.put("firsttitle", task.steps.get(0).event);
        item.put("event", task.steps.get(0).event);
        item.put("fastevent", task.isCpa() ? "提交审核即得奖励" : "");
        item.put("iswechat", 0);
        item.put("isexclusive", 0);
        item.put("isfastaward", task.isCpa() ? 1 : 0);
        item.put("awardnum", work.awardnum(task));
        item.put("remain", Math.max(0, task.stock - work.awardnum(task) + task.baseAwardnum));
        item.put("remainday", task.remainday);
        item.put("isnew", task.fresh ? 1 : 0);
        item.put("isrecommend", task.recommend ? 1 : 0);
        item.put("issubsidy", 0);
        item.put("iseasy", task.steps.size() <= 3 ? 1 : 0);
        item.put("ishighback", task.stype == 4 ? 1 : 0);
        item.put("iscjrank", 0);
        item.put("ishighrecharge", 0);
        item.put("highmsg", "");
        item.put("adrank1", 0);
        item.put("adrank2", 0);
        item.put("adrank3", 0);
        item.put("edition", "");
        item.put("ustatus", progress == null ? "1" : "2");
        item.put("status", 1);
        item.put("showorder", task.adid);
        return item;
    }

    /**
     * TG_Tab_AdList: one page (pageno, pagesize) of a list; adtype 2 and 3 read depthlist, the
     * others adlist. No banner row.
     */
    private Object adList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Mine mine = work.mine(user);
        String adtype = call.param("adtype");
        int stype = call.intParam("stype", 0);
        List<Map<String, Object>> items = new ArrayList<>();
        for (Task task : call.page(listed(work, mine, adtype, stype))) {
            items.add(listItem(work, task, mine.tasks.get(task.adid)));
        }
        Reply reply = Reply.ok().with("adbanner", new ArrayList<>()).with("position", 0);
        if ("2".equals(adtype) || "3".equals(adtype)) {
            return reply.with("depthlist", items).with("adlist", new ArrayList<>());
        }
        return reply.with("adlist", items).with("depthlist", new ArrayList<>());
    }

    /**
     * act_ActivityFloat: the floating activity picture of the make-money pages; there is no
     * activity running, so no picture.
     */
    private Object activityFloat(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("floatimg", "").with("floatclick", "").with("floatctype", 0)
                .with("imgwidth", 0).with("imgheight", 0);
    }

    /**
     * AR_AdActivityFloat: a task's floating picture; none.
     */
    private Object adActivityFloat(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("bid", 0).with("imgurl", "").with("click", "").with("ctype", 0)
                .with("imgwidth", 0).with("imgheight", 0);
    }

    // ---------------------------------------------------------------- search

    /**
     * AR_PopularRecomm: the six tasks most users were paid for.
     */
    private Object popular(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        List<Task> tasks = new ArrayList<>(work.tasks);
        tasks.sort(Comparator.comparingInt((Task t) -> work.awardnum(t)).reversed().thenComparingInt(t -> t.adid));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task task : tasks.subList(0, Math.min(6, tasks.size()))) {
            list.add(listItem(work, task, work.mine(user).tasks.get(task.adid)));
        }
        return Reply.ok().with("list", list).with("adbanner", new ArrayList<>());
    }

    /**
     * AR_KeywordRetrieval: the tasks whose name holds the keyword (none for an empty keyword).
     */
    private Object keywordSearch(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        String keyword = call.param("keyword").trim();
        List<Map<String, Object>> list = new ArrayList<>();
        if (!keyword.isEmpty()) {
            for (Task task : work.tasks) {
                if (task.adname.contains(keyword)) {
                    list.add(listItem(work, task, work.mine(user).tasks.get(task.adid)));
                }
            }
        }
        return Reply.ok().with("list", list).with("adbanner", new ArrayList<>());
    }

    /**
     * AR_InsertRetHistory: keeps what the user searched for (and the task opened from it).
     */
    private Object insertHistory(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String keyword = call.param("keyword").trim();
        if (!keyword.isEmpty()) {
            work(call).mine(user).searches.add(keyword + (call.param("adid").isEmpty() ? "" : " -> " + call.param("adid")));
        }
        return Reply.ok();
    }

    // ---------------------------------------------------------------- trial-play tasks

    static Map<String, Object> stepItem(Task task, Progress progress, int index) {
        int tasktype = progress == null || index >= progress.done ? 1 : index < progress.paid ? 3 : 2;
        return stepItem(task.steps.get(index), index, tasktype);
    }

    static Map<String, Object> stepItem(Step step, int index, int tasktype) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("rn", index + 1);
        item.put("eventList", java.util.Collections.singletonList(step.event));
        item.put("tasktitle", "");
        item.put("playmemo", "");
        item.put("awardmoney", yuan(step.money));
        item.put("awardeggs", eggs(step.money));
        item.put("showmoney", round(step.money));
        item.put("showeggs", eggs(step.money));
        item.put("goldmoney", yuan(step.money));
        item.put("redmoney", "0");
        item.put("tasktype", tasktype);
        item.put("status", tasktype == 1 ? 0 : 1);
        item.put("trystatus", tasktype == 1 ? 0 : 1);
        item.put("numcolor", 1);
        item.put("taskcolor", 0);
        item.put("moneycolor", 1);
        item.put("tagshow", "");
        item.put("hzshow", "");
        return item;
    }

    /**
     * A step of an award group (AdAwardListPay's elist, awardList1): not played here (tasktype 1).
     */
    static Map<String, Object> groupItem(Group group, int index) {
        Map<String, Object> item = stepItem(group.steps.get(index), index, 1);
        item.put("awardgroup", group.awardgroup);
        item.put("groupname", group.groupname);
        item.put("grouporderid", index + 1);
        return item;
    }

    static List<String> showMsg(Task task, Progress progress, User user) {
        List<String> lines = new ArrayList<>();
        lines.add("账号ID：" + user.userid);
        lines.add("已完成：" + progress.done + "/" + task.steps.size() + "步");
        lines.add("已获得：" + yuan(earned(task, progress)) + "元");
        lines.add("待领取：" + yuan(pending(task, progress)) + "元");
        return lines;
    }

    /**
     * AR_Adinfo_Older: a trial-play task for its detail page (HighWorkDetailData): ADInfo, the
     * steps (AdAwardList[0].elist), the start button (ButInfo) and the user's progress (uStatus 2
     * once joined, with showMsg).
     */
    private Object cplDetail(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Mine mine = work.mine(user);
        Progress progress = mine.tasks.get(task.adid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("adid", task.adid);
        info.put("adname", task.adname);
        info.put("imgUrl", "");
        info.put("stype", 0);
        info.put("status", 1);
        info.put("uStatus", progress == null ? 1 : 2);
        info.put("showBut", 1);
        info.put("showEggsIcon", 0);
        info.put("edition", "0");
        info.put("pagename", task.pagename());
        info.put("iosPagename", "");
        info.put("iosUrlSchemes", "");
        info.put("btallmoney", yuan(task.total()));
        info.put("btallmoneynew", yuan(task.total()) + "元");
        info.put("displayMoney", yuan(task.total()));
        info.put("displayEggs", eggs(task.total()));
        info.put("showmoneys", yuan(task.total()));
        info.put("moneystr", yuan(task.total()) + "元");
        info.put("tasktime", "剩余" + task.remainday + "天");
        info.put("highmsg", "");
        info.put("highmsgnew", "");
        info.put("playremain", "");
        info.put("playData", task.adname);
        info.put("merid", progress == null ? "" : String.valueOf(user.userid));
        info.put("hasstrategy", 0);
        info.put("isfastaward", 0);
        info.put("isexclusive", 0);
        info.put("iswechat", 0);
        info.put("isattention", mine.followed.contains(task.adid) ? 1 : 0);
        info.put("iserrorfloat", 0);
        info.put("errorfloattitle", "");
        info.put("errorfloatsubtitle", "");
        info.put("errorfloatcontent", "");
        info.put("errorfloatdetail", "");
        info.put("lastawardtype", 0);
        info.put("limitStatus", 0);
        info.put("appSize", "");
        info.put("exclusiveUrl", "");
        info.put("hzdes", "");
        info.put("hzclick", "");
        info.put("hzfloatimg", "");
        info.put("dialog", "");
        info.put("showMsg", progress == null ? new ArrayList<>() : showMsg(task, progress, user));
        info.put("descriptionList", new ArrayList<>());
        info.put("warmtipsList", new ArrayList<>());
        List<Map<String, Object>> elist = new ArrayList<>();
        for (int i = 0; i < task.steps.size(); i++) {
            elist.add(stepItem(task, progress, i));
        }
        List<Map<String, Object>> awardList = new ArrayList<>();
        awardList.add(Reply.map("awardgroup", "1", "groupname", "任务奖励", "playmemo", "", "elist", elist));
        List<Map<String, Object>> payList = new ArrayList<>();
        List<Map<String, Object>> awardList1 = new ArrayList<>();
        List<Map<String, Object>> awardList3 = new ArrayList<>();
        for (Group group : task.groups) {
            if (group.awardgroup == 3) {
                awardList3.add(Reply.map("adid", task.adid, "awardgroup", group.awardgroup, "extratype", group.extratype));
                continue;
            }
            List<Map<String, Object>> items = new ArrayList<>();
            for (int i = 0; i < group.steps.size(); i++) {
                items.add(groupItem(group, i));
            }
            payList.add(Reply.map("awardgroup", String.valueOf(group.awardgroup), "groupname", group.groupname, "playmemo", "", "elist", items));
            awardList1.addAll(items);
        }
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("appurlid", task.adid);
        button.put("buttontype", progress == null ? 1 : 2);
        button.put("isshow", 1);
        button.put("buttonname", progress == null ? "开始赚钱" : "继续试玩");
        button.put("downurl", call.serverUrl() + "/download/task" + task.adid + ".apk");
        button.put("isbind", progress == null ? 0 : 1);
        button.put("isaward", pending(task, progress) > 0 ? 1 : 0);
        return Reply.ok().with("ADInfo", java.util.Collections.singletonList(info))
                .with("AdAwardList", awardList)
                .with("AdAwardListPay", payList)
                .with("awardList1", awardList1)
                .with("awardList3", awardList3)
                .with("ButInfo", java.util.Collections.singletonList(button))
                .with("ispopout", java.util.Collections.singletonList(Reply.map("isshow", 0)))
                .with("VipcnInfo", vipcnInfo())
                .with("awarddynamic", new ArrayList<>());
    }

    /**
     * AR_Adinfo_Newer: the same task for the newcomer's trial page (NewEnjoyWrokDetailBean).
     */
    private Object newerDetail(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Progress progress = work.mine(user).tasks.get(task.adid);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("adid", task.adid);
        info.put("adname", task.adname);
        info.put("imgUrl", "");
        info.put("pagename", task.pagename());
        info.put("iosPagename", "");
        info.put("iosUrlSchemes", "");
        info.put("uStatus", progress == null ? 1 : 2);
        info.put("status", 1);
        info.put("showBut", 1);
        info.put("iswechat", 0);
        info.put("isexclusive", 0);
        info.put("isfastaward", 0);
        info.put("exclusiveUrl", "");
        info.put("edition", "0");
        info.put("merid", progress == null ? "" : String.valueOf(user.userid));
        info.put("hasstrategy", 0);
        info.put("showEggsIcon", 0);
        info.put("limitStatus", 0);
        info.put("playData", task.adname);
        info.put("playremain", "");
        info.put("moneystr", yuan(task.total()));
        info.put("tasktime", "剩余" + task.remainday + "天");
        info.put("displayMoney", yuan(task.total()));
        info.put("displayEggs", eggs(task.total()));
        info.put("appSize", "");
        info.put("dialog", "");
        info.put("showMsg", progress == null ? new ArrayList<>() : showMsg(task, progress, user));
        info.put("warmtipsList", new ArrayList<>());
        List<Map<String, Object>> awardList = new ArrayList<>();
        for (int i = 0; i < task.steps.size(); i++) {
            Map<String, Object> item = stepItem(task, progress, i);
            item.put("showmoney", round(task.steps.get(i).money));
            // RewardNewEnjoyWorkAdapter offers the claim on 4 (done, not yet claimed), shows it claimed on 1
            item.put("status", progress == null || i >= progress.done ? 0 : i < progress.paid ? 1 : 4);
            awardList.add(item);
        }
        Map<String, Object> button = new LinkedHashMap<>();
        button.put("appurlid", task.adid);
        button.put("buttontype", progress == null ? 1 : 2);
        button.put("isshow", 1);
        button.put("buttonname", progress == null ? "开始赚钱" : "继续试玩");
        button.put("downurl", call.serverUrl() + "/download/task" + task.adid + ".apk");
        button.put("isbind", progress == null ? 0 : 1);
        return Reply.ok().with("ADInfo", java.util.Collections.singletonList(info))
                .with("awardList", awardList)
                .with("ButInfo", java.util.Collections.singletonList(button))
                .with("ispopout", java.util.Collections.singletonList(Reply.map("isshow", 0)))
                .with("VipcnInfo", vipcnInfo());
    }

    /**
     * tad_Depth_ADClick: dotype 1 (download, start) joins the task; dotype 2 (the app opened)
     * joins it too and finishes its next step.
     */
    private Object adClick(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Progress progress = work.mine(user).tasks.computeIfAbsent(task.adid, id -> new Progress());
        if ("2".equals(call.param("dotype")) && progress.done < task.steps.size()) {
            progress.done++;
        }
        return Reply.ok();
    }

    /**
     * tad_Monitor_AdAward: a play report while the task's app runs: the joined task's next step is
     * finished.
     */
    private Object monitor(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        Progress progress = task == null ? null : work.mine(user).tasks.get(task.adid);
        if (progress == null) {
            return Reply.fail(REFUSED, "请先开始任务");
        }
        if (progress.done < task.steps.size()) {
            progress.done++;
        }
        return Reply.ok();
    }

    private Object limitDevice(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok();
    }

    /**
     * TG_Depth_ADAward: pays the task's finished steps (AdAwardMsg, its fields beside status):
     * floatinfo[0] says what was paid; status 1 when there is nothing to pay.
     */
    private Object adAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Progress progress = work.mine(user).tasks.get(task.adid);
        if (progress == null || pending(task, progress) <= 0) {
            return Reply.fail(REFUSED, "暂无可领取的奖励，请先完成试玩");
        }
        int awardtype = call.intParam("awardtype", 0);
        double amount = pay(call, user, task, progress);
        String money = yuan(amount);
        Map<String, Object> floatinfo = new LinkedHashMap<>();
        floatinfo.put("awardmoney", money);
        floatinfo.put("showmoney", money);
        floatinfo.put("awardmsg", "恭喜获得" + money + "元，已存入余额");
        floatinfo.put("extraeggs", "0");
        floatinfo.put("awardtype", awardtype);
        floatinfo.put("showcoupon", "");
        List<Map<String, Object>> next = new ArrayList<>();
        if (progress.paid < task.steps.size()) {
            Step step = task.steps.get(progress.paid);
            next.add(Reply.map("event", step.event, "goldmoney", yuan(step.money), "dlevel", progress.paid + 1, "nextredmoney", "0"));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("showType", 0);
        data.put("title", "领取成功");
        data.put("content", "恭喜获得" + money + "元");
        data.put("getmoney", money);
        data.put("picture", "");
        data.put("showImg", "");
        data.put("showUrl", "");
        data.put("invimgs", "");
        data.put("shareimg", "");
        data.put("hbimg", "");
        data.put("ispopout", 0);
        data.put("hbtitle", "");
        data.put("hbmoneys", "");
        return Reply.ok().msg("领取成功")
                .with("data", data)
                .with("floatinfo", java.util.Collections.singletonList(floatinfo))
                .with("cashpopup", java.util.Collections.singletonList(Reply.map("isPopup", 0, "awardmoney", money, "awardtype", awardtype)))
                .with("nextaward", next)
                .with("userlevel", new ArrayList<>());
    }

    /**
     * tad_Depth_AwardMoney: what the task has finished and not yet paid (money[0].totalmoney).
     */
    private Object awardMoney(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        double pending = task == null ? 0 : pending(task, work.mine(user).tasks.get(task.adid));
        return Reply.ok().with("money", java.util.Collections.singletonList(Reply.map(
                "isaward", pending > 0 ? 1 : 0, "istourist", 0, "isbindmobile", 1, "totalmoney", yuan(pending))));
    }

    /**
     * AR_AdAttention: follows the task, or stops following it (item[0].isattention is the new
     * state).
     */
    private Object attention(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        if (adid == null || work.task(adid) == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Set<Integer> followed = work.mine(user).followed;
        boolean now = !followed.remove(adid);
        if (now) {
            followed.add(adid);
        }
        return Reply.ok().msg(now ? "已设置提醒" : "已取消提醒")
                .with("item", java.util.Collections.singletonList(Reply.map("isattention", now ? 1 : 0)));
    }

    /**
     * AR_OfflineAdList: the tasks announced for today (sign 0: the newest of the catalogue, online)
     * or tomorrow (sign 1: not online yet), with the user's reminders.
     */
    private Object offlineList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Mine mine = work.mine(user);
        boolean tomorrow = "1".equals(call.param("sign"));
        List<Task> tasks = new ArrayList<>();
        if (tomorrow) {
            tasks.addAll(work.tomorrow);
        } else {
            for (Task task : work.tasks) {
                if (task.fresh) {
                    tasks.add(task);
                }
            }
        }
        LocalDate day = LocalDate.now().plusDays(tomorrow ? 1 : 0);
        List<Map<String, Object>> adlist = new ArrayList<>();
        for (int i = 0; i < tasks.size(); i++) {
            Task task = tasks.get(i);
            boolean followed = mine.followed.contains(task.adid);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("adid", task.adid);
            item.put("adname", task.adname);
            item.put("imgurl", "");
            item.put("apptemplate", task.apptemplate);
            item.put("status", tomorrow ? 0 : 1);
            item.put("tipmsg", day.getMonthValue() + "月" + day.getDayOfMonth() + "日 " + (10 + i % 10) + ":00上线");
            item.put("isattention", followed ? 1 : 0);
            item.put("buttonname", tomorrow ? (followed ? "已设提醒" : "设置提醒") : "去试玩");
            adlist.add(item);
        }
        return Reply.ok().with("adlist", adlist)
                .with("title", java.util.Collections.singletonList(Reply.map("title", tomorrow ? "明日预告" : "今日预告")));
    }

    // ---------------------------------------------------------------- the user's tasks

    /**
     * Seconds a countdown task (apptemplate 10) has left from its taking; 0 for the other tasks
     * and once it is paid.
     */
    static long secondsLeft(Task task, Progress progress) {
        if (task.apptemplate != CPA_COUNTDOWN || progress.completed > 0) {
            return 0;
        }
        return Math.max(0, COUNTDOWN_SECONDS - (System.currentTimeMillis() - progress.joined) / 1000);
    }

    static Map<String, Object> joinedItem(Task task, Progress progress, int rn) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("adid", task.adid);
        item.put("adname", task.adname);
        item.put("imgurl", "");
        item.put("apptemplate", task.apptemplate);
        item.put("clicklink", "");
        item.put("isexclusive", 0);
        item.put("iswechat", 0);
        item.put("isfastaward", task.isCpa() ? 1 : 0);
        item.put("edition", "");
        item.put("isdepth", task.isCpa() ? 0 : 1);
        item.put("getmoney", yuan(earned(task, progress)));
        item.put("getgoldmoney", eggs(earned(task, progress)));
        item.put("getmoneystr", yuan(earned(task, progress)) + "元");
        item.put("remainmoney", yuan(task.total() - earned(task, progress)));
        item.put("displaymoney", round(task.total()));
        item.put("dismoney", round(task.total()));
        item.put("displayeggs", eggs(task.total()));
        item.put("goldeggs", eggs(task.total()));
        item.put("remainday", task.remainday);
        item.put("ustatus", "2");
        item.put("rn", rn);
        item.put("cpaevent", task.isCpa() ? "提交资料审核通过即得奖励" : "");
        item.put("cparetimes", String.valueOf(secondsLeft(task, progress)));
        item.put("mhadid", "");
        item.put("intro", task.intro);
        return item;
    }

    /**
     * AR_MineAdlist: the tasks the user joined and has not finished (ishidden 1: the hidden ones),
     * newest first; adidsarr[0].adids names those with a reward to collect.
     */
    private Object mineList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        boolean hiddenOnes = "1".equals(call.param("ishidden"));
        List<Map.Entry<Integer, Progress>> joined = new ArrayList<>(work.mine(user).tasks.entrySet());
        joined.sort(Comparator.comparingLong((Map.Entry<Integer, Progress> e) -> e.getValue().joined).reversed());
        List<Map<String, Object>> items = new ArrayList<>();
        List<String> payable = new ArrayList<>();
        for (Map.Entry<Integer, Progress> entry : joined) {
            Task task = work.task(entry.getKey());
            Progress progress = entry.getValue();
            if (task == null || progress.completed > 0 || progress.hidden != hiddenOnes) {
                continue;
            }
            items.add(joinedItem(task, progress, items.size() + 1));
            if (pending(task, progress) > 0) {
                payable.add(String.valueOf(task.adid));
            }
        }
        return Reply.ok().with("items", items)
                .with("adidsarr", java.util.Collections.singletonList(Reply.map("adids", payable)))
                .with("items1", java.util.Collections.singletonList(Reply.map("mainmoney", yuanOfFen(user.coins()))));
    }

    /**
     * AR_HiddenMineAd / AR_ReHiddenMineAd: hides the joined tasks named by adids (comma-separated)
     * from the joined list, or shows them again.
     */
    private Object hide(Call call, boolean hidden) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Mine mine = work(call).mine(user);
        int changed = 0;
        for (Integer adid : adidsParam(call)) {
            Progress progress = mine.tasks.get(adid);
            if (progress != null && progress.hidden != hidden) {
                progress.hidden = hidden;
                changed++;
            }
        }
        if (changed == 0) {
            return Reply.fail(REFUSED, hidden ? "请选择要隐藏的任务" : "请选择要恢复的任务");
        }
        return Reply.ok().msg(hidden ? "已隐藏" + changed + "个任务" : "已恢复" + changed + "个任务");
    }

    /**
     * AR_MineAd_BatchPrize: pays the finished steps of the tasks named by adids.
     */
    private Object batchPrize(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Mine mine = work.mine(user);
        double total = 0;
        for (Integer adid : adidsParam(call)) {
            Task task = work.task(adid);
            Progress progress = mine.tasks.get(adid);
            if (task != null && progress != null) {
                total += pay(call, user, task, progress);
            }
        }
        if (total <= 0) {
            return Reply.fail(REFUSED, "暂无任务奖励要领取!");
        }
        String money = yuan(total);
        return Reply.ok().msg("领取成功").with("totalmoney", money).with("dismoney", money)
                .with("showmoney", money).with("showcoupon", "");
    }

    /**
     * AR_CompletedAdlist: a page (pageindex, pagesize) of the tasks the user finished, newest
     * first.
     */
    private Object completedList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        List<Map.Entry<Integer, Progress>> finished = new ArrayList<>();
        for (Map.Entry<Integer, Progress> entry : work.mine(user).tasks.entrySet()) {
            if (entry.getValue().completed > 0) {
                finished.add(entry);
            }
        }
        finished.sort(Comparator.comparingLong((Map.Entry<Integer, Progress> e) -> e.getValue().completed).reversed());
        List<Map<String, Object>> list = new ArrayList<>();
        for (Map.Entry<Integer, Progress> entry : call.page(finished)) {
            Task task = work.task(entry.getKey());
            double earned = earned(task, entry.getValue());
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("adid", task.adid);
            item.put("adname", task.adname);
            item.put("imgurl", "");
            item.put("event", "已完成全部" + task.steps.size() + "步");
            item.put("getmoney", "已获得<font color='#FF5D51'>" + yuan(earned) + "</font>元");
            item.put("edition", "");
            item.put("isexclusive", 0);
            item.put("isfastaward", task.isCpa() ? 1 : 0);
            item.put("iswechat", 0);
            list.add(item);
        }
        return Reply.ok().with("list", list);
    }

    /**
     * AR_AdSpaceList: tasks recommended to the user: the best paid ones not joined yet.
     */
    private Object spaceList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Mine mine = work.mine(user);
        List<Map<String, Object>> list = new ArrayList<>();
        for (Task task : listed(work, mine, "0", 0)) {
            if (!mine.tasks.containsKey(task.adid) && list.size() < 6) {
                Map<String, Object> item = new LinkedHashMap<>();
                item.put("adid", task.adid);
                item.put("adname", task.adname);
                item.put("apptemplate", task.apptemplate);
                item.put("imgurl", "");
                item.put("dismoney", yuan(task.total()));
                item.put("displayeggs", eggs(task.total()));
                item.put("edition", "");
                item.put("isfastaward", task.isCpa() ? 1 : 0);
                item.put("isexclusive", 0);
                item.put("iswechat", 0);
                list.add(item);
            }
        }
        return Reply.ok().with("list", list);
    }

    // ---------------------------------------------------------------- rankings and extra rewards

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * tad_Extra_RankHead: the ranking's periods, one a day, today first (RankList {range, btime,
     * etime}).
     */
    private Object rankHead(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> periods = new ArrayList<>();
        LocalDate today = LocalDate.now();
        for (int i = 0; i < 3; i++) {
            LocalDate day = today.minusDays(i);
            periods.add(Reply.map("range", i == 0 ? "今日" : day.getMonthValue() + "-" + day.getDayOfMonth(),
                    "btime", day.atStartOfDay().format(TIME),
                    "etime", day.atTime(23, 59, 59).format(TIME),
                    "select", false));
        }
        return Reply.ok().with("RankList", periods);
    }

    /**
     * tad_Extra_RankList: the users paid for the task (adid) between btime and etime, most first:
     * RankList {account, nickname, score (fen)} and for the sprint ranking {userid, itime, rn}.
     */
    private Object rankList(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        long from = millis(call.param("btime"), Long.MIN_VALUE);
        long to = millis(call.param("etime"), Long.MAX_VALUE);
        List<Object[]> rows = new ArrayList<>();
        for (Map.Entry<Long, Mine> entry : work.mine.entrySet()) {
            Progress progress = adid == null ? null : entry.getValue().tasks.get(adid);
            if (progress == null) {
                continue;
            }
            long score = 0;
            long last = 0;
            for (long[] payment : progress.payments) {
                if (payment[0] >= from && payment[0] <= to) {
                    score += payment[1];
                    last = Math.max(last, payment[0]);
                }
            }
            if (score > 0) {
                rows.add(new Object[]{call.state().user(entry.getKey()), score, last});
            }
        }
        rows.sort((a, b) -> Long.compare((Long) b[1], (Long) a[1]));
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] row : rows) {
            User one = (User) row[0];
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("account", one.maskedPhone());
            item.put("nickname", one.nickname);
            item.put("score", row[1]);
            item.put("userid", String.valueOf(one.userid));
            item.put("itime", LocalDateTime.ofInstant(java.time.Instant.ofEpochMilli((Long) row[2]),
                    java.time.ZoneId.systemDefault()).format(TIME));
            item.put("rn", list.size() + 1);
            list.add(item);
        }
        return Reply.ok().with("RankList", list);
    }

    static long millis(String time, long otherwise) {
        try {
            return LocalDateTime.parse(time.trim(), TIME).atZone(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        } catch (RuntimeException e) {
            return otherwise;
        }
    }

    /**
     * tad_Extra_List: the extra rewards of the task's award group (adid, awardgroup): ExtraInfo
     * [the group] and ExtraList, a row per level {title, describe, remark, levelname, ranklist
     * [{dlevel, require, goldmoney (eggs), showmoney}]}, which both the sprint (OtherChongJiData)
     * and the other extra types (OtherWorkData) read; empty lists for a task without that group.
     */
    private Object extraList(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        Map<String, Object> extras = extras(call);
        return Reply.ok().with("ExtraInfo", extras.get("ExtraInfo")).with("ExtraList", extras.get("ExtraList"));
    }

    static Map<String, Object> extras(Call call) {
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work(call).task(adid);
        Group group = task == null ? null : task.group(call.intParam("awardgroup", 0));
        List<Map<String, Object>> info = new ArrayList<>();
        List<Map<String, Object>> list = new ArrayList<>();
        if (group != null) {
            String remark = "活动剩余" + task.remainday + "天，奖励达成后发放";
            info.add(Reply.map("title", group.groupname, "describe", task.adname + group.groupname, "remark", remark, "isshow", 1));
            for (Step step : group.steps) {
                list.add(Reply.map("title", step.event, "describe", group.groupname, "remark", remark, "levelname", step.note + "级",
                        "ranklist", java.util.Collections.singletonList(Reply.map("dlevel", step.note, "require", step.event,
                                "goldmoney", eggs(step.money), "showmoney", yuan(step.money)))));
            }
        }
        return Reply.map("ExtraInfo", info, "ExtraList", list);
    }

    /**
     * tad_Depth_ClockinFloat: after a reward, the clock-in float (not shown) and more tasks to try
     * (adlist: tasks the user has not joined).
     */
    private Object clockinFloat(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Mine mine = work.mine(user);
        List<Map<String, Object>> adlist = new ArrayList<>();
        for (Task task : listed(work, mine, "0", 0)) {
            if (!mine.tasks.containsKey(task.adid) && adlist.size() < 3) {
                adlist.add(Reply.map("adid", task.adid, "adname", task.adname, "title", "最高可得" + yuan(task.total()) + "元",
                        "apptemplate", task.apptemplate, "imgurl", "", "clicklink", ""));
            }
        }
        return Reply.ok().with("clockfloat", java.util.Collections.singletonList(Reply.map(
                "ctype", 0, "click", "", "iosclick", "", "ishow", 0, "imgpath", "")))
                .with("adlist", adlist);
    }

    /**
     * Act_SC_Dialog: the first-charge offer of a task; the catalogue's tasks run none (all
     * statuses 0).
     */
    private Object firstChargeDialog(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok().with("title", "").with("taskstatus", 0).with("taskmoney", "0").with("taskgold", "0")
                .with("gamestatus", 0).with("gamemoney", "0").with("btnmoney", "").with("btnomoney", "")
                .with("btnstatus", 0).with("thirdshow", 0);
    }

    private Object firstChargeAward(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.fail(REFUSED, "暂无可领取的奖励");
    }

    // ---------------------------------------------------------------- tasks with proof

    /**
     * adstatus of a proof task for the user: "0" not taken, "1" taken (answers to hand in), "4"
     * handed in and paid.
     */
    static String cpaStatus(Progress progress) {
        if (progress == null) {
            return "0";
        }
        return progress.completed > 0 ? "4" : "1";
    }

    /**
     * tad_CPA_ADInfo: a proof task (NewCpaData): ADInfo with the button's state and text, the
     * steps (awardList) with what was handed in last.
     */
    private Object cpaDetail(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Progress progress = work.mine(user).tasks.get(task.adid);
        String adstatus = cpaStatus(progress);
        Proof last = progress == null || progress.proofs.isEmpty() ? null : progress.proofs.get(progress.proofs.size() - 1);
        Map<String, Object> info = new LinkedHashMap<>();
        info.put("adid", task.adid);
        info.put("adname", task.adname);
        info.put("imgurl", "");
        info.put("apptemplate", task.apptemplate);
        info.put("appurlid", task.adid);
        info.put("downurl", call.serverUrl() + "/download/task" + task.adid + ".apk");
        info.put("pagename", task.pagename());
        info.put("periods", "");
        info.put("times", "剩余" + task.remainday + "天");
        info.put("awardlevel", "1");
        info.put("mtimes", 0);
        info.put("atype", 0);
        info.put("retimes", 0);
        info.put("adstatus", adstatus);
        info.put("btnmsg", "0".equals(adstatus) ? "领取任务" : "4".equals(adstatus) ? "已完成" : "提交审核");
        info.put("hasdialog", 0);
        info.put("ispopwarn", 0);
        info.put("playremind", "");
        info.put("btmoney", "0");
        info.put("isfastaward", 1);
        info.put("displaymoney", yuan(task.total()));
        info.put("displayeggs", eggs(task.total()));
        info.put("introlist", java.util.Collections.singletonList(task.intro));
        List<Map<String, Object>> awardList = new ArrayList<>();
        int text = 0;
        int pictures = 0;
        for (int i = 0; i < task.steps.size(); i++) {
            Step step = task.steps.get(i);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("rn", i + 1);
            item.put("atype", step.atype);
            item.put("event", step.event);
            item.put("goldmoney", step.money > 0 ? yuan(step.money) + "元" : "0");
            item.put("note", step.atype == 7 ? call.serverUrl() + "/sample/task" + task.adid + ".png" : step.note);
            item.put("times", "");
            item.put("days", "");
            String checkinfo = "";
            String checkpicture = "";
            if (last != null && step.atype == 5 && text < last.texts.size()) {
                checkinfo = last.texts.get(text);
            }
            if (last != null && step.atype == 7 && pictures < last.pictures.size()) {
                checkpicture = last.pictures.get(pictures);
            }
            if (step.atype == 5) {
                text++;
            } else if (step.atype == 7) {
                pictures++;
            }
            item.put("checkinfo", checkinfo);
            item.put("checkpicture", checkpicture);
            item.put("iscompleted", "4".equals(adstatus) ? "1" : "0");
            item.put("checkremark", "4".equals(adstatus) ? "审核通过" : "");
            awardList.add(item);
        }
        return Reply.ok().with("ADInfo", java.util.Collections.singletonList(info))
                .with("awardList", awardList)
                .with("Dialoglist", new ArrayList<>());
    }

    /**
     * tad_CPA_ADReceived: takes the task (it shows in the joined list from then on).
     */
    private Object cpaReceive(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Mine mine = work.mine(user);
        if (mine.tasks.containsKey(task.adid)) {
            return Reply.ok().msg("任务已领取，请按步骤完成并提交");
        }
        Progress progress = new Progress();
        progress.done = 1;
        progress.paid = 1;
        mine.tasks.put(task.adid, progress);
        return Reply.ok().msg("领取成功，请按步骤完成并提交");
    }

    /**
     * tad_Fast_SubPicture: keeps an uploaded picture (updateValue, Base64) and answers its name,
     * made from its content, where it is served as uploaded.
     */
    private Object subPicture(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        byte[] picture;
        try {
            picture = Base64.getMimeDecoder().decode(call.param("updateValue"));
        } catch (IllegalArgumentException e) {
            picture = new byte[0];
        }
        if (picture.length == 0) {
            return Reply.fail(REFUSED, "图片上传失败，请重新选择图片");
        }
        String name = call.serverUrl() + "/upload/" + user.userid + "_" + digest(picture) + ".jpg";
        work(call).pictures.put(name, picture);
        return Reply.ok().with("fileName", name);
    }

    static String digest(byte[] bytes) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(bytes);
            StringBuilder hex = new StringBuilder();
            for (int i = 0; i < 8; i++) {
                hex.append(String.format("%02x", hash[i]));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static List<String> parts(String joined) {
        List<String> parts = new ArrayList<>();
        if (!joined.isEmpty()) {
            for (String part : joined.split("@\\*#", -1)) {
                parts.add(part);
            }
        }
        return parts;
    }

    /**
     * tad_CPA_SubAnswer: hands in the proof of a taken task: the texts (subValue) and the picture
     * names (submitpic), each step's answer joined with "@*#". Complete proof is recorded and the
     * task is paid; what is missing is named otherwise (status 1).
     */
    private Object subAnswer(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(NO_TASK, "任务不存在或已下线");
        }
        Progress progress = work.mine(user).tasks.get(task.adid);
        if (progress == null) {
            return Reply.fail(REFUSED, "请先领取任务");
        }
        if (progress.completed > 0) {
            return Reply.fail(REFUSED, "任务已完成，请勿重复提交");
        }
        List<String> texts = parts(call.param("subValue"));
        List<String> pictures = parts(call.param("submitpic"));
        int text = 0;
        int picture = 0;
        for (Step step : task.steps) {
            if (step.atype == 5) {
                String answer = text < texts.size() ? texts.get(text).trim() : "";
                text++;
                if (answer.isEmpty() || "null".equals(answer)) {
                    return Reply.fail(REFUSED, "请填写：" + step.event);
                }
            } else if (step.atype == 7) {
                String names = picture < pictures.size() ? pictures.get(picture) : "";
                picture++;
                boolean any = false;
                for (String name : names.split(",")) {
                    if (work.pictures.containsKey(name.trim())) {
                        any = true;
                    }
                }
                if (!any) {
                    return Reply.fail(REFUSED, "请上传：" + step.event);
                }
            }
        }
        progress.proofs.add(new Proof(texts, pictures));
        progress.done = task.steps.size();
        double amount = pay(call, user, task, progress);
        return Reply.ok().msg("提交成功，审核通过，奖励" + yuan(amount) + "元已存入余额");
    }

    /**
     * TAD_CPA_SubmitDialog: keeps the user's answers to a task's questions (ids).
     */
    private Object submitDialog(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (call.param("ids").trim().isEmpty()) {
            return Reply.fail(REFUSED, "请选择答案");
        }
        work(call).mine(user).dialogAnswers.add(call.param("ids"));
        return Reply.ok().msg("提交成功");
    }

    /**
     * tad_Cpa_UserOperation / tad_CPA_ADMonitor: what the user did with a proof task's app
     * (dotype), kept.
     */
    private Object userOperation(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        work(call).mine(user).operations.add(call.path + " " + call.param("adid") + " " + call.param("dotype"));
        return Reply.ok();
    }

    /**
     * FastAd_SetFastAdAward: a countdown task's time is up: a taken task's remaining steps are
     * paid.
     */
    private Object fastAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Integer adid = adidParam(call);
        Task task = adid == null ? null : work.task(adid);
        Progress progress = task == null ? null : work.mine(user).tasks.get(task.adid);
        if (progress == null || progress.completed > 0) {
            return Reply.fail(REFUSED, "暂无可领取的奖励");
        }
        progress.done = task.steps.size();
        double amount = pay(call, user, task, progress);
        return Reply.ok().msg("领取奖励成功，获得" + yuan(amount) + "元");
    }

    /**
     * tad_Recommend_ADInfo: another proof task to switch to: the first one the user has not taken.
     */
    private Object recommendTask(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkState work = work(call);
        Mine mine = work.mine(user);
        for (Task task : work.tasks) {
            if (task.isCpa() && !mine.tasks.containsKey(task.adid)) {
                return Reply.ok().with("adinfo", java.util.Collections.singletonList(
                        Reply.map("adid", task.adid, "apptemplate", task.apptemplate)));
            }
        }
        return Reply.fail(REFUSED, "暂无可换的任务");
    }

    // ---------------------------------------------------------------- the files handed out

    /**
     * The task the file name under a folder names (task20004.png), or null.
     */
    static Task fileTask(Call call) {
        String name = call.path.substring(call.path.lastIndexOf('/') + 1);
        try {
            return work(call).task(Integer.parseInt(name.replaceAll("^task(\\d+)\\.[a-z]+$", "$1")));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * /sample/task{adid}.png, a proof task's sample picture: a plain one.
     */
    private Object sample(Call call) {
        Task task = fileTask(call);
        return task == null || !task.isCpa() ? null : png(0x3366cc);
    }

    /**
     * /upload/..., a picture of tad_Fast_SubPicture, as it was uploaded.
     */
    private Object uploaded(Call call) {
        return work(call).pictures.get(call.serverUrl() + call.path);
    }

    /**
     * /download/task{adid}.apk, a task's app: a small file naming it.
     */
    private Object download(Call call) {
        Task task = fileTask(call);
        return task == null ? null : (task.pagename() + " " + task.adname).getBytes(StandardCharsets.UTF_8);
    }

    /**
     * A small PNG (32 x 32) of one colour (0xRRGGBB): the placeholder of the pictures the
     * stand-in hands out.
     */
    static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB);
        for (int at = 0; at < 32 * 32; at++) {
            image.setRGB(at % 32, at / 32, rgb);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", png);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return png.toByteArray();
    }
}
