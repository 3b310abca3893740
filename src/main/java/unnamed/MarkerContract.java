package unnamed;

import rx.functions.Action1;

/**
 * Adds no members. It only marks a Action1 subtype.
 */
public interface MarkerContract extends Action1 {
}
