/*
 * Wraps a StringPairKey and reports its head() as the name. The head is read once in the
 * constructor, and getName returns that stored value.
 */
package unnamed;

public final class ObjectNameAdapter extends AmountFormatter {
    public final StringPairKey source;
    public final String name;

    public ObjectNameAdapter(StringPairKey stringPairKey) {
        super();
        this.source = stringPairKey;
        this.name = stringPairKey.head();
    }

    @Override
    public final String getName() {
        return this.name;
    }
}
