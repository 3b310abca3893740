/*
 * Immutable value holding one avatar string; both equality and the hash code depend on that string
 * alone.
 */
package unnamed;

public final class UnionImageEvent {
    public final String avatar;

    public UnionImageEvent(String avatar) {
        // getClass throws NullPointerException for a null avatar, which keeps hashCode below from
        // failing.
        avatar.getClass();
        this.avatar = avatar;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnionImageEvent)) {
            return false;
        }
        return ObjectsUtil.equals(this.avatar, ((UnionImageEvent) obj).avatar);
    }

    @Override
    public final int hashCode() {
        return this.avatar.hashCode();
    }

    @Override
    public final String toString() {
        // For avatar x this produces UpdateUnionImageEventOrange(avatar=x).
        StringBuilder sb = new StringBuilder("UpdateUnionImageEventOrange(avatar=");
        sb.append(this.avatar);
        sb.append(")");
        return sb.toString();
    }
}
