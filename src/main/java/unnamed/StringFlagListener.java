package unnamed;

/** Told a string with a flag: the CP card's room click gives the page address and whether to post the CP update. */
public interface StringFlagListener {
    void onStringFlag(String value, boolean flag);
}
