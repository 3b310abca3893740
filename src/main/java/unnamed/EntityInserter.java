/*
 * Builds the SQL text and binds the values for Room inserts into several cached tables, one table
 * per instance, chosen by kind. Room asks createQuery for the statement's text and then calls bind
 * once per item with the compiled statement, so both switches must agree on every kind and on
 * column order: the n-th backquoted column in a query is filled by the bind call with index n.
 * Values that may be absent go through the null-aware helpers at the end, which write SQL NULL.
 * Booleans are stored as 1 or 0 because SQLite has no boolean type. The user_info case also
 * flattens two nested objects into prefixed columns.
 */
package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorranix.live.core.gift.GiftDbInfo;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.core.user.bean.RoomUserCpInfo;
import com.dorranix.live.core.user.bean.UserInfoSeed;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;
import com.dorranix.live.data.bean.UnionInfoDtoBeanRspSeed;
import com.dorranix.live.core.user.bean.UserPhotoSeed;
import com.dorranix.live.data.bean.title.UserTitleBean;

/**
 * The insert statements of AppDataBase's DAOs, in the form Room generates them; kind names the
 * table: 0 gift_cache, 2 home_index_cache, 3 local_music, 4 user_info (with its couple_ and union_
 * columns), 5 user_photo, 6 room_user_cp_info,
 * 7 user_title_id, 8 user_title, 9 user_title_owned (1, headdress_cache, is HeaddressCacheDao's own).
 * Rows replace those with the same primary key.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {
    /**
     * Picks the table for both createQuery and bind; it is final, so the query text and the
     * binding order always refer to the same table.
     */
    public final int kind;

    /**
     * The database is passed to Room's adapter, which prepares the insert against it; one instance
     * covers one table, so writing several tables takes one instance per kind.
     */
    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    /**
     * Returns only the text; Room compiles it and reuses the compiled statement across inserts, so
     * the result depends on kind alone.
     */
    @Override
    protected String createQuery() {
        // A query's placeholder count must equal its column count and the number of bind calls for
        // the same kind; for example, local_music names 28 columns and case 3 of bind fills
        // indexes 1 through 28.
        switch (kind) {
            case 0:
                // svgaName and svgaUrl may become NULL through the helper; uid goes straight to
                // bindLong.
                return "INSERT OR REPLACE INTO `gift_cache` (`svgaName`,`svgaUrl`,`uid`) VALUES (?,?,?)";
            case 2:
                // A cache row of key, payload text and update time, bound by case 2.
                return "INSERT OR REPLACE INTO `home_index_cache` (`cache_key`,`payload`,`updated_at`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `local_music` (`localId`,`songId`,`songName`,`albumId`,`albumIndex`,`albumName`,`artistIdsJson`,`artistIndex`,`artistNamesJson`,`remoteUri`,`localUri`,`quality`,`year`,`duration`,`isDeleted`,`isInPlayerList`,`fileSize`,`lyricUrl`,`songAlbumCover`,`id`,`musicAuthor`,`musicAvatar`,`musicName`,`musicSize`,`musicUrl`,`downloadState`,`downloadProgress`,`isPlaying`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 4:
                // The placeholder list must stay at 137 entries, in step with the column list and
                // with bind's case 4; adding a user column means changing all three together.
                return "INSERT OR REPLACE INTO `user_info` (`uid`,`erbanNo`,`colorName`,`nick`,`avatar`,`hasGifRight`,`gender`,`birth`,`birthStr`,`signture`,`userVoice`,`voiceDura`,`followNum`,`fansNum`,`fortune`,`defUser`,`region`,`userDesc`,`experLevel`,`charmLevel`,`isProxy`,`isProxy2`,`phone`,`carUrl`,`carName`,`headwearUrl`,`visitorData`,`followData`,`createTime`,`tol`,`inRoomId`,`findNewUsers`,`countryCodeUptStatus`,`hasWx`,`hasQq`,`hasUpSeat`,`goldNum`,`mcoinNum`,`loginType`,`avatarStatus`,`power`,`icon`,`countryCode`,`rankTag`,`ranking`,`rankNum`,`memberLevel`,`onlineStatus`,`medalType`,`erbanNoLevel`,`icPic`,`icFontColor`,`vggUrl`,`carId`,`headwearId`,`footprintNum`,`unionIdentity`,`cpVggUrl`,`cpHeadwearUrl`,`cpLevel`,`medalImgStr`,`showMedalImgStr`,`roomOpenStatus`,`talkStatus`,`followPower`,`roomPreventKick`,`preventNoTailing`,`preventRankGoProfileTag`,`ignoreLockMic`,`cloakingPower`,`signGiftPic`,`signGiftName`,`signGiftNum`,`recommendUid`,`needShowEnter`,`applyNum`,`isFirstCharge`,`roomGuide`,`giftGuide`,`weekExperFlow`,`weekCharmFlow`,`totalMedals`,`unionTag`,`unionLevel`,`unionRole`,`tagType`,`tagTxt`,`tagIconUrl`,`is_mute`,`prevent_spy_tag`,`bdType`,`blackState`,`liveness`,`shareCode`,`inviteCode`,`canUpdateCountry`,`couple_cpExperience`,`couple_id`,`couple_remark`,`couple_leftAvatar`,`couple_leftErbanNo`,`couple_leftName`,`couple_leftUid`,`couple_rightAvatar`,`couple_rightErbanNo`,`couple_rightName`,`couple_rightUid`,`couple_level`,`couple_dateDiff`,`couple_diffExperience`,`couple_countDownDesc`,`couple_coupleLiftTime`,`couple_rightVggUrl`,`couple_leftVggUrl`,`couple_leftHeadwearId`,`couple_rightHeadwearId`,`couple_rightHeadwearUrl`,`couple_leftHeadwearUrl`,`couple_rightHeadwearName`,`couple_leftHeadwearName`,`couple_leftMemberLevel`,`couple_rightMemberLevel`,`couple_leftHasGifRight`,`couple_rightHasGifRight`,`union_id`,`union_unionErbanNo`,`union_unionName`,`union_unionNum`,`union_unionStatus`,`union_unionImage`,`union_createTime`,`union_createOperator`,`union_updateTime`,`union_updateOperator`,`union_createName`,`union_updateName`,`union_countryCode`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `user_photo` (`pid`,`photoUrl`,`ownerUid`,`cacheOrder`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `room_user_cp_info` (`ownerUid`,`cacheOrder`,`id`,`leftUid`,`leftNick`,`leftAvatar`,`leftHasGifRight`,`leftGender`,`leftMemberLevel`,`leftErbanNo`,`leftColorName`,`rightUid`,`rightNick`,`rightAvatar`,`rightHasGifRight`,`rightGender`,`rightMemberLevel`,`rightErbanNo`,`rightColorName`,`cpExperience`,`createTimeMs`,`dateDiff`,`level`,`hasNextLevel`,`nextLevel`,`nextLevelExperience`,`diffExperience`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `user_title_id` (`ownerUid`,`cacheOrder`,`titleId`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `user_title` (`cacheOrder`,`cacheUid`,`defaultImageUrl`,`expireTime`,`gifUrl`,`identityType`,`owned`,`seq`,`svgaUrl`,`thumbnailUrl`,`titleDesc`,`titleDescAr`,`titleDescEn`,`titleId`,`titleName`,`titleNameAr`,`titleNameEn`,`titleStatus`,`titleType`,`wearSeq`,`wearing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                // The same 21 columns as user_title, but cacheUid comes before cacheOrder here;
                // case 9 of bind follows this order, not case 8's.
                return "INSERT OR REPLACE INTO `user_title_owned` (`cacheUid`,`cacheOrder`,`defaultImageUrl`,`expireTime`,`gifUrl`,`identityType`,`owned`,`seq`,`svgaUrl`,`thumbnailUrl`,`titleDesc`,`titleDescAr`,`titleDescEn`,`titleId`,`titleName`,`titleNameAr`,`titleNameEn`,`titleStatus`,`titleType`,`wearSeq`,`wearing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                // Kind 1 and any other unlisted value land here, so an adapter built with such a
                // kind cannot produce a statement; bind's default branch throws the same message.
                throw new IllegalStateException("no insert statement of kind " + kind);
        }
    }

    /**
     * Placeholder indexes start at 1, as in SQLite. Each case casts item to its kind's entity type
     * as its first step, so an item of another type throws ClassCastException before anything is
     * bound.
     */
    @Override
    protected void bind(SupportSQLiteStatement s, Object item) {
        // Each case binds in the column order of its matching query; a shifted index would put
        // values into neighbouring columns rather than fail, since SQLite accepts most value types
        // in most columns.
        switch (kind) {
            case 0: {
                GiftDbInfo entity = (GiftDbInfo) item;
                bindString(s, 1, entity.getSvgaName());
                bindString(s, 2, entity.getSvgaUrl());
                // No NULL path for uid: it is passed to bindLong as it comes from the getter.
                s.bindLong(3, entity.getUid());
                break;
            }
            case 2: {
                HomeIndexCacheEntity entity = (HomeIndexCacheEntity) item;
                // Key and payload go to the statement's bindString without the null-aware helper,
                // so this kind expects both strings to be set.
                s.bindString(1, entity.cacheKey);
                s.bindString(2, entity.payload);
                // updatedAt is stored as the number the entity holds; no conversion happens here.
                s.bindLong(3, entity.updatedAt);
                break;
            }
            case 3: {
                LocalMusicInfoSeed entity = (LocalMusicInfoSeed) item;
                // localId fills the first column; the separate id column at index 20 is also bound
                // as a plain number.
                s.bindLong(1, entity.getLocalId());
                bindString(s, 2, entity.getSongId());
                bindString(s, 3, entity.getSongName());
                bindString(s, 4, entity.getAlbumId());
                bindString(s, 5, entity.getAlbumIndex());
                bindString(s, 6, entity.getAlbumName());
                bindString(s, 7, entity.getArtistIdsJson());
                bindString(s, 8, entity.getArtistIndex());
                bindString(s, 9, entity.getArtistNamesJson());
                bindString(s, 10, entity.getRemoteUri());
                bindString(s, 11, entity.getLocalUri());
                bindString(s, 12, entity.getQuality());
                bindString(s, 13, entity.getYear());
                s.bindLong(14, entity.getDuration());
                // isDeleted, isInPlayerList and isPlaying become 1 for true and 0 for false, so
                // queries on these columns see only those two values.
                s.bindLong(15, entity.isDeleted() ? 1L : 0L);
                s.bindLong(16, entity.isInPlayerList() ? 1L : 0L);
                s.bindLong(17, entity.getFileSize());
                bindString(s, 18, entity.getLyricUrl());
                bindString(s, 19, entity.getSongAlbumCover());
                s.bindLong(20, entity.getId());
                bindString(s, 21, entity.getMusicAuthor());
                bindString(s, 22, entity.getMusicAvatar());
                bindString(s, 23, entity.getMusicName());
                bindString(s, 24, entity.getMusicSize());
                bindString(s, 25, entity.getMusicUrl());
                s.bindLong(26, entity.getDownloadState());
                s.bindLong(27, entity.getDownloadProgress());
                s.bindLong(28, entity.isPlaying() ? 1L : 0L);
                break;
            }
            // user_info has 137 columns: 96 from the user itself, then 28 couple_ columns from
            // getCoupleDto (indexes 97 to 124) and 13 union_ columns from getUnionInfoDto (125 to
            // 137).
            case 4: {
                UserInfoSeed entity = (UserInfoSeed) item;
                // Both nested objects are read once up front; when either is null, every column it
                // owns is bound as NULL, so a user without a couple or a union still yields one
                // full row.
                CPInfoBeanReqRspSeed couple = entity.getCoupleDto();
                UnionInfoDtoBeanRspSeed union = entity.getUnionInfoDto();
                // The leading values are plain numbers and a flag: colorName is stored as 1 or 0.
                s.bindLong(1, entity.getUid());
                s.bindLong(2, entity.getErbanNo());
                s.bindLong(3, entity.isColorName() ? 1L : 0L);
                bindString(s, 4, entity.getNick());
                bindString(s, 5, entity.getAvatar());
                // hasGifRight keeps three states: NULL when the getter returns null, otherwise 1
                // for true and 0 for false; the conditional yields a Long so the helper can write
                // NULL.
                bindLong(s, 6, entity.getHasGifRight() == null ? null : (entity.getHasGifRight() ? 1L : 0L));
                s.bindLong(7, entity.getGender());
                s.bindLong(8, entity.getBirth());
                bindString(s, 9, entity.getBirthStr());
                bindString(s, 10, entity.getSignture());
                bindString(s, 11, entity.getUserVoice());
                s.bindLong(12, entity.getVoiceDura());
                s.bindLong(13, entity.getFollowNum());
                s.bindLong(14, entity.getFansNum());
                s.bindLong(15, entity.getFortune());
                s.bindLong(16, entity.getDefUser());
                bindString(s, 17, entity.getRegion());
                bindString(s, 18, entity.getUserDesc());
                s.bindLong(19, entity.getExperLevel());
                s.bindLong(20, entity.getCharmLevel());
                s.bindLong(21, entity.getIsProxy());
                s.bindLong(22, entity.getIsProxy2());
                bindString(s, 23, entity.getPhone());
                bindString(s, 24, entity.getCarUrl());
                bindString(s, 25, entity.getCarName());
                bindString(s, 26, entity.getHeadwearUrl());
                bindString(s, 27, entity.getVisitorData());
                bindString(s, 28, entity.getFollowData());
                s.bindLong(29, entity.getCreateTime());
                s.bindLong(30, entity.getTol());
                s.bindLong(31, entity.getInRoomId());
                s.bindLong(32, entity.getFindNewUsers());
                s.bindLong(33, entity.getCountryCodeUptStatus());
                s.bindLong(34, entity.isHasWx() ? 1L : 0L);
                s.bindLong(35, entity.isHasQq() ? 1L : 0L);
                s.bindLong(36, entity.isHasUpSeat() ? 1L : 0L);
                // goldNum is the one value of this row bound as a floating-point number, so its
                // column keeps fractions.
                s.bindDouble(37, entity.getGoldNum());
                s.bindLong(38, entity.getMcoinNum());
                s.bindLong(39, entity.getLoginType());
                s.bindLong(40, entity.isAvatarStatus() ? 1L : 0L);
                s.bindLong(41, entity.getPower());
                bindString(s, 42, entity.getIcon());
                bindString(s, 43, entity.getCountryCode());
                bindString(s, 44, entity.getRankTag());
                s.bindLong(45, entity.getRanking());
                s.bindLong(46, entity.getRankNum());
                s.bindLong(47, entity.getMemberLevel());
                s.bindLong(48, entity.getOnlineStatus());
                s.bindLong(49, entity.getMedalType());
                s.bindLong(50, entity.getErbanNoLevel());
                bindString(s, 51, entity.getIcPic());
                bindString(s, 52, entity.getIcFontColor());
                bindString(s, 53, entity.getVggUrl());
                s.bindLong(54, entity.getCarId());
                s.bindLong(55, entity.getHeadwearId());
                s.bindLong(56, entity.getFootprintNum());
                s.bindLong(57, entity.getUnionIdentity());
                bindString(s, 58, entity.getCpVggUrl());
                bindString(s, 59, entity.getCpHeadwearUrl());
                s.bindLong(60, entity.getCpLevel());
                bindString(s, 61, entity.getMedalImgStr());
                bindString(s, 62, entity.getShowMedalImgStr());
                s.bindLong(63, entity.getRoomOpenStatus());
                s.bindLong(64, entity.getTalkStatus());
                s.bindLong(65, entity.getFollowPower());
                s.bindLong(66, entity.getRoomPreventKick());
                s.bindLong(67, entity.getPreventNoTailing());
                s.bindLong(68, entity.getPreventRankGoProfileTag());
                s.bindLong(69, entity.getIgnoreLockMic());
                s.bindLong(70, entity.getCloakingPower());
                bindString(s, 71, entity.getSignGiftPic());
                bindString(s, 72, entity.getSignGiftName());
                s.bindLong(73, entity.getSignGiftNum());
                s.bindLong(74, entity.getRecommendUid());
                s.bindLong(75, entity.isNeedShowEnter() ? 1L : 0L);
                s.bindLong(76, entity.getApplyNum());
                s.bindLong(77, entity.getIsFirstCharge());
                s.bindLong(78, entity.getRoomGuide());
                s.bindLong(79, entity.getGiftGuide());
                s.bindLong(80, entity.getWeekExperFlow());
                s.bindLong(81, entity.getWeekCharmFlow());
                s.bindLong(82, entity.getTotalMedals());
                bindString(s, 83, entity.getUnionTag());
                bindString(s, 84, entity.getUnionLevel());
                s.bindLong(85, entity.getUnionRole());
                s.bindLong(86, entity.getTagType());
                bindString(s, 87, entity.getTagTxt());
                bindString(s, 88, entity.getTagIconUrl());
                // is_mute, like the other primitive flags in this row, is stored as 1 or 0 with no
                // NULL state.
                s.bindLong(89, entity.isIs_mute() ? 1L : 0L);
                s.bindLong(90, entity.getPrevent_spy_tag());
                s.bindLong(91, entity.getBdType());
                s.bindLong(92, entity.getBlackState());
                s.bindLong(93, entity.getLiveness());
                bindString(s, 94, entity.getShareCode());
                bindString(s, 95, entity.getInviteCode());
                s.bindLong(96, entity.isCanUpdateCountry());
                // The cast turns the couple getter's number into a boxed Long, so the
                // conditional's type matches the helper's parameter and the null branch stays
                // null. Example: with no couple, index 97 gets NULL; with a cpExperience of 350 it
                // gets 350.
                bindLong(s, 97, couple == null ? null : (Long) (long) couple.getCpExperience());
                bindLong(s, 98, couple == null ? null : (Long) (long) couple.getId());
                bindString(s, 99, couple == null ? null : couple.getRemark());
                bindString(s, 100, couple == null ? null : couple.getLeftAvatar());
                bindLong(s, 101, couple == null ? null : (Long) (long) couple.getLeftErbanNo());
                bindString(s, 102, couple == null ? null : couple.getLeftName());
                bindLong(s, 103, couple == null ? null : (Long) (long) couple.getLeftUid());
                bindString(s, 104, couple == null ? null : couple.getRightAvatar());
                bindLong(s, 105, couple == null ? null : (Long) (long) couple.getRightErbanNo());
                bindString(s, 106, couple == null ? null : couple.getRightName());
                bindLong(s, 107, couple == null ? null : (Long) (long) couple.getRightUid());
                bindLong(s, 108, couple == null ? null : (Long) (long) couple.getLevel());
                bindLong(s, 109, couple == null ? null : (Long) (long) couple.getDateDiff());
                bindLong(s, 110, couple == null ? null : (Long) (long) couple.getDiffExperience());
                bindString(s, 111, couple == null ? null : couple.getCountDownDesc());
                bindString(s, 112, couple == null ? null : couple.getCoupleLiftTime());
                bindString(s, 113, couple == null ? null : couple.getRightVggUrl());
                bindString(s, 114, couple == null ? null : couple.getLeftVggUrl());
                bindLong(s, 115, couple == null ? null : (Long) (long) couple.getLeftHeadwearId());
                bindLong(s, 116, couple == null ? null : (Long) (long) couple.getRightHeadwearId());
                bindString(s, 117, couple == null ? null : couple.getRightHeadwearUrl());
                bindString(s, 118, couple == null ? null : couple.getLeftHeadwearUrl());
                bindString(s, 119, couple == null ? null : couple.getRightHeadwearName());
                bindString(s, 120, couple == null ? null : couple.getLeftHeadwearName());
                bindLong(s, 121, couple == null ? null : (Long) (long) couple.getLeftMemberLevel());
                bindLong(s, 122, couple == null ? null : (Long) (long) couple.getRightMemberLevel());
                // The couple is tested first, so a missing couple never has its getters called; a
                // present couple with a null flag also gives NULL, and otherwise the flag becomes
                // 1 or 0.
                bindLong(s, 123, couple == null || couple.getLeftHasGifRight() == null ? null : (couple.getLeftHasGifRight() ? 1L : 0L));
                bindLong(s, 124, couple == null || couple.getRightHasGifRight() == null ? null : (couple.getRightHasGifRight() ? 1L : 0L));
                // Union columns follow the same rule as the couple columns: with no union, all 13
                // are bound as NULL.
                bindLong(s, 125, union == null ? null : (Long) (long) union.getId());
                bindLong(s, 126, union == null ? null : (Long) (long) union.getUnionErbanNo());
                bindString(s, 127, union == null ? null : union.getUnionName());
                bindLong(s, 128, union == null ? null : (Long) (long) union.getUnionNum());
                bindLong(s, 129, union == null ? null : (Long) (long) union.getUnionStatus());
                bindString(s, 130, union == null ? null : union.getUnionImage());
                bindLong(s, 131, union == null ? null : (Long) (long) union.getCreateTime());
                bindLong(s, 132, union == null ? null : (Long) (long) union.getCreateOperator());
                bindLong(s, 133, union == null ? null : (Long) (long) union.getUpdateTime());
                bindLong(s, 134, union == null ? null : (Long) (long) union.getUpdateOperator());
                bindString(s, 135, union == null ? null : union.getCreateName());
                bindString(s, 136, union == null ? null : union.getUpdateName());
                bindString(s, 137, union == null ? null : union.getCountryCode());
                break;
            }
            case 5: {
                UserPhotoSeed entity = (UserPhotoSeed) item;
                // pid leads the column list; ownerUid and cacheOrder are bound as plain numbers
                // with no NULL path.
                s.bindLong(1, entity.getPid());
                bindString(s, 2, entity.getPhotoUrl());
                s.bindLong(3, entity.getOwnerUid());
                s.bindLong(4, entity.getCacheOrder());
                break;
            }
            // Apart from ownerUid and cacheOrder, every value of this entity (strings, boxed
            // numbers and flags) passes through a helper and becomes NULL when absent.
            case 6: {
                RoomUserCpInfo entity = (RoomUserCpInfo) item;
                // ownerUid and cacheOrder come first here, in the order the room_user_cp_info
                // query lists them.
                s.bindLong(1, entity.getOwnerUid());
                s.bindLong(2, entity.getCacheOrder());
                bindString(s, 3, entity.getId());
                bindString(s, 4, entity.getLeftUid());
                bindString(s, 5, entity.getLeftNick());
                bindString(s, 6, entity.getLeftAvatar());
                bindLong(s, 7, entity.getLeftHasGifRight() == null ? null : (entity.getLeftHasGifRight() ? 1L : 0L));
                // longValue widens the boxed number to a Long for the helper; for example, a left
                // gender of 2 is stored as 2, and a null gender as NULL.
                bindLong(s, 8, entity.getLeftGender() == null ? null : entity.getLeftGender().longValue());
                bindLong(s, 9, entity.getLeftMemberLevel() == null ? null : entity.getLeftMemberLevel().longValue());
                bindLong(s, 10, entity.getLeftErbanNo() == null ? null : entity.getLeftErbanNo().longValue());
                bindLong(s, 11, entity.getLeftColorName() == null ? null : (entity.getLeftColorName() ? 1L : 0L));
                bindString(s, 12, entity.getRightUid());
                bindString(s, 13, entity.getRightNick());
                bindString(s, 14, entity.getRightAvatar());
                bindLong(s, 15, entity.getRightHasGifRight() == null ? null : (entity.getRightHasGifRight() ? 1L : 0L));
                bindLong(s, 16, entity.getRightGender() == null ? null : entity.getRightGender().longValue());
                bindLong(s, 17, entity.getRightMemberLevel() == null ? null : entity.getRightMemberLevel().longValue());
                bindLong(s, 18, entity.getRightErbanNo() == null ? null : entity.getRightErbanNo().longValue());
                bindLong(s, 19, entity.getRightColorName() == null ? null : (entity.getRightColorName() ? 1L : 0L));
                bindLong(s, 20, entity.getCpExperience() == null ? null : entity.getCpExperience().longValue());
                bindLong(s, 21, entity.getCreateTimeMs() == null ? null : entity.getCreateTimeMs().longValue());
                bindLong(s, 22, entity.getDateDiff() == null ? null : entity.getDateDiff().longValue());
                bindLong(s, 23, entity.getLevel() == null ? null : entity.getLevel().longValue());
                bindLong(s, 24, entity.getHasNextLevel() == null ? null : (entity.getHasNextLevel() ? 1L : 0L));
                bindLong(s, 25, entity.getNextLevel() == null ? null : entity.getNextLevel().longValue());
                bindLong(s, 26, entity.getNextLevelExperience() == null ? null : entity.getNextLevelExperience().longValue());
                bindLong(s, 27, entity.getDiffExperience() == null ? null : entity.getDiffExperience().longValue());
                break;
            }
            // Three columns: owner and order as plain numbers, and titleId as text that may be
            // NULL.
            case 7: {
                TypedIdRecord entity = (TypedIdRecord) item;
                s.bindLong(1, entity.getOwnerUid());
                s.bindLong(2, entity.getCacheOrder());
                bindString(s, 3, entity.getTitleId());
                break;
            }
            // Binds 21 columns, with cacheOrder before cacheUid as the user_title query lists
            // them.
            case 8: {
                UserTitleBean entity = (UserTitleBean) item;
                // The flags owned and wearing are stored further down as 1 or 0; the numeric
                // fields here are bound directly.
                s.bindLong(1, entity.getCacheOrder());
                s.bindLong(2, entity.getCacheUid());
                bindString(s, 3, entity.getDefaultImageUrl());
                s.bindLong(4, entity.getExpireTime());
                bindString(s, 5, entity.getGifUrl());
                s.bindLong(6, entity.getIdentityType());
                s.bindLong(7, entity.getOwned() ? 1L : 0L);
                s.bindLong(8, entity.getSeq());
                bindString(s, 9, entity.getSvgaUrl());
                bindString(s, 10, entity.getThumbnailUrl());
                bindString(s, 11, entity.getTitleDesc());
                bindString(s, 12, entity.getTitleDescAr());
                bindString(s, 13, entity.getTitleDescEn());
                s.bindLong(14, entity.getTitleId());
                bindString(s, 15, entity.getTitleName());
                bindString(s, 16, entity.getTitleNameAr());
                bindString(s, 17, entity.getTitleNameEn());
                s.bindLong(18, entity.getTitleStatus());
                s.bindLong(19, entity.getTitleType());
                s.bindLong(20, entity.getWearSeq());
                s.bindLong(21, entity.getWearing() ? 1L : 0L);
                break;
            }
            // The same 21 values as case 8, but the user_title_owned query lists cacheUid before
            // cacheOrder, so the first two indexes are swapped relative to case 8. Values are read
            // from public fields instead of getters.
            case 9: {
                OwnedTitleCache entity = (OwnedTitleCache) item;
                // cacheUid at index 1 and cacheOrder at index 2 match this query's order; swapping
                // them would store each value in the other's column.
                s.bindLong(1, entity.cacheUid);
                s.bindLong(2, entity.cacheOrder);
                bindString(s, 3, entity.defaultImageUrl);
                s.bindLong(4, entity.expireTime);
                bindString(s, 5, entity.gifUrl);
                s.bindLong(6, entity.identityType);
                s.bindLong(7, entity.owned ? 1L : 0L);
                s.bindLong(8, entity.seq);
                bindString(s, 9, entity.svgaUrl);
                bindString(s, 10, entity.thumbnailUrl);
                bindString(s, 11, entity.titleDesc);
                bindString(s, 12, entity.titleDescAr);
                bindString(s, 13, entity.titleDescEn);
                s.bindLong(14, entity.titleId);
                bindString(s, 15, entity.titleName);
                bindString(s, 16, entity.titleNameAr);
                bindString(s, 17, entity.titleNameEn);
                s.bindLong(18, entity.titleStatus);
                s.bindLong(19, entity.titleType);
                s.bindLong(20, entity.wearSeq);
                s.bindLong(21, entity.wearing ? 1L : 0L);
                break;
            }
            // Matches createQuery's default branch, so kind 1 and any other unlisted kind fail
            // here with the same message.
            default:
                throw new IllegalStateException("no insert statement of kind " + kind);
        }
    }

    /**
     * Writes SQL NULL for a null string and the string otherwise, so nullable text columns need no
     * check at each call.
     */
    private static void bindString(SupportSQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }

    /**
     * Null becomes SQL NULL and any other value is unboxed; callers build the Long with a
     * conditional so an absent value is kept apart from zero.
     */
    private static void bindLong(SupportSQLiteStatement s, int index, Long value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindLong(index, value);
        }
    }

    /**
     * Applies the same null-to-NULL rule to boxed doubles.
     */
    private static void bindDouble(SupportSQLiteStatement s, int index, Double value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindDouble(index, value);
        }
    }
}
