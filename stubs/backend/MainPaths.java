// Stands in for the app's backend (its /IFS/... server): the paths the main screen posts to.
package backend;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * kotlin.first.NewFirstActivity (the main screen that activity.MainActivity.launch() opens): the
 * user's header (eggs, balance, messages), the "earn" shortcuts, the tasks the user joined lately
 * (from the work part's state) and the one-time gift of eggs.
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
    }

    static MainState main(Call call) {
        return call.state().of("main", MainState::new);
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/Promotion/TG_IndexInfo.ashx", this::indexInfo);
        backend.on("/IFS/Promotion/TG_IndexGiveEggs.ashx", this::giveEggs);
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
                "gender", "", "birthday", "", "goldeggs", user.coins() * EGGS_PER_FEN,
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
        return Reply.ok().with("giveeggs", GIFT_FEN * EGGS_PER_FEN).with("imgurl", "");
    }
}
