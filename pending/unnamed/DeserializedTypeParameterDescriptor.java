/*
 * Builds a type parameter from its protobuf form using context held by its containing owner. The
 * owner's name resolver turns the proto's name into a name, the proto variance is mapped to the
 * reflection Variance, and the reified flag and index n pass straight to the superclass.
 * Annotations are created once in the constructor and handed back unchanged by getAnnotations.
 * Upper bounds are read from the proto through the owner's callback adapter and turned into types
 * by the owner's type deserializer, in proto order. The built-ins default bound is used when the
 * proto lists none.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import java.util.ArrayList;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer;
import kotlin.reflect.jvm.internal.impl.types.Variance;

public final class DeserializedTypeParameterDescriptor extends AbstractTypeParameter {
    
    public final ExploreRankViews containingOwner;
    public final ProtoBuf.TypeParameter proto;
    public final AnnotationList annotations;

    public DeserializedTypeParameterDescriptor(final ExploreRankViews containingOwner, final ProtoBuf.TypeParameter proto, final int n) {
        super((DescriptorStorage)((ContainerRef)containingOwner.containerHolder).nodeParams, (TypeTable)containingOwner.typeTableHolder, SqliteOpenHelperFactory.EMPTY_TYPE_SET, LiveUtils.parseStringValue((ValidationHost)containingOwner.nameResolver, proto.getName()), toKotlinVariance(proto.getVariance()), proto.getReified(), n, AppLogger2.FOUR_FEATURE);
        this.containingOwner = containingOwner;
        this.proto = proto;
        this.annotations = new AnnotationList((DescriptorStorage)((ContainerRef)containingOwner.containerHolder).nodeParams, new ModuleComputation(this, 10));
    }

    private static Variance toKotlinVariance(final ProtoBuf.TypeParameter.Variance variance) {
        final ProtoBuf.TypeParameter.Variance variance2 = variance;
        // Dereferences the argument, so a null variance fails here with a NullPointerException
        // before the table lookup.
        variance2.getClass();
        // Reads the case number stored at the constant's ordinal: 1 gives IN_VARIANCE, 2 gives
        // OUT_VARIANCE and 3 gives INVARIANT. An ordinal whose slot holds 0 falls through to
        // default.
        switch (ModuleParameter.$SwitchMap$kotlin$reflect$jvm$internal$impl$descriptors$ClassKind[variance2.ordinal()]) {
            case 3: {
                return Variance.INVARIANT;
            }
            case 2: {
                return Variance.OUT_VARIANCE;
            }
            case 1: {
                return Variance.IN_VARIANCE;
            }
            default: {
                ErrorThrower.throwNoWhenBranch();
                throw null;
            }
        }
    }

    @Override
    public final List computeUpperBounds() {
        final ExploreRankViews containingOwner = this.containingOwner;
        final List<ProtoBuf.Type> upperBounds = TypeTableUtils.getUpperBounds(this.proto, (CallbackAdapter)containingOwner.callbackAdapter);
        if (upperBounds.isEmpty()) {
            // A parameter with no declared bounds gets a one-element list holding the default
            // bound from the built-ins, never an empty list.
            return NumberFormatter.listOf(DescriptorUtilsKt.getBuiltIns(this).getDefaultBound());
        }
        final TypeDeserializer typeDeserializer = (TypeDeserializer) containingOwner.typeDeserializer;
        final ArrayList list = new ArrayList<Object>(CollectionUtils.collectionSizeOrDefault(upperBounds, 10));
        for (final ProtoBuf.Type bound : upperBounds) {
            list.add(typeDeserializer.type(bound));
        }
        return list;
    }

    @Override
    public final AnnotationSet getAnnotations() {
        return this.annotations;
    }
}
