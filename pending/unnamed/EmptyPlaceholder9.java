/*
 * Final subclass of AdsManagerBase that declares nothing and only inherits its parent.
 */
package unnamed;

public final class EmptyPlaceholder9 extends AdsManagerBase {

}
