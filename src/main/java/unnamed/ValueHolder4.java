package unnamed;

/**
 * The mall page's click handler as its layout binding holds it (variable 7 of fragment_mall_banana):
 * the binding's buy and give clicks read the page through value.
 */
public final class ValueHolder4 {
    public final MallBananaFragment value;

    public ValueHolder4(MallBananaFragment value) {
        this.value = value;
    }
}
