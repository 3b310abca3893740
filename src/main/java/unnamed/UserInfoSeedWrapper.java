package unnamed;

import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;

/**
 * The avatar of a row of the profile list as AvatarImageView binds it: the row's picture, the uid
 * that owns it and whether that user may show a GIF (null when the server did not say). Kind 3 is
 * a supporter row.
 */
public final class UserInfoSeedWrapper implements GifSource {
    public final UserInfoListBeanSeed item;
    public final int kind;

    public UserInfoSeedWrapper(UserInfoListBeanSeed item, int kind) {
        this.item = item;
        this.kind = kind;
    }

    @Override
    public Boolean canUseGif() {
        return item.getHasGifRight();
    }

    @Override
    public String getGifUrl() {
        return item.getPicUrl();
    }

    @Override
    public String getGifOwnerId() {
        return String.valueOf(item.getUid());
    }
}
