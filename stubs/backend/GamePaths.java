// Stands in for the app's backend (its /IFS/... server): the number-guess game (pc28_*) of lucky28/*.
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
 * ChangePaths ({@link MainPaths#EGGS_PER_FEN} eggs a fen): a bet spends them, a win pays them back.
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

    static class Game {
        final List<Bet> bets = new ArrayList<>();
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
    }

    static Game game(State state) {
        return state.of("pc28", Game::new);
    }

    static long currentIssue() {
        return System.currentTimeMillis() / 1000 / PERIOD;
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
        return System.currentTimeMillis() / 1000 >= drawTime(issue);
    }

    static String time(long epochSeconds) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date(epochSeconds * 1000));
    }

    /** Pays out the bets of every drawn round: eggs on the result code times 1000 / ways. */
    static void settle(State state) {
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
                    state.move(user, payout / MainPaths.EGGS_PER_FEN, "pc28 " + bet.issue);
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
        return Reply.ok().with("goldeggs", ChangePaths.eggs(user)).with("cashbox", 0).with("auto28", 0)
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
        long now = System.currentTimeMillis() / 1000;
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
        long now = System.currentTimeMillis() / 1000;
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
        if (total % MainPaths.EGGS_PER_FEN != 0) {
            return Reply.fail(1, "金蛋数须为" + MainPaths.EGGS_PER_FEN + "的倍数");
        }
        State state = call.state();
        if (!state.move(user, -total / MainPaths.EGGS_PER_FEN, "pc28 " + issue)) {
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
        long now = System.currentTimeMillis() / 1000;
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
        long now = System.currentTimeMillis() / 1000;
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
}
