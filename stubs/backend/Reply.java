// Stands in for the app's backend (its /IFS/... server): the JSON envelope of its replies.
package backend;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * A reply, written out as a JSON object: {"status":0,"msg":"","data":...}, status 0 meaning
 * success, 1000 a sign-in that has expired. Beans that carry their fields beside status and msg get
 * them through {@link #with(String, Object)}.
 */
public class Reply extends LinkedHashMap<String, Object> {
    public static final int OK = 0;
    public static final int LOGIN_EXPIRED = 1000;

    public static Reply ok() {
        return status(OK, "");
    }

    public static Reply ok(Object data) {
        return ok().with("data", data);
    }

    public static Reply fail(int status, String msg) {
        return status(status, msg);
    }

    public static Reply loginExpired() {
        return fail(LOGIN_EXPIRED, "登录已过期,请重新登录");
    }

    private static Reply status(int status, String msg) {
        Reply reply = new Reply();
        reply.put("status", status);
        reply.put("msg", msg);
        return reply;
    }

    public Reply msg(String msg) {
        put("msg", msg);
        return this;
    }

    public Reply with(String key, Object value) {
        put(key, value);
        return this;
    }

    /**
     * A JSON object from keys and values given in turn: map("userid", 1, "token", "t").
     */
    public static Map<String, Object> map(Object... keysAndValues) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i + 1 < keysAndValues.length; i += 2) {
            map.put(String.valueOf(keysAndValues[i]), keysAndValues[i + 1]);
        }
        return map;
    }
}
