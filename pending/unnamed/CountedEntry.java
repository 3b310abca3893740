/*
 * Gives counted entries value semantics: any two CountedElement objects are equal when their
 * counts match and their elements match, with null elements allowed, so entries of different
 * implementations can compare equal.
 */
package unnamed;

public abstract class CountedEntry implements CountedElement {

    public CountedEntry() {}

    @Override
    public boolean equals(Object x) {
        if (x instanceof CountedElement) {
            CountedElement other = (CountedElement) x;
            return getCount() == other.getCount() && ObjectEquals.equal(getElement(), other.getElement());
        }
        return false;
    }

    @Override
    public int hashCode() {
        Object element = getElement();
        // The hash XORs the element's hash, or 0 for null, with the count, so equal entries hash
        // alike; for example, a null element with count 3 hashes to 3.
        return (element == null ? 0 : element.hashCode()) ^ getCount();
    }

    @Override
    public String toString() {
        String valueOf = String.valueOf(getElement());
        int count = getCount();
        // A count of 1 prints the element alone; element "a" with count 3 prints "a x 3".
        return count == 1 ? valueOf : new StringBuilder(valueOf.length() + 14).append(valueOf).append(" x ").append(count).toString();
    }

    public CountedEntry(int i) {}
}
