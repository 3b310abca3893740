package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.bean.FamilyMemberInfoSeed;

/**
 * A deferred action made for one caller, chosen by kind. Kind 29: the pass action of a guild
 * member card ([owner] the guild message list, [member] the applicant), run by the card's
 * primary button.
 */
public final class AchievementBinding implements ErrorListener, SvgaDownloadCallback, io.reactivex.SingleObserver<Object> {
    public final Object owner;
    public final int kind;
    public final Object member;

    public AchievementBinding(Object owner, int kind, Object member, boolean unused) {
        this.owner = owner;
        this.kind = kind;
        this.member = member;
    }

    /** Kind 29: passes the applicant, as the list's pass button does (request status 2). */
    public void performAction() {
        if (kind != 29) {
            throw new IllegalStateException("AchievementBinding kind " + kind + " has no action");
        }
        GuildMessageFragment fragment = (GuildMessageFragment) owner;
        fragment.getLoadingDialog().show(fragment.getString(R.string.cherry_loading_toast_02));
        fragment.getViewModel().checkUnionMemberApply(2, ((FamilyMemberInfoSeed) member).getId());
    }

    /**
     * Kind 15: the log upload's listener ([owner] the BackgroundTaskHost, [member] the archive).
     * Kind 22 (GiftManager): [owner] the gift manager, [member] the url of a gift resource being downloaded.
     */
    public AchievementBinding(int kind, Object owner, Object member) {
        this(owner, kind, member, false);
    }

    /** Kind 15: the archive is stored; it is deleted here and the host's listener gets the key. */
    @Override
    public void onSuccess(String key) {
        BackgroundTaskHost host = (BackgroundTaskHost) owner;
        host.deleteFile((java.io.File) member);
        host.runOnMain(() -> {
            if (host.listener != null) {
                host.listener.onUploadSuccess(key);
            }
        });
    }

    /** Kind 15: the failure is reported with the archive, which deletes it. */
    @Override
    public void reportError(String stage, String reason, String key, Throwable error) {
        ((BackgroundTaskHost) owner).reportFailure((java.io.File) member, stage, reason, key, error);
    }

    /** Kind 22: the downloaded resource is recorded in the gift cache under its file name. */
    @Override
    public void onDownloaded(String path) {
        if (kind == 22) {
            String url = (String) member;
            new GiftInfoTask(HttpFileCache.getFileNameFromUrl(url), url, 0).run();
        }
    }

    @Override
    public void onFailed() {
    }

    /** Kind 23: a VIP sent from the give-goods page (owner) to the friend member; the request is kept to dispose it. */
    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        if (kind == 23) {
            ((com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee) owner).sendDisposable = disposable;
        }
    }

    /** Kind 23: success shows the page's sent dialog, 2103 the recharge prompt, any other failure its message. */
    @Override
    public void onSuccess(Object value) {
        if (kind != 23) {
            return;
        }
        com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee activity =
                (com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee) owner;
        com.allevo.appframework.http_image.result.ServiceResultOrange result =
                (com.allevo.appframework.http_image.result.ServiceResultOrange) value;
        if (result.isSuccessOrange()) {
            activity.onFinished();
        } else if (result.getCode() == 2103) {
            activity.getLoadingDialog().dismiss();
            ChargeTipDialog dialog = new ChargeTipDialog();
            dialog.title = activity.getString(R.string.strawberry_charm_gold_tips);
            dialog.confirmText = activity.getString(R.string.grape_recharge);
            dialog.onConfirm = () -> NumberFormatter.refresh(activity);
            dialog.show(activity.getSupportFragmentManager(), "chargeEnterRoom");
        } else {
            activity.onFailMessage(result.getMessage());
        }
    }

    @Override
    public void onError(Throwable error) {
        if (kind == 23) {
            ((com.dorranix.live.library.ui.me.shopping.activity.GiveGoodsActivityLychee) owner).onFailMessage(error.getMessage());
        }
    }
}
