package unnamed;

/**
 * A screen handed to the adapters and callbacks that act for it; kind tells the callers' uses
 * apart (24: the mine entries page, whose item taps open a preview in the page).
 */
public class ContextHolder3 {
    public final Object host;
    public final int kind;

    public ContextHolder3(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }
}
