/*
 * Abstract subclass of TopicsManagerImplCommon that declares no members of its own.
 */
package unnamed;

import androidx.privacysandbox.ads.adservices.topics.TopicsManagerImplCommon;

public abstract class TopicsManagerBase extends TopicsManagerImplCommon {
}
