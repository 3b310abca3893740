/*
 * Shows a full-width, wrap-height dialog with a transparent window background that lists
 * achievements in a vertical RecyclerView. onCreateView builds the binding from the inflated
 * RelativeLayout. onViewCreated attaches the adapter to that binding, observes the view model's
 * achievementList and then calls loadAchievements, so each posted list replaces the adapter's
 * rows. The binding is shared by these callbacks and is cleared in onDestroy. The dialog is shown
 * through a transaction that tolerates state loss, and it dismisses itself at attach time when the
 * host activity is gone or ending.
 */
package unnamed

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.RelativeLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorranix.live.R
import com.dorranix.live.library.ui.me.medal.adapter.AchievementDialogAdapter
import com.dorranix.live.library.ui.me.medal.fragment.AchievementFragment
import com.dorranix.live.library.ui.me.medal.model.AchievementBeanSeed

class AchievementDialogFragment : DialogFragment() {

    var binding: AchievementDialogBinding? = null

    var adapter : AchievementDialogAdapter? = null

    /**
     * Created on first access through a ViewModelProvider scoped to this dialog fragment rather
     * than to its activity.
     */
    val viewModel: AchievementFragment by lazy { ViewModelProvider(this).get(AchievementFragment::class.java) }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // This check runs before any view is built. With no activity, or with one that is
        // finishing or destroyed, the dialog dismisses itself with dismissAllowingStateLoss.
        if (activity == null || requireActivity().isFinishing || requireActivity().isDestroyed) {
            dismissAllowingStateLoss()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.dialog_achievement_banana, container, false)
        val layout = view as RelativeLayout
        // If recyclerView is absent, binding stays null and a message naming the id is passed to
        // ErrorHelper.throwNullPointer. The null below is returned only if that call returns.
        val recyclerView = ViewFinder.findChildViewById(R.id.recyclerView, view) as RecyclerView?
        if (recyclerView != null) {
            binding = AchievementDialogBinding(layout, recyclerView)
            return layout
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(R.id.recyclerView))
        return null
    }


    override fun onDestroy() {
        super.onDestroy()
        binding = null
    }

    override fun onStart() {
        try {
            super.onStart()


            // Width and height are set after super.onStart, when the dialog window exists. A
            // BadTokenException raised while showing is printed and the dialog is dismissed
            // instead of crashing.
            var dialogWindow: Window? = dialog?.window
            if (dialogWindow != null) {
                var p: WindowManager.LayoutParams? = dialogWindow.attributes
                if (p != null) {
                    p.width = WindowManager.LayoutParams.MATCH_PARENT
                    p.height = WindowManager.LayoutParams.WRAP_CONTENT

                    dialog?.window?.attributes = p
                }
            }
            dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        } catch (e: WindowManager.BadTokenException) {
            e.printStackTrace()
            dismiss()
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            (target as RecyclerView).layoutManager = LinearLayoutManager(context)
            // The adapter is kept in the field so that the achievementList observer below can
            // reach it.
            adapter = AchievementDialogAdapter(R.layout.item_achievement_dialog_list_banana)
            (target as RecyclerView).adapter = adapter
        }

        //viewModel
        viewModel.achievementList.observe(viewLifecycleOwner, { newData ->
            if(adapter != null && newData != null){
                adapter?.setNewData(newData as List<AchievementBeanSeed>)
            }
        })

        // The load is started after the observer is attached. Each list it posts replaces the rows
        // through setNewData.
        viewModel.loadAchievements()

    }

    override fun show(manager: FragmentManager, tag: String?) {
        try {
            val ft: FragmentTransaction = manager.beginTransaction()
            // commitAllowingStateLoss lets the dialog show even after the host has saved its
            // state, but the transaction is then not restored. Any failure is only printed.
            ft.add(this, tag)
            ft.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
