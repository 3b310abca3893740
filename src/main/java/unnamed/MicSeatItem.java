package unnamed;

/**
 * What a mic seat last showed: the account seated there ("" when empty) and its avatar border.
 * MicroSeatRenderer compares a new render against it to skip redrawing an unchanged seat.
 */
public final class MicSeatItem {
    public final String account;
    public final AvatarBorderTarget target;

    public MicSeatItem(String account, AvatarBorderTarget target) {
        this.account = account;
        this.target = target;
    }
}
