/*
 * Hosts a single guild agency fragment under an app bar. It inflates the layout, checks that both
 * the app bar and the fragment container exist, and only then sets the content view. The left app
 * bar button closes the screen. On first creation only, the fragment is added to the container and
 * receives the intent's "unionUid" as its "unionUid" argument. If either view is absent, the
 * resource name of the first missing one goes to ErrorHelper.throwNullPointer.
 */
package com.dorranix.live.library.ui.me.guild.activity

import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.enableEdgeToEdge
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorranix.live.R
import com.dorranix.live.ui.widget.BaseAppBarLayout
import unnamed.BaseActivity2
import unnamed.CommonHelper
import unnamed.ErrorHelper
import unnamed.GuildAgencyV2Fragment
import unnamed.TaggedCallbackHolder
import unnamed.ViewFinder

class GuildAgencyV2Activity : BaseActivity2() {

    private lateinit var binding: TaggedCallbackHolder

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        val view = layoutInflater.inflate(R.layout.activity_guild_agency_v2, null, false)
        // Starts at the first view looked up and moves to the next after each one is found. If the
        // app bar exists but the container does not, the message names fragment_container.
        var missingId = R.id.base_appbar_layout
        val appBar = ViewFinder.findChildViewById(R.id.base_appbar_layout, view) as BaseAppBarLayout?
        if (appBar != null) {
            missingId = R.id.fragment_container
            if ((ViewFinder.findChildViewById(R.id.fragment_container, view) as FrameLayout?) != null) {
                val root = view as ConstraintLayout
                binding = TaggedCallbackHolder(root, appBar, 2)
                setContentView(root)

                (binding.target as BaseAppBarLayout).setOnLeftButtonClickListener {
                    finish()
                }
                // Falls back to 0 when the extra is absent and is passed on unchanged.
                val unionUid = intent.getIntExtra("unionUid", 0)
                // A recreated activity keeps the fragment it restored.
                if (savedInstanceState == null) {
                    val transaction = CommonHelper.wrapWithNullCheck(supportFragmentManager, supportFragmentManager)
                    transaction.add(R.id.fragment_container, GuildAgencyV2Fragment().apply {
                        arguments = Bundle().apply {
                            putInt("unionUid", unionUid)
                        }
                    })
                    transaction.commit()
                }
                // Returning here is what keeps a successful setup from reaching the missing-view
                // error below.
                return
            }
        }
        ErrorHelper.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
    }
}
