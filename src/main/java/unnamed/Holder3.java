package unnamed;

/** The root of the number-parsing helpers' class chain (NumberParser2 and its parents); it holds nothing. */
public abstract class Holder3 {
}
