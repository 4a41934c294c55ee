package backend;

/**
 * For the games' tests: a guess on the round drawn last, as if it had been placed before the draw
 * (the betting path takes guesses on open rounds only); the stand-in settles it by its own rules.
 */
public final class GameRounds {

    private GameRounds() {
    }

    /** Puts eggs on the code that won the last round drawn, for the user; returns that round. */
    public static long guessLastDrawn(State state, User user, long eggs) {
        long issue = GamePaths.currentIssue() - 1;
        long[] perCode = new long[GamePaths.CODES];
        perCode[GamePaths.result(issue)] = eggs;
        GamePaths.Bet bet = new GamePaths.Bet(user.userid, issue, perCode);
        if (!state.move(user, -eggs / MainPaths.EGGS_PER_FEN, "pc28 " + issue)) {
            throw new IllegalStateException("too few eggs");
        }
        synchronized (GamePaths.game(state)) {
            GamePaths.game(state).bets.add(bet);
        }
        return issue;
    }

    /**
     * The round open for guesses, with at least two minutes left before it closes: when the round
     * open now closes sooner, the game's clock moves on to the start of the next one.
     */
    public static long openRound() {
        long issue = GamePaths.currentIssue();
        long closes = (GamePaths.drawTime(issue) - GamePaths.CLOSE) * 1000;
        if (closes - GamePaths.now() < 120_000) {
            GamePaths.clockOffset += GamePaths.drawTime(issue) * 1000 - GamePaths.now() + 1000;
        }
        return GamePaths.currentIssue();
    }

    /** Moves the game's clock on to the start of the next round; returns that round. */
    public static long nextRound() {
        GamePaths.clockOffset += GamePaths.drawTime(GamePaths.currentIssue()) * 1000 - GamePaths.now() + 1000;
        return GamePaths.currentIssue();
    }

    /** What those eggs bring back when the round is settled. */
    public static long payout(long issue, long eggs) {
        int result = GamePaths.result(issue);
        return eggs * 1000 / GamePaths.ways(result);
    }

    /** A bettinglist as the app posts it: eggs on each of these codes, 0 on the other codes. */
    public static String bettingList(long eggs, int... codes) {
        long[] perCode = new long[GamePaths.CODES];
        for (int code : codes) {
            perCode[code] = eggs;
        }
        StringBuilder list = new StringBuilder();
        for (long one : perCode) {
            list.append(list.length() == 0 ? "" : ",").append(one);
        }
        return list.toString();
    }
}
