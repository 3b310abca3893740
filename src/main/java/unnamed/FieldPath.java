package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * A path backed by a {@link QualifiedName}, with a lazily computed parent.
 */
public final class FieldPath {  /** The root {@code FieldPath}, which has an empty name. */public static final FieldPath ROOT = new FieldPath("");
    /** The {@link QualifiedName} node which this corresponds to. */
    public final QualifiedName pathNode;  public transient FieldPath parent = null;
    /** Creates a path from the given name. */
    public FieldPath(final String rootName) {
        // The node receives a reference to this path before construction finishes.
        pathNode = new QualifiedName(this, rootName);
    }

    /** Gets the parent {@code FieldPath}. */
    public FieldPath getParent() {
        // The parent is computed once and cached. Being transient, it is null again after
        // deserialization and rebuilt here.
        if (parent != null) {
            return parent;
        } else if (!pathNode.isRoot()) {
            parent = new FieldPath(pathNode.parent());
            return parent;
        } else {
            // The root has no parent; null is returned only if this check does not throw.
            RuntimeErrors.raise("root");
            return null;
        }
    }

    /** Builds a sub-path with this path as its parent. */
    public FieldPath child(final Name child) {
        // The child receives this path as its parent directly, so no later lookup is needed.
        return new FieldPath(pathNode.child(child), this);
    }

    @Override
    public boolean equals(final Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FieldPath)){
            return false;
        } else {
            final FieldPath that = (FieldPath) other;
            return ObjectsUtil.equal(this.pathNode, that.pathNode);
        }
    }

    @Override
    public int hashCode() {
        // Hashes only the node's name, so equal nodes must have equal names.
        return this.pathNode.name.hashCode();
    }

    /** Returns the string form of the path node. */
    @Override
    public String toString() {
        return pathNode.toString();
    }

    public FieldPath(final QualifiedName pathNode) {
        this.pathNode = pathNode;
    }

    public FieldPath(final QualifiedName pathNode, FieldPath parent) {
        this.pathNode = pathNode;
        this.parent = parent;
    }
}
