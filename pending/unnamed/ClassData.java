/*
 * Immutable value holder that bundles a class's ProtoBuf message with the resolver, metadata
 * version and source element it was read with. All four are required non-null, and all four take
 * part in equals, hashCode and toString.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class ClassData {
    public final ValidationHost nameResolver;
    public final ProtoBuf.Class classProto;
    public final BinaryVersion metadataVersion;
    public final AnnotationWrapper sourceElement;

    public ClassData(ValidationHost nameResolver, ProtoBuf.Class classProto, BinaryVersion metadataVersion, AnnotationWrapper sourceElement) {
        // Each getClass call throws NullPointerException on a null argument, so construction fails
        // before any field is set.
        nameResolver.getClass();
        classProto.getClass();
        metadataVersion.getClass();
        sourceElement.getClass();
        this.nameResolver = nameResolver;
        this.classProto = classProto;
        this.metadataVersion = metadataVersion;
        this.sourceElement = sourceElement;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ClassData)) return false;
        ClassData gh = (ClassData) other;
        if (!ObjectsUtil.areEqual(this.nameResolver, gh.nameResolver)) return false;
        if (!ObjectsUtil.areEqual(this.classProto, gh.classProto)) return false;
        if (!ObjectsUtil.areEqual(this.metadataVersion, gh.metadataVersion)) return false;
        if (!ObjectsUtil.areEqual(this.sourceElement, gh.sourceElement)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // This is the usual 31-multiplier fold in declaration order, ((nameResolver*31 +
        // classProto)*31 + metadataVersion)*31 + sourceElement, so two instances that are equal
        // field by field get the same hash.
        return this.sourceElement.hashCode() + ((this.metadataVersion.hashCode() + ((this.classProto.hashCode() + (this.nameResolver.hashCode() * 31)) * 31)) * 31);
    }

    @Override
    public String toString() {
        return "ClassData("
                + "nameResolver=" + this.nameResolver
                + ", classProto=" + this.classProto
                + ", metadataVersion=" + this.metadataVersion
                + ", sourceElement=" + this.sourceElement
                + ")";
    }
}
