/*
 * String-keyed store returning FileLocations; put also takes a long and StaticSessionData.
 */
package unnamed;

public interface KeyValueStore {
    boolean contains(String str);

    FileLocations get(String str);

    boolean isEmpty();

    void put(String str, long j, StaticSessionData staticSessionData);
}
