package unnamed;

/**
 * All saving behaviour comes from StateSaverBase; this subclass adds nothing.
 */
public final class DynamicTextFitGroupStateSaver extends StateSaverBase {}
