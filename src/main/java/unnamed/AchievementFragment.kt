/*
 * Shows an achievement list in a two-column grid. onCreateView inflates the layout and builds the
 * binding. onViewCreated attaches an AchievementAdapter, observes the view model's achievementList
 * and then asks it to load. onDestroyView drops the binding, so the binding is valid only between
 * those two callbacks, which the non-null assertions rely on. When the fragment becomes visible,
 * it posts a HideMedalsHintEvent.
 */
package unnamed

import org.greenrobot.eventbus.EventBus

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.medal.adapter.AchievementAdapter
import com.dorranix.live.library.ui.me.medal.fragment.AchievementFragment as AchievementViewModel

class AchievementFragment : Fragment() {
    /**
     * The view model is built on the first read of value, which happens in onViewCreated.
     */
    val viewModel = lazy(EnteryLazyFactory(this, 2))

    var binding: FragmentAchievementBananaBinding? = null
    var adapter: AchievementAdapter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_achievement_banana, container, false)
        val i = R.id.recyclerView
        // Only the RecyclerView is required; if it is absent, the ID's resource name is reported
        // and no view is returned.
        val recyclerView = ViewFinder.findChildViewById(i, view) as RecyclerView?
        if (recyclerView == null) {
            CrashReportContinuation.throwNullPointer("Missing required view with ID: ${view.resources.getResourceName(i)}")
            return null
        }
        val layout = view as FrameLayout
        binding = FragmentAchievementBananaBinding(layout, recyclerView)
        return layout
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment does not keep the destroyed view hierarchy while it lives on.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val layout = binding!!.root as FrameLayout
        CommonUtils3.applyBottomPadding(binding!!.recyclerView as RecyclerView, layout)
        val recyclerView = binding!!.recyclerView as RecyclerView
        recyclerView.setLayoutManager(GridLayoutManager(getContext(), 2))
        adapter = AchievementAdapter(R.layout.item_achievement_list_banana)
        recyclerView.setAdapter(this.adapter)

        // Observing with the view lifecycle owner stops updates once the view is destroyed, and
        // the load is requested only after the observer is attached.
        val viewModel = this.viewModel
        (viewModel.value as AchievementViewModel).achievementList.observe(
            getViewLifecycleOwner(),
            LiveDataObserver(LambdaDispatcher(this, 2), 1)
        )
        (viewModel.value as AchievementViewModel).loadAchievements()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Posts only while the fragment is added, so a detached fragment sends no event.
        if (isVisibleToUser && this.isAdded()) {
            EventBus.getDefault().post(HideMedalsHintEvent(true))
        }
    }
}
