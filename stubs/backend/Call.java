// Stands in for the app's backend (its /IFS/... server): one request as a path sees it.
package backend;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A posted request: its path, its form fields (and query), its headers (names in lower case), and
 * the stand-in's state.
 */
public class Call {
    public final String path;
    public final Map<String, String> params;
    public final Map<String, String> headers;
    private final Backend backend;

    Call(Backend backend, String path, Map<String, String> params, Map<String, String> headers) {
        this.backend = backend;
        this.path = path;
        this.params = params;
        this.headers = headers;
    }

    public State state() {
        return backend.state();
    }

    /**
     * The stand-in's own address, e.g. http://127.0.0.1:40123.
     */
    public String serverUrl() {
        return backend.url();
    }

    /**
     * A form field, "" when it was not sent.
     */
    public String param(String name) {
        String value = params.get(name);
        return value == null ? "" : value;
    }

    public long longParam(String name) {
        try {
            return Long.parseLong(param(name).trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public int intParam(String name, int defValue) {
        try {
            return Integer.parseInt(param(name).trim());
        } catch (NumberFormatException e) {
            return defValue;
        }
    }

    public String header(String name) {
        String value = headers.get(name.toLowerCase());
        return value == null ? "" : value;
    }

    /**
     * The user that the "userid" and "token" fields sign in, or null (answer
     * {@link Reply#loginExpired()} then).
     */
    public User user() {
        return state().signedIn(longParam("userid"), param("token"));
    }

    /**
     * The page of items that the "pageno" (or "pageindex", "index"; from 1) and "pagesize" fields
     * ask for; pagesize 0 or missing means 10.
     */
    public <T> List<T> page(List<T> items) {
        int pageno = intParam("pageno", intParam("pageindex", intParam("index", 1)));
        int pagesize = intParam("pagesize", 10);
        if (pageno < 1) {
            pageno = 1;
        }
        if (pagesize < 1) {
            pagesize = 10;
        }
        long from = (long) (pageno - 1) * pagesize;
        if (from >= items.size()) {
            return new ArrayList<>();
        }
        return new ArrayList<>(items.subList((int) from, (int) Math.min(items.size(), from + pagesize)));
    }
}
