/*
 * Binds a user info card layout to a UserInfoListBeanSeed. It resolves 47 view slots through
 * mapBindings and keeps thirteen of those views as fields. setVariable and invalidateAll set bits
 * in mDirtyFlags and request a rebind. executeBindings then takes and clears those bits under the
 * object lock. It loads both avatars and sets texts when either bit is set, and it applies fixed
 * colour styles to six text views only when bit 1 is set.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.me.UserInfoListBeanSeed;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.opensource.svgaplayer.SVGAImageView;

public final class UserInfoCardBinding extends ViewDataBinding {
   /**
    * Maps the layout ids of views without binding expressions to bindings slots 14 to 46; slots 0
    * to 13 hold the root and the bound views.
    */
   public static final SparseIntArray VIEW_ID_MAP = new SparseIntArray();
   /**
    * Null is accepted: executeBindings then binds null strings and builds the level text from 0.
    */
   public UserInfoListBeanSeed userInfo;
   public final ImageView avatarLeft;
   public final ImageView avatarRight;
   public final TextView nickLeftText;
   public final TextView nickRightText;
   public final TextView cpLevelText;
   public final TextView giftNameLeftText;
   public final TextView cpNameLeftText;
   public final TextView cpNameRightText;
   public final TextView giftNameRightText;
   public final TextView labelText;
   public final TextView userRightText;
   public final TextView userLeftText;
   // bit 0: userInfo changed, bit 1: full rebind requested
   public long mDirtyFlags;
   public final TextView giftTitleText;

   static {
      VIEW_ID_MAP.put(R.id.tv_user_supporter_more, 14);
      VIEW_ID_MAP.put(R.id.iv_supporter_arrow, 15);
      VIEW_ID_MAP.put(R.id.cl_cp_container, 16);
      VIEW_ID_MAP.put(R.id.tv_title_cp, 17);
      VIEW_ID_MAP.put(R.id.iv_user_info_faq, 18);
      VIEW_ID_MAP.put(R.id.iv_user_cp_arrow, 19);
      VIEW_ID_MAP.put(R.id.svga_cp, 20);
      VIEW_ID_MAP.put(R.id.iv_cp_love, 21);
      VIEW_ID_MAP.put(R.id.iv_cp_tips, 22);
      VIEW_ID_MAP.put(R.id.tv_cp_level_tips, 23);
      VIEW_ID_MAP.put(R.id.g_title, 24);
      VIEW_ID_MAP.put(R.id.iv_supporter, 25);
      VIEW_ID_MAP.put(R.id.iv_supporter_tips, 26);
      VIEW_ID_MAP.put(R.id.g_supporter, 27);
      VIEW_ID_MAP.put(R.id.iv_userinfo_medal, 28);
      VIEW_ID_MAP.put(R.id.iv_photos, 29);
      VIEW_ID_MAP.put(R.id.g_medal, 30);
      VIEW_ID_MAP.put(R.id.iv_car, 31);
      VIEW_ID_MAP.put(R.id.iv_car_send, 32);
      VIEW_ID_MAP.put(R.id.iv_user_car_time_out, 33);
      VIEW_ID_MAP.put(R.id.tv_user_car_time_out, 34);
      VIEW_ID_MAP.put(R.id.g_car, 35);
      VIEW_ID_MAP.put(R.id.iv_hearwear, 36);
      VIEW_ID_MAP.put(R.id.iv_user_hearwear_time_out, 37);
      VIEW_ID_MAP.put(R.id.tv_user_hearwear_time_out, 38);
      VIEW_ID_MAP.put(R.id.g_hearwear, 39);
      VIEW_ID_MAP.put(R.id.iv_hearwear_send, 40);
      VIEW_ID_MAP.put(R.id.iv_gift, 41);
      VIEW_ID_MAP.put(R.id.tv_gift_count, 42);
      VIEW_ID_MAP.put(R.id.g_gift, 43);
      VIEW_ID_MAP.put(R.id.g_hearwear_send, 44);
      VIEW_ID_MAP.put(R.id.g_car_send, 45);
      VIEW_ID_MAP.put(R.id.g_photos, 46);
   }

   /**
    * A slot count of 47 covers indices 0 to 46, the highest index in VIEW_ID_MAP.
    */
   public UserInfoCardBinding(View root) {
      this(root, ViewDataBinding.mapBindings(root, 47, null, VIEW_ID_MAP));
   }

   /**
    * Casts each slot to its expected type; a layout with a different view type at an index fails
    * here with ClassCastException.
    */
   private UserInfoCardBinding(View root, Object[] bindings) {
      super(root, 0, null);
      ConstraintLayout clCpContainer = (ConstraintLayout)bindings[16];
      Group gCar = (Group)bindings[35];
      Group gCarSend = (Group)bindings[45];
      Group gGift = (Group)bindings[43];
      Group gHearwear = (Group)bindings[39];
      Group gHearwearSend = (Group)bindings[44];
      Group gMedal = (Group)bindings[30];
      Group gPhotos = (Group)bindings[46];
      Group gSupporter = (Group)bindings[27];
      Group gTitle = (Group)bindings[24];
      ImageView ivCar = (ImageView)bindings[31];
      ImageView ivCarSend = (ImageView)bindings[32];
      ImageView ivCpLove = (ImageView)bindings[21];
      ImageView ivCpTips = (ImageView)bindings[22];
      ImageView ivGift = (ImageView)bindings[41];
      ImageView ivHearwear = (ImageView)bindings[36];
      ImageView ivHearwearSend = (ImageView)bindings[40];
      ImageView ivPhotos = (ImageView)bindings[29];
      AvatarImageView ivSupporter = (AvatarImageView)bindings[25];
      ImageView ivSupporterArrow = (ImageView)bindings[15];
      ImageView ivSupporterTips = (ImageView)bindings[26];
      ImageView avatarLeftView = (ImageView)bindings[5];
      ImageView avatarRightView = (ImageView)bindings[7];
      ImageView ivUserCarTimeOut = (ImageView)bindings[33];
      ImageView ivUserCpArrow = (ImageView)bindings[19];
      ImageView ivUserHearwearTimeOut = (ImageView)bindings[37];
      ImageView ivUserInfoFaq = (ImageView)bindings[18];
      ImageView ivUserinfoMedal = (ImageView)bindings[28];
      SVGAImageView svgaCp = (SVGAImageView)bindings[20];
      TextView nickLeftView = (TextView)bindings[10];
      TextView nickRightView = (TextView)bindings[9];
      TextView tvCpLevelTips = (TextView)bindings[23];
      TextView cpLevelView = (TextView)bindings[4];
      TextView tvGiftCount = (TextView)bindings[42];
      TextView giftNameLeftView = (TextView)bindings[13];
      TextView cpNameLeftView = (TextView)bindings[12];
      TextView cpNameRightView = (TextView)bindings[11];
      TextView giftNameRightView = (TextView)bindings[2];
      TextView tvTitleCp = (TextView)bindings[17];
      TextView labelView = (TextView)bindings[3];
      TextView userRightView = (TextView)bindings[1];
      TextView tvUserCarTimeOut = (TextView)bindings[34];
      TextView tvUserHearwearTimeOut = (TextView)bindings[38];
      TextView userLeftView = (TextView)bindings[8];
      TextView tvUserSupporterMore = (TextView)bindings[14];
      this.avatarLeft = avatarLeftView;
      this.avatarRight = avatarRightView;
      this.nickLeftText = nickLeftView;
      this.nickRightText = nickRightView;
      this.cpLevelText = cpLevelView;
      this.giftNameLeftText = giftNameLeftView;
      this.cpNameLeftText = cpNameLeftView;
      this.cpNameRightText = cpNameRightView;
      this.giftNameRightText = giftNameRightView;
      this.labelText = labelView;
      this.userRightText = userRightView;
      this.userLeftText = userLeftView;
      // This value is short-lived: invalidateAll at the end overwrites it with 2, so the first
      // executeBindings does the full pass.
      this.mDirtyFlags = -1L;
      // Tags on bound views are cleared once mapBindings has resolved them.
      this.avatarLeft.setTag((Object)null);
      this.avatarRight.setTag((Object)null);
      ((ConstraintLayout)bindings[0]).setTag((Object)null);
      this.giftTitleText = (TextView)bindings[6];
      this.giftTitleText.setTag((Object)null);
      this.nickLeftText.setTag((Object)null);
      this.nickRightText.setTag((Object)null);
      this.cpLevelText.setTag((Object)null);
      this.giftNameLeftText.setTag((Object)null);
      this.cpNameLeftText.setTag((Object)null);
      this.cpNameRightText.setTag((Object)null);
      this.giftNameRightText.setTag((Object)null);
      this.labelText.setTag((Object)null);
      this.userRightText.setTag((Object)null);
      this.userLeftText.setTag((Object)null);
      // Stores this binding on the root under R.id.dataBinding, where DataBindingUtil looks it up.
      root.setTag(R.id.dataBinding, this);
      // Must come last, because the rebind it requests reads the fields assigned above.
      this.invalidateAll();
   }

   /**
    * Always false, so only setVariable and invalidateAll ever mark this binding dirty.
    */
   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      return false;
   }

   /**
    * The two integer colour pairs are passed to applyStyle, the label pair with 5.0F and the pill
    * pair with 20.0F.
    */
   @Override
   public final void executeBindings() {
      Integer labelColorEnd = -6468613;
      Integer labelColorStart = -8430338;
      Integer pillColorEnd = -8430082;
      Integer pillColorStart = -6272261;
      long dirtyFlags;
      // Taking and zeroing the flags under the lock means a concurrent setVariable either lands in
      // this snapshot or leaves a fresh bit for the next pass.
      synchronized (this) {
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      // Read once, so all values in this pass come from the same object even if setVariable
      // replaces userInfo meanwhile.
      UserInfoListBeanSeed userInfoCopy = this.userInfo;
      // Mask 3 covers both bits. Flags 1 (userInfo only) give mask 1, so texts and images update
      // but styles are skipped. Flags 2 give mask 2, so both the data and the style steps run.
      long mask = dirtyFlags & 3L;
      String nickRight = null;
      String picUrl = null;
      String avatarRightUrl;
      String giftName;
      String cpLevelString;
      if (mask != 0L) {
         int cpLevel;
         if (userInfoCopy != null) {
            nickRight = userInfoCopy.getNickRight();
            avatarRightUrl = userInfoCopy.getAvatarRight();
            giftName = userInfoCopy.getGiftName();
            picUrl = userInfoCopy.getPicUrl();
            cpLevel = userInfoCopy.getCpLevel();
         } else {
            cpLevel = 0;
            avatarRightUrl = null;
            giftName = null;
            picUrl = null;
         }

         // With null userInfo, cpLevel is 0, so the level text is built from 0 rather than
         // cleared.
         cpLevelString = MiscUtils.concatStringInt("", cpLevel);
      } else {
         cpLevelString = null;
         avatarRightUrl = null;
         giftName = null;
      }

      if (mask != 0L) {
         // The left avatar is loaded from picUrl, and userLeftText shows nickRight. The nick and
         // CP name views get no text here, only styling.
         ImageLoader.loadImage(this.avatarLeft.getContext(), picUrl, this.avatarLeft, true);
         ImageLoader.loadImage(this.avatarRight.getContext(), avatarRightUrl, this.avatarRight, true);
         TextBinder.bindText(this.giftTitleText, giftName);
         TextBinder.bindText(this.cpLevelText, cpLevelString);
         TextBinder.bindText(this.giftNameLeftText, giftName);
         TextBinder.bindText(this.giftNameRightText, giftName);
         TextBinder.bindText(this.userLeftText, nickRight);
      }

      // Bit 1 comes only from invalidateAll, so styles are applied on the first pass and after
      // each explicit invalidateAll, never on a userInfo change alone.
      if ((dirtyFlags & 2L) != 0L) {
         ViewUtils.applyStyle(this.nickLeftText, null, 0, 0.0F, 20.0F, pillColorStart, pillColorEnd);
         ViewUtils.applyStyle(this.nickRightText, null, 0, 0.0F, 20.0F, pillColorStart, pillColorEnd);
         ViewUtils.applyStyle(this.cpNameLeftText, null, 0, 0.0F, 20.0F, pillColorStart, pillColorEnd);
         ViewUtils.applyStyle(this.cpNameRightText, null, 0, 0.0F, 20.0F, pillColorStart, pillColorEnd);
         ViewUtils.applyStyle(this.labelText, null, 0, 0.0F, 5.0F, labelColorStart, labelColorEnd);
         ViewUtils.applyStyle(this.userRightText, null, 0, 0.0F, 5.0F, labelColorStart, labelColorEnd);
      }

   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         // Assigning rather than OR-ing drops bit 0. That loses nothing, because bit 1 alone
         // passes the mask-3 check and triggers the full data pass.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any nonzero flag means a change has not yet been applied by executeBindings.
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   @Override
   public final boolean setVariable(int variableId, Object variable) {
      // Id 30 sets userInfo; any other id returns false, telling the caller this layout has no
      // such variable.
      if (30 == variableId) {
         this.userInfo = (UserInfoListBeanSeed)variable;
         synchronized (this) {
            // OR keeps a pending bit 1, so an earlier invalidateAll still gets its style pass.
            this.mDirtyFlags |= 1L;
         }
         // Listeners for id 30 are notified before the rebind is requested.
         this.notifyPropertyChanged(30);
         this.requestRebind();
         return true;
      } else {
         return false;
      }
   }
}
