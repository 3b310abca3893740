/*
 * Deferred value provider for one value parameter's annotations. It keeps the inputs for the
 * annotation loader found in the reader's components. When invoke runs, it passes those inputs
 * unchanged to the loader and returns the result as a list. caseIndex picks which of two loader
 * methods is called, so one class serves both uses.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.AnnotatedCallableKind;

public final class DescriptorInvoker implements ValueProvider3 {
    public final int caseIndex;
    public final DescriptorReader context;
    public final TextInputValidator proto;
    public final vmmxmvTHv container;
    public final AnnotatedCallableKind kind;
    public final int index;
    public final ProtoBuf.ValueParameter parameter;

    /**
     * The last argument becomes caseIndex, the selector used by invoke; the other arguments are
     * stored unchanged for the loader call.
     */
    public DescriptorInvoker(DescriptorReader reader, TextInputValidator notRequiredPreprendCandidate, vmmxmvTHv container, AnnotatedCallableKind annotatedCallableKind, int i, ProtoBuf.ValueParameter protoBuf$ValueParameter, int i2) {
        this.caseIndex = i2;
        this.context = reader;
        this.proto = notRequiredPreprendCandidate;
        this.container = container;
        this.kind = annotatedCallableKind;
        this.index = i;
        this.parameter = protoBuf$ValueParameter;
    }

    @Override // unnamed.ValueProvider3
    public final Object invoke() {
        int i = this.caseIndex;
        DescriptorReader reader = this.context;
        // Case 0 loads the parameter's default-value annotations, and any other index loads its
        // ordinary annotations; toList turns the loader's result into a List either way.
        switch (i) {
            case 0:
                return kotlin.collections.CollectionsKt.toList(((AnnotationReader) ((LoaderHolder) reader.components.holder)
                        .loader).loadValueParameterDefaultAnnotations(this.proto, this.container, this.kind, this.index, this.parameter));
            default:
                return kotlin.collections.CollectionsKt.toList(((AnnotationReader) ((LoaderHolder) reader.components.holder)
                        .loader).loadValueParameterAnnotations(this.proto, this.container, this.kind, this.index, this.parameter));
        }
    }
}
