/*
 * Hosts a message list as a child fragment. onCreateView inflates the layout and checks that three
 * required child views exist. If one is absent, it throws with that view's resource name.
 * onViewCreated registers with FragmentRegistry and puts a MsgBlackberryFragment into the list
 * container, and onDestroyView unregisters and clears the binding. Registration therefore spans
 * the view's lifetime.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.allevo.libraryui.DrawableTextViewTomato
import com.dorranix.live.R

class RcMsgContainerFragment : Fragment() {

    var binding: FeatureFlags3? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rc_msg_container_waxberry, container, false)
        // missingId is moved forward before each lookup, so the exception below names the first
        // required view that was not found.
        var missingId = R.id.fl_rc_msg_list_container
        run {
            if ((ViewFinder.findChildViewById(R.id.fl_rc_msg_list_container, view) as FrameLayout?) == null) return@run
            missingId = R.id.lay_title
            if ((ViewFinder.findChildViewById(R.id.lay_title, view) as DrawableTextViewTomato?) == null) return@run
            missingId = R.id.rl_title
            if ((ViewFinder.findChildViewById(R.id.rl_title, view) as FrameLayout?) == null) return@run
            val layout = view as ConstraintLayout
            this.binding = FeatureFlags3(11)
            return layout
        }
        // Only reached when a lookup above returned null; a complete layout returns from inside
        // run.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        FragmentRegistry.unregister(this)
        this.binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentRegistry.register(this)
        // Throws if onCreateView did not set the binding, so no child fragment is added without a
        // checked layout.
        binding!!
        val fragment = MsgBlackberryFragment()
        fragment.flagEnabled = false
        fragment.extraData = null
        val transaction = childFragmentManager.beginTransaction()
            .replace(R.id.fl_rc_msg_list_container, fragment, null)
        // Allowing state loss lets the replace go through even after the host saved its state; the
        // list is then not restored from that state.
        transaction.commitAllowingStateLoss()
    }
}
