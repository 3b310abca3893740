/*
 * Value type pairing a load state with a value or an exception, built through the success, error
 * and loading factories. Equality and hash code cover state, value and exception, comparing the
 * last two null-safely. The mutable handled flag is left out of both, so flipping it never changes
 * equality.
 */
package unnamed;

import com.firebase.ui.auth.data.model.State;

public final class Resource {
    public final State mState;
    public final Object mValue;
    public final Exception mException;
    public boolean handled;

    public Resource(State state, Object value, Exception error) {
        mState = state;
        mValue = value;
        mException = error;
    }

    public static Resource success(final Object value) {
        return new Resource(State.SUCCESS, value, null);
    }

    public static Resource error(final Exception e) {
        return new Resource(State.FAILURE, null, e);
    }

    public static Resource loading() {
        return new Resource(State.LOADING, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Compares exact classes; a null argument is never equal.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Resource other = (Resource) o;
        return this.mState == other.mState
                && (this.mValue == null ? other.mValue == null : this.mValue.equals(other.mValue))
                && (this.mException == null ? other.mException == null : this.mException.equals(other.mException));
    }

    @Override
    public int hashCode() {
        int result = mState.hashCode();
        // Uses the usual 31 multiplier, with 0 standing for a null value or exception. For
        // example, loading() gives 31 * 31 * h, where h is the LOADING state's hash.
        result = 31 * result + (mValue == null ? 0 : mValue.hashCode());
        result = 31 * result + (mException == null ? 0 : mException.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Resource{"
                + "mState=" + mState
                + ", mValue=" + mValue
                + ", mException=" + mException
                + '}';
    }
}
