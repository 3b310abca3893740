/*
 * Binds a PK screen. The constructor takes 15 view slots from mapBindings, keeps 9 of them, builds
 * four click listeners and calls invalidateAll to schedule a full first pass. setVariable and the
 * three subject-change handlers OR bits into dirtyFlags under a lock and ask for a rebind.
 * executeBindings takes a snapshot of those bits and clears them. It then re-registers only the
 * subjects whose masks match, derives the group and retry visibilities and the two lists, and
 * updates only the views those bits touch. onClick sends each listener code to the fragment held
 * in fragmentHolder at the moment of the click.
 */
package unnamed;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.library.ui.web.WebCommonWebViewActivityMango;
import com.dorranix.live.ui.page.room.pk.PkMainFragmentOlive;
import com.dorranix.live.ui.page.room.pk.RoomPKActivityBlueberry;

import java.util.List;

/**
 * Binding for the PK screen. Views come from a 15-slot array, three observable fields are watched,
 * and clicks are routed back through onClick.
 */
public final class RoomPkMainBinding extends ViewDataBinding implements BindingCallback {

    /**
     * Slots 9 to 14 are filled from these ids. Of those, only slot 14, the error stub, is read
     * back in the constructor.
     */
    public static final SparseIntArray viewIdIndexMap = new SparseIntArray();

    static {
        viewIdIndexMap.put(R.id.v_room_pk, 9);
        viewIdIndexMap.put(R.id.tv_room_pk_title, 10);
        viewIdIndexMap.put(R.id.tv_pk_wait, 11);
        viewIdIndexMap.put(R.id.tv_pk_ing, 12);
        viewIdIndexMap.put(R.id.loading_progress, 13);
        viewIdIndexMap.put(R.id.vs_error_or_no_data_container, 14);
    }

    /**
     * Set through variable id 18 and handed to setupAdapter together with the mic list for the
     * left recycler.
     */
    public ListAdapter2 leftTeamList;
    /**
     * Set through variable id 31 and paired with the roomSubject list for the right recycler.
     */
    public ListAdapter2 rightTeamList;
    public PkFragmentHolder fragmentHolder;
    /**
     * Set through variable id 30. Its micSubject, rankSubject and roomSubject are the three
     * observed values.
     */
    public LiveRoomViewModel viewModel;
    public final TextView statusContainer;
    public final Group waitGroup;
    public final Group ingGroup;
    public final ImageView helpButton;
    public final ImageView closeButton;
    public final RecyclerView leftTeamRecycler;
    public final RecyclerView rightTeamRecycler;
    public final TextView retryText;
    /**
     * Wraps the ViewStub from slot 14. executeBindings forwards pending bindings to it only after
     * getBinding returns non-null.
     */
    public final androidx.databinding.ViewStubProxy errorViewStub;
    // Bits 0-2 track the observed values, bits 3-6 the layout variables, bit 7 a full rebind.
    public long dirtyFlags;
    /**
     * The middle constructor argument is the code onClick switches on: close 1, help 2, retry 3,
     * status 4.
     */
    public final ClickListener5 closeClickListener;
    public final ClickListener5 statusClickListener;
    public final ClickListener5 retryClickListener;
    public final ClickListener5 helpClickListener;

    public RoomPkMainBinding(final View contentView) {
        // The 15 is the length of the bindings array. The private constructor reads indexes 0 to 8
        // and 14 from it.
        this(contentView, ViewDataBinding.mapBindings(contentView, 15, null, viewIdIndexMap));
    }

    private RoomPkMainBinding(final View contentView, final Object[] bindings) {
        // The 3 here matches the three local field ids 0 to 2 that onFieldChange handles.
        super(contentView, 3, null);
        // Every bit is set here, but invalidateAll at the end of this constructor replaces the
        // value with 128.
        this.dirtyFlags = -1L;
        this.statusContainer = (TextView) bindings[8];
        this.statusContainer.setTag(/* tag */ "status_content_container");
        this.waitGroup = (Group) bindings[7];
        this.waitGroup.setTag(/* tag */ null);
        this.ingGroup = (Group) bindings[5];
        this.ingGroup.setTag(/* tag */ null);
        this.helpButton = (ImageView) bindings[1];
        this.helpButton.setTag(/* tag */ null);
        this.closeButton = (ImageView) bindings[2];
        this.closeButton.setTag(/* tag */ null);
        // The root layout has its tag cleared but is not kept in a field.
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);

        this.leftTeamRecycler = (RecyclerView) bindings[6];
        this.leftTeamRecycler.setTag(/* tag */ null);
        this.rightTeamRecycler = (RecyclerView) bindings[3];
        this.rightTeamRecycler.setTag(/* tag */ null);
        this.retryText = (TextView) bindings[4];
        this.retryText.setTag(/* tag */ null);
        this.errorViewStub = new androidx.databinding.ViewStubProxy((ViewStub) bindings[14]);
        this.errorViewStub.setContainingBinding(this);
        // Associate this binding with the root view.
        contentView.setTag(R.id.dataBinding, this);
        // Generate listener instances.
        this.closeClickListener = new ClickListener5(this, 1, 2);
        this.statusClickListener = new ClickListener5(this, 4, 2);
        this.retryClickListener = new ClickListener5(this, 3, 2);
        this.helpClickListener = new ClickListener5(this, 2, 2);
        // This sets bit 128 and requests a rebind, so the first executeBindings installs the
        // listeners and item animators.
        this.invalidateAll();
    }

    /**
     * Handle click events for LiveRoom data binding.
     *
     * @param clickCode Click code specified in layout XML.
     */
    @Override
    public final void onClick(final int clickCode) {
        switch (clickCode) {
            case /* roomPkActivity.finish() */ 1: {
                final PkFragmentHolder holder = this.fragmentHolder;
                if (holder != null) {
                    // Closes the host activity, which has to be a RoomPKActivityBlueberry for the
                    // cast to work.
                    final PkMainFragmentOlive fragment = holder.fragment;
                    final FragmentActivity activity = fragment.getActivity();
                    ((RoomPKActivityBlueberry) activity).finish();
                }
                return;
            }
            case /* openWebActivity() */ 2: {
                final PkFragmentHolder holder = this.fragmentHolder;
                if (holder != null) {
                    final PkMainFragmentOlive fragment = holder.fragment;
                    // Opens the web page at WebUrls.mbpkUrl using the fragment's context.
                    final Context context = fragment.getContext();
                    WebCommonWebViewActivityMango.start(context, WebUrls.mbpkUrl);
                }
                return;
            }
            // This pages the accepted PKs (seatSubject) into the shown list (micSubject) five at a
            // time, and a null shown list counts as 0. For example, with 12 accepted and 5 shown,
            // 7 remain, so the first 10 are shown. The next click leaves 2, so the whole list is
            // shown and the "more" text (rankSubject) is hidden.
            case /* loadMore() */ 3: {
                final PkFragmentHolder holder = this.fragmentHolder;
                if (holder != null) {
                    final PkMainFragmentOlive fragment = holder.fragment;
                    final List candidates = (List) fragment.getPkVm()
                            .seatSubject.getValue();
                    // If there is no accepted list yet, the click does nothing.
                    if (candidates != null) {
                        final List selected = (List) fragment.getPkVm()
                                .micSubject.getValue();
                        // The subList end is the shown size plus 5. This branch is taken only when
                        // more than 5 remain, so the end stays within candidates: 12 accepted and
                        // 5 shown gives an end of 10.
                        if (candidates.size() - (selected != null ? selected.size() : 0) <= 5) {
                            fragment.getPkVm().micSubject.setValue(candidates);
                            // Setting rankSubject to false reaches onChangeViewModelRankSubject,
                            // which sets bit 2, so the next executeBindings hides retryText.
                            fragment.getPkVm().rankSubject.setValue(false);
                        } else {
                            fragment.getPkVm().micSubject.setValue(
                                    candidates.subList(0, (selected != null ? selected.size() : 0) + 5));
                        }
                    }
                }
                return;
            }
            case /* showBottomSheet() or requestJoinPk() */ 4: {
                final PkFragmentHolder holder = this.fragmentHolder;
                if (holder != null) {
                    final PkMainFragmentOlive fragment = holder.fragment;
                    final RoomChatState state = RoomChatState.getInstance();
                    // The shared RoomChatState picks the action. A user who has already joined
                    // gets the bottom sheet, and anyone else sends a join request with 0 and null.
                    if (state.isSelfJoined()) {
                        PkMainFragmentOlive.showBottomSheet(fragment);
                    } else {
                        final int defaultIndex = PkMainFragmentOlive.DEFAULT_INDEX;
                        fragment.requestJoinPk(0, null);
                    }
                }
                return;
            }

            default: {
                // Any other code is ignored.
                break;
            }
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final int fieldId, final Object object) {
        // The localFieldId is the id executeBindings passed to updateLiveDataRegistration: 0 for
        // mic, 1 for rank, 2 for room. A true result makes the framework schedule a rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModelMicSubject((ObservableData) object, fieldId);
            }
            case 1: {
                return onChangeViewModelRankSubject((ObservableData) object, fieldId);
            }
            case 2: {
                return onChangeViewModelRoomSubject((ObservableData) object, fieldId);
            }
            default: {
                break;
            }
        }
        // An unknown id returns false, so no rebind is scheduled.
        return false;
    }

    private boolean onChangeViewModelMicSubject(final ObservableData ObservableData, final int fieldId) {
        // Only fieldId 0 counts as a change. The three handlers set bits 1, 2 and 4, which
        // executeBindings tests through its masks.
        switch (fieldId) {
            case 0: {
                // The lock matches the one executeBindings uses to read and clear dirtyFlags. A
                // bit set during a pass therefore survives for the next pass.
                synchronized (this) {
                    this.dirtyFlags |= 1L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelRankSubject(final ObservableData ObservableData, final int fieldId) {
        // Bit 2 is covered only by masks 138 and 191, so a rank change touches only retryText.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeViewModelRoomSubject(final ObservableData ObservableData, final int fieldId) {
        // Bit 4 feeds masks 172 and 140, which cover the right list and the ing group.
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    this.dirtyFlags |= 4L;
                }
                return true;
            }
            default: {
                return false;
            }
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean waitGroupVisible = false;
        boolean ingGroupVisible = false;
        boolean retryTextVisible = false;
        List viewModelMicSubjectValue = null;
        List viewModelRoomSubjectValue = null;
        // Taking the snapshot and resetting under one lock means changes that arrive later set
        // bits for the next pass instead of being cleared unseen.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final LiveRoomViewModel viewModel = this.viewModel;
        final ListAdapter2 leftTeamList = this.leftTeamList;
        final ListAdapter2 rightTeamList = this.rightTeamList;
        // 191 is 1+2+4+8+16+32+128, every bit except 64. A change to fragmentHolder alone skips
        // all value work.
        if ((dirtyFlags & 191L) != 0L) {
            // 153 is 128+16+8+1. The left adapter depends on the mic list, the viewModel and
            // leftTeamList, so any of them triggers a fresh read.
            if ((dirtyFlags & 153L) != 0L) {
                // A null viewModel registers null for id 0 and leaves the list null. The wait
                // group then hides and the adapter receives null.
                final ObservableData ModelmicSubject = (viewModel != null ? viewModel.micSubject : null);
                // Local id 0 must match case 0 in onFieldChange, so mic changes set bit 1.
                updateLiveDataRegistration(/* fieldId */ 0, ModelmicSubject);
                viewModelMicSubjectValue = (ModelmicSubject != null ? (List) ModelmicSubject.getValue() : null);
                // 137 is 128+8+1. Visibility ignores the adapter, so a leftTeamList change alone
                // does not recompute it.
                if ((dirtyFlags & 137L) != 0L) {
                    final int viewModelMicSubjectValueSizeAsInt =
                            (viewModelMicSubjectValue != null ? viewModelMicSubjectValue.size() : 0);
                    // A null list counts as size 0, so the wait group shows only when at least one
                    // mic entry exists.
                    waitGroupVisible = viewModelMicSubjectValueSizeAsInt > 0;
                }
            }
            // 138 is 128+8+2, so rank changes, a new viewModel or a full rebind trigger this.
            if ((dirtyFlags & 138L) != 0L) {
                final ObservableData ModelrankSubject = (viewModel != null ? viewModel.rankSubject : null);
                updateLiveDataRegistration(/* fieldId */ 1, ModelrankSubject);
                final Boolean viewModelRankSubjectValue = (ModelrankSubject != null ? (Boolean) ModelrankSubject.getValue() : null);
                // safeUnbox turns a null value into false, so a missing rank value hides
                // retryText.
                final boolean viewModelRankSubjectValueAsUnboxed = ViewDataBinding.safeUnbox(viewModelRankSubjectValue);
                retryTextVisible = viewModelRankSubjectValueAsUnboxed;
            }
            // 172 is 128+32+8+4 for the right adapter. The nested 140 is 128+8+4, which leaves out
            // rightTeamList, for the ing group visibility.
            if ((dirtyFlags & 172L) != 0L) {
                final ObservableData ModelroomSubject = (viewModel != null ? viewModel.roomSubject : null);
                updateLiveDataRegistration(/* fieldId */ 2, ModelroomSubject);
                viewModelRoomSubjectValue = (ModelroomSubject != null ? (List) ModelroomSubject.getValue() : null);
                if ((dirtyFlags & 140L) != 0L) {
                    final int viewModelRoomSubjectValueSizeAsInt =
                            (viewModelRoomSubjectValue != null ? viewModelRoomSubjectValue.size() : 0);
                    ingGroupVisible = viewModelRoomSubjectValueSizeAsInt > 0;
                }
            }
        }
        // Setup field value and callback.
        if ((dirtyFlags & 128L) != 0L) {
            this.statusContainer.setOnClickListener(this.statusClickListener);
            this.helpButton.setOnClickListener(this.helpClickListener);
            this.closeButton.setOnClickListener(this.closeClickListener);
            ImageHelper.configureItemAnimator(this.leftTeamRecycler, true);
            ImageHelper.configureItemAnimator(this.rightTeamRecycler, true);
            this.retryText.setOnClickListener(this.retryClickListener);
        }
        if ((dirtyFlags & 137L) != 0L) {
            CoroutineLauncher.setVisibility(this.waitGroup, waitGroupVisible);
        }
        if ((dirtyFlags & 140L) != 0L) {
            CoroutineLauncher.setVisibility(this.ingGroup, ingGroupVisible);
        }
        // This uses the same mask, 153, as the read above. The list passed in is therefore the
        // freshly read value, never the null default.
        if ((dirtyFlags & 153L) != 0L) {
            ImageHelper.setupAdapter(this.leftTeamRecycler, leftTeamList, viewModelMicSubjectValue);
        }
        // The mask matches the roomSubject read above, 172, for the same reason.
        if ((dirtyFlags & 172L) != 0L) {
            ImageHelper.setupAdapter(this.rightTeamRecycler, rightTeamList, viewModelRoomSubjectValue);
        }
        if ((dirtyFlags & 138L) != 0L) {
            CoroutineLauncher.setVisibility(this.retryText, retryTextVisible);
        }
        // This runs on every pass whatever the flags are, and does nothing until the stub has been
        // inflated.
        final ViewDataBinding stubBinding = (ViewDataBinding) this.errorViewStub.getBinding();
        if (stubBinding != null) {
            stubBinding.executePendingBindings();
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The value is assigned rather than ORed. Every mask in executeBindings contains 128,
            // so all branches still run.
            this.dirtyFlags = 128L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including bit 64 on its own, even though it drives no
            // view update.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(final int variableId, final Object value) {
        boolean isVariableSet = false;
        // Each known id stores its value, sets its bit (8, 16, 32 or 64), notifies and requests a
        // rebind. Unknown ids return false.
        switch (variableId) {
            case 30: {
                // Bit 8 is in the masks of all three subjects, so a new viewModel moves all three
                // registrations to its subjects.
                this.viewModel = ((LiveRoomViewModel) value);
                synchronized (this) {
                    this.dirtyFlags |= 8L;
                }
                notifyPropertyChanged(30);
                isVariableSet = true;
                this.requestRebind();
                break;
            }
            case 18: {
                this.leftTeamList = ((ListAdapter2) value);
                synchronized (this) {
                    this.dirtyFlags |= 16L;
                }
                notifyPropertyChanged(18);
                isVariableSet = true;
                this.requestRebind();
                break;
            }
            case 31: {
                this.rightTeamList = ((ListAdapter2) value);
                synchronized (this) {
                    this.dirtyFlags |= 32L;
                }
                notifyPropertyChanged(31);
                isVariableSet = true;
                this.requestRebind();
                break;
            }
            case 7: {
                // This bit only triggers a rebind. onClick reads the holder at click time, and
                // a null holder makes every click a no-op.
                this.fragmentHolder = ((PkFragmentHolder) value);
                synchronized (this) {
                    this.dirtyFlags |= 64L;
                }
                notifyPropertyChanged(7);
                isVariableSet = true;
                this.requestRebind();
                break;
            }

            default: {
                break;
            }
        }
        return isVariableSet;
    }

}
