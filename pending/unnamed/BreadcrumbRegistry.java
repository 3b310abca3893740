package unnamed;

/** Takes the sink that later breadcrumb events are handed to. */
public interface BreadcrumbRegistry {
    void registerHandler(BreadcrumbSink sink);
}
