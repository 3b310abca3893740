/*
 * Binds the custom room background screen to a RoomBgShareViewModel (variable id 30) and a
 * RoomBgViewHolder (id 7), and routes its clicks back into the fragment. Two observed values drive
 * the views: errorEvents picks whether contentGroup or customGroup is visible, and pendingRequests
 * gives the image path shown in the background and preview images. setVariable, onFieldChange and
 * invalidateAll only set dirty bits and request a rebind. executeBindings reads and clears the
 * bits and updates just the affected views. Five ClickListener5 objects made in the constructor
 * call onClick with a source id, and each case reaches the fragment through the presenter.
 */
package unnamed;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.Group;

import com.allevo.appframework.http_image.result.ServiceResultOrange;
import com.dorranix.live.R;
import com.dorranix.live.ui.page.roomEdit.roomBg.RoomBgCustomFragmentView;

import java.io.File;

public final class RoomBgCustomBinding extends androidx.databinding.ViewDataBinding implements BindingCallback {

    // view id -> index in the mapped bindings array
    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    /**
     * Indexes 0 to 8 are not listed here. The constructor reads them from mapBindings and clears
     * their tags.
     */
    static
    {
        VIEWS_WITH_IDS.put(R.id.textView3, 9);
        VIEWS_WITH_IDS.put(R.id.tv_room_bg_num, 10);
        VIEWS_WITH_IDS.put(R.id.tv_cus_tips, 11);
        VIEWS_WITH_IDS.put(R.id.iv_room_bg_top, 12);
        VIEWS_WITH_IDS.put(R.id.iv_cus_bottom, 13);
        VIEWS_WITH_IDS.put(R.id.iv_reset_select, 14);
        VIEWS_WITH_IDS.put(R.id.iv_ensure, 15);
    }

    public RoomBgViewHolder presenter;

    public RoomBgShareViewModel viewModel;

    public final Group contentGroup;

    public final ImageView backgroundImage;

    public final ImageView resetButtonIcon;

    public final ImageView ensureButtonIcon;

    public final ImageView previewImage;

    public final ImageView backImage;

    public final Group customGroup;

    public final TextView tipsText;

    // dirty bits: 1 = showContent, 2 = imagePath, 4 = viewModel, 8 = presenter, 0x10 = rebind everything
    public long dirtyFlags;

    public RoomBgCustomBinding(View xmlView)
    {
        // 2 is the number of observed fields, matching slots 0 and 1 in onFieldChange and
        // executeBindings.
        super(xmlView, 2, null);

        // 16 is the array size, covering indexes 0 through 15.
        final Object[] mapBindings = androidx.databinding.ViewDataBinding.mapBindings(xmlView, 16, null, VIEWS_WITH_IDS);
        final Group contentGroup = (Group) mapBindings[7];
        final ImageView backgroundImage = (ImageView) mapBindings[2];
        final ImageView cusBottomImage = (ImageView) mapBindings[13];
        final TextView ivEnsure = (TextView) mapBindings[15];
        final ImageView resetButtonIcon = (ImageView) mapBindings[6];
        final TextView ivResetSelect = (TextView) mapBindings[14];
        final ImageView ensureButtonIcon = (ImageView) mapBindings[5];
        final ImageView previewImage = (ImageView) mapBindings[4];
        final ImageView ivRoomBgTop = (ImageView) mapBindings[12];
        final ImageView backImage = (ImageView) mapBindings[1];
        final TextView textView3 = (TextView) mapBindings[9];
        final TextView tvCusTips = (TextView) mapBindings[11];
        final TextView tipsText = (TextView) mapBindings[3];
        final TextView tvRoomBgNum = (TextView) mapBindings[10];
        this.contentGroup = contentGroup;
        this.backgroundImage = backgroundImage;
        this.resetButtonIcon = resetButtonIcon;
        this.ensureButtonIcon = ensureButtonIcon;
        this.previewImage = previewImage;
        this.backImage = backImage;
        this.tipsText = tipsText;
        dirtyFlags = -1L;

        this.contentGroup.setTag(null);

        this.backgroundImage.setTag(null);

        this.resetButtonIcon.setTag(null);

        this.ensureButtonIcon.setTag(null);

        this.previewImage.setTag(null);

        this.backImage.setTag(null);
        ((ScrollView) mapBindings[0]).setTag(null);
        this.customGroup = (Group) mapBindings[8];
        this.customGroup.setTag(null);
        this.tipsText.setTag(null);
        xmlView.setTag(R.id.dataBinding, this);
        // The third argument is the source id that onClick receives. 1 is back, 2 is
        // background, 3 is tips, 4 is the ensure icon and 5 is the reset icon.
        this.previewClickListener = new ClickListener5(this, 4, 2);
        this.bgClickListener = new ClickListener5(this, 2, 2);
        this.mediaClickListener = new ClickListener5(this, 5, 2);
        this.tipsClickListener = new ClickListener5(this, 3, 2);
        this.backClickListener = new ClickListener5(this, 1, 2);
        // The listeners are created before invalidateAll replaces the -1 above with 0x10. This
        // means the first pass has non-null listeners to attach.
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object)
    {
        // Slot 0 is errorEvents and slot 1 is pendingRequests, as registered in executeBindings. A
        // whole-value change to either one sets bit 1 or 2 and returns true, so a rebind follows.
        // Any other slot or field id returns false.
        switch (localFieldId)
        {
            case 0 :
                if (fieldId != 0)
                {
                    break;
                }
                synchronized (this)
                {
                    dirtyFlags |= 1;
                }
                return true;
            case 1 :
                if (fieldId != 0)
                {
                    break;
                }
                synchronized (this)
                {
                    dirtyFlags |= 2;
                }
                return true;
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        long localFieldsDirty;
        synchronized(this)
        {
            localFieldsDirty = dirtyFlags;
            // Bits are read and cleared in one locked step, so a change made during binding is
            // kept for the next pass.
            dirtyFlags = 0;
        }
        String imageUrl = null;
        int count3;
        boolean contentVisible;
        boolean customVisible;

        RoomBgShareViewModel viewModel = this.viewModel;

        // 0x16 is imagePath, viewModel and rebind-all. The add-image placeholder is only needed
        // when the image is reloaded under that same mask.
        if((localFieldsDirty & 0x16) != 0)
        {
            count3 = R.mipmap.img_tangerine_ic_room_bg_cus_add;
        }
        else
        {
            count3 = 0;
        }

        // 0x17 adds bit 1. With only the presenter bit set, 8 & 0x17 = 0, so neither value is read
        // and no view changes.
        if((localFieldsDirty & 0x17) != 0)
        {
            if((localFieldsDirty & 0x15) != 0)
            {
                ObservableData tips4 = null;
                if(viewModel != null)
                {
                    tips4 = viewModel.errorEvents;
                }

                // Re-registering slot 0 on every pass moves observation to the current view
                // model's errorEvents, or drops it when the view model is null.
                updateLiveDataRegistration(0, tips4);

                // safeUnbox turns null into false. With no view model or no value, the custom
                // group is shown and the content group is hidden.
                contentVisible = androidx.databinding.ViewDataBinding.safeUnbox(tips4 != null ? (Boolean) tips4.getValue() : null);
                customVisible = !contentVisible;
            }
            else
            {
                contentVisible = false;
                customVisible = false;
            }

            if((localFieldsDirty & 0x16) != 0)
            {
                ObservableData tips4_2 = null;
                if(viewModel != null)
                {
                    tips4_2 = viewModel.pendingRequests;
                }
                // The same applies to slot 1. A null holder leaves imageUrl null.
                updateLiveDataRegistration(1, tips4_2);
                if(tips4_2 != null)
                {
                    imageUrl = (String) tips4_2.getValue();
                }
            }
        } else {
            contentVisible = false;
            customVisible = false;
        }
        if((localFieldsDirty & 0x15) != 0)
        {
            this.contentGroup.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
            this.customGroup.setVisibility(customVisible ? View.VISIBLE : View.GONE);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if((localFieldsDirty & 0x10) != 0)
        {
            this.backgroundImage.setOnClickListener(this.bgClickListener);
            this.resetButtonIcon.setOnClickListener(this.mediaClickListener);
            this.ensureButtonIcon.setOnClickListener(this.previewClickListener);
            this.backImage.setOnClickListener(this.backClickListener);
            this.tipsText.setOnClickListener(this.tipsClickListener);
        }
        if((localFieldsDirty & 0x16) != 0)
        {
            ImageHelper.loadImage(this.backgroundImage, imageUrl, count3, count3, 0);
            ImageView previewImage = this.previewImage;
            // A null or empty path skips the preview load, so previewImage keeps whatever it
            // showed before.
            if (!TextUtils.isEmpty(imageUrl))
            {
                SdkBridge.loadImageCircular(previewImage.getContext(), imageUrl, previewImage);
            }
        }
    }

    @Override
    public final void onClick(int sourceId)
    {
        // Any other id does nothing, and every case does nothing when presenter is null.
        switch (sourceId)
        {
            case 1 :
            {
                RoomBgViewHolder presenter = this.presenter;
                if(presenter != null)
                {
                    RoomBgCustomFragmentView roomBgView = presenter.roomBgView;
                    androidx.navigation.fragment.NavHostFragment.findNavController(roomBgView).navigateUp();
                }
                break;
            }
            case 2 :
            {
                RoomBgViewHolder presenter = this.presenter;
                if(presenter != null)
                {
                    RoomBgCustomFragmentView roomBgView = presenter.roomBgView;
                    RoomBgShareViewModel shareViewModel = roomBgView.roomBgShareVmView;
                    // A null result, a success, or a failure without a message all fall through to
                    // the image source dialog.
                    ServiceResultOrange result = (ServiceResultOrange) shareViewModel.cancelEvents.getValue();
                    // a failed upload with a message only shows the message and stays on the page
                    if (result != null && !result.isSuccessOrange() && !TextUtils.isEmpty(result.getMessage()))
                    {
                        Toast.makeText(roomBgView.getContext(), result.getMessage(), 0).show();
                        return;
                    }
                    RoomBgCustomFragmentView.showImageSourceDialog(roomBgView);
                    return;
                }
                break;
            }
            case 3 :
            {
                RoomBgViewHolder presenter = this.presenter;
                if(presenter != null)
                {
                    RoomBgCustomFragmentView roomBgView = presenter.roomBgView;
                    // The uploader is made on the first tips click and kept on the fragment for
                    // later clicks.
                    if(roomBgView.mediaUploader == null)
                    {
                        roomBgView.mediaUploader = new BackgroundTaskHost();
                    }
                    RoomBgShareViewModel shareViewModel = roomBgView.roomBgShareVmView;
                    String path = (String) shareViewModel.pendingRequests.getValue();
                    // With no path nothing happens: there is no loading dialog and no compression.
                    if (path != null && path.length() != 0)
                    {
                        LoadingDialog loadingDialog = roomBgView.getLoadingDialog();
                        if(loadingDialog != null)
                        {
                            roomBgView.getContext();
                            loadingDialog.show(roomBgView.getString(R.string.cherry_loading_toast_02));
                        }
                        ImageCompressor compressor = ImageCompressor.with(roomBgView.getActivity(), new File(path));
                        CompressOptions options = (CompressOptions) compressor.options;
                        // These limits go on the compressor's own options object, so they must be
                        // set before launch.
                        options.maxSize = 2048;
                        options.maxHeight = 1920;
                        options.maxWidth = 1080;
                        options.compressLevel = 4;
                        // Compression starts only after the options are set, and the result goes
                        // to a ServiceHolder for the fragment.
                        compressor.launch(new ServiceHolder(roomBgView, 29));
                        return;
                    }
                }
                break;
            }
            case 4 :
            {
                RoomBgViewHolder presenter = this.presenter;
                if(presenter != null)
                {
                    RoomBgCustomFragmentView roomBgView = presenter.roomBgView;
                    RoomBgShareViewModel shareViewModel = roomBgView.roomBgShareVmView;
                    // The bindings observe both values in slots 0 and 1. Clearing them hides the
                    // content group, shows the custom group and leaves no path before the source
                    // dialog reopens.
                    shareViewModel.errorEvents.setValue(Boolean.FALSE);
                    RoomBgShareViewModel shareViewModel1 = roomBgView.roomBgShareVmView;
                    shareViewModel1.pendingRequests.setValue(null);
                    RoomBgCustomFragmentView.showImageSourceDialog(roomBgView);
                    return;
                }
                break;
            }
            case 5 :
            {
                RoomBgViewHolder presenter1 = this.presenter;
                if(presenter1 != null)
                {
                    RoomBgShareViewModel shareViewModel = presenter1.roomBgView.roomBgShareVmView;
                    // Unlike the ensure icon, the reset icon only switches back to the custom
                    // group and keeps the chosen path.
                    shareViewModel.errorEvents.setValue(Boolean.FALSE);
                    return;
                }
                break;
            }
        }
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // 0x10 passes every mask in executeBindings, since 0x16, 0x17, 0x15 and 0x10 all
            // include it.
            this.dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized(this)
        {
            return (this.dirtyFlags != 0);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object value)
    {
        switch(variableId)
        {
            // Id 30 sets bit 4, which is in the 0x15, 0x16 and 0x17 masks, so both observed values
            // are read again from the new view model.
            case 30 :
            {
                this.viewModel = (RoomBgShareViewModel) value;
                synchronized(this)
                {
                    dirtyFlags |= 4L;
                }
                notifyPropertyChanged(30);
                requestRebind();
                return true;
            }
            // Bit 8 is in no executeBindings mask. onClick reads presenter directly when a click
            // arrives, so a new presenter needs no view update.
            case 7 :
            {
                this.presenter = (RoomBgViewHolder) value;
                synchronized(this)
                {
                    dirtyFlags |= 0x08L;
                }
                notifyPropertyChanged(7);
                requestRebind();
                return true;
            }
            default:
            {
                return false;
            }
        }
    }

    // click callbacks
    public final ClickListener5 previewClickListener;
    public final ClickListener5 bgClickListener;
    public final ClickListener5 mediaClickListener;
    public final ClickListener5 tipsClickListener;
    public final ClickListener5 backClickListener;
}
