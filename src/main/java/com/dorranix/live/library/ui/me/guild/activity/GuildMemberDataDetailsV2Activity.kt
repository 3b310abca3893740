/*
 * Shows a guild member's data screen that is driven by a view model. Setup runs only after the app
 * bar and fragment container are found, in the same way as the agency screen. It then configures
 * the immersion bar, sends the left button to finish and the right icon to a rules dialog, and
 * registers two GuildMemberDataRenderer observers, with selectors 0 and 1, on the member-data and
 * loading states. Writing null to memberDataState is the single entry point for the data flow. It
 * happens once at startup and again from the reload button of the network-error view, which
 * replaces the container contents.
 */
package com.dorranix.live.library.ui.me.guild.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.updatePadding
import com.facebook.shimmer.ShimmerFrameLayout
import com.dorranix.live.R
import com.dorranix.live.library.ui.common.widget.NetworkErrorView
import com.dorranix.live.library.ui.me.guild.adapter.GuildMemberDataAdapter
import com.dorranix.live.library.ui.me.guild.model.GuildMemberDataModel
import com.dorranix.live.ui.widget.BaseAppBarLayout
import unnamed.BaseActivity2
import unnamed.CallbackDispatcher7
import unnamed.ContentContainer
import unnamed.ErrorHelper
import unnamed.QuitGuildTipDialog
import unnamed.GuildMemberDataRenderer
import unnamed.GuildMemberSupplier
import unnamed.ImmersionBarHelper
import unnamed.ItemViewHolder4
import unnamed.LiveDataObserver
import unnamed.HomeDataController
import unnamed.ViewFinder

class GuildMemberDataDetailsV2Activity : BaseActivity2() {
    lateinit var binding: ContentContainer
    @JvmField
    val adapter = GuildMemberDataAdapter(R.layout.item_guild_member_data)
    @JvmField
    val lazyHelper = lazy(GuildMemberSupplier(this, 0))
    @JvmField
    var helper: ItemViewHolder4? = null
    @JvmField
    var extraState: HomeDataController? = null
    @JvmField
    var shimmerBinding: CallbackDispatcher7? = null
    /**
     * Built lazily through GuildMemberSupplier with selector 1. The getter casts the result on
     * every access, so a supplier returning another type fails there.
     */
    private val viewModelLazy = lazy(GuildMemberSupplier(this, 1))
    val viewModel: GuildMemberDataModel
        get() = viewModelLazy.value as GuildMemberDataModel
    private var networkErrorView: NetworkErrorView? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_guild_member_data_details_v2, null, false)
        var missingId = R.id.base_app_bar
        val appBar = ViewFinder.findChildViewById(R.id.base_app_bar, view) as BaseAppBarLayout?
        if (appBar != null) {
            missingId = R.id.fragment_container
            val container = ViewFinder.findChildViewById(R.id.fragment_container, view) as FrameLayout?
            if (container != null) {
                // The root must be a LinearLayout. Any other root type fails this cast.
                val root = view as LinearLayout
                binding = ContentContainer(root, appBar, container, 6)
                setContentView(root)

                ImmersionBarHelper.create(this).apply {
                    statusBarDarkFont(true)
                    fitsSystemWindows(true)
                    navigationBarDarkIcon(true)
                    init()
                }
                (binding.header as BaseAppBarLayout).setOnLeftButtonClickListener { finish() }
                (binding.header as BaseAppBarLayout).setOnRightIconClickListener { showRulesDialog() }

                // Both observers take this activity as their owner, so their delivery follows the
                // activity's lifecycle.
                viewModel.memberDataState.observe(
                    this,
                    LiveDataObserver(GuildMemberDataRenderer(this, 0), 24)
                )
                viewModel.loadingState.observe(
                    this,
                    LiveDataObserver(GuildMemberDataRenderer(this, 1), 24)
                )
                // This comes after both observe calls so that the selector-0 renderer is already
                // attached when the value is written.
                viewModel.memberDataState.setValue(null)
                return
            }
        }
        ErrorHelper.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Does nothing when no shimmer binding has been assigned. Otherwise it stops the shimmer
        // animation of the bound ShimmerFrameLayout.
        shimmerBinding?.let { (it.target as ShimmerFrameLayout).stopShimmer() }
    }

    private fun showRulesDialog() {
        // The rules show in the tip dialog, whose confirm button closes it.
        QuitGuildTipDialog().apply {
            arguments = Bundle().apply {
                putString("title", getString(R.string.grape_task_rule))
                putString("content", getString(R.string.guild_member_data_details_rules))
            }
        }.show(supportFragmentManager, QuitGuildTipDialog::class.java.simpleName)
    }

    /**
     * Each call builds a new error view and clears the container before adding it. Repeated calls
     * therefore leave exactly one error view in place.
     */
    fun showNetworkError() {
        networkErrorView = NetworkErrorView(this).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // Reloading repeats the startup null write, so the observers run the same path again.
            setReloadClickListener {
                viewModel.memberDataState.setValue(null)
            }
        }
        (binding.content as
                FrameLayout).run {
            removeAllViews()
            addView(networkErrorView)
        }
        // Keeps the error view's bottom edge clear of the system bars.
        networkErrorView?.let { applyBottomPaddingInsets(it) }
    }

    companion object {
        const val defaultCode = 0

        @JvmStatic
        fun applyBottomPaddingInsets(view: View) {
            // The padding is captured once, before any insets arrive. Each dispatch then adds the
            // inset to this original value instead of to the last result. With padding 16 and an
            // inset of 48 the result stays 64 and never grows to 112.
            val initialPadding = view.paddingBottom
            ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
                v.updatePadding(bottom = initialPadding + insets.getSystemWindowInsets().bottom)
                insets
            }
            // Asks for a fresh inset dispatch so the listener runs even if insets were already
            // delivered before it was attached.
            ViewCompat.requestApplyInsets(view)
        }

        /** Opens the week salary details of the member whose uid is given (read back as "targetUid"). */
        @JvmStatic
        fun start(context: android.content.Context, guildId: Long) {
            context.startActivity(android.content.Intent(context, GuildMemberDataDetailsV2Activity::class.java).putExtra("targetUid", guildId))
        }
    }
}
