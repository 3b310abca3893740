/*
 * Supplies loaded constants for a deserialized property, with caseIndex choosing the step. Cases 0
 * and 1 wrap a fresh instance of this class, set to case 2 or 3, in a storage object built from
 * the components' storage manager. Cases 2 and 3 resolve the container of the context's containing
 * declaration and ask the property loader for the constant or the default constant, typed by the
 * property's return type.
 */
package unnamed;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class LazyDescriptorSupplier implements ValueProvider3 {
    /**
     * 0 and 1 create wrappers, 2 loads the constant, and any other value loads the default
     * constant.
     */
    public final int caseIndex;
    public final MemberLoader owner;
    public final ProtoBuf.Property property;
    public final DeserializedProperty descriptorContext;

    public LazyDescriptorSupplier(MemberLoader memberLoader, ProtoBuf.Property protoBuf$Property, DeserializedProperty deserializedProperty, int i) {
        this.caseIndex = i;
        this.owner = memberLoader;
        this.property = protoBuf$Property;
        this.descriptorContext = deserializedProperty;
    }

    @Override
    public final Object invoke() {
        ConstantValueRef defaultValue;
        ContainerRef container;
        ConstantValueRef constant;
        ContainerRef container2;
        DeserializedProperty deserializedProperty = this.descriptorContext;
        ProtoBuf.Property protoBuf$Property = this.property;
        MemberLoader memberLoader = this.owner;
        switch (this.caseIndex) {
            case 0:
                // The new instance shares owner, property and descriptorContext, so the wrapper
                // later loads from the same property; case 0 pairs with case 2 and case 1 with
                // case 3.
                return new kotlin.reflect.jvm.internal.impl.storage.GvNgvgH((StorageProvider) ((ComponentSet) memberLoader.context.components).storageManager, new LazyDescriptorSupplier(memberLoader, protoBuf$Property, deserializedProperty, 2));
            case 1:
                return new kotlin.reflect.jvm.internal.impl.storage.GvNgvgH((StorageProvider) ((ComponentSet) memberLoader.context.components).storageManager, new LazyDescriptorSupplier(memberLoader, protoBuf$Property, deserializedProperty, 3));
            case 2:
                ExploreRankViews exploreRankViews = memberLoader.context;
                container2 = memberLoader.containerOf((Descriptor) exploreRankViews.containingDeclaration);
                constant = (ConstantValueRef) ((ProtoPropertyLoader) ((ComponentSet) exploreRankViews.components).propertyLoader).loadConstant(container2, protoBuf$Property, deserializedProperty.getReturnType());
                return constant;
            default:
                ExploreRankViews exploreRankViews2 = memberLoader.context;
                container = memberLoader.containerOf((Descriptor) exploreRankViews2.containingDeclaration);
                defaultValue = (ConstantValueRef) ((ProtoPropertyLoader) ((ComponentSet) exploreRankViews2.components).propertyLoader).loadDefaultConstant(container, protoBuf$Property, deserializedProperty.getReturnType());
                return defaultValue;
        }
    }
}
