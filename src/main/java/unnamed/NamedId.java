/*
 * Immutable pair of an integer id and a label whose equality and hash both use the two fields, so
 * equal pairs hash alike; toString prints the label followed by the id.
 */
package unnamed;

/**
 * 名前とIDを紐付ける不変のデータクラス。
 */
public final class NamedId{

    public final int numericId;
    public final String label;

    public NamedId(int id, String name) {
        this.numericId = id;
        this.label = name;
    }

    @Override
    public String toString() {
        return label + " (ID: " + numericId + ")";
    }

    /**
     * label must be non-null, since equals and hashCode call its methods.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof NamedId namedId)) return false;
        return numericId == namedId.numericId && label.equals(namedId.label);
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(numericId);
        result = 31 * result + label.hashCode();
        return result;
    }
}
