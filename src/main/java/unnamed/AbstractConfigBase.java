/*
 * An abstract subtype of BaseHolder5 that declares no members of its own.
 */
package unnamed;

public abstract class AbstractConfigBase extends BaseHolder5 {
}
