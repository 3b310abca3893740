/*
 * Describes a callable member through reflection: its return, receiver, parameter and
 * type-parameter details, whether it suspends, its original form, and invocation through callBy
 * with a ParameterArguments bundle.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

public interface ReflectedFunction extends TypedSupplier, CallableMember, TypeMapper {
    Collection getNestedTypes();
    ValueType getReturnType();
    ReceiverType getExtensionReceiver();
    ReceiverType getDispatchReceiver();
    List getParameters();
    List getTypeParameters();
    boolean isSuspend();
    Object callBy(ParameterArguments parameterArguments);

    List getValueParameters();

    ReflectedFunction getOriginal();
}
