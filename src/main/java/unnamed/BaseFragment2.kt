package unnamed

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.dorranix.live.R

/**
 * Base of the home and explore tab fragments: receives core-client events while it exists, loads
 * its data the first time it resumes, lays a loading page over its view on request, and opens
 * another fragment in its place.
 */
open class BaseFragment2 : Fragment() {
    private var initialDataLoaded = false
    private var loadingFragment: LoadingFragment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServiceLocator.register(this)
    }

    override fun onResume() {
        super.onResume()
        if (!initialDataLoaded) {
            initialDataLoaded = true
            loadInitialData()
        }
    }

    /** Runs once, on the first resume. */
    open fun loadInitialData() {}

    fun <T : ViewModel> createViewModel(type: Class<T>): T = ViewModelProvider(this)[type]

    /**
     * Shows the fragment that [fragment] makes in place of this one, in the same container, with
     * back navigation to this one; [className] tags the fragment and its back-stack entry.
     */
    fun startFragment(fragment: () -> Fragment, className: String?) {
        val containerId = (view?.parent as? View)?.id ?: return
        if (containerId == View.NO_ID) return
        parentFragmentManager.beginTransaction()
            .replace(containerId, fragment(), className)
            .addToBackStack(className)
            .commit()
    }

    fun showLoadingFragment() {
        val container = view as? ViewGroup ?: return
        if (loadingFragment != null) return
        if (container.id == View.NO_ID) container.id = View.generateViewId()
        val fragment = LoadingFragment.newInstance(R.string.kiwi_loading)
        loadingFragment = fragment
        childFragmentManager.beginTransaction().add(container.id, fragment).commitAllowingStateLoss()
    }

    fun hideLoadingFragment() {
        val fragment = loadingFragment ?: return
        loadingFragment = null
        childFragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }

    override fun onDestroyView() {
        loadingFragment?.let { childFragmentManager.beginTransaction().remove(it).commitNowAllowingStateLoss() }
        loadingFragment = null
        super.onDestroyView()
    }

    override fun onDestroy() {
        ServiceLocator.unregister(this)
        super.onDestroy()
    }
}
