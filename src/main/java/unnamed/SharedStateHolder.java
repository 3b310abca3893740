/*
 * Packs several unrelated roles into one class: an EGL window-surface holder, a RenderScript blur
 * helper, a Room data-access helper over local music, SVGA animation callbacks and a single-result
 * observer for a room PK list. The kind field and four untyped slots decide what each method
 * reads. Each method casts first to fourth to the types its role stored, so calling a method on an
 * instance built for another role fails with a ClassCastException or a null dereference. The EGL
 * role is built by the Surface constructor, bound with makeCurrent and torn down by release; the
 * blur role needs a true result from blur before blurInto, and release afterwards.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;
import kotlin.reflect.jvm.internal.impl.name.Name;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGADynamicEntity;
import io.reactivex.disposables.Disposable;

import kotlin.Lazy;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.EGL14;
import android.opengl.EGLConfig;
import android.opengl.EGLContext;
import android.opengl.EGLDisplay;
import android.opengl.EGLSurface;
import android.os.Bundle;
import android.renderscript.Allocation;
import android.renderscript.BaseObj;
import android.renderscript.Element;
import android.renderscript.RSRuntimeException;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.Log;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Surface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.RoomDatabase;
import androidx.viewpager2.widget.ViewPager2;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.core.im.custom.bean.LuckyGiftAllServersAttachment;
import com.dorranix.live.core.initial.InitInfoSeed;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.data.bean.room.RoomPkListBeanSeed;
import com.dorranix.live.data.local.db.AppDataBase_Impl;
import com.dorranix.live.library.ui.home.widget.HomeRoomPagerHost;
import com.dorranix.live.library.ui.launch.activity.SplashAdActivity;
import com.dorranix.live.library.utils.BannerManager;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Shared implementation of several callbacks; {@link #kind} selects which role an instance plays.
 */
public final class SharedStateHolder implements SVGAParser.ParseCompletion, SingleListener {
    /** Cached result of whether the application is debuggable. */
    public static Boolean debuggable;

    /**
     * Role selector: the constructors here set 0, 2, 9, 11 and 13; release treats 3 as the
     * RenderScript blur role and every other value as the EGL role; onComplete and onError()
     * branch on 16 and 19.
     */
    public int kind;
    /**
     * Untyped slots whose meaning depends on kind: in the EGL role first is the EGLDisplay, second
     * the EGLContext, third the EGLSurface and fourth the Surface; in the blur role they are the
     * RenderScript, the blur script, and the input and output Allocations.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;

    /**
     * Builds the EGL role in a fixed order: get the default display, initialize it, choose one
     * config, create a context that shares with none, then create a window surface over the given
     * Surface. Every failure calls CrashReportContinuation.throwRuntime and then throws, so a
     * constructed instance always holds a non-null context and surface. The context is not made
     * current here; call makeCurrent before drawing.
     */
    public SharedStateHolder(Surface surface) {
        this.kind = 11;
        this.fourth = surface;
        int surfaceError = 0;
        EGLDisplay display = EGL14.eglGetDisplay(0);
        this.first = display;
        if (display == EGL14.EGL_NO_DISPLAY) {
            CrashReportContinuation.throwRuntime("unable to get EGL14 display");
            throw null;
        }
        // eglInitialize writes the major version into index 0 and the minor version into index 1
        // of this same array.
        int[] version = new int[2];
        if (!EGL14.eglInitialize(display, version, 0, version, 1)) {
            this.first = null;
            CrashReportContinuation.throwRuntime("unable to initialize EGL14");
            throw null;
        }
        // RGB 888, OpenGL ES 2 renderable, recordable
        int[] configAttributes = {12324, 8, 12323, 8, 12322, 8, 12352, 4, 12610, 1, 12344};
        EGLConfig[] configs = new EGLConfig[1];
        int[] configCount = new int[1];
        // Asks for at most one config, and configs[0] is the only candidate, used for both the
        // context and the surface.
        if (!EGL14.eglChooseConfig((EGLDisplay) this.first, configAttributes, 0, configs, 0, 1, configCount, 0)) {
            CrashReportContinuation.throwRuntime("unable to find RGB888+recordable ES2 EGL config");
            throw null;
        }
        int[] contextAttributes = {12440, 2, 12344};
        this.second = EGL14.eglCreateContext((EGLDisplay) this.first, configs[0], EGL14.EGL_NO_CONTEXT, contextAttributes, 0);
        // Drain the EGL error queue; any pending error fails construction
        int contextError = 0;
        while (EGL14.eglGetError() != 12288) {
            contextError = 1;
        }
        if (contextError != 0) {
            CrashReportContinuation.throwRuntime("EGL error encountered (see log)");
            throw null;
        }
        // Checked after the error drain, so an EGL error is reported before this null check is
        // reached.
        if ((EGLContext) this.second == null) {
            CrashReportContinuation.throwRuntime("null context");
            throw null;
        }
        int[] surfaceAttributes = {12344};
        // The window surface uses the same config as the context, which is what lets makeCurrent
        // bind them together.
        this.third = EGL14.eglCreateWindowSurface((EGLDisplay) this.first, configs[0], (Surface) this.fourth, surfaceAttributes, 0);
        while (EGL14.eglGetError() != 12288) {
            surfaceError = 1;
        }
        if (surfaceError != 0) {
            CrashReportContinuation.throwRuntime("EGL error encountered (see log)");
            throw null;
        }
        if ((EGLSurface) this.third == null) {
            CrashReportContinuation.throwRuntime("surface was null");
            throw null;
        }
    }

    /**
     * General constructor that stores all five values as given; the slot types must match what the
     * methods of the chosen kind cast them to.
     */
    public SharedStateHolder(int kind, Object first, Object second, Object third, Object fourth) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    /**
     * Same assignments as the general constructor, with the fourth slot's value passed first and
     * kind passed fifth.
     */
    public SharedStateHolder(Object fourth, Object first, Object second, Object third, int kind, boolean marker) {
        this.kind = kind;
        this.fourth = fourth;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Leaves all four slots null; the blur role can start this way because blur creates its
     * RenderScript objects whenever first is null.
     */
    public SharedStateHolder(int kind) {
        this.kind = kind;
    }

    /**
     * Database role (kind 0): keeps the database in first and prebuilds statements bound to it;
     * updateFlag runs the one kept in third.
     */
    public SharedStateHolder(AppDataBase_Impl appDataBase) {
        this.kind = 0;
        this.first = appDataBase;
        this.second = new EntityInserter(appDataBase, 3);
        this.third = new CacheDeleteQuery(appDataBase, 4);
        this.fourth = new CacheDeleteQuery(appDataBase, 5);
    }

    /**
     * Kind 2 view bundle: keeps the image view, recycler view, relative layout and refresh layout
     * in slot order.
     */
    public SharedStateHolder(LinearLayout linearLayout, ImageView imageView, RecyclerView recyclerView, RelativeLayout relativeLayout, SmartRefreshLayout smartRefreshLayout) {
        this.kind = 2;
        this.first = imageView;
        this.second = recyclerView;
        this.third = relativeLayout;
        this.fourth = smartRefreshLayout;
    }

    /**
     * Kind 9 view bundle: keeps the first refresh layout, the second refresh layout, the pager
     * host and the ViewPager2, in that order.
     */
    public SharedStateHolder(SmartRefreshLayout smartRefreshLayout, CoordinatorLayout coordinatorLayout, ExploreRankViews rankViews, SmartRefreshLayout smartRefreshLayout2, HomeRoomPagerHost homeRoomPagerHost, ViewPager2 viewPager2) {
        this.kind = 9;
        this.first = smartRefreshLayout;
        this.second = smartRefreshLayout2;
        this.third = homeRoomPagerHost;
        this.fourth = viewPager2;
    }

    /**
     * Kind 13 view bundle: keeps the linear layout and the second, third and fourth text views.
     */
    public SharedStateHolder(AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.kind = 13;
        this.first = linearLayout;
        this.second = appCompatTextView2;
        this.third = appCompatTextView3;
        this.fourth = appCompatTextView4;
    }

    private final void noOp() {
    }

    private final void noOpAlt() {
    }

    /**
     * On the first call, creates the RenderScript context and a blur intrinsic for U8_4 (RGBA
     * 8888) elements. It then sets the radius and allocates an input Allocation copied from the
     * bitmap plus an output Allocation of the same type. Returns true when blurInto can run. If
     * RenderScript creation fails, debuggable builds rethrow and other builds release and return
     * false. ScriptIntrinsicBlur accepts radii only in the range above 0 up to 25.
     */
    public boolean blur(Context context, Bitmap bitmap, float f) {
        RenderScript renderScript = (RenderScript) this.first;
        boolean z = true;
        if (renderScript == null) {
            try {
                RenderScript createdScript = RenderScript.create(context);
                this.first = createdScript;
                this.second = ScriptIntrinsicBlur.create(createdScript, Element.U8_4(createdScript));
            } catch (RSRuntimeException e) {
                // Computes the debuggable flag once, from the FLAG_DEBUGGABLE bit of the
                // application's flags, and caches it in the static field for later failures.
                if (debuggable == null && context != null) {
                    if ((context.getApplicationInfo().flags & 2) == 0) {
                        z = false;
                    }
                    debuggable = Boolean.valueOf(z);
                }
                // Debuggable builds surface RenderScript failures instead of silently disabling blur
                if (debuggable.equals(Boolean.TRUE)) {
                    throw e;
                }
                // release frees the RenderScript objects only when kind is 3.
                release();
                return false;
            }
        }
        ((ScriptIntrinsicBlur) this.second).setRadius(f);
        // Both allocations are sized from this bitmap, so the bitmaps later passed to blurInto
        // must match its dimensions and config.
        Allocation createFromBitmap = Allocation.createFromBitmap((RenderScript) this.first, bitmap, Allocation.MipmapControl.MIPMAP_NONE, 1);
        this.third = createFromBitmap;
        this.fourth = Allocation.createTyped((RenderScript) this.first, createFromBitmap.getType());
        return true;
    }

    public void onProgress(long j, long j2) {
    }

    /**
     * Looks up one local_music row by localId through a pooled RoomSQLiteQuery and maps every
     * column into a new LocalMusicInfoSeed; returns null when no row matches. Column indices are
     * resolved by name before any row is read, so a missing column throws IllegalArgumentException
     * even when the result is empty.
     */
    public LocalMusicInfoSeed findLocalMusic(long j) {
        final androidx.room.RoomSQLiteQuery query = androidx.room.RoomSQLiteQuery.acquire("SELECT * FROM local_music WHERE localId = ? LIMIT 1", 1);
        query.bindLong(1, j);
        final RoomDatabase database = (AppDataBase_Impl) this.first;
        // Room's guard against running this blocking query inside a suspending transaction.
        database.assertNotSuspendingTransaction();
        LocalMusicInfoSeed localMusicInfo = null;
        final Cursor cursor = database.query(query, null);
        try {
            final int localIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localId");
            final int songIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songId");
            final int songNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songName");
            final int albumIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumId");
            final int albumIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumIndex");
            final int albumNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "albumName");
            final int artistIdsJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistIdsJson");
            final int artistIndexIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistIndex");
            final int artistNamesJsonIndex = CursorUtil.getColumnIndexOrThrow(cursor, "artistNamesJson");
            final int remoteUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "remoteUri");
            final int localUriIndex = CursorUtil.getColumnIndexOrThrow(cursor, "localUri");
            final int qualityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quality");
            final int yearIndex = CursorUtil.getColumnIndexOrThrow(cursor, "year");
            final int durationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "duration");
            final int isDeletedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isDeleted");
            final int isInPlayerListIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isInPlayerList");
            final int fileSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "fileSize");
            final int lyricUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "lyricUrl");
            final int songAlbumCoverIndex = CursorUtil.getColumnIndexOrThrow(cursor, "songAlbumCover");
            final int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            final int musicAuthorIndex = CursorUtil.getColumnIndexOrThrow(cursor, "musicAuthor");
            final int musicAvatarIndex = CursorUtil.getColumnIndexOrThrow(cursor, "musicAvatar");
            final int musicNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "musicName");
            final int musicSizeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "musicSize");
            final int musicUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "musicUrl");
            final int downloadStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadState");
            final int downloadProgressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "downloadProgress");
            final int isPlayingIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isPlaying");
            // Only the first row is read, and LIMIT 1 returns at most one; when moveToFirst is
            // false, localMusicInfo stays null.
            if (cursor.moveToFirst()) {
                final LocalMusicInfoSeed musicInfo = new LocalMusicInfoSeed();
                musicInfo.setLocalId(cursor.getLong(localIdIndex));
                String songId;
                // Text columns are nullable: each one is checked with isNull, so SQL NULL becomes
                // a Java null.
                if (cursor.isNull(songIdIndex)) {
                    songId = null;
                } else {
                    songId = cursor.getString(songIdIndex);
                }
                musicInfo.setSongId(songId);
                String songName;
                if (cursor.isNull(songNameIndex)) {
                    songName = null;
                } else {
                    songName = cursor.getString(songNameIndex);
                }
                musicInfo.setSongName(songName);
                String albumId;
                if (cursor.isNull(albumIdIndex)) {
                    albumId = null;
                } else {
                    albumId = cursor.getString(albumIdIndex);
                }
                musicInfo.setAlbumId(albumId);
                String albumIndex;
                if (cursor.isNull(albumIndexIndex)) {
                    albumIndex = null;
                } else {
                    albumIndex = cursor.getString(albumIndexIndex);
                }
                musicInfo.setAlbumIndex(albumIndex);
                String albumName;
                if (cursor.isNull(albumNameIndex)) {
                    albumName = null;
                } else {
                    albumName = cursor.getString(albumNameIndex);
                }
                musicInfo.setAlbumName(albumName);
                String artistIdsJson;
                if (cursor.isNull(artistIdsJsonIndex)) {
                    artistIdsJson = null;
                } else {
                    artistIdsJson = cursor.getString(artistIdsJsonIndex);
                }
                musicInfo.setArtistIdsJson(artistIdsJson);
                String artistIndex;
                if (cursor.isNull(artistIndexIndex)) {
                    artistIndex = null;
                } else {
                    artistIndex = cursor.getString(artistIndexIndex);
                }
                musicInfo.setArtistIndex(artistIndex);
                String artistNamesJson;
                if (cursor.isNull(artistNamesJsonIndex)) {
                    artistNamesJson = null;
                } else {
                    artistNamesJson = cursor.getString(artistNamesJsonIndex);
                }
                musicInfo.setArtistNamesJson(artistNamesJson);
                String remoteUri;
                if (cursor.isNull(remoteUriIndex)) {
                    remoteUri = null;
                } else {
                    remoteUri = cursor.getString(remoteUriIndex);
                }
                musicInfo.setRemoteUri(remoteUri);
                String localUri;
                if (cursor.isNull(localUriIndex)) {
                    localUri = null;
                } else {
                    localUri = cursor.getString(localUriIndex);
                }
                musicInfo.setLocalUri(localUri);
                String quality;
                if (cursor.isNull(qualityIndex)) {
                    quality = null;
                } else {
                    quality = cursor.getString(qualityIndex);
                }
                musicInfo.setQuality(quality);
                String year;
                if (cursor.isNull(yearIndex)) {
                    year = null;
                } else {
                    year = cursor.getString(yearIndex);
                }
                musicInfo.setYear(year);
                // Numeric columns are read without a null check. Booleans are stored as integers:
                // for isDeleted, 1 gives true, 0 gives false, and any other nonzero value also
                // gives true.
                musicInfo.setDuration(cursor.getLong(durationIndex));
                musicInfo.setDeleted(cursor.getInt(isDeletedIndex) != 0);
                musicInfo.setInPlayerList(cursor.getInt(isInPlayerListIndex) != 0);
                musicInfo.setFileSize(cursor.getLong(fileSizeIndex));
                String lyricUrl;
                if (cursor.isNull(lyricUrlIndex)) {
                    lyricUrl = null;
                } else {
                    lyricUrl = cursor.getString(lyricUrlIndex);
                }
                musicInfo.setLyricUrl(lyricUrl);
                String songAlbumCover;
                if (cursor.isNull(songAlbumCoverIndex)) {
                    songAlbumCover = null;
                } else {
                    songAlbumCover = cursor.getString(songAlbumCoverIndex);
                }
                musicInfo.setSongAlbumCover(songAlbumCover);
                // id is a separate column from localId, which is the lookup key.
                musicInfo.setId(cursor.getLong(idIndex));
                String musicAuthor;
                if (cursor.isNull(musicAuthorIndex)) {
                    musicAuthor = null;
                } else {
                    musicAuthor = cursor.getString(musicAuthorIndex);
                }
                musicInfo.setMusicAuthor(musicAuthor);
                String musicAvatar;
                if (cursor.isNull(musicAvatarIndex)) {
                    musicAvatar = null;
                } else {
                    musicAvatar = cursor.getString(musicAvatarIndex);
                }
                musicInfo.setMusicAvatar(musicAvatar);
                String musicName;
                if (cursor.isNull(musicNameIndex)) {
                    musicName = null;
                } else {
                    musicName = cursor.getString(musicNameIndex);
                }
                musicInfo.setMusicName(musicName);
                String musicSize;
                if (cursor.isNull(musicSizeIndex)) {
                    musicSize = null;
                } else {
                    musicSize = cursor.getString(musicSizeIndex);
                }
                musicInfo.setMusicSize(musicSize);
                String musicUrl;
                if (cursor.isNull(musicUrlIndex)) {
                    musicUrl = null;
                } else {
                    musicUrl = cursor.getString(musicUrlIndex);
                }
                musicInfo.setMusicUrl(musicUrl);
                musicInfo.setDownloadState(cursor.getInt(downloadStateIndex));
                musicInfo.setDownloadProgress(cursor.getInt(downloadProgressIndex));
                musicInfo.setPlaying(cursor.getInt(isPlayingIndex) != 0);
                localMusicInfo = musicInfo;
            }
            return localMusicInfo;
        }
        finally {
            // Runs on every path, including exceptions thrown during mapping, so the cursor is
            // closed and the query goes back to Room's pool; the query must not be used after
            // release.
            cursor.close();
            query.release();
        }
    }

    /**
     * Runs one blur pass with the state that blur prepared. It copies bitmap into the input
     * allocation, points the script at it, writes the blurred pixels into the output allocation
     * and copies them into bitmap2. It needs a preceding blur call that returned true. bitmap and
     * bitmap2 may be the same object, because input and output use separate allocations.
     */
    public void blurInto(Bitmap bitmap, Bitmap bitmap2) {
        ((Allocation) this.third).copyFrom(bitmap);
        ((ScriptIntrinsicBlur) this.second).setInput((Allocation) this.third);
        ((ScriptIntrinsicBlur) this.second).forEach((Allocation) this.fourth);
        ((Allocation) this.fourth).copyTo(bitmap2);
    }

    /**
     * fourth must hold a boolean array with at least one entry; completion is recorded in its
     * first element.
     */
    public void onFinished() {
        ((boolean[]) this.fourth)[0] = true;
    }

    /**
     * Receives the parsed SVGA movie, and kind picks the target. Kind 16 fills a lucky-gift
     * banner, kind 19 fills the splash screen, and every other kind plays a generic avatar
     * animation.
     */
    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        switch (this.kind) {
            case 16: {
                // Slots for kind 16: first is the attachment that supplies the avatar, second the
                // SVGAImageView, third the text view, and fourth the BannerManager whose uiHandler
                // schedules the delayed refresh. Any exception, including a ClassCastException
                // from a mismatched slot, is printed and not rethrown.
                View textView = (AppCompatTextView) this.third;
                SVGAImageView svgaImageView = (SVGAImageView) this.second;
                try {
                    SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                    // The avatar fills the dynamic image keyed "touxiang", which must match the
                    // image name inside the SVGA asset.
                    dynamicEntity.setDynamicImage(((LuckyGiftAllServersAttachment) this.first).getAvatar(), "touxiang");
                    svgaImageView.setImageDrawable(new SVGADrawable(movieAsset, dynamicEntity));
                    svgaImageView.setVisibility(View.VISIBLE);
                    svgaImageView.startAnimation();
                    textView.setVisibility(View.VISIBLE);
                    ((BannerManager) this.fourth).uiHandler.postDelayed(new DelayedRefresh(textView, 28), 500L);
                    // The callback is attached after startAnimation and receives this holder and
                    // the movie.
                    svgaImageView.setCallback(new SvgaCallbackTask(18, this, movieAsset));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return;
            }
            case 19: {
                final SplashAdActivity splashAdActivity = (SplashAdActivity) this.fourth;
                // Cancels every callback and message queued on the activity's handler before the
                // animation is shown.
                splashAdActivity.uiHandler.removeCallbacksAndMessages(null);
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                // The bitmaps in first and second fill the image_1 and image_2 keys, in that
                // order.
                dynamicEntity.setDynamicImage((Bitmap) this.first, "image_1");
                dynamicEntity.setDynamicImage((Bitmap) this.second, "image_2");
                // Both paints get the same settings: 32 px text, centered alignment, the bundled
                // Noto Sans font loaded once and shared, and a shadow with radius 3 offset 2 px
                // downward.
                final TextPaint textPaint = new TextPaint();
                textPaint.setTextSize(32.0f);
                textPaint.setColor(Color.parseColor("#ffffffff"));
                Paint.Align align = Paint.Align.CENTER;
                textPaint.setTextAlign(align);
                final Typeface fromAsset = Typeface.createFromAsset(splashAdActivity.getAssets(), "fonts/noto_sans.ttf");
                textPaint.setTypeface(fromAsset);
                textPaint.setShadowLayer(3.0f, 0.0f, 2.0f, -10611399);
                final TextPaint textPaint2 = new TextPaint();
                textPaint2.setColor(Color.parseColor("#ffffffff"));
                textPaint2.setTextSize(32.0f);
                textPaint2.setTextAlign(align);
                textPaint2.setTypeface(fromAsset);
                textPaint2.setShadowLayer(3.0f, 0.0f, 2.0f, -10611399);
                final InitInfoSeed initInfo = (InitInfoSeed) this.third;
                // The left nickname goes to text_1 and the right nickname to text_2; the two
                // paints are separate objects with identical settings.
                dynamicEntity.setDynamicText(initInfo.getLeftCpNick(), textPaint2, "text_1");
                dynamicEntity.setDynamicText(initInfo.getRightCpNick(), textPaint, "text_2");
                SVGADrawable drawable = new SVGADrawable(movieAsset, dynamicEntity);
                splashAdActivity.svgaImageView.setImageDrawable(drawable);
                splashAdActivity.svgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                splashAdActivity.svgaImageView.setVisibility(View.VISIBLE);
                splashAdActivity.svgaImageView.startAnimation();
                return;
            }
            default: {
                // Slots for the default kind: first is the avatar URL, second an optional text
                // view, third that view's text, and fourth the target view.
                final SVGAImageView svgaImageView = (SVGAImageView) this.fourth;
                SVGADynamicEntity dynamicEntity = new SVGADynamicEntity();
                String avatarUrl = (String) this.first;
                // The avatar is applied only when UriPathResolver.isValid accepts the string;
                // otherwise no dynamic image is set for "touxiang".
                if (UriPathResolver.isValid(avatarUrl)) {
                    dynamicEntity.setDynamicImage(avatarUrl, "touxiang");
                }
                TextView textView = (TextView) this.second;
                if (textView != null) {
                    textView.setText((String) this.third);
                }
                svgaImageView.setImageDrawable(new SVGADrawable(movieAsset, dynamicEntity));
                svgaImageView.setVisibility(View.VISIBLE);
                svgaImageView.setScaleType(ImageView.ScaleType.FIT_XY);
                // Plays 10 loops, with a ConsumerLogger built from code 18 as the callback.
                svgaImageView.setLoops(10);
                svgaImageView.setCallback(new ConsumerLogger(18));
                svgaImageView.startAnimation();
                return;
            }
        }
    }

    /**
     * Download-failure callback: first is a one-element boolean array, set only when the message
     * contains "HTTP 404"; second is the source label and third the URL, both written to the log
     * line. str must not be null, because contains is called on it.
     */
    public void onError(String str) {
        if (str.contains("HTTP 404")) {
            ((boolean[]) this.first)[0] = true;
        }
        ViewFinder.log("config download failed source:" + ((String) this.second) + " url:" + ((String) this.third) + ", " + str);
    }

    /**
     * Nothing happens on subscription; the Disposable is not kept, so this observer cannot cancel
     * the request.
     */
    @Override
    public void onSubscribe(Disposable handle) {
    }

    /**
     * PK-list result. On success with non-null data, it pushes the win, waiting and ongoing lists
     * into the ObservableData held in first, second and third. In every other case, including a
     * success flag with null data, the presenter in fourth gets a failure state built from codes
     * 100 and 1000 and the server message.
     */
    @Override
    public void onSuccess(Object obj) {
        ServiceResultOrange result = (ServiceResultOrange) obj;
        if (result.isSuccessOrange() && result.getData() != null) {
            RoomPkListBeanSeed pkList = (RoomPkListBeanSeed) result.getData();
            ((ObservableData) this.first).update(pkList.getWinList());
            ((ObservableData) this.second).update(pkList.getWaitingList());
            ((ObservableData) this.third).update(pkList.getOngoingList());
            return;
        }
        ((RoomPkPresenter) this.fourth).pkView.update(ObjectsUtil.failureState(100, 1000, result.getMessage()));
    }

    /**
     * Frees native resources by role. Kind 3 destroys the two allocations, then the blur script,
     * then the RenderScript context, clearing each slot. Each step is null-checked, so slots that
     * were never created or were already cleared are skipped. Every other kind runs the EGL
     * teardown.
     */
    public void release() {
        switch (this.kind) {
            case 3: {
                Allocation inputAllocation = (Allocation) this.third;
                if (inputAllocation != null) {
                    inputAllocation.destroy();
                    this.third = null;
                }
                final Allocation outputAllocation = (Allocation) this.fourth;
                if (outputAllocation != null) {
                    outputAllocation.destroy();
                    this.fourth = null;
                }
                final BaseObj blurScript = (ScriptIntrinsicBlur) this.second;
                if (blurScript != null) {
                    blurScript.destroy();
                    this.second = null;
                }
                final RenderScript renderScript = (RenderScript) this.first;
                if (renderScript != null) {
                    renderScript.destroy();
                    this.first = null;
                }
                return;
            }
            default: {
                // Unbinds the context from the calling thread if it is current, so that the
                // surface and context destroyed next are not left bound.
                if (EGL14.eglGetCurrentContext().equals((EGLContext) this.second)) {
                    EGLDisplay display = (EGLDisplay) this.first;
                    EGLSurface noSurface = EGL14.EGL_NO_SURFACE;
                    EGL14.eglMakeCurrent(display, noSurface, noSurface, EGL14.EGL_NO_CONTEXT);
                }
                // The EGL surface is destroyed before the context, the Android Surface is released
                // last, and then every slot is cleared.
                EGL14.eglDestroySurface((EGLDisplay) this.first, (EGLSurface) this.third);
                EGL14.eglDestroyContext((EGLDisplay) this.first, (EGLContext) this.second);
                ((Surface) this.fourth).release();
                this.first = null;
                this.second = null;
                this.third = null;
                this.fourth = null;
                return;
            }
        }
    }

    /**
     * Sets the flag for row id using the prepared statement kept in third, inside its own
     * transaction. For example, updateFlag(42, true) binds 1 at parameter 1 and 42 at parameter 2.
     * acquire hands out the shared statement, so the release in finally is needed for it to be
     * reused.
     */
    public void updateFlag(long id, boolean flag) {
        final RoomDatabase database = (AppDataBase_Impl) this.first;
        database.assertNotSuspendingTransaction();
        final androidx.room.SharedSQLiteStatement statementHolder = (CacheDeleteQuery) this.third;
        final androidx.sqlite.db.SupportSQLiteStatement statement = statementHolder.acquire();
        statement.bindLong(1, (long) (flag ? 1 : 0));
        statement.bindLong(2, id);
        database.beginTransaction();
        try {
            statement.executeUpdateDelete();
            // Without setTransactionSuccessful, endTransaction rolls the update back.
            database.setTransactionSuccessful();
        }
        finally {
            database.endTransaction();
            statementHolder.release(statement);
        }
    }

    /**
     * Binds this holder's surface as both the draw and read target, together with its context, on
     * the calling thread; on failure it calls CrashReportContinuation.throwRuntime. Call it only
     * after construction and before release.
     */
    public void makeCurrent() {
        EGLDisplay display = (EGLDisplay) this.first;
        EGLSurface surface = (EGLSurface) this.third;
        if (EGL14.eglMakeCurrent(display, surface, surface, (EGLContext) this.second)) {
            return;
        }
        CrashReportContinuation.throwRuntime("eglMakeCurrent failed");
    }

    /**
     * Failure of the PK-list request: the presenter's view in fourth gets an error state built
     * from the throwable and code 1000.
     */
    @Override
    public void onError(Throwable th) {
        ((RoomPkPresenter) this.fourth).pkView.update(ObjectsUtil.errorState(th, 1000));
    }

    /**
     * SVGA load failure: kind 19 sends the splash activity in fourth straight to the main screen
     * through jumpToMain; kind 16 and every other kind do nothing.
     */
    @Override
    public void onError() {
        switch (this.kind) {
            case 16:
                break;
            case 19: {
                SplashAdActivity splashAdActivity = (SplashAdActivity) this.fourth;
                splashAdActivity.jumpToMain();
                break;
            }
            default:
                return;
        }
    }

}
