package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.dorranix.live.R;
import com.dorranix.live.library.model.InviteInfoBeanSeed;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

/**
 * Bottom sheet that shares the app: invite the friends of the current room (InviteActivityCherry),
 * or hand the invite text to an outside app. Its taps go through ShareDialogClickListener, its
 * bottom inset through MultiActionListener kind 0 and the user's invite info through
 * CallbackAdapter kind 3.
 */
public class ShareDialog extends BottomSheetDialogFragment {
    /** Text a web page asked to share; when unset the user's own invite text is shared. */
    public static String content;
    /** The room whose friends invite opens. */
    public static RoomInfo roomInfo;
    public Disposable disposable;
    public InviteInfoBeanSeed inviteInfo;
    public View contentView;
    public int paddingLeft;
    public int paddingTop;
    public int paddingRight;
    public int paddingBottom;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        contentView = inflater.inflate(R.layout.dialog_share, container, false);
        paddingLeft = contentView.getPaddingLeft();
        paddingTop = contentView.getPaddingTop();
        paddingRight = contentView.getPaddingRight();
        paddingBottom = contentView.getPaddingBottom();
        ShareDialogClickListener shareClick = new ShareDialogClickListener(this, 0);
        contentView.findViewById(R.id.iv_room_share_friends).setOnClickListener(shareClick);
        contentView.findViewById(R.id.iv_room_share_download).setOnClickListener(shareClick);
        contentView.findViewById(R.id.iv_room_share_fb).setOnClickListener(shareClick);
        contentView.findViewById(R.id.iv_room_share_whatsApp).setOnClickListener(shareClick);
        contentView.findViewById(R.id.tv_share_cancel).setOnClickListener(new ShareDialogClickListener(this, 1));
        ViewCompat.setOnApplyWindowInsetsListener(contentView, new MultiActionListener(this, 0));
        Map<String, String> params = ParamMapFactory.create();
        Map<String, String> headers = OkHttpManagerCherry.getInstance()
                .getSignHeader(ApiConfig.BASE_URL.concat("/user/invite/getInfo"), null, params);
        RewardApiClient.instance.service.getInviteInfo(params, headers)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new CallbackAdapter(this, 3));
        return contentView;
    }

    /** Shares the page's text, or "my ID is ..." with the user's id, through the system chooser. */
    public final void onExternalShareClicked() {
        String text = content;
        if (text == null) {
            long uid = inviteInfo != null ? inviteInfo.getUid() : ((UserSession) ServiceLocator.get(UserSession.class)).getCurrentUid();
            text = getString(R.string.strawberry_share_text01) + uid;
        }
        Intent send = new Intent(Intent.ACTION_SEND);
        send.setType("text/plain");
        send.putExtra(Intent.EXTRA_TEXT, text);
        startActivity(Intent.createChooser(send, null));
        dismiss();
    }

    @Override
    public void onDestroyView() {
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
        super.onDestroyView();
    }
}
