/*
 * Holds a five-field snapshot: a result, a cancel handler, an onCancellation function, an
 * idempotentResume value and a cancellation cause. The bitmask constructor builds an instance from
 * defaults, and copy builds one from an existing instance, replacing chosen fields. equals
 * compares all five fields with ObjectsUtil.areEqual. hashCode folds them with multiplier 31 and
 * counts a null field as 0.
 */
package unnamed;

public final class CompletedState
{
    public final Object result;
    public final ErrorHandler cancelHandler;
    public final TriFunction onCancellation;
    public final Object idempotentResume;
    public final Throwable cancelCause;
    
    public CompletedState(final Object o, final ErrorHandler handler, final TriFunction function, final Object idempotentResume, final Throwable cancelCause) {
        super();
        this.result = o;
        this.cancelHandler = handler;
        this.onCancellation = function;
        this.idempotentResume = idempotentResume;
        this.cancelCause = cancelCause;
    }
    
    // a set bit in n leaves that parameter at its default (null)
    public CompletedState(final Object o, final ErrorHandler cancelHandler, final TriFunction onCancellation, final Throwable cancelCause, final int n) {
        // Only bits 0x2, 0x4 and 0x10 are read; they clear cancelHandler, onCancellation and
        // cancelCause. idempotentResume is always null here. Example: n = 0x12 keeps
        // onCancellation but nulls cancelHandler and cancelCause.
        this(o, (n & 0x2) != 0 ? null : cancelHandler, (n & 0x4) != 0 ? null : onCancellation, null, (n & 0x10) != 0 ? null : cancelCause);
    }
    
    // a set bit in n keeps the current value of that field
    public static CompletedState copy(final CompletedState completedState, final ErrorHandler errorHandler, final Throwable throwable, final int n) {
        // result, onCancellation and idempotentResume always come from the source. Only
        // cancelHandler (bit 0x2) and cancelCause (bit 0x10) can be replaced. Example: n = 0x2
        // keeps the old handler and takes throwable as the new cause.
        final Object result = completedState.result;
        ErrorHandler cancelHandler;
        if ((n & 0x2) != 0x0) {
            cancelHandler = completedState.cancelHandler;
        }
        else {
            cancelHandler = errorHandler;
        }
        final TriFunction onCancellation = completedState.onCancellation;
        final Object idempotentResume = completedState.idempotentResume;
        Throwable cancelCause;
        if ((n & 0x10) != 0x0) {
            cancelCause = completedState.cancelCause;
        }
        else {
            cancelCause = throwable;
        }
        return new CompletedState(result, cancelHandler, onCancellation, idempotentResume, cancelCause);
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Any other type, including null, is unequal. The fields are checked in order, and the
        // first mismatch stops the comparison.
        return this == o || (o instanceof CompletedState && ObjectsUtil.areEqual(this.result, ((CompletedState)o).result) && ObjectsUtil.areEqual(this.cancelHandler, ((CompletedState)o).cancelHandler) && ObjectsUtil.areEqual(this.onCancellation, ((CompletedState)o).onCancellation) && ObjectsUtil.areEqual(this.idempotentResume, ((CompletedState)o).idempotentResume) && ObjectsUtil.areEqual(this.cancelCause, ((CompletedState)o).cancelCause));
    }
    
    @Override
    public final int hashCode() {
        final Object result = this.result;
        // This variable also serves as the cancelCause hash and stays 0 when cancelCause is null.
        int hashCode = 0;
        int hashCode2;
        if (result == null) {
            hashCode2 = 0;
        }
        else {
            hashCode2 = result.hashCode();
        }
        final ErrorHandler cancelHandler = this.cancelHandler;
        int hashCode3;
        if (cancelHandler == null) {
            hashCode3 = 0;
        }
        else {
            hashCode3 = cancelHandler.hashCode();
        }
        final TriFunction onCancellation = this.onCancellation;
        int hashCode4;
        if (onCancellation == null) {
            hashCode4 = 0;
        }
        else {
            hashCode4 = onCancellation.hashCode();
        }
        final Object idempotentResume = this.idempotentResume;
        int hashCode5;
        if (idempotentResume == null) {
            hashCode5 = 0;
        }
        else {
            hashCode5 = idempotentResume.hashCode();
        }
        final Throwable cancelCause = this.cancelCause;
        if (cancelCause != null) {
            hashCode = cancelCause.hashCode();
        }
        // Folds the fields in order with multiplier 31. With every field null the result is 0;
        // with only cancelCause set it equals that cause's hash.
        return (((hashCode2 * 31 + hashCode3) * 31 + hashCode4) * 31 + hashCode5) * 31 + hashCode;
    }
    
    @Override
    public final String toString() {
        // The output is labelled "CompletedContinuation(" and lists all five fields.
        return "CompletedContinuation(result=" + this.result + ", cancelHandler=" + this.cancelHandler + ", onCancellation=" + this.onCancellation + ", idempotentResume=" + this.idempotentResume + ", cancelCause=" + this.cancelCause + ')';
    }
}
