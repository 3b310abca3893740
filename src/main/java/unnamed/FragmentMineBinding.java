/*
 * Looks up the views of the Me tab once by id and groups them into two holders, Header and Menu,
 * which callers read field by field. Both holders are built from the same root view, so every
 * findViewById searches the whole fragment layout and not a sub-tree. An id that is absent from
 * the layout leaves its field null. menu and menuBinding refer to one Menu instance. The binding
 * takes no variables and executeBindings does nothing, so all text, images and visibility are set
 * from outside; release ends the binding through unbind.
 */
package unnamed;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

/**
 * Binding of layout/fragment_mine (the Me tab, MineFragment): the profile header, the menu rows, the
 * first-charge banner and the root. MineFragment casts each view to its class in the layout.
 */
public final class FragmentMineBinding extends ViewDataBinding {
    /**
     * Built in the constructor before menu, but the two holders do not depend on each other.
     */
    public final Header header;
    public final Menu menu;
    /** Second name of {@link #menu} (ChangeDispatcher kind 13 reads the withdrawal dot through it). */
    public final Menu menuBinding;
    public final View rlFirstCharge;
    public final View rootLayout;

    /** The profile header: avatar, name, badges, counters and the wallet/VIP entries. */
    public static final class Header {
        public final View lyAvatar;
        public final View ivAvatar;
        public final View ivEdit;
        public final View tvNickname;
        public final View ivCountry;
        public final View ivGender;
        public final View ivVipLevel;
        public final View levelView;
        public final View userIdView;
        public final View identityTagView;
        public final View lyFollowing;
        public final View tvFollowingNum;
        public final View lyLike;
        public final View tvFansNum;
        public final View tvFansIncrease;
        public final View lyVisitor;
        public final View tvVisitorNum;
        public final View tvVisitorIncrease;
        public final View lyWallet;
        public final View lyVip;

        /**
         * Package-private, so only the enclosing binding creates it. Each lookup starts at the
         * fragment root rather than a header container, so these ids must be unique in the whole
         * layout, because findViewById returns the first match.
         */
        Header(View root) {
            lyAvatar = root.findViewById(R.id.ly_mine_avatar);
            ivAvatar = root.findViewById(R.id.iv_mine_avatar);
            ivEdit = root.findViewById(R.id.iv_userinfo_edit);
            tvNickname = root.findViewById(R.id.tv_mine_nickname);
            ivCountry = root.findViewById(R.id.iv_mine_country);
            ivGender = root.findViewById(R.id.iv_mine_gender);
            ivVipLevel = root.findViewById(R.id.iv_mine_vip_level);
            levelView = root.findViewById(R.id.mine_level_view);
            userIdView = root.findViewById(R.id.mine_user_id);
            identityTagView = root.findViewById(R.id.mine_identity_tag);
            lyFollowing = root.findViewById(R.id.ly_mine_following);
            tvFollowingNum = root.findViewById(R.id.tv_mine_following_num);
            lyLike = root.findViewById(R.id.ly_mine_like);
            tvFansNum = root.findViewById(R.id.tv_mine_fans_num);
            tvFansIncrease = root.findViewById(R.id.tv_mine_fans_increase);
            lyVisitor = root.findViewById(R.id.ly_mine_visitor);
            tvVisitorNum = root.findViewById(R.id.tv_mine_visitor_num);
            tvVisitorIncrease = root.findViewById(R.id.tv_mine_visitor_increase);
            lyWallet = root.findViewById(R.id.ly_mine_wallet);
            lyVip = root.findViewById(R.id.ly_mine_vip);
        }
    }

    /** The menu rows of the Me tab. */
    public static final class Menu {
        public final View lyAgency;
        public final View tvApplyNum;
        public final View lyLevel;
        public final View lyStore;
        public final View ivStoreDot;
        public final View lyTasks;
        public final View lyTitle;
        public final View lyMedal;
        public final View lyInvitation;
        public final View lyBd;
        public final View tvBd;
        public final View lyPresent;
        public final View lySettings;
        public final View lyLanguage;
        public final View lyTest;
        /** The to-do dot on the withdrawal (present) row. */
        public final View dotView;

        /**
         * As with Header, each id is searched from the fragment root. dotView is read from
         * iv_mine_present_dot, an id whose name differs from the field's.
         */
        Menu(View root) {
            lyAgency = root.findViewById(R.id.ly_mine_menu_agency);
            tvApplyNum = root.findViewById(R.id.tv_mine_apply_num);
            lyLevel = root.findViewById(R.id.ly_mine_menu_level);
            lyStore = root.findViewById(R.id.ly_mine_menu_store);
            ivStoreDot = root.findViewById(R.id.iv_mine_store_dot);
            lyTasks = root.findViewById(R.id.ly_mine_menu_tasks);
            lyTitle = root.findViewById(R.id.ly_mine_menu_title);
            lyMedal = root.findViewById(R.id.ly_mine_menu_medal);
            lyInvitation = root.findViewById(R.id.ly_mine_menu_invitation);
            lyBd = root.findViewById(R.id.ly_mine_menu_bd);
            tvBd = root.findViewById(R.id.tv_mine_bd);
            lyPresent = root.findViewById(R.id.ly_mine_menu_present);
            lySettings = root.findViewById(R.id.ly_mine_menu_settings);
            lyLanguage = root.findViewById(R.id.ly_mine_menu_language);
            lyTest = root.findViewById(R.id.ly_mine_menu_test);
            dotView = root.findViewById(R.id.iv_mine_present_dot);
        }
    }

    public FragmentMineBinding(View view) {
        super(view, 0, null);
        header = new Header(view);
        menu = new Menu(view);
        // This is an alias, not a second lookup: a view read through menuBinding is the same
        // object as the one read through menu.
        menuBinding = menu;
        rlFirstCharge = view.findViewById(R.id.rlFirstCharge);
        // The root is stored as it came in, without a cast, so it keeps whatever class the layout
        // gives it.
        rootLayout = view;
        // Clears the plain tag on the root. The binding itself is kept under the separate
        // R.id.dataBinding key, which DataBindingUtil.getBinding reads back.
        view.setTag(null);
        view.setTag(R.id.dataBinding, this);
    }

    /** Drops the binding when MineFragment's view goes. */
    public final void release() {
        // The view fields are final and unbind does not clear them, so they still reference the
        // old views afterwards.
        unbind();
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        // This layout declares no variables, so every id is refused.
        return false;
    }

    @Override
    public final void executeBindings() {
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
