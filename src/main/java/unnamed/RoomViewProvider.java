/*
 * Supplies lazily created parts of a room screen to a fragment, and the variant chosen at
 * construction decides what invoke builds and returns. Most variants inflate a ViewStub inside the
 * fragment's main binding on first use and return that stub's binding, its root view or a child
 * view. Three variants return fragment-scoped ViewModels, and three others perform an action and
 * return Unit. Each stub is inflated only while it is not yet inflated, so invoke can be called
 * repeatedly without inflating twice. The fragment's binding must already exist, and the variants
 * that wire click handling need its clickProxy to be set.
 */
package unnamed;

import kotlin.Unit;
import androidx.lifecycle.ViewModelProvider;
import android.view.View;
import android.view.ViewStub;

import com.dorranix.live.library.room.avroom.widget.GiftV2ViewOlive;
import com.dorranix.live.ui.page.room.countdowngame.RoomCountdownGameViewModel;
import com.dorranix.live.ui.page.room.happybag.vm.HappyBagViewModel;
import com.dorranix.live.ui.page.room.main.RoomFragmentLemon;
import com.dorranix.live.ui.widget.RoomHotHeartFloatLayout;
import com.dorranix.live.ui.widget.micro.MicroViewV3Banana;
import com.dorranix.live.v2.viewmodel.game.GameViewModel;
import com.opensource.svgaplayer.SVGAImageView;

public final class RoomViewProvider implements ValueProvider3 {
    public final int variant;
    public final RoomFragmentLemon fragment;

    /**
     * The fragment is held for the provider's whole lifetime, and its binding is read on each call
     * rather than at construction.
     */
    public RoomViewProvider(final RoomFragmentLemon fragment, final int variant) {
        this.variant = variant;
        this.fragment = fragment;
    }

    /**
     * Each call switches on the fixed variant, and the return type differs by branch, so callers
     * must cast the Object to whatever their variant produces.
     */
    @Override
    public final Object invoke() {
        final int variant = this.variant;
        final RoomFragmentLemon fragment = this.fragment;
        // Unit is the default result, and the stub branches reuse o to hold their binding or view.
        Object o = Unit.INSTANCE;
        switch (variant) {
            // The default branch and variant 1 both request notification permission, so any
            // unlisted variant behaves like variant 1.
            default: {
                final int mode_DEFAULT = RoomFragmentLemon.MODE_DEFAULT;
                fragment.requestNotificationPermission();
                return o;
            }
            case 0: {
                // This only clears the fragment's mute flag; nothing is inflated, and only Unit is
                // returned.
                fragment.isMuted = false;
                return o;
            }
            case 1: {
                final int mode_DEFAULT1 = RoomFragmentLemon.MODE_DEFAULT;
                fragment.requestNotificationPermission();
                return o;
            }
            case 2: {
                final int mode_DEFAULT2 = RoomFragmentLemon.MODE_DEFAULT;
                // Every stub branch follows this pattern: inflate only when the stub is not
                // already inflated, and skip a null stub, because a ViewStub cannot be inflated a
                // second time.
                if (!((RoomMainBinding2)fragment.getBinding()).countdownStub.isInflated()) {
                    final ViewStub viewStub = (ViewStub)((RoomMainBinding2)fragment.getBinding()).countdownStub.getViewStub();
                    if (viewStub != null) {
                        viewStub.inflate();
                    }
                }
                // The stub's binding is cast and null-checked through getClass, then given the
                // room main ViewModel and the click holder.
                o = ((RoomPkBinding)((RoomMainBinding2)fragment.getBinding()).countdownStub.getBinding());
                ((RoomPkBinding)o).getClass();
                ((RoomPkBinding)o).setViewModel(fragment.getRoomMainViewModel());
                final RoomPageHolder clickProxy = fragment.clickProxy;
                // An unset clickProxy throws here instead of returning a binding without its
                // holder.
                if (clickProxy != null) {
                    ((RoomPkBinding)o).setPageHolder(clickProxy);
                    return o;
                }
                ObjectsUtil.throwUninitialized("clickProxy");
                throw null;
            }
            case 3: {
                final int mode_DEFAULT3 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).activityImg2Stub.isInflated()) {
                    final ViewStub viewStub2 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).activityImg2Stub.getViewStub();
                    if (viewStub2 != null) {
                        viewStub2.inflate();
                    }
                }
                // Variants 3, 4 and 16 differ only in which activity image stub they inflate, and
                // each returns the generic data binding.
                o = ((RoomMainBinding2)fragment.getBinding()).activityImg2Stub.getBinding();
                ((androidx.databinding.ViewDataBinding)o).getClass();
                return o;
            }
            case 4: {
                final int mode_DEFAULT4 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).activityImg1Stub.isInflated()) {
                    final ViewStub viewStub3 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).activityImg1Stub.getViewStub();
                    if (viewStub3 != null) {
                        viewStub3.inflate();
                    }
                }
                o = ((RoomMainBinding2)fragment.getBinding()).activityImg1Stub.getBinding();
                ((androidx.databinding.ViewDataBinding)o).getClass();
                return o;
            }
            case 5: {
                final int mode_DEFAULT5 = RoomFragmentLemon.MODE_DEFAULT;
                // A ViewModelProvider scoped to the fragment returns the same HappyBagViewModel on
                // repeated calls for as long as the fragment's store lives.
                return (HappyBagViewModel)new ViewModelProvider(fragment).get(HappyBagViewModel.class);
            }
            case 6: {
                final int mode_DEFAULT6 = RoomFragmentLemon.MODE_DEFAULT;
                // This uses the same fragment scope as above, so repeated calls share one
                // instance.
                return (RoomCountdownGameViewModel)new ViewModelProvider(fragment).get(RoomCountdownGameViewModel.class);
            }
            case 7: {
                final int mode_DEFAULT7 = RoomFragmentLemon.MODE_DEFAULT;
                return (GameViewModel)new ViewModelProvider(fragment).get(GameViewModel.class);
            }
            case 8: {
                final int mode_DEFAULT8 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).giftViewStub.isInflated()) {
                    final ViewStub viewStub4 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).giftViewStub.getViewStub();
                    if (viewStub4 != null) {
                        viewStub4.inflate();
                    }
                }
                // This returns the inflated root view itself, cast to the gift view, rather than a
                // binding.
                return (GiftV2ViewOlive)((RoomMainBinding2)fragment.getBinding()).giftViewStub.getRoot();
            }
            case 9: {
                final int mode_DEFAULT9 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).musicPlayerStub.isInflated()) {
                    final ViewStub viewStub5 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).musicPlayerStub.getViewStub();
                    if (viewStub5 != null) {
                        viewStub5.inflate();
                    }
                }
                // The music player stub's root is cast to RoomHotHeartFloatLayout, so a root of
                // any other type throws ClassCastException.
                o = (RoomHotHeartFloatLayout)((RoomMainBinding2)fragment.getBinding()).musicPlayerStub.getRoot();
                ((View)o).getClass();
                return o;
            }
            case 10: {
                final int mode_DEFAULT10 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).jewelBoxStub.isInflated()) {
                    final ViewStub viewStub6 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).jewelBoxStub.getViewStub();
                    if (viewStub6 != null) {
                        viewStub6.inflate();
                    }
                }
                // The root of the close layout binding is hidden before the holder is attached, so
                // the caller receives it invisible.
                o = ((RoomMainBinding2)fragment.getBinding()).jewelBoxStub.getBinding();
                ((LayoutRoomCloseBinding)o).getClass();
                ((LayoutRoomCloseBinding)o).rootLayout.setVisibility(View.GONE);
                final RoomPageHolder clickProxy2 = fragment.clickProxy;
                if (clickProxy2 != null) {
                    ((LayoutRoomCloseBinding)o).setHolder(clickProxy2);
                    return o;
                }
                // Same rule as variant 2: without a clickProxy, the call throws.
                ObjectsUtil.throwUninitialized("clickProxy");
                throw null;
            }
            case 11: {
                final int mode_DEFAULT11 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).comeMsgStub.isInflated()) {
                    final ViewStub viewStub7 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).comeMsgStub.getViewStub();
                    if (viewStub7 != null) {
                        viewStub7.inflate();
                    }
                }
                // Returns the come-message layout binding after a null check, with no further
                // setup.
                o = ((RoomMainBinding2)fragment.getBinding()).comeMsgStub.getBinding();
                ((LayoutRoomComeMsgBinding)o).getClass();
                return o;
            }
            case 12: {
                final int mode_DEFAULT12 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).roomHotStub.isInflated()) {
                    final ViewStub viewStub8 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).roomHotStub.getViewStub();
                    if (viewStub8 != null) {
                        viewStub8.inflate();
                    }
                }
                // Variant 12 null-checks both the binding and its microView before returning
                // anything.
                o = ((RoomMainBinding2)fragment.getBinding()).roomHotStub.getBinding();
                ((LayoutRoomMicroViewBinding)o).getClass();
                // Only the microView child of the room hot stub's binding is returned, not the
                // binding itself.
                o = ((LayoutRoomMicroViewBinding)o).microView;
                ((MicroViewV3Banana)o).getClass();
                return o;
            }
            case 13: {
                final int mode_DEFAULT13 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).closeStub.isInflated()) {
                    final ViewStub viewStub9 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).closeStub.getViewStub();
                    if (viewStub9 != null) {
                        viewStub9.inflate();
                    }
                }
                // Variants 13 and 14 return the stub root cast to SVGAImageView, so each of those
                // stubs must have that view type as its layout root.
                return (SVGAImageView)((RoomMainBinding2)fragment.getBinding()).closeStub.getRoot();
            }
            case 14: {
                final int mode_DEFAULT14 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).happyBagStub.isInflated()) {
                    final ViewStub viewStub10 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).happyBagStub.getViewStub();
                    if (viewStub10 != null) {
                        viewStub10.inflate();
                    }
                }
                return (SVGAImageView)((RoomMainBinding2)fragment.getBinding()).happyBagStub.getRoot();
            }
            case 15: {
                final int mode_DEFAULT15 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).redStartStub.isInflated()) {
                    final ViewStub viewStub11 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).redStartStub.getViewStub();
                    if (viewStub11 != null) {
                        viewStub11.inflate();
                    }
                }
                // Returns the red start layout binding unchanged apart from the null check.
                o = ((RoomMainBinding2)fragment.getBinding()).redStartStub.getBinding();
                ((RedStartLayoutBinding)o).getClass();
                return o;
            }
            case 16: {
                final int mode_DEFAULT16 = RoomFragmentLemon.MODE_DEFAULT;
                if (!((RoomMainBinding2)fragment.getBinding()).activityImg3Stub.isInflated()) {
                    final ViewStub viewStub12 = (ViewStub)((RoomMainBinding2)fragment.getBinding()).activityImg3Stub.getViewStub();
                    if (viewStub12 != null) {
                        viewStub12.inflate();
                    }
                }
                // Like variants 3 and 4, this returns the binding of the third activity image
                // stub.
                o = ((RoomMainBinding2)fragment.getBinding()).activityImg3Stub.getBinding();
                ((androidx.databinding.ViewDataBinding)o).getClass();
                return o;
            }
        }
    }
}
