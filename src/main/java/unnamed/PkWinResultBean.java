/*
 * Immutable record of one PK outcome. It holds the avatar, nick, score and uid of the winner and
 * of the loser, plus a total score, a record id and a type. All eleven fields are set once by the
 * constructor and never reassigned. Only nine of them have getters: winUid and pkRecordId are
 * visible only through toString.
 */
package unnamed;

public final class PkWinResultBean {
    private String failAvatar;
    private String failNick;
    private int failScore;
    private int failUid;
    private int pkRecordId;
    private int totalScore;
    private int type;
    private String winAvatar;
    private String winNick;
    private int winScore;
    private int winUid;

    /**
     * The arguments come in winner, loser, then summary order. Several int parameters sit next to
     * each other, so swapping two of them still compiles but stores the wrong values.
     */
    public PkWinResultBean(String winAvatar, String winNick, int winScore, int winUid, String failAvatar, String failNick, int failScore, int failUid, int totalScore, int pkRecordId, int type) {
        this.winAvatar = winAvatar;
        this.winNick = winNick;
        this.winScore = winScore;
        this.winUid = winUid;
        this.failAvatar = failAvatar;
        this.failNick = failNick;
        this.failScore = failScore;
        this.failUid = failUid;
        this.totalScore = totalScore;
        this.pkRecordId = pkRecordId;
        this.type = type;
    }

    public final int getFailScore() {
        return this.failScore;
    }

    public final String getFailAvatar() {
        return this.failAvatar;
    }

    public final int getType() {
        return this.type;
    }

    public final int getFailUid() {
        return this.failUid;
    }

    public final int getTotalScore() {
        return this.totalScore;
    }

    public final String getFailNick() {
        return this.failNick;
    }

    public final String getWinAvatar() {
        return this.winAvatar;
    }

    public final String getWinNick() {
        return this.winNick;
    }

    public final int getWinScore() {
        return this.winScore;
    }

    /**
     * String fields are printed in single quotes and numbers bare, so a null nick or avatar
     * appears as 'null'.
     */
    @Override // java.lang.Object
    public final String toString() {
        return "PkWinResultBean{winAvatar='" + this.winAvatar + "', winNick='" + this.winNick + "', winScore=" + this.winScore + ", winUid=" + this.winUid + ", failAvatar='" + this.failAvatar + "', failNick='" + this.failNick + "', failScore=" + this.failScore + ", failUid=" + this.failUid + ", totalScore=" + this.totalScore + ", pkRecordId=" + this.pkRecordId + ", type=" + this.type + '}';
    }
}
