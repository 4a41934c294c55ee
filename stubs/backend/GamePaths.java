// Stands in for the app's backend (its /IFS/... server): the games: the number-guess game (pc28_*) of lucky28/*, the smash-egg game and the mini games of game.*, the gold-egg ledger of playhall.*.
package backend;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * The number-guess game is not rebuilt: rounds follow the clock (one every {@link #PERIOD} seconds,
 * betting closing {@link #CLOSE} seconds before the draw), a round's result is worked out from its
 * number, and the bets users place are kept and settled here. Eggs are the user's coins, as in
 * ChangePaths ({@link MainPaths#EGGS_PER_FEN} eggs a fen): a bet spends them, a win pays them back,
 * to the egg ({@link State#moveEggs(User, long, String)}).
 */
public class GamePaths implements Paths {

    static final long PERIOD = 300;
    static final long CLOSE = 30;
    static final int CODES = 28;

    /** One user's bet on one round: eggs per code 0..27. */
    static class Bet {
        final long userid;
        final long issue;
        final long[] eggs;
        final long time = System.currentTimeMillis();
        boolean settled;
        long gain;

        Bet(long userid, long issue, long[] eggs) {
            this.userid = userid;
            this.issue = issue;
            this.eggs = eggs;
        }

        long total() {
            long sum = 0;
            for (long e : eggs) {
                sum += e;
            }
            return sum;
        }
    }

    /** A user's own guess mode: eggs per code, and the modes that follow a win or a loss. */
    static class Mode {
        final int modeid;
        String name;
        String eggs;
        int winmodeid;
        int losemodeid;

        Mode(int modeid) {
            this.modeid = modeid;
        }
    }

    /** A user's automatic guessing: a mode a round from startissue on, bettingtimes rounds long. */
    static class Auto {
        int modeid;
        long startissue;
        int times;
        long maxeggs;
        long mineggs;
        final Map<Integer, Integer> onWin = new LinkedHashMap<>();
        final Map<Integer, Integer> onLose = new LinkedHashMap<>();
        long lastIssue = -1;
        int used;
    }

    static class Game {
        final List<Bet> bets = new ArrayList<>();
        final Map<Long, List<Mode>> modes = new LinkedHashMap<>();
        final Map<Long, Auto> autos = new LinkedHashMap<>();
        /** Per user, the day (epoch days) relief eggs were last given. */
        final Map<Long, Long> relief = new LinkedHashMap<>();
        int nextModeid = 1;
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/pc28/pc28_UserBase.ashx", this::userBase);
        backend.on("/IFS/pc28/pc28_28List.ashx", this::list);
        backend.on("/IFS/pc28/pc28_Betting_Odds.ashx", this::odds);
        backend.on("/IFS/pc28/pc28_Betting.ashx", this::betting);
        backend.on("/IFS/pc28/pc28_PreviousIssue.ashx", this::previousIssue);
        backend.on("/IFS/pc28/pc28_GetMinIssue.ashx", this::minIssue);
        backend.on("/IFS/pc28/pc28_MyBetting_IssueList.ashx", this::myIssueList);
        backend.on("/IFS/pc28/pc28_MyBetting_Profit.ashx", this::myProfit);
        backend.on("/IFS/pc28/pc28_MyBetting_DayList.ashx", this::myDayList);
        backend.on("/IFS/pc28/pc28_IssueInfo.ashx", this::issueInfo);
        backend.on("/IFS/pc28/pc28_OpenIssueInfo.ashx", this::openIssueInfo);
        backend.on("/IFS/pc28/pc28_IssueUser.ashx", this::issueUser);
        backend.on("/IFS/pc28/pc28_IssueTopList.ashx", this::issueTopList);
        backend.on("/IFS/pc28/pc28_TopList.ashx", this::topList);
        backend.on("/IFS/pc28/pc28_BettingEasy_Trend.ashx", this::easyTrend);
        backend.on("/IFS/pc28/pc28_Analyse_History.ashx", this::analyseHistory);
        backend.on("/IFS/pc28/pc28_Analyse_Interval.ashx", this::analyseInterval);
        backend.on("/IFS/pc28/pc28_Analyse_Times.ashx", this::analyseTimes);
        backend.on("/IFS/pc28/pc28_Betting_Standard_Modes.ashx", this::standardModes);
        backend.on("/IFS/pc28/pc28_Betting_Custom_Modes.ashx", this::customModes);
        backend.on("/IFS/pc28/pc28_Custom_Modes_Create.ashx", this::createMode);
        backend.on("/IFS/pc28/pc28_Custom_Modes_Update.ashx", this::updateMode);
        backend.on("/IFS/pc28/pc28_Custom_Modes_Del.ashx", this::deleteMode);
        backend.on("/IFS/pc28/pc28_AutoPlaySet.ashx", this::autoPlaySet);
        backend.on("/IFS/pc28/pc28_AutoPlayInfo.ashx", this::autoPlayInfo);
        backend.on("/IFS/pc28/pc28_AutoPlayStop.ashx", this::autoPlayStop);
        backend.on("/IFS/pc28/pc28_GetFreeEggs.ashx", this::freeEggs);
        backend.on("/IFS/EntertainHall/Entertain_ReceiveAnotherEggs.ashx", this::receiveAnotherEggs);
        backend.on("/IFS/Activity/NewTask/Act_AddGoldEggs.ashx", this::addGoldEggs);
        backend.on("/IFS/MerchantCallBack/LittleGame_SDK_Index.ashx", this::littleIndex);
        backend.on("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_OpenGame.ashx", this::littleOpen);
        backend.on("/IFS/MerchantCallBack/LittleGame_SDK_CallBack.ashx", this::littleScore);
        backend.on("/IFS/MerchantCallBack/LittleGame_SDK_Ranks.ashx", this::littleRanks);
        backend.on("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_MineGames.ashx", this::littleMine);
        backend.on("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_CB_SetAllAward.ashx", call -> littleAward(call, 0));
        backend.on("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetAllAward.ashx", call -> littleAward(call, 1));
        backend.on("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_Adflash.ashx", this::littleAdflash);
        backend.on("/IFS/EntertainHall/Entertain_GoldEggsFlow.ashx", this::eggsFlow);
        backend.on("/IFS/EntertainHall/Entertain_ExchangeEggs.ashx", this::exchangeInfo);
        backend.on("/IFS/MyAccount/WithdrawCash/wc_ChangeGoldEggs.ashx", this::changeGoldEggs);
        backend.on("/IFS/Game/SmashEggs/G_SE_GameCenter.ashx", this::eggCenter);
        backend.on("/IFS/Game/SmashEggs/G_SE_SmashEggNew.ashx", this::smashEgg);
        backend.on("/IFS/Game/SmashEggs/G_SE_EggsFlux.ashx", this::eggFlux);
        backend.on("/IFS/NewBeta/NB_IndexManorFWZ.ashx", this::atmosphere);
        backend.on("/IFS/Game/SmashEggs/SE_Center/G_SC_Roomlist.ashx", this::roomList);
        backend.on("/IFS/Game/SmashEggs/SE_Center/G_SC_SetRoom.ashx", this::setRoom);
        backend.on("/IFS/EntertainHall/Entertain_GetEggsTask.ashx", this::eggTasks);
        backend.on("/IFS/EntertainHall/Entertain_EggsTaskAward.ashx", this::eggTaskAward);
        backend.on("/IFS/EntertainHall/Entertain_ReceiveEggs.ashx", this::receiveEggs);
        backend.on("/IFS/MerchantCallBack/LittleGame/LittleGame_SDK_SJ_SetGameinfo.ashx", this::littleGameInfo);
    }

    static Game game(State state) {
        return state.of("pc28", Game::new);
    }

    /**
     * The rounds' clock (ms): the wall clock, moved on by clockOffset where a caller needs a round
     * that has just opened (the tests' backend.GameRounds).
     */
    static volatile long clockOffset;

    static long now() {
        return System.currentTimeMillis() + clockOffset;
    }

    static long currentIssue() {
        return now() / 1000 / PERIOD;
    }

    /** The draw time of a round, in epoch seconds. */
    static long drawTime(long issue) {
        return (issue + 1) * PERIOD;
    }

    /** The three digits of a round's result, worked out from its number. */
    static int[] digits(long issue) {
        long x = issue * 2654435761L + 97;
        x ^= x >>> 13;
        x *= 0x5bd1e995L;
        x ^= x >>> 15;
        x = Math.abs(x);
        return new int[]{(int) (x % 10), (int) (x / 10 % 10), (int) (x / 100 % 10)};
    }

    static int result(long issue) {
        int[] d = digits(issue);
        return d[0] + d[1] + d[2];
    }

    /** In how many of the 1000 digit triples the sum is code. */
    static int ways(int code) {
        int n = 0;
        for (int a = 0; a < 10; a++) {
            for (int b = 0; b < 10; b++) {
                int c = code - a - b;
                if (c >= 0 && c < 10) {
                    n++;
                }
            }
        }
        return n;
    }

    static boolean drawn(long issue) {
        return now() / 1000 >= drawTime(issue);
    }

    static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(epochSeconds * 1000));
    }

    /** Pays out the bets of every drawn round: eggs on the result code times 1000 / ways. */
    static void settle(State state) {
        autoPlay(state);
        synchronized (game(state)) {
            for (Bet bet : game(state).bets) {
                if (bet.settled || !drawn(bet.issue)) {
                    continue;
                }
                int r = result(bet.issue);
                long payout = bet.eggs[r] * 1000 / ways(r);
                bet.gain = payout - bet.total();
                bet.settled = true;
                User user = state.user(bet.userid);
                if (user != null && payout > 0) {
                    state.moveEggs(user, payout, "pc28 " + bet.issue);
                }
                Auto auto = game(state).autos.get(bet.userid);
                if (auto != null && auto.lastIssue == bet.issue) {
                    Integer next = (bet.gain > 0 ? auto.onWin : auto.onLose).get(auto.modeid);
                    if (next != null && next > 0) {
                        auto.modeid = next;
                    }
                }
            }
        }
    }

    static List<Bet> bets(State state, long issue, long userid) {
        List<Bet> out = new ArrayList<>();
        synchronized (game(state)) {
            for (Bet bet : game(state).bets) {
                if ((issue < 0 || bet.issue == issue) && (userid < 0 || bet.userid == userid)) {
                    out.add(bet);
                }
            }
        }
        return out;
    }

    /** BaseInfo: the user's eggs and the play settings. */
    private Object userBase(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        settle(call.state());
        int auto28 = game(call.state()).autos.containsKey(user.userid) ? 1 : 0;
        return Reply.ok().with("goldeggs", ChangePaths.eggs(user)).with("cashbox", 0).with("auto28", auto28)
                .with("mobileno", user.maskedPhone()).with("mobilestatus", 1).with("issetcashpsw", 0)
                .with("visitortype", 0).with("bannerList", new ArrayList<>());
    }

    /**
     * LuckyListData.DataBean: the rounds, newest first (the round open for bets, then the drawn
     * ones), a page of them; issue [{lastissue}] the last drawn round.
     */
    private Object list(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        long now = now() / 1000;
        long current = currentIssue();
        List<Long> issues = new ArrayList<>();
        for (long i = current; i > current - 200; i--) {
            issues.add(i);
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (long issue : call.page(issues)) {
            boolean drawn = drawn(issue);
            long tmoney = 0;
            int wmember = 0;
            boolean invested = false;
            for (Bet bet : bets(state, issue, -1)) {
                tmoney += bet.total();
                if (drawn && bet.eggs[result(issue)] > 0) {
                    wmember++;
                }
                invested |= bet.userid == user.userid;
            }
            int[] d = digits(issue);
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", issue);
            item.put("number", String.valueOf(issue));
            item.put("opentime", time(drawTime(issue)));
            item.put("countdown", Math.max(0, drawTime(issue) - CLOSE - now));
            item.put("opendown", Math.max(0, drawTime(issue) - now));
            item.put("isopen", drawn ? 1 : 0);
            item.put("tmoney", tmoney);
            item.put("tmoney_all", tmoney);
            item.put("wmember", wmember);
            item.put("openresult", drawn ? String.valueOf(result(issue)) : "");
            item.put("detail1", drawn ? String.valueOf(d[0]) : "");
            item.put("detail2", drawn ? String.valueOf(d[1]) : "");
            item.put("detail3", drawn ? String.valueOf(d[2]) : "");
            item.put("isinvest", invested ? 1 : 0);
            items.add(item);
        }
        List<Map<String, Object>> last = new ArrayList<>();
        last.add(Reply.map("lastissue", String.valueOf(current - 1)));
        return Reply.ok().with("items", items).with("issue", last);
    }

    /** OddData: tmoney / cN is the odds of code N, 1000 / ways(N). */
    private Object odds(Call call) {
        Map<String, Object> item = new LinkedHashMap<>();
        item.put("tmoney", 1000);
        for (int i = 0; i < CODES; i++) {
            item.put("c" + i, ways(i));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(item);
        return Reply.ok().with("items", items);
    }

    /** Places a bet: bettinglist is the eggs per code, comma-separated, code 0 first. */
    private Object betting(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long issue = call.longParam("issue");
        long now = now() / 1000;
        if (issue < currentIssue() || drawTime(issue) - CLOSE <= now) {
            return Reply.fail(1, "本期已截止");
        }
        long[] eggs = new long[CODES];
        String[] parts = call.param("bettinglist").split(",");
        for (int i = 0; i < parts.length && i < CODES; i++) {
            try {
                eggs[i] = Math.max(0, Long.parseLong(parts[i].trim()));
            } catch (NumberFormatException e) {
                eggs[i] = 0;
            }
        }
        Bet bet = new Bet(user.userid, issue, eggs);
        long total = bet.total();
        if (total <= 0) {
            return Reply.fail(1, "请选择投注号码");
        }
        State state = call.state();
        if (!state.moveEggs(user, -total, "pc28 " + issue)) {
            return Reply.fail(1, "金蛋不足");
        }
        synchronized (game(state)) {
            game(state).bets.add(bet);
        }
        return Reply.ok().msg("投注成功");
    }

    /** PreviousIssueData: the user's latest bet, to place again. */
    private Object previousIssue(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Bet> mine = bets(call.state(), -1, user.userid);
        List<Map<String, Object>> items = new ArrayList<>();
        if (!mine.isEmpty()) {
            Bet bet = mine.get(mine.size() - 1);
            StringBuilder list = new StringBuilder();
            for (int i = 0; i < CODES; i++) {
                list.append(i == 0 ? "" : ",").append(bet.eggs[i]);
            }
            items.add(Reply.map("bettinglist", list.toString(), "tmoney", bet.total()));
        }
        return Reply.ok().with("items", items);
    }

    /** MinIssueData: the round open for bets. */
    private Object minIssue(Call call) {
        long now = now() / 1000;
        long issue = currentIssue();
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(Reply.map("id", issue, "issue", String.valueOf(issue),
                "countdown", Math.max(0, drawTime(issue) - CLOSE - now),
                "opendown", String.valueOf(Math.max(0, drawTime(issue) - now))));
        return Reply.ok().with("issue", list);
    }

    /** RecordData: the user's bets, newest first; status 0 open, 1 closed, 2 drawn. */
    private Object myIssueList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        settle(call.state());
        long now = now() / 1000;
        List<Bet> mine = bets(call.state(), -1, user.userid);
        List<Map<String, Object>> items = new ArrayList<>();
        for (int i = mine.size() - 1; i >= 0; i--) {
            Bet bet = mine.get(i);
            int status = bet.settled ? 2 : drawTime(bet.issue) - CLOSE <= now ? 1 : 0;
            items.add(Reply.map("issue", String.valueOf(bet.issue), "lresult", bet.settled ? result(bet.issue) : 0,
                    "gain", bet.settled ? bet.gain : -bet.total(), "status", status, "ctime", time(bet.time / 1000)));
        }
        return Reply.ok().with("items", call.page(items));
    }

    /** MyProfit: the sum of the user's settled gains, by period. */
    private Object myProfit(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        settle(call.state());
        long day = 86400L * 1000;
        long now = System.currentTimeMillis();
        long today = 0, yesterday = 0, week = 0, month = 0, year = 0;
        for (Bet bet : bets(call.state(), -1, user.userid)) {
            if (!bet.settled) {
                continue;
            }
            long age = now - bet.time;
            if (age < day) {
                today += bet.gain;
            } else if (age < 2 * day) {
                yesterday += bet.gain;
            }
            if (age < 7 * day) {
                week += bet.gain;
            }
            if (age < 30 * day) {
                month += bet.gain;
            }
            if (age < 365 * day) {
                year += bet.gain;
            }
        }
        return Reply.ok().with("todaygain", today).with("yesterdaygain", yesterday).with("weekgain", week)
                .with("lastweekgain", 0).with("monthgain", month).with("lastmonthgain", 0)
                .with("yeargain", year).with("lastyeargain", 0);
    }

    // ---------------------------------------------------------------- rounds and records

    /** Small (0-13) or big, odd or even, middle (10-17) or edge: "小,单,中". */
    static String trend(int r) {
        return (r < 14 ? "小" : "大") + "," + (r % 2 == 1 ? "单" : "双") + "," + (r >= 10 && r <= 17 ? "中" : "边");
    }

    /** The drawn rounds, newest first, count of them. */
    static List<Long> drawnIssues(int count) {
        List<Long> out = new ArrayList<>();
        long issue = currentIssue() - 1;
        for (int i = 0; i < count; i++) {
            out.add(issue - i);
        }
        return out;
    }

    static long[] eggsByCode(List<Bet> bets) {
        long[] sum = new long[CODES];
        for (Bet bet : bets) {
            for (int i = 0; i < CODES; i++) {
                sum[i] += bet.eggs[i];
            }
        }
        return sum;
    }

    static String join(long[] values) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < values.length; i++) {
            out.append(i == 0 ? "" : ",").append(values[i]);
        }
        return out.toString();
    }

    static long total(List<Bet> bets) {
        long sum = 0;
        for (Bet bet : bets) {
            sum += bet.total();
        }
        return sum;
    }

    static long gain(List<Bet> bets) {
        long sum = 0;
        for (Bet bet : bets) {
            sum += bet.settled ? bet.gain : -bet.total();
        }
        return sum;
    }

    static long payout(List<Bet> bets) {
        long sum = 0;
        for (Bet bet : bets) {
            sum += bet.settled ? bet.gain + bet.total() : 0;
        }
        return sum;
    }

    /** The users who bet on a round, in the order of their first bet. */
    static List<Long> bettors(List<Bet> bets) {
        List<Long> out = new ArrayList<>();
        for (Bet bet : bets) {
            if (!out.contains(bet.userid)) {
                out.add(bet.userid);
            }
        }
        return out;
    }

    static List<Bet> only(List<Bet> bets, long userid) {
        List<Bet> out = new ArrayList<>();
        for (Bet bet : bets) {
            if (bet.userid == userid) {
                out.add(bet);
            }
        }
        return out;
    }

    static String nickname(State state, long userid) {
        User user = state.user(userid);
        return user == null ? String.valueOf(userid) : user.nickname;
    }

    /** RecordDataByData: the user's gains summed per day, newest day first. */
    private Object myDayList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        settle(call.state());
        Map<String, Long> days = new LinkedHashMap<>();
        List<Bet> mine = bets(call.state(), -1, user.userid);
        for (int i = mine.size() - 1; i >= 0; i--) {
            Bet bet = mine.get(i);
            String day = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(bet.time));
            Long sum = days.get(day);
            days.put(day, (sum == null ? 0 : sum) + (bet.settled ? bet.gain : -bet.total()));
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Map.Entry<String, Long> day : days.entrySet()) {
            items.add(Reply.map("dtime", day.getKey(), "gain", day.getValue()));
        }
        return Reply.ok().with("items", call.page(items));
    }

    /**
     * IssueData: the last drawn round and the round asked for (issue), with the eggs on each code
     * ("0" for every code while the round takes bets, the code's eggs once it has closed).
     */
    private Object issueInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        long now = now() / 1000;
        long last = currentIssue() - 1;
        List<Bet> lastBets = bets(state, last, -1);
        List<Map<String, Object>> lastissue = new ArrayList<>();
        lastissue.add(Reply.map("lastissue", String.valueOf(last), "lresult", String.valueOf(result(last)),
                "tmember", bettors(lastBets).size(), "tmoney", total(lastBets), "mygoldeggs", ChangePaths.eggs(user)));
        long issue = call.param("issue").isEmpty() ? currentIssue() : call.longParam("issue");
        List<Bet> bets = bets(state, issue, -1);
        boolean open = drawTime(issue) - CLOSE > now;
        boolean drawn = drawn(issue);
        long[] closed = open ? new long[CODES] : eggsByCode(bets);
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(Reply.map("countdown", Math.max(0, drawTime(issue) - CLOSE - now), "ctime", time(drawTime(issue)),
                "isinvest", only(bets, user.userid).isEmpty() ? 0 : 1, "isopen", drawn ? 1 : 0, "list", join(closed),
                "tmoney", total(bets), "tmoney_u", total(only(bets, user.userid)), "tmember", bettors(bets).size(),
                "winmoney", drawn ? gain(only(bets, user.userid)) : 0, "openresult", drawn ? String.valueOf(result(issue)) : ""));
        return Reply.ok().with("lastissue", lastissue).with("issue", info);
    }

    /** CurrentOpenData: a drawn round (issue) and its biggest winner. */
    private Object openIssueInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        long issue = call.param("issue").isEmpty() ? currentIssue() - 1 : call.longParam("issue");
        List<Bet> bets = bets(state, issue, -1);
        long best = -1;
        long bestGain = 0;
        int winners = 0;
        for (long userid : bettors(bets)) {
            long gain = gain(only(bets, userid));
            if (gain > 0) {
                winners++;
            }
            if (best < 0 || gain > bestGain) {
                best = userid;
                bestGain = gain;
            }
        }
        int[] d = digits(issue);
        return Reply.ok().with("id", issue).with("issue", String.valueOf(issue)).with("ctime", time(drawTime(issue)))
                .with("detailedlresult", d[0] + "+" + d[1] + "+" + d[2]).with("lresult", String.valueOf(result(issue)))
                .with("tmoney", total(bets)).with("tmember", bettors(bets).size()).with("wmember", winners)
                .with("nickname", best < 0 ? "" : nickname(state, best)).with("headurl", "")
                .with("winmoney", best < 0 ? 0 : bestGain).with("mymoney", gain(only(bets, user.userid)));
    }

    /** OpenDetailData: the user's bets on a round (issue) by code, and what they brought. */
    private Object issueUser(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        long issue = call.longParam("issue");
        List<Bet> mine = bets(state, issue, user.userid);
        boolean drawn = drawn(issue);
        return Reply.ok().with("gmoney_u", payout(mine)).with("sum", total(mine)).with("isinvest", mine.isEmpty() ? 0 : 1)
                .with("isopen", drawn ? 1 : 0).with("timenum", String.valueOf(issue)).with("ctime", time(drawTime(issue)))
                .with("list", join(eggsByCode(mine))).with("revenue", drawn ? gain(mine) : 0)
                .with("openresult", drawn ? String.valueOf(result(issue)) : "");
    }

    /** RankListData: who bet on a round (issue), the biggest gain first, a page of them. */
    private Object issueTopList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        List<Bet> bets = bets(state, call.longParam("issue"), -1);
        List<Map<String, Object>> items = new ArrayList<>();
        for (long userid : bettors(bets)) {
            List<Bet> theirs = only(bets, userid);
            items.add(Reply.map("headurl", "", "nickname", nickname(state, userid), "tmoney", total(theirs),
                    "gmoney", payout(theirs), "winmoney", gain(theirs)));
        }
        items.sort((a, b) -> Long.compare((Long) b.get("winmoney"), (Long) a.get("winmoney")));
        return Reply.ok().with("items", call.page(items));
    }

    /** BillListData: the users with the biggest gains today, in 30 days and in a year. */
    private Object topList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        long day = 86400L * 1000;
        return Reply.ok().with("today", ranking(state, 1, day)).with("month", ranking(state, 2, 30 * day))
                .with("year", ranking(state, 3, 365 * day));
    }

    private static List<Map<String, Object>> ranking(State state, int itype, long within) {
        long now = System.currentTimeMillis();
        Map<Long, Long> gains = new LinkedHashMap<>();
        for (Bet bet : bets(state, -1, -1)) {
            if (bet.settled && now - bet.time < within) {
                Long sum = gains.get(bet.userid);
                gains.put(bet.userid, (sum == null ? 0 : sum) + bet.gain);
            }
        }
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(gains.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        List<Map<String, Object>> out = new ArrayList<>();
        for (Map.Entry<Long, Long> entry : sorted) {
            if (entry.getValue() <= 0 || out.size() >= 10) {
                break;
            }
            out.add(Reply.map("itype", itype, "rn", out.size() + 1, "userid", entry.getKey(), "headimg", "",
                    "goldeggs", entry.getValue(), "nickname", nickname(state, entry.getKey())));
        }
        return out;
    }

    /** EasyCodeData: the drawn rounds, newest first, a page of them, with the user's gain. */
    private Object easyTrend(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        List<Map<String, Object>> items = new ArrayList<>();
        List<Long> issues = call.page(drawnIssues(200));
        int rn = (call.intParam("pageno", 1) - 1) * call.intParam("pagesize", 10);
        for (long issue : issues) {
            List<Bet> bets = bets(state, issue, -1);
            List<Bet> mine = only(bets, user.userid);
            items.add(Reply.map("rn", ++rn, "issue", String.valueOf(issue), "tmember", bettors(bets).size(),
                    "itime", time(drawTime(issue)), "winmoney", gain(mine), "status", mine.isEmpty() ? 0 : 1,
                    "lresult", String.valueOf(result(issue)), "trend", trend(result(issue))));
        }
        return Reply.ok().with("items", items);
    }

    /** OpenAnalysisData: the last 100 drawn rounds with their results and trends. */
    private Object analyseHistory(Call call) {
        State state = call.state();
        settle(state);
        List<Map<String, Object>> items = new ArrayList<>();
        for (long issue : drawnIssues(100)) {
            List<Bet> bets = bets(state, issue, -1);
            int r = result(issue);
            int winners = 0;
            for (long userid : bettors(bets)) {
                if (gain(only(bets, userid)) > 0) {
                    winners++;
                }
            }
            items.add(Reply.map("issue", String.valueOf(issue), "ctime", time(drawTime(issue)), "lresult", String.valueOf(r),
                    "wmember", winners, "tmoney", total(bets), "trend", trend(r)));
        }
        return Reply.ok().with("items", items);
    }

    /** A result count item: aN per code, bN per band of six codes (0-5, 6-11, ... 24-27 and none). */
    private static Map<String, Object> counts(int[] perCode) {
        Map<String, Object> item = new LinkedHashMap<>();
        int[] bands = new int[6];
        for (int i = 0; i < CODES; i++) {
            item.put("a" + i, perCode[i]);
            bands[i / 6] += perCode[i];
        }
        for (int b = 0; b < 6; b++) {
            item.put("b" + (b + 1), bands[b]);
        }
        return item;
    }

    /** OpenTimeData: for each code, how many rounds have been drawn since it last came up. */
    private Object analyseInterval(Call call) {
        int[] since = new int[CODES];
        boolean[] seen = new boolean[CODES];
        int n = 0;
        for (long issue : drawnIssues(5000)) {
            int r = result(issue);
            if (!seen[r]) {
                seen[r] = true;
                since[r] = n;
            }
            n++;
        }
        for (int i = 0; i < CODES; i++) {
            if (!seen[i]) {
                since[i] = n;
            }
        }
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(counts(since));
        return Reply.ok().with("items", items);
    }

    /** OpenTimeData: two items, how often each code comes up in 1000 rounds, then in the last 1000. */
    private Object analyseTimes(Call call) {
        int[] expected = new int[CODES];
        int[] actual = new int[CODES];
        for (int i = 0; i < CODES; i++) {
            expected[i] = ways(i);
        }
        for (long issue : drawnIssues(1000)) {
            actual[result(issue)]++;
        }
        List<Map<String, Object>> items = new ArrayList<>();
        items.add(counts(expected));
        items.add(counts(actual));
        return Reply.ok().with("items", items);
    }

    // ---------------------------------------------------------------- modes

    /** StandardModeData: standard is the eggs per code of the 1000-egg standard guess, the others the codes of each kind. */
    private Object standardModes(Call call) {
        Reply reply = Reply.ok();
        List<Integer> standard = new ArrayList<>();
        for (int i = 0; i < CODES; i++) {
            standard.add(ways(i));
        }
        reply.with("standard", standard);
        reply.with("dan", codes(i -> i % 2 == 1)).with("shuang", codes(i -> i % 2 == 0));
        reply.with("da", codes(i -> i >= 14)).with("xiao", codes(i -> i < 14));
        reply.with("zhong", codes(i -> i >= 10 && i <= 17)).with("bian", codes(i -> i < 10 || i > 17));
        reply.with("dadan", codes(i -> i >= 14 && i % 2 == 1)).with("xiaodan", codes(i -> i < 14 && i % 2 == 1));
        reply.with("dashuang", codes(i -> i >= 14 && i % 2 == 0)).with("xiaoshuang", codes(i -> i < 14 && i % 2 == 0));
        reply.with("dawei", codes(i -> i % 10 >= 5)).with("xiaowei", codes(i -> i % 10 < 5));
        reply.with("dabian", codes(i -> i > 17)).with("xiaobian", codes(i -> i < 10));
        reply.with("danbian", codes(i -> (i < 10 || i > 17) && i % 2 == 1));
        reply.with("shuangbian", codes(i -> (i < 10 || i > 17) && i % 2 == 0));
        for (int m = 3; m <= 5; m++) {
            for (int r = 0; r < m; r++) {
                final int mod = m;
                final int rest = r;
                reply.with("yu" + m + r, codes(i -> i % mod == rest));
            }
        }
        for (int t = 0; t < 10; t++) {
            final int tail = t;
            reply.with("wei" + t, codes(i -> i % 10 == tail));
        }
        return reply;
    }

    private static List<Integer> codes(java.util.function.IntPredicate kind) {
        List<Integer> out = new ArrayList<>();
        for (int i = 0; i < CODES; i++) {
            if (kind.test(i)) {
                out.add(i);
            }
        }
        return out;
    }

    static List<Mode> modes(State state, long userid) {
        return game(state).modes.computeIfAbsent(userid, k -> new ArrayList<>());
    }

    static Mode mode(State state, long userid, int modeid) {
        for (Mode mode : modes(state, userid)) {
            if (mode.modeid == modeid) {
                return mode;
            }
        }
        return null;
    }

    static String modeName(State state, long userid, int modeid) {
        Mode mode = mode(state, userid, modeid);
        return mode == null ? "" : mode.name;
    }

    /** The eggs of a comma list, or null when it holds none. */
    static long[] parseEggs(String list) {
        long[] eggs = new long[CODES];
        long sum = 0;
        String[] parts = list.split(",");
        for (int i = 0; i < parts.length && i < CODES; i++) {
            try {
                eggs[i] = Math.max(0, Long.parseLong(parts[i].trim()));
            } catch (NumberFormatException e) {
                eggs[i] = 0;
            }
            sum += eggs[i];
        }
        return sum > 0 ? eggs : null;
    }

    /** CustomModeData: the user's own modes. */
    private Object customModes(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (Mode mode : modes(call.state(), user.userid)) {
            items.add(Reply.map("name", mode.name, "eggs", mode.eggs, "modeid", mode.modeid,
                    "losemodeid", mode.losemodeid, "winmodeid", mode.winmodeid));
        }
        return Reply.ok().with("items", items);
    }

    private Object createMode(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        String name = call.param("modename").trim();
        long[] eggs = parseEggs(call.param("bettinglist"));
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入模式名称");
        }
        if (eggs == null) {
            return Reply.fail(1, "请选择投注号码");
        }
        for (Mode other : modes(call.state(), user.userid)) {
            if (other.name.equals(name)) {
                return Reply.fail(1, "模式名称已存在");
            }
        }
        Mode mode = new Mode(game(call.state()).nextModeid++);
        mode.name = name;
        mode.eggs = join(eggs);
        modes(call.state(), user.userid).add(mode);
        return Reply.ok().msg("保存成功");
    }

    private Object updateMode(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Mode mode = mode(call.state(), user.userid, call.intParam("modeid", 0));
        if (mode == null) {
            return Reply.fail(1, "模式不存在");
        }
        String name = call.param("modename").trim();
        long[] eggs = parseEggs(call.param("bettinglist"));
        if (name.isEmpty()) {
            return Reply.fail(1, "请输入模式名称");
        }
        if (eggs == null) {
            return Reply.fail(1, "请选择投注号码");
        }
        mode.name = name;
        mode.eggs = join(eggs);
        mode.winmodeid = call.intParam("winmodeid", mode.winmodeid);
        mode.losemodeid = call.intParam("losemodeid", mode.losemodeid);
        return Reply.ok().msg("保存成功");
    }

    private Object deleteMode(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Mode mode = mode(call.state(), user.userid, call.intParam("modeid", 0));
        if (mode == null) {
            return Reply.fail(1, "模式不存在");
        }
        modes(call.state(), user.userid).remove(mode);
        return Reply.ok().msg("删除成功");
    }

    // ---------------------------------------------------------------- automatic guessing

    /** Places the bets of the automatic guessing that is on, for the round open now. */
    static void autoPlay(State state) {
        Game game = game(state);
        long issue = currentIssue();
        if (drawTime(issue) - CLOSE <= now() / 1000) {
            return;
        }
        for (Map.Entry<Long, Auto> entry : new ArrayList<>(game.autos.entrySet())) {
            Auto auto = entry.getValue();
            User user = state.user(entry.getKey());
            if (user == null || issue < auto.startissue || auto.lastIssue >= issue) {
                continue;
            }
            long eggsNow = ChangePaths.eggs(user);
            Mode mode = mode(state, user.userid, auto.modeid);
            long[] eggs = mode == null ? null : parseEggs(mode.eggs);
            if (auto.used >= auto.times || eggs == null || eggsNow >= auto.maxeggs || eggsNow <= auto.mineggs) {
                game.autos.remove(entry.getKey());
                continue;
            }
            Bet bet = new Bet(user.userid, issue, eggs);
            if (!state.moveEggs(user, -bet.total(), "pc28 auto " + issue)) {
                game.autos.remove(entry.getKey());
                continue;
            }
            game.bets.add(bet);
            auto.lastIssue = issue;
            auto.used++;
        }
    }

    static List<Integer> ints(String list) {
        List<Integer> out = new ArrayList<>();
        for (String part : list.split(",")) {
            try {
                out.add(Integer.parseInt(part.trim()));
            } catch (NumberFormatException e) {
                // an empty entry
            }
        }
        return out;
    }

    /**
     * Turns automatic guessing on: beginmodeid from startissue, bettingtimes rounds, while the
     * eggs stay between mineggs and maxeggs; modeslist with winmodeslist and losemodeslist say
     * which mode follows each mode after a win or a loss.
     */
    private Object autoPlaySet(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        int begin = call.intParam("beginmodeid", 0);
        if (mode(state, user.userid, begin) == null) {
            return Reply.fail(1, "请选择开始模式");
        }
        int times = call.intParam("bettingtimes", 0);
        if (times <= 0) {
            return Reply.fail(1, "请输入投注期数");
        }
        long start = call.longParam("startissue");
        Auto auto = new Auto();
        auto.modeid = begin;
        auto.startissue = Math.max(start, currentIssue());
        auto.times = times;
        auto.maxeggs = call.longParam("maxeggs") > 0 ? call.longParam("maxeggs") : Long.MAX_VALUE;
        auto.mineggs = call.longParam("mineggs");
        List<Integer> modes = ints(call.param("modeslist"));
        List<Integer> wins = ints(call.param("winmodeslist"));
        List<Integer> loses = ints(call.param("losemodeslist"));
        for (int i = 0; i < modes.size(); i++) {
            if (i < wins.size()) {
                auto.onWin.put(modes.get(i), wins.get(i));
            }
            if (i < loses.size()) {
                auto.onLose.put(modes.get(i), loses.get(i));
            }
        }
        game(state).autos.put(user.userid, auto);
        autoPlay(state);
        return Reply.ok().msg("自动猜猜已开启");
    }

    /**
     * AutoPlayInfoData: the automatic guessing (items: the one that is on, or auto28 0 with the
     * first round it may start from) and the user's modes; status 101 while the user has none.
     */
    private Object autoPlayInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        settle(state);
        List<Mode> own = modes(state, user.userid);
        if (own.isEmpty()) {
            return Reply.fail(101, "还没有猜猜模式，请先设置");
        }
        List<Map<String, Object>> items = new ArrayList<>();
        Auto auto = game(state).autos.get(user.userid);
        if (auto == null) {
            items.add(Reply.map("auto28", 0, "modes", own.get(0).modeid, "modename", own.get(0).name,
                    "minissue", String.valueOf(currentIssue())));
        } else {
            Integer win = auto.onWin.get(auto.modeid);
            Integer lose = auto.onLose.get(auto.modeid);
            items.add(Reply.map("auto28", 1, "modes", auto.modeid, "modename", modeName(state, user.userid, auto.modeid),
                    "startissue", String.valueOf(auto.startissue), "issuenum", auto.times,
                    "mingoldeggs", auto.mineggs, "maxgoldeggs", auto.maxeggs == Long.MAX_VALUE ? 0 : auto.maxeggs,
                    "ctotal", auto.times, "usedissue", auto.used, "unusedissue", auto.times - auto.used,
                    "winmodes", win == null ? 0 : win, "winmodesname", win == null ? "" : modeName(state, user.userid, win),
                    "lostmodes", lose == null ? 0 : lose, "losemodesname", lose == null ? "" : modeName(state, user.userid, lose),
                    "minissue", String.valueOf(currentIssue())));
        }
        List<Map<String, Object>> modeitems = new ArrayList<>();
        for (Mode mode : own) {
            long[] eggs = parseEggs(mode.eggs);
            long sum = 0;
            if (eggs != null) {
                for (long e : eggs) {
                    sum += e;
                }
            }
            modeitems.add(Reply.map("modes", mode.modeid, "mpt", 0.0, "modename", mode.name, "goldeggs", sum,
                    "winmodes", mode.winmodeid, "winmodesname", modeName(state, user.userid, mode.winmodeid),
                    "lostmodes", mode.losemodeid, "lostmodesname", modeName(state, user.userid, mode.losemodeid)));
        }
        return Reply.ok().with("items", items).with("modeitems", modeitems);
    }

    private Object autoPlayStop(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (game(call.state()).autos.remove(user.userid) == null) {
            return Reply.fail(1, "自动猜猜未开启");
        }
        return Reply.ok().msg("自动猜猜已停止");
    }

    // ---------------------------------------------------------------- free eggs

    /** Relief eggs: once a day, to a user with fewer than RELIEF_BELOW eggs. */
    static final long RELIEF_BELOW = 1000;
    static final long RELIEF_EGGS = 1000;

    /** FreeEggsData (status and data beside it): the relief eggs given, or status 1 and why not. */
    private Object freeEggs(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired().with("data", Reply.map("title", "", "eggs", "0"));
        }
        State state = call.state();
        long today = System.currentTimeMillis() / 86400000L;
        Long last = game(state).relief.get(user.userid);
        if (ChangePaths.eggs(user) >= RELIEF_BELOW) {
            return Reply.fail(1, "金蛋不少于" + RELIEF_BELOW + "时不能领取").with("data", Reply.map("title", "", "eggs", "0"));
        }
        if (last != null && last == today) {
            return Reply.fail(1, "今天已领取过").with("data", Reply.map("title", "", "eggs", "0"));
        }
        state.move(user, RELIEF_EGGS / MainPaths.EGGS_PER_FEN, "pc28 relief");
        game(state).relief.put(user.userid, today);
        return Reply.ok().with("data", Reply.map("title", "领取救济金蛋", "eggs", String.valueOf(RELIEF_EGGS)));
    }

    /** FreeEggsOtherData: the relief eggs, given as above, in the shape of the red-packet dialog. */
    private Object receiveAnotherEggs(Call call) {
        Reply reply = (Reply) freeEggs(call);
        if (!Integer.valueOf(Reply.OK).equals(reply.get("status"))) {
            return reply;
        }
        @SuppressWarnings("unchecked")
        Map<String, Object> data = (Map<String, Object>) reply.remove("data");
        return reply.with("title", data.get("title")).with("eggs", data.get("eggs"));
    }

    /** AddEggsData: the relief eggs, given as above; goldeggs is how many. */
    private Object addGoldEggs(Call call) {
        Reply reply = (Reply) freeEggs(call);
        if (!Integer.valueOf(Reply.OK).equals(reply.get("status"))) {
            return reply;
        }
        reply.remove("data");
        return reply.with("goldeggs", RELIEF_EGGS);
    }

    // ---------------------------------------------------------------- mini games (game.*)

    /**
     * The mini games on offer: gid, gameid, name, type (0: a reward once the score reaches the
     * target, 1: a bounty for each round played to the end), the target score, the eggs paid.
     */
    static final Object[][] LITTLE_GAMES = {
            {1, "g1001", "消消乐", 0, 3000, 300L},
            {2, "g1002", "跳一跳", 0, 100, 200L},
            {3, "g1003", "接金蛋", 1, 0, 100L},
    };

    /** One user's mini-game play: the games opened, best scores, rounds not yet paid, eggs paid. */
    static class Player {
        final List<String> opened = new ArrayList<>();
        final Map<String, Long> best = new LinkedHashMap<>();
        final Map<String, Integer> unpaidRounds = new LinkedHashMap<>();
        final List<String> rewarded = new ArrayList<>();
        long paid;
    }

    static class Little {
        final Map<Long, Player> players = new LinkedHashMap<>();
    }

    static Player player(State state, long userid) {
        return state.of("littlegame", Little::new).players.computeIfAbsent(userid, k -> new Player());
    }

    static Object[] littleGame(String gameidOrGid) {
        for (Object[] g : LITTLE_GAMES) {
            if (g[1].equals(gameidOrGid) || String.valueOf(g[0]).equals(gameidOrGid)) {
                return g;
            }
        }
        return null;
    }

    static int playnums(State state, String gameid) {
        int n = 0;
        for (Player p : state.of("littlegame", Little::new).players.values()) {
            if (p.opened.contains(gameid)) {
                n++;
            }
        }
        return n;
    }

    /** Whether the user has a reward or bounty of this game to collect. */
    static boolean hasAward(Player p, Object[] g) {
        String gameid = (String) g[1];
        if ((int) g[3] == 0) {
            Long best = p.best.get(gameid);
            return best != null && best >= (int) g[4] && !p.rewarded.contains(gameid);
        }
        Integer rounds = p.unpaidRounds.get(gameid);
        return rounds != null && rounds > 0;
    }

    /**
     * A game's entry: its page (linkurl, with its rankings) and the game itself (jumpurl), on the
     * stand-in's address.
     */
    static Map<String, Object> gameItem(Call call, Object[] g) {
        State state = call.state();
        String gameid = (String) g[1];
        String page = call.serverUrl() + "/littlegame/" + gameid;
        return Reply.map("linkurl", page, "ranks", 0, "gameid", gameid, "jumpurl", page + "/play", "gid", g[0], "imgurl", "",
                "gamename", g[2], "bannerurl", "", "playnums", playnums(state, gameid), "score", g[4],
                "dlevel", 0, "userid", 0, "type", g[3]);
    }

    /** GameNoticeData: the games, and what the user has earned with them (notice1). */
    private Object littleIndex(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Player p = player(state, user.userid);
        List<Map<String, Object>> games = new ArrayList<>();
        for (Object[] g : LITTLE_GAMES) {
            games.add(gameItem(call, g));
        }
        String notice1 = "已玩过" + p.opened.size() + "款小游戏，共获得" + p.paid + "金蛋";
        try {
            notice1 = java.net.URLEncoder.encode(notice1, "UTF-8");
        } catch (java.io.UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
        return Reply.ok().with("notice", "玩小游戏赚金蛋").with("notice1", notice1)
                .with("GameBanner", games.subList(0, 1)).with("GameList", games);
    }

    /** Opens a game (gameid) for the user: it joins the user's games. */
    private Object littleOpen(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] g = littleGame(call.param("gameid"));
        if (g == null) {
            return Reply.fail(1, "游戏不存在");
        }
        Player p = player(call.state(), user.userid);
        if (!p.opened.contains(g[1])) {
            p.opened.add((String) g[1]);
        }
        return Reply.ok();
    }

    /** SearchData: a round of a game (gameid) ended with score: the best score is kept. */
    private Object littleScore(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] g = littleGame(call.param("gameid"));
        if (g == null) {
            return Reply.fail(1, "游戏不存在");
        }
        Player p = player(call.state(), user.userid);
        String gameid = (String) g[1];
        long score = Math.max(0, call.longParam("score"));
        Long best = p.best.get(gameid);
        if (best == null || score > best) {
            p.best.put(gameid, score);
        }
        if (!p.opened.contains(gameid)) {
            p.opened.add(gameid);
        }
        Integer rounds = p.unpaidRounds.get(gameid);
        p.unpaidRounds.put(gameid, (rounds == null ? 0 : rounds) + 1);
        return Reply.ok().with("list", new ArrayList<>());
    }

    /** RankListData: the best scores of a game (gameid), highest first. */
    private Object littleRanks(Call call) {
        Object[] g = littleGame(call.param("gameid"));
        if (g == null) {
            return Reply.fail(1, "游戏不存在");
        }
        State state = call.state();
        List<Map<String, Object>> ranks = new ArrayList<>();
        for (Map.Entry<Long, Player> e : state.of("littlegame", Little::new).players.entrySet()) {
            Long best = e.getValue().best.get(g[1]);
            if (best != null) {
                ranks.add(Reply.map("score", String.valueOf(best), "nickname", nickname(state, e.getKey()), "headimg", ""));
            }
        }
        ranks.sort((a, b) -> Long.compare(Long.parseLong((String) b.get("score")), Long.parseLong((String) a.get("score"))));
        return Reply.ok().with("rankList", ranks);
    }

    /** MineGamesBean: the games the user opened, whether each has eggs to collect, and the eggs paid. */
    private Object littleMine(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Player p = player(state, user.userid);
        List<Map<String, Object>> list = new ArrayList<>();
        for (String gameid : p.opened) {
            Object[] g = littleGame(gameid);
            Map<String, Object> item = gameItem(call, g);
            item.put("playnums", String.valueOf(playnums(state, gameid)));
            item.put("gid", String.valueOf(g[0]));
            item.put("hasaward", hasAward(p, g) ? 1 : 0);
            list.add(item);
        }
        List<Map<String, Object>> userinfo = new ArrayList<>();
        userinfo.add(Reply.map("allmoney", p.paid));
        return Reply.ok().with("list", list).with("userinfo", userinfo);
    }

    /** SjAwardBean: pays what a game (gid) of the given type owes the user. */
    private Object littleAward(Call call, int type) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] g = littleGame(call.param("gid"));
        if (g == null || (int) g[3] != type) {
            return Reply.fail(1, "游戏不存在");
        }
        Player p = player(call.state(), user.userid);
        if (!hasAward(p, g)) {
            return Reply.fail(1, "暂无可领取的奖励");
        }
        long eggs = (Long) g[5];
        if (type == 0) {
            p.rewarded.add((String) g[1]);
        } else {
            eggs *= p.unpaidRounds.get(g[1]);
            p.unpaidRounds.put((String) g[1], 0);
        }
        call.state().move(user, eggs / MainPaths.EGGS_PER_FEN, "小游戏" + g[2]);
        p.paid += eggs;
        List<Map<String, Object>> result = new ArrayList<>();
        result.add(Reply.map("gold", String.valueOf(eggs)));
        return Reply.ok().with("result", result);
    }

    /** SearchData: an ad watched in a game (gameid); nothing is owed for it. */
    private Object littleAdflash(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        if (littleGame(call.param("gameid")) == null) {
            return Reply.fail(1, "游戏不存在");
        }
        return Reply.ok().with("list", new ArrayList<>());
    }

    // ---------------------------------------------------------------- the gold-egg ledger (playhall.*)

    /** EggsListData: the user's egg movements, newest first, a page of them. */
    private Object eggsFlow(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> items = new ArrayList<>();
        for (User.Entry entry : user.ledger()) {
            items.add(Reply.map("goldeggs", entry.eggs, "descript", entry.reason,
                    "type", entry.eggs >= 0 ? "1" : "2", "userid", String.valueOf(user.userid),
                    "itime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(entry.time))));
        }
        return Reply.ok().with("ranklist", call.page(items));
    }

    /** GetCoinData: the balance that buys eggs one for one (the user's eggs' worth). */
    private Object exchangeInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> info = new ArrayList<>();
        info.add(Reply.map("fdescript", "玩游戏赚取余额", "edescript", "1余额可购买1金蛋", "ftitle", "赚余额",
                "btnname", "去赚取", "etitle", "购买金蛋", "fimgurl", "", "goldmoney", ChangePaths.eggs(user),
                "eimgurl", "", "infourl", ""));
        return Reply.ok().with("info", info);
    }

    /** Buys goldeggs eggs with as much balance. */
    private Object changeGoldEggs(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        long eggs = call.longParam("goldeggs");
        if (eggs <= 0 || eggs % MainPaths.EGGS_PER_FEN != 0) {
            return Reply.fail(1, "请输入" + MainPaths.EGGS_PER_FEN + "的倍数");
        }
        long fen = eggs / MainPaths.EGGS_PER_FEN;
        if (!call.state().move(user, -fen, "余额购买金蛋")) {
            return Reply.fail(1, "余额不足");
        }
        call.state().move(user, fen, "购买金蛋");
        return Reply.ok().msg("购买成功");
    }

    // ---------------------------------------------------------------- the smash-egg game (game.BreakEggGameActivity)

    /** The rooms: aid, name, the eggs needed to enter, the reward multiple. */
    static final Object[][] ROOMS = {
            {1, "新手场", 0L, 1},
            {2, "进阶场", 100000L, 2},
            {3, "高手场", 1000000L, 5},
    };

    /** Hits a day that fill the progress bar, and the eggs paid when it is full. */
    static final int PROGRESS_HITS = 100;
    static final long PROGRESS_EGGS = 500;

    /** The mix of eggs on the board: their types, in the order they come. */
    static final int[] BOARD = {1, 1, 2, 1, 3, 1, 4, 1, 2, 5, 1, 1, 3, 6, 1, 2, 1, 11, 1, 4};

    /** One smash: the egg's type, the eggs it cost, the eggs it gave (0: not broken). */
    static class Smash {
        final long userid;
        final int eggtype;
        final long cost;
        final long won;
        final boolean broken;
        final long time = System.currentTimeMillis();

        Smash(long userid, int eggtype, long cost, long won, boolean broken) {
            this.userid = userid;
            this.eggtype = eggtype;
            this.cost = cost;
            this.won = won;
            this.broken = broken;
        }
    }

    static class Eggs {
        final List<Smash> smashes = new ArrayList<>();
        final Map<Long, Integer> rooms = new LinkedHashMap<>();
        final Map<Long, Long> progressPaidDay = new LinkedHashMap<>();
        final java.util.Random random = new java.util.Random(28);
    }

    static Eggs eggs(State state) {
        return state.of("smasheggs", Eggs::new);
    }

    static String eggName(int type) {
        switch (type) {
            case 1:
                return "普通蛋";
            case 2:
                return "双倍蛋";
            case 3:
                return "三倍蛋";
            case 4:
                return "铜蛋";
            case 5:
                return "银蛋";
            case 6:
                return "金蛋王";
            case 11:
                return "神秘蛋";
            default:
                return type % 10 == 1 ? "铜蛋" : type % 10 == 2 ? "银蛋" : "金蛋";
        }
    }

    /** The least and most times its cost an egg of this type gives when it breaks, and the hits it takes on average. */
    static int[] eggOdds(int type) {
        switch (type) {
            case 1:
                return new int[]{0, 2, 1};
            case 2:
                return new int[]{1, 4, 2};
            case 3:
                return new int[]{2, 6, 3};
            case 4:
                return new int[]{3, 5, 3};
            case 5:
                return new int[]{5, 10, 4};
            case 6:
                return new int[]{10, 20, 5};
            case 11:
                return new int[]{10, 1000, 8};
            default:
                return new int[]{2 * (type % 10), 5 * (type % 10), 2};
        }
    }

    static int todayHits(Eggs eggs, long userid) {
        long today = System.currentTimeMillis() / 86400000L;
        int hits = 0;
        for (Smash smash : eggs.smashes) {
            if (smash.userid == userid && smash.time / 86400000L == today) {
                hits++;
            }
        }
        return Math.min(hits, PROGRESS_HITS);
    }

    static Object[] room(int aid) {
        for (Object[] room : ROOMS) {
            if ((int) room[0] == aid) {
                return room;
            }
        }
        return ROOMS[0];
    }

    /** Progress fields of the game centre and of each smash: today's hits toward the reward. */
    static void putProgress(Map<String, Object> into, Eggs eggs, long userid) {
        int hits = todayHits(eggs, userid);
        String left = hits >= PROGRESS_HITS ? "今日奖励已达成" : "再砸" + (PROGRESS_HITS - hits) + "次可得" + PROGRESS_EGGS + "金蛋";
        into.put("progress", hits * 100 / PROGRESS_HITS);
        into.put("prostr", hits + "/" + PROGRESS_HITS);
        into.put("reeggs", PROGRESS_EGGS);
        into.put("rewardstr", "每天砸满" + PROGRESS_HITS + "次奖励" + PROGRESS_EGGS + "金蛋");
        into.put("logoutstr", left);
        into.put("newlogoutstr", left);
    }

    /** BreakEggCenterData: the player, four fellow players, the eggs on the board. */
    private Object eggCenter(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Eggs eggs = eggs(state);
        Map<String, Object> info = Reply.map("cashbox", 0, "goldeggs", ChangePaths.eggs(user), "mobileno", user.maskedPhone(),
                "nickname", user.nickname, "headimg", "", "helpurl", call.serverUrl() + "/smashegg/help", "ruleimg", "", "fpstate", 0, "fpimg", "", "fpurl", "");
        putProgress(info, eggs, user.userid);
        List<Map<String, Object>> userinfo = new ArrayList<>();
        userinfo.add(info);
        List<Map<String, Object>> userlist = new ArrayList<>();
        for (User other : state.users()) {
            if (other.userid != user.userid && userlist.size() < 4) {
                userlist.add(Reply.map("nickname", other.nickname, "headimg", ""));
            }
        }
        // the board always seats four fellow players: the game's own when too few users play
        while (userlist.size() < 4) {
            userlist.add(Reply.map("nickname", "玩家" + (userlist.size() + 1), "headimg", ""));
        }
        List<Map<String, Object>> egglistk = new ArrayList<>();
        // the app draws each egg from this list by a number 0..99: a hundred slots, the board's mix
        for (int i = 0; i < 100; i++) {
            egglistk.add(Reply.map("key", i + 1, "eggstype", BOARD[i % BOARD.length]));
        }
        return Reply.ok().with("userinfo", userinfo).with("userlist", userlist).with("egglistk", egglistk);
    }

    /**
     * BreakEggData (status beside data): one hit of the hammer (eggs each) on an egg of eggtype;
     * status 101 when the user has too few eggs, 102 for a hammer of no eggs.
     */
    private Object smashEgg(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        State state = call.state();
        Eggs eggs = eggs(state);
        int type = call.intParam("eggtype", 1);
        long cost = call.longParam("eggs");
        if (cost <= 0 || cost % MainPaths.EGGS_PER_FEN != 0) {
            return Reply.fail(102, "请选择锤子");
        }
        if (!state.move(user, -cost / MainPaths.EGGS_PER_FEN, "砸" + eggName(type))) {
            return Reply.fail(101, "金蛋不足");
        }
        int[] odds = eggOdds(type);
        boolean broken = eggs.random.nextInt(odds[2]) == 0;
        long won = 0;
        if (broken) {
            int multiple = (int) room(eggs.rooms.getOrDefault(user.userid, 1))[3];
            won = cost * (odds[0] + eggs.random.nextInt(odds[1] - odds[0] + 1)) * multiple;
            won -= won % MainPaths.EGGS_PER_FEN;
            if (won > 0) {
                state.move(user, won / MainPaths.EGGS_PER_FEN, eggName(type) + "奖励");
            }
        }
        eggs.smashes.add(new Smash(user.userid, type, cost, won, broken));
        long today = System.currentTimeMillis() / 86400000L;
        if (todayHits(eggs, user.userid) >= PROGRESS_HITS && !Long.valueOf(today).equals(eggs.progressPaidDay.get(user.userid))) {
            eggs.progressPaidDay.put(user.userid, today);
            state.move(user, PROGRESS_EGGS / MainPaths.EGGS_PER_FEN, "砸蛋进度奖励");
        }
        Map<String, Object> result = Reply.map("status", broken ? 1 : 0, "eggs", ChangePaths.eggs(user),
                "geteggs", "+" + won, "newgeteggs", "+" + won, "geteggsnum", won, "msg", broken ? "砸开了" : "没砸开");
        putProgress(result, eggs, user.userid);
        List<Map<String, Object>> list = new ArrayList<>();
        list.add(result);
        return Reply.ok(Reply.map("result", list));
    }

    /** BreakEggRecordData: the user's smashes, newest first, a page of them. */
    private Object eggFlux(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Eggs eggs = eggs(call.state());
        List<Map<String, Object>> flux = new ArrayList<>();
        for (int i = eggs.smashes.size() - 1; i >= 0; i--) {
            Smash smash = eggs.smashes.get(i);
            if (smash.userid != user.userid) {
                continue;
            }
            flux.add(Reply.map("rn", flux.size() + 1, "eggname", eggName(smash.eggtype), "status", smash.broken ? "已砸开" : "未砸开",
                    "img", "", "eggtype", smash.eggtype, "itime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(smash.time)),
                    "eggsnum", (smash.won - smash.cost >= 0 ? "+" : "") + (smash.won - smash.cost)));
        }
        return Reply.ok().with("flux", call.page(flux));
    }

    /** AtmosphereBean: the latest big wins of all players. */
    private Object atmosphere(Call call) {
        State state = call.state();
        Eggs eggs = eggs(state);
        List<Map<String, Object>> cclist = new ArrayList<>();
        for (int i = eggs.smashes.size() - 1; i >= 0 && cclist.size() < 10; i--) {
            Smash smash = eggs.smashes.get(i);
            if (smash.broken && smash.won >= smash.cost * 5) {
                cclist.add(Reply.map("headimg", "", "title", nickname(state, smash.userid) + "砸开" + eggName(smash.eggtype) + "获得" + smash.won + "金蛋"));
            }
        }
        return Reply.ok().with("cclist", cclist);
    }

    /** BreakEggNumFiledBean: the rooms; status 1 for those the user has the eggs to enter. */
    private Object roomList(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Map<String, Object>> list = new ArrayList<>();
        for (Object[] room : ROOMS) {
            list.add(Reply.map("imgurl", "", "title", room[1], "multiple", "奖励" + room[3] + "倍",
                    "threshold_str", "需" + room[2] + "金蛋", "newreward", room[3] + "倍",
                    "status", ChangePaths.eggs(user) >= (Long) room[2] ? 1 : 0, "aid", room[0]));
        }
        return Reply.ok().with("list", list);
    }

    /** Enters a room (aid) the user has the eggs for. */
    private Object setRoom(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        int aid = call.intParam("aid", 0);
        Object[] room = room(aid);
        if ((int) room[0] != aid) {
            return Reply.fail(1, "场次不存在");
        }
        if (ChangePaths.eggs(user) < (Long) room[2]) {
            return Reply.fail(1, "金蛋不足" + room[2]);
        }
        eggs(call.state()).rooms.put(user.userid, aid);
        return Reply.ok().msg("已进入" + room[1]);
    }

    // ---------------------------------------------------------------- ways to get eggs (game.utils.EggsUtils)

    /** The egg tasks: tid, ctype (3 a video, 4 a picture ad, 1 the egg packs), title, the eggs paid once a day. */
    static final Object[][] EGG_TASKS = {
            {1, 3, "看视频领金蛋", 100L},
            {2, 4, "看大图领金蛋", 50L},
            {3, 1, "购买金蛋礼包", 0L},
    };
    static final long WELCOME_EGGS = 200;

    static class EggTasks {
        /** Per user, "tid:day" of the awards paid. */
        final Map<Long, List<String>> paid = new LinkedHashMap<>();
    }

    static List<String> taskPaid(State state, long userid) {
        return state.of("eggtasks", EggTasks::new).paid.computeIfAbsent(userid, k -> new ArrayList<>());
    }

    static String today() {
        return String.valueOf(System.currentTimeMillis() / 86400000L);
    }

    /** Pays an award once a day (key names it): false when it was paid today already. */
    static boolean payOnce(State state, User user, String key, long eggs, String reason) {
        List<String> paid = taskPaid(state, user.userid);
        String mark = key + ":" + today();
        if (paid.contains(mark)) {
            return false;
        }
        paid.add(mark);
        state.move(user, eggs / MainPaths.EGGS_PER_FEN, reason);
        return true;
    }

    /** EggsDialogBean: the egg tasks, each with whether today's award is still to be had. */
    private Object eggTasks(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<String> paid = taskPaid(call.state(), user.userid);
        List<Map<String, Object>> tasks = new ArrayList<>();
        for (Object[] task : EGG_TASKS) {
            boolean done = paid.contains(task[0] + ":" + today());
            long eggs = (Long) task[3];
            tasks.add(Reply.map("tid", task[0], "title", task[2], "content", eggs > 0 ? "每天可领" + eggs + "金蛋" : "用余额购买金蛋",
                    "ctype", task[1], "click", "", "imgurl", "", "tipmsg", "", "mid", 0,
                    "btnname", done ? "已领取" : eggs > 0 ? "去领取" : "去购买", "looktime", 0, "btnstatus", done ? 2 : 1));
        }
        List<Map<String, Object>> userinfo = new ArrayList<>();
        userinfo.add(Reply.map("mobileno", user.maskedPhone(), "goldeggs", ChangePaths.eggs(user), "cashbox", 0));
        return Reply.ok().with("popimgurl", "").with("tasklist", tasks).with("userinfo", userinfo);
    }

    /** ReceiveEggsBean: today's award of an egg task (taskid). */
    private Object eggTaskAward(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        for (Object[] task : EGG_TASKS) {
            if (String.valueOf(task[0]).equals(call.param("taskid")) && (Long) task[3] > 0) {
                if (!payOnce(call.state(), user, "task" + task[0], (Long) task[3], (String) task[2])) {
                    return Reply.fail(1, "今天已领取过");
                }
                return Reply.ok(Reply.map("gold", String.valueOf(task[3])));
            }
        }
        return Reply.fail(1, "任务不存在");
    }

    /** The welcome eggs, once per user. */
    private Object receiveEggs(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<String> paid = taskPaid(call.state(), user.userid);
        if (paid.contains("welcome")) {
            return Reply.fail(1, "已领取过");
        }
        paid.add("welcome");
        call.state().move(user, WELCOME_EGGS / MainPaths.EGGS_PER_FEN, "领取金蛋");
        return Reply.ok(Reply.map("goldeggs", WELCOME_EGGS));
    }

    /** SearchData: the best score of a mini game (gameid) so far. */
    private Object littleGameInfo(Call call) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        Object[] g = littleGame(call.param("gameid"));
        if (g == null) {
            return Reply.fail(1, "游戏不存在");
        }
        Player p = player(call.state(), user.userid);
        long score = Math.max(0, call.longParam("score"));
        Long best = p.best.get(g[1]);
        if (best == null || score > best) {
            p.best.put((String) g[1], score);
        }
        return Reply.ok().with("list", new ArrayList<>());
    }
}
