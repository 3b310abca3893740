/*
 * Reads, writes and displays user and gift data through one holder whose eight Object fields
 * change meaning with the constructor used. When built from the Room database, the fields hold the
 * database and its inserter and delete-statement helpers. findUserInfo maps one user_info row with
 * its two embedded objects, loadUserInfo adds the photo, cp and title rows in cacheOrder, and
 * saveUserInfo rewrites those child rows with fresh positions. bindAuditItem and bindCard instead
 * fill the fields with views found in an inflated layout. onComplete expects a gift item, an
 * Activity, an image URL, and image, text and SVGA views in them.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGADrawable;
import android.app.Activity;
import android.database.Cursor;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.room.RoomDatabase;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.gift.GiftReceiveInfoSeed;
import com.dorranix.live.core.user.bean.RoomUserCpInfo;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.core.user.bean.UserPhotoSeed;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.data.local.db.AppDataBase_Impl;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * Implements the SVGA parse callback so that an instance built from gift data and views can
 * receive a parsed animation itself. Which methods work depends on the constructor that built the
 * instance. The database methods cast database and the helper fields to Room types, while
 * onComplete casts the same fields to views and a gift item. Calling a method on an instance built
 * for the other use therefore fails on those casts.
 */
public final class CherryHost implements SVGAParser.ParseCompletion {
    /**
     * Holds the Room database in the database constructor and the first view, the avatar, in the
     * view binders. It is the gift item that onComplete reads.
     */
    public final Object database;
    /**
     * Holds the user-info inserter, the second bound view, or the Activity that onComplete hands
     * to the image loader.
     */
    public final Object userInfoInserter;
    /**
     * Holds the photo inserter, the third bound view (ll_reason or level_view), or the image URL
     * string that onComplete loads.
     */
    public final Object photoInserter;
    /**
     * Holds the cp inserter, the fourth bound view, or the image view that onComplete loads the
     * URL into.
     */
    public final Object cpInserter;
    /**
     * Holds the title inserter, the fifth bound view, or the text view that shows the gift count
     * in onComplete.
     */
    public final Object titleInserter;
    /**
     * Holds the delete statement that saveUserInfo runs before inserting photos, the sixth bound
     * view, or the text view for the sender nick.
     */
    public final Object photoDeleter;
    /**
     * Holds the delete statement that runs before cp rows are inserted, the seventh bound view, or
     * the text view for the target nick.
     */
    public final Object cpDeleter;
    /**
     * Holds the delete statement that runs before title rows are inserted, the last bound view, or
     * the SVGA view that onComplete animates.
     */
    public final Object titleDeleter;

    /**
     * All seven helpers are built over the same database that is stored in database, which is also
     * the database that saveUserInfo opens its transactions on. Each helper receives an int that
     * is passed through unchanged. That int must stay paired with the field it is stored in,
     * because saveUserInfo picks its inserter and its delete statement for each step by field.
     */
    public CherryHost(AppDataBase_Impl impl) {
        this.database = impl;
        // Inserters take the values 4 through 7 in field order: user info, photo, cp, title.
        this.userInfoInserter = new EntityInserter(impl, 4);
        this.photoInserter = new EntityInserter(impl, 5);
        this.cpInserter = new EntityInserter(impl, 6);
        this.titleInserter = new EntityInserter(impl, 7);
        // The delete helpers take 6 through 8, following the same photo, cp, title order as the
        // inserters above.
        this.photoDeleter = new CacheDeleteQuery(impl, 6);
        this.cpDeleter = new CacheDeleteQuery(impl, 7);
        this.titleDeleter = new CacheDeleteQuery(impl, 8);
    }

    /**
     * Stores eight of the nine views in parameter order, from avatarView to nicknameView, and does
     * not keep viewGroup. The field names do not describe what is stored here.
     */
    public CherryHost(ViewGroup viewGroup, View avatarView, View genderView, View levelView, View charmView, View daysView, Object diamondView, View workingTimeView, View nicknameView) {
        this.database = avatarView;
        this.userInfoInserter = genderView;
        this.photoInserter = levelView;
        this.cpInserter = charmView;
        this.titleInserter = daysView;
        this.photoDeleter = diamondView;
        this.cpDeleter = workingTimeView;
        this.titleDeleter = nicknameView;
    }

    /**
     * Plain positional store used by both binders and shaped for onComplete. The second parameter
     * is a KeyEvent.Callback, which any View or Activity satisfies. The last parameter must be a
     * View, such as the SVGAImageView that onComplete casts back out of titleDeleter.
     */
    public CherryHost(Object first, KeyEvent.Callback second, Object third, Object fourth, Object fifth, Object sixth, Object seventh, View eighth) {
        this.database = first;
        this.userInfoInserter = second;
        this.photoInserter = third;
        this.cpInserter = fourth;
        this.titleInserter = fifth;
        this.photoDeleter = sixth;
        this.cpDeleter = seventh;
        this.titleDeleter = eighth;
    }

    /**
     * Resolves the audit-row views one id at a time and assigns i before each lookup, so that on
     * the first null lookup i still holds the id of the missing view for the error message.
     * ll_give_month, ll_payment_method, sl_approved and sl_rejected are only checked for presence.
     * The other eight views go into the fields in this order: img_avatar, ll_Audit, ll_reason,
     * tv_give_month, tv_nick, tv_payment_method, tv_refuse_reason, tv_status.
     */
    public static CherryHost bindAuditItem(View view) {
        int i = R.id.img_avatar;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(i, view);
        if (imageFilterView != null) {
            i = R.id.ll_Audit;
            LinearLayout linearLayout = (LinearLayout) ViewFinder.find(i, view);
            if (linearLayout != null) {
                i = R.id.ll_give_month;
                // Presence check only: if this view is missing, binding stops here, but the view
                // itself is not kept in any field.
                if ((LinearLayout) ViewFinder.find(i, view) != null) {
                    i = R.id.ll_payment_method;
                    if ((LinearLayout) ViewFinder.find(i, view) != null) {
                        i = R.id.ll_reason;
                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.find(i, view);
                        if (linearLayout4 != null) {
                            i = R.id.sl_approved;
                            // Both ShadowLayout views must exist for binding to continue, yet
                            // neither is stored.
                            if ((ShadowLayout) ViewFinder.find(i, view) != null) {
                                i = R.id.sl_rejected;
                                if ((ShadowLayout) ViewFinder.find(i, view) != null) {
                                    i = R.id.tv_give_month;
                                    TextView textView = (TextView) ViewFinder.find(i, view);
                                    if (textView != null) {
                                        i = R.id.tv_nick;
                                        TextView textView2 = (TextView) ViewFinder.find(i, view);
                                        if (textView2 != null) {
                                            i = R.id.tv_payment_method;
                                            TextView textView3 = (TextView) ViewFinder.find(i, view);
                                            if (textView3 != null) {
                                                i = R.id.tv_refuse_reason;
                                                TextView textView4 = (TextView) ViewFinder.find(i, view);
                                                if (textView4 != null) {
                                                    i = R.id.tv_status;
                                                    TextView textView5 = (TextView) ViewFinder.find(i, view);
                                                    if (textView5 != null) {
                                                        ConstraintLayout rootView = (ConstraintLayout) view;
                                                        // Reached only when all twelve lookups return
                                                        // non-null. The eight arguments match only the
                                                        // Object/KeyEvent.Callback constructor, because
                                                        // LinearLayout is a View and so a KeyEvent.Callback.
                                                        return new CherryHost(imageFilterView, linearLayout, linearLayout4, textView, textView2, textView3, textView4, textView5);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Any failed lookup falls through to here. getResourceName turns the id still held in i
        // into its package-qualified resource name, so a missing tv_status produces a message
        // ending in that view's full name.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        // Callers receive null only if throwNullPointer returns instead of throwing.
        return null;
    }

    /**
     * Looks up one user by uid and maps all 137 columns by name. It builds the embedded couple and
     * union objects first and attaches them at the end. It returns null when no row matches, and
     * the finally block closes the cursor and releases the statement on every path, including a
     * thrown exception.
     */
    public UserInfoSeed findUserInfo(long uid) {
        UserInfoSeed userInfoSeed;
        // The 1 is the count of bind arguments and matches the single placeholder. LIMIT 1 keeps
        // the result to at most one row even if uid were repeated.
        SqliteStatement statement = SqliteStatement.obtain(1, "SELECT * FROM user_info WHERE uid = ? LIMIT 1");
        // Bind positions start at 1, as in SQLite, so this fills the only placeholder.
        statement.writeLong(1, uid);
        RoomDatabase db = (AppDataBase_Impl) this.database;
        // Room's check that this blocking query is not running inside a suspending transaction; it
        // throws instead of running the query there.
        db.assertNotSuspendingTransaction();
        // No cancellation signal is passed, so the query cannot be cancelled once it has started.
        Cursor query = db.query(statement, null);
        try {
            // Indexes are looked up by name, so the physical column order of the table does not
            // matter. A missing column throws IllegalArgumentException before any row is read.
            int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "uid");
            int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "erbanNo");
            int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "colorName");
            int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "nick");
            int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatar");
            int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hasGifRight");
            int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "gender");
            int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "birth");
            int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "birthStr");
            int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "signture");
            int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userVoice");
            int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "voiceDura");
            int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "followNum");
            int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fansNum");
            int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "fortune");
            int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "defUser");
            int columnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "region");
            int columnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "userDesc");
            int columnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "experLevel");
            int columnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "charmLevel");
            int columnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isProxy");
            int columnIndex22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isProxy2");
            int columnIndex23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "phone");
            int columnIndex24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "carUrl");
            int columnIndex25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "carName");
            int columnIndex26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "headwearUrl");
            int columnIndex27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "visitorData");
            int columnIndex28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "followData");
            int columnIndex29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "createTime");
            int columnIndex30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tol");
            int columnIndex31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "inRoomId");
            int columnIndex32 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "findNewUsers");
            int columnIndex33 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "countryCodeUptStatus");
            int columnIndex34 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hasWx");
            int columnIndex35 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hasQq");
            int columnIndex36 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "hasUpSeat");
            int columnIndex37 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "goldNum");
            int columnIndex38 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "mcoinNum");
            int columnIndex39 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "loginType");
            int columnIndex40 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "avatarStatus");
            int columnIndex41 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "power");
            int columnIndex42 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "icon");
            int columnIndex43 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "countryCode");
            int columnIndex44 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rankTag");
            int columnIndex45 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ranking");
            int columnIndex46 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "rankNum");
            int columnIndex47 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "memberLevel");
            int columnIndex48 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "onlineStatus");
            int columnIndex49 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "medalType");
            int columnIndex50 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "erbanNoLevel");
            int columnIndex51 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "icPic");
            int columnIndex52 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "icFontColor");
            int columnIndex53 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "vggUrl");
            int columnIndex54 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "carId");
            int columnIndex55 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "headwearId");
            int columnIndex56 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "footprintNum");
            int columnIndex57 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "unionIdentity");
            int columnIndex58 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cpVggUrl");
            int columnIndex59 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cpHeadwearUrl");
            int columnIndex60 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cpLevel");
            int columnIndex61 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "medalImgStr");
            int columnIndex62 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "showMedalImgStr");
            int columnIndex63 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "roomOpenStatus");
            int columnIndex64 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "talkStatus");
            int columnIndex65 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "followPower");
            int columnIndex66 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "roomPreventKick");
            int columnIndex67 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "preventNoTailing");
            int columnIndex68 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "preventRankGoProfileTag");
            int columnIndex69 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ignoreLockMic");
            int columnIndex70 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cloakingPower");
            int columnIndex71 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "signGiftPic");
            int columnIndex72 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "signGiftName");
            int columnIndex73 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "signGiftNum");
            int columnIndex74 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "recommendUid");
            int columnIndex75 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "needShowEnter");
            int columnIndex76 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "applyNum");
            int columnIndex77 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "isFirstCharge");
            int columnIndex78 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "roomGuide");
            int columnIndex79 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "giftGuide");
            int columnIndex80 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "weekExperFlow");
            int columnIndex81 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "weekCharmFlow");
            int columnIndex82 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "totalMedals");
            int columnIndex83 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "unionTag");
            int columnIndex84 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "unionLevel");
            int columnIndex85 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "unionRole");
            int columnIndex86 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tagType");
            int columnIndex87 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tagTxt");
            int columnIndex88 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "tagIconUrl");
            int columnIndex89 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "is_mute");
            int columnIndex90 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "prevent_spy_tag");
            int columnIndex91 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "bdType");
            int columnIndex92 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "blackState");
            int columnIndex93 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "liveness");
            int columnIndex94 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "shareCode");
            int columnIndex95 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "inviteCode");
            int columnIndex96 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "canUpdateCountry");
            // Columns prefixed couple_ and union_ feed the two embedded objects. The prefix keeps
            // them apart from the user's own columns of the same base name, such as createTime and
            // countryCode.
            int columnIndex97 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_cpExperience");
            int columnIndex98 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_id");
            int columnIndex99 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_remark");
            int columnIndex100 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftAvatar");
            int columnIndex101 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftErbanNo");
            int columnIndex102 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftName");
            int columnIndex103 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftUid");
            int columnIndex104 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightAvatar");
            int columnIndex105 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightErbanNo");
            int columnIndex106 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightName");
            int columnIndex107 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightUid");
            int columnIndex108 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_level");
            int columnIndex109 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_dateDiff");
            int columnIndex110 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_diffExperience");
            int columnIndex111 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_countDownDesc");
            int columnIndex112 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_coupleLiftTime");
            int columnIndex113 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightVggUrl");
            int columnIndex114 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftVggUrl");
            int columnIndex115 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftHeadwearId");
            int columnIndex116 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightHeadwearId");
            int columnIndex117 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightHeadwearUrl");
            int columnIndex118 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftHeadwearUrl");
            int columnIndex119 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightHeadwearName");
            int columnIndex120 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftHeadwearName");
            int columnIndex121 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftMemberLevel");
            int columnIndex122 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightMemberLevel");
            int columnIndex123 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_leftHasGifRight");
            int columnIndex124 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "couple_rightHasGifRight");
            int columnIndex125 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_id");
            int columnIndex126 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_unionErbanNo");
            int columnIndex127 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_unionName");
            int columnIndex128 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_unionNum");
            int columnIndex129 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_unionStatus");
            int columnIndex130 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_unionImage");
            int columnIndex131 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_createTime");
            int columnIndex132 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_createOperator");
            int columnIndex133 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_updateTime");
            int columnIndex134 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_updateOperator");
            int columnIndex135 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_createName");
            int columnIndex136 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_updateName");
            int columnIndex137 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "union_countryCode");
            // moveToFirst returns false on an empty result, which leads to the null return below.
            if (query.moveToFirst()) {
                // An embedded object stays null when every one of its columns is null
                CPInfoBeanReqRspSeed coupleInfo;
                // All 28 couple_ columns must be null for coupleInfo to stay null. A single
                // non-null column, for example couple_remark, builds the object and then reads
                // every other couple column, the numeric ones included.
                if (query.isNull(columnIndex97) && query.isNull(columnIndex98) && query.isNull(columnIndex99) && query.isNull(columnIndex100) && query.isNull(columnIndex101) && query.isNull(columnIndex102) && query.isNull(columnIndex103) && query.isNull(columnIndex104) && query.isNull(columnIndex105) && query.isNull(columnIndex106) && query.isNull(columnIndex107) && query.isNull(columnIndex108) && query.isNull(columnIndex109) && query.isNull(columnIndex110) && query.isNull(columnIndex111) && query.isNull(columnIndex112) && query.isNull(columnIndex113) && query.isNull(columnIndex114) && query.isNull(columnIndex115) && query.isNull(columnIndex116) && query.isNull(columnIndex117) && query.isNull(columnIndex118) && query.isNull(columnIndex119) && query.isNull(columnIndex120) && query.isNull(columnIndex121) && query.isNull(columnIndex122) && query.isNull(columnIndex123) && query.isNull(columnIndex124)) {
                    coupleInfo = null;
                } else {
                    coupleInfo = new CPInfoBeanReqRspSeed();
                    // Numeric couple fields are read with getLong and getInt without a null check,
                    // unlike the text and boolean fields below.
                    coupleInfo.setCpExperience(query.getLong(columnIndex97));
                    coupleInfo.setId(query.getLong(columnIndex98));
                    // Nullable text columns keep SQL NULL as Java null.
                    coupleInfo.setRemark(query.isNull(columnIndex99) ? null : query.getString(columnIndex99));
                    coupleInfo.setLeftAvatar(query.isNull(columnIndex100) ? null : query.getString(columnIndex100));
                    coupleInfo.setLeftErbanNo(query.getLong(columnIndex101));
                    coupleInfo.setLeftName(query.isNull(columnIndex102) ? null : query.getString(columnIndex102));
                    // The couple's uids are read here as int, while room_user_cp_info stores its
                    // uids as text.
                    coupleInfo.setLeftUid(query.getInt(columnIndex103));
                    coupleInfo.setRightAvatar(query.isNull(columnIndex104) ? null : query.getString(columnIndex104));
                    coupleInfo.setRightErbanNo(query.getLong(columnIndex105));
                    coupleInfo.setRightName(query.isNull(columnIndex106) ? null : query.getString(columnIndex106));
                    coupleInfo.setRightUid(query.getInt(columnIndex107));
                    coupleInfo.setLevel(query.getInt(columnIndex108));
                    coupleInfo.setDateDiff(query.getInt(columnIndex109));
                    coupleInfo.setDiffExperience(query.getLong(columnIndex110));
                    coupleInfo.setCountDownDesc(query.isNull(columnIndex111) ? null : query.getString(columnIndex111));
                    coupleInfo.setCoupleLiftTime(query.isNull(columnIndex112) ? null : query.getString(columnIndex112));
                    coupleInfo.setRightVggUrl(query.isNull(columnIndex113) ? null : query.getString(columnIndex113));
                    coupleInfo.setLeftVggUrl(query.isNull(columnIndex114) ? null : query.getString(columnIndex114));
                    coupleInfo.setLeftHeadwearId(query.getInt(columnIndex115));
                    coupleInfo.setRightHeadwearId(query.getInt(columnIndex116));
                    coupleInfo.setRightHeadwearUrl(query.isNull(columnIndex117) ? null : query.getString(columnIndex117));
                    coupleInfo.setLeftHeadwearUrl(query.isNull(columnIndex118) ? null : query.getString(columnIndex118));
                    coupleInfo.setRightHeadwearName(query.isNull(columnIndex119) ? null : query.getString(columnIndex119));
                    coupleInfo.setLeftHeadwearName(query.isNull(columnIndex120) ? null : query.getString(columnIndex120));
                    coupleInfo.setLeftMemberLevel(query.getInt(columnIndex121));
                    coupleInfo.setRightMemberLevel(query.getInt(columnIndex122));
                    // Nullable booleans are stored as integers. NULL gives null, 0 gives false,
                    // and any other value, for example 1 or 2, gives true.
                    coupleInfo.setLeftHasGifRight(query.isNull(columnIndex123) ? null : Boolean.valueOf(query.getInt(columnIndex123) != 0));
                    coupleInfo.setRightHasGifRight(query.isNull(columnIndex124) ? null : Boolean.valueOf(query.getInt(columnIndex124) != 0));
                }
                UnionInfoDtoBeanRspSeed unionInfoDtoBeanRspSeed;
                // The same rule applies to the 13 union_ columns: the union object is built only
                // when at least one of them is non-null.
                if (query.isNull(columnIndex125) && query.isNull(columnIndex126) && query.isNull(columnIndex127) && query.isNull(columnIndex128) && query.isNull(columnIndex129) && query.isNull(columnIndex130) && query.isNull(columnIndex131) && query.isNull(columnIndex132) && query.isNull(columnIndex133) && query.isNull(columnIndex134) && query.isNull(columnIndex135) && query.isNull(columnIndex136) && query.isNull(columnIndex137)) {
                    unionInfoDtoBeanRspSeed = null;
                } else {
                    unionInfoDtoBeanRspSeed = new UnionInfoDtoBeanRspSeed();
                    // Once the object exists, numeric union columns are read directly, the same
                    // way as the couple's.
                    unionInfoDtoBeanRspSeed.setId(query.getInt(columnIndex125));
                    unionInfoDtoBeanRspSeed.setUnionErbanNo(query.getInt(columnIndex126));
                    unionInfoDtoBeanRspSeed.setUnionName(query.isNull(columnIndex127) ? null : query.getString(columnIndex127));
                    unionInfoDtoBeanRspSeed.setUnionNum(query.getInt(columnIndex128));
                    unionInfoDtoBeanRspSeed.setUnionStatus(query.getInt(columnIndex129));
                    unionInfoDtoBeanRspSeed.setUnionImage(query.isNull(columnIndex130) ? null : query.getString(columnIndex130));
                    unionInfoDtoBeanRspSeed.setCreateTime(query.getLong(columnIndex131));
                    unionInfoDtoBeanRspSeed.setCreateOperator(query.getInt(columnIndex132));
                    unionInfoDtoBeanRspSeed.setUpdateTime(query.getLong(columnIndex133));
                    unionInfoDtoBeanRspSeed.setUpdateOperator(query.getInt(columnIndex134));
                    unionInfoDtoBeanRspSeed.setCreateName(query.isNull(columnIndex135) ? null : query.getString(columnIndex135));
                    unionInfoDtoBeanRspSeed.setUpdateName(query.isNull(columnIndex136) ? null : query.getString(columnIndex136));
                    unionInfoDtoBeanRspSeed.setCountryCode(query.isNull(columnIndex137) ? null : query.getString(columnIndex137));
                }
                // The user object is filled only after both embedded objects are resolved, so that
                // they can be attached as the last two steps.
                userInfoSeed = new UserInfoSeed();
                userInfoSeed.setUid(query.getLong(columnIndex));
                userInfoSeed.setErbanNo(query.getLong(columnIndex2));
                // Non-null boolean columns use the same integer rule as the nullable ones: 0 is
                // false and anything else is true.
                userInfoSeed.setColorName(query.getInt(columnIndex3) != 0);
                userInfoSeed.setNick(query.isNull(columnIndex4) ? null : query.getString(columnIndex4));
                userInfoSeed.setAvatar(query.isNull(columnIndex5) ? null : query.getString(columnIndex5));
                // hasGifRight is the only nullable boolean among the user's own columns. All the
                // others are plain booleans.
                userInfoSeed.setHasGifRight(query.isNull(columnIndex6) ? null : Boolean.valueOf(query.getInt(columnIndex6) != 0));
                userInfoSeed.setGender(query.getInt(columnIndex7));
                userInfoSeed.setBirth(query.getLong(columnIndex8));
                userInfoSeed.setBirthStr(query.isNull(columnIndex9) ? null : query.getString(columnIndex9));
                userInfoSeed.setSignture(query.isNull(columnIndex10) ? null : query.getString(columnIndex10));
                userInfoSeed.setUserVoice(query.isNull(columnIndex11) ? null : query.getString(columnIndex11));
                userInfoSeed.setVoiceDura(query.getInt(columnIndex12));
                userInfoSeed.setFollowNum(query.getLong(columnIndex13));
                userInfoSeed.setFansNum(query.getLong(columnIndex14));
                userInfoSeed.setFortune(query.getLong(columnIndex15));
                userInfoSeed.setDefUser(query.getInt(columnIndex16));
                userInfoSeed.setRegion(query.isNull(columnIndex17) ? null : query.getString(columnIndex17));
                userInfoSeed.setUserDesc(query.isNull(columnIndex18) ? null : query.getString(columnIndex18));
                userInfoSeed.setExperLevel(query.getInt(columnIndex19));
                userInfoSeed.setCharmLevel(query.getInt(columnIndex20));
                userInfoSeed.setProxy(query.getInt(columnIndex21));
                userInfoSeed.setProxy2(query.getInt(columnIndex22));
                userInfoSeed.setPhone(query.isNull(columnIndex23) ? null : query.getString(columnIndex23));
                userInfoSeed.setCarUrl(query.isNull(columnIndex24) ? null : query.getString(columnIndex24));
                userInfoSeed.setCarName(query.isNull(columnIndex25) ? null : query.getString(columnIndex25));
                userInfoSeed.setHeadwearUrl(query.isNull(columnIndex26) ? null : query.getString(columnIndex26));
                userInfoSeed.setVisitorData(query.isNull(columnIndex27) ? null : query.getString(columnIndex27));
                userInfoSeed.setFollowData(query.isNull(columnIndex28) ? null : query.getString(columnIndex28));
                userInfoSeed.setCreateTime(query.getLong(columnIndex29));
                userInfoSeed.setTol(query.getLong(columnIndex30));
                userInfoSeed.setInRoomId(query.getLong(columnIndex31));
                userInfoSeed.setFindNewUsers(query.getInt(columnIndex32));
                userInfoSeed.setCountryCodeUptStatus(query.getInt(columnIndex33));
                userInfoSeed.setHasWx(query.getInt(columnIndex34) != 0);
                userInfoSeed.setHasQq(query.getInt(columnIndex35) != 0);
                userInfoSeed.setHasUpSeat(query.getInt(columnIndex36) != 0);
                // goldNum is the only column in this mapping that is read as a double.
                userInfoSeed.setGoldNum(query.getDouble(columnIndex37));
                userInfoSeed.setMcoinNum(query.getInt(columnIndex38));
                userInfoSeed.setLoginType(query.getInt(columnIndex39));
                userInfoSeed.setAvatarStatus(query.getInt(columnIndex40) != 0);
                userInfoSeed.setPower(query.getInt(columnIndex41));
                userInfoSeed.setIcon(query.isNull(columnIndex42) ? null : query.getString(columnIndex42));
                userInfoSeed.setCountryCode(query.isNull(columnIndex43) ? null : query.getString(columnIndex43));
                userInfoSeed.setRankTag(query.isNull(columnIndex44) ? null : query.getString(columnIndex44));
                userInfoSeed.setRanking(query.getInt(columnIndex45));
                userInfoSeed.setRankNum(query.getInt(columnIndex46));
                userInfoSeed.setMemberLevel(query.getInt(columnIndex47));
                userInfoSeed.setOnlineStatus(query.getInt(columnIndex48));
                userInfoSeed.setMedalType(query.getInt(columnIndex49));
                userInfoSeed.setErbanNoLevel(query.getInt(columnIndex50));
                userInfoSeed.setIcPic(query.isNull(columnIndex51) ? null : query.getString(columnIndex51));
                userInfoSeed.setIcFontColor(query.isNull(columnIndex52) ? null : query.getString(columnIndex52));
                userInfoSeed.setVggUrl(query.isNull(columnIndex53) ? null : query.getString(columnIndex53));
                userInfoSeed.setCarId(query.getInt(columnIndex54));
                userInfoSeed.setHeadwearId(query.getInt(columnIndex55));
                userInfoSeed.setFootprintNum(query.getInt(columnIndex56));
                userInfoSeed.setUnionIdentity(query.getInt(columnIndex57));
                userInfoSeed.setCpVggUrl(query.isNull(columnIndex58) ? null : query.getString(columnIndex58));
                userInfoSeed.setCpHeadwearUrl(query.isNull(columnIndex59) ? null : query.getString(columnIndex59));
                userInfoSeed.setCpLevel(query.getInt(columnIndex60));
                userInfoSeed.setMedalImgStr(query.isNull(columnIndex61) ? null : query.getString(columnIndex61));
                userInfoSeed.setShowMedalImgStr(query.isNull(columnIndex62) ? null : query.getString(columnIndex62));
                userInfoSeed.setRoomOpenStatus(query.getInt(columnIndex63));
                userInfoSeed.setTalkStatus(query.getInt(columnIndex64));
                userInfoSeed.setFollowPower(query.getInt(columnIndex65));
                userInfoSeed.setRoomPreventKick(query.getInt(columnIndex66));
                userInfoSeed.setPreventNoTailing(query.getInt(columnIndex67));
                userInfoSeed.setPreventRankGoProfileTag(query.getInt(columnIndex68));
                userInfoSeed.setIgnoreLockMic(query.getInt(columnIndex69));
                userInfoSeed.setCloakingPower(query.getInt(columnIndex70));
                userInfoSeed.setSignGiftPic(query.isNull(columnIndex71) ? null : query.getString(columnIndex71));
                userInfoSeed.setSignGiftName(query.isNull(columnIndex72) ? null : query.getString(columnIndex72));
                userInfoSeed.setSignGiftNum(query.getInt(columnIndex73));
                userInfoSeed.setRecommendUid(query.getLong(columnIndex74));
                userInfoSeed.setNeedShowEnter(query.getInt(columnIndex75) != 0);
                userInfoSeed.setApplyNum(query.getInt(columnIndex76));
                userInfoSeed.setFirstCharge(query.getInt(columnIndex77));
                userInfoSeed.setRoomGuide(query.getInt(columnIndex78));
                userInfoSeed.setGiftGuide(query.getInt(columnIndex79));
                userInfoSeed.setWeekExperFlow(query.getLong(columnIndex80));
                userInfoSeed.setWeekCharmFlow(query.getLong(columnIndex81));
                userInfoSeed.setTotalMedals(query.getLong(columnIndex82));
                userInfoSeed.setUnionTag(query.isNull(columnIndex83) ? null : query.getString(columnIndex83));
                userInfoSeed.setUnionLevel(query.isNull(columnIndex84) ? null : query.getString(columnIndex84));
                userInfoSeed.setUnionRole(query.getInt(columnIndex85));
                userInfoSeed.setTagType(query.getInt(columnIndex86));
                userInfoSeed.setTagTxt(query.isNull(columnIndex87) ? null : query.getString(columnIndex87));
                userInfoSeed.setTagIconUrl(query.isNull(columnIndex88) ? null : query.getString(columnIndex88));
                userInfoSeed.setMute(query.getInt(columnIndex89) != 0);
                userInfoSeed.setPrevent_spy_tag(query.getInt(columnIndex90));
                userInfoSeed.setBdTypeValue(query.getInt(columnIndex91));
                userInfoSeed.setBlackState(query.getInt(columnIndex92));
                userInfoSeed.setLiveness(query.getInt(columnIndex93));
                userInfoSeed.setShareCode(query.isNull(columnIndex94) ? null : query.getString(columnIndex94));
                userInfoSeed.setInviteCode(query.isNull(columnIndex95) ? null : query.getString(columnIndex95));
                userInfoSeed.setCanUpdateCountry(query.getInt(columnIndex96));
                // Either embedded object may be null here, following the all-null checks above.
                userInfoSeed.setCoupleDto(coupleInfo);
                userInfoSeed.setUnionInfoDto(unionInfoDtoBeanRspSeed);
            } else {
                userInfoSeed = null;
            }
            // The result is returned from inside the try, so the finally block still closes the
            // cursor before the caller gets it.
            return userInfoSeed;
        } finally {
            // The cursor is closed before the statement is released, and both steps run even when
            // mapping a column throws.
            query.close();
            statement.release();
        }
    }

    /**
     * Uses the same lookup pattern for the card layout: i tracks the current id so that the error
     * names the first missing view. ll_details_data is only checked for presence. The kept views,
     * in field order, are avatar, iv_gender, level_view, tv_all_charm, tv_all_days,
     * tv_all_diamond, tv_all_working_time and tv_nickname.
     */
    public static CherryHost bindCard(View view) {
        int i = R.id.avatar;
        ImageFilterView imageFilterView = (ImageFilterView) ViewFinder.find(i, view);
        if (imageFilterView != null) {
            i = R.id.iv_gender;
            ImageView imageView = (ImageView) ViewFinder.find(i, view);
            if (imageView != null) {
                i = R.id.level_view;
                LevelViewPeach levelView = (LevelViewPeach) ViewFinder.find(i, view);
                if (levelView != null) {
                    i = R.id.ll_details_data;
                    // If the details container is absent, binding stops, but the container is not
                    // stored.
                    if ((LinearLayout) ViewFinder.find(i, view) != null) {
                        i = R.id.tv_all_charm;
                        TextView textView = (TextView) ViewFinder.find(i, view);
                        if (textView != null) {
                            i = R.id.tv_all_days;
                            TextView textView2 = (TextView) ViewFinder.find(i, view);
                            if (textView2 != null) {
                                i = R.id.tv_all_diamond;
                                TextView textView3 = (TextView) ViewFinder.find(i, view);
                                if (textView3 != null) {
                                    i = R.id.tv_all_working_time;
                                    TextView textView4 = (TextView) ViewFinder.find(i, view);
                                    if (textView4 != null) {
                                        i = R.id.tv_nickname;
                                        TextView textView5 = (TextView) ViewFinder.find(i, view);
                                        if (textView5 != null) {
                                            ShadowLayout rootView = (ShadowLayout) view;
                                            // Eight arguments again select the
                                            // Object/KeyEvent.Callback constructor, because
                                            // ImageView is a View. The fields named after database
                                            // helpers therefore hold these card views.
                                            return new CherryHost(imageFilterView, imageView, levelView, textView, textView2, textView3, textView4, textView5);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached after the first null lookup, with i still holding that view's id.
        ErrorReporter.throwNullPointer("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
        return null;
    }

    /**
     * Builds a complete user: the user_info row from findUserInfo, then its photos, cp entries and
     * title ids from three child tables, each read in ascending cacheOrder. When no user row
     * exists it returns null without querying the child tables. The four queries run one after
     * another and are not wrapped in a transaction here.
     */
    public static UserInfoSeed loadUserInfo(long uid, CherryHost cherryHost) {
        // If this lookup throws, the exception reaches the caller before any child table is read.
        UserInfoSeed findUserInfo = cherryHost.findUserInfo(uid);
        RoomDatabase db = (AppDataBase_Impl) cherryHost.database;
        if (findUserInfo != null) {
            // Ordering by cacheOrder restores the list order that saveUserInfo stamped. Photos
            // saved as A, B, C receive 0, 1, 2 and come back as A, B, C.
            SqliteStatement photoStatement = SqliteStatement.obtain(1, "SELECT * FROM user_photo WHERE ownerUid = ? ORDER BY cacheOrder ASC");
            photoStatement.writeLong(1, uid);
            db.assertNotSuspendingTransaction();
            Cursor query = db.query(photoStatement, null);
            ArrayList photos;
            try {
                int columnIndex = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "pid");
                int columnIndex2 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "photoUrl");
                int columnIndex3 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "ownerUid");
                int columnIndex4 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query, "cacheOrder");
                // getCount sizes the list in advance. An owner with no photo rows gets an empty
                // list, not null.
                photos = new ArrayList<>(query.getCount());
                // The cursor starts before the first row, so moveToNext visits each row exactly
                // once.
                while (query.moveToNext()) {
                    UserPhotoSeed userPhotoSeed = new UserPhotoSeed();
                    userPhotoSeed.setPid(query.getLong(columnIndex));
                    userPhotoSeed.setPhotoUrl(query.isNull(columnIndex2) ? null : query.getString(columnIndex2));
                    userPhotoSeed.setOwnerUid(query.getLong(columnIndex3));
                    userPhotoSeed.setCacheOrder(query.getInt(columnIndex4));
                    photos.add(userPhotoSeed);
                }
            } finally {
                query.close();
                photoStatement.release();
            }
            // The user receives its own ArrayList copy of the photo rows.
            findUserInfo.setPrivatePhoto(new ArrayList<>(photos));
            // In cp rows, unlike the embedded couple columns, every numeric column is nullable and
            // is read through a null check into a boxed value.
            SqliteStatement cpStatement = SqliteStatement.obtain(1, "SELECT * FROM room_user_cp_info WHERE ownerUid = ? ORDER BY cacheOrder ASC");
            cpStatement.writeLong(1, uid);
            db.assertNotSuspendingTransaction();
            Cursor query2 = db.query(cpStatement, null);
            ArrayList cpInfos;
            try {
                int columnIndex5 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "ownerUid");
                int columnIndex6 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "cacheOrder");
                int columnIndex7 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "id");
                int columnIndex8 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftUid");
                int columnIndex9 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftNick");
                int columnIndex10 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftAvatar");
                int columnIndex11 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftHasGifRight");
                int columnIndex12 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftGender");
                int columnIndex13 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftMemberLevel");
                int columnIndex14 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftErbanNo");
                int columnIndex15 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "leftColorName");
                int columnIndex16 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightUid");
                int columnIndex17 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightNick");
                int columnIndex18 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightAvatar");
                int columnIndex19 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightHasGifRight");
                int columnIndex20 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightGender");
                int columnIndex21 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightMemberLevel");
                int columnIndex22 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightErbanNo");
                int columnIndex23 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "rightColorName");
                int columnIndex24 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "cpExperience");
                int columnIndex25 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "createTimeMs");
                int columnIndex26 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "dateDiff");
                int columnIndex27 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "level");
                int columnIndex28 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "hasNextLevel");
                int columnIndex29 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "nextLevel");
                int columnIndex30 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "nextLevelExperience");
                int columnIndex31 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query2, "diffExperience");
                cpInfos = new ArrayList<>(query2.getCount());
                while (query2.moveToNext()) {
                    RoomUserCpInfo roomUserCpInfo = new RoomUserCpInfo();
                    roomUserCpInfo.setOwnerUid(query2.getLong(columnIndex5));
                    roomUserCpInfo.setCacheOrder(query2.getInt(columnIndex6));
                    // The id and both uids are stored as text in this table.
                    roomUserCpInfo.setId(query2.isNull(columnIndex7) ? null : query2.getString(columnIndex7));
                    roomUserCpInfo.setLeftUid(query2.isNull(columnIndex8) ? null : query2.getString(columnIndex8));
                    roomUserCpInfo.setLeftNick(query2.isNull(columnIndex9) ? null : query2.getString(columnIndex9));
                    roomUserCpInfo.setLeftAvatar(query2.isNull(columnIndex10) ? null : query2.getString(columnIndex10));
                    // Nullable booleans are read in two steps: first the integer or null, then
                    // null stays null and any non-zero value becomes true. For example, 0 becomes
                    // false and 1 becomes true.
                    Integer valueOf = query2.isNull(columnIndex11) ? null : Integer.valueOf(query2.getInt(columnIndex11));
                    roomUserCpInfo.setLeftHasGifRight(valueOf == null ? null : Boolean.valueOf(valueOf.intValue() != 0));
                    roomUserCpInfo.setLeftGender(query2.isNull(columnIndex12) ? null : Integer.valueOf(query2.getInt(columnIndex12)));
                    roomUserCpInfo.setLeftMemberLevel(query2.isNull(columnIndex13) ? null : Integer.valueOf(query2.getInt(columnIndex13)));
                    roomUserCpInfo.setLeftErbanNo(query2.isNull(columnIndex14) ? null : Integer.valueOf(query2.getInt(columnIndex14)));
                    Integer valueOf2 = query2.isNull(columnIndex15) ? null : Integer.valueOf(query2.getInt(columnIndex15));
                    roomUserCpInfo.setLeftColorName(valueOf2 == null ? null : Boolean.valueOf(valueOf2.intValue() != 0));
                    roomUserCpInfo.setRightUid(query2.isNull(columnIndex16) ? null : query2.getString(columnIndex16));
                    roomUserCpInfo.setRightNick(query2.isNull(columnIndex17) ? null : query2.getString(columnIndex17));
                    roomUserCpInfo.setRightAvatar(query2.isNull(columnIndex18) ? null : query2.getString(columnIndex18));
                    Integer valueOf3 = query2.isNull(columnIndex19) ? null : Integer.valueOf(query2.getInt(columnIndex19));
                    roomUserCpInfo.setRightHasGifRight(valueOf3 == null ? null : Boolean.valueOf(valueOf3.intValue() != 0));
                    roomUserCpInfo.setRightGender(query2.isNull(columnIndex20) ? null : Integer.valueOf(query2.getInt(columnIndex20)));
                    roomUserCpInfo.setRightMemberLevel(query2.isNull(columnIndex21) ? null : Integer.valueOf(query2.getInt(columnIndex21)));
                    roomUserCpInfo.setRightErbanNo(query2.isNull(columnIndex22) ? null : Integer.valueOf(query2.getInt(columnIndex22)));
                    Integer valueOf4 = query2.isNull(columnIndex23) ? null : Integer.valueOf(query2.getInt(columnIndex23));
                    roomUserCpInfo.setRightColorName(valueOf4 == null ? null : Boolean.valueOf(valueOf4.intValue() != 0));
                    // Experience and time values are read as long and boxed, so that NULL stays
                    // distinct from 0.
                    roomUserCpInfo.setCpExperience(query2.isNull(columnIndex24) ? null : Long.valueOf(query2.getLong(columnIndex24)));
                    roomUserCpInfo.setCreateTimeMs(query2.isNull(columnIndex25) ? null : Long.valueOf(query2.getLong(columnIndex25)));
                    roomUserCpInfo.setDateDiff(query2.isNull(columnIndex26) ? null : Integer.valueOf(query2.getInt(columnIndex26)));
                    roomUserCpInfo.setLevel(query2.isNull(columnIndex27) ? null : Integer.valueOf(query2.getInt(columnIndex27)));
                    Integer valueOf5 = query2.isNull(columnIndex28) ? null : Integer.valueOf(query2.getInt(columnIndex28));
                    roomUserCpInfo.setHasNextLevel(valueOf5 == null ? null : Boolean.valueOf(valueOf5.intValue() != 0));
                    roomUserCpInfo.setNextLevel(query2.isNull(columnIndex29) ? null : Integer.valueOf(query2.getInt(columnIndex29)));
                    roomUserCpInfo.setNextLevelExperience(query2.isNull(columnIndex30) ? null : Long.valueOf(query2.getLong(columnIndex30)));
                    roomUserCpInfo.setDiffExperience(query2.isNull(columnIndex31) ? null : Long.valueOf(query2.getLong(columnIndex31)));
                    cpInfos.add(roomUserCpInfo);
                }
            } finally {
                query2.close();
                cpStatement.release();
            }
            // The cp entries keep the same cacheOrder sequence as the query returned them.
            findUserInfo.setCpList(new ArrayList<>(cpInfos));
            // Title rows hold only ownerUid, cacheOrder and titleId. Only titleId is carried into
            // the user object.
            SqliteStatement titleStatement = SqliteStatement.obtain(1, "SELECT * FROM user_title_id WHERE ownerUid = ? ORDER BY cacheOrder ASC");
            titleStatement.writeLong(1, uid);
            db.assertNotSuspendingTransaction();
            Cursor query3 = db.query(titleStatement, null);
            ArrayList<TypedIdRecord> titleRecords;
            try {
                int columnIndex32 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query3, "ownerUid");
                int columnIndex33 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query3, "cacheOrder");
                int columnIndex34 = androidx.room.util.CursorUtil.getColumnIndexOrThrow(query3, "titleId");
                titleRecords = new ArrayList<>(query3.getCount());
                while (query3.moveToNext()) {
                    // The constructor values are placeholders; all three fields are overwritten
                    // from the row on the next lines.
                    TypedIdRecord typedIdRecord = new TypedIdRecord(0, 0L, "");
                    typedIdRecord.setOwnerUid(query3.getLong(columnIndex32));
                    typedIdRecord.setCacheOrder(query3.getInt(columnIndex33));
                    // A NULL titleId stays null and later ends up as a null element in the title
                    // list.
                    typedIdRecord.setTitleId(query3.isNull(columnIndex34) ? null : query3.getString(columnIndex34));
                    titleRecords.add(typedIdRecord);
                }
            } finally {
                query3.close();
                titleStatement.release();
            }
            // collectionSizeOrDefault returns the real size here because titleRecords is a
            // collection. The default of 10 applies only to iterables that are not collections.
            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(titleRecords, 10));
            for (TypedIdRecord typedIdRecord : titleRecords) {
                arrayList.add(typedIdRecord.getTitleId());
            }
            // Titles come back as a list of id strings in cacheOrder.
            findUserInfo.setTitleIds(new ArrayList<>(arrayList));
            return findUserInfo;
        }
        // With no user row, the child tables are not queried at all.
        return null;
    }

    /**
     * Runs once the animation has been parsed and fills the gift views from the item stored in
     * database. The sender and target avatars are set on the dynamic entity under the keys
     * touxiang1 and touxiang2. The image, the count, sender and target texts are filled in, and
     * the SVGA view is given the drawable, shown, started, and handed a callback.
     */
    @Override
    public void onComplete(SVGAVideoEntity inSVGA) {
        // These two casts run outside the try, so an instance without an SVGA view last and a gift
        // item first throws ClassCastException to the caller instead of reaching the catch.
        SVGAImageView svgaIv = (SVGAImageView) this.titleDeleter;
        GiftReceiveInfoSeed item = (GiftReceiveInfoSeed) this.database;
        try {
            // The drawable receives the dynamic entity before the avatars are set on it. Both
            // refer to the same entity object.
            DynamicImageEntity dynamicEntity = new DynamicImageEntity();
            SVGADrawable drawable = new SVGADrawable(inSVGA, dynamicEntity);
            dynamicEntity.setImageUrl(item.getAvatar(), "touxiang1");
            dynamicEntity.setImageUrl(item.getTargetAvatar(), "touxiang2");
            // Passes the Activity, the URL string held in photoInserter and the image view held in
            // cpInserter to GlideImageLoader.load.
            GlideImageLoader.load((Activity) this.userInfoInserter, (String) this.photoInserter, (AppCompatImageView) this.cpInserter);
            ((AppCompatTextView) this.titleInserter).setText("x" + item.getGiftNum());
            ((AppCompatTextView) this.photoDeleter).setText(item.getNick());
            ((AppCompatTextView) this.cpDeleter).setText(item.getTargetNick());
            // The drawable is attached before the view is made visible and started.
            svgaIv.setImageDrawable(drawable);
            // 0 is View.VISIBLE.
            svgaIv.setVisibility(0);
            svgaIv.startAnimation();
            // The callback is registered after startAnimation. It receives this host and the same
            // parsed entity, with 3 as its first argument.
            svgaIv.setCallback(new SvgaCallbackTask(3, this, inSVGA));
        } catch (Exception e) {
            // Any exception from the casts, the image loading or the animation setup inside the
            // try is only printed. The views may be left partly filled.
            e.printStackTrace();
        }
    }

    /**
     * A parse failure does nothing, so the views keep whatever they showed before.
     */
    @Override
    public void onError() {
    }

    /**
     * Writes a user, then rebuilds its photo, cp and title rows. Each step runs in its own
     * transaction, in this order: insert the user, then for each child list run the matching
     * delete statement bound to uid and insert the list with positions. A failure part-way through
     * leaves the earlier steps committed. A null list skips only the insert, so its delete still
     * runs.
     */
    public static void saveUserInfo(CherryHost cherryHost, UserInfoSeed userInfo) {
        // Throws NullPointerException on a null userInfo before anything is written.
        userInfo.getClass();
        // uid is read once and then used to bind every delete and to stamp every child row.
        long uid = userInfo.getUid();
        RoomDatabase db = (AppDataBase_Impl) cherryHost.database;
        // Room's check that this blocking work is not running inside a suspending transaction.
        db.assertNotSuspendingTransaction();
        db.beginTransaction();
        try {
            ((EntityInserter) cherryHost.userInfoInserter).insert(userInfo);
            // Marks the transaction for commit. Without this call, endTransaction rolls the insert
            // back.
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        db.assertNotSuspendingTransaction();
        // acquire hands out the delete statement, and the release in the finally returns it even
        // if the delete throws.
        androidx.sqlite.db.SupportSQLiteStatement photoDelete = ((CacheDeleteQuery) cherryHost.photoDeleter).acquire();
        // The statement's only placeholder receives the uid.
        photoDelete.bindLong(1, uid);
        db.beginTransaction();
        try {
            // The delete commits in its own transaction before any new photo is inserted.
            photoDelete.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((CacheDeleteQuery) cherryHost.photoDeleter).release(photoDelete);
        }
        Iterable privatePhoto = userInfo.getPrivatePhoto();
        // With a null photo list, this uid gets only the delete.
        if (privatePhoto != null) {
            Iterator photoIterator = privatePhoto.iterator();
            if (photoIterator.hasNext()) {
                // i counts positions from 0. Each element gets ownerUid set to uid and cacheOrder
                // set to its position, which changes the caller's photo objects in place.
                int i = 0;
                do {
                    Object next = photoIterator.next();
                    int i2 = i + 1;
                    // i goes negative only after Integer.MAX_VALUE elements. throwIndexOverflow
                    // then throws before a wrapped order can be stored.
                    if (i < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    UserPhotoSeed it = (UserPhotoSeed) next;
                    it.setOwnerUid(uid);
                    it.setCacheOrder(i);
                    i = i2;
                } while (photoIterator.hasNext());
            }
            // The insert runs in its own transaction, after the positions are stamped, so the
            // objects passed to it already carry uid and order.
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((EntityInserter) cherryHost.photoInserter).insert(privatePhoto);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Repeats the delete-then-insert step for cp entries, bound to the same uid.
        db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement cpDelete = ((CacheDeleteQuery) cherryHost.cpDeleter).acquire();
        cpDelete.bindLong(1, uid);
        db.beginTransaction();
        try {
            cpDelete.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((CacheDeleteQuery) cherryHost.cpDeleter).release(cpDelete);
        }
        // A null cp list leaves this uid with only the cp delete applied.
        Iterable cpList = userInfo.getCpList();
        if (cpList != null) {
            Iterator cpIterator = cpList.iterator();
            if (cpIterator.hasNext()) {
                int i3 = 0;
                do {
                    Object next2 = cpIterator.next();
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    RoomUserCpInfo it2 = (RoomUserCpInfo) next2;
                    it2.setOwnerUid(uid);
                    // For a cp list of P and Q, P gets cacheOrder 0 and Q gets 1.
                    it2.setCacheOrder(i3);
                    i3 = i4;
                } while (cpIterator.hasNext());
            }
            // The cp insert commits separately, so a failure here leaves the user row and photos
            // already written.
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((EntityInserter) cherryHost.cpInserter).insert(cpList);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
        // Titles follow the same delete-first pattern, but the strings are wrapped in new records
        // instead of being stamped in place.
        db.assertNotSuspendingTransaction();
        androidx.sqlite.db.SupportSQLiteStatement titleDelete = ((CacheDeleteQuery) cherryHost.titleDeleter).acquire();
        titleDelete.bindLong(1, uid);
        db.beginTransaction();
        try {
            titleDelete.executeUpdateDelete();
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
            ((CacheDeleteQuery) cherryHost.titleDeleter).release(titleDelete);
        }
        // With a null title list, only the title delete runs.
        Iterable titleIds = userInfo.getTitleIds();
        if (titleIds != null) {
            // The list is pre-sized to the size of titleIds when it is a collection, otherwise to
            // 10.
            ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(titleIds, 10));
            Iterator titleIterator = titleIds.iterator();
            if (titleIterator.hasNext()) {
                int i5 = 0;
                do {
                    Object next3 = titleIterator.next();
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        kotlin.collections.CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    // Each record is built from the position, uid and title string. For titles t1
                    // and t2 that gives (0, uid, t1) and (1, uid, t2). An element that is not a
                    // String throws ClassCastException here.
                    arrayList.add(new TypedIdRecord(i5, uid, (String) next3));
                    i5 = i6;
                } while (titleIterator.hasNext());
            }
            // Only the new records are inserted, so the caller's title list is left unchanged.
            db.assertNotSuspendingTransaction();
            db.beginTransaction();
            try {
                ((EntityInserter) cherryHost.titleInserter).insert(arrayList);
                db.setTransactionSuccessful();
            } finally {
                db.endTransaction();
            }
        }
    }
}
