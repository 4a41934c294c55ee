// Stands in for the app's backend (its /IFS/... server): the paths of the H5 containers (web/*), the
// Kotlin task screens (task/*) and the services (service/*) that no other part answers.
package backend;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The JavaScript bridge of the H5 containers: the daily sign-in and its share, the new user's share
 * award, the watched picture and video of the new-user guide, the lucky wheel's and the riddle's
 * rewards, the mini-game play reward, the fast task, the Alipay order of a paid activity and the
 * invite parameters. The Kotlin task screens' award of a trial-play task and its extra award groups,
 * which they reach under other paths than the Java screens (see {@link WorkPaths}), with the same
 * state.
 * <p>
 * Rewards move the user's balance through {@link State#move(User, long, String)} in fen, shown as
 * golden eggs where the page counts eggs ({@link MainPaths#EGGS_PER_FEN}).
 */
public class TaskWebPaths implements Paths {

    /**
     * Index_NewSignIn status when the user has already signed in today.
     */
    static final int SIGNED_TODAY = 101;
    /**
     * Status of a once-only award asked for again.
     */
    static final int ALREADY = 1;
    /**
     * Sign-in reward of the first day in a row (fen); each further day adds as much, up to the
     * seventh.
     */
    static final long SIGN_FEN = 10;
    static final int SIGN_CYCLE = 7;
    /**
     * The new user's share award (fen), once per user.
     */
    static final long SHARE_FEN = 50;
    /**
     * Mini-game reward: fen per full minute played, at most ten minutes counted per report.
     */
    static final long GAME_FEN_PER_MINUTE = 2;
    static final int GAME_MAX_MINUTES = 10;
    /**
     * The lucky wheel's prizes (fen) by awtype; another awtype wins nothing.
     */
    static final long[] WHEEL_FEN = {0, 5, 10, 20, 50};
    /**
     * The riddle's eggs (fen), once a day, doubled when a video was watched (isvedio 1).
     */
    static final long RIDDLE_FEN = 5;

    static class WebState {
        final Map<Long, LocalDate> lastSign = new HashMap<>();
        final Map<Long, Integer> signDays = new HashMap<>();
        final Set<Long> shareAwarded = new HashSet<>();
        final Map<Long, List<String>> shares = new HashMap<>();
        final Map<Long, List<String>> guideViews = new HashMap<>();
        final Map<Long, LocalDate> riddle = new HashMap<>();
        final Map<Long, Integer> orders = new HashMap<>();
    }

    static WebState web(Call call) {
        return call.state().of("taskweb", WebState::new);
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/Index/Index_NewSignIn.ashx", this::signIn);
        backend.on("/IFS/Index/Index_SignIn_DoShare.ashx", this::signShare);
        backend.on("/Pages/NewUser/newuserShareAward.ashx", this::shareAward);
        backend.on("/IFS/NewUser/NU_Back_NewImgs.ashx", call -> guideView(call, "image"));
        backend.on("/IFS/Index/NewUser/Index_NU_Back_Video.ashx", call -> guideView(call, "video"));
        backend.on("/IFS/MerchantCallBack/LieBao_SDK_AwardCallBack.ashx", this::gameAward);
        backend.on("/IFS/Activity/LuckWheel/LuckWheel_CallBackAward.ashx", this::wheelAward);
        backend.on("/IFS/Riddle28/riddle28_ReceiveEggs.ashx", this::riddleEggs);
        backend.on("/IFS/Activity/Pay/Act_Pay_CreateOrder_AliPaydkzq.ashx", this::createOrder);
        backend.on("/IFS/MyAccount/FastAd/FastAd_GetFastAdinfo.ashx", this::fastAd);
        backend.on("/IFS/Play/Invite/Invite_InviteInfo.ashx", this::inviteInfo);
        backend.on("/IFS/TryAD/tad_Depth_ADAward.ashx", this::depthAward);
        backend.on("/IFS/Play/TryAD/tad_Extra_List.ashx", this::extraList);
        backend.on("/IFS/EntertainHall/Entertain_GetEggsDialog.ashx", this::eggWays);
    }

    /**
     * Index_NewSignIn (SignData): signs the user in for today, once a day; a day missed starts the
     * row again. The reward grows with the days in a row and is shown in eggs (todaymoney,
     * nextmoney) with the week's list (signlist). Status {@link #SIGNED_TODAY} with the same data
     * when today is already signed.
     */
    private Object signIn(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WebState web = web(call);
        LocalDate today = LocalDate.now();
        LocalDate last = web.lastSign.get(user.userid);
        int days = web.signDays.getOrDefault(user.userid, 0);
        if (today.equals(last)) {
            return Reply.fail(SIGNED_TODAY, "今日已签到").with("data", signData(call, user, days, today));
        }
        days = today.minusDays(1).equals(last) ? days + 1 : 1;
        web.lastSign.put(user.userid, today);
        web.signDays.put(user.userid, days);
        call.state().move(user, signFen(days), "每日签到");
        return Reply.ok(signData(call, user, days, today)).msg("签到成功");
    }

    static long signFen(int days) {
        return SIGN_FEN * (((days - 1) % SIGN_CYCLE) + 1);
    }

    private Map<String, Object> signData(Call call, User user, int days, LocalDate today) {
        long todayEggs = signFen(days) * MainPaths.EGGS_PER_FEN;
        List<Map<String, Object>> signlist = new ArrayList<>();
        int inCycle = ((days - 1) % SIGN_CYCLE) + 1;
        for (int i = 1; i <= SIGN_CYCLE; i++) {
            long eggs = SIGN_FEN * i * MainPaths.EGGS_PER_FEN;
            signlist.add(Reply.map("date", today.plusDays(i - inCycle).toString(), "goldmoney", eggs,
                    "goldmoneystr", eggs + "金蛋", "issigned", i <= inCycle));
        }
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("intro", "连续签到" + days + "天，今日获得" + todayEggs + "金蛋");
        data.put("todaymoney", todayEggs);
        data.put("nextmoney", signFen(days + 1) * MainPaths.EGGS_PER_FEN);
        data.put("showtype", 0);
        data.put("signdays", days);
        data.put("signcount", days);
        data.put("isSign", 1);
        data.put("signlist", signlist);
        data.put("sharetype", 0);
        data.put("sharetitle", "我已连续签到" + days + "天");
        data.put("sharecon", "每天签到领金蛋");
        data.put("sharedes", "每天签到领金蛋");
        data.put("shareurl", call.serverUrl() + "/Pages/Invite/index.html?ruserid=" + user.userid);
        data.put("shareimg", "");
        data.put("readurl", "");
        data.put("articleid", "sign" + today);
        data.put("btshared", 0);
        data.put("countdown", 0);
        data.put("adid", "");
        data.put("adname", "");
        data.put("adimgurl", "");
        data.put("apptemplate", "");
        data.put("vediotitle", "");
        data.put("vediocont", "");
        data.put("vedioawardimg", "");
        data.put("vediosinfo", new ArrayList<>());
        return data;
    }

    /**
     * Index_SignIn_DoShare: records the shared article (articleid).
     */
    private Object signShare(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        web(call).shares.computeIfAbsent(user.userid, id -> new ArrayList<>()).add(call.param("articleid"));
        return Reply.ok().msg("分享成功");
    }

    /**
     * newuserShareAward: the new user's share award, once.
     */
    private Object shareAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (!web(call).shareAwarded.add(user.userid)) {
            return Reply.fail(ALREADY, "已领取过分享奖励");
        }
        call.state().move(user, SHARE_FEN, "新人分享奖励");
        return Reply.ok(Reply.map("awardmoney", WorkPaths.yuanOfFen(SHARE_FEN))).msg("分享奖励已到账");
    }

    /**
     * NU_Back_NewImgs and Index_NU_Back_Video: records that the new-user guide's picture or video
     * was seen.
     */
    private Object guideView(Call call, String what) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        web(call).guideViews.computeIfAbsent(user.userid, id -> new ArrayList<>()).add(what);
        return Reply.ok();
    }

    /**
     * LieBao_SDK_AwardCallBack (GameEggsData): the reward of a mini-game played for "second"
     * seconds: {@link #GAME_FEN_PER_MINUTE} per full minute, up to {@link #GAME_MAX_MINUTES}.
     */
    private Object gameAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long minutes = Math.min(GAME_MAX_MINUTES, Math.max(0, call.longParam("second")) / 60);
        long fen = minutes * GAME_FEN_PER_MINUTE;
        if (fen > 0) {
            call.state().move(user, fen, "小游戏奖励 " + call.param("gameid"));
        }
        String eggs = String.valueOf(fen * MainPaths.EGGS_PER_FEN);
        return Reply.ok().msg(fen > 0 ? "获得" + eggs + "金蛋" : "再玩一会儿就有奖励")
                .with("awardmoney", eggs);
    }

    /**
     * LuckWheel_CallBackAward: the wheel's prize for awtype ({@link #WHEEL_FEN}).
     */
    private Object wheelAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int awtype = call.intParam("awtype", 0);
        long fen = awtype > 0 && awtype < WHEEL_FEN.length ? WHEEL_FEN[awtype] : 0;
        if (fen == 0) {
            return Reply.ok().msg("谢谢参与");
        }
        call.state().move(user, fen, "幸运转盘");
        return Reply.ok().msg("恭喜获得" + WorkPaths.yuanOfFen(fen) + "元");
    }

    /**
     * riddle28_ReceiveEggs: the riddle's eggs, once a day; twice as many after a video (isvedio 1).
     */
    private Object riddleEggs(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WebState web = web(call);
        LocalDate today = LocalDate.now();
        if (today.equals(web.riddle.get(user.userid))) {
            return Reply.fail(ALREADY, "今日已领取");
        }
        web.riddle.put(user.userid, today);
        long fen = RIDDLE_FEN * (call.intParam("isvedio", 0) == 1 ? 2 : 1);
        call.state().move(user, fen, "猜谜领金蛋");
        return Reply.ok().msg("领取成功，获得" + fen * MainPaths.EGGS_PER_FEN + "金蛋");
    }

    /**
     * Act_Pay_CreateOrder_AliPaydkzq (PayOrderBean): an Alipay order for the activity (actType),
     * numbered per user; the order string carries the user, the activity and the number.
     */
    private Object createOrder(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String actType = call.param("actType");
        if (actType.isEmpty()) {
            return Reply.fail(ALREADY, "活动类型错误");
        }
        int number = web(call).orders.merge(user.userid, 1, Integer::sum);
        String outTradeNo = "ACT" + user.userid + "-" + actType + "-" + number;
        String orderInfo = "out_trade_no=" + outTradeNo + "&subject=activity_" + actType + "&buyer=" + user.userid;
        return Reply.ok(Reply.map("orderInfo", orderInfo));
    }

    /**
     * FastAd_GetFastAdinfo (FastAdinfoData): the fast task to do next, the first task with proof
     * to hand in that the user has not finished yet; status {@link #ALREADY} when none is left.
     */
    private Object fastAd(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkPaths.WorkState work = WorkPaths.work(call);
        WorkPaths.Mine mine = work.mine(user);
        for (WorkPaths.Task task : work.tasks) {
            WorkPaths.Progress progress = mine.tasks.get(task.adid);
            if (task.isCpa() && (progress == null || progress.completed == 0)) {
                return Reply.ok().with("adid", task.adid).with("apptemplate", task.apptemplate);
            }
        }
        return Reply.fail(ALREADY, "暂无快速任务");
    }

    /**
     * Entertain_GetEggsDialog (GetEggData): the ways to get golden eggs that the H5 pages offer
     * (gamelist): a reward video (isclick 1), today's sign-in (a hint, clickmsg, telling whether
     * the user has signed today) and the trial-play tasks (userclick: the screen opened).
     */
    private Object eggWays(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        boolean signed = LocalDate.now().equals(web(call).lastSign.get(user.userid));
        List<Map<String, Object>> gamelist = new ArrayList<>();
        gamelist.add(Reply.map("buryPoint", 1, "imgurl", "", "tipimg", "", "tips", "看视频领金蛋",
                "userclick", "", "type", 1, "isclick", 1, "clickmsg", ""));
        gamelist.add(Reply.map("buryPoint", 2, "imgurl", "", "tipimg", "", "tips", "每日签到",
                "userclick", "", "type", 2, "isclick", 0,
                "clickmsg", signed ? "今日已签到，明天再来" : "请到签到页签到领金蛋"));
        gamelist.add(Reply.map("buryPoint", 3, "imgurl", "", "tipimg", "", "tips", "试玩任务赚金蛋",
                "userclick", "work.activity.ChessListActivity", "type", 3, "isclick", 0, "clickmsg", ""));
        return Reply.ok().with("gamelist", gamelist);
    }

    /**
     * Invite_InviteInfo (InviteParamsBean): the user's invite share parameters under data.
     */
    private Object inviteInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String shareUrl = call.serverUrl() + "/Pages/Invite/index.html?ruserid=" + user.userid;
        Map<String, Object> params = new LinkedHashMap<>();
        params.put("qrId", user.userid);
        params.put("qrNickname", user.nickname);
        params.put("qrHeadImage", "");
        params.put("downImgUrl", "");
        params.put("shareUrl", shareUrl);
        params.put("imgUrl", "");
        params.put("shareTxt", user.nickname + "邀请你一起赚零花钱 " + shareUrl);
        params.put("shareDes", "完成任务领现金");
        params.put("shareTitle", user.nickname + "邀请你一起赚零花钱");
        params.put("type", 0);
        params.put("qqShareType", 0);
        params.put("wxShareType", 0);
        params.put("wxCircleShareType", 0);
        List<Object> initParams = new ArrayList<>();
        initParams.add(params);
        return Reply.ok(Reply.map("initParams", initParams));
    }

    /**
     * tad_Depth_ADAward (task.data.AdAwardMsg, the Kotlin trial-play screen): pays the steps of the
     * task (adid) finished and not yet paid, as WorkPaths' TG_Depth_ADAward does for the Java screen.
     */
    private Object depthAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        WorkPaths.WorkState work = WorkPaths.work(call);
        Integer adid = WorkPaths.adidParam(call);
        WorkPaths.Task task = adid == null ? null : work.task(adid);
        if (task == null) {
            return Reply.fail(WorkPaths.NO_TASK, "任务不存在或已下线");
        }
        WorkPaths.Progress progress = work.mine(user).tasks.get(task.adid);
        if (progress == null || WorkPaths.pending(task, progress) <= 0) {
            return Reply.fail(WorkPaths.REFUSED, "暂无可领取的奖励，请先完成试玩");
        }
        int awardtype = call.intParam("awardtype", 0);
        String money = WorkPaths.yuan(WorkPaths.pay(call, user, task, progress));
        Map<String, Object> data = new LinkedHashMap<>();
        data.put("showType", 0);
        data.put("title", "领取成功");
        data.put("content", "恭喜获得" + money + "元");
        data.put("getmoney", money);
        data.put("ispopout", 0);
        return Reply.ok(data).msg("领取成功")
                .with("floatinfo", java.util.Collections.singletonList(Reply.map("awardmsg",
                        "恭喜获得" + money + "元，已存入余额", "awardmoney", money, "awardtype", awardtype)))
                .with("cashpopup", java.util.Collections.singletonList(Reply.map("isPopup", 0,
                        "awardmoney", money, "awardtype", awardtype)));
    }

    /**
     * tad_Extra_List for the Kotlin trial-play screen (OtherWorkData / OtherChongJiData under
     * data): the task's award group, as WorkPaths answers the Java screen.
     */
    private Object extraList(Call call) {
        if (call.user() == null) {
            return Reply.loginExpired();
        }
        return Reply.ok(WorkPaths.extras(call));
    }

    /**
     * A route of a path that the Java task screens and their Kotlin twins (task/*) both post to:
     * the Java beans read the reply's fields at the top, the Kotlin ones (a DataBean data) under
     * "data", so a successful reply that has no "data" yet carries its fields both ways.
     */
    static Backend.Route alsoUnderData(Backend.Route route) {
        return call -> {
            Object answer = route.answer(call);
            if (answer instanceof Reply) {
                Reply reply = (Reply) answer;
                if (Integer.valueOf(0).equals(reply.get("status")) && !reply.containsKey("data")) {
                    Map<String, Object> data = new LinkedHashMap<>(reply);
                    data.remove("status");
                    data.remove("msg");
                    reply.put("data", data);
                }
            }
            return answer;
        };
    }
}
