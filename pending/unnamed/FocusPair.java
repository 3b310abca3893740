package unnamed;

/**
 * Ten view slots of a layout looked up by hand (VipBuyConfirmDialog, PlatformWithdrawalFragment):
 * callers fill first..tenth in the order they document and cast each slot back to its view.
 */
public final class FocusPair {
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
    public Object eighth;
    public Object ninth;
    public Object tenth;

    public FocusPair() {
    }

    public FocusPair(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth,
            Object seventh, Object eighth, Object ninth, Object tenth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
    }
}
