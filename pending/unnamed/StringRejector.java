/*
 * A StringCallback for RejectedValue whose onResult always ends by throwing and never returns
 * normally.
 */
package unnamed;

final class StringRejector extends StringCallback<RejectedValue> {
    @Override
    public final void onResult(String message) {
         ((RejectedValue) (Object) message).getClass();
        throw null;
    }
}
