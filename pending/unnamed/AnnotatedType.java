/*
 * Base type whose setEnabled and setPolicy go to the abstract makeNullableImpl and
 * replaceAnnotationsImpl. Its toString renders the annotations, then the head, then the type
 * arguments in angle brackets, then a trailing question mark when the type is marked nullable.
 */
package unnamed;

import java.util.Iterator;

public abstract class AnnotatedType extends ValueBuilder implements AnnotatedTypeMarker, NullabilityMarker {
    @Override
    public ValueBuilder setEnabled(boolean z) {
        return makeNullableImpl(z);
    }

    @Override
    public ValueBuilder setPolicy(Options options) {
        return replaceAnnotationsImpl(options);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        Iterator it = getAnnotations().iterator();
        while (it.hasNext()) {
            // Each annotation goes through the default renderer with a null second argument and is
            // wrapped as "[text] ", so two annotations give "[a] [b] " before the head.
            for (String str : new String[]{"[", TypeRenderer.DEFAULT.render((TypedDescriptor) it.next(), null), "] "}) {
                sb.append(str);
            }
        }
        sb.append(renderHead());
        if (!typeArguments().isEmpty()) {
            kotlin.collections.GvNgvgH.mvKQvG(typeArguments(), sb, ", ", "<", ">", null, 112);
        }
        // The nullable marker comes after any type arguments, so the output reads like "Head<A,
        // B>?".
        if (isMarkedNullable()) {
            sb.append("?");
        }
        return sb.toString();
    }

    public abstract AnnotatedType makeNullableImpl(boolean z);

    public abstract AnnotatedType replaceAnnotationsImpl(Options options);
}
