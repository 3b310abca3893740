/*
 * A bottom-sheet dialog that lists four activity tags, marks the one whose type equals
 * selectedType, and closes when a tag is tapped, leaving the pick in selectedTag. onCreateView
 * finds the background and list views and keeps them with the root in a BindingHolder.
 * onViewCreated uses that holder to apply window insets and then calls initData, which builds the
 * rows and wires the click handler. The window's size, gravity, dim and animation are set in
 * onStart. selectedType is read only once, in initData, so it must be set before the view is
 * created.
 */
package com.dorranix.live.ui.page.home.find.dialog

import unnamed.ErrorHelper

import androidx.core.view.ViewCompat

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.ui.page.home.find.bean.ActivityTagsBeanSeed
import com.dorranix.live.ui.page.home.find.view.ActivityTagsEnum
import com.dorranix.live.ui.page.home.find.view.RoomEventTagView


import unnamed.BindingHolder
import unnamed.ViewFinder
import unnamed.CreateActivityCallback
import unnamed.ImmersionBarHelper
import unnamed.InsetsHelper
import unnamed.InsetsPaddingListener

class ActivityTagsDialog : DialogFragment() {

    /**
     * Compared with ActivityTagsEnum.type when the rows are built. A value matching no tag (such
     * as the default 0) leaves every row unselected and selectedTag null.
     */
    @JvmField
    var selectedType: Int = 0

    /**
     * Points at the row item currently flagged selected. The click handler clears that item's flag
     * through it before marking the new one.
     */
    var selectedTag: ActivityTagsBeanSeed? = null

    @JvmField
    var onCloseListener: CreateActivityCallback? = null

    /**
     * Set in onCreateView and cleared in onDestroy. The code reads target as the root, second as
     * the background and third as the list.
     */
    var binding: BindingHolder? = null

    var adapter: ActivityTagsAdapterCherry? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = activity
        // When the host activity is missing, finishing or destroyed, the dialog closes at once.
        // Allowing state loss keeps the close from failing after the host has saved its state.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.GrenadineMyDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_activity_tags_cherry, container, false)
        var missingId = R.id.dialog_background
        val dialogBackground = ViewFinder.findChildViewById(R.id.dialog_background, view) as ShadowLayout?
        if (dialogBackground != null) {
            missingId = R.id.recyclerView
            val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
            if (recyclerView != null) {
                val root = view as RelativeLayout
                // The later casts of target, second and third depend on this argument order: root,
                // then background, then list.
                binding = BindingHolder(5, root, dialogBackground, recyclerView, false)
                return root
            }
        }
        // Reports the first missing view by name. The null return is only reached if fail returns
        // normally.
        ErrorHelper.fail("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()
            val window = dialog?.window
            if (window != null) {
                val params = window.attributes
                if (params != null) {
                    // Full width, content height and bottom gravity make the dialog sit as a sheet
                    // along the bottom edge. The screen behind it is dimmed to 0.3.
                    params.width = WindowManager.LayoutParams.MATCH_PARENT
                    params.height = WindowManager.LayoutParams.WRAP_CONTENT
                    dialog?.window?.attributes = params
                    dialog?.window?.setGravity(Gravity.BOTTOM)
                    dialog?.window?.setWindowAnimations(R.style.picker_view_slide_anim)
                    dialog?.window?.setDimAmount(0.3f)
                }
            }
            dialog?.setCanceledOnTouchOutside(true)
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bar = ImmersionBarHelper.ImmersionBarBuilder.forFragment(this)
        bar.navigationBarDarkIcon(true)
        bar.fitsSystemWindows(true)
        bar.init()

        val holder = binding
        if (holder != null) {
            val root = holder.target as RelativeLayout?
            if (root != null) {
                // Window insets are applied as padding to the dialog background
                val dialogBackground: View = holder.second as ShadowLayout
                // The background's bottom padding is read before any insets arrive and is handed
                // to the listener. requestApplyInsets asks for an insets pass now, so the padding
                // is set without waiting for the next layout change.
                val paddingBottom = dialogBackground.paddingBottom
                val listener = InsetsPaddingListener(dialogBackground, paddingBottom, 0)
                ViewCompat.setOnApplyWindowInsetsListener(root, listener)
                ViewCompat.requestApplyInsets(root)
            }
        }

        initData()
    }

    private fun initData() {
        // Rows appear in this list's order (competition, game, party, poetry), not in the enum's
        // declaration order.
        val data = mutableListOf<ActivityTagsBeanSeed>()
        data.add(ActivityTagsBeanSeed(ActivityTagsEnum.COMPETITION, false))
        data.add(ActivityTagsBeanSeed(ActivityTagsEnum.GAME, false))
        data.add(ActivityTagsBeanSeed(ActivityTagsEnum.PARTY, false))
        data.add(ActivityTagsBeanSeed(ActivityTagsEnum.POETRY, false))

        // The enum types are all distinct, so at most one row is marked selected and selectedTag
        // names that row.
        for (item in data) {
            if (selectedType == item.activityTagsEnum.type) {
                item.isSelected = true
                selectedTag = item
            }
        }

        adapter = ActivityTagsAdapterCherry(R.layout.item_activity_tags_cherry)
        // The layout manager is set on the list before the adapter, and both are skipped if the
        // binding is already gone.
        binding?.let { (it.third as RecyclerView).layoutManager = LinearLayoutManager(requireContext()) }
        binding?.let { (it.third as RecyclerView).adapter = adapter }
        adapter?.setNewData(data)

        // On a tap, the old selection's flag is cleared, the tapped row is flagged and stored in
        // selectedTag, all rows redraw, and the dialog closes.
        adapter?.setOnItemClickListener { quickAdapter, _, position ->
            val clicked = quickAdapter.getItem(position) as ActivityTagsBeanSeed
            selectedTag?.isSelected = false
            clicked.isSelected = true
            selectedTag = clicked
            quickAdapter.notifyDataSetChanged()
            dismiss()
        }
    }

    // Adds the dialog with a commit that tolerates state loss
    override fun show(manager: FragmentManager, tag: String?) {
        // Any exception from the add is printed and swallowed, so a failed show leaves the dialog
        // hidden without telling the caller.
        try {
            manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * An inner class, so each row is bound inside this dialog instance.
     */
    inner class ActivityTagsAdapterCherry(layoutResId: Int) :
        BaseQuickAdapter<ActivityTagsBeanSeed, BaseViewHolder>(layoutResId) {

        override fun convert(holder: BaseViewHolder, item: ActivityTagsBeanSeed) {
            val itemView = holder.itemView
            var missingId = R.id.activity_tags_view
            val tagView = ViewFinder.findChildViewById(R.id.activity_tags_view, itemView) as RoomEventTagView?
            if (tagView != null) {
                missingId = R.id.img_selected
                val selectedView: View? = ViewFinder.findChildViewById(R.id.img_selected, itemView) as ImageView?
                if (selectedView != null) {
                    // The row layout's root must be a ShadowLayout, because the selection state is
                    // drawn as its background colour.
                    val layout = itemView as ShadowLayout
                    if (item.isSelected) {
                        // The selected row gets a translucent tinted background and shows the
                        // check image. Unselected rows get plain white with the image gone, which
                        // undoes any earlier state on a recycled row.
                        layout.setLayoutBackground(Color.parseColor("#1A2CE1B4"))
                        selectedView.visibility = View.VISIBLE
                    } else {
                        selectedView.visibility = View.GONE
                        layout.setLayoutBackground(Color.parseColor("#FFFFFF"))
                    }
                    tagView.setActivityTag(item.activityTagsEnum.type)
                    return
                }
            }
            // Reached only when a row lookup returned null. missingId then names that view.
            ErrorHelper.fail("Missing required view with ID: " + itemView.resources.getResourceName(missingId))
        }
    }
}
