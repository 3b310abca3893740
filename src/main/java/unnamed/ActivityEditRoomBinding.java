/*
 * Wires the room edit screen's views to three variables: an adapter (1), a settings holder whose
 * observable rows fill the settings list (24), and a view model (30) whose three text fields are
 * two-way bound to the title, welcome and notice inputs and whose label fills the more-settings
 * row. The wiring happens in setVariable, through observers registered with the binding's
 * lifecycle owner, not in executeBindings, which does nothing; that is why hasPendingBindings can
 * report false.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorranix.live.R;
import com.dorranix.live.ui.widget.BaseAppBarLayout;

/**
 * Binds the room edit screen (activity_edit_room_watermelon): cover, title, welcome and notice
 * inputs with their counters, the mic/tag/more setting rows, and the mic-mode overlay with its
 * list. roomView is the cover image under the name the cover-upload callback uses.
 */
public final class ActivityEditRoomBinding extends ViewDataBinding {

    /**
     * Slots 1 to 19 of the mapBindings array; slot 0 is the root, hence the array size of 20.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 1);
        sViewsWithIds.put(R.id.bottom_layout, 2);
        sViewsWithIds.put(R.id.iv_room_cover, 3);
        sViewsWithIds.put(R.id.tv_change_cover, 4);
        sViewsWithIds.put(R.id.et_room_title, 5);
        sViewsWithIds.put(R.id.tv_title_count, 6);
        sViewsWithIds.put(R.id.et_room_welcome, 7);
        sViewsWithIds.put(R.id.tv_welcome_count, 8);
        sViewsWithIds.put(R.id.et_room_notice, 9);
        sViewsWithIds.put(R.id.content_panel, 10);
        sViewsWithIds.put(R.id.item_mic_setting, 11);
        sViewsWithIds.put(R.id.tv_mic_mode, 12);
        sViewsWithIds.put(R.id.item_tag_setting, 13);
        sViewsWithIds.put(R.id.tv_room_tag, 14);
        sViewsWithIds.put(R.id.item_more_setting, 15);
        sViewsWithIds.put(R.id.bottom_bar, 16);
        sViewsWithIds.put(R.id.overlay, 17);
        sViewsWithIds.put(R.id.rv_mic_mode, 18);
        sViewsWithIds.put(R.id.rv_room_settings, 19);
    }

    public final View rootContainer;
    public final BaseAppBarLayout titleBar;
    public final View bottomLayout;
    public final ImageView coverView;
    public final ImageView roomView;
    public final TextView changeCoverText;
    public final EditText titleInput;
    public final TextView nameCountView;
    public final EditText welcomeInput;
    public final TextView tagCountView;
    public final EditText noticeInput;
    public final View contentPanel;
    public final View micSettingItem;
    public final TextView coverPathText;
    public final View tagSettingItem;
    public final TextView tagView;
    public final View moreSettingItem;
    public final View bottomBar;
    public final View overlay;
    public final RecyclerView tabList;
    /** The room settings list (variable 1 its adapter, variable 24 its rows). */
    public final RecyclerView settingsList;
    /**
     * Read each time the settings rows emit, so rows that arrive before variable 1 is set are
     * handed whatever adapter is held at that moment.
     */
    private ListAdapter2 settingAdapter;

    public ActivityEditRoomBinding(View view) {
        super(view, 0, null);
        Object[] bindings = ViewDataBinding.mapBindings(view, 20, null, sViewsWithIds);
        this.rootContainer = (View) bindings[0];
        this.titleBar = (BaseAppBarLayout) bindings[1];
        this.bottomLayout = (View) bindings[2];
        this.coverView = (ImageView) bindings[3];
        // roomView is the same ImageView as coverView, not a second view.
        this.roomView = this.coverView;
        this.changeCoverText = (TextView) bindings[4];
        this.titleInput = (EditText) bindings[5];
        this.nameCountView = (TextView) bindings[6];
        this.welcomeInput = (EditText) bindings[7];
        this.tagCountView = (TextView) bindings[8];
        this.noticeInput = (EditText) bindings[9];
        this.contentPanel = (View) bindings[10];
        this.micSettingItem = (View) bindings[11];
        this.coverPathText = (TextView) bindings[12];
        this.tagSettingItem = (View) bindings[13];
        this.tagView = (TextView) bindings[14];
        this.moreSettingItem = (View) bindings[15];
        this.bottomBar = (View) bindings[16];
        this.overlay = (View) bindings[17];
        this.tabList = (RecyclerView) bindings[18];
        this.settingsList = (RecyclerView) bindings[19];
        this.rootContainer.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        return false;
    }

    /**
     * Variable 30 is the form: the title, welcome and notice inputs show its values and write back
     * what is typed (two-way), the save row shows its button label.
     */
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Variable 1 only stores the adapter; it reaches the list with the next row emission from
        // variable 24.
        if (variableId == 1) {
            settingAdapter = (ListAdapter2) value;
            return true;
        }
        // Each emitted row list is passed with the current settingAdapter to
        // ImageHelper.setupAdapter; the observer is tied to the lifecycle owner set on the binding
        // at the time of this call.
        if (variableId == 24) {
            // The room settings list (chat, red packets, prompt, charm, admins, mic layout): the switches' store.
            ((ObservableData) ((ConfigHolder) value).store.target).observe(getLifecycleOwner(),
                    list -> ImageHelper.setupAdapter(settingsList, settingAdapter, (java.util.List) list));
            return true;
        }
        if (variableId != 30) {
            return false;
        }
        // Each call with variable 30 adds new observers and text watchers; ones from earlier calls
        // stay attached.
        roomViewModel = (RoomCreateViewModel) value;
        bindText(titleInput, roomViewModel.coverHint);
        bindText(welcomeInput, roomViewModel.nameHint);
        bindText(noticeInput, roomViewModel.tagHint);
        // moreSettingItem is cast to TextView here, so the view at that layout slot has to be a
        // TextView.
        roomViewModel.createLabel.observe(getLifecycleOwner(), label -> ((TextView) moreSettingItem).setText((CharSequence) label));
        return true;
    }

    /**
     * Two-way link between an input and a field, guarded on both sides so they do not echo
     * forever. A field value "abc" calls setText, which fires afterTextChanged, but the field
     * already holds "abc", so setValue is skipped. Typing "abcd" sets the field, whose observer
     * then finds the input already showing "abcd".
     */
    private void bindText(EditText input, ObservableData field) {
        field.observe(getLifecycleOwner(), text -> {
            // A null field value compares as an empty string, so a cleared field and an empty
            // input do not trigger setText.
            if (!java.util.Objects.equals(input.getText().toString(), text == null ? "" : text)) {
                input.setText((CharSequence) text);
            }
        });
        input.addTextChangedListener(new android.text.TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(android.text.Editable s) {
                if (!java.util.Objects.equals(field.getValue(), s.toString())) {
                    field.setValue(s.toString());
                }
            }
        });
    }

    /**
     * No observable fields are registered with the base class (count 0 in the constructor), so
     * there is never a field change to report.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void executeBindings() {
    }

    /** The data binding variable of the edit-room screen: its view model (the title's text goes to coverHint, the welcome to nameHint, the notice to tagHint). */
    public RoomCreateViewModel roomViewModel;
}
