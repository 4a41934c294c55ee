// Stands in for the app's backend (its /IFS/... server): the paths the shared helpers post to.
package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * utils.AppUtils: the taps it records (buryingPoit and buryingMoneyPoit), kept per signed-in user.
 */
public class CorePaths implements Paths {

    /**
     * One recorded tap: the user, the path it came to and what it named.
     */
    public static class Click {
        public final long userid;
        public final String path;
        public final String what;

        Click(long userid, String path, String what) {
            this.userid = userid;
            this.path = path;
            this.what = what;
        }
    }

    @Override
    public void register(Backend backend) {
        backend.on("/IFS/AppClick/Click_AppClick.ashx",
                call -> record(call, call.param("burypoint")));
        backend.on("/IFS/AppClick/Click_AdListClick.ashx",
                call -> record(call, call.param("type") + "/" + call.param("stype") + "/" + call.param("position")));
    }

    /**
     * The taps recorded so far.
     */
    public static List<Click> clicks(State state) {
        return state.of("core.clicks", ArrayList::new);
    }

    private Object record(Call call, String what) {
        User user = call.user();
        if (user == null) {
            return Reply.loginExpired();
        }
        List<Click> clicks = clicks(call.state());
        synchronized (clicks) {
            clicks.add(new Click(user.userid, call.path, what));
        }
        return Reply.ok();
    }
}
