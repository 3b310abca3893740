/*
 * Binds a profile page layout to a PageViewModel and a UserPhotoClickHandler through Android data
 * binding. The constructor maps 18 views, sets tags, builds click and load-more listeners and
 * starts a full rebind. setVariable and onFieldChange only set dirty bits and request a rebind;
 * executeBindings later consumes those bits, derives visibility and an icon drawable from the
 * loading value, attaches listeners on a full rebind, and finally runs pending bindings of the
 * error stub's binding. onClick routes ids 2 to 5 to the presenter, read at click time.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.opensource.svgaplayer.SVGAImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.tencent.qgame.animplayer.AnimView;

public final class UserProfileBinding extends androidx.databinding.ViewDataBinding implements BindingCallback, Runnable {
    public final ClickListener5 backClickListener;
    public final ClickListener5 shareClickListener;
    public final ClickListener5 moreClickListener;
    public final ClickListener5 editClickListener;
    public final TaggedCallbackHolder refreshListener;
    /**
     * Set through setVariable with id 30; executeBindings reads it on each pass and treats null as
     * having no loading value.
     */
    public PageViewModel viewModel;
    public UserPhotoClickHandler presenter;

    public final AppCompatImageView backButton;
    public final AppCompatImageView shareButton;
    public final AppCompatImageView albumEditIcon;
    public final AppCompatImageView moreIcon;

    public final SmartRefreshLayout refreshLayout;
    public final androidx.databinding.ViewStubProxy errorContainer;

    // Bit 1: loading value, bit 2: viewModel, bit 4: presenter, bit 8: full rebind.
    public long dirtyFlags;

    // Maps views without binding expressions to their index in the bound views array.
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();

    static {
        // Indexes 0 to 6 are not listed here; the constructor reads them as the root, the refresh
        // layout, the four icons and the status container.
        viewIdIndexes.put(R.id.rv, 7);
        viewIdIndexes.put(R.id.vs_error_or_no_data_container, 8);
        viewIdIndexes.put(R.id.cl_title_one, 9);
        viewIdIndexes.put(R.id.cl_title, 10);
        viewIdIndexes.put(R.id.tv_name, 11);
        viewIdIndexes.put(R.id.item_home, 12);
        viewIdIndexes.put(R.id.item_message, 13);
        viewIdIndexes.put(R.id.item_follow, 14);
        viewIdIndexes.put(R.id.svag_floating_window, 15);
        viewIdIndexes.put(R.id.svag_car, 16);
        viewIdIndexes.put(R.id.mp4_car, 17);
    }

    public final LinearLayout statusContentContainer;
    public final ConstraintLayout titleContainer;
    public final ConstraintLayout titleOneContainer;
    public final ImageView followItem;
    public final ImageView homeItem;
    public final ImageView messageItem;
    public final RecyclerView recyclerView;
    public final SVGAImageView carSvgaView;
    public final SVGAImageView floatingWindowSvgaView;
    public final TextView nameText;
    public final AnimView animView;
    // The shade at the top of the page, hidden with the rest while the profile is blocked.
    public final View viewTopMask;

    public UserProfileBinding(View view) {
        super(view, 1, null);
        // Fills 18 slots, indexes 0 to 17, matching the highest index 17 in viewIdIndexes.
        Object[] indexed = androidx.databinding.ViewDataBinding.mapBindings(view, 18, null, viewIdIndexes);
        LinearLayout linearLayout = (LinearLayout) indexed[6];
        ConstraintLayout constraintLayout = (ConstraintLayout) indexed[10];
        ConstraintLayout constraintLayout2 = (ConstraintLayout) indexed[9];
        ImageView imageView = (ImageView) indexed[14];
        ImageView imageView2 = (ImageView) indexed[12];
        ImageView imageView3 = (ImageView) indexed[13];
        AppCompatImageView appCompatImageView = (AppCompatImageView) indexed[2];
        AppCompatImageView appCompatImageView2 = (AppCompatImageView) indexed[4];
        AppCompatImageView appCompatImageView3 = (AppCompatImageView) indexed[3];
        AppCompatImageView appCompatImageView4 = (AppCompatImageView) indexed[5];
        AnimView animView = (AnimView) indexed[17];
        RecyclerView recyclerView = (RecyclerView) indexed[7];
        SmartRefreshLayout smartRefreshLayout = (SmartRefreshLayout) indexed[1];
        SVGAImageView svgaImageView = (SVGAImageView) indexed[16];
        SVGAImageView svgaImageView2 = (SVGAImageView) indexed[15];
        TextView textView = (TextView) indexed[11];
        // The stub at index 8 is wrapped so the error or empty view can be inflated later and its
        // binding reached through the proxy.
        androidx.databinding.ViewStubProxy resourceCoordinator = new androidx.databinding.ViewStubProxy((ViewStub) indexed[8]);

        this.statusContentContainer = linearLayout;
        this.titleContainer = constraintLayout;
        this.titleOneContainer = constraintLayout2;
        this.followItem = imageView;
        this.homeItem = imageView2;
        this.messageItem = imageView3;
        this.backButton = appCompatImageView;
        this.shareButton = appCompatImageView2;
        this.albumEditIcon = appCompatImageView3;
        this.moreIcon = appCompatImageView4;
        this.animView = animView;
        this.recyclerView = recyclerView;
        this.refreshLayout = smartRefreshLayout;
        this.carSvgaView = svgaImageView;
        this.floatingWindowSvgaView = svgaImageView2;
        this.nameText = textView;
        this.errorContainer = resourceCoordinator;
        // Looked up by id rather than through the mapped array; findViewById gives null if the
        // layout has no such view.
        this.viewTopMask = view.findViewById(R.id.view_top_mask);

        // invalidateAll below overwrites this and leaves only the full rebind bit set.
        this.dirtyFlags = -1L;
        // The container and the refresh layout carry the same string tag, while the icons and the
        // root get null tags.
        this.statusContentContainer.setTag("status_content_container");
        this.backButton.setTag(null);
        this.shareButton.setTag(null);
        this.albumEditIcon.setTag(null);
        this.moreIcon.setTag(null);
        ((RelativeLayout) indexed[0]).setTag(null);
        this.refreshLayout.setTag("status_content_container");
        this.errorContainer.setContainingBinding(this);
        // Stores this binding on the root view under the dataBinding id, the key data binding uses
        // to find the binding from a view.
        view.setTag(R.id.dataBinding, this);

        // The second argument, 2 to 5, is the same number onClick switches on; the refresh
        // listener gets 1.
        this.shareClickListener = new ClickListener5(this, 4, 2);
        this.backClickListener = new ClickListener5(this, 2, 2);
        this.moreClickListener = new ClickListener5(this, 5, 2);
        this.editClickListener = new ClickListener5(this, 3, 2);
        this.refreshListener = new TaggedCallbackHolder(this, 1);

        this.invalidateAll();
    }

    @Override
    public final void onClick(int n) {
        // A null presenter drops the click. Presenter is read here at click time, which is why bit
        // 4 is never tested in executeBindings.
        switch (n) {
            // Cases 2 and 4 both finish the presenter's activity, and cases 3 and 5 both call
            // onUserPhotoClick, so back and share behave alike, as do edit and more.
            case 2: {
                UserPhotoClickHandler handler = this.presenter;
                if (handler != null) {
                    handler.activity.finish();
                    return;
                }
                return;
            }
            case 3: {
                UserPhotoClickHandler handler = this.presenter;
                if (handler != null) {
                    handler.onUserPhotoClick();
                    return;
                }
                return;
            }
            case 4: {
                UserPhotoClickHandler handler = this.presenter;
                if (handler == null) {
                    return;
                }
                handler.activity.finish();
                return;
            }
            case 5: {
                UserPhotoClickHandler handler = this.presenter;
                if (handler == null) {
                    return;
                }
                handler.onUserPhotoClick();
            }
        }
    }

    @Override
    public final void run() {
    }

    @Override
    public final boolean onFieldChange(int n, int n2, Object object) {
        // Only field 0 with n2 of 0 marks bit 1 and returns true; any other pair returns false
        // without touching the flags.
        if (n == 0) {
            ObservableData changed = (ObservableData) object;
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long l;
        synchronized (this) {
            // Reading and clearing under the same lock the setters use means a change arriving
            // mid-pass sets fresh bits for the next pass instead of being lost.
            l = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        PageViewModel pageViewModel = this.viewModel;
        // 0xB covers loading, viewModel and full rebind, so a change to loading alone updates
        // both visibility and the icons.
        boolean bl2 = (l & 0xBL) != 0L;
        boolean bl = false;
        Drawable drawable = null;
        if (bl2) {
            // Loading TRUE picks the album edit drawable, and anything else, null included, picks
            // the more drawable; the same drawable later goes to both icons.
            if ((l & 0xBL) != 0L && pageViewModel != null) {
                if (ObjectsUtil.areEqual(pageViewModel.loading.getValue(), Boolean.TRUE)) {
                    drawable = androidx.core.content.ContextCompat.getDrawable(AppContextHolder.getContext(), R.drawable.ic_photo_album_edit_white);
                    // getClass throws NullPointerException if getDrawable returned null, so a
                    // missing resource fails here instead of later.
                    drawable.getClass();
                } else {
                    drawable = androidx.core.content.ContextCompat.getDrawable(AppContextHolder.getContext(), R.mipmap.img_lime_ic_userinfo_more2);
                    drawable.getClass();
                }
            }

            ObservableData loading;
            if (pageViewModel != null) {
                loading = pageViewModel.loading;
            } else {
                loading = null;
            }

            // Keeps loading registered as observed field 0, so its later changes reach onFieldChange
            // with field 0.
            updateLiveDataRegistration(0, loading);
            Boolean bool = loading != null ? (Boolean) loading.getValue() : null;
            // safeUnbox turns null into false, so a missing view model or value gives bl true.
            // Example: loading TRUE gives bl false, hiding the container and the edit icon.
            bl = !androidx.databinding.ViewDataBinding.safeUnbox(bool);
        }
        if (bl2) {
            CoroutineLauncher.setVisible(this.statusContentContainer, bl);
            CoroutineLauncher.setVisible(this.albumEditIcon, bl);
        }
        // The listeners are final fields, so they are attached only on a full rebind.
        if ((l & 8L) != 0L) {
            this.backButton.setOnClickListener(this.backClickListener);
            this.shareButton.setOnClickListener(this.shareClickListener);
            this.albumEditIcon.setOnClickListener(this.editClickListener);
            this.moreIcon.setOnClickListener(this.moreClickListener);
            this.refreshLayout.setOnLoadMoreListener(this.refreshListener);
        }
        if ((l & 0xBL) != 0L) {
            // With a null viewModel the drawable stays null, which clears both icon images.
            this.albumEditIcon.setImageDrawable(drawable);
            this.moreIcon.setImageDrawable(drawable);
        }

        // getBinding stays null until the stub is inflated, so this step is skipped before then.
        androidx.databinding.ViewDataBinding host = (androidx.databinding.ViewDataBinding) this.errorContainer.getBinding();
        if (host != null) {
            host.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This assigns instead of ORing. Bit 8 alone is enough, because 8 falls inside the
            // 0xB and 8 masks.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left set, including bit 8 after invalidateAll, counts as pending.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int n, Object object) {
        // Id 30 stores the view model and id 7 the presenter; any other id returns false and
        // changes nothing.
        if (30 == n) {
            this.viewModel = (PageViewModel)object;
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            notifyPropertyChanged(30);
            requestRebind();
            return true;
        }
        if (7 == n) {
            this.presenter = (UserPhotoClickHandler)object;
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            notifyPropertyChanged(7);
            // Example: with only bit 4 set, the next executeBindings skips the 0xB and 8 branches
            // and only runs the error stub's pending bindings.
            requestRebind();
            return true;
        }
        return false;
    }
}
