package unnamed;

import android.view.View;

/**
 * Shared view holder whose fields are typed Object, like ApplyMicInviteBinding: each constructor fills
 * the views of one layout (the complete-info dialog, activity_complete_info_dialog_lychee, or the CP
 * card, UserCpCardView's layout) and leaves the others null. Callers cast a field to the view type
 * they need. The agency-form fields are read by the create-agency screen's callbacks.
 */
public final class AgencyViewBinding {
    public Object root;
    // Complete-info dialog.
    public Object etInviteCode;
    public Object etNickname;
    public Object imgAvatar;
    public Object imgFemaleXz;
    public Object imgMaleXz;
    public Object ivAddCountryIcon;
    public Object rlBirthday;
    public Object rlTitle;
    public Object sdConfirm;
    public Object sdCountry;
    public Object sdFemale;
    public Object sdMale;
    public Object tvBirthday;
    public Object tvCountryNameHope;
    public Object tvFemale;
    public Object tvMale;
    public Object tvNicknameCount;
    // CP card.
    public Object clProgressInfo;
    public Object cpProgressView;
    public Object cpCardBg;
    public Object leftAvatar;
    public Object leftCpAvatarBorder;
    public Object rightAvatar;
    public Object rightCpAvatarBorder;
    public Object topCenter;
    public Object svgaBottomLeft;
    public Object svgaBottomRight;
    public Object svgaHeart;
    public Object svgaTopLeft;
    public Object svgaTopRight;
    public Object tvCurrentLevel;
    public Object tvCurrentProgressValue;
    public Object leftNickname;
    public Object tvMaxLevel;
    public Object tvNextLevel;
    public Object rightNickname;
    public Object tvTargetProgressValue;
    public Object tvTotalDays;
    // Create-agency form.
    public Object areaCodeView;
    public Object areaFlagView;
    public Object avatarView;
    public Object contentInput;
    public Object countView;
    public Object countryFlagView;
    public Object countryHintLayout;
    public Object countryLayout;
    public Object countryNameView;
    public Object createButton;
    public Object nameClear;
    public Object nameInput;
    public Object picView;
    public Object regionView;
    public Object remarkClear;
    public Object submitButton;
    public Object uidClear;
    public Object viewModel;

    /** The complete-info dialog, views in the order the activity looks them up. */
    public AgencyViewBinding(View root, View etInviteCode, View etNickname, View imgAvatar, View imgFemaleXz,
            View imgMaleXz, View ivAddCountryIcon, View rlBirthday, View rlTitle, View sdConfirm, View sdCountry,
            View sdFemale, View sdMale, View tvBirthday, View tvCountryNameHope, View tvFemale, View tvMale,
            View tvNicknameCount) {
        this.root = root;
        this.etInviteCode = etInviteCode;
        this.etNickname = etNickname;
        this.imgAvatar = imgAvatar;
        this.imgFemaleXz = imgFemaleXz;
        this.imgMaleXz = imgMaleXz;
        this.ivAddCountryIcon = ivAddCountryIcon;
        this.rlBirthday = rlBirthday;
        this.rlTitle = rlTitle;
        this.sdConfirm = sdConfirm;
        this.sdCountry = sdCountry;
        this.sdFemale = sdFemale;
        this.sdMale = sdMale;
        this.tvBirthday = tvBirthday;
        this.tvCountryNameHope = tvCountryNameHope;
        this.tvFemale = tvFemale;
        this.tvMale = tvMale;
        this.tvNicknameCount = tvNicknameCount;
        this.countView = tvNicknameCount;
    }

    /** The CP card, views in the order UserCpCardView looks them up. */
    public AgencyViewBinding(View root, View clProgressInfo, View cpProgressView, View cpCardBg, View leftAvatar,
            View leftCpAvatarBorder, View rightAvatar, View rightCpAvatarBorder, View topCenter, View svgaBottomLeft,
            View svgaBottomRight, View svgaHeart, View svgaTopLeft, View svgaTopRight, View tvCurrentLevel,
            View tvCurrentProgressValue, View leftNickname, View tvMaxLevel, View tvNextLevel, View rightNickname,
            View tvTargetProgressValue, View tvTotalDays) {
        this.root = root;
        this.clProgressInfo = clProgressInfo;
        this.cpProgressView = cpProgressView;
        this.cpCardBg = cpCardBg;
        this.leftAvatar = leftAvatar;
        this.leftCpAvatarBorder = leftCpAvatarBorder;
        this.rightAvatar = rightAvatar;
        this.rightCpAvatarBorder = rightCpAvatarBorder;
        this.topCenter = topCenter;
        this.svgaBottomLeft = svgaBottomLeft;
        this.svgaBottomRight = svgaBottomRight;
        this.svgaHeart = svgaHeart;
        this.svgaTopLeft = svgaTopLeft;
        this.svgaTopRight = svgaTopRight;
        this.tvCurrentLevel = tvCurrentLevel;
        this.tvCurrentProgressValue = tvCurrentProgressValue;
        this.leftNickname = leftNickname;
        this.tvMaxLevel = tvMaxLevel;
        this.tvNextLevel = tvNextLevel;
        this.rightNickname = rightNickname;
        this.tvTargetProgressValue = tvTargetProgressValue;
        this.tvTotalDays = tvTotalDays;
    }

    // Create-agency form: the invited user's pretty id input.
    public Object uidInput;

    /** The create-agency form; CreateAgencyActivity fills the form fields it looks up. */
    public AgencyViewBinding(View root) {
        this.root = root;
    }
}
