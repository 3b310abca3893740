package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.descriptors.Modality;

/**
 * Copies a function descriptor with some parts replaced (the rewritten reflection's copy builder):
 * each with-call sets one part and returns the builder, build makes the copy.
 */
public interface DescriptorCopyBuilder {
    DescriptorCopyBuilder withBase();

    DescriptorCopyBuilder withConfig(TypeRef typeRef);

    DescriptorCopyBuilder withDecoder(DecoderSpec decoderSpec);

    DescriptorCopyBuilder withDefaults();

    DescriptorCopyBuilder withEmpty(EmptyList emptyList);

    DescriptorCopyBuilder withFlags();

    DescriptorCopyBuilder withHeader(ItemCollection itemCollection);

    DescriptorCopyBuilder withItems(List list);

    DescriptorCopyBuilder withKey(KeySpec keySpec);

    DescriptorCopyBuilder withKind(CallableMemberDescriptor.Kind kind);

    DescriptorCopyBuilder withLayout();

    DescriptorCopyBuilder withListener(ClassLoaderHolder classLoaderHolder);

    DescriptorCopyBuilder withModality(Modality modality);

    DescriptorCopyBuilder withOptions();

    DescriptorCopyBuilder withSource();

    DescriptorCopyBuilder withTransform(ElementType elementType);

    DescriptorResult build();
}
