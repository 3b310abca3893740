/*
 * Interface for a member that is also a binary callback, giving a delegate for a consumer and
 * producer receiver pair and a getter.
 */
package unnamed;

public interface DelegatedMember2 extends Member2, BinaryCallback {
    Object getDelegate(Object consumerThisObject, Object producerThisObject);

    CompositeListener getGetter();
}
