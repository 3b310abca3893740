/*
 * Contract for producing an ItemFactory from a request source, a model and an item index.
 */
package unnamed;

public interface ItemFactory extends CacheKeyed, ConstantAware {

    ItemFactory createWith(RequestSource source, RequestModel model, int itemIndex);

}
