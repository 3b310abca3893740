/*
 * Serves a guild user-info card dialog in two roles: it receives a parsed SVGA animation and shows
 * it looping in the card header, and it receives the property response and fills the couple
 * banner. The tag is compared with the dialog's current animation URL or its user id, so results
 * that arrive after the dialog has moved on are dropped. Each path writes shared dialog state (the
 * animation entity, the disposable, the allowed keys, the member count and the current index) and
 * then refreshes the arrows.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAVideoEntity;
import com.opensource.svgaplayer.SVGAParser;
import android.view.View;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.data.bean.CPInfoBeanReqRspSeed;
import com.dorranix.live.data.bean.me.PropertyAllBeanRepSeed;
import com.dorranix.live.library.ui.me.guild.dialog.GuildUserInfoCardDialog;
import com.opensource.svgaplayer.SVGAImageView;
import com.zhpan.bannerview.BannerViewPager;

import java.util.ArrayList;
import java.util.List;

public final class GuildDialogCallback implements SingleListener, SVGAParser.ParseCompletion {
    public final GuildUserInfoCardDialog dialog;
    public final String tag;

    public GuildDialogCallback(GuildUserInfoCardDialog guildUserInfoCardDialog, String str) {
        this.dialog = guildUserInfoCardDialog;
        this.tag = str;
    }

    @Override
    public void onComplete(SVGAVideoEntity movieAsset) {
        UserInfoCardBinding2 b = this.dialog.viewBinding;
        // A result is shown only if the view binding still exists and the dialog still wants this
        // URL; otherwise the entity is released at once so its sound is not leaked.
        if (b != null && ObjectsUtil.areEqual(this.dialog.cpAnimUrl, this.tag)) {
            SVGAVideoEntity previous = this.dialog.cpAnimDisposable;
            if (previous != null) {
                // The entity that was shown before is released before it is replaced, so only one
                // entity holds sound at a time.
                previous.releaseSound();
            }
            this.dialog.cpAnimDisposable = movieAsset;
            SVGAImageView svga = b.svgaVipBgTop;
            svga.setVisibility(View.VISIBLE);
            // A very large loop count keeps the header animation replaying for as long as the
            // dialog is open.
            svga.setLoops(999999);
            svga.setVideoItem(movieAsset);
            svga.startAnimation();
        } else {
            movieAsset.releaseSound();
        }
    }

    @Override
    public void onError() {
        // The animation is cleared only when the failed URL is still the current one, so a late
        // failure cannot wipe a newer animation.
        if (ObjectsUtil.areEqual(this.dialog.cpAnimUrl, this.tag)) {
            this.dialog.clearCpAnim();
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        disposable.getClass();
        // The request handle is kept on the dialog; it is cleared again on both error and success.
        this.dialog.disposable = disposable;
    }

    @Override
    public void onError(Throwable th) {
        th.getClass();
        this.dialog.disposable = null;
    }

    @Override
    public void onSuccess(Object obj) {
        UserCpInfo member;
        ServiceResultOrange baseHttpData = (ServiceResultOrange) obj;
        baseHttpData.getClass();
        this.dialog.disposable = null;
        // The tag is this request's user id, so the data is applied only if the dialog still shows
        // that user and is visible.
        if (ObjectsUtil.areEqual(this.tag, String.valueOf(this.dialog.uid)) && this.dialog.isVisible()) {
            PropertyAllBeanRepSeed propertyData = (PropertyAllBeanRepSeed) baseHttpData.getData();
            if (propertyData == null) {
                member = null;
            } else {
                CPInfoBeanReqRspSeed couple = propertyData.couple;
                if (couple == null) {
                    member = null;
                } else {
                    // Couple data is used only when the response reports success; otherwise member
                    // stays null and the banner ends up hidden.
                    CPInfoBeanReqRspSeed cpInfo = baseHttpData.isSuccessOrange() ? couple : null;
                    if (cpInfo == null) {
                        member = null;
                    } else {
                        String rightUidStr = null;
                        int cpLevel = cpInfo.getLevel();
                        long cpExperience = cpInfo.getCpExperience();
                        Boolean hasNextLevelValue = cpInfo.getHasNextLevel();
                        // Without an explicit flag, levels below 5 are assumed to have a next level
                        boolean hasNextLevel = hasNextLevelValue != null ? hasNextLevelValue.booleanValue() : cpLevel < 5;
                        Integer nextLevelValue = cpInfo.getNextLevel();
                        // The next level defaults to the current level plus one, and a
                        // non-positive server value is ignored; for example level 3 with nextLevel
                        // 0 gives 4.
                        int nextLevel = cpLevel + 1;
                        if (nextLevelValue != null) {
                            if (nextLevelValue.intValue() <= 0) {
                                nextLevelValue = null;
                            }
                            if (nextLevelValue != null) {
                                nextLevel = nextLevelValue.intValue();
                            }
                        }
                        Long nextLevelExperienceValue = cpInfo.getNextLevelExperience();
                        if (nextLevelExperienceValue != null && nextLevelExperienceValue.longValue() <= 0) {
                            nextLevelExperienceValue = null;
                        }
                        // Without a positive server value, the threshold is the current experience
                        // plus the difference when a next level exists, else the current
                        // experience alone; for example 800 plus 200 gives 1000.
                        long nextLevelExperience = nextLevelExperienceValue != null ? nextLevelExperienceValue.longValue() : hasNextLevel ? cpInfo.getDiffExperience() + cpExperience : cpExperience;
                        Long id = Long.valueOf(cpInfo.getId());
                        // Ids and uids that are zero or negative become null rather than a "0"
                        // string.
                        if (id.longValue() <= 0) {
                            id = null;
                        }
                        String cpId = id != null ? String.valueOf(id.longValue()) : null;
                        Integer leftUid = Integer.valueOf(cpInfo.getLeftUid());
                        Integer leftUid2 = leftUid.intValue() <= 0 ? null : leftUid;
                        String leftUidStr = leftUid2 != null ? String.valueOf(leftUid2.intValue()) : null;
                        String leftName = cpInfo.getLeftName();
                        String leftNameStr = leftName != null ? leftName : "";
                        String leftAvatar = cpInfo.getLeftAvatar();
                        Boolean leftGif = cpInfo.getLeftHasGifRight();
                        boolean leftHasGifRight = ObjectsUtil.areEqual(leftGif, Boolean.TRUE);
                        int leftMemberLevel = cpInfo.getLeftMemberLevel();
                        Integer rightUid = Integer.valueOf(cpInfo.getRightUid());
                        Integer rightUid2 = rightUid.intValue() <= 0 ? null : rightUid;
                        if (rightUid2 != null) {
                            rightUidStr = String.valueOf(rightUid2.intValue());
                        }
                        String rightName = cpInfo.getRightName();
                        String rightNameStr = rightName != null ? rightName : "";
                        String rightAvatar = cpInfo.getRightAvatar();
                        boolean rightHasGifRight = ObjectsUtil.areEqual(cpInfo.getRightHasGifRight(), Boolean.TRUE);
                        int rightMemberLevel = cpInfo.getRightMemberLevel();
                        int dateDiff = cpInfo.getDateDiff();
                        member = new UserCpInfo(cpId, leftUidStr, leftNameStr, leftAvatar, leftHasGifRight, leftMemberLevel, false, rightUidStr, rightNameStr, rightAvatar, rightHasGifRight, rightMemberLevel, false, dateDiff, cpLevel, nextLevel, hasNextLevel, cpExperience, nextLevelExperience);
                    }
                }
            }
            // The list holds either no element or exactly one.
            List cpInfos = kotlin.collections.CollectionsKt.listOfNotNull(member);
            UserInfoCardBinding2 b = this.dialog.viewBinding;
            if (b != null) {
                BannerViewPager banner = b.vpCp;
                ArrayList arrayList = new ArrayList();
                for (Object item : cpInfos) {
                    String itemCpId = ((UserCpInfo) item).cpId;
                    if (itemCpId != null) {
                        arrayList.add(itemCpId);
                    }
                }
                // allowedKeys holds only the non-null couple ids, so a couple without an id adds
                // no key.
                this.dialog.allowedKeys = kotlin.collections.CollectionsKt.toSet(arrayList);
                this.dialog.memberCount = cpInfos.size();
                this.dialog.currentIndex = 0;
                int size = this.dialog.memberCount;
                // With no couple the banner is hidden, and the arrows are still refreshed before
                // returning.
                if (size == 0) {
                    banner.setVisibility(View.GONE);
                    this.dialog.updateArrows();
                    return;
                }
                banner.setVisibility(View.VISIBLE);
                banner.create(cpInfos);
                // The banner returns to the first page to match currentIndex being reset to 0.
                banner.setCurrentItem(0, false);
                this.dialog.updateArrows();
            }
        }
    }
}
