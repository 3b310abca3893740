/*
 * Presents the annotations of an AnnotatedSource as an ItemCollection of TypedDescriptor values.
 * Each raw annotation is converted by a memoized function that the constructor builds from the
 * shared storage, and findAnnotation and iterator both use it. findAnnotation tries the owner's
 * own annotation first and falls back to AnnotationNames.mapAnnotation. iterator chains the
 * converted annotations with the one mapped for ClassNames.TARGET_ANNOTATION. isEmpty looks only
 * at the raw annotations, not at that mapped one.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.Iterator;

public final class LazyAnnotations implements ItemCollection {
    public final SharedStateHolder source;
    public final AnnotatedSource annotations;
    public final boolean cached;
    public final kotlin.reflect.jvm.internal.impl.storage.QmvHKK memoizedLookup;

    public LazyAnnotations(SharedStateHolder source, AnnotatedSource annotations, boolean cached) {
        // Calling getClass on each argument throws NullPointerException at construction rather
        // than at first use.
        source.getClass();
        annotations.getClass();
        this.source = source;
        this.annotations = annotations;
        this.cached = cached;
        // The memoized function is created once per instance, so repeated lookups of the same
        // value reuse the earlier conversion.
        this.memoizedLookup = ((NodeParams) ((LayoutBindings) source.primary).constraintLayout).memoize(new ActionSheetCallback(this, 16));
    }

    @Override
    public final TypedDescriptor findAnnotation(FieldPath fqName) {
        fqName.getClass();
        AnnotatedSource annotationOwner = this.annotations;
        AnnotationValue findValue = annotationOwner.findValue(fqName);
        if (findValue != null) {
            // A null conversion does not end the lookup; control falls through to the name mapping
            // below.
            TypedDescriptor annotation = (TypedDescriptor) memoizedLookup.invoke(findValue);
            if (annotation != null) {
                return annotation;
            }
        }
        Name findMapping = AnnotationNames.MESSAGE;
        // Also reached when the owner has no value for fqName at all.
        return AnnotationNames.mapAnnotation(fqName, annotationOwner, source);
    }

    @Override
    public final boolean isEmpty() {
        return annotations.getAnnotations().isEmpty();
    }

    // Memoized annotations followed by the one mapped for ClassNames.TARGET_ANNOTATION
    @Override
    public final Iterator iterator() {
        AnnotatedSource annotationOwner = annotations;
        AnnotationIterable annotationSequence = kotlin.collections.GvNgvgH.vxNH(annotationOwner.getAnnotations());
        kotlin.reflect.jvm.internal.impl.storage.QmvHKK transform = memoizedLookup;
        transform.getClass();
        MappedAnnotations sequence = new MappedAnnotations(annotationSequence, transform);
        Name findMapping = AnnotationNames.MESSAGE;
        SingleAnnotation targetAnnotation = AnnotationNames.mapAnnotation(ClassNames.TARGET_ANNOTATION, annotationOwner, source);
        // Flattens the two sequences so the converted annotations come first and the target
        // annotation after them.
        FlatSequence sequence2 = kotlin.sequences.GvNgvgH.xvTmvNg(ArraySequences.asSequence(new IterableSource[]{sequence, new AnnotationIterable(targetAnnotation, 5)}));

        ResultHandlerFunction predicate = new ResultHandlerFunction(4);
        DecoratedIterable sequence3 = new DecoratedIterable(sequence2, false, predicate);
        return new AnnotationIterator(sequence3);
    }

    @Override
    public final boolean hasAnnotation(FieldPath fqName) {
        // Delegates to DensityUtil2.checkAnnotation with this collection and the name.
        return DensityUtil2.checkAnnotation(this, fqName);
    }
}
