/*
 * A NumberFormatter holding two NamedValue objects, whose getName returns the name of the first
 * one only.
 */
package unnamed;

public final class StringPairSource extends NumberFormatter {
    public final NamedValue first;
    public final NamedValue second;

    public StringPairSource(NamedValue namedValue, NamedValue namedValue2) {
        this.first = namedValue;
        this.second = namedValue2;
    }

    @Override
    public final String getName() {
        return this.first.name;
    }
}
