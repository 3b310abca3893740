package unnamed;

/** A form's submit state (SwitchLambda id 3): while a submit is loading, the submit button stays disabled. */
public final class InputFormState {
    public boolean isLoading;

    public InputFormState(boolean isLoading) {
        this.isLoading = isLoading;
    }
}
