/*
 * Computes a value on demand from the wrapped source, and the branch depends on kind. Kind 0 turns
 * a deprecation annotation with a WARNING level into a list. Any other kind returns the result of
 * calling HgvQg on the same nested object.
 */
package unnamed;

import java.util.List;

public final class LazyListProvider implements ValueProvider3 {
    public final kotlin.reflect.jvm.internal.impl.builtins.jvm.GgG source;
    /**
     * Fixed at construction, and selects the branch that invoke takes.
     */
    public final int kind;

    public LazyListProvider(kotlin.reflect.jvm.internal.impl.builtins.jvm.GgG source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                List list = NumberFormatter.toList(DeprecationAnnotations.create(this.source.TmHQgTN.QTNvgvQ, "This member is not fully supported by Kotlin compiler, so it may be absent or have different signature in next major version", "", "WARNING"));
                // An empty list maps to the shared SqliteOpenHelperFactory.EMPTY value instead of
                // a new AnnotationList wrapping nothing.
                return list.isEmpty() ? SqliteOpenHelperFactory.EMPTY : new AnnotationList(list, 0);
            default:
                return this.source.TmHQgTN.QTNvgvQ.HgvQg();
        }
    }
}
