// Stands in for the app's backend (its /IFS/... server): its in-memory state.
package backend;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.Supplier;

/**
 * What the stand-in remembers while it runs: the users (by userid and phone), their tokens and
 * coins, whether the user agreement was accepted, a notice and a release to announce (none unless
 * set), and per part whatever else its paths keep ({@link #of(String, Supplier)}).
 * Backend answers one request at a time under this object's lock.
 */
public class State {
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Object> parts = new HashMap<>();
    private long nextUserid = 100001;

    /**
     * Set by BD_SetUserAgreement (isok=1).
     */
    public boolean agreementAccepted;
    /**
     * A notice for NoticeChecked to show: type 1 must be read and closes the app, type 2 is an
     * agreement to accept. Null: no notice.
     */
    public Notice notice;
    /**
     * The newest release that VersionCheck offers to clients with an older version id. Null: the
     * client's version is the newest.
     */
    public Release release;

    public synchronized User user(long userid) {
        return users.get(userid);
    }

    public synchronized User userByPhone(String phone) {
        for (User user : users.values()) {
            if (user.phone.equals(phone)) {
                return user;
            }
        }
        return null;
    }

    public synchronized List<User> users() {
        return new ArrayList<>(users.values());
    }

    /**
     * The user with this phone, made if there is none yet.
     */
    public synchronized User register(String phone) {
        User user = userByPhone(phone);
        if (user == null) {
            user = new User(nextUserid++, phone);
            users.put(user.userid, user);
        }
        return user;
    }

    /**
     * Signs the user in: a new token, which replaces the one issued before.
     */
    public synchronized String signIn(User user) {
        user.token = UUID.randomUUID().toString().replace("-", "");
        return user.token;
    }

    public synchronized void signOut(User user) {
        user.token = null;
    }

    /**
     * The user whose userid and token these are, or null when they don't match a sign-in.
     */
    public synchronized User signedIn(long userid, String token) {
        User user = users.get(userid);
        if (user == null || user.token == null || !user.token.equals(token)) {
            return null;
        }
        return user;
    }

    /**
     * Moves the user's coins by amount (negative to spend) and writes it in the ledger. Refused
     * (false, nothing moved) when the balance would go below 0.
     */
    public synchronized boolean move(User user, long amount, String reason) {
        return moveEggs(user, amount * MainPaths.EGGS_PER_FEN, reason);
    }

    /**
     * Moves the user's balance by this many eggs ({@link MainPaths#EGGS_PER_FEN} a fen; negative
     * to spend), to the egg, and writes it in the ledger with the whole fen the balance moved by.
     * Refused (false, nothing moved) when the balance would go below 0.
     */
    public synchronized boolean moveEggs(User user, long eggs, String reason) {
        long balance = user.eggs() + eggs;
        if (balance < 0) {
            return false;
        }
        long before = user.coins;
        user.coins = balance / MainPaths.EGGS_PER_FEN;
        user.eggsUnderFen = balance % MainPaths.EGGS_PER_FEN;
        user.ledger.add(new User.Entry(user.coins - before, eggs, user.coins, reason));
        return true;
    }

    /**
     * A part's own state, made by init the first time the part asks for it under this key.
     */
    @SuppressWarnings("unchecked")
    public synchronized <T> T of(String key, Supplier<T> init) {
        Object value = parts.get(key);
        if (value == null) {
            value = init.get();
            parts.put(key, value);
        }
        return (T) value;
    }

    public static class Notice {
        public final int type;
        public final String title;
        public final String content;
        public final String agrurl;

        public Notice(int type, String title, String content, String agrurl) {
            this.type = type;
            this.title = title;
            this.content = content;
            this.agrurl = agrurl;
        }
    }

    public static class Release {
        public final int versionid;
        public final String version;
        public final List<String> note;
        public final String url;
        public final boolean forced;

        public Release(int versionid, String version, List<String> note, String url, boolean forced) {
            this.versionid = versionid;
            this.version = version;
            this.note = note;
            this.url = url;
            this.forced = forced;
        }
    }
}
