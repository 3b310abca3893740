package unnamed;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.ImageView;

import com.dorranix.live.core.im.custom.bean.GameKingdomAttachment;
import com.dorranix.live.core.im.custom.bean.PokerAttachment;
import com.dorranix.live.core.im.custom.bean.RedPacketNewP2PAttachment;
import com.dorranix.live.core.initial.InitInfoSeed;
import com.dorranix.live.data.constant.GameIndex;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

/**
 * Small callbacks under one name, told apart by kind. 2: a medal's SVGA animation (a failed load
 * shows the still image instead). 16, 17, 18: the "go to that room?" prompt for a red packet, a
 * poker game and a fishing/fruit game in another room (cancel opens that room, confirm stays).
 * 21, 22: the splash screen's agency and week-star animations, with the picture and the name and
 * id filled in. 23: the shop's car preview with the user's avatar.
 */
public final class RefreshHolder implements SVGAParser.ParseCompletion, DualCallback, SVGACallback {
    public final int kind;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    public RefreshHolder(Object owner, int kind, Object first, Object second) {
        this.kind = kind;
        this.fourth = owner;
        this.first = first;
        this.second = second;
        this.third = null;
    }

    public RefreshHolder(int kind, Object first, Object second, Object third, boolean unused) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = null;
    }

    @Override
    public void onComplete(SVGAVideoEntity movie) {
        switch (kind) {
            case 2: {
                SVGAImageView view = (SVGAImageView) first;
                view.setImageDrawable(new SVGADrawable(movie));
                view.setVisibility(View.VISIBLE);
                view.startAnimation();
                return;
            }
            case 21:
            case 22: {
                SplashAdActivity activity = (SplashAdActivity) fourth;
                // Nothing queued earlier may run on top of the animation.
                activity.uiHandler.removeCallbacksAndMessages(null);
                InitInfoSeed info = (InitInfoSeed) second;
                String name = kind == 21 ? info.getUnionName() : info.getWeekStartNick();
                String id = kind == 21 ? info.getUnionId() : info.getWeekStartId();
                AvatarSaver layers = new AvatarSaver();
                layers.setBitmap((Bitmap) first, "image_1");
                if (name != null) {
                    TextPaint namePaint = new TextPaint();
                    namePaint.setTextAlign(Paint.Align.CENTER);
                    namePaint.setColor(Color.WHITE);
                    namePaint.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/noto_sans.ttf"));
                    namePaint.setShadowLayer(3.0f, 0.0f, 2.0f, Color.BLACK);
                    namePaint.setTextSize(32.0f);
                    layers.registerTextImage(name, namePaint, "text_1");
                }
                if (id != null) {
                    TextPaint idPaint = new TextPaint();
                    idPaint.setTextAlign(Paint.Align.CENTER);
                    idPaint.setColor(Color.parseColor("#fff5d16d"));
                    idPaint.setShadowLayer(3.0f, 0.0f, 2.0f, Color.BLACK);
                    idPaint.setTextSize(26.0f);
                    layers.registerTextImage(id, idPaint, "text_2");
                }
                activity.svgaImageView.setImageDrawable(new SVGADrawable(movie, layers));
                activity.svgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                activity.svgaImageView.setVisibility(View.VISIBLE);
                activity.svgaImageView.startAnimation();
                return;
            }
            case 23: {
                SVGAImageView view = (SVGAImageView) second;
                AvatarSaver layers = new AvatarSaver();
                layers.setImage((String) first, "touxiang", false);
                view.setLoops(1);
                view.setCallback(this);
                view.setImageDrawable(new SVGADrawable(movie, layers));
                view.setVisibility(View.VISIBLE);
                view.startAnimation();
                return;
            }
            default:
                return;
        }
    }

    @Override
    public void onError() {
        switch (kind) {
            case 2: {
                MedalActivityDialog dialog = (MedalActivityDialog) fourth;
                ImageLoader.loadImage(dialog.getContext(), (String) second, dialog.avatarImage);
                return;
            }
            case 21:
            case 22:
                // A splash animation that can't load must not hold up the start.
                ((SplashAdActivity) fourth).jumpToMain();
                return;
            case 23:
                ((MultiTargetHandler) third).onStop();
                return;
            default:
                return;
        }
    }

    /** Kind 23: the car preview ended, so the shop may play another one. */
    @Override
    public void onFinished() {
        if (kind == 23) {
            ((MultiTargetHandler) third).onStop();
        }
    }

    /** Kinds 16 to 18: the user stays where they are. */
    @Override
    public void onConfirm() {
        ((PromptDialog) first).dismiss();
    }

    /** Kinds 16 to 18: the user goes to the room the message came from. */
    @Override
    public void onCancel() {
        ((PromptDialog) first).dismiss();
        switch (kind) {
            case 16: {
                RedPacketNewP2PAttachment packet = (RedPacketNewP2PAttachment) third;
                JumpRouter.openRoomByType(((View) second).getContext(), packet.getRedenvelopeInfo().getRoomUid(), 2, 0);
                return;
            }
            case 17:
                JumpRouter.openRoom((android.content.Context) second, ((PokerAttachment) third).getRoomUid(), GameIndex.POKER_Cherry.getIndex(), 2);
                return;
            case 18: {
                GameKingdomAttachment game = (GameKingdomAttachment) second;
                int index = game.getFirst() == 81 ? GameIndex.FRUIT_Cherry.getIndex() : GameIndex.CATCH_FISH_Cherry.getIndex();
                JumpRouter.openRoom((android.content.Context) third, game.getRoomUid(), index, 2);
                return;
            }
            default:
                return;
        }
    }
}
