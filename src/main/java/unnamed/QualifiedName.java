/*
 * Represents a dot-separated qualified name in which the empty string is the root. The parent and
 * short name are cached lazily: the first call to parent() or shortName() splits the string once
 * at the last unquoted dot and stores both. child() fills both caches when it builds the node.
 * Equality and hashing use only the name string. A FieldPath key is created on demand and kept in
 * cacheKey. A name constructed from a FieldPath counts as valid even if it contains '<'.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

public final class QualifiedName {

    /**
     * The display form toString returns for the root, whose own name is empty.
     */
    public static final Name ROOT_NAME = Name.guessByFirstCharacter("<root>");

    public final String name;

    /**
     * The transient fields are caches; only name takes part in equality and hashing.
     */
    public transient FieldPath cacheKey;

    public transient QualifiedName parent;

    public transient Name shortName;

    static {
        Pattern.compile("\\.").getClass();
    }

    public QualifiedName(FieldPath parent, String segment) {
        // A null segment fails here with NullPointerException.
        segment.getClass();
        this.name = segment;
        this.cacheKey = parent;
    }

    public QualifiedName(String name) {
        this.name = name;
    }

    public QualifiedName(String name, QualifiedName parent, Name shortName) {
        this.name = name;
        this.parent = parent;
        this.shortName = shortName;
    }

    /**
     * Only the empty string counts as root.
     */
    public final boolean isRoot() {
        return this.name.length() == 0;
    }

    public final QualifiedName parent() {
        if (this.parent != null) {
            return this.parent;
        }
        if (isRoot()) {
            // The root has no parent, so the failure is reported through throwIllegalState.
            RongLogWriter.throwIllegalState("root");
            return null;
        }
        splitParent();
        QualifiedName result = this.parent;
        result.getClass();
        return result;
    }

    public final Name shortName() {
        if (this.shortName != null) {
            return this.shortName;
        }
        if (isRoot()) {
            RongLogWriter.throwIllegalState("root");
            return null;
        }
        splitParent();
        Name result = this.shortName;
        result.getClass();
        return result;
    }

    // Splits at the last '.' outside backtick quotes, skipping backslash-escaped characters
    public final void splitParent() {
        String currentName = this.name;
        boolean inQuotes = false;
        int index = currentName.length() - 1;
        int splitIndex = -1;
        // Example: for "a.b`c.d`" the scan toggles quoting at each backtick and skips the quoted
        // dot. It splits at index 1, giving parent "a" and short name "b`c.d`".
        while (index >= 0) {
            char currentChar = currentName.charAt(index);
            if (currentChar == '.' && !inQuotes) {
                splitIndex = index;
                break;
            }
            if (currentChar == '`') {
                inQuotes = !inQuotes;
            } else if (currentChar == '\\') {
                // On a backslash, the character just before it is skipped as well.
                index--;
            }
            index--;
        }
        if (splitIndex >= 0) {
            this.shortName = Name.guessByFirstCharacter(currentName.substring(splitIndex + 1));
            this.parent = new QualifiedName(currentName.substring(0, splitIndex));
        } else {
            this.shortName = Name.guessByFirstCharacter(currentName);
            // With no unquoted dot, the whole name is the short name and the parent is the shared
            // node from FieldPath.ROOT.
            this.parent = FieldPath.ROOT.pathNode;
        }
    }

    public final boolean startsWithSegment(Name segment) {
        segment.getClass();
        if (isRoot()) {
            return false;
        }
        // Only the first segment, up to the first dot, is compared, and backticks are ignored. For
        // "a.b", segment "a" matches but "ab" does not, because their lengths differ.
        int segmentLength = this.name.indexOf('.');
        if (segmentLength == -1) {
            segmentLength = this.name.length();
        }
        String segmentName = segment.asString();
        segmentName.getClass();
        return segmentLength == segmentName.length() && this.name.regionMatches(0, segmentName, 0, segmentLength);
    }

    public final QualifiedName child(Name child) {
        String newName;
        child.getClass();
        if (isRoot()) {
            // A child of the root is just the child's text. Any other child gets the parent's name
            // plus '.' in front.
            newName = child.asString();
        } else {
            newName = this.name + "." + child.asString();
        }
        newName.getClass();
        return new QualifiedName(newName, this, child);
    }

    public final boolean isValid() {
        if (this.cacheKey != null) {
            return true;
        }
        // Without a FieldPath, any '<' in the name marks it invalid.
        return this.name.indexOf('<') < 0;
    }

    public final FieldPath cacheKey() {
        FieldPath base = this.cacheKey;
        if (base == null) {
            // Created once, on the first call, and reused afterwards.
            FieldPath cacheKey = new FieldPath(this);
            this.cacheKey = cacheKey;
            base = cacheKey;
        }
        return base;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QualifiedName)) {
            return false;
        }
        String otherName = ((QualifiedName) other).name;
        return ObjectsUtil.equal(this.name, otherName);
    }

    @Override
    public final int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public final String toString() {
        if (isRoot()) {
            String rootName = ROOT_NAME.asString();
            rootName.getClass();
            return rootName;
        }
        return this.name;
    }

    /**
     * Recurses toward the root and appends short names on the way back, so "a.b.c" yields [a, b,
     * c]. A root argument yields an empty list.
     */
    public static final List pathSegments(QualifiedName path) {
        if (path.isRoot()) {
            return new ArrayList<>();
        }
        List resultList = pathSegments(path.parent());
        resultList.add(path.shortName());
        return resultList;
    }
}
