package unnamed;

import java.util.List;

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;
import kotlin.reflect.jvm.internal.impl.name.Name;

/**
 * Builder of a function descriptor's copy (kotlin-reflect's copy builder): each call sets one
 * property of the copy and returns the builder; build gives the copy. DrawableProvider (kind 13)
 * builds EmptyFunctionDescriptor's copy.
 */
public interface DescriptorCopyBuilder {
    DescriptorCopyBuilder withDecoder(DecoderSpec decoderSpec);

    DescriptorCopyBuilder withBase();

    DescriptorCopyBuilder withConfig(TypeRef typeRef);

    DescriptorCopyBuilder withDefaults();

    DescriptorCopyBuilder withEmpty(EmptyList emptyList);

    DescriptorCopyBuilder withFlags();

    DescriptorCopyBuilder withHeader(ItemCollection itemCollection);

    DescriptorCopyBuilder withItems(List list);

    DescriptorCopyBuilder withKey(KeySpec keySpec);

    DescriptorCopyBuilder withKind(CallableMemberDescriptor.Kind kind);

    DescriptorCopyBuilder withLayout();

    DescriptorCopyBuilder withListener(Name name);

    DescriptorCopyBuilder withModality(Modality modality);

    DescriptorCopyBuilder withOptions();

    DescriptorCopyBuilder withSource();

    DescriptorCopyBuilder withTransform(ElementType elementType);

    DescriptorResult build();
}
