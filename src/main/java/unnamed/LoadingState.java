/*
 * A UiState that carries one ReceiveParams. Equality, hash and text form all delegate to that
 * field, so two loading states are equal exactly when their params are equal.
 */
package unnamed;

public final class LoadingState extends UiState {
    public final ReceiveParams receiveParams;

    public LoadingState(ReceiveParams receiveParams) {
        this.receiveParams = receiveParams;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof LoadingState) && this.receiveParams.equals(((LoadingState) obj).receiveParams);
    }

    @Override
    public final int hashCode() {
        return this.receiveParams.hashCode();
    }

    @Override
    public final String toString() {
        return "Loading(receiveParams=" + this.receiveParams + ')';
    }
}
