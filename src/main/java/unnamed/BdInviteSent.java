/*
 * A UiState that carries no fields, used through its shared INSTANCE.
 */
package unnamed;

public final class BdInviteSent extends UiState {

    public static final BdInviteSent INSTANCE = new BdInviteSent();

}
