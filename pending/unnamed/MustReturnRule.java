/*
 * Checks whether a function descriptor returns the expected result. The validator maps the
 * descriptor (via HgvQg) to a value, and isApplicable compares it with the descriptor's xNHggmKGT
 * using areEqual. getDescription returns "must return " plus the name given to the constructor.
 * checkReason delegates to AppHelper.nameIfInaccessible.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class MustReturnRule implements NamedType {

    public final Function1 validator;

    public final String message;

    public MustReturnRule(String valid, Function1 validator) {
        this.validator = validator;
        this.message = "must return ".concat(valid);
    }

    @Override
    public final String getDescription() {
        return message;
    }

    @Override
    public final boolean isApplicable(kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH functionDescriptor) {
        return ObjectsUtil.areEqual(functionDescriptor.xNHggmKGT, validator.invoke(kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.GvNgvgH.HgvQg(functionDescriptor)));
    }

    @Override
    public final String checkReason(kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH functionDescriptor) {
        return AppHelper.nameIfInaccessible(this, functionDescriptor);
    }
}
