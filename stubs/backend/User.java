// Stands in for the app's backend (its /IFS/... server): one user account.
package backend;

import java.util.ArrayList;
import java.util.List;

/**
 * An account of the stand-in, found by phone or userid. Its coins move only through
 * {@link State#move(User, long, String)}, which also writes the ledger.
 */
public class User {
    public final long userid;
    public final String phone;
    public final long registered = System.currentTimeMillis();
    public String nickname;
    public String pwd = "";
    /**
     * Issued at sign-in; null until then.
     */
    public String token;
    long coins;
    /**
     * The part of the balance below a fen, in eggs (0 to {@link MainPaths#EGGS_PER_FEN} - 1): egg
     * amounts move the balance to the egg ({@link State#moveEggs(User, long, String)}).
     */
    long eggsUnderFen;
    final List<Entry> ledger = new ArrayList<>();

    User(long userid, String phone) {
        this.userid = userid;
        this.phone = phone;
        String tail = phone.length() > 4 ? phone.substring(phone.length() - 4) : phone;
        this.nickname = "用户" + tail;
    }

    public long coins() {
        return coins;
    }

    /**
     * The balance in eggs, to the egg: {@link #coins()} is it in whole fen.
     */
    public long eggs() {
        return coins * MainPaths.EGGS_PER_FEN + eggsUnderFen;
    }

    /**
     * The coin movements, newest first.
     */
    public List<Entry> ledger() {
        List<Entry> newestFirst = new ArrayList<>(ledger);
        java.util.Collections.reverse(newestFirst);
        return newestFirst;
    }

    /**
     * The phone number with its middle hidden, the way the app shows it: 138****5678.
     */
    public String maskedPhone() {
        return phone.length() == 11 ? phone.substring(0, 3) + "****" + phone.substring(7) : phone;
    }

    public static class Entry {
        public final long time = System.currentTimeMillis();
        public final long amount;
        /**
         * The eggs moved: amount is the whole fen that the balance moved by.
         */
        public final long eggs;
        public final long balance;
        public final String reason;

        Entry(long amount, long eggs, long balance, String reason) {
            this.amount = amount;
            this.eggs = eggs;
            this.balance = balance;
            this.reason = reason;
        }
    }
}
