/*
 * External overridability condition that can only report success. It answers OVERRIDABLE when a
 * Java-loaded sub function without type parameters of its own is compatible with an erased copy of
 * the super member, and UNKNOWN in every other case. First it scans the sub function's value
 * parameter types, its receiverType and any extension receiver type, and one generic, non-error
 * type ends the check. The super member is then substituted with ErasureSubstitution, stripped of
 * type parameters if it has any, and compared with the sub member by OverridingHelper.overrider.
 */
package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.resolve.OverridingUtil;

public final class OverridabilityChecker implements OverridabilityCondition {
    @Override
    public final ExternalOverridabilityCondition.Contract getContract() {
        // SUCCESS_ONLY fits checkOverridability, which returns only OVERRIDABLE or UNKNOWN.
        return ExternalOverridabilityCondition.Contract.SUCCESS_ONLY;
    }

    @Override
    public final ExternalOverridabilityCondition.Result checkOverridability(CallableMember superMemberDescriptor, CallableMember subMemberDescriptor, AbstractClassDescriptor subClassDescriptor) {
        superMemberDescriptor.getClass();
        subMemberDescriptor.getClass();
        // Only Java sub members without own type parameters are compared with the substituted super member
        if (subMemberDescriptor instanceof kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH) {
            FunctionDescriptorBase subFunction = (kotlin.reflect.jvm.internal.impl.load.java.descriptors.GvNgvgH) subMemberDescriptor;
            if (subFunction.getTypeParameters().isEmpty()) {
                OverrideCheckInfo msmOverride = OverridingHelper.findOverrideInfo(superMemberDescriptor, subMemberDescriptor);
                // Any non-null result from the found override info makes this condition answer
                // UNKNOWN without further checks.
                if ((msmOverride != null ? msmOverride.getResult() : null) != null) {
                    return ExternalOverridabilityCondition.Result.UNKNOWN;
                }
                List valueParameters = subFunction.getValueParameters();
                valueParameters.getClass();
                ListSequence valueSequence = new ListSequence(valueParameters, 2);
                MultiFunction typeSelector = MultiFunction.INSTANCE;
                // Each value parameter is mapped through MultiFunction.INSTANCE, giving a lazy
                // sequence that is only evaluated by the loop below.
                MappedSequence valueTypes = new MappedSequence(valueSequence, typeSelector);
                ElementType receiverType = subFunction.receiverType;
                receiverType.getClass();
                // The value parameter types and the receiverType entry are flattened into one
                // sequence; the extension receiver type, if any, is appended next.
                FlattenedSequence signatureTypes = kotlin.sequences.SequencesKt.flatten(SequenceArrays.sequenceOf(new ItemSequence[]{valueTypes,
                        new ListSequence(receiverType, 5)}));
                ReceiverParameter extensionReceiver = subFunction.extensionReceiverParameter;
                // listOfNotNull gives an empty list when there is no extension receiver, so the
                // scan then covers only the other types.
                List receiverTypes = CollectionHelpers.listOfNotNull(extensionReceiver != null ? extensionReceiver.getType() : null);
                receiverTypes.getClass();
                FlattenedSequence allTypes = kotlin.sequences.SequencesKt.flatten(SequenceArrays.sequenceOf(new ItemSequence[]{signatureTypes, new ListSequence(receiverTypes, 2)}));
                FlattenedIterator iterator = new FlattenedIterator(allTypes);
                // Example: a parameter typed List<String> has one type argument and is not an
                // error type, so the loop returns UNKNOWN at once; plain String parameters pass
                // through.
                while (iterator.hasNext()) {
                    ElementType elementType = (ElementType) iterator.next();
                    if (!elementType.getArguments().isEmpty() && !(elementType.unwrap() instanceof ErrorType)) {
                        return ExternalOverridabilityCondition.Result.UNKNOWN;
                    }
                }
                ErasureSubstitution erasure = new ErasureSubstitution();
                CallableMember substitute = (CallableMember) superMemberDescriptor.substitute(new kotlin.reflect.jvm.internal.impl.types.QmvHKK(erasure));
                // If the erasure substitution yields null, the answer is UNKNOWN.
                if (substitute == null) {
                    return ExternalOverridabilityCondition.Result.UNKNOWN;
                }
                if (substitute instanceof SubHolder) {
                    CopyableFunction function = (SubHolder) substitute;
                    // A substituted super function that still has type parameters is rebuilt with
                    // none. Its count then matches the sub function, which was checked above to
                    // have none.
                    if (!((FunctionDescriptorBase) function).getTypeParameters().isEmpty()) {
                        substitute = function.getVisibility().setTypeParameters(EmptyList.INSTANCE).build();
                        substitute.getClass();
                    }
                }
                OverridingUtil.OverrideCompatibilityInfo.Result result = OverridingHelper.overrider.checkCompatibility(substitute, subMemberDescriptor, false).getResult();
                result.getClass();
                // Only an OVERRIDABLE compatibility result maps to success; every other result
                // falls back to UNKNOWN.
                switch (result) {
                    case OVERRIDABLE:
                        return ExternalOverridabilityCondition.Result.OVERRIDABLE;
                    default:
                        return ExternalOverridabilityCondition.Result.UNKNOWN;
                }
            }
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN;
    }
}
