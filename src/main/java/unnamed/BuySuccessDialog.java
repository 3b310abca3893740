/*
 * Shows the result dialog after buying a number or a car or headwear, or after buying, renewing or
 * sending a gift; its layout binds to dialogViewModel. newInstance packs car details into
 * arguments, onViewCreated copies the arguments into dialogViewModel, and onResume chooses the
 * visible views from fromType and the held values. initData must set both holders before
 * onViewCreated and onResume read them. onDestroyView sets the number level back to -1, the value
 * the gift branch of onResume takes to mean no number.
 */
package unnamed;

import com.opensource.svgaplayer.SVGAParser;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;

import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.dorranix.live.R;

/**
 * @discription: 购买成功弹窗(车/号)
 */
public class BuySuccessDialog extends BaseDialogFragment {


    /**
     * Copied from the "from" argument in onViewCreated. "number" and "car" pick their own branches
     * in onResume; anything else, null included, takes the gift branch.
     */
    public String fromType;
    /**
     * Read only in the gift branch of onResume, where its thirdStore must hold a GiftMessage.
     */
    public ItemStoreHolder sharedViewModel;
    /**
     * The base binding, cast to this layout's binding type in onViewCreated; onResume needs it
     * set.
     */
    public MallItemHeadwearBinding binding8;

    /**
     * Shared with the layout's binding: textCache is the title, imageCache the bought number,
     * fontCache the day (or gift name) text, bitmapCache the number level (-1 for none),
     * layoutCache the car/headwear type, viewCache, sizeCache and drawableCache the headwear SVGA,
     * picture and avatar URLs.
     */
    public ImageCacheHolder dialogViewModel;

    /**
     * Always sets from to "car", so dialogs built here take the car branch. A type of 0 gives the
     * headwear layout and 1 the top-icon layout; any other value leaves the view visibility as it
     * is.
     */
    public static BuySuccessDialog newInstance(String title, String headWearSvgaUrl, String headWearPicUrl, String headUrl, String day, int type) {
        BuySuccessDialog dialog = new BuySuccessDialog();
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("headWearSvgaUrl", headWearSvgaUrl);
        args.putString("headWearPicUrl", headWearPicUrl);
        args.putString("headUrl", headUrl);
        args.putString("day", day);
        args.putString("from", "car");
        args.putInt("type", type);
        dialog.setArguments(args);
        return dialog;
    }


    @Override
    public void initData() {
        // The cast assumes the application context is an AppApplication. sharedViewModel comes
        // from that application's provider for this activity.
        AppApplication application = (AppApplication) getContext().getApplicationContext();
        FragmentActivity activity = getActivity();
        sharedViewModel = (ItemStoreHolder) application.getViewModelProvider(activity).get(ItemStoreHolder.class);
        dialogViewModel = (ImageCacheHolder) getActivityViewModel(ImageCacheHolder.class);
    }


    @Override
    public void refreshData() {
        // getDialog and getWindow can each return null, for example before the dialog exists, so
        // both are checked before the background is made transparent.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the number level as the view goes away, so a reader of this holder sees -1 rather
        // than a stale level.
        dialogViewModel.bitmapCache.setValue(-1);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Number mode shows the number group with its level icon and hides all headwear views, the
        // car text and the top icon.
        if ("number".equals(fromType)) {
            binding8.numberGroup.setVisibility(View.VISIBLE);
            // Unboxing needs bitmapCache to hold a value. onViewCreated sets it from the numLevel
            // argument, which Bundle.getInt reads as 0 when absent.
            int numLevel = (Integer) dialogViewModel.bitmapCache.getValue();
            String res = MiscUtils.concatStringInt( "raspberry_ic_erban_no_level_0", numLevel);
            // The drawable is looked up by name at runtime, and getIdentifier returns 0 when no
            // drawable has that name.
            int resId1 = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
            binding8.vipIcon.setImageResource(resId1);
            binding8.headwearSvga.setVisibility(View.GONE);
            binding8.headwearIcon.setVisibility(View.GONE);
            binding8.headwearPicIcon.setVisibility(View.GONE);
            binding8.carText.setVisibility(View.GONE);
            binding8.topIcon.setVisibility(View.GONE);
        } else if ("car".equals(fromType)) {
            binding8.numberGroup.setVisibility(View.GONE);
            // layoutCache comes from the type argument, which getInt reads as 0 when missing, so a
            // missing type takes this headwear path.
            if ((Integer) dialogViewModel.layoutCache.getValue() == 0) {
                String downloadUrl = (String) dialogViewModel.viewCache.getValue();
                String image_url = (String) dialogViewModel.sizeCache.getValue();
                // An SVGA URL is preferred over the picture URL. With neither, both headwear views
                // keep their current visibility.
                if (!TextUtils.isEmpty(downloadUrl)) {
                    binding8.headwearPicIcon.setVisibility(View.GONE);
                    SVGAParser downloader = SvgaLoader.downloader;
                    SvgaLoader.startLoad(binding8.headwearSvga, downloadUrl, 999, null, false);
                } else if (!TextUtils.isEmpty(image_url)) {
                    binding8.headwearPicIcon.setVisibility(View.VISIBLE);
                    binding8.headwearSvga.setVisibility(View.GONE);
                    ImageLoader.loadImage(binding8.headwearPicIcon.getContext(), image_url, binding8.headwearPicIcon, 0);
                }

                // The avatar loads and shows whatever the URL checks above decided.
                String savePic = (String) dialogViewModel.drawableCache.getValue();
                ImageLoader.loadImage(binding8.headwearIcon.getContext(), savePic, binding8.headwearIcon, true);
                binding8.headwearIcon.setVisibility(View.VISIBLE);
                binding8.topIcon.setVisibility(View.GONE);
                // The day text shows only when fontCache holds non-empty text.
                boolean empty = TextUtils.isEmpty((CharSequence) dialogViewModel.fontCache.getValue());
                if (empty) {
                    binding8.carText.setVisibility(View.GONE);
                } else {
                    binding8.carText.setVisibility(View.VISIBLE);
                }
            } else if ((Integer) dialogViewModel.layoutCache.getValue() == 1) {
                // Type 1 shows the picture URL as a top icon, with a placeholder while it loads,
                // and hides all three headwear views.
                binding8.topIcon.setVisibility(View.VISIBLE);
                Glide.with(binding8.topIcon.getContext()).asDrawable()
                        .load(ApiConfig.resolveUrl((String) dialogViewModel.sizeCache.getValue()))
                        .placeholder(R.drawable.ic_default_banner_placeholder).into(binding8.topIcon);
                binding8.headwearSvga.setVisibility(View.GONE);
                binding8.headwearIcon.setVisibility(View.GONE);
                binding8.headwearPicIcon.setVisibility(View.GONE);

                boolean empty = TextUtils.isEmpty((CharSequence) dialogViewModel.fontCache.getValue());
                if (empty) {
                    binding8.carText.setVisibility(View.GONE);
                } else {
                    binding8.carText.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Outside number and car mode, a level other than -1 still shows the number view, and
            // the method returns before the gift lookup.
            if ((Integer) dialogViewModel.bitmapCache.getValue() != -1) {
                binding8.numberGroup.setVisibility(View.VISIBLE);
                int numLevel = (Integer) dialogViewModel.bitmapCache.getValue();
                String res = MiscUtils.concatStringInt( "raspberry_ic_erban_no_level_0", numLevel);
                int resId1 = getResources().getIdentifier(res, "drawable", getContext().getPackageName());
                binding8.vipIcon.setImageResource(resId1);
                binding8.headwearSvga.setVisibility(View.GONE);
                binding8.headwearIcon.setVisibility(View.GONE);
                binding8.headwearPicIcon.setVisibility(View.GONE);
                binding8.carText.setVisibility(View.GONE);
                binding8.topIcon.setVisibility(View.GONE);
                return;
            }
            // This path needs thirdStore to hold a non-null GiftMessage. The gift's name replaces
            // the day text and its image fills the top icon.
            GiftMessage giftMessage = (GiftMessage) sharedViewModel.thirdStore.getValue();
            binding8.numberGroup.setVisibility(View.GONE);
            binding8.headwearSvga.setVisibility(View.GONE);
            binding8.headwearIcon.setVisibility(View.GONE);
            binding8.headwearPicIcon.setVisibility(View.GONE);
            binding8.topIcon.setVisibility(View.VISIBLE);


            dialogViewModel.fontCache.setValue( giftMessage.name);
            Glide.with(binding8.topIcon.getContext()).asDrawable()
                    .load(ApiConfig.resolveUrl(giftMessage.imageUrl))
                    .placeholder(R.drawable.ic_default_banner_placeholder).into(binding8.topIcon);
            // The title follows the gift type: 2 gives the send-success string, 0 the buy-success
            // string, and any other value the renew-success string.
            int type = giftMessage.type;
            if (type == 2) {
                dialogViewModel.textCache.setValue(getString(R.string.kiwi_send_success));
            } else if (type == 0) {
                dialogViewModel.textCache.setValue(getString(R.string.strawberry_shop_buy_success));
            } else {
                dialogViewModel.textCache.setValue(getString(R.string.strawberry_shop_renew_success));
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding8 = (MallItemHeadwearBinding) binding;
        // Without arguments fromType stays null, and onResume then takes the gift path.
        if (getArguments() != null) {
            Bundle arguments = getArguments();
            fromType = arguments.getString("from");
            // Number arguments also set the title to the send-success string, the same title gift
            // type 2 uses.
            if ("number".equals(fromType)) {
                int numLevel = arguments.getInt("numLevel");
                dialogViewModel.bitmapCache.setValue(numLevel);
                String erbanNo = arguments.getString("erbanNo");
                dialogViewModel.imageCache.setValue(erbanNo);
                dialogViewModel.textCache.setValue(getString(R.string.kiwi_send_success));
            } else if ("car".equals(fromType)) {
                dialogViewModel.textCache.setValue(arguments.getString("title"));
                dialogViewModel.sizeCache.setValue( arguments.getString("headWearPicUrl"));
                dialogViewModel.viewCache.setValue(arguments.getString("headWearSvgaUrl"));
                dialogViewModel.drawableCache.setValue(arguments.getString("headUrl"));
                dialogViewModel.fontCache.setValue(arguments.getString("day"));
                dialogViewModel.layoutCache.setValue(arguments.getInt("type"));
            }
        }
    }

    @Override
    public StateHolder8 getBindingConfig() {
        // The layout binds whatever dialogViewModel holds at this point. putIfAbsent keeps any
        // value already stored for that variable.
        StateHolder8 dsl8 = new StateHolder8(R.layout.dialog_buy_number_success_apple, dialogViewModel);
        // 7 is the layout's data-binding variable id
        dsl8.putIfAbsent(7, new DialogHolder(this));
        return dsl8;
    }

}
