/*
 * Holds an immutable pair of display text and value; two items are equal when both strings match,
 * and hash and toString use both.
 */
package unnamed;

public final class HappyBagOptionItem {
    public final String text;
    public final String value;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HappyBagOptionItem)) {
            return false;
        }
        HappyBagOptionItem happyBagOptionItem = (HappyBagOptionItem) obj;
        return ObjectsUtil.areEqual(this.text, happyBagOptionItem.text) && ObjectsUtil.areEqual(this.value, happyBagOptionItem.value);
    }

    public final int hashCode() {
        // The hash is value.hashCode() plus 31 times text.hashCode(), matching equals, which
        // compares the same two fields.
        return this.value.hashCode() + (this.text.hashCode() * 31);
    }

    public final String toString() {
        return MiscUtils.concatFive("HappyBagOptionItem(text=", this.text, ", value=", this.value, ")");
    }

    public HappyBagOptionItem(String text, String value) {
        // Both strings reject null up front, so hashCode can call them without checks.
        text.getClass();
        value.getClass();
        this.text = text;
        this.value = value;
    }
}
