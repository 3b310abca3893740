/*
 * Interface for adding and removing mvGQQTTH providers on a host.
 */
package unnamed;

public interface MenuProviderHost {
    void addMenuProvider(mvGQQTTH provider);

    void removeMenuProvider(mvGQQTTH provider);
}
