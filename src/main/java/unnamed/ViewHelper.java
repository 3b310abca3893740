/*
 * Holds six untyped references whose meaning depends on which constructor or factory filled them.
 * The roles are: a view-binding result for two layouts, arrays of drawable IDs, an EGL rendering
 * state, a sticky-header lookup over a RecyclerView, a group-boundary check over an adapter, and
 * an SVGA parse callback that shows a gift animation. The EGL role runs in order: initEgl fills
 * the fields, swapBuffers presents frames, and releaseEgl tears them down. All three read the same
 * fields. Each method casts the fields to the types it expects, so calling it on an instance built
 * for another role can throw ClassCastException.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.opengl.EGL14;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.lihang.ShadowLayout;
import com.nex3z.flowlayout.FlowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.library.utils.BannerManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLContext;
import javax.microedition.khronos.egl.EGLDisplay;
import javax.microedition.khronos.egl.EGLSurface;

public final class ViewHelper implements SVGAParser.ParseCompletion {
    public static ViewHelper instance;
    public static ViewHelper fallbackInstance;

    /**
     * Each field's type depends on the role. In the EGL role, primaryRef is the EGL10 object,
     * secondaryRef the display, surfaceRef the window surface, contextRef the context, configRef
     * the chosen config and holderRef the wrapping Surface.
     */
    public Object primaryRef;

    public Object secondaryRef;

    public Object surfaceRef;

    public Object contextRef;

    public Object configRef;

    public Object holderRef;

    /**
     * Mode 9 presets display, surface and context to EGL10's "none" constants but leaves
     * primaryRef null, so releaseEgl and swapBuffers do nothing until initEgl runs. Any other
     * value fills all six fields with int arrays of drawable resource IDs, holding 3, 7, 7, 3, 2
     * and 4 entries in field order.
     */
    public ViewHelper(int i) {
        switch (i) {
            case 9:
                this.secondaryRef = EGL10.EGL_NO_DISPLAY;
                this.surfaceRef = EGL10.EGL_NO_SURFACE;
                this.contextRef = EGL10.EGL_NO_CONTEXT;
                return;
            default:
                this.primaryRef = new int[]{R.drawable.abc_textfield_search_default_mtrl_alpha, R.drawable.abc_textfield_default_mtrl_alpha, R.drawable.abc_ab_share_pack_mtrl_alpha};
                this.secondaryRef = new int[]{R.drawable.abc_ic_commit_search_api_mtrl_alpha, R.drawable.abc_seekbar_tick_mark_material, R.drawable.abc_ic_menu_share_mtrl_alpha, R.drawable.abc_ic_menu_copy_mtrl_am_alpha, R.drawable.abc_ic_menu_cut_mtrl_alpha, R.drawable.abc_ic_menu_selectall_mtrl_alpha, R.drawable.abc_ic_menu_paste_mtrl_am_alpha};
                this.surfaceRef = new int[]{R.drawable.abc_textfield_activated_mtrl_alpha, R.drawable.abc_textfield_search_activated_mtrl_alpha, R.drawable.abc_cab_background_top_mtrl_alpha, R.drawable.abc_text_cursor_material, R.drawable.abc_text_select_handle_left_mtrl, R.drawable.abc_text_select_handle_middle_mtrl, R.drawable.abc_text_select_handle_right_mtrl};
                this.contextRef = new int[]{R.drawable.abc_popup_background_mtrl_mult, R.drawable.abc_cab_background_internal_bg, R.drawable.abc_menu_hardkey_panel_mtrl_mult};
                this.configRef = new int[]{R.drawable.abc_tab_indicator_material, R.drawable.abc_textfield_search_material};
                this.holderRef = new int[]{R.drawable.abc_btn_check_material, R.drawable.abc_btn_radio_material, R.drawable.abc_btn_check_material_anim, R.drawable.abc_btn_radio_material_anim};
                return;
        }
    }

    /**
     * Stores the arguments positionally, first to primaryRef and last to holderRef; bind and
     * inflate rely on this order.
     */
    public ViewHelper(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6) {
        this.primaryRef = obj;
        this.secondaryRef = obj2;
        this.surfaceRef = obj3;
        this.contextRef = obj4;
        this.configRef = obj5;
        this.holderRef = obj6;
    }


    /**
     * The RelativeLayout root argument is not kept; only the six child views are stored, in
     * argument order.
     */
    public ViewHelper(RelativeLayout relativeLayout, View view, ImageView imageView, View view2, ViewGroup viewGroup, View view3, TextView textView) {
        this.primaryRef = view;
        this.secondaryRef = imageView;
        this.surfaceRef = view2;
        this.contextRef = viewGroup;
        this.configRef = view3;
        this.holderRef = textView;
    }

    /**
     * Sets up the state that onComplete reads: the container to reveal, the gift info supplying an
     * avatar, a second image source string, the SVGA view, the text view for the delayed task and
     * the banner manager whose handler posts it.
     */
    public ViewHelper(BannerManager bannerManager, ConstraintLayout constraintLayout, GiftReceiveInfoSeed giftReceiveInfoSeed, String str, SVGAImageView sVGAImageView, TextView textView) {
        this.holderRef = bannerManager;
        this.primaryRef = constraintLayout;
        this.secondaryRef = giftReceiveInfoSeed;
        this.surfaceRef = str;
        this.contextRef = sVGAImageView;
        this.configRef = textView;
    }

    /**
     * Leaves every field null; initEgl can then fill all six.
     */
    public ViewHelper() {
    }

    /**
     * Looks up seven child views by ID in a fixed order, and i always holds the ID currently being
     * looked up. The first lookup that returns null falls through to the error below with that ID.
     * For example, if iv_sex is absent, i is R.id.iv_sex when the chain stops. The ShadowLayout
     * must exist but is not stored.
     */
    public static ViewHelper bind(View view) {
        int i = R.id.avatar;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.findView(R.id.avatar, view);
        if (imageFilterView != null) {
            i = R.id.im_country;
            ImageFilterView imageFilterView2 = (ImageFilterView) ViewFinder.findView(R.id.im_country, view);
            if (imageFilterView2 != null) {
                i = R.id.iv_sex;
                ImageView imageView = (ImageView) ViewFinder.findView(R.id.iv_sex, view);
                if (imageView != null) {
                    i = R.id.sd_unban;
                    ShadowLayout shadowLayout = (ShadowLayout) ViewFinder.findView(R.id.sd_unban, view);
                    if (shadowLayout != null) {
                        i = R.id.tv_endTime;
                        TextView textView = (TextView) ViewFinder.findView(R.id.tv_endTime, view);
                        if (textView != null) {
                            i = R.id.tv_nick;
                            TextView textView2 = (TextView) ViewFinder.findView(R.id.tv_nick, view);
                            if (textView2 != null) {
                                i = R.id.tv_operatorNick;
                                TextView textView3 = (TextView) ViewFinder.findView(R.id.tv_operatorNick, view);
                                if (textView3 != null) {
                                    // the root view is expected to be a LinearLayout
                                    LinearLayout linearLayout = (LinearLayout) view;
                                    // Stored order: avatar in primaryRef, country icon, sex icon,
                                    // end time, nick, and operator nick in holderRef.
                                    return new ViewHelper(imageFilterView, imageFilterView2, imageView, textView, textView2, textView3);
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null; getResourceName turns the ID held in i into
        // its resource name for the message.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Inflates without attaching (false), so the caller adds the root to the parent itself. The
     * same lookup chain as bind applies, and the root must be a FrameLayout because it is cast and
     * stored in primaryRef.
     */
    public static ViewHelper inflate(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        View inflate = layoutInflater.inflate(R.layout.fragment_search_loquat, viewGroup, false);
        int i = R.id.flow_search;
        FlowLayout flowLayout = (FlowLayout) ViewFinder.findView(R.id.flow_search, inflate);
        if (flowLayout != null) {
            i = R.id.iv_search_clear_history;
            ImageView imageView = (ImageView) ViewFinder.findView(R.id.iv_search_clear_history, inflate);
            if (imageView != null) {
                i = R.id.ll_search_history_bg;
                LinearLayout linearLayout = (LinearLayout) ViewFinder.findView(R.id.ll_search_history_bg, inflate);
                if (linearLayout != null) {
                    i = R.id.recycler_view;
                    RecyclerView recyclerView = (RecyclerView) ViewFinder.findView(R.id.recycler_view, inflate);
                    if (recyclerView != null) {
                        i = R.id.swipe_refresh;
                        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) ViewFinder.findView(R.id.swipe_refresh, inflate);
                        if (smartRefreshLayout != null) {
                            return new ViewHelper((FrameLayout) inflate, flowLayout, imageView, linearLayout, recyclerView, smartRefreshLayout);
                        }
                    }
                }
            }
        }
        // i holds the ID of the first child that was not found.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Steps run in the order EGL requires: get and initialize the display, choose a config, wrap
     * the SurfaceTexture in a Surface, create a window surface and a context from that config,
     * then make both current. Any Throwable is caught here and not rethrown, so the caller learns
     * the outcome only from the fields, for example surfaceRef being EGL_NO_SURFACE.
     */
    public void initEgl(SurfaceTexture surfaceTexture) {
        try {
            EGL10 egl10 = (EGL10) EGLContext.getEGL();
            this.primaryRef = egl10;
            EGLDisplay eglGetDisplay = egl10.eglGetDisplay(EGL10.EGL_DEFAULT_DISPLAY);
            this.secondaryRef = eglGetDisplay;
            // eglInitialize writes the major and minor EGL version into these two slots.
            int[] iArr = new int[2];
            EGL10 egl102 = (EGL10) this.primaryRef;
            if (egl102 != null) {
                egl102.eglInitialize(eglGetDisplay, iArr);
            }
            // Asks for at most one matching config; iArr2 receives how many matched.
            int[] iArr2 = new int[1];
            EGLConfig[] eGLConfigArr = new EGLConfig[1];
            // OpenGL ES 2 renderable, RGBA 8888, no depth or stencil buffer
            int[] iArr3 = {12352, 4, 12324, 8, 12323, 8, 12322, 8, 12321, 8, 12325, 0, 12326, 0, 12344};
            EGL10 egl103 = (EGL10) this.primaryRef;
            // configRef becomes the first match, or null when EGL is absent or no config matched;
            // the create calls below receive that value as is.
            this.configRef = (egl103 == null || !egl103.eglChooseConfig((EGLDisplay) this.secondaryRef, iArr3, eGLConfigArr, 1, iArr2)) ? null : eGLConfigArr[0];
            // Kept in holderRef so releaseEgl can release the Surface later.
            this.holderRef = new Surface(surfaceTexture);
            EGL10 egl104 = (EGL10) this.primaryRef;
            if (egl104 != null) {
                EGLDisplay eGLDisplay = (EGLDisplay) this.secondaryRef;
                Object obj = this.configRef;
                Surface surface = (Surface) this.holderRef;
                this.surfaceRef = egl104.eglCreateWindowSurface(eGLDisplay, (EGLConfig) obj, surface, null);
            } else {
                this.surfaceRef = null;
            }
            EGL10 egl105 = (EGL10) this.primaryRef;
            if (egl105 != null) {
                // Requests an OpenGL ES 2 context, matching the renderable type chosen in the
                // config attributes.
                this.contextRef = egl105.eglCreateContext((EGLDisplay) this.secondaryRef, (EGLConfig) this.configRef, EGL10.EGL_NO_CONTEXT, new int[]{EGL14.EGL_CONTEXT_CLIENT_VERSION, 2, 12344});
            } else {
                this.contextRef = null;
            }
            EGLSurface eGLSurface = (EGLSurface) this.surfaceRef;
            // If the window surface was not created, nothing is made current.
            if (eGLSurface == null || eGLSurface.equals(EGL10.EGL_NO_SURFACE)) {
                EGL10 egl106 = (EGL10) this.primaryRef;
                Integer.toHexString(egl106 != null ? egl106.eglGetError() : 0);
            } else {
                EGL10 egl107 = (EGL10) this.primaryRef;
                if (egl107 != null) {
                    EGLDisplay eGLDisplay2 = (EGLDisplay) this.secondaryRef;
                    Object obj2 = this.surfaceRef;
                    // Binds the same surface for drawing and reading to the calling thread; later
                    // GL calls and swapBuffers belong on that thread.
                    if (!egl107.eglMakeCurrent(eGLDisplay2, (EGLSurface) obj2, (EGLSurface) obj2, (EGLContext) this.contextRef)) {
                        EGL10 egl108 = (EGL10) this.primaryRef;
                        Integer.toHexString(egl108 != null ? egl108.eglGetError() : 0);
                    }
                }
            }
        } catch (Throwable th) {
            th.toString();
        }
    }

    /**
     * Walks the visible children in layout order, forward from index 0, or backward from the last
     * child when reverseLayout is set. It returns the first child that has no adapter position,
     * whose header from BindingHolder is a different view, or whose leading edge minus its margin
     * lies past the header's far edge plus the Rect offsets. Example: vertical, child top 300,
     * topMargin 0, header bottom 100, Rect top and bottom 10 each gives 300 > 120, so that child
     * is returned. It returns null when no child qualifies.
     */
    public View findStickyHeader(RecyclerView recyclerView, View view) {
        CacheKey6 cacheKey6 = (CacheKey6) this.secondaryRef;
        // getClass here only forces a NullPointerException if secondaryRef is null.
        cacheKey6.getClass();
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof LinearLayoutManager) {
            boolean reverseLayout = ((LinearLayoutManager) layoutManager).getReverseLayout();
            int step = reverseLayout ? -1 : 1;
            int i;
            if (reverseLayout) {
                i = recyclerView.getChildCount() - 1;
            } else {
                i = 0;
            }
            // The bound re-reads getChildCount each pass, and the loop stops once the index leaves
            // the range 0 to count-1 in either direction.
            for (; i >= 0 && i <= recyclerView.getChildCount() - 1; i += step) {
                View childAt = recyclerView.getChildAt(i);
                // A value of 1 selects the top/bottom comparison below; any other value compares
                // left/right.
                int stickyOrientation = CacheKey6.getStickyOrientation(recyclerView);
                ViewGroup.MarginLayoutParams layoutParams2 = (RecyclerView.LayoutParams) childAt.getLayoutParams();
                ConsumerLogger consumerLogger = (ConsumerLogger) this.contextRef;
                Rect rect = (Rect) this.configRef;
                consumerLogger.getClass();
                // Passes the header view and the shared Rect from configRef to fillOffsets; the
                // Rect's sides are then read as extra spacing around the header.
                ConsumerLogger.fillOffsets(view, rect);
                int childAdapterPosition = recyclerView.getChildAdapterPosition(childAt);
                if (childAdapterPosition == -1 || ((BindingHolder) this.surfaceRef).getHeader(childAdapterPosition, recyclerView) != view
                        || (stickyOrientation == 1
                        ? childAt.getTop() - layoutParams2.topMargin > view.getBottom() + rect.bottom + rect.top
                        : childAt.getLeft() - layoutParams2.leftMargin > view.getRight() + rect.right + rect.left)) {
                    return childAt;
                }
            }
            return null;
        }
        // Any layout manager other than LinearLayoutManager ends here.
        RongLogWriter.throwIllegalState("StickyListHeadersDecoration can only be used with a LinearLayoutManager.");
        return null;
    }

    /**
     * The surface and context are unbound before they are destroyed, and the display is terminated
     * only after both are gone. Only holderRef is cleared; the other fields keep their old
     * handles.
     */
    public void releaseEgl() {
        EGL10 egl10 = (EGL10) this.primaryRef;
        if (egl10 != null) {
            egl10.eglMakeCurrent((EGLDisplay) this.secondaryRef, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_SURFACE, EGL10.EGL_NO_CONTEXT);
            egl10.eglDestroySurface((EGLDisplay) this.secondaryRef, (EGLSurface) this.surfaceRef);
            egl10.eglDestroyContext((EGLDisplay) this.secondaryRef, (EGLContext) this.contextRef);
            egl10.eglTerminate((EGLDisplay) this.secondaryRef);
            Surface surface = (Surface) this.holderRef;
            // holderRef can be null when initEgl threw before wrapping the SurfaceTexture.
            if (surface != null) {
                surface.release();
            }
            this.holderRef = null;
        }
    }


    /**
     * z chooses the neighbour to compare: true checks i+1, false checks i-1. The method returns
     * false for an out-of-range i or a negative header ID. Example with header IDs [5,5,7] and z
     * true: i=1 gives 5 vs 7, which is true; i=0 gives 5 vs 5, which is false; i=2 is the last
     * item, which is true. With z false, i=0 is true.
     */
    public boolean isGroupBoundary(int i, boolean z) {
        ItemCountProvider itemCountProvider = (ItemCountProvider) this.primaryRef;
        if (i >= 0 && i < itemCountProvider.getItemCount()) {
            FollowRelationAdapter followRelationAdapter = (FollowRelationAdapter) itemCountProvider;
            long itemId = followRelationAdapter.getHeaderId(i);
            if (itemId < 0) {
                return false;
            }
            int i2 = i + (z ? 1 : -1);
            // -1 stands for a neighbour outside the list, so it differs from any valid
            // (non-negative) header ID.
            long l = -1;
            if (i2 >= 0 && i2 < itemCountProvider.getItemCount()) {
                l = followRelationAdapter.getHeaderId(i2);
            }
            if (i == (z ? itemCountProvider.getItemCount() - 1 : 0) || itemId != l) {
                return true;
            }
        }
        return false;
    }


    /**
     * Runs once the SVGA file has parsed. It reveals the container, registers two dynamic images
     * under the keys shown, builds a drawable from the entity with them, and starts playback. It
     * posts the text view task to the banner's UI handler after 500 ms and sets a completion
     * callback that carries this and the entity. The SVGA view cast sits outside the try block, so
     * a wrong contextRef type is not caught here.
     */
    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        SVGAImageView sVGAImageView = (SVGAImageView) this.contextRef;
        try {
            ((ConstraintLayout) this.primaryRef).setVisibility(View.VISIBLE);
            AvatarSaver s = new AvatarSaver();
            s.saveAvatar(((GiftReceiveInfoSeed) this.secondaryRef).getAvatar(), "touxiang0");
            s.setImage((String) this.surfaceRef, "touxiang1", false);
            sVGAImageView.setImageDrawable(new SVGADrawable(movieAsset, s));
            sVGAImageView.setVisibility(View.VISIBLE);
            sVGAImageView.startAnimation();
            ((BannerManager) this.holderRef).uiHandler.postDelayed(new DelayedTask((TextView) this.configRef, 0), 500L);
            sVGAImageView.setCallback(new SvgaCallbackTask(4, this, movieAsset));
        } catch (Exception e) {
            // Any Exception after the cast is printed and otherwise ignored, which can leave the
            // container visible without an animation.
            e.printStackTrace();
        }
    }

    /**
     * A parse failure changes nothing; views keep their current visibility.
     */
    @Override
    public void onError() {
    }


    /**
     * Does nothing when the display, surface or EGL object is null. For a mode-9 instance, for
     * example, display and surface hold non-null "none" constants but primaryRef is null, so
     * nothing is swapped.
     */
    public void swapBuffers() {
        EGL10 egl10;
        EGLDisplay eGLDisplay = (EGLDisplay) this.secondaryRef;
        if (eGLDisplay != null) {
            EGLSurface eGLSurface = (EGLSurface) this.surfaceRef;
            if (eGLSurface != null && (egl10 = (EGL10) this.primaryRef) != null) {
                egl10.eglSwapBuffers(eGLDisplay, eGLSurface);
            }
        }
    }
}
