package unnamed;

public abstract class AbstractParcelable implements vmxQx {
    @Override
    public final int describeContents() {
        // Final, so every subclass reports 0 content flags.
        return 0;
    }
}
