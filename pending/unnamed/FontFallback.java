/*
 * An Initializable whose doInitialize always returns false and does nothing else.
 */
package unnamed;

public final class FontFallback extends Initializable {
    @Override
    public final boolean doInitialize() {
        return false;
    }

    public FontFallback(AppMeasurementContext appMeasurementContext) {
        super(appMeasurementContext);
    }
}
