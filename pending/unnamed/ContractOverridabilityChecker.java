/*
 * An overridability rule that can only veto: isOverridable returns INCOMPATIBLE or UNKNOWN and
 * never a positive verdict, which matches its CONFLICTS_ONLY contract. The extra checks run only
 * when the sub member is a non-built-in callable whose name is in one of the BuiltinNameLists
 * sets. Any other pair goes straight to the shared Preconditions.hasConflict test at the end.
 */
package unnamed;

import kotlin.reflect.jvm.internal.impl.resolve.ExternalOverridabilityCondition;
import kotlin.reflect.jvm.internal.impl.name.Name;
import java.util.ArrayList;

public final class ContractOverridabilityChecker implements OverridabilityCondition {
    @Override
    public final ExternalOverridabilityCondition.Contract getContract() {
        return ExternalOverridabilityCondition.Contract.CONFLICTS_ONLY;
    }

    @Override
    public final ExternalOverridabilityCondition.Result isOverridable(ReflectedFunction superDescriptor, ReflectedFunction subDescriptor, AbstractClassDescriptor subClassDescriptor) {
        superDescriptor.getClass();
        subDescriptor.getClass();
        nameCheck:
        {
            // The special checks need a Descriptor as super member and a callable, non-built-in
            // sub member; any other pair skips to the conflict check after the labelled block.
            if (superDescriptor instanceof Descriptor && subDescriptor instanceof CallableDescriptor && !JvmBuiltIns.isBuiltIn(subDescriptor)) {
                int i = OverrideUtils.state;
                CallableDescriptor callableDescriptor2 = (CallableDescriptor) subDescriptor;
                PropertyDescriptor propertyDescriptor = (PropertyDescriptor) callableDescriptor2;
                Name name = propertyDescriptor.getName();
                name.getClass();
                // Only names from either of the two lists are checked further
                if (!BuiltinNameLists.primaryNames.contains(name)) {
                    ArrayList arrayList = BuiltinNameLists.nameList;
                    Name name2 = propertyDescriptor.getName();
                    name2.getClass();
                    if (!BuiltinNameLists.secondaryNames.contains(name2)) {
                        break nameCheck;
                    }
                }
                // overridden is resolved from the super member and may be null; both tests below
                // depend on it.
                Descriptor overridden = AppContextHolder.resolveOverridden((Descriptor) superDescriptor);
                boolean superIsCallable = superDescriptor instanceof CallableDescriptor;
                CallableDescriptor callableDescriptor;
                if (superIsCallable) {
                    callableDescriptor = (CallableDescriptor) superDescriptor;
                } else {
                    callableDescriptor = null;
                }
                // Worked cases: if the super member is not callable, callableDescriptor is null
                // and the pair is rejected unless overridden exists and the sub member is actual.
                // If both are callable with equal isActual flags, this test passes.
                if ((callableDescriptor == null || callableDescriptor2.isActual() != callableDescriptor.isActual()) && (overridden == null || !callableDescriptor2.isActual())) {
                    return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
                }
                // Runs only for a ClassDescriptorImpl subclass, a sub member whose copyOriginal is
                // null, and an overridden member the subclass cannot override. The pair then
                // survives only if overridden and super are callable, a signature is found, and
                // the sub's signature equals that of the super's original.
                if (subClassDescriptor instanceof ClassDescriptorImpl && callableDescriptor2.copyOriginal() == null && overridden != null && !AppContextHolder.isOverridableBy(subClassDescriptor, overridden)) {
                    if (!(overridden instanceof CallableDescriptor) || !superIsCallable || OverrideUtils.findSignature((CallableDescriptor) overridden) == null) {
                        return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
                    }
                    String signature = BindingAdapters.computeSignature(callableDescriptor2, 2);
                    CallableDescriptor original = ((CallableDescriptor) superDescriptor).getOriginal();
                    original.getClass();
                    if (!signature.equals(BindingAdapters.computeSignature(original, 2))) {
                        return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
                    }
                }
            }
        }
        // Every pair not rejected above reaches this shared test; UNKNOWN carries no verdict
        // either way.
        if (Preconditions.hasConflict(superDescriptor, subDescriptor)) {
            return ExternalOverridabilityCondition.Result.INCOMPATIBLE;
        }
        return ExternalOverridabilityCondition.Result.UNKNOWN;
    }
}
