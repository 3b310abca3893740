package unnamed;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.login.activity.CompleteInfoDialogActivityLychee;

import android.view.View;

import java.io.File;

/**
 * A screen handed to the adapters and callbacks that act for it; kind tells the callers' uses
 * apart (24: the mine entries page, whose item taps open a preview in the page; 7: the sign-up
 * info screen, which gets its compressed avatar to upload).
 */
public class ContextHolder3 implements CompressListener, io.reactivex.SingleObserver<Object>, ActionCallback, UploadListener {
    public final Object host;
    public final int kind;

    public ContextHolder3(Object host, int kind) {
        this.host = host;
        this.kind = kind;
    }

    /** The views of dialog_new_guild_rules_lemon (NewGuildRulesDialog): its root and the confirm button. */
    public View root;
    public View sdConfirm;

    public ContextHolder3(View root, View sdConfirm) {
        this(root, 0);
        this.root = root;
        this.sdConfirm = sdConfirm;
    }

    @Override
    public void onFileReady(File file) {
        if (kind == 25) {
            // The old guild home's compressed guild avatar: uploaded, then set on the union (onUploadSuccess).
            com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear guildHome =
                    (com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear) host;
            if (guildHome.applyStatusHelper == null) {
                guildHome.applyStatusHelper = new BackgroundTaskHost();
            }
            guildHome.applyStatusHelper.listener = this;
            guildHome.applyStatusHelper.uploadWithFlag(file, false, "guildAvatar");
            return;
        }
        ((CompleteInfoDialogActivityLychee) host).uploadAvatar(file);
    }

    /** A failed compression shows the photo error and closes the loading dialog. */
    @Override
    public void onError(Throwable th) {
        if (kind == 18) {
            // The followed user's room could not be found.
            ToastHelper.showRes(R.string.banana_room_fail_and_retry_toast);
            return;
        }
        if (kind == 25) {
            onRefresh();
            return;
        }
        CompleteInfoDialogActivityLychee activity = (CompleteInfoDialogActivityLychee) host;
        ToastHelper.showRes(R.string.peach_photo_uri_error);
        activity.getLoadingDialog().dismiss();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
    }

    /** Kind 18: the room of a guild member that the user follows (GuildAgencyFragment's list) opens. */
    @Override
    public void onSuccess(Object value) {
        com.allevo.appframework.http_image.result.ServiceResultOrange result = (com.allevo.appframework.http_image.result.ServiceResultOrange) value;
        if (result.isSuccessOrange() && result.getData() != null) {
            JumpRouter.openRoomByUid(((androidx.fragment.app.Fragment) host).requireContext(), ((RoomInfo) result.getData()).getUid());
        } else {
            ToastHelper.show(result.getMessage());
        }
    }

    /** Kind 2: the release-activity form's type label, read back into the view model like the form's other fields. */
    @Override
    public void perform2() {
        ReleaseActivityBinding2 binding = (ReleaseActivityBinding2) host;
        if (binding.viewModel != null) {
            binding.viewModel.titleLabel.setValue(TextBinder.textOf(binding.titleText));
        }
    }

    /** Kind 25: the stored avatar's URL becomes the union's avatar (GuildPresenter, then onAvatarResult). */
    @Override
    public void onUploadSuccess(String url) {
        com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear guildHome =
                (com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear) host;
        guildHome.getLoadingDialog().dismiss();
        ((com.dorranix.live.library.ui.me.guild.presenter.GuildPresenter) guildHome.getPresenter())
                .updateUnionAvatar(String.valueOf(guildHome.guildBean.getData().getMemberInfo().getUnionId()), url);
    }

    /** Kind 25: the avatar could not be compressed or stored. */
    @Override
    public void onRefresh() {
        ToastHelper.showRes(R.string.peach_photo_uri_error);
        ((com.dorranix.live.library.ui.me.guild.activity.MyGuildHomeActivityPear) host).getLoadingDialog().dismiss();
    }
}
