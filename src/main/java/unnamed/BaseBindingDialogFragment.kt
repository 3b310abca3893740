package unnamed

import android.os.Bundle
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

/**
 * Dialog whose content is the data-binding layout named by getBindingConfig(): the config's size is
 * the layout, its target the view model (variable 30) and its extra the other variables.
 * injectDependencies and initViewModel run first, so the config can read what they resolve;
 * onShowReady runs once the dialog window is shown, to size and place it.
 */
abstract class BaseBindingDialogFragment : DialogFragment() {

    var viewModelProvider: ViewModelProvider? = null

    @JvmField var binding: ViewDataBinding? = null

    abstract fun getBindingConfig(): StateHolder8

    open fun injectDependencies() {}

    open fun initViewModel() {}

    open fun onShowReady() {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        injectDependencies()
        initViewModel()
        val config = getBindingConfig()
        val inflated = DataBindingUtil.inflate<ViewDataBinding>(inflater, config.size, container, false)
        inflated.lifecycleOwner = this
        inflated.setVariable(30, config.target)
        (config.extra as? SparseArray<*>)?.let { extras ->
            for (i in 0 until extras.size()) {
                inflated.setVariable(extras.keyAt(i), extras.valueAt(i))
            }
        }
        binding = inflated
        return inflated.root
    }

    override fun onStart() {
        super.onStart()
        onShowReady()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding?.unbind()
        binding = null
    }
}
