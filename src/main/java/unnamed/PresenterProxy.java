/*
 * Serves two roles, chosen by kind. Kind 0 wraps a ServiceHolder and runs the lifecycle of a
 * presenter. getPresenter creates that presenter by reflection and restores its state from a
 * Bundle kept in context. The start, resume, pause, stop and destroy methods forward events to the
 * presenter's lifecycle stream, and saveState writes the state back under key_presenter. The
 * attachment constructor's kinds act as an SVGA parse callback: onComplete puts an attachment's
 * avatar and coin label into the parsed animation and plays it in an SVGAImageView. The two
 * kind-12 constructors only store a result with its cache entry, or an error.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.app.Activity;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Trace;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;

import com.allevo.appframework.http_image.http.RequestError;
import com.allevo.libcommon.base.PresenterEvent;
import com.dorranix.live.core.im.custom.bean.BoxAttachment;
import com.dorranix.live.core.im.custom.bean.CustomAttachment;
import com.dorranix.live.core.im.custom.bean.FruitPartyAttachment;
import com.dorranix.live.core.im.custom.bean.Lucky77GameAttachment;
import com.dorranix.live.core.im.custom.bean.PirateFishingGameAttachment;
import com.dorranix.live.core.im.custom.bean.PokerAttachment;
import com.dorranix.live.core.im.custom.bean.RocketGameAttachment;
import com.dorranix.live.core.im.custom.bean.SkyWheelAttachment;
import com.dorranix.live.core.im.custom.bean.SlotsAttachment;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.concurrent.atomic.AtomicMarkableReference;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Implements SVGAParser.ParseCompletion, so the attachment kinds can receive the parsed animation
 * in onComplete.
 */
public final class PresenterProxy implements SVGAParser.ParseCompletion {

    // Selects which role this instance plays; the other fields are read according to it.
    public final int kind;
    /**
     * For kind 0, the ServiceHolder whose target class is instantiated. For attachment kinds, the
     * CustomAttachment whose avatar and coin are drawn. For kind 12, the result string or null.
     */
    public final Object key;
    /**
     * For kind 0, the created BasePresenter: null until getPresenter succeeds and null again after
     * destroyPresenter. For attachment kinds, the Activity whose assets supply the font.
     */
    public Object cached;
    /**
     * For kind 0, an optional Bundle read once on first creation to restore presenter state. For
     * attachment kinds, the SVGAImageView to play in. For the error constructor, the RequestError.
     */
    public Object context;
    /**
     * For kind 0, whether the view is attached. For attachment kinds, it picks the label order:
     * true puts the coin first ("5x") and false puts the x first ("x5").
     */
    public boolean active;

    /**
     * Leaves cached, context and active at their defaults, so the presenter is only built on the
     * first getPresenter call.
     */
    public PresenterProxy(ServiceHolder serviceHolder) {
        this.kind = 0;
        this.key = serviceHolder;
    }

    /**
     * Stores a result string with its cache entry, with no error.
     */
    public PresenterProxy(String result, HttpCacheEntry cacheEntry) {
        this.kind = 12;
        this.active = false;
        this.key = result;
        this.cached = cacheEntry;
        this.context = null;
    }

    /**
     * Stores only an error, leaving key and cached null.
     */
    public PresenterProxy(RequestError error) {
        this.kind = 12;
        this.active = false;
        this.key = null;
        this.cached = null;
        this.context = error;
    }

    /**
     * The caller's i9 becomes kind and selects the onComplete branch: 3 slots, 4 fruit party, 5
     * sky wheel, 6 poker, 7 box, 8 lucky 77, 9 pirate fishing, and anything else rocket.
     */
    public PresenterProxy(CustomAttachment attachment, Activity context1, boolean z3, SVGAImageView presenter, int i9) {
        this.kind = i9;
        this.key = attachment;
        this.cached = context1;
        this.active = z3;
        this.context = presenter;
    }

    /**
     * Builds the presenter at most once. With a holder and nothing cached, it instantiates the
     * holder's target class, caches the instance and restores its state; later calls return the
     * cached instance. If creation throws, the error is logged and null is returned while cached
     * stays null, so the next call tries again. Without a holder, it returns whatever is cached.
     */
    public BasePresenter getPresenter() {
        Log.e("BaseMvpProxyApple", "Proxy getMvpPresenter...");
        if ((ServiceHolder) this.key != null) {
            if ((BasePresenter) this.cached == null) {
                BasePresenter basePresenter = null;
                try {
                    // newInstance needs an accessible no-arg constructor. Any failure, including
                    // target not being a Class or the instance not being a BasePresenter, is
                    // caught below.
                    basePresenter = (BasePresenter) ((Class) ((ServiceHolder) this.key).target).newInstance();
                } catch (Exception e) {
                    e.printStackTrace();
                    StringBuilder sb = new StringBuilder();
                    sb.append("Presenter 创建失败，检查是否声明了@CreatePresenterFind(xxx.class)注解！！！----");
                    Logger2.logError(sb.toString(), e);
                }
                if (basePresenter == null) {
                    return null;
                }
                // The instance is cached before handleState runs, so the state is restored into
                // the stored presenter.
                this.cached = basePresenter;
                // A null context passes a null bundle. Otherwise only the key_presenter sub-bundle
                // is passed, which is the layout saveState produces.
                Bundle bundle = (Bundle) this.context;
                ((BasePresenter) this.cached).handleState(bundle != null ? bundle.getBundle("key_presenter") : null);
            }
        }
        Log.e("BaseMvpProxyApple", "Proxy getMvpPresenter..." + ((BasePresenter) this.cached));
        return (BasePresenter) this.cached;
    }

    /**
     * Only emits START when a presenter already exists; it never creates one.
     */
    public void startPresenter() {
        Log.e("BaseMvpProxyApple", "Proxy onStart...");
        if ((BasePresenter) this.cached != null) {
            BasePresenter basePresenter = (BasePresenter) this.cached;
            if (basePresenter != null) {
                Log.e("super-mvp", "Presenter onStartPresenter...");
                basePresenter.lifecycle.onNext(PresenterEvent.START_Apple);
            }
        }
    }

    /**
     * Only emits STOP when a presenter exists; it leaves the view attached.
     */
    public void stopPresenter() {
        Log.e("BaseMvpProxyApple", "Proxy onStop...");
        if ((BasePresenter) this.cached != null) {
            BasePresenter basePresenter = (BasePresenter) this.cached;
            if (basePresenter != null) {
                Log.e("super-mvp", "Presenter onStopPresenter...");
                basePresenter.lifecycle.onNext(PresenterEvent.STOP_Apple);
            }
        }
    }

    /**
     * The first resume attaches the view and sets active; pause leaves it set, so the view stays
     * attached until destroyPresenter clears it. RESUME is sent on every resume.
     */
    public void resumePresenter(MvpView mvpView) {
        Log.e("BaseMvpProxyApple", "Proxy onResume...");
        // Does nothing until getPresenter has succeeded, so resuming without a presenter neither
        // attaches nor emits.
        if ((BasePresenter) this.cached != null) {
            BasePresenter basePresenter = (BasePresenter) this.cached;
            if (basePresenter != null && !this.active) {
                basePresenter.attachView(mvpView);
                this.active = true;
            }
            Log.e("super-mvp", "Presenter onResumePresenter...");
            basePresenter.lifecycle.onNext(PresenterEvent.RESUME_Apple);
        }
    }

    /**
     * Emits PAUSE only, without detaching the view or changing active.
     */
    public void pausePresenter() {
        Log.e("BaseMvpProxyApple", "Proxy onPause...");
        if ((BasePresenter) this.cached != null) {
            BasePresenter basePresenter = (BasePresenter) this.cached;
            if (basePresenter != null) {
                Log.e("super-mvp", "Presenter onPausePresenter...");
                basePresenter.lifecycle.onNext(PresenterEvent.PAUSE_Apple);
            }
        }
    }

    /**
     * Detaches by nulling the presenter's view field, but only if it was attached. It then emits
     * DESTROY and drops the cached presenter, so a later getPresenter builds a fresh instance.
     */
    public void destroyPresenter() {
        Log.e("BaseMvpProxyApple", "Proxy onDestroy...");
        if ((BasePresenter) this.cached != null) {
            Log.e("BaseMvpProxyApple", "Proxy onDetachMvpView...");
            if ((BasePresenter) this.cached != null && this.active) {
                ((BasePresenter) this.cached).view = null;
                Log.e("super-mvp", "Presenter detachMvpView...");
                this.active = false;
            }
            BasePresenter basePresenter = (BasePresenter) this.cached;
            basePresenter.getClass();
            Log.e("super-mvp", "Presenter onDestroyPresenter...");
            basePresenter.lifecycle.onNext(PresenterEvent.DESTROY_Apple);
            // With cached null, later start, stop, pause and resume calls do nothing until a new
            // presenter is created.
            this.cached = null;
        }
    }

    /**
     * Calls getPresenter first, so saving can itself create the presenter. The presenter writes
     * into a fresh inner bundle, which is stored under key_presenter in the returned outer bundle.
     * Putting that outer bundle into context lets getPresenter restore from it.
     */
    public Bundle saveState() {
        Log.e("BaseMvpProxyApple", "Proxy onSaveInstanceState...");
        Bundle outState = new Bundle();
        getPresenter();
        if ((BasePresenter) this.cached != null) {
            Bundle bundle = new Bundle();
            ((BasePresenter) this.cached).handleState(bundle);
            outState.putBundle("key_presenter", bundle);
        }
        // Returns an empty outer bundle when no presenter could be created.
        return outState;
    }

    /**
     * kind picks which attachment type key is cast to. Each branch places the avatar in a named
     * image slot of the animation and draws a centred coin label in a named text slot. It then
     * shows the SVGAImageView from context, starts playback and installs an SvgaCallbackTask
     * carrying its own code. Exceptions inside a branch's drawing block are printed and swallowed,
     * so the view may be left untouched or only partly set up.
     */
    @Override
    public void onComplete(SVGAVideoEntity svgaVideoEntity) {
        Object s;
        int i = kind;
        // Kind 9 is checked ahead of the switch and passes callback code 15.
        if (i == 9) {
            s = (PirateFishingGameAttachment) this.key;
            SVGAImageView sVGAImageView = (SVGAImageView) this.context;
            try {
                DynamicImageEntity dynamicEntity = new DynamicImageEntity();
                dynamicEntity.setImageUrl(((PirateFishingGameAttachment) s).getAvatar(),"touxiang0");
                TextPaint textPaint = new TextPaint();
                textPaint.setColor(Color.parseColor("#FFFFFF"));
                textPaint.setTextSize(30);
                // Loads the font from the Activity held in cached; a missing asset throws into the
                // catch before anything is shown.
                textPaint.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                textPaint.setTextAlign(Paint.Align.CENTER);
                // With active true and a coin of 5 the label reads "5x"; with active false it
                // reads "x5".
                dynamicEntity.drawText(this.active ? ((PirateFishingGameAttachment) s).getCoin() + "x" : "x" + ((PirateFishingGameAttachment) s).getCoin(), textPaint, "wenan0");
                sVGAImageView.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity));
                // 0 is View.VISIBLE, so the view becomes visible just before playback starts.
                sVGAImageView.setVisibility(0);
                sVGAImageView.startAnimation();
                // The callback code differs from kind (9 gives 15). The task receives this proxy
                // and the parsed entity.
                sVGAImageView.setCallback(
                        new SvgaCallbackTask(
                                15,
                                this,
                                svgaVideoEntity));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return;
        }
        switch (i) {
            case 3:
                s = (SlotsAttachment) this.key;
                SVGAImageView sVGAImageView2 = (SVGAImageView) this.context;
                try {
                    DynamicImageEntity dynamicEntity2 = new DynamicImageEntity();
                    // Slots, poker and box use the three-argument setImageUrl with false; the
                    // other branches use the two-argument form.
                    dynamicEntity2.setImageUrl(((SlotsAttachment) s).getAvatar(), "img_3107", false);
                    TextPaint textPaint2 = new TextPaint();
                    textPaint2.setColor(Color.parseColor("#FFFFFF"));
                    textPaint2.setTextSize(30);
                    textPaint2.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                    textPaint2.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity2.drawText(this.active ? ((SlotsAttachment) s).getCoin() + "x" : "x" + ((SlotsAttachment) s).getCoin(), textPaint2, "psd_1834");
                    sVGAImageView2.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity2));
                    sVGAImageView2.setVisibility(0);
                    sVGAImageView2.startAnimation();
                    // Slots passes callback code 9.
                    sVGAImageView2.setCallback(
                            new SvgaCallbackTask(
                                    9,
                                    this,
                                    svgaVideoEntity));
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                return;
            case 4:
                s = (FruitPartyAttachment) this.key;
                SVGAImageView sVGAImageView3 = (SVGAImageView) this.context;
                try {
                    DynamicImageEntity dynamicEntity3 = new DynamicImageEntity();
                    dynamicEntity3.setImageUrl(((FruitPartyAttachment) s).getAvatar(), "touxiang0");
                    TextPaint textPaint3 = new TextPaint();
                    // Fruit party, sky wheel and lucky 77 use yellow 28px text; all other branches
                    // use white 30px.
                    textPaint3.setColor(Color.parseColor("#ffffe012"));
                    textPaint3.setTextSize(28);
                    textPaint3.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                    textPaint3.setTextAlign(Paint.Align.CENTER);
                    // Here coin is a string. If it is null or empty, the number part is empty and
                    // the label is " x" when active, "x " otherwise. Otherwise it is parsed as a
                    // long and compacted by NumberFormatter: active true gives the compacted value
                    // followed by " x". A non-numeric coin makes parseLong throw before drawText,
                    // so the catch runs and nothing is played.
                    dynamicEntity3.drawText(this.active ? (!TextUtils.isEmpty(((FruitPartyAttachment) s).getCoin()) ? NumberFormatter.formatCompact(Long.parseLong(((FruitPartyAttachment) s).getCoin())) : "") + " x" : "x " + (!TextUtils.isEmpty(((FruitPartyAttachment) s).getCoin()) ? NumberFormatter.formatCompact(Long.parseLong(((FruitPartyAttachment) s).getCoin())) : ""), textPaint3, "wenan0");
                    sVGAImageView3.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity3));
                    sVGAImageView3.setVisibility(0);
                    sVGAImageView3.startAnimation();
                    // Fruit party passes callback code 10.
                    sVGAImageView3.setCallback(
                            new SvgaCallbackTask(
                                    10,
                                    this,
                                    svgaVideoEntity));
                } catch (Exception e3) {
                    e3.printStackTrace();
                }
                return;
            case 5:
                s = (SkyWheelAttachment) this.key;
                SVGAImageView sVGAImageView4 = (SVGAImageView) this.context;
                try {
                    DynamicImageEntity dynamicEntity4 = new DynamicImageEntity();
                    dynamicEntity4.setImageUrl(((SkyWheelAttachment) s).getAvatar(), "touxiang0");
                    TextPaint textPaint4 = new TextPaint();
                    textPaint4.setColor(Color.parseColor("#ffffe012"));
                    textPaint4.setTextSize(28);
                    textPaint4.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                    textPaint4.setTextAlign(Paint.Align.CENTER);
                    // Same empty-check, parse and compact handling as fruit party, with callback
                    // code 11.
                    dynamicEntity4.drawText(this.active ? (!TextUtils.isEmpty(((SkyWheelAttachment) s).getCoin()) ? NumberFormatter.formatCompact(Long.parseLong(((SkyWheelAttachment) s).getCoin())) : "") + " x" : "x " + (!TextUtils.isEmpty(((SkyWheelAttachment) s).getCoin()) ? NumberFormatter.formatCompact(Long.parseLong(((SkyWheelAttachment) s).getCoin())) : ""), textPaint4, "wenan0");
                    sVGAImageView4.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity4));
                    sVGAImageView4.setVisibility(0);
                    sVGAImageView4.startAnimation();
                    sVGAImageView4.setCallback(
                            new SvgaCallbackTask(
                                    11,
                                    this,
                                    svgaVideoEntity));
                } catch (Exception e4) {
                    e4.printStackTrace();
                }
                return;
            case 6:
                s = (PokerAttachment) this.key;
                SVGAImageView sVGAImageView5 = (SVGAImageView) this.context;
                try {
                    DynamicImageEntity dynamicEntity5 = new DynamicImageEntity();
                    dynamicEntity5.setImageUrl(((PokerAttachment) s).getAvatar(), "140px", false);
                    TextPaint textPaint5 = new TextPaint();
                    textPaint5.setColor(Color.parseColor("#FFFFFF"));
                    textPaint5.setTextSize(30);
                    textPaint5.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                    textPaint5.setTextAlign(Paint.Align.CENTER);
                    // Poker and box share the 140px avatar slot and the img_855 text slot.
                    dynamicEntity5.drawText(this.active ? ((PokerAttachment) s).getCoin() + "x" : "x" + ((PokerAttachment) s).getCoin(), textPaint5, "img_855");
                    sVGAImageView5.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity5));
                    sVGAImageView5.setVisibility(0);
                    sVGAImageView5.startAnimation();
                    sVGAImageView5.setCallback(
                            new SvgaCallbackTask(
                                    12,
                                    this,
                                    svgaVideoEntity));
                } catch (Exception e5) {
                    e5.printStackTrace();
                }
                return;
            case 7:
                // Box keeps its attachment in its own local rather than s; apart from callback
                // code 13 it behaves like poker.
                BoxAttachment s6 = (BoxAttachment) this.key;
                SVGAImageView sVGAImageView6 = (SVGAImageView) this.context;
                try {
                    DynamicImageEntity dynamicEntity6 = new DynamicImageEntity();
                    dynamicEntity6.setImageUrl(((BoxAttachment) s6).getAvatar(), "140px", false);
                    TextPaint textPaint6 = new TextPaint();
                    textPaint6.setColor(Color.parseColor("#FFFFFF"));
                    textPaint6.setTextSize(30);
                    textPaint6.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                    textPaint6.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity6.drawText(this.active ? ((BoxAttachment) s6).getCoin() + "x" : "x" + ((BoxAttachment) s6).getCoin(), textPaint6, "img_855");
                    sVGAImageView6.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity6));
                    sVGAImageView6.setVisibility(0);
                    sVGAImageView6.startAnimation();
                    sVGAImageView6.setCallback(
                            new SvgaCallbackTask(
                                    13,
                                    this,
                                    svgaVideoEntity));
                } catch (Exception e6) {
                    e6.printStackTrace();
                }
                return;
            case 8:
                s = (Lucky77GameAttachment) this.key;
                SVGAImageView sVGAImageView7 = (SVGAImageView) this.context;
                try {
                    DynamicImageEntity dynamicEntity7 = new DynamicImageEntity();
                    dynamicEntity7.setImageUrl(((Lucky77GameAttachment) s).getAvatar(), "touxiang0");
                    TextPaint textPaint7 = new TextPaint();
                    textPaint7.setColor(Color.parseColor("#ffffe012"));
                    textPaint7.setTextSize(28);
                    textPaint7.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                    textPaint7.setTextAlign(Paint.Align.CENTER);
                    // Same string-coin handling as fruit party, with callback code 14.
                    dynamicEntity7.drawText(this.active ? (!TextUtils.isEmpty(((Lucky77GameAttachment) s).getCoin()) ? NumberFormatter.formatCompact(Long.parseLong(((Lucky77GameAttachment) s).getCoin())) : "") + " x" : "x " + (!TextUtils.isEmpty(((Lucky77GameAttachment) s).getCoin()) ? NumberFormatter.formatCompact(Long.parseLong(((Lucky77GameAttachment) s).getCoin())) : ""), textPaint7, "wenan0");
                    sVGAImageView7.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity7));
                    sVGAImageView7.setVisibility(0);
                    sVGAImageView7.startAnimation();
                    sVGAImageView7.setCallback(
                            new SvgaCallbackTask(
                                    14,
                                    this,
                                    svgaVideoEntity));
                } catch (Exception e7) {
                    e7.printStackTrace();
                }
                return;
            // Any kind other than 3 to 9 lands here and treats key as a RocketGameAttachment, with
            // callback code 16.
            default:
                s = (RocketGameAttachment) this.key;
                SVGAImageView sVGAImageView8 = (SVGAImageView) this.context;
                try {
                    DynamicImageEntity dynamicEntity8 = new DynamicImageEntity();
                    dynamicEntity8.setImageUrl(((RocketGameAttachment) s).getAvatar(), "touxiang0");
                    TextPaint textPaint8 = new TextPaint();
                    textPaint8.setColor(Color.parseColor("#FFFFFF"));
                    textPaint8.setTextSize(30);
                    textPaint8.setTypeface(Typeface.createFromAsset(((Activity) this.cached).getAssets(), "fonts/noto_sans.ttf"));
                    textPaint8.setTextAlign(Paint.Align.CENTER);
                    dynamicEntity8.drawText(this.active ? ((RocketGameAttachment) s).getCoin() + "x" : "x" + ((RocketGameAttachment) s).getCoin(), textPaint8, "wenan0");
                    sVGAImageView8.setImageDrawable(new SVGADrawable(svgaVideoEntity, dynamicEntity8));
                    sVGAImageView8.setVisibility(0);
                    sVGAImageView8.startAnimation();
                    sVGAImageView8.setCallback(
                            new SvgaCallbackTask(
                                    16,
                                    this,
                                    svgaVideoEntity));
                } catch (Exception e8) {
                    e8.printStackTrace();
                }
        }
    }

    /**
     * Parse failures are ignored, so the view keeps whatever it showed before.
     */
    @Override
    public void onError() {
    }
}
