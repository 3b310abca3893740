/*
 * Adapts a Toolbar to the BaseInputHost methods through a ToolbarActionBar2 wrapper that holds the
 * title, the display options and the window callback. Menu callbacks are attached only on the
 * first ensureMenu call; later calls just fetch the toolbar's menu. isMultiLine posts
 * mStatusRunnable for the next animation frame, and resetInput removes it. Other overrides map
 * straight to toolbar actions: showing or hiding the overflow menu and collapsing an expanded
 * action view.
 */
package unnamed;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import java.util.ArrayList;
import java.util.Objects;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends BaseInputHost {
    public final Window.Callback mWindowCallback;
    public boolean mMenuVisible;
    public final ArrayList mMenuItems = new ArrayList();
    public final TaskRunnable3 mStatusRunnable = new TaskRunnable3(
            this,
            14
    );
    public boolean mMenuInvalidated;
    public boolean mMenuCreated;

    public final ToolbarActionBar2 mToolbarWrapper;
    public final DispatchCallback mMenuCallback;

    public ToolbarActionBar(Toolbar toolbar, CharSequence title, WindowCallbackWrapper windowCallback) {
        CallbackAdapter menuItemClickListener = new CallbackAdapter(this, 8);

        // The steps below read titleSet and displayOptions from this wrapper, so it has to be
        // built first.
        mToolbarWrapper = new ToolbarActionBar2(toolbar, false);
        mWindowCallback = Objects.requireNonNull(windowCallback);
        mToolbarWrapper.windowCallback = mWindowCallback;

        toolbar.setOnMenuItemClickListener(menuItemClickListener);

        // Only set the title if none was set explicitly.
        if (!mToolbarWrapper.titleSet) {
            mToolbarWrapper.title = title;
            // The title is stored even when DISPLAY_SHOW_TITLE is clear, but it is pushed to the
            // Toolbar only when that bit is set.
            if ((mToolbarWrapper.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                toolbar.setTitle(title);

                // titleSet is read again after setTitle, and the announcement is made only if it
                // is true at that point.
                if (mToolbarWrapper.titleSet) {
                    AccessibilityAnnouncer.announce(toolbar.getRootView(), title);
                }
            }
        }

        mMenuCallback = new DispatchCallback(this, 13);
    }

    @Override
    public final int getMaxLength() {
        return mToolbarWrapper.displayOptions;
    }

    @Override
    public final boolean onEditorAction(int keyCode, KeyEvent event) {
        Menu menu;
        menu = ensureMenu();
        if (menu != null) {
            int keyboardType;

            // A numeric keyboard turns qwerty mode off and any other type turns it on, so
            // shortcuts match the keys the device really has; the final 0 passes no flags.
            keyboardType = KeyCharacterMap.load(event.getDeviceId()).getKeyboardType();
            menu.setQwertyMode(keyboardType != KeyCharacterMap.NUMERIC);

            return menu.performShortcut(keyCode, event, 0);
        }

        return false;
    }

    @Override
    public final boolean hasContent() {
        ToolbarActionBar2 toolbar2;

        toolbar2 = mToolbarWrapper;
        // Returns true only when an expanded action view existed and was collapsed; otherwise
        // nothing changes.
        if (toolbar2.toolbar.hasExpandedActionView()) {
            toolbar2.toolbar.collapseActionView();
            return true;
        }

        return false;
    }

    @Override
    public final void resetInput() {
        mToolbarWrapper.toolbar.removeCallbacks(mStatusRunnable);
    }

    public final Menu ensureMenu() {
        Toolbar toolbar;
        Menu menu;
        // mMenuCreated makes setMenuCallbacks run once per instance, while the menu itself is
        // fetched on every call.
        if (!mMenuCreated) {
            JsonOutput2 jsonOutput = new JsonOutput2(this, 9, false);
            MultiTargetListener multiTargetListener = new MultiTargetListener(this, 10);
            toolbar = mToolbarWrapper.toolbar;

            toolbar.setMenuCallbacks(jsonOutput, multiTargetListener);

            mMenuCreated = true;
        }

        menu = mToolbarWrapper.toolbar.getMenu();
        return menu;
    }

    @Override
    public final void showKeyboard() {
        ToolbarActionBar2 toolbar2 = mToolbarWrapper;

        // Clears only the DISPLAY_SHOW_TITLE bit and keeps every other display option.
        toolbar2.setDisplayOptions(toolbar2.displayOptions & ~ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Override
    public final boolean isCancelable() {
        return mToolbarWrapper.toolbar.showOverflowMenu();
    }

    @Override
    public final boolean hideOverflowMenu() {
        return mToolbarWrapper.toolbar.hideOverflowMenu();
    }

    @Override
    public final boolean handleKeyEvent(KeyEvent event) {
        // Events of every action are reported as handled, but only ACTION_UP opens the overflow
        // menu.
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Show the overflow menu when the key is released.
            isCancelable();
        }
        return true;
    }

    @Override
    public final Context getHostContext() {
        return mToolbarWrapper.toolbar.getContext();
    }

    @Override
    public final boolean isMultiLine() {
        ToolbarActionBar2 toolbar2 = mToolbarWrapper;
        Toolbar toolbar = toolbar2.toolbar;
        TaskRunnable3 statusRunnable = mStatusRunnable;
        // Removing before posting leaves at most one pending copy of the runnable, however often
        // this is called.
        toolbar.removeCallbacks(statusRunnable);
        View postView = toolbar2.toolbar;
        WeakHashMap viewMap = AccessibilityAnnouncer.sViewPropertyMap;
        postView.postOnAnimation(statusRunnable);
        return true;
    }

    @Override
    public final void setHint(CharSequence title) {
        ToolbarActionBar2 toolbar2 = mToolbarWrapper;
        // When titleSet is true the call does nothing, not even storing the new title.
        if (!toolbar2.titleSet) {
            Toolbar toolbar = toolbar2.toolbar;
            toolbar2.title = title;
            if ((toolbar2.displayOptions & ActionBar.DISPLAY_SHOW_TITLE) != 0) {
                toolbar.setTitle(title);

                if (toolbar2.titleSet) {
                    AccessibilityAnnouncer.announce(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final void setSendEnabled(boolean sendEnabled) {
        // Passing the current value does nothing; a change is recorded, and it is dispatched only
        // when mMenuItems has entries.
        if (sendEnabled == mMenuVisible) {
        } else {
            mMenuVisible = sendEnabled;

            if (mMenuItems.size() > 0) {
                mMenuItems.get(0).getClass();
                MenuVisibilityDispatcher.dispatch();
                return;
            }
        }
    }

    @Override
    public final void setHomeButtonEnabled(boolean enabled) {}

    @Override
    public final void refresh() {}

    @Override
    public final void setShowHideAnimationEnabled(boolean enabled) {}
}
