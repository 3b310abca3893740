/*
 * A BaseView that also hands out a LinkedInfoSeed.
 */
package unnamed;

import com.dorranix.live.core.linked.LinkedInfoSeed;

public interface LinkedSeedProvider extends BaseView {

    LinkedInfoSeed getLinkedInfoSeed();
}
