/*
 * Abstract subclass of TopicsManagerImplCommon that adds no members of its own.
 */
package unnamed;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public abstract class BaseTopicsManager extends TopicsManagerImplCommon {
}
