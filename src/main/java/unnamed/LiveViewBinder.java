/*
 * Static helpers that fill list and profile views from user and room data. Each helper takes its
 * target views plus raw values and sets visibility, images, text or colors. Most of them skip null
 * views, and several hide a view when its data is missing or a lookup fails. Resources are
 * resolved through AppContextHolder's context, images load through SdkBridge or ImageLoader, and
 * countries and room labels come from CountryRepository and RoomLabelList. bindNameColor stores
 * resolved colors in colorCache, so later calls for the same resource id skip the lookup.
 */
package unnamed;

import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.allevo.libraryui.DrawableTextViewTomato;
import com.dorranix.live.R;
import com.dorranix.live.library.model.CountryInfoSeed;
import com.dorranix.live.v2.business.ui.commonpage.room.RoomLabelEnum;
import com.dorranix.live.v2.business.ui.commonpage.vip.VipLevelEnumSeed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Locale;

public abstract class LiveViewBinder {
    /**
     * Maps a color resource id to the color int it resolved to, filled lazily by bindNameColor.
     * Nothing in this class removes entries, so the map grows by one entry per distinct id.
     */
    public static final LinkedHashMap colorCache = new LinkedHashMap();

    public static void bindLevelBadge(ImageView imageView, Integer level, String iconUrl) {
        if (imageView == null) {
            return;
        }
        try {
            if (iconUrl == null || iconUrl.length() == 0) {
                // The drawable name is built by appending level to a fixed prefix: level 5 looks
                // up raspberry_ic_erban_no_level_05 and level 12 looks up
                // raspberry_ic_erban_no_level_012. getIdentifier returns 0 for an unknown name,
                // which hides the view. Any exception, including from loading a non-empty iconUrl,
                // also hides it.
                int resId = AppContextHolder.getContext().getResources().getIdentifier("raspberry_ic_erban_no_level_0" + level, "drawable", AppContextHolder.getContext().getPackageName());
                if (resId <= 0) {
                    imageView.setVisibility(View.GONE);
                } else {
                    imageView.setImageResource(resId);
                    imageView.setVisibility(View.VISIBLE);
                }
            } else {
                imageView.setVisibility(View.VISIBLE);
                SdkBridge.loadImageFromDrawable(imageView.getContext(), iconUrl, imageView);
            }
        } catch (Exception e) {
            imageView.setVisibility(View.GONE);
        }
    }

    /**
     * Shows a flag and the upper-cased country name for a key that CountryRepository finds. An
     * empty or null key, or a key that is not found, hides both views.
     */
    public static void bindCountryFlag(ImageView countryFlagImageView, TextView countryTextView, String country) {
        if (country == null || country.length() == 0) {
            if (countryFlagImageView != null) {
                countryFlagImageView.setVisibility(View.GONE);
            }
            if (countryTextView != null) {
                countryTextView.setVisibility(View.GONE);
            }
        } else {
            CountryInfoSeed countryInfo = CountryRepository.findCountry(country);
            if (countryInfo == null) {
                if (countryFlagImageView != null) {
                    countryFlagImageView.setVisibility(View.GONE);
                }
                if (countryTextView != null) {
                    countryTextView.setVisibility(View.GONE);
                }
            } else {
                if (countryFlagImageView != null) {
                    countryFlagImageView.setVisibility(View.VISIBLE);
                    SdkBridge.loadImageWithPlaceholders(countryFlagImageView.getContext(), countryInfo.getIconUrl(), countryFlagImageView, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, -1);
                }
                if (countryTextView != null) {
                    countryTextView.setVisibility(View.VISIBLE);
                    String countryName = countryInfo.getCountry();
                    if (countryName != null) {
                        // Locale.ROOT makes the upper-casing the same whatever the device locale
                        // is, avoiding locale rules such as Turkish dotted and dotless i. A null
                        // name is passed through as null text, which a TextView shows as empty.
                        Locale locale = Locale.ROOT;
                        locale.getClass();
                        countryName = countryName.toUpperCase(locale);
                        countryName.getClass();
                    } else {
                        countryName = null;
                    }
                    countryTextView.setText(countryName);
                }
            }
        }
    }

    public static void bindNameColor(TextView textView, int vipLevel, String name, int color) {
        if (textView == null) {
            return;
        }
        textView.setText(name);
        // Text and visibility are set before the color is chosen, so the name shows even when the
        // color falls back.
        textView.setVisibility(View.VISIBLE);
        // Below level 2 the caller's color resource id is used, and -1 means the default
        // fig_color_333333. For example, vipLevel 0 with color -1 resolves that default once and
        // afterwards reads it from colorCache.
        if (vipLevel < 2) {
            if (color == -1) {
                color = R.color.fig_color_333333;
            }
            Integer valueOf = Integer.valueOf(color);
            // The resolved int is stored boxed and read back through Number, so each resource id
            // goes through ContextCompat.getColor only once.
            Object color2 = colorCache.get(valueOf);
            if (color2 == null) {
                color2 = Integer.valueOf(androidx.core.content.ContextCompat.getColor(AppContextHolder.getContext(), color));
                colorCache.put(valueOf, color2);
            }
            textView.setTextColor(((Number) color2).intValue());
            return;
        }
        // Level 2 and above use the exclusive nick color of the matching VIP level.
        VipLevelEnumSeed nickMemberRight = NumberFormatUtils.getVipLevel(vipLevel);
        try {
            Integer valueOf2 = Integer.valueOf(nickMemberRight.getExclusiveNickColorId());
            Object color3 = colorCache.get(valueOf2);
            if (color3 == null) {
                color3 = Integer.valueOf(androidx.core.content.ContextCompat.getColor(AppContextHolder.getContext(), nickMemberRight.getExclusiveNickColorId()));
                colorCache.put(valueOf2, color3);
            }
            textView.setTextColor(((Number) color3).intValue());
        } catch (Exception e) {
            Integer valueOf3 = Integer.valueOf(R.color.color_FFC059_peach);
            Object color4 = colorCache.get(valueOf3);
            if (color4 == null) {
                color4 = Integer.valueOf(androidx.core.content.ContextCompat.getColor(AppContextHolder.getContext(), R.color.color_FFC059_peach));
                colorCache.put(valueOf3, color4);
            }
            textView.setTextColor(((Number) color4).intValue());
        }
    }

    /**
     * num is unboxed, so it must not be null. Values 2, 4 and 5 set their user-type image as the
     * background, and 1, 3 and every other value hide the view.
     */
    public static void bindUserTypeIcon(ImageView imageView, Integer num) {
        int intValue = num.intValue();
        if (intValue == 1) {
            imageView.setVisibility(View.GONE);
            return;
        }
        if (intValue == 2) {
            imageView.setBackgroundResource(R.mipmap.img_tomato_ic_user_type_2);
            imageView.setVisibility(View.VISIBLE);
            return;
        }
        if (intValue == 3) {
            imageView.setVisibility(View.GONE);
            return;
        }
        if (intValue == 4) {
            imageView.setBackgroundResource(R.mipmap.img_tomato_ic_user_type_4);
            imageView.setVisibility(View.VISIBLE);
        } else if (intValue == 5) {
            imageView.setBackgroundResource(R.mipmap.img_tomato_ic_user_type_5);
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public static void bindGenderBadge(View view, TextView textView, Integer gender) {
        if (view != null) {
            view.setVisibility(View.VISIBLE);
        }
        // The view is made visible first. Gender 1 gets the gender_1 drawable with tips_12, while
        // 2, null and any other value get gender_2 with tips_11.
        if (gender == null || gender.intValue() != 2) {
            if (gender != null && gender.intValue() == 1) {
                if (view != null) {
                    view.setBackgroundResource(R.drawable.coconut_ic_gender_1);
                }
                if (textView == null) {
                    return;
                }
                textView.setText(R.string.persimmon_room_seat_tips_12);
                return;
            }
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
            if (view != null) {
                view.setBackgroundResource(R.drawable.coconut_ic_gender_2);
            }
            if (textView == null) {
                return;
            }
            textView.setText(R.string.persimmon_room_seat_tips_11);
            return;
        }
        if (view != null) {
            view.setBackgroundResource(R.drawable.coconut_ic_gender_2);
        }
        if (textView == null) {
            return;
        }
        textView.setText(R.string.persimmon_room_seat_tips_11);
    }

    public static void bindGiftCount(TextView textView, int i) {
        try {
            // Shows the count after "x ", so 3 gives "x 3".
            textView.setText("x " + i);
            textView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            textView.setVisibility(View.GONE);
        }
    }

    public static void bindOnlineStatus(DrawableTextViewTomato tomato, Integer status, int gender) {
        // status is unboxed, so a null status throws. Status 1 shows the online background and
        // text, 2 shows the in-room text and background, and anything else hides the view.
        if (status.intValue() == 1) {
            if (tomato != null) {
                tomato.setVisibility(View.VISIBLE);
            }
            if (tomato != null) {
                tomato.setBackgroundResource(R.drawable.cherry_bg_online_status_online);
            }
            if (tomato != null) {
                tomato.setText(AppContextHolder.getContext().getString(R.string.persimmon_online_status_01));
                return;
            }
            return;
        }
        if (status.intValue() == 2) {
            if (tomato != null) {
                tomato.setVisibility(View.VISIBLE);
            }
            if (tomato != null) {
                tomato.setText(AppContextHolder.getContext().getString(R.string.persimmon_online_status_02));
            }
            // Gender 1, 2 and any other value all end with the same in-room background.
            if (gender != 1) {
                if (gender != 2) {
                    if (tomato != null) {
                        tomato.setBackgroundResource(R.drawable.cherry_bg_online_status_male_in_room);
                        return;
                    }
                    return;
                } else {
                    if (tomato != null) {
                        tomato.setBackgroundResource(R.drawable.cherry_bg_online_status_male_in_room);
                        return;
                    }
                    return;
                }
            }
            if (tomato != null) {
                tomato.setBackgroundResource(R.drawable.cherry_bg_online_status_male_in_room);
                return;
            }
            return;
        }
        if (tomato != null) {
            tomato.setVisibility(View.GONE);
        }
    }

    public static void bindUserIdColor(TextView textView, String str, Integer num, String str2, String str3) {
        if (textView != null) {
            textView.setText("ID: " + str);
        }
        // A non-empty color string in str3 takes priority. Otherwise num 1 to 5 picks a fixed
        // color, and anything else, null included, uses str2. For example, str "123" with num 3
        // and no str3 gives "ID: 123" in #00BF69. Every color string must be in a form
        // Color.parseColor accepts, such as #RRGGBB.
        if (str3 != null && str3.length() != 0) {
            if (textView != null) {
                textView.setTextColor(Color.parseColor(str3));
                return;
            }
            return;
        }
        if (num != null && num.intValue() == 1) {
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#0077FF"));
                return;
            }
            return;
        }
        if (num != null && num.intValue() == 2) {
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#FF9100"));
                return;
            }
            return;
        }
        if (num != null && num.intValue() == 3) {
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#00BF69"));
                return;
            }
            return;
        }
        if (num != null && num.intValue() == 4) {
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#FF00B3"));
                return;
            }
            return;
        }
        if (num != null && num.intValue() == 5) {
            if (textView != null) {
                textView.setTextColor(Color.parseColor("#FF0000"));
                return;
            }
            return;
        }
        if (textView != null) {
            textView.setTextColor(Color.parseColor(str2));
        }
    }

    /**
     * Uses the same lookup and hiding rules as bindCountryFlag, but the text shows the upper-cased
     * country code instead of the name.
     */
    public static void bindCountryCodeFlag(ImageView imageView, TextView textView, String country) {
        if (country == null || country.length() == 0) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        CountryInfoSeed countryInfo = CountryRepository.findCountry(country);
        if (countryInfo == null) {
            if (imageView != null) {
                imageView.setVisibility(View.GONE);
            }
            if (textView != null) {
                textView.setVisibility(View.GONE);
                return;
            }
            return;
        }
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            SdkBridge.loadImageWithPlaceholders(imageView.getContext(), countryInfo.getIconUrl(), imageView, R.drawable.ic_default_avatar, R.drawable.ic_default_avatar, -1);
        }
        if (textView != null) {
            textView.setVisibility(View.VISIBLE);
            // A null country code sets null text, which the TextView shows as empty.
            String countryCode = countryInfo.getCountryCode();
            if (countryCode != null) {
                Locale locale = Locale.ROOT;
                locale.getClass();
                countryCode = countryCode.toUpperCase(locale);
                countryCode.getClass();
            } else {
                countryCode = null;
            }
            textView.setText(countryCode);
        }
    }

    public static void bindLabelByAlias(View view, String alias) {
        RoomLabelEnum label1;
        // The alias is lower-cased with Locale.ROOT and compared with each label's alias
        // lower-cased the same way, so the match ignores case: "Music" and "MUSIC" match. A null
        // alias matches nothing.
        if (alias != null) {
            Locale locale = Locale.ROOT;
            locale.getClass();
            alias = alias.toLowerCase(locale);
            alias.getClass();
        }
        Iterator it = RoomLabelList.roomLabels.iterator();
        while (true) {
            if (!it.hasNext()) {
                label1 = null;
                break;
            } else {
                label1 = (RoomLabelEnum) it.next();
                Locale locale2 = Locale.ROOT;
                locale2.getClass();
                String labelAlias = label1.getAlias().toLowerCase(locale2);
                labelAlias.getClass();
                if (labelAlias.equals(alias)) {
                    break;
                }
            }
        }
        // No match, including a null alias, falls back to FRIENDS_Cherry, so a non-null view
        // always receives a label background.
        if (label1 == null) {
            label1 = RoomLabelEnum.FRIENDS_Cherry;
        }
        if (view != null) {
            view.setBackgroundResource(label1.getDrawableId());
        }
        // Text is set only when the view is a TextView; any other view gets just the background.
        if ((view instanceof TextView ? (TextView) view : null) != null) {
            ((TextView) (view instanceof TextView ? (TextView) view : null)).setText(label1.getAlias());
        }
    }

    public static void bindLabelById(TextView textView, Integer num) {
        Object obj;
        Iterator it = RoomLabelList.roomLabels.iterator();
        while (true) {
            if (!it.hasNext()) {
                obj = null;
                break;
            } else {
                obj = it.next();
                // Takes the first label whose id equals num. num is unboxed at each comparison, so
                // a null num throws unless the label list is empty. When no label matches,
                // FRIENDS_Cherry is used.
                if (((RoomLabelEnum) obj).getLabelId() == num.intValue()) {
                    break;
                }
            }
        }
        RoomLabelEnum label1 = (RoomLabelEnum) obj;
        if (label1 == null) {
            label1 = RoomLabelEnum.FRIENDS_Cherry;
        }
        if (textView != null) {
            textView.setBackgroundResource(label1.getDrawableId());
        }
        if (textView != null) {
            textView.setText(label1.getAlias());
        }
    }

    public static void bindRoomIcon(ImageView imageView, Integer num, String str) {
        if (str != null) {
            // The hashCode cases 49, 50 and 51 are the hash codes of "1", "2" and "3", and each
            // case still checks equals. Any other string, a hash match that fails equals, or null
            // falls through and hides the view.
            switch (str.hashCode()) {
                case 49:
                    if (str.equals("1")) {
                        try {
                            // Type "1" builds the drawable name from num, so num 7 gives
                            // ic_room_1_7. An unknown name (id 0) or an exception hides the view.
                            int resId = AppContextHolder.getContext().getResources().getIdentifier("ic_room_1_" + num, "drawable", AppContextHolder.getContext().getPackageName());
                            if (resId <= 0) {
                                if (imageView != null) {
                                    imageView.setVisibility(View.GONE);
                                    return;
                                }
                                return;
                            } else {
                                if (imageView != null) {
                                    imageView.setBackgroundResource(resId);
                                }
                                if (imageView != null) {
                                    imageView.setVisibility(View.VISIBLE);
                                    return;
                                }
                                return;
                            }
                        } catch (Exception e) {
                            if (imageView != null) {
                                imageView.setVisibility(View.GONE);
                                return;
                            }
                            return;
                        }
                    }
                    break;
                case 50:
                    if (str.equals("2")) {
                        if (imageView != null) {
                            imageView.setVisibility(View.GONE);
                            return;
                        }
                        return;
                    }
                    break;
                case 51:
                    // Type "3" always shows hami_ic_hot_3, whatever num is.
                    if (str.equals("3")) {
                        if (imageView != null) {
                            imageView.setBackgroundResource(R.drawable.hami_ic_hot_3);
                        }
                        if (imageView != null) {
                            imageView.setVisibility(View.VISIBLE);
                            return;
                        }
                        return;
                    }
                    break;
            }
        }
        if (imageView != null) {
            imageView.setVisibility(View.GONE);
        }
    }

    public static void bindVipHighlight(ImageView imageView, Integer vipLevel) {
        if (imageView != null) {
            VipLevelEnumSeed vipLevelSeed = NumberFormatUtils.getVipLevel(vipLevel);
            // A null VIP level returns without changing visibility. The civilian level hides the
            // view, and any other level shows its highlight icon, hiding the view again if loading
            // throws.
            if (vipLevelSeed == null) {
                return;
            }
            if (vipLevelSeed.getMemberLevel() == VipLevelEnumSeed.CIVILIAN_Seed.getMemberLevel()) {
                imageView.setVisibility(View.GONE);
            } else {
                try {
                    imageView.setVisibility(View.VISIBLE);
                    ImageLoader.loadImage(imageView.getContext(), vipLevelSeed.getHighlightDrawableIconUrl(), imageView);
                } catch (Exception e) {
                    imageView.setVisibility(View.GONE);
                }
            }
        }
    }

    /** Country flags already looked up, by country code (the complete-info dialog reads it as a marker). */
    public static final LinkedHashMap countryMap = new LinkedHashMap();
}
