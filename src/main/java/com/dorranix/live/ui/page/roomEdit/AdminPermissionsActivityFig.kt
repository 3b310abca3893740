/*
 * Inflates the room-manager permissions layout, confirms that six switches and a toolbar exist,
 * and wraps them in a binding. It then copies six permission values from the current room into a
 * view model and checks each switch whose value is 1. Each switch then gets an
 * AdminPermissionSwitchListener built with this activity, the room and a fixed index from 0 to 5.
 * If any view is missing, onCreate throws through CrashReportContinuation, naming the first
 * missing id. The binding holds the views only from a successful onCreate until onDestroy.
 */
package com.dorranix.live.ui.page.roomEdit

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import com.kyleduo.switchbutton.SwitchButton
import com.dorranix.live.R
import com.dorranix.live.ui.widget.BaseAppBarLayout
import unnamed.ActivityAdminPermissionsFigBinding
import unnamed.AdminPermissionSwitchListener
import unnamed.BaseActivity2
import unnamed.CrashReportContinuation
import unnamed.EnteryLazyFactory
import unnamed.ImmersionBarHelper
import unnamed.RoomChatState
import unnamed.ViewFinder

/**
 * Screen with switches for the permissions of room managers.
 */
class AdminPermissionsActivityFig : BaseActivity2() {

    /**
     * Set only when every required view was found. It is cleared in onDestroy, so each later use
     * goes through binding?.let and does nothing while it is null.
     */
    var binding: ActivityAdminPermissionsFigBinding? = null

    /**
     * The factory's value is computed on first access. That happens at the first permsViewModel
     * read in onCreate, and only when a current room exists.
     */
    val permsViewModelLazy: Lazy<Any?> = lazy(EnteryLazyFactory(this, 5))

    /**
     * A plain cast: if the lazy value is not a RoomManagerPermsViewModel, each read throws
     * ClassCastException instead of returning null.
     */
    val permsViewModel: RoomManagerPermsViewModel
        get() = permsViewModelLazy.value as RoomManagerPermsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super.onCreate and before any content view is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        // Inflated with no parent and attachToRoot false, so the root is returned unattached and
        // is attached only by setContentView below.
        val rootView: View = layoutInflater.inflate(
            R.layout.activity_admin_permissions_fig,
            null,
            false
        )

        // Each required view is looked up in turn; the id of the first missing one is reported below.
        var missingId = R.id.sw_managerPermApplyMicType
        // The nullable cast lets a missing view come through as null. A view of another type would
        // throw ClassCastException instead.
        val swApplyMicType =
            ViewFinder.findChildViewById(R.id.sw_managerPermApplyMicType, rootView) as SwitchButton?
        if (swApplyMicType != null) {
            // Each step assigns missingId before its lookup, so on failure missingId names exactly
            // the view that came back null.
            missingId = R.id.sw_managerPermBlacklist
            val swBlacklist =
                ViewFinder.findChildViewById(R.id.sw_managerPermBlacklist, rootView) as SwitchButton?
            if (swBlacklist != null) {
                missingId = R.id.sw_managerPermMicType
                val swMicType =
                    ViewFinder.findChildViewById(R.id.sw_managerPermMicType, rootView) as SwitchButton?
                if (swMicType != null) {
                    missingId = R.id.sw_managerPermMuteList
                    val swMuteList =
                        ViewFinder.findChildViewById(R.id.sw_managerPermMuteList, rootView) as SwitchButton?
                    if (swMuteList != null) {
                        missingId = R.id.sw_managerPermPublicChat
                        val swPublicChat =
                            ViewFinder.findChildViewById(R.id.sw_managerPermPublicChat, rootView) as SwitchButton?
                        if (swPublicChat != null) {
                            missingId = R.id.sw_managerPermShowCharm
                            val swShowCharm =
                                ViewFinder.findChildViewById(R.id.sw_managerPermShowCharm, rootView) as SwitchButton?
                            if (swShowCharm != null) {
                                // The toolbar is checked last; once it is found, no required view
                                // is missing.
                                missingId = R.id.toolbar
                                val toolbar =
                                    ViewFinder.findChildViewById(R.id.toolbar, rootView) as BaseAppBarLayout?
                                if (toolbar != null) {
                                    // Assumes the layout root is a LinearLayout; any other root
                                    // type throws here.
                                    val root = rootView as LinearLayout
                                    binding = ActivityAdminPermissionsFigBinding(
                                        root, swApplyMicType, swBlacklist, swMicType, swMuteList,
                                        swPublicChat, swShowCharm, toolbar, 1
                                    )
                                    // The binding is assigned before the content is set, so every
                                    // binding?.let below sees the new views.
                                    setContentView(root)

                                    val immersionBar = ImmersionBarHelper.ImmersionBarBuilder.with(this)
                                    immersionBar.navigationBarDarkIcon(true)
                                    immersionBar.statusBarDarkFont(true)
                                    immersionBar.fitsSystemWindows(true)
                                    // The three settings are set first and then applied in a
                                    // single init() call.
                                    immersionBar.init()

                                    // Current room state (in-memory).
                                    val currentRoom = RoomChatState.instance.currentRoom
                                    // finish() does not end this method. Listeners are still
                                    // attached below with a null room, and onCreate returns
                                    // normally.
                                    if (currentRoom == null) {
                                        finish()
                                    } else {
                                        // The six values are stored in the view model first. The
                                        // switch states below are read back from it, not from the
                                        // room.
                                        permsViewModel.publicChatPerm = currentRoom.managerPermPublicChat
                                        permsViewModel.applyMicTypePerm = currentRoom.managerPermApplyMicType
                                        permsViewModel.micTypePerm = currentRoom.managerPermMicType
                                        permsViewModel.showCharmPerm = currentRoom.managerPermShowCharm
                                        permsViewModel.blacklistPerm = currentRoom.managerPermBlacklist
                                        permsViewModel.muteMemberPerm = currentRoom.managerPermMuteMember

                                        // Sync switch UI from the view model.
                                        binding?.let {
                                            (it.swManagerPermPublicChat as SwitchButton).isChecked =
                                                (permsViewModel.publicChatPerm == 1)
                                        }
                                        // A value of exactly 1 checks the switch, and any other
                                        // value clears it; for example, applyMicTypePerm 0 leaves
                                        // this switch off.
                                        binding?.let {
                                            (it.swManagerPermApplyMicType as SwitchButton).isChecked =
                                                (permsViewModel.applyMicTypePerm == 1)
                                        }
                                        binding?.let {
                                            (it.swManagerPermMicType as SwitchButton).isChecked =
                                                (permsViewModel.micTypePerm == 1)
                                        }
                                        binding?.let {
                                            (it.swManagerPermShowCharm as SwitchButton).isChecked =
                                                (permsViewModel.showCharmPerm == 1)
                                        }
                                        binding?.let {
                                            (it.swManagerPermBlacklist as SwitchButton).isChecked =
                                                (permsViewModel.blacklistPerm == 1)
                                        }
                                        binding?.let {
                                            (it.swManagerPermMuteList as SwitchButton).isChecked =
                                                (permsViewModel.muteMemberPerm == 1)
                                        }
                                    }

                                    // Bind listeners with the room read again here.
                                    val current = RoomChatState.instance.currentRoom

                                    // Listeners are attached only after every isChecked value has
                                    // been set, so the initial state is applied before any of
                                    // these listeners is in place. The indices 0 to 5 follow the
                                    // same order as the view model fields: public chat, apply mic
                                    // type, mic type, show charm, blacklist, mute list.
                                    binding?.let {
                                        (it.swManagerPermPublicChat as SwitchButton).setOnCheckedChangeListener(
                                            AdminPermissionSwitchListener(this, current, 0)
                                        )
                                    }

                                    binding?.let {
                                        (it.swManagerPermApplyMicType as SwitchButton).setOnCheckedChangeListener(
                                            AdminPermissionSwitchListener(this, current, 1)
                                        )
                                    }

                                    binding?.let {
                                        (it.swManagerPermMicType as SwitchButton).setOnCheckedChangeListener(
                                            AdminPermissionSwitchListener(this, current, 2)
                                        )
                                    }

                                    binding?.let {
                                        (it.swManagerPermShowCharm as SwitchButton).setOnCheckedChangeListener(
                                            AdminPermissionSwitchListener(this, current, 3)
                                        )
                                    }

                                    binding?.let {
                                        (it.swManagerPermBlacklist as SwitchButton).setOnCheckedChangeListener(
                                            AdminPermissionSwitchListener(this, current, 4)
                                        )
                                    }

                                    binding?.let {
                                        (it.swManagerPermMuteList as SwitchButton).setOnCheckedChangeListener(
                                            AdminPermissionSwitchListener(this, current, 5)
                                        )
                                    }

                                    // Toolbar back
                                    binding?.let {
                                        (it.toolbar as BaseAppBarLayout).setOnLeftButtonClickListener(::finish)
                                    }
                                    // Returning here skips the throw below, which is reached only
                                    // when some lookup returned null.
                                    return
                                }
                            }
                        }
                    }
                }
            }
        }
        // missingId holds the id of the first missing view. For example, if sw_managerPermMicType
        // is absent, the message carries that id's resource name, and no binding or content view
        // has been set.
        CrashReportContinuation.throwNullPointer(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared after super.onDestroy, so the activity stops holding the inflated views.
        binding = null
    }

    companion object {
        const val INITIAL_VALUE = 0
    }
}
