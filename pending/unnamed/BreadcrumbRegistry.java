package unnamed;

/** Takes the sink that analytics events are written to as crash-report breadcrumbs. */
public interface BreadcrumbRegistry {
    void registerHandler(BreadcrumbSink sink);
}
