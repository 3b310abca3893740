/*
 * Lazily supplies one object for a guild agency fragment, chosen by an integer type fixed at
 * construction. Types 0 and 1 return view models scoped to the fragment. Types 2 to 6, and any
 * other value, inflate a layout with the fragment's inflater. Each of these looks up the required
 * child views in a fixed order and wraps them in a holder object. If a required view is absent,
 * the first missing ID in that order goes into missingId and is reported through
 * CrashReportContinuation.throwNullPointer with its full resource name.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.lihang.ShadowLayout;
import com.dorranix.live.R;
import com.dorranix.live.library.ui.me.guild.model.GuildViewModel;
import com.dorranix.live.library.ui.me.guild.model.SearchGuildModel;
import com.dorranix.live.library.ui.me.guild.view.GuildLevelCard;
import com.dorranix.live.library.ui.widget.LevelViewPeach;
import com.dorranix.live.ui.widget.ColorNameTextViewKiwi;
import com.dorranix.live.ui.widget.EndFadeRecyclerView;
import com.dorranix.live.ui.widget.UserIdView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.ui.widget.grobas.view.PolygonImageView;

public final class GuildBindingFactory implements ValueProvider3 {
    /**
     * Picks the switch branch in invoke: 0 to 6 have their own cases, and every other value,
     * negatives included, falls to the default layout.
     */
    public final int type;
    /**
     * Provides both the ViewModelStore for cases 0 and 1 and the LayoutInflater for every layout
     * case.
     */
    public final GuildAgencyV2Fragment fragment;

    public GuildBindingFactory(GuildAgencyV2Fragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    /**
     * Each call inflates a new view tree for the layout cases. For the view-model cases,
     * ViewModelProvider returns the same instance on later calls while the fragment's store lives.
     */
    @Override
    public final Object invoke() {
        int missingId;
        switch (this.type) {
            case 0:
                // GuildViewModel is shared with anything else that asks the same fragment's store
                // for this class.
                return new ViewModelProvider(this.fragment).get(GuildViewModel.class);
            case 1:
                // Same scoping as case 0, but for the search model, so search state survives
                // configuration changes along with the fragment.
                return new ViewModelProvider(this.fragment).get(SearchGuildModel.class);
            case 2:
                // Inflated with no parent and not attached, so the returned holder's caller
                // decides where the root view goes.
                View agencyTopView = this.fragment.getLayoutInflater().inflate(R.layout.layout_guild_agency_top, null, false);
                // Lookups run outermost first, so the order of these nested checks sets which ID
                // is reported. For example, if both iv_chat and tv_guild_id are absent, the
                // message names iv_chat.
                ImageFilterView imgCountry = (ImageFilterView) ViewFinder.findView(R.id.img_country, agencyTopView);
                if (imgCountry != null) {
                    // iv_bg is only checked for presence and is not passed to the holder, but its
                    // absence still ends in the missing-view report.
                    if (((AppCompatImageView) ViewFinder.findView(R.id.iv_bg, agencyTopView)) != null) {
                        AppCompatImageView ivChat = (AppCompatImageView) ViewFinder.findView(R.id.iv_chat, agencyTopView);
                        if (ivChat != null) {
                            PolygonImageView ivGuildIcon = (PolygonImageView) ViewFinder.findView(R.id.iv_guild_icon, agencyTopView);
                            if (ivGuildIcon != null) {
                                // iv_head_frame is required in the same way: checked, then
                                // dropped.
                                if (((AppCompatImageView) ViewFinder.findView(R.id.iv_head_frame, agencyTopView)) != null) {
                                    AppCompatImageView ivIdCopy = (AppCompatImageView) ViewFinder.findView(R.id.iv_id_copy, agencyTopView);
                                    if (ivIdCopy != null) {
                                        // ll_guild_info is also required but not kept.
                                        if (((LinearLayout) ViewFinder.findView(R.id.ll_guild_info, agencyTopView)) != null) {
                                            AppCompatTextView tvGuildId = (AppCompatTextView) ViewFinder.findView(R.id.tv_guild_id, agencyTopView);
                                            if (tvGuildId != null) {
                                                AppCompatTextView tvGuildMemberNum = (AppCompatTextView) ViewFinder.findView(R.id.tv_guild_member_num, agencyTopView);
                                                if (tvGuildMemberNum != null) {
                                                    AppCompatTextView tvGuildName = (AppCompatTextView) ViewFinder.findView(R.id.tv_guild_name, agencyTopView);
                                                    if (tvGuildName != null) {
                                                        // The root is cast to ConstraintLayout, so this
                                                        // layout's root element must be one, or the cast
                                                        // throws ClassCastException.
                                                        return new ItemViewBinding((ConstraintLayout) agencyTopView, imgCountry, ivChat, ivGuildIcon, ivIdCopy, tvGuildId, tvGuildMemberNum, tvGuildName);
                                                    }
                                                    // Reached only when every earlier view was found, so
                                                    // tv_guild_name is the first and only missing one at
                                                    // this level.
                                                    missingId = R.id.tv_guild_name;
                                                } else {
                                                    missingId = R.id.tv_guild_member_num;
                                                }
                                            } else {
                                                missingId = R.id.tv_guild_id;
                                            }
                                        } else {
                                            missingId = R.id.ll_guild_info;
                                        }
                                    } else {
                                        missingId = R.id.iv_id_copy;
                                    }
                                } else {
                                    missingId = R.id.iv_head_frame;
                                }
                            } else {
                                missingId = R.id.iv_guild_icon;
                            }
                        } else {
                            missingId = R.id.iv_chat;
                        }
                    } else {
                        missingId = R.id.iv_bg;
                    }
                } else {
                    missingId = R.id.img_country;
                }
                // getResourceName turns the int ID into its full resource name (package, type id,
                // entry), which is readable in crash logs where the raw number is not.
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(agencyTopView.getResources().getResourceName(missingId)));
                // If throwNullPointer returns normally, control leaves the switch and reaches the
                // final return null.
                break;
            case 3:
                // Level card layout, which needs exactly one child view besides its
                // ConstraintLayout root.
                View guildLevelView = this.fragment.getLayoutInflater().inflate(R.layout.layout_guild_level, null, false);
                GuildLevelCard guildLevelCard = (GuildLevelCard) ViewFinder.findView(R.id.guildLevelCard, guildLevelView);
                if (guildLevelCard != null) {
                    // The holder gets the root and the card. A missing card ID falls through to
                    // the report below.
                    return new GuildLevelCardHolder((ConstraintLayout) guildLevelView, guildLevelCard);
                }
                missingId = R.id.guildLevelCard;
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(guildLevelView.getResources().getResourceName(missingId)));
                break;
            case 4:
                // Leader layout. Its img_country ID is the same name as in case 2 but is looked up
                // in this separate tree.
                View leaderView = this.fragment.getLayoutInflater().inflate(R.layout.layout_guild_agency_leader, null, false);
                ImageFilterView imgLeaderCountry = (ImageFilterView) ViewFinder.findView(R.id.img_country, leaderView);
                if (imgLeaderCountry != null) {
                    AvatarImageView ivLeaderAvatar = (AvatarImageView) ViewFinder.findView(R.id.iv_leader_avatar, leaderView);
                    if (ivLeaderAvatar != null) {
                        AppCompatImageView ivMineGender = (AppCompatImageView) ViewFinder.findView(R.id.iv_mine_gender, leaderView);
                        if (ivMineGender != null) {
                            // iv_patriarch_gender is required but not passed on, like the two
                            // layouts checked further in.
                            if (((AppCompatImageView) ViewFinder.findView(R.id.iv_patriarch_gender, leaderView)) != null) {
                                AppCompatImageView ivPatriarchMemberLevel = (AppCompatImageView) ViewFinder.findView(R.id.iv_patriarch_member_level, leaderView);
                                if (ivPatriarchMemberLevel != null) {
                                    LevelViewPeach levelView = (LevelViewPeach) ViewFinder.findView(R.id.level_view, leaderView);
                                    if (levelView != null) {
                                        // ly_leader_avatar and ly_leader_honer are presence checks
                                        // only. Either one missing stops construction and names
                                        // that ID.
                                        if (((FrameLayout) ViewFinder.findView(R.id.ly_leader_avatar, leaderView)) != null) {
                                            if (((LinearLayout) ViewFinder.findView(R.id.ly_leader_honer, leaderView)) != null) {
                                                ColorNameTextViewKiwi tvPatriarchNickname = (ColorNameTextViewKiwi) ViewFinder.findView(R.id.tv_patriarch_nickname, leaderView);
                                                if (tvPatriarchNickname != null) {
                                                    UserIdView userIdView = (UserIdView) ViewFinder.findView(R.id.userIdView, leaderView);
                                                    if (userIdView != null) {
                                                        // Eight views go to the holder in this argument
                                                        // order: root, country, avatar, gender, member
                                                        // level, level view, nickname, user ID view.
                                                        return new UserItemViewHolder((ConstraintLayout) leaderView, imgLeaderCountry, ivLeaderAvatar, ivMineGender, ivPatriarchMemberLevel, levelView, tvPatriarchNickname, userIdView);
                                                    }
                                                    missingId = R.id.userIdView;
                                                } else {
                                                    missingId = R.id.tv_patriarch_nickname;
                                                }
                                            } else {
                                                missingId = R.id.ly_leader_honer;
                                            }
                                        } else {
                                            missingId = R.id.ly_leader_avatar;
                                        }
                                    } else {
                                        missingId = R.id.level_view;
                                    }
                                } else {
                                    missingId = R.id.iv_patriarch_member_level;
                                }
                            } else {
                                missingId = R.id.iv_patriarch_gender;
                            }
                        } else {
                            missingId = R.id.iv_mine_gender;
                        }
                    } else {
                        missingId = R.id.iv_leader_avatar;
                    }
                } else {
                    missingId = R.id.img_country;
                }
                // Same reporting path as the other cases, using this case's inflated root to
                // resolve the name.
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(leaderView.getResources().getResourceName(missingId)));
                break;
            case 5:
                // Admin section layout with a fading recycler list and a title. Both are required
                // and both are passed on.
                View adminView = this.fragment.getLayoutInflater().inflate(R.layout.layout_guild_agency_admin, null, false);
                EndFadeRecyclerView rvAdmins = (EndFadeRecyclerView) ViewFinder.findView(R.id.rv_admins, adminView);
                if (rvAdmins != null) {
                    AppCompatTextView tvAdminTitle = (AppCompatTextView) ViewFinder.findView(R.id.tv_admin_title, adminView);
                    if (tvAdminTitle != null) {
                        // Root cast to ConstraintLayout, as in the other layouts, with the
                        // recycler and title in that argument order.
                        return new AdminSectionHolder((ConstraintLayout) adminView, rvAdmins, tvAdminTitle);
                    }
                    missingId = R.id.tv_admin_title;
                } else {
                    missingId = R.id.rv_admins;
                }
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(adminView.getResources().getResourceName(missingId)));
                break;
            case 6:
                // Ranking panel for three top entries. Each entry has an avatar, an image, a level
                // view and a nickname, checked slot by slot within each kind.
                View starView = this.fragment.getLayoutInflater().inflate(R.layout.layout_guild_agency_star, null, false);
                // The check order is every avatar for slots 1 to 3, then every image, level view
                // and nickname in turn, so a gap in slot 1's nickname is reported only after all
                // images and levels are found.
                AvatarImageView avatarTop1 = (AvatarImageView) ViewFinder.findView(R.id.img_guid_start_avatar_top1, starView);
                if (avatarTop1 != null) {
                    AvatarImageView avatarTop2 = (AvatarImageView) ViewFinder.findView(R.id.img_guid_start_avatar_top2, starView);
                    if (avatarTop2 != null) {
                        AvatarImageView avatarTop3 = (AvatarImageView) ViewFinder.findView(R.id.img_guid_start_avatar_top3, starView);
                        if (avatarTop3 != null) {
                            AppCompatImageView imgTop1 = (AppCompatImageView) ViewFinder.findView(R.id.img_guild_start_top1, starView);
                            if (imgTop1 != null) {
                                AppCompatImageView imgTop2 = (AppCompatImageView) ViewFinder.findView(R.id.img_guild_start_top2, starView);
                                if (imgTop2 != null) {
                                    AppCompatImageView imgTop3 = (AppCompatImageView) ViewFinder.findView(R.id.img_guild_start_top3, starView);
                                    if (imgTop3 != null) {
                                        LevelViewPeach levelTop1 = (LevelViewPeach) ViewFinder.findView(R.id.level_view_guild_start_top1, starView);
                                        if (levelTop1 != null) {
                                            LevelViewPeach levelTop2 = (LevelViewPeach) ViewFinder.findView(R.id.level_view_guild_start_top2, starView);
                                            if (levelTop2 != null) {
                                                LevelViewPeach levelTop3 = (LevelViewPeach) ViewFinder.findView(R.id.level_view_guild_start_top3, starView);
                                                if (levelTop3 != null) {
                                                    // The title row and the three per-slot
                                                    // ConstraintLayouts are required for presence but
                                                    // are not stored in the holder.
                                                    if (((LinearLayout) ViewFinder.findView(R.id.ly_star_title, starView)) != null) {
                                                        if (((ConstraintLayout) ViewFinder.findView(R.id.ly_star_top1, starView)) != null) {
                                                            if (((ConstraintLayout) ViewFinder.findView(R.id.ly_star_top2, starView)) != null) {
                                                                if (((ConstraintLayout) ViewFinder.findView(R.id.ly_star_top3, starView)) != null) {
                                                                    ColorNameTextViewKiwi nickTop1 = (ColorNameTextViewKiwi) ViewFinder.findView(R.id.tv_guild_start_nick_top1, starView);
                                                                    if (nickTop1 != null) {
                                                                        ColorNameTextViewKiwi nickTop2 = (ColorNameTextViewKiwi) ViewFinder.findView(R.id.tv_guild_start_nick_top2, starView);
                                                                        if (nickTop2 != null) {
                                                                            ColorNameTextViewKiwi nickTop3 = (ColorNameTextViewKiwi) ViewFinder.findView(R.id.tv_guild_start_nick_top3, starView);
                                                                            if (nickTop3 != null) {
                                                                                // Thirteen arguments: root, then avatars, images,
                                                                                // level views and nicknames, each kind in slot order
                                                                                // 1, 2, 3.
                                                                                return new RankPanelHolder((ConstraintLayout) starView, avatarTop1, avatarTop2, avatarTop3, imgTop1, imgTop2, imgTop3, levelTop1, levelTop2, levelTop3, nickTop1, nickTop2, nickTop3);
                                                                            }
                                                                            missingId = R.id.tv_guild_start_nick_top3;
                                                                        } else {
                                                                            missingId = R.id.tv_guild_start_nick_top2;
                                                                        }
                                                                    } else {
                                                                        missingId = R.id.tv_guild_start_nick_top1;
                                                                    }
                                                                } else {
                                                                    missingId = R.id.ly_star_top3;
                                                                }
                                                            } else {
                                                                missingId = R.id.ly_star_top2;
                                                            }
                                                        } else {
                                                            missingId = R.id.ly_star_top1;
                                                        }
                                                    } else {
                                                        missingId = R.id.ly_star_title;
                                                    }
                                                } else {
                                                    missingId = R.id.level_view_guild_start_top3;
                                                }
                                            } else {
                                                missingId = R.id.level_view_guild_start_top2;
                                            }
                                        } else {
                                            missingId = R.id.level_view_guild_start_top1;
                                        }
                                    } else {
                                        missingId = R.id.img_guild_start_top3;
                                    }
                                } else {
                                    missingId = R.id.img_guild_start_top2;
                                }
                            } else {
                                missingId = R.id.img_guild_start_top1;
                            }
                        } else {
                            missingId = R.id.img_guid_start_avatar_top3;
                        }
                    } else {
                        missingId = R.id.img_guid_start_avatar_top2;
                    }
                } else {
                    missingId = R.id.img_guid_start_avatar_top1;
                }
                // Reports the first missing ID in the order traced above.
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(starView.getResources().getResourceName(missingId)));
                break;
            default:
                // Reached for every type outside 0 to 6 and inflates the online content creator
                // layout.
                View creatorView = this.fragment.getLayoutInflater().inflate(R.layout.layout_online_content_creator, null, false);
                LinearLayout lyAll = (LinearLayout) ViewFinder.findView(R.id.ly_all, creatorView);
                if (lyAll != null) {
                    RecyclerView rvOnlineAnchor = (RecyclerView) ViewFinder.findView(R.id.rv_online_anchor, creatorView);
                    if (rvOnlineAnchor != null) {
                        AppCompatTextView tvAll = (AppCompatTextView) ViewFinder.findView(R.id.tv_all, creatorView);
                        if (tvAll != null) {
                            // This layout's root is cast to ShadowLayout rather than
                            // ConstraintLayout, so its root element must be that class.
                            return new OnlineCreatorsHolder((ShadowLayout) creatorView, lyAll, rvOnlineAnchor, tvAll);
                        }
                        missingId = R.id.tv_all;
                    } else {
                        missingId = R.id.rv_online_anchor;
                    }
                } else {
                    missingId = R.id.ly_all;
                }
                // Same reporting as the other cases, with the name resolved through this layout's
                // resources.
                CrashReportContinuation.throwNullPointer("Missing required view with ID: ".concat(creatorView.getResources().getResourceName(missingId)));
                break;
        }
        // Reached only after a throwNullPointer call returns normally. Every successful branch has
        // already returned its object.
        return null;
    }
}
