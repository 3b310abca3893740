/*
 * Value object for a type alias name: equality and hash code use the name alone, and toString
 * gives TypeAlias(name=...).
 */
package unnamed;

public final class TypeAliasName extends ImageHelper {
    public final String name;

    public TypeAliasName(String str) {
        // getClass on a null argument throws NullPointerException, so name is never null and
        // hashCode cannot fail on it.
        str.getClass();
        this.name = str;
    }

    @Override 
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TypeAliasName))
            return false;
        TypeAliasName typeAliasName = (TypeAliasName) obj;
        if (!ObjectsUtil.equal(name, typeAliasName.name))
            return false;
        return true;
    }

    @Override 
    public final int hashCode() {
        return name.hashCode();
    }

    @Override 
    public final String toString() {
        return StringUtil.appendAndBuild(new StringBuilder("TypeAlias(name="), name, ')');
    }
}
