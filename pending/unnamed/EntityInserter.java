package unnamed;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.dorranix.live.core.gift.GiftDbInfoBanana;
import com.dorranix.live.core.player.bean.LocalMusicInfoSeed;
import com.dorranix.live.core.user.bean.RoomUserCpInfo;
import com.dorranix.live.core.user.bean.UserPhotoSeed;
import com.dorranix.live.data.bean.title.UserTitleBean;

/**
 * The insert statements of AppDataBase's DAOs, in the form Room generates them; kind names the
 * table: 0 gift_cache, 2 home_index_cache, 3 local_music, 5 user_photo, 6 room_user_cp_info,
 * 7 user_title_id, 8 user_title, 9 user_title_owned (1, headdress_cache, is HeaddressCacheDao's own).
 * Rows replace those with the same primary key.
 */
public final class EntityInserter extends EntityInsertionAdapter<Object> {
    public final int kind;

    public EntityInserter(RoomDatabase database, int kind) {
        super(database);
        this.kind = kind;
    }

    @Override
    protected String createQuery() {
        switch (kind) {
            case 0:
                return "INSERT OR REPLACE INTO `gift_cache` (`svgaName`,`svgaUrl`,`uid`) VALUES (?,?,?)";
            case 2:
                return "INSERT OR REPLACE INTO `home_index_cache` (`cache_key`,`payload`,`updated_at`) VALUES (?,?,?)";
            case 3:
                return "INSERT OR REPLACE INTO `local_music` (`localId`,`songId`,`songName`,`albumId`,`albumIndex`,`albumName`,`artistIdsJson`,`artistIndex`,`artistNamesJson`,`remoteUri`,`localUri`,`quality`,`year`,`duration`,`isDeleted`,`isInPlayerList`,`fileSize`,`lyricUrl`,`songAlbumCover`,`id`,`musicAuthor`,`musicAvatar`,`musicName`,`musicSize`,`musicUrl`,`downloadState`,`downloadProgress`,`isPlaying`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 5:
                return "INSERT OR REPLACE INTO `user_photo` (`pid`,`photoUrl`,`ownerUid`,`cacheOrder`) VALUES (?,?,?,?)";
            case 6:
                return "INSERT OR REPLACE INTO `room_user_cp_info` (`ownerUid`,`cacheOrder`,`id`,`leftUid`,`leftNick`,`leftAvatar`,`leftHasGifRight`,`leftGender`,`leftMemberLevel`,`leftErbanNo`,`leftColorName`,`rightUid`,`rightNick`,`rightAvatar`,`rightHasGifRight`,`rightGender`,`rightMemberLevel`,`rightErbanNo`,`rightColorName`,`cpExperience`,`createTimeMs`,`dateDiff`,`level`,`hasNextLevel`,`nextLevel`,`nextLevelExperience`,`diffExperience`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 7:
                return "INSERT OR REPLACE INTO `user_title_id` (`ownerUid`,`cacheOrder`,`titleId`) VALUES (?,?,?)";
            case 8:
                return "INSERT OR REPLACE INTO `user_title` (`cacheOrder`,`cacheUid`,`defaultImageUrl`,`expireTime`,`gifUrl`,`identityType`,`owned`,`seq`,`svgaUrl`,`thumbnailUrl`,`titleDesc`,`titleDescAr`,`titleDescEn`,`titleId`,`titleName`,`titleNameAr`,`titleNameEn`,`titleStatus`,`titleType`,`wearSeq`,`wearing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            case 9:
                return "INSERT OR REPLACE INTO `user_title_owned` (`cacheUid`,`cacheOrder`,`defaultImageUrl`,`expireTime`,`gifUrl`,`identityType`,`owned`,`seq`,`svgaUrl`,`thumbnailUrl`,`titleDesc`,`titleDescAr`,`titleDescEn`,`titleId`,`titleName`,`titleNameAr`,`titleNameEn`,`titleStatus`,`titleType`,`wearSeq`,`wearing`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            default:
                throw new IllegalStateException("no insert statement of kind " + kind);
        }
    }

    @Override
    protected void bind(SupportSQLiteStatement s, Object item) {
        switch (kind) {
            case 0: {
                GiftDbInfoBanana entity = (GiftDbInfoBanana) item;
                bindString(s, 1, entity.getSvgaName());
                bindString(s, 2, entity.getSvgaUrl());
                s.bindLong(3, entity.getUid());
                break;
            }
            case 2: {
                HomeIndexCacheEntity entity = (HomeIndexCacheEntity) item;
                s.bindString(1, entity.cacheKey);
                s.bindString(2, entity.payload);
                s.bindLong(3, entity.updatedAt);
                break;
            }
            case 3: {
                LocalMusicInfoSeed entity = (LocalMusicInfoSeed) item;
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
            case 5: {
                UserPhotoSeed entity = (UserPhotoSeed) item;
                s.bindLong(1, entity.getPid());
                bindString(s, 2, entity.getPhotoUrl());
                s.bindLong(3, entity.getOwnerUid());
                s.bindLong(4, entity.getCacheOrder());
                break;
            }
            case 6: {
                RoomUserCpInfo entity = (RoomUserCpInfo) item;
                s.bindLong(1, entity.getOwnerUid());
                s.bindLong(2, entity.getCacheOrder());
                bindString(s, 3, entity.getId());
                bindString(s, 4, entity.getLeftUid());
                bindString(s, 5, entity.getLeftNick());
                bindString(s, 6, entity.getLeftAvatar());
                bindLong(s, 7, entity.getLeftHasGifRight() == null ? null : (entity.getLeftHasGifRight() ? 1L : 0L));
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
            case 7: {
                TypedIdRecord entity = (TypedIdRecord) item;
                s.bindLong(1, entity.getOwnerUid());
                s.bindLong(2, entity.getCacheOrder());
                bindString(s, 3, entity.getTitleId());
                break;
            }
            case 8: {
                UserTitleBean entity = (UserTitleBean) item;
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
            case 9: {
                OwnedTitleCache entity = (OwnedTitleCache) item;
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
            default:
                throw new IllegalStateException("no insert statement of kind " + kind);
        }
    }

    private static void bindString(SupportSQLiteStatement s, int index, String value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindString(index, value);
        }
    }

    private static void bindLong(SupportSQLiteStatement s, int index, Long value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindLong(index, value);
        }
    }

    private static void bindDouble(SupportSQLiteStatement s, int index, Double value) {
        if (value == null) {
            s.bindNull(index);
        } else {
            s.bindDouble(index, value);
        }
    }
}
