/*
 * Builds a lazily resolved type parameter from a Java reflection type variable, with the shared
 * context supplying the resolvers and the storage. computeBounds wraps each reflected bound in
 * ClassTypeWrapper. If the element taken from that list is exactly Object, the bounds count as
 * empty, and one type built from the session's lower and upper bounds is returned. Otherwise each
 * bound is resolved through context.quaternary. resolveBounds then passes already resolved types
 * through a second resolver pass, which keeps the list's length and order.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.types.TypeUsage;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class LazyTypeParameter extends AbstractTypeParameter {
    public final SharedStateHolder context;
    public final TypeParameterAnnotated typeParameter;

    public LazyTypeParameter(SharedStateHolder c, TypeParameterAnnotated typeParameter, int index, TypedSupplier owner) {
        // The name comes from the reflected variable's name, the variance is fixed to INVARIANT,
        // and the annotations and source come from the context.
        super((ResolverStorage) ((LayoutBindings) c.primary).constraintLayout, owner, new LazyAnnotations(c, typeParameter, false), Name.guessByFirstCharacter(typeParameter.variable.getName()),
                Variance.INVARIANT, false, index, (SourceFactory) ((LayoutBindings) c.primary).shadowLayout5);
        this.context = c;
        this.typeParameter = typeParameter;
    }

    @Override
    public final List resolveBounds(List list) {
        SharedStateHolder c = this.context;
        RoomAudioHelper javaTypeResolver = (RoomAudioHelper) ((LayoutBindings) c.primary).textView3;

        ArrayList resolved = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(list, 10));
        for (KQHTxNgmG kotlinType : (List<KQHTxNgmG>) list) {
            LookupName defaultName = LookupName.DEFAULT;
            KQHTxNgmG resolvedType;
            // Types that match DEFAULT are kept as they are; only the rest go through the Java
            // type resolver.
            if (TypeMatcher.matches(kotlinType, defaultName, null)) {
                resolvedType = kotlinType;
            } else {
                resolvedType = javaTypeResolver.resolveType(
                        new BoundsResolver(this, false, c, AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS, false),
                        kotlinType, EmptyList.INSTANCE, null, false);
                // When resolution yields null, the original type is kept, so every input still has
                // exactly one output entry.
                if (resolvedType == null) {
                    resolvedType = kotlinType;
                }
            }
            resolved.add(resolvedType);
        }

        return resolved;
    }

    @Override
    public final List computeBounds() {
        List elements;
        Type[] upper = this.typeParameter.variable.getBounds();

        List wrappedBounds = new ArrayList<>(upper.length);
        for (Type type : upper) {
            wrappedBounds.add(new ClassTypeWrapper(type));
        }

        ClassTypeWrapper upperBound = (ClassTypeWrapper) kotlin.collections.GvNgvgH.GxQvGxm(wrappedBounds);
        Type upperBoundType = upperBound != null ? upperBound.type : null;
        // Example: for the bounds [Object] the Object check succeeds, the list counts as empty,
        // and the session bounds branch below is taken.
        elements = ObjectsUtil.isExactly(upperBoundType, Object.class) ? EmptyList.INSTANCE : wrappedBounds;

        if (elements.isEmpty()) {
            return NumberFormatter.of(CommonUtils3.combineTypes(((DescriptorResolver) ((LayoutBindings) this.context.primary).shadowLayout7).getSession().getLowerBound(), ((DescriptorResolver) ((LayoutBindings) this.context.primary).shadowLayout7).getSession().getUpperBound()));
        }

        List resolved = new ArrayList<>(CollectionUtils.collectionSizeOrDefault(elements, 10));
        for (Object element : elements) {
            ClassTypeWrapper javaType = (ClassTypeWrapper) element;

            // Each bound is resolved with COMMON usage attributes tied to this parameter.
            resolved.add(((RefreshHolder) this.context.quaternary).resolve(javaType, Checks.createAttributes(TypeUsage.COMMON, false, this, 3)));
        }

        return resolved;
    }
}
