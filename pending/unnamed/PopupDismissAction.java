/*
 * Action that, when performed, shows the host's popup through its popup manager, with the host's
 * text direction and text alignment, if it is not already showing; it reports the action as
 * handled in both cases.
 */
package unnamed;

public final class PopupDismissAction extends PopupAction {
    public final PopupHost popup;
    public final ActionProvider2 actionProvider;

    public PopupDismissAction(PopupHost host, PopupHost anchor, ActionProvider2 actionProvider2) {
        super(anchor);
        this.popup = host;
        this.actionProvider = actionProvider2;
    }

    @Override
    public final boolean performAction() {
        PopupHost host = this.popup;
        if (!host.getInternalPopup().isShowing()) {
            host.popupManager.show(ViewTextCompat.getTextDirection(host), ViewTextCompat.getTextAlignment(host));
        }
        return true;
    }

    @Override
    public final DialogHost2 getAction() {
        return this.actionProvider;
    }
}
