/*
 * Wraps a reflected Method and produces its signature by calling AppHelper.methodSignature on each
 * request.
 */
package unnamed;

import java.lang.reflect.Method;

public final class MethodSignatureDescriptor extends AmountFormatter {
    public final Method method;

    public MethodSignatureDescriptor(Method method) {
        this.method = method;
    }

    @Override // unnamed.AmountFormatter
    public final String getSignature() {
        return AppHelper.methodSignature(this.method);
    }
}
