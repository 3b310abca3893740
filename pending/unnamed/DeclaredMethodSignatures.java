/*
 * Captures the methods a class declares, sorted with KindComparator, and renders them as one
 * string. The string wraps the list in "<init>(" and ")V", with no separator, and maps each method
 * through MultiFunction.ITEM.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

public final class DeclaredMethodSignatures extends AmountFormatter {
    public final List methods;

    public DeclaredMethodSignatures(Class clazz) {
        Method[] declaredMethods = clazz.getDeclaredMethods();
        KindComparator comparator = new KindComparator(21);
        // Sort a copy so the order does not depend on the reflection result
        if (declaredMethods.length != 0) {
            declaredMethods = Arrays.copyOf(declaredMethods, declaredMethods.length);
            // A single method is already in order, so sorting is skipped.
            if (declaredMethods.length > 1) {
                Arrays.sort(declaredMethods, comparator);
            }
        }
        List list = Arrays.asList(declaredMethods);
        this.methods = list;
    }

    @Override // unnamed.AmountFormatter
    public final String asString() {
        MultiFunction transform = MultiFunction.ITEM;
        // A limit of -1 joins every element, so the "..." marker is never added; with no methods
        // the result is "<init>()V".
        return kotlin.collections.CollectionsKt.joinToString(this.methods, "", "<init>(", ")V", -1, "...", transform);
    }
}
