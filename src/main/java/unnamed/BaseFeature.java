/*
 * An abstract type that adds no members to AbstractConfigBase.
 */
package unnamed;

public abstract class BaseFeature extends AbstractConfigBase {

}
