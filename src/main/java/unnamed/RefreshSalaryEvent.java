/*
 * Event carrying an int type; two events are equal exactly when their types match, and the hash is
 * the type's own hash.
 */
package unnamed;

public final class RefreshSalaryEvent {
    public final int type;

    public RefreshSalaryEvent(int i) {
        type = i;
    }

    @Override
    public boolean equals(Object obj) {
        if(obj == this) {
            return true;
        }
        if(!(obj instanceof RefreshSalaryEvent)) {
            return false;
        }
        return type == ((RefreshSalaryEvent) obj).type;
    }

    @Override
    public int hashCode() {
        return Integer.hashCode(type);
    }

    public String toString() {
        return CommonHelper.buildIntString("RefreshSalaryListEventOrange(type=", type, ")");
    }

}
