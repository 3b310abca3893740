/*
 * Builds a CleanableFetcher for a consumer and reports its data class.
 */
package unnamed;

public interface DataBuilder {
    CleanableFetcher build(Object consumer);

    Class getDataClass();
}
