/*
 * Connects the room main screen's views to a RoomMainViewModelFig and a RoomPageHolder. The
 * constructor resolves every view in one mapBindings pass, and setVariable stores the two
 * variables and asks for a rebind. executeBindings then pushes their current values into the
 * included header binding and the room title. Observable changes reach the binding through
 * onFieldChange, which only sets a dirty bit; a later executeBindings reads and clears all bits in
 * one locked step. Clicks on twelve views are routed by number to onClick, which reads pageHolder
 * at click time and opens dialogs, activities or network requests from its fragment. The dirty-bit
 * word is the state these paths share, and every access to it synchronizes on the binding.
 */
package unnamed;


import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import androidx.databinding.ViewStubProxy;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.allevo.libcommon.net.rxnet.OkHttpManagerCherry;
import com.allevo.libraryui.NoMemoryLeakEditTextLychee;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.dorranix.live.R;
import com.dorranix.live.core.room.bean.OneSwitchInfoSeed;
import com.dorranix.live.data.bean.ActivityDialogInfoRspSeed;
import com.dorranix.live.data.request.RoomPlayListObserver;
import com.dorranix.live.library.room.avroom.activity.RoomHomeRankActivityPeach;
import com.dorranix.live.library.room.avroom.activity.RoomRoomTopicActivityYuzu;
import com.dorranix.live.library.room.avroom.widget.BottomViewOrange;
import com.dorranix.live.library.room.jewelbox.RoomBoxEnergyViewCashew;
import com.dorranix.live.ui.page.room.happybag.widget.RoomSideBarHappyBagEnterView;
import com.dorranix.live.ui.page.room.hot.RoomHotFragment;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;
import com.dorranix.live.ui.widget.EndFadeRecyclerView;
import com.dorranix.live.ui.widget.avatar.AvatarImageView;
import com.dorranix.live.ui.widget.msg.MessageViewMango;
import com.opensource.svgaplayer.SVGAImageView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Binding for the room main layout. It holds the resolved views, wraps 15 ViewStubs in
 * ViewStubProxy proxies, and routes the 12 click listeners into onClick. Also forwards
 * header, viewModel and pageHolder changes into a dirty-bit rebind.
 */
public final class RoomMainBinding2 extends ViewDataBinding implements BindingCallback {
   /**
    * Tells mapBindings which layout is included and at which slot. It is built once in the static
    * block and shared by every instance.
    */
   public static final ViewDataBinding.IncludedLayouts INCLUDES;
   /**
    * Maps a view resource id to its slot in the array that mapBindings returns. The constructor
    * casts bindings[n] with these same numbers, so changing a number here needs the matching cast
    * changed too.
    */
   public static final SparseIntArray VIEWS_WITH_IDS;
   /**
    * Not final because setVariable replaces it. executeBindings reads it once per pass, and a null
    * model makes every observable value below resolve to null.
    */
   public RoomMainViewModelFig viewModel;
   /**
    * Set through setVariable. onClick reads it on each click, so a click that comes before it is
    * set, or while it is null, does nothing.
    */
   public RoomPageHolder pageHolder;
   public final BottomViewOrange bottomView;
   public final ConstraintLayout clTopLeft;
   public final ConstraintLayout clOnline;
   public final ConstraintLayout clGameEntrances;
   public final ConstraintLayout clSideEntrance;
   public final RoomBoxEnergyViewCashew jewelBoxEnergy;
   public final FrameLayout flLuckyGift;
   public final FrameLayout flWeekRankTop1;
   public final FrameLayout flRoom;
   public final Guideline guidelineGame;
   public final ImageView imgAdClose;
   public final ImageView imgAdExpand;
   public final AvatarImageView avatarView;
   public final FragmentRoomHeaderBinding roomHeaderBinding;
   public final NoMemoryLeakEditTextLychee inputEdit;
   public final LinearLayout inputLayout;
   public final TextView tvRoomWeekFlow;
   public final LinearLayout rankEntrance;
   public final ImageView ivRoomBg;
   public final ImageView ivRankGoldenCup;
   public final ImageView ivPkLeft;
   public final ImageView ivPkRight;
   public final ImageFilterView ivRoomMusic;
   public final ImageView ivLiveGame;
   public final ImageView ivJewelBox;
   public final ImageView ivPkTip;
   public final ShapeLinearLayout shapeGameEntrance;
   public final LinearLayout llGameLeftEntrances;
   public final LinearLayout llActivityEntrance;
   public final MessageViewMango messageView;
   public final EndFadeRecyclerView recOnline;
   public final LinearLayout rlTurntable;
   public final TextView tvLiveGame;
   public final RoomSideBarHappyBagEnterView roomSideBarHappyBag;
   public final ScrollView svContent;
   public final TextView tvApplyMicNum;
   public final TextView tvRoomTitle;
   public final TextView tvPkLeftNum;
   public final TextView tvPkRightNum;
   public final TextView tvPkTime;
   public final TextView tvTurntable;
   public final TextView tvRoomWeek;
   public final TextView tvTurntableNum;
   public final ViewStubProxy giftViewStub;
   public final ViewStubProxy redStartStub;
   public final ViewStubProxy comeMsgStub;
   public final ViewStubProxy activityImg3Stub;
   public final ViewStubProxy activityImg2Stub;
   public final ViewStubProxy activityImg1Stub;
   public final ViewStubProxy jewelBoxStub;
   public final ViewStubProxy roomHotStub;
   /** The voice delay badge (RTC client-to-engine delay). */
   public final LayoutRoomDelayBinding delayLayout;
   public final ViewStubProxy pkStub;
   public final ViewStubProxy countdownStub;
   public final ViewStubProxy countdownGameStub;
   public final ViewStubProxy giftEffectStub;
   public final ViewStubProxy musicPlayerStub;
   public final ViewStubProxy happyBagStub;
   public final ViewStubProxy closeStub;
   public final ShapeLinearLayout shapeRoomBottom;
   public final ClickListener5 gameClickListener;
   public final ClickListener5 clSideClickListener;
   public final ClickListener5 tvMessageClickListener;
   public final ClickListener5 topLeftClickListener;
   public final ClickListener5 gameEntranceClickListener;
   public final ClickListener5 onlineClickListener;
   public final ClickListener5 liveGameClickListener;
   public final ClickListener5 rankClickListener;
   public final ClickListener5 activityClickListener;
   public final ClickListener5 turntableClickListener;
   public final ClickListener5 roomBottomClickListener;
   public final ClickListener5 musicClickListener;
   /**
    * Dirty bits: 0x1 header field, 0x2 roomLiveData, 0x4 roomDetailLiveData, 0x8 titleField, 0x10
    * footprintLiveData, 0x20 viewModel set, 0x40 pageHolder set, 0x80 invalidateAll. A new bit
    * needs its own mask in executeBindings and a case in onFieldChange or setVariable.
    */
   public long dirtyFlags;

   static {
      // The three arrays run in parallel: one included layout, placed at binding slot 15, with its
      // layout resource id.
      String[] layouts = new String[]{"fragment_room_header_lemon"};
      int[] indexes = new int[]{15};
      int[] layoutIds = new int[]{R.layout.fragment_room_header_lemon};
      // The size of 70 must equal the count passed to mapBindings in the constructor. Index 1 in
      // the arrays below is the slot of the parent view that holds the include.
      INCLUDES = new ViewDataBinding.IncludedLayouts(70);
      INCLUDES.layouts[1] = layouts;
      INCLUDES.indexes[1] = indexes;
      INCLUDES.layoutIds[1] = layoutIds;
      // Views at slots 16 to 69 are found by resource id. Lower slots such as 1 to 15 are read in
      // the constructor without an entry here.
      VIEWS_WITH_IDS = new SparseIntArray();
      VIEWS_WITH_IDS.put(R.id.iv_room_bg, 16);
      VIEWS_WITH_IDS.put(R.id.fl_room, 17);
      VIEWS_WITH_IDS.put(R.id.vs_micro_view, 18);
      VIEWS_WITH_IDS.put(R.id.cl_online, 19);
      VIEWS_WITH_IDS.put(R.id.img_new_online, 20);
      VIEWS_WITH_IDS.put(R.id.rec_online, 21);
      VIEWS_WITH_IDS.put(R.id.cl_top_left, 22);
      VIEWS_WITH_IDS.put(R.id.iv_rank_golden_cup, 23);
      VIEWS_WITH_IDS.put(R.id.tv_room_week_flow, 24);
      VIEWS_WITH_IDS.put(R.id.fl_weekRankTop1, 25);
      VIEWS_WITH_IDS.put(R.id.img_weekRankTop1, 26);
      VIEWS_WITH_IDS.put(R.id.iv_room_music, 27);
      VIEWS_WITH_IDS.put(R.id.guideline_game, 28);
      VIEWS_WITH_IDS.put(R.id.message_view, 29);
      VIEWS_WITH_IDS.put(R.id.vs_svga_jewel_box_gift, 30);
      VIEWS_WITH_IDS.put(R.id.img_ad_close, 31);
      VIEWS_WITH_IDS.put(R.id.sv_content, 32);
      VIEWS_WITH_IDS.put(R.id.llSideBar, 33);
      VIEWS_WITH_IDS.put(R.id.roomSideBarHappyBagEnterView, 34);
      VIEWS_WITH_IDS.put(R.id.tv_applyMicNum, 35);
      VIEWS_WITH_IDS.put(R.id.iv_pk_left, 36);
      VIEWS_WITH_IDS.put(R.id.iv_pk_right, 37);
      VIEWS_WITH_IDS.put(R.id.iv_pk_right_add, 38);
      VIEWS_WITH_IDS.put(R.id.iv_pk_tip, 39);
      VIEWS_WITH_IDS.put(R.id.tv_pk_time, 40);
      VIEWS_WITH_IDS.put(R.id.tv_pk_left_num, 41);
      VIEWS_WITH_IDS.put(R.id.tv_pk_right_num, 42);
      VIEWS_WITH_IDS.put(R.id.rl_lu_turntable, 43);
      VIEWS_WITH_IDS.put(R.id.tv_turntable, 44);
      VIEWS_WITH_IDS.put(R.id.tv_turntable_num, 45);
      VIEWS_WITH_IDS.put(R.id.iv_live_game, 46);
      VIEWS_WITH_IDS.put(R.id.tv_live_game, 47);
      VIEWS_WITH_IDS.put(R.id.vs_ll_activity_img3, 48);
      VIEWS_WITH_IDS.put(R.id.vs_ll_activity_img2, 49);
      VIEWS_WITH_IDS.put(R.id.vs_ll_activity_img, 50);
      VIEWS_WITH_IDS.put(R.id.img_ad_expand, 51);
      VIEWS_WITH_IDS.put(R.id.vs_svga_jewel_box, 52);
      VIEWS_WITH_IDS.put(R.id.jewel_box, 53);
      VIEWS_WITH_IDS.put(R.id.energy, 54);
      VIEWS_WITH_IDS.put(R.id.llGameLeftEntrances, 55);
      VIEWS_WITH_IDS.put(R.id.vsRoomCountdownGameEntrance, 56);
      VIEWS_WITH_IDS.put(R.id.vs_lay_red_start_svga, 57);
      VIEWS_WITH_IDS.put(R.id.vs_layout_come_msg, 58);
      VIEWS_WITH_IDS.put(R.id.vs_pk, 59);
      VIEWS_WITH_IDS.put(R.id.vs_gift_view, 60);
      VIEWS_WITH_IDS.put(R.id.ff_lucky_gift_container, 61);
      VIEWS_WITH_IDS.put(R.id.vs_music_player, 62);
      VIEWS_WITH_IDS.put(R.id.bottom_view, 63);
      VIEWS_WITH_IDS.put(R.id.input_Layout, 64);
      VIEWS_WITH_IDS.put(R.id.input_edit, 65);
      VIEWS_WITH_IDS.put(R.id.vs_room_countdown_start, 66);
      VIEWS_WITH_IDS.put(R.id.vs_roomHotHeartFloatLayout, 67);
      VIEWS_WITH_IDS.put(R.id.flRoomHappyBagContainer, 68);
      VIEWS_WITH_IDS.put(R.id.vs_ly_close, 69);
   }

   /**
    * Runs once per inflated layout. Views are mapped first, then tags are cleared and proxies
    * linked, then listeners are built, and finally invalidateAll schedules the first full bind.
    */
   public RoomMainBinding2(View view) {
      // The 5 lines up with the five local field ids, 0 to 4, handled in onFieldChange.
      super(view, 5, null);
      // Walks the view tree once and returns 70 slots. Slot 0 is the root (a FrameLayout, stored
      // as flRoom), and slot 15 holds the header binding created from INCLUDES rather than a View.
      Object[] bindings = ViewDataBinding.mapBindings(view, 70, INCLUDES, VIEWS_WITH_IDS);
      BottomViewOrange bottom = (BottomViewOrange)bindings[63];
      ConstraintLayout topLeft = (ConstraintLayout)bindings[8];
      ConstraintLayout online = (ConstraintLayout)bindings[1];
      ConstraintLayout gameEntrances = (ConstraintLayout)bindings[9];
      RelativeLayout onlineContainer = (RelativeLayout)bindings[19];
      ConstraintLayout sideEntrance = (ConstraintLayout)bindings[7];
      LinearLayout topLeftContainer = (LinearLayout)bindings[22];
      RoomBoxEnergyViewCashew energy = (RoomBoxEnergyViewCashew)bindings[54];
      FrameLayout luckyGift = (FrameLayout)bindings[61];
      ConstraintLayout roomContainer = (ConstraintLayout)bindings[17];
      FrameLayout happyBagContainer = (FrameLayout)bindings[68];
      FrameLayout weekRankTop1 = (FrameLayout)bindings[25];
      FrameLayout root = (FrameLayout)bindings[0];
      Guideline guideline = (Guideline)bindings[28];
      ImageView adClose = (ImageView)bindings[31];
      ImageView adExpand = (ImageView)bindings[51];
      SVGAImageView newOnline = (SVGAImageView)bindings[20];
      AvatarImageView weekRankAvatar = (AvatarImageView)bindings[26];
      FragmentRoomHeaderBinding header = (FragmentRoomHeaderBinding)bindings[15];
      NoMemoryLeakEditTextLychee edit = (NoMemoryLeakEditTextLychee)bindings[65];
      LinearLayout input = (LinearLayout)bindings[64];
      TextView weekFlowText = (TextView)bindings[14];
      LinearLayout rank = (LinearLayout)bindings[12];
      ImageView liveGameImage = (ImageView)bindings[46];
      ImageView pkLeft = (ImageView)bindings[36];
      ImageView pkRight = (ImageView)bindings[37];
      ImageView pkRightAdd = (ImageView)bindings[38];
      ImageView pkTip = (ImageView)bindings[39];
      ImageView goldenCup = (ImageView)bindings[23];
      ImageFilterView roomBackground = (ImageFilterView)bindings[16];
      ImageView liveGameIcon = (ImageView)bindings[13];
      ImageView roomMusic = (ImageView)bindings[27];
      ImageView jewelBox = (ImageView)bindings[53];
      ShapeLinearLayout gameEntranceShape = (ShapeLinearLayout)bindings[2];
      LinearLayout gameLeftEntrances = (LinearLayout)bindings[55];
      LinearLayout entranceLayout = (LinearLayout)bindings[11];
      LinearLayout sideBar = (LinearLayout)bindings[33];
      LinearLayout activityLayout = (LinearLayout)bindings[10];
      MessageViewMango messages = (MessageViewMango)bindings[29];
      EndFadeRecyclerView onlineList = (EndFadeRecyclerView)bindings[21];
      LinearLayout turntable = (LinearLayout)bindings[43];
      TextView liveGameText = (TextView)bindings[4];
      RoomSideBarHappyBagEnterView happyBagEnter = (RoomSideBarHappyBagEnterView)bindings[34];
      ScrollView content = (ScrollView)bindings[32];
      TextView applyMicNum = (TextView)bindings[35];
      TextView liveGameLabel = (TextView)bindings[47];
      TextView titleText = (TextView)bindings[3];
      TextView pkLeftNum = (TextView)bindings[41];
      TextView pkRightNum = (TextView)bindings[42];
      TextView pkTime = (TextView)bindings[40];
      TextView turntableText = (TextView)bindings[6];
      TextView weekFlow = (TextView)bindings[24];
      ImageView turntableImage = (ImageView)bindings[44];
      TextView turntableNum = (TextView)bindings[45];
      // Each ViewStub is wrapped before it is inflated. Its binding stays in the proxy
      // until then, and executeBindings skips a null binding.
      ViewStubProxy giftViewProxy = new ViewStubProxy((ViewStub)bindings[60]);
      ViewStubProxy redStartProxy = new ViewStubProxy((ViewStub)bindings[57]);
      ViewStubProxy comeMsgProxy = new ViewStubProxy((ViewStub)bindings[58]);
      ViewStubProxy activityImgProxy = new ViewStubProxy((ViewStub)bindings[50]);
      ViewStubProxy activityImg2Proxy = new ViewStubProxy((ViewStub)bindings[49]);
      ViewStubProxy activityImg3Proxy = new ViewStubProxy((ViewStub)bindings[48]);
      ViewStubProxy closeProxy = new ViewStubProxy((ViewStub)bindings[69]);
      ViewStubProxy microViewProxy = new ViewStubProxy((ViewStub)bindings[18]);
      ViewStubProxy musicPlayerProxy = new ViewStubProxy((ViewStub)bindings[62]);
      ViewStubProxy pkProxy = new ViewStubProxy((ViewStub)bindings[59]);
      ViewStubProxy countdownGameProxy = new ViewStubProxy((ViewStub)bindings[56]);
      ViewStubProxy countdownStartProxy = new ViewStubProxy((ViewStub)bindings[66]);
      ViewStubProxy hotHeartProxy = new ViewStubProxy((ViewStub)bindings[67]);
      ViewStubProxy jewelBoxProxy = new ViewStubProxy((ViewStub)bindings[52]);
      ViewStubProxy jewelBoxGiftProxy = new ViewStubProxy((ViewStub)bindings[30]);
      // Each field takes the local on its right. Read the local to know which slot a field really
      // holds, because several field names and local names differ.
      this.bottomView = bottom;
      this.clTopLeft = topLeft;
      this.clOnline = online;
      this.clGameEntrances = gameEntrances;
      this.clSideEntrance = sideEntrance;
      this.jewelBoxEnergy = energy;
      this.flLuckyGift = luckyGift;
      this.flWeekRankTop1 = weekRankTop1;
      this.flRoom = root;
      this.guidelineGame = guideline;
      this.imgAdClose = adClose;
      this.imgAdExpand = adExpand;
      this.avatarView = weekRankAvatar;
      this.roomHeaderBinding = header;
      this.inputEdit = edit;
      this.inputLayout = input;
      this.tvRoomWeekFlow = weekFlowText;
      this.rankEntrance = rank;
      // For example, ivRoomBg holds the ImageView from slot 46 and ivRoomMusic holds the
      // ImageFilterView from slot 16. Code that uses these fields gets those views.
      this.ivRoomBg = liveGameImage;
      this.ivRankGoldenCup = pkLeft;
      this.ivPkLeft = pkRight;
      this.ivPkRight = pkRightAdd;
      this.ivRoomMusic = roomBackground;
      this.ivLiveGame = liveGameIcon;
      this.ivJewelBox = roomMusic;
      this.ivPkTip = jewelBox;
      this.shapeGameEntrance = gameEntranceShape;
      this.llGameLeftEntrances = entranceLayout;
      this.llActivityEntrance = activityLayout;
      this.messageView = messages;
      this.recOnline = onlineList;
      this.rlTurntable = turntable;
      this.tvLiveGame = liveGameText;
      this.roomSideBarHappyBag = happyBagEnter;
      this.svContent = content;
      this.tvApplyMicNum = applyMicNum;
      this.tvRoomTitle = titleText;
      this.tvPkLeftNum = pkLeftNum;
      this.tvPkRightNum = pkRightNum;
      this.tvPkTime = pkTime;
      this.tvTurntable = turntableText;
      this.tvRoomWeek = weekFlow;
      this.tvTurntableNum = turntableNum;
      // The same holds for the proxies. For example, closeStub wraps the ViewStub at slot 30, and
      // jewelBoxStub wraps the one at slot 69.
      this.giftViewStub = giftViewProxy;
      this.redStartStub = redStartProxy;
      this.comeMsgStub = comeMsgProxy;
      this.activityImg3Stub = activityImgProxy;
      this.activityImg2Stub = activityImg2Proxy;
      this.activityImg1Stub = activityImg3Proxy;
      this.jewelBoxStub = closeProxy;
      this.roomHotStub = microViewProxy;
      // Not taken from mapBindings. The two views are looked up by id on the root, so the layout
      // must contain ll_room_delay and tv_room_delay for these lookups to return views.
      this.delayLayout = new LayoutRoomDelayBinding(view.findViewById(R.id.ll_room_delay), view.findViewById(R.id.tv_room_delay));
      this.pkStub = musicPlayerProxy;
      this.countdownStub = pkProxy;
      this.countdownGameStub = countdownGameProxy;
      this.giftEffectStub = countdownStartProxy;
      this.musicPlayerStub = hotHeartProxy;
      this.happyBagStub = jewelBoxProxy;
      this.closeStub = jewelBoxGiftProxy;
      // The all-ones value is replaced by invalidateAll at the end of the constructor. Until then,
      // any check on dirtyFlags sees pending work.
      this.dirtyFlags = -1L;
      // mapBindings needs the binding tags on these views. Once mapping is done, the tags are
      // cleared so the views keep no leftover tag value.
      this.clTopLeft.setTag(null);
      this.clOnline.setTag(null);
      this.clGameEntrances.setTag(null);
      this.clSideEntrance.setTag(null);
      this.flRoom.setTag(null);
      // Links the included header binding back to this binding through its mContainingBinding field.
      if(this.roomHeaderBinding != null) {
         this.roomHeaderBinding.mContainingBinding = this;
      }

      this.tvRoomWeekFlow.setTag(null);
      this.rankEntrance.setTag(null);
      this.ivLiveGame.setTag(null);
      this.shapeGameEntrance.setTag(null);
      this.llGameLeftEntrances.setTag(null);
      this.llActivityEntrance.setTag(null);
      // Slot 5 is read straight into the field here rather than through a local like the others.
      // It still must come after mapBindings has filled the array.
      this.shapeRoomBottom = (ShapeLinearLayout)bindings[5];
      this.shapeRoomBottom.setTag(null);
      this.tvLiveGame.setTag(null);
      titleText.setTag(null);
      turntableText.setTag(null);
      // Linking each proxy to this binding lets the proxy build its own child binding when its
      // ViewStub inflates. executeBindings later reaches that child through getBinding.
      giftViewProxy.setContainingBinding(this);
      redStartProxy.setContainingBinding(this);
      comeMsgProxy.setContainingBinding(this);
      activityImgProxy.setContainingBinding(this);
      activityImg2Proxy.setContainingBinding(this);
      activityImg3Proxy.setContainingBinding(this);
      closeProxy.setContainingBinding(this);
      microViewProxy.setContainingBinding(this);
      musicPlayerProxy.setContainingBinding(this);
      pkProxy.setContainingBinding(this);
      countdownGameProxy.setContainingBinding(this);
      countdownStartProxy.setContainingBinding(this);
      hotHeartProxy.setContainingBinding(this);
      jewelBoxProxy.setContainingBinding(this);
      jewelBoxGiftProxy.setContainingBinding(this);
      // Stores this binding on the root under the dataBinding tag key. Library lookups of a
      // binding from its root view read this tag.
      view.setTag(R.id.dataBinding, this);
      // The second argument of each listener matches a case number in onClick. The listener
      // field names do not describe the action, so check the case to see what a click does.
      this.gameClickListener = new ClickListener5(this, 9, 2);
      this.clSideClickListener = new ClickListener5(this, 5, 2);
      this.tvMessageClickListener = new ClickListener5(this, 12, 2);
      this.topLeftClickListener = new ClickListener5(this, 6, 2);
      this.gameEntranceClickListener = new ClickListener5(this, 1, 2);
      this.onlineClickListener = new ClickListener5(this, 7, 2);
      this.liveGameClickListener = new ClickListener5(this, 2, 2);
      this.rankClickListener = new ClickListener5(this, 10, 2);
      this.activityClickListener = new ClickListener5(this, 8, 2);
      this.turntableClickListener = new ClickListener5(this, 4, 2);
      this.roomBottomClickListener = new ClickListener5(this, 3, 2);
      this.musicClickListener = new ClickListener5(this, 11, 2);
      // Sets the 0x80 bit, which every mask in executeBindings includes. The first pass therefore
      // re-registers all observables, attaches all listeners and pushes every value.
      this.invalidateAll();
   }

   /**
    * Each case first needs a non-null pageHolder and AppConfig.isFastClick() false. Otherwise the
    * click does nothing. Case 11 also needs autoPlay to be true.
    */
   @Override
   public final void onClick(int sourceId) {
      // The holder is read once into a local, so a setVariable that runs during the click does not
      // change which holder this click uses.
      RoomPageHolder holder = this.pageHolder;
      switch(sourceId) {
      // Opens OnlineUserRankDialog in the fragment's child fragment manager, tagged with the
      // dialog's simple class name.
      case 1:
         if(holder != null && !AppConfig.isFastClick()) {
            FragmentManager manager = holder.fragment.getChildFragmentManager();
            new OnlineUserRankDialog().show(manager, OnlineUserRankDialog.class.getSimpleName());
         }
         break;
      // Shows RoomHotFragment as a dialog tagged "roomhot". Because of its return, this case is
      // the only one that leaves the switch without reaching break.
      case 2:
         if(holder != null && !AppConfig.isFastClick()) {
            BaseDialogFragment hotDialog = new RoomHotFragment();
            FragmentManager manager = holder.fragment.getChildFragmentManager();
            hotDialog.show(manager, "roomhot");
            return;
         }
         break;
      // Opens RoomHomeRankActivityPeach for the current room. The fast-click check sits inside the
      // holder check here, but it has the same effect as in the other cases.
      case 3:
         if(holder != null) {
            RoomFragmentLemon fragment = holder.fragment;
            if(AppConfig.isFastClick()) {
               break;
            }
            RoomInfo room = (RoomInfo)fragment.getRoomMainViewModel().roomLiveData.getValue();
            // With no room value, the extra is 0. For example, a room whose getUid() is 1024 sends
            // roomOwnerUid 1024.
            long ownerUid = room != null ? room.getUid() : 0L;
            Context context = fragment.getContext();
            int rankType = RoomHomeRankActivityPeach.TYPE_DEFAULT;
            Intent intent = new Intent(context, RoomHomeRankActivityPeach.class);
            intent.putExtra("isRoom", true);
            intent.putExtra("roomOwnerUid", ownerUid);
            context.startActivity(intent);
            return;
         }
         break;
      // Chooses between two topic screens based on RoomChatState.
      case 4:
         if(holder != null) {
            Fragment fragment = holder.fragment;
            if(AppConfig.isFastClick()) {
               break;
            }
            // A user who is neither owner nor member sees RoomTopicDialog, added without a tag.
            // Owners and members get the full RoomRoomTopicActivityYuzu screen.
            if(!RoomChatState.getInstance().isSelfRoomOwner() && !RoomChatState.getInstance().isSelfMember()) {
               new RoomTopicDialog().show(fragment.getChildFragmentManager(), null);
               return;
            }
            Context context = fragment.getContext();
            int topicValue = RoomRoomTopicActivityYuzu.DEFAULT_VALUE;
            context.startActivity(new Intent(context, RoomRoomTopicActivityYuzu.class));
            return;
         }
         break;
      // Delegates to the fragment's showMusicPlayer.
      case 5:
         if(holder != null && !AppConfig.isFastClick()) {
            holder.fragment.showMusicPlayer();
            return;
         }
         break;
      // Delegates to the fragment's showRoomDialog.
      case 6:
         if(holder != null && !AppConfig.isFastClick()) {
            RoomFragmentLemon fragment = holder.fragment;
            int mode = RoomFragmentLemon.MODE_DEFAULT;
            fragment.showRoomDialog();
            return;
         }
         break;
      // Moves the game entry into the header. The header pk button gets the view model's text and
      // is shown, clGameEntrances is hidden, and then the bottom visibility is recomputed.
      case 7:
         if(holder != null && !AppConfig.isFastClick()) {
            RoomFragmentLemon fragment = holder.fragment;
            int mode = RoomFragmentLemon.MODE_DEFAULT;
            fragment.getHeaderBinding().pkButtonText.setText(fragment.getRoomMainViewModel().getPkButtonText());
            fragment.getHeaderBinding().pkButtonView.setVisibility(View.VISIBLE);
            ((RoomMainBinding2)fragment.getBinding()).clGameEntrances.setVisibility(View.GONE);
            // Runs after the visibility changes above, so the bottom layout recomputes with
            // clGameEntrances already GONE.
            fragment.refreshBottomVisibility();
            return;
         }
         break;
      // Shows the turntable result from the seeds held by the TurntableTimer singleton.
      case 8:
         if(holder != null && !AppConfig.isFastClick()) {
            List seeds = TurntableTimer.INSTANCE.seeds;
            // When no seeds are held yet, the click falls through to break and nothing is shown.
            if(seeds != null) {
               holder.fragment.showTurntableResult(seeds, -2, false, 0L, null);
               return;
            }
         }
         break;
      // Opens the live game with the fragment's stored liveGameInfo. That value is read at click
      // time, so it may be null if the fragment has not set it.
      case 9:
         if(holder != null && !AppConfig.isFastClick()) {
            RoomFragmentLemon fragment = holder.fragment;
            fragment.openLiveGame(fragment.liveGameInfo, false);
            return;
         }
         break;
      // Shows the fragment's TreasureBoxDialog and creates it on first use.
      case 10:
         if(holder != null) {
            RoomFragmentLemon fragment = holder.fragment;
            if(AppConfig.isFastClick()) {
               break;
            }
            // Built at most once per fragment and kept in micPresenter. For example, the first
            // click creates the dialog with empty reward and devote lists, and later clicks reuse
            // that same instance.
            if(fragment.micPresenter == null) {
               Context context = fragment.getContext();
               TreasureBoxDialog treasureBox = new TreasureBoxDialog(Objects.requireNonNull(context), R.style.LemonGiftBottomSheetDialog);
               treasureBox.rewardDtos = new ArrayList<>();
               treasureBox.devoteUsers = new ArrayList<>();
               treasureBox.isInitialized = false;
               treasureBox.context = context;
               fragment.micPresenter = treasureBox;
               treasureBox.fragmentHolder = new RoomFragmentCallback(fragment, 15);
            }

            // The dialog is shown only while the hosting activity is alive. A finishing or
            // destroyed activity, or a null one once the fragment is detached, skips the show.
            Activity activity = fragment.getActivity();
            if(activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
               Dialog presenter = fragment.micPresenter;
               // If the dialog is already on screen, a repeat click changes nothing.
               if(!presenter.isShowing()) {
                  TreasureBoxDialog treasureBox = fragment.micPresenter;
                  if(treasureBox != null) {
                     treasureBox.show();
                     return;
                  }
               }
            }
         }
         break;
      // Opens the game panel. This case also needs the fragment's autoPlay flag to be true, so
      // with autoPlay false the click does nothing.
      case 11:
         if(holder != null && !AppConfig.isFastClick() && holder.fragment.autoPlay) {
            // An empty game list starts a play-list fetch. The RoomPlayListObserver subscriber
            // handles the reply, and the panel below still opens without waiting for it.
            if(GameConfigRepository.getGames().size() == 0) {
               io.reactivex.disposables.Disposable request = BindingAdapters.disposable;
               // A new request starts only when no earlier one is still active. A null or disposed
               // handle counts as inactive.
               if(request == null || request.isDisposed()) {
                  RewardApiClient client = RewardApiClient.instance;
                  HashMap params = ParamMapFactory.newParamMap();
                  // The path is signed together with the token prefix and the same params map that
                  // is sent, so any param added after signing would not be covered.
                  Map<String, String> signHeader = OkHttpManagerCherry.getInstance()
                        .getSignHeader(MiscUtils2.tokenPrefix.concat("/activityserv/play/list"), null, params);
                  client.service.getPlayList(params, signHeader).subscribeOn(Schedulers.io())
                        .subscribe(new RoomPlayListObserver());
               }
            } else {
               holder.fragment.autoPlay = true;
            }

            RoomFragmentLemon fragment = holder.fragment;
            // With no current room the panel is not opened, although the play-list request above
            // may already have started.
            if(RoomChatState.getInstance().currentRoom == null) {
               break;
            }
            // A room with a non-null, non-empty password gives 1; a null or zero-length password
            // gives 0.
            int roomIfLock = !TextUtils.isEmpty(RoomChatState.getInstance().currentRoom.roomPwd) ? 1 : 0;
            // Both values come straight from the view model's LiveData and may be null. They are
            // passed to the panel as-is through the arguments Bundle.
            ActivityDialogInfoRspSeed dialogInfo = (ActivityDialogInfoRspSeed)fragment.getRoomMainViewModel().kickLiveData.getValue();
            OneSwitchInfoSeed oneSwitchInfo = (OneSwitchInfoSeed)fragment.getRoomMainViewModel().activityLiveData.getValue();
            GamePanelDialogFragment gamePanel = new GamePanelDialogFragment();
            Bundle arguments = new Bundle();
            arguments.putInt("roomIfLock", roomIfLock);
            arguments.putSerializable("dialogInfo", dialogInfo);
            arguments.putSerializable("oneSwitchInfo", oneSwitchInfo);
            gamePanel.setArguments(arguments);
            FragmentManager manager = fragment.getChildFragmentManager();
            gamePanel.show(manager, "game");
            // The callback is set after show() has been called. show() on a dialog fragment
            // commits a transaction and does not run the fragment at once, so the panel can read
            // it once it starts.
            gamePanel.dialogBinding = new TypedCallback(fragment, 2);
            return;
         }
         break;
      // Checks the user's talk status before chat input is allowed.
      case 12:
         if(holder != null && !AppConfig.isFastClick()) {
            RoomInfo room = RoomChatState.getInstance().currentRoom;
            if(room == null) {
               break;
            }
            // When the room's public chat switch is 1, a toast is shown and no request is sent.
            if(room.getPublicChatSwitch() == 1) {
               ToastHelper.showToast(R.string.banana_room_ban_screen);
               return;
            }
            RoomChatManager.getInstance();
            // The uid becomes decimal text for the request params. For example, uid 1024 becomes
            // "1024".
            String roomUid = "" + room.getUid();
            // The POST reply goes to FilterResponseCallback, built with the fragment. That
            // callback, not this method, decides what the user sees next.
            FilterResponseCallback callback = new FilterResponseCallback(holder.fragment);
            HashMap params = ParamMapFactory.newParamMap();
            params.put("roomUid", roomUid);
            OkHttpManagerCherry.getInstance()
                  .doPostRequest(MiscUtils2.baseUrl.concat("/room/userTalkStatus"), params, callback);
            return;
         }
         break;
      default:
         break;
      }
   }

   @Override
   public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
      // Each case sets bit 1 << localFieldId. For example, local field 3, the title, sets 8.
      // Returning true tells the library the change matters and a rebind should run.
      switch(localFieldId) {
      case 0:
         FragmentRoomHeaderBinding header = (FragmentRoomHeaderBinding)object;
         // Only field id 0 marks the binding dirty. Any other field id leaves the bits as they are
         // and ends at return false.
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 1L;
               return true;
            }
         }
         break;
      case 1:
         ObservableData roomData = (ObservableData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 2L;
               return true;
            }
         }
         break;
      case 2:
         ObservableData detailData = (ObservableData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 4L;
               return true;
            }
         }
         break;
      case 3:
         ObservableField titleData = (ObservableField)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 8L;
               return true;
            }
         }
         break;
      case 4:
         ObservableData footprintData = (ObservableData)object;
         if(fieldId == 0) {
            synchronized(this) {
               this.dirtyFlags |= 16L;
               return true;
            }
         }
         break;
      default:
         break;
      }

      // Also reached for an unknown local field id, so changes from unregistered slots never cause
      // a rebind.
      return false;
   }

   @Override
   public final void executeBindings() {
      long dirty;
      // The bits are copied and cleared in one locked step. A change that arrives while this pass
      // runs sets fresh bits for the next pass and is not lost.
      synchronized(this) {
         dirty = this.dirtyFlags;
         this.dirtyFlags = 0L;
      }

      // Both variables are read once, so the whole pass works from one consistent pair even if
      // setVariable runs meanwhile.
      RoomMainViewModelFig model = this.viewModel;
      RoomPageHolder holder = this.pageHolder;
      Boolean footprint = null;
      RoomInfo roomInfo;
      Boolean detail;
      String title;
      // 0xbe joins the four observable bits with the viewModel bit (0x20) and the full-rebind bit
      // (0x80). The header-only bit 0x1 matches no block in this method and only leads to the
      // child passes at the end.
      if((dirty & 0xbeL) != 0L) {
         // 0xa2 is roomLiveData (0x2), a new viewModel (0x20) or a full rebind (0x80). For
         // example, setVariable on the view model sets 0x20, so all four observables are
         // re-registered on the new model.
         if((dirty & 0xa2L) != 0L) {
            ObservableData roomLiveData = model != null ? model.roomLiveData : null;
            // The slot number here must match the onFieldChange case for this observable, 1 for
            // roomLiveData. Otherwise its changes set the wrong bit.
            this.updateLiveDataRegistration(1, roomLiveData);
            // Any of these values can be null: the model, its LiveData, or the LiveData's current
            // value. A null then reaches the header setter below.
            roomInfo = roomLiveData != null ? (RoomInfo)roomLiveData.getValue() : null;
         } else {
            roomInfo = null;
         }

         // 0xa4 handles the detail value the same way. It comes from the model's subscribed
         // LiveData and is registered at slot 2 to match onFieldChange case 2.
         if((dirty & 0xa4L) != 0L) {
            ObservableData roomDetailLiveData = model != null ? model.subscribed : null;
            this.updateLiveDataRegistration(2, roomDetailLiveData);
            detail = roomDetailLiveData != null ? (Boolean)roomDetailLiveData.getValue() : null;
         } else {
            detail = null;
         }

         // This one is an ObservableField, so it uses updateRegistration instead of the LiveData
         // form, at slot 3, which sets bit 0x8.
         if((dirty & 0xa8L) != 0L) {
            ObservableField titleField = model != null ? model.titleField : null;
            this.updateRegistration(3, titleField);
            title = titleField != null ? (String)titleField.get() : null;
         } else {
            title = null;
         }

         // When the mask misses, footprint keeps its initial null. That value is only passed on
         // under the same 0xb0 test below.
         if((dirty & 0xb0L) != 0L) {
            ObservableData footprintLiveData = model != null ? model.footprintLiveData : null;
            this.updateLiveDataRegistration(4, footprintLiveData);
            if(footprintLiveData != null) {
               footprint = (Boolean)footprintLiveData.getValue();
            }
         }
      } else {
         roomInfo = null;
         detail = null;
         title = null;
      }

      // bit 0x80 is only set by invalidateAll, so listeners are attached on a full rebind
      if((dirty & 0x80L) != 0L) {
         this.clTopLeft.setOnClickListener(this.topLeftClickListener);
         // With this wiring, a click on clGameEntrances runs onClick case 7, which hides
         // clGameEntrances itself.
         this.clGameEntrances.setOnClickListener(this.onlineClickListener);
         this.clSideEntrance.setOnClickListener(this.clSideClickListener);
         this.tvRoomWeekFlow.setOnClickListener(this.tvMessageClickListener);
         this.rankEntrance.setOnClickListener(this.rankClickListener);
         // ivLiveGame runs case 11, the game panel. tvLiveGame below runs case 2, the hot-room
         // dialog.
         this.ivLiveGame.setOnClickListener(this.musicClickListener);
         this.shapeGameEntrance.setOnClickListener(this.gameEntranceClickListener);
         this.llGameLeftEntrances.setOnClickListener(this.gameClickListener);
         this.llActivityEntrance.setOnClickListener(this.activityClickListener);
         this.shapeRoomBottom.setOnClickListener(this.roomBottomClickListener);
         this.tvLiveGame.setOnClickListener(this.liveGameClickListener);
         this.tvTurntable.setOnClickListener(this.turntableClickListener);
      }

      // 0xc0 is a pageHolder change (0x40) or a full rebind. The header gets the same holder that
      // onClick reads.
      if((dirty & 0xc0L) != 0L) {
         this.roomHeaderBinding.setPageHolder(holder);
      }

      // Each header setter below runs under the same mask that loaded its value above, so the
      // header never gets a value this pass did not read.
      if((dirty & 0xb0L) != 0L) {
         this.roomHeaderBinding.setFootprint(footprint);
      }

      if((dirty & 0xa2L) != 0L) {
         this.roomHeaderBinding.setRoomInfo(roomInfo);
      }

      if((dirty & 0xa4L) != 0L) {
         this.roomHeaderBinding.setDetail(detail);
      }

      // The title goes through TextBinder, not a direct setText, and a null title is passed
      // through as null.
      if((dirty & 0xa8L) != 0L) {
         TextBinder.setText(this.tvRoomTitle, title);
      }

      // The header and every inflated stub binding get executePendingBindings on each pass, whichever bits were
      // dirty. Stubs not yet inflated have a null binding and are skipped.
      this.roomHeaderBinding.executePendingBindings();
      ViewDataBinding stubBinding = this.giftViewStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.redStartStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.comeMsgStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.activityImg3Stub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.activityImg2Stub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.activityImg1Stub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.jewelBoxStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.roomHotStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.pkStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.countdownStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.countdownGameStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.giftEffectStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.musicPlayerStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.happyBagStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

      stubBinding = this.closeStub.getBinding();
      if(stubBinding != null) {
         stubBinding.executePendingBindings();
      }

   }

   /**
    * The header gets the same owner, so the LiveData it observes follows the same lifecycle as
    * this binding's own registrations.
    */
   @Override
   public final void setLifecycleOwner(androidx.lifecycle.LifecycleOwner owner) {
      super.setLifecycleOwner(owner);
      this.roomHeaderBinding.setLifecycleOwner(owner);
   }

   /**
    * Replaces every pending bit with 0x80 rather than adding to them. This is safe because 0x80 is
    * part of every mask in executeBindings.
    */
   @Override
   public final void invalidateAll() {
      synchronized(this) {
         this.dirtyFlags = 128L;
      }

      // The header is invalidated here as well. The next pass calls its executePendingBindings and
      // rebinds it in full.
      this.roomHeaderBinding.invalidateAll();
      this.requestRebind();
   }

   /**
    * Answers from this binding's dirty bits and the header only. Inflated stub bindings are not
    * asked here, though executeBindings does run them.
    */
   @Override
   public final boolean hasPendingBindings() {
      synchronized(this) {
         if(this.dirtyFlags != 0L) {
            return true;
         }
      }

      if(this.roomHeaderBinding.hasPendingBindings()) {
         return true;
      } else {
         return false;
      }
   }

   /**
    * Returns true only for the two variable ids this binding uses, so a caller can tell that any
    * other id was ignored.
    */
   @Override
   public final boolean setVariable(int variableId, Object value) {
      // Stores the view model and sets bit 0x20, which makes the next pass re-register and re-read
      // all four observables against the new model.
      if(30 == variableId) {
         this.viewModel = (RoomMainViewModelFig)value;
         synchronized(this) {
            this.dirtyFlags |= 32L;
         }

         // The property change is sent before the rebind is requested, so observers of this
         // binding learn of the new value before the views are updated.
         this.notifyPropertyChanged(30);
         this.requestRebind();
         return true;
      } else if(7 == variableId) {
         this.pageHolder = (RoomPageHolder)value;
         synchronized(this) {
            this.dirtyFlags |= 64L;
         }

         this.notifyPropertyChanged(7);
         this.requestRebind();
         return true;
      } else {
         // The value is ignored and no bit is set, so an unknown id never causes a rebind.
         return false;
      }
   }
}
