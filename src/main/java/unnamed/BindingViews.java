package unnamed;

/** The withdraw page's header views (WithdrawMenuFragment): primary the menu arrow, quaternary the row the menu hangs from. */
public final class BindingViews {
    public Object primary;
    public Object quaternary;
}
