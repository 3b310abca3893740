/*
 * Builds tables once, at class load, that map qualifier annotation names to default nullability
 * settings from the Kotlin reflection library. DEFAULT_QUALIFIERS holds three entries that apply
 * to the FIELD_TYPES applicability list. ALL_QUALIFIERS is a copy of it extended with two entries
 * that apply only to VALUE_PARAMETER. Because ALL_QUALIFIERS is a LinkedHashMap seeded from the
 * defaults before the extra map is added, iteration visits the defaults first.
 */
package unnamed;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.reflect.jvm.internal.impl.load.java.AnnotationQualifierApplicabilityType;
import kotlin.reflect.jvm.internal.impl.load.java.typeEnhancement.NullabilityQualifier;

public abstract class NullabilityAnnotations {

    public static final List FIELD_TYPES;

    public static final List PARAMETER_TYPES;

    public static final Map DEFAULT_QUALIFIERS;

    public static final LinkedHashMap ALL_QUALIFIERS;

    static {
        // The applicability kinds are listed in a fixed order: field, method return type, value
        // parameter, type parameter bounds and type use.
        AnnotationQualifierApplicabilityType[] types1 = new AnnotationQualifierApplicabilityType[]{
                AnnotationQualifierApplicabilityType.FIELD,
                AnnotationQualifierApplicabilityType.METHOD_RETURN_TYPE,
                AnnotationQualifierApplicabilityType.VALUE_PARAMETER,
                AnnotationQualifierApplicabilityType.TYPE_PARAMETER_BOUNDS,
                AnnotationQualifierApplicabilityType.TYPE_USE
        };
        FIELD_TYPES = CollectionHelpers.asReadOnlyList(types1);
        PARAMETER_TYPES = NumberFormatter.singletonList(AnnotationQualifierApplicabilityType.VALUE_PARAMETER);
        // The field and parameter default names both map to a NOT_NULL qualifier over FIELD_TYPES,
        // while the return default maps to FORCE_FLEXIBILITY. The migration flag passed to each
        // MigrationAwareQualifier is false.
        DEFAULT_QUALIFIERS = kotlin.collections.MapsKt.mapOf(new Pair<>(QualifierAnnotationNames.DEFAULT_FIELD,
                        new DefaultQualifierSet(new MigrationAwareQualifier(NullabilityQualifier.NOT_NULL, false), FIELD_TYPES, false, true)),
                new Pair<>(QualifierAnnotationNames.DEFAULT_PARAMETER,
                        new DefaultQualifierSet(new MigrationAwareQualifier(NullabilityQualifier.NOT_NULL, false), FIELD_TYPES, false, true)),
                new Pair<>(QualifierAnnotationNames.DEFAULT_RETURN,
                        new DefaultQualifierSet(new MigrationAwareQualifier(NullabilityQualifier.FORCE_FLEXIBILITY, false), FIELD_TYPES, 4)));
        // These entries use PARAMETER_TYPES instead of FIELD_TYPES: the type-parameter-bound name
        // gets NOT_NULL and the type-use name gets NULLABLE.
        Map extra = kotlin.collections.MapsKt.mapOf(new Pair<>(QualifierAnnotationNames.TYPE_PARAMETER_BOUND, new DefaultQualifierSet(new MigrationAwareQualifier(NullabilityQualifier.NOT_NULL, false), PARAMETER_TYPES, 12)),
                new Pair<>(QualifierAnnotationNames.TYPE_USE, new DefaultQualifierSet(new MigrationAwareQualifier(NullabilityQualifier.NULLABLE, false), PARAMETER_TYPES, 12)));
        // Copying into a new LinkedHashMap leaves DEFAULT_QUALIFIERS unchanged. putAll then
        // appends the extra entries, or overwrites in place any default whose key is equal.
        LinkedHashMap combined = new LinkedHashMap<>(DEFAULT_QUALIFIERS);
        combined.putAll(extra);
        ALL_QUALIFIERS = combined;
    }
}
