package unnamed;

/**
 * All saving behaviour comes from HttpUtils (the presenters' model base, as EmptyFragmentHolder);
 * this subclass adds nothing.
 */
public final class DynamicTextFitGroupStateSaver extends HttpUtils {}
