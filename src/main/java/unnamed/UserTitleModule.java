/*
 * Stores and loads per-user title lists in a Room database, and also serves as the SVGA parse
 * callback that turns a parsed animation into a playing drawable with an avatar image. Which job
 * an instance does depends on the constructor that built it, because each constructor fills the
 * five untyped slots with different objects. A database-built instance replaces rows for a
 * cacheUid by first deleting them and then inserting the new list, and reads rows back in
 * cacheOrder. A callback instance picks its branch in onComplete() and onError() by kind. bind()
 * looks up five child views of a row layout and wraps them with kind 12.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.database.Cursor;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dorranix.live.R;
import com.dorranix.live.core.home.BannerInfoSeed;
import com.dorranix.live.core.im.custom.bean.WealthLevelReachAttachment;
import com.dorranix.live.data.bean.title.UserTitleBean;
import com.dorranix.live.data.local.db.AppDataBase_Impl;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.library.utils.BannerManager;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

/**
 * Multi-role holder: kind picks the branch taken in onComplete() and onError(), and each
 * constructor fixes which types the five slots hold. A slot is only valid to cast for the role it
 * was built for.
 */
public final class UserTitleModule implements SVGAParser.ParseCompletion {
    // Selects which role this instance plays in get(), onComplete() and onError().
    public final int kind;
    /**
     * Untyped slots. After the database constructor, source is the AppDataBase_Impl, secondary and
     * tertiary are inserters, and quaternary and quinary are delete queries. Other constructors
     * put views, strings or listeners here, and the methods cast them back to the types they
     * expect.
     */
    public Object source;
    public Object secondary;
    public Object tertiary;
    public Object quaternary;
    public Object quinary;

    /**
     * Sets kind 0, and builds all four helpers on the same database. replaceUserTitles uses
     * secondary and quinary. replaceOwnedTitles uses tertiary and quaternary.
     */
    public UserTitleModule(AppDataBase_Impl appDataBase_Impl) {
        this.kind = 0;
        this.source = appDataBase_Impl;
        this.secondary = new EntityInserter(appDataBase_Impl, 8);
        this.tertiary = new EntityInserter(appDataBase_Impl, 9);
        this.quaternary = new CacheDeleteQuery(appDataBase_Impl, 9);
        this.quinary = new CacheDeleteQuery(appDataBase_Impl, 10);
    }

    private final void onStartSetup() {
    }

    private final void onStopSetup() {
    }

    /**
     * Replaces the user_title rows for cacheUid in two steps, each in its own transaction. The
     * delete is committed before the insert starts, so if the insert throws, that cacheUid is left
     * with no rows.
     */
    public static void replaceUserTitles(UserTitleModule module, long cacheUid, ArrayList<UserTitleBean> titles) {
        AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) module.source;
        // Room check that throws if called inside a suspending transaction. It comes before any
        // statement is acquired.
        appDataBase_Impl.assertNotSuspendingTransaction();
        // The delete statement is shared by the query object. It is released in the finally block,
        // so it goes back even when the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement acquire = ((CacheDeleteQuery) module.quinary).acquire();
        acquire.bindLong(1, cacheUid);
        appDataBase_Impl.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            // Without this mark, endTransaction rolls the delete back.
            appDataBase_Impl.setTransactionSuccessful();
        } finally {
            appDataBase_Impl.endTransaction();
            ((CacheDeleteQuery) module.quinary).release(acquire);
        }
        appDataBase_Impl.assertNotSuspendingTransaction();
        // Second transaction. The list is written as given. An empty list only leaves the delete
        // in effect.
        appDataBase_Impl.beginTransaction();
        try {
            ((EntityInserter) module.secondary).insert(titles);
            appDataBase_Impl.setTransactionSuccessful();
        } finally {
            appDataBase_Impl.endTransaction();
        }
    }

    /**
     * Same delete-then-insert sequence as replaceUserTitles, but for OwnedTitleCache rows. It uses
     * the quaternary delete query and the tertiary inserter.
     */
    public static void replaceOwnedTitles(UserTitleModule module, long cacheUid, ArrayList<OwnedTitleCache> titles) {
        AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) module.source;
        appDataBase_Impl.assertNotSuspendingTransaction();
        // cacheUid is bound to the statement's first placeholder. The delete is then run in its
        // own committed transaction.
        androidx.sqlite.db.SupportSQLiteStatement acquire = ((CacheDeleteQuery) module.quaternary).acquire();
        acquire.bindLong(1, cacheUid);
        appDataBase_Impl.beginTransaction();
        try {
            acquire.executeUpdateDelete();
            appDataBase_Impl.setTransactionSuccessful();
        } finally {
            appDataBase_Impl.endTransaction();
            ((CacheDeleteQuery) module.quaternary).release(acquire);
        }
        appDataBase_Impl.assertNotSuspendingTransaction();
        // The insert is committed separately from the delete above.
        appDataBase_Impl.beginTransaction();
        try {
            ((EntityInserter) module.tertiary).insert(titles);
            appDataBase_Impl.setTransactionSuccessful();
        } finally {
            appDataBase_Impl.endTransaction();
        }
    }

    /**
     * Loads the owned-title rows for cacheUid, in ascending cacheOrder, as OwnedTitleCache
     * objects. If there are no rows, it returns an empty list rather than null.
     */
    public ArrayList<OwnedTitleCache> queryOwnedTitles(long cacheUid) {
        // The query has one placeholder, and it is bound at index 1 below.
        SqliteStatement acquire = SqliteStatement.obtain(1, "SELECT * FROM user_title_owned WHERE cacheUid = ? ORDER BY cacheOrder ASC");
        acquire.writeLong(1, cacheUid);
        AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) this.source;
        appDataBase_Impl.assertNotSuspendingTransaction();
        Cursor query = appDataBase_Impl.query(acquire, null);
        try {
            // Column positions are looked up by name once, before the loop.
            // CursorUtil.getColumnIndexOrThrow throws if the table lacks a column, and the finally
            // block still closes the cursor.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "cacheUid");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cacheOrder");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "defaultImageUrl");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "expireTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "gifUrl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "identityType");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "owned");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "seq");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "svgaUrl");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "thumbnailUrl");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "titleDesc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "titleDescAr");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "titleDescEn");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "titleId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "titleName");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "titleNameAr");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "titleNameEn");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "titleStatus");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "titleType");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "wearSeq");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "wearing");
            // The list is sized from the cursor's row count, so adding rows does not grow it.
            ArrayList<OwnedTitleCache> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                // Each field passed here is overwritten from the row below, so these starting
                // values never reach the caller.
                OwnedTitleCache OwnedTitleCache = new OwnedTitleCache(0, 0L, "", 0L, "", 0, false, 0, "", "", "", "", "", 0, "", "", "", 0, 0, 0, false);
                OwnedTitleCache.cacheUid = query.getLong(columnIndexOrThrow);
                OwnedTitleCache.cacheOrder = query.getInt(columnIndexOrThrow2);
                // Nullable text columns are checked with isNull, so a SQL NULL becomes a Java null
                // rather than an empty string.
                String string = query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3);
                OwnedTitleCache.defaultImageUrl = string;
                OwnedTitleCache.expireTime = query.getLong(columnIndexOrThrow4);
                String string2 = query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5);
                OwnedTitleCache.gifUrl = string2;
                OwnedTitleCache.identityType = query.getInt(columnIndexOrThrow6);
                // Booleans are stored as integers. Any nonzero value reads as true, for example 1
                // reads as true and 0 as false.
                OwnedTitleCache.owned = query.getInt(columnIndexOrThrow7) != 0;
                OwnedTitleCache.seq = query.getInt(columnIndexOrThrow8);
                String string3 = query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9);
                OwnedTitleCache.svgaUrl = string3;
                String string4 = query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10);
                OwnedTitleCache.thumbnailUrl = string4;
                String string5 = query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11);
                OwnedTitleCache.titleDesc = string5;
                String string6 = query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12);
                OwnedTitleCache.titleDescAr = string6;
                String string7 = query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13);
                OwnedTitleCache.titleDescEn = string7;
                OwnedTitleCache.titleId = query.getInt(columnIndexOrThrow14);
                String string8 = query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15);
                OwnedTitleCache.titleName = string8;
                String string9 = query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16);
                OwnedTitleCache.titleNameAr = string9;
                String string10 = query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17);
                OwnedTitleCache.titleNameEn = string10;
                OwnedTitleCache.titleStatus = query.getInt(columnIndexOrThrow18);
                OwnedTitleCache.titleType = query.getInt(columnIndexOrThrow19);
                OwnedTitleCache.wearSeq = query.getInt(columnIndexOrThrow20);
                boolean z = query.getInt(columnIndexOrThrow21) != 0;
                OwnedTitleCache.wearing = z;
                arrayList.add(OwnedTitleCache);
            }
            return arrayList;
        } finally {
            // Runs on both return and exception: it closes the cursor and then releases the
            // statement.
            query.close();
            acquire.release();
        }
    }

    /**
     * Same read as queryOwnedTitles, against the user_title table, but it fills UserTitleBean
     * objects through their setters. Rows come back in ascending cacheOrder, and an unknown
     * cacheUid gives an empty list.
     */
    public ArrayList<UserTitleBean> queryUserTitles(long cacheUid) {
        SqliteStatement acquire = SqliteStatement.obtain(1, "SELECT * FROM user_title WHERE cacheUid = ? ORDER BY cacheOrder ASC");
        acquire.writeLong(1, cacheUid);
        AppDataBase_Impl appDataBase_Impl = (AppDataBase_Impl) this.source;
        appDataBase_Impl.assertNotSuspendingTransaction();
        Cursor query = appDataBase_Impl.query(acquire, null);
        try {
            // Here cacheOrder is looked up before cacheUid. Lookups are by name, so the order of
            // these calls does not affect which value lands in which field.
            int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(query, "cacheOrder");
            int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(query, "cacheUid");
            int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(query, "defaultImageUrl");
            int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(query, "expireTime");
            int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(query, "gifUrl");
            int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(query, "identityType");
            int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(query, "owned");
            int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(query, "seq");
            int columnIndexOrThrow9 = CursorUtil.getColumnIndexOrThrow(query, "svgaUrl");
            int columnIndexOrThrow10 = CursorUtil.getColumnIndexOrThrow(query, "thumbnailUrl");
            int columnIndexOrThrow11 = CursorUtil.getColumnIndexOrThrow(query, "titleDesc");
            int columnIndexOrThrow12 = CursorUtil.getColumnIndexOrThrow(query, "titleDescAr");
            int columnIndexOrThrow13 = CursorUtil.getColumnIndexOrThrow(query, "titleDescEn");
            int columnIndexOrThrow14 = CursorUtil.getColumnIndexOrThrow(query, "titleId");
            int columnIndexOrThrow15 = CursorUtil.getColumnIndexOrThrow(query, "titleName");
            int columnIndexOrThrow16 = CursorUtil.getColumnIndexOrThrow(query, "titleNameAr");
            int columnIndexOrThrow17 = CursorUtil.getColumnIndexOrThrow(query, "titleNameEn");
            int columnIndexOrThrow18 = CursorUtil.getColumnIndexOrThrow(query, "titleStatus");
            int columnIndexOrThrow19 = CursorUtil.getColumnIndexOrThrow(query, "titleType");
            int columnIndexOrThrow20 = CursorUtil.getColumnIndexOrThrow(query, "wearSeq");
            int columnIndexOrThrow21 = CursorUtil.getColumnIndexOrThrow(query, "wearing");
            ArrayList<UserTitleBean> arrayList = new ArrayList<>(query.getCount());
            while (query.moveToNext()) {
                UserTitleBean userTitleBean = new UserTitleBean();
                userTitleBean.setCacheOrder(query.getInt(columnIndexOrThrow));
                userTitleBean.setCacheUid(query.getLong(columnIndexOrThrow2));
                // A NULL URL stays null in the bean, so callers must handle a missing
                // defaultImageUrl.
                userTitleBean.setDefaultImageUrl(query.isNull(columnIndexOrThrow3) ? null : query.getString(columnIndexOrThrow3));
                userTitleBean.setExpireTime(query.getLong(columnIndexOrThrow4));
                userTitleBean.setGifUrl(query.isNull(columnIndexOrThrow5) ? null : query.getString(columnIndexOrThrow5));
                userTitleBean.setIdentityType(query.getInt(columnIndexOrThrow6));
                // Same rule as the owned table: nonzero means true.
                userTitleBean.setOwned(query.getInt(columnIndexOrThrow7) != 0);
                userTitleBean.setSeq(query.getInt(columnIndexOrThrow8));
                userTitleBean.setSvgaUrl(query.isNull(columnIndexOrThrow9) ? null : query.getString(columnIndexOrThrow9));
                userTitleBean.setThumbnailUrl(query.isNull(columnIndexOrThrow10) ? null : query.getString(columnIndexOrThrow10));
                userTitleBean.setTitleDesc(query.isNull(columnIndexOrThrow11) ? null : query.getString(columnIndexOrThrow11));
                userTitleBean.setTitleDescAr(query.isNull(columnIndexOrThrow12) ? null : query.getString(columnIndexOrThrow12));
                userTitleBean.setTitleDescEn(query.isNull(columnIndexOrThrow13) ? null : query.getString(columnIndexOrThrow13));
                userTitleBean.setTitleId(query.getInt(columnIndexOrThrow14));
                userTitleBean.setTitleName(query.isNull(columnIndexOrThrow15) ? null : query.getString(columnIndexOrThrow15));
                userTitleBean.setTitleNameAr(query.isNull(columnIndexOrThrow16) ? null : query.getString(columnIndexOrThrow16));
                userTitleBean.setTitleNameEn(query.isNull(columnIndexOrThrow17) ? null : query.getString(columnIndexOrThrow17));
                userTitleBean.setTitleStatus(query.getInt(columnIndexOrThrow18));
                userTitleBean.setTitleType(query.getInt(columnIndexOrThrow19));
                userTitleBean.setWearSeq(query.getInt(columnIndexOrThrow20));
                userTitleBean.setWearing(query.getInt(columnIndexOrThrow21) != 0);
                arrayList.add(userTitleBean);
            }
            return arrayList;
        } finally {
            // The cursor and the statement are freed even if a getter throws partway through a
            // row.
            query.close();
            acquire.release();
        }
    }

    /**
     * Callback constructor built from views. The viewGroup argument is not kept. The five views
     * fill the slots in order, and i becomes kind.
     */
    public UserTitleModule(ViewGroup viewGroup, View view, View view2, View view3, View view4, View view5, int i) {
        this.kind = i;
        this.source = view;
        this.secondary = view2;
        this.tertiary = view3;
        this.quaternary = view4;
        this.quinary = view5;
    }

    /**
     * Called once the SVGA file is parsed. Each branch builds an SVGADrawable from movieAsset plus
     * an AvatarSaver holding the dynamic images, puts it on the target SVGAImageView and starts
     * it. Kinds 11 and 15 have their own branches, and any other kind takes the default branch.
     */
    @Override // SVGAParser.ParseCompletion
    public void onComplete(SVGAVideoEntity movieAsset) {
        switch (this.kind) {
            // Here source is a String that is saved into the AvatarSaver under a fixed key.
            // secondary supplies the banner texts, tertiary is the view holder whose context loads
            // the font, and quinary is the adapter.
            case 11:
                SVGAImageView sVGAImageView = (SVGAImageView) this.quaternary;
                AvatarSaver avatarSaver = new AvatarSaver();
                avatarSaver.saveAvatar((String) this.source, "touxiang1");
                List<String> txtArr = ((BannerInfoSeed) this.secondary).getTxtArr();
                // Text is drawn only when the list is non-null and non-empty. If it is null or
                // empty, the animation plays with the avatar alone.
                if (txtArr != null && txtArr.size() > 0) {
                    // The font is loaded from the app assets on every call, using the view
                    // holder's context.
                    BannerOrVipAdapter.addBannerTexts((BannerOrVipAdapter) this.quinary, avatarSaver, txtArr, Typeface.createFromAsset(((CachingViewHolder) this.tertiary).itemView.getContext().getAssets(), "fonts/noto_sans.ttf"), 1);
                }
                SVGADrawable svgaDrawable = new SVGADrawable(movieAsset, avatarSaver);
                sVGAImageView.setImageDrawable(svgaDrawable);
                sVGAImageView.startAnimation();
                return;
            // Here source is the attachment supplying the avatar, secondary is the image view,
            // tertiary is a TextView, quaternary is the container, and quinary is the
            // BannerManager.
            case 15:
                SVGAImageView sVGAImageView2 = (SVGAImageView) this.secondary;
                // Any exception in this block is printed and dropped. The animation may then stay
                // hidden, and no error is passed on.
                try {
                    AvatarSaver avatarSaver2 = new AvatarSaver();
                    avatarSaver2.setImage(((WealthLevelReachAttachment) this.source).getAvatar(), "touxiang0", false);
                    sVGAImageView2.setImageDrawable(new SVGADrawable(movieAsset, avatarSaver2));
                    // Zero is View.VISIBLE. The view is made visible before the animation starts.
                    sVGAImageView2.setVisibility(0);
                    sVGAImageView2.startAnimation();
                    ((BannerManager) this.quinary).uiHandler.postDelayed(new DelayedTask((TextView) this.tertiary, 1), 500L);
                    ((ConstraintLayout) this.quaternary).setVisibility(0);
                    // The callback gets this instance and the parsed entity, so it can act when
                    // playback ends.
                    sVGAImageView2.setCallback(new SvgaCallbackTask(17, this, movieAsset));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            // Here source is an avatar URL string, secondary is an optional TextView, tertiary is
            // its text, quaternary is the image view, and quinary is the listener that is told
            // when the view is ready.
            default:
                CallbackDispatcher4 callbackDispatcher4 = (CallbackDispatcher4) this.quinary;
                SVGAImageView sVGAImageView3 = (SVGAImageView) this.quaternary;
                SVGAParser movieLoader = SvgaLoader.downloader;
                AvatarSaver avatarSaver3 = new AvatarSaver();
                // An invalid avatar path is skipped rather than passed to setImage. The drawable
                // then plays without that image.
                if (UriPathResolver.isValid((String) this.source)) {
                    avatarSaver3.setImage((String) this.source, "touxiang", false);
                }
                TextView textView = (TextView) this.secondary;
                // The TextView slot may be null. In that case no text is set and the animation
                // still plays.
                if (textView != null) {
                    textView.setText((String) this.tertiary);
                }
                SVGADrawable svgaDrawable2 = new SVGADrawable(movieAsset, avatarSaver3);
                sVGAImageView3.setImageDrawable(svgaDrawable2);
                sVGAImageView3.setVisibility(0);
                // Playback is limited to ten loops instead of repeating without end.
                sVGAImageView3.setLoops(10);
                sVGAImageView3.setCallback(new RootChecker(callbackDispatcher4, 18));
                // The listener is refreshed before startAnimation, and the callback above is
                // already attached at that point.
                callbackDispatcher4.refreshFragment();
                sVGAImageView3.startAnimation();
                return;
        }
    }

    /**
     * Parse failure. Kinds 11 and 15 ignore it. Every other kind tells the quinary listener
     * through onPageReady, so it is not left waiting for an animation that will never arrive.
     */
    @Override // SVGAParser.ParseCompletion
    public void onError() {
        switch (this.kind) {
            case 11:
            case 15:
                return;
            default:
                ((CallbackDispatcher4) this.quinary).onPageReady();
                return;
        }
    }

    /**
     * Argument order differs from the other constructors: the first argument goes to quinary and
     * the Serializable goes to source. tertiary is left unset.
     */
    public UserTitleModule(Object obj, Serializable serializable, Object obj2, Object obj3, View view, int i) {
        this.kind = i;
        this.quinary = obj;
        this.source = serializable;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = view;
    }

    /**
     * Kind 18 with every slot left null.
     */
    public UserTitleModule() {
        this.kind = 18;
    }

    /**
     * General form: the five arguments fill the slots in order, and i becomes kind.
     */
    public UserTitleModule(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, int i) {
        this.kind = i;
        this.source = obj;
        this.secondary = obj2;
        this.tertiary = obj3;
        this.quaternary = obj4;
        this.quinary = obj5;
    }

    /**
     * Looks up the five required child views of the layout in a fixed order. The local i holds the
     * id currently being looked up, so the error names the first view that is missing. For
     * example, if tv_coin is missing, i is R.id.tv_coin when the lookup fails.
     */
    public static UserTitleModule bind(View view) {
        int i = R.id.img_avatar;
        AvatarImageView avatarImageView = (AvatarImageView) ViewFinder.findView(R.id.img_avatar, view);
        if (avatarImageView != null) {
            i = R.id.level_view;
            LevelViewPeach levelView = (LevelViewPeach) ViewFinder.findView(R.id.level_view, view);
            if (levelView != null) {
                i = R.id.tv_coin;
                TextView textView = (TextView) ViewFinder.findView(R.id.tv_coin, view);
                if (textView != null) {
                    i = R.id.tv_nick;
                    ColorNameTextViewKiwi colorNameTextView = (ColorNameTextViewKiwi) ViewFinder.findView(R.id.tv_nick, view);
                    if (colorNameTextView != null) {
                        i = R.id.tv_number;
                        TextView textView2 = (TextView) ViewFinder.findView(R.id.tv_number, view);
                        if (textView2 != null) {
                            // The root view must be a ConstraintLayout, and this cast throws if it
                            // is not.
                            ConstraintLayout constraintLayout = (ConstraintLayout) view;
                            // Kind 12 holds the avatar, level view, coin text, nickname view and
                            // number text, in that order.
                            return new UserTitleModule(avatarImageView, levelView, textView, colorNameTextView, textView2, 12);
                        }
                    }
                }
            }
        }
        // Builds the message from the resource name of the missing id. The null return is reached
        // only if throwNullPointer returns instead of throwing.
        CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }
}
