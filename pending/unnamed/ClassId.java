/*
 * Identifies a class by a package path plus a path relative to that package, with a flag for local
 * classes. The full dotted path, the slash-separated string form, the short name, and nested or
 * outer ids are all derived from those two FieldPaths. Equality and hashing cover all three
 * fields.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

public final class ClassId {
    public final FieldPath packageFqName;
    public final FieldPath relativeClassName;
    public final boolean local;

    public ClassId(FieldPath packageFqName, FieldPath relativeClassName, boolean local) {
        this.packageFqName = packageFqName;
        this.relativeClassName = relativeClassName;
        this.local = local;
        // result is not used
        relativeClassName.path.isRoot();
    }

    public static final String escapeClassIdPath(FieldPath fieldPath) {
        String value = fieldPath.path.value;
        // The relative path is wrapped with backticks through TextJoiner.wrap only when it
        // contains a '/'; otherwise it is returned unchanged.
        return TextChecks.containsChar(value, '/') ? TextJoiner.wrap('`', "`", value) : value;
    }

    public final FieldPath toFullPath() {
        FieldPath packagePath = this.packageFqName;
        boolean root = packagePath.path.isRoot();
        FieldPath relativePath = this.relativeClassName;
        // In the root package the relative path alone is the full path, so no leading dot is
        // added.
        if (root) {
            return relativePath;
        }
        // For example, package a.b with relative class C.D gives the full path a.b.C.D.
        return new FieldPath(packagePath.path.value + "." + relativePath.path.value);
    }

    public final Name getShortName() {
        return this.relativeClassName.path.lastSegment();
    }

    public final ClassId createNestedClassId(Name name) {
        FieldPath nested = this.relativeClassName.child(name);
        boolean local = this.local;
        return new ClassId(this.packageFqName, nested, local);
    }

    /**
     * A top-level class has a root parent path, so it has no outer class and null is returned.
     */
    public final ClassId getOuterClassId() {
        FieldPath parent = this.relativeClassName.parent();
        if (!parent.path.isRoot()) {
            return new ClassId(this.packageFqName, parent, this.local);
        }
        return null;
    }

    public final String asString() {
        FieldPath packagePath = this.packageFqName;
        boolean root = packagePath.path.isRoot();
        FieldPath relativePath = this.relativeClassName;
        if (root) {
            return escapeClassIdPath(relativePath);
        }
        // The package part goes through StringReplacer.replaceChar with '.' and '/'. A slash then
        // separates it from the escaped relative path.
        return StringReplacer.replaceChar('.', packagePath.path.value, '/') + "/" + escapeClassIdPath(relativePath);
    }

    public final boolean isNestedClass() {
        // True only when the relative path has a non-root parent, meaning it has more than one
        // segment.
        return !this.relativeClassName.parent().path.isRoot();
    }

    @Override
    public final boolean equals(Object that) {
        if (this == that) {
            return true;
        }
        if (!(that instanceof ClassId)) {
            return false;
        }
        ClassId other = (ClassId) that;
        if (!ObjectsUtil.equals(this.packageFqName, other.packageFqName)) {
            return false;
        }
        if (!ObjectsUtil.equals(this.relativeClassName, other.relativeClassName)) {
            return false;
        }
        return this.local == other.local;
    }

    @Override
    public final int hashCode() {
        // Combines the same three fields that equals compares, using the usual multiplier of 31.
        int result = this.packageFqName.hashCode() * 31;
        result = (this.relativeClassName.hashCode() + result) * 31;
        return Boolean.hashCode(this.local) + result;
    }

    @Override
    public final String toString() {
        boolean root = this.packageFqName.path.isRoot();
        String value = this.asString();
        // A leading slash marks ids in the root package, whose asString form has no package
        // prefix.
        return root ? "/".concat(value) : value;
    }

    /**
     * Convenience constructor for a non-local class whose relative path is built from the single
     * given name.
     */
    public ClassId(FieldPath packageFqName, Name name) {
        this(packageFqName, MiscUtils2.toPath(name), false);
    }
}
