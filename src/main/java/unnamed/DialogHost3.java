package unnamed;

/**
 * One object of the callbacks that kind tells apart; activity is the object it acts for (kind 0:
 * the AboutUsActivityHami that opened DevEnvDialog).
 */
public final class DialogHost3 {
    public final Object activity;
    public final int kind;

    public DialogHost3(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }
}
