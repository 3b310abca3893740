/*
 * Shows a bottom-anchored dialog with two HappyBagRecordsFragment pages in a ViewPager linked to a
 * tab indicator. The pages use record_type 0 and 1, in the same order as the send and receive
 * titles. onCreate reads the restore_create_dialog argument, onCreateView and onStart style the
 * window, and onViewCreated builds the pages and tabs. When the dialog closes and that argument
 * was true, onDismiss opens CreateHappyBagDialog, at most once per instance.
 */
package unnamed

import android.content.DialogInterface
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.TypefaceCompat
import androidx.core.util.Preconditions
import androidx.viewpager.widget.ViewPager
import com.dorranix.live.R
import com.dorranix.live.library.ui.widget.magicindicator.MagicIndicatorApple

class HappyBagRecordDialog : BaseDialogFragment3() {

    lateinit var magicIndicatorHappyBag: MagicIndicatorApple
    lateinit var viewPagerHappyBagRecords: ViewPager
    var restoreCreateDialog: Boolean = false
    /**
     * Set before the show attempt, so a repeated dismiss callback cannot reopen
     * CreateHappyBagDialog.
     */
    var createDialogShown: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or a missing key both yield false.
        restoreCreateDialog = arguments?.getBoolean("restore_create_dialog", false) == true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.dialog_user_happy_bag_record, container, false)
        // The dialog already exists when onCreateView runs, so its window can be styled here;
        // ColorDrawable(0) is fully transparent.
        dialog?.window?.let { w ->
            w.setBackgroundDrawable(ColorDrawable(0))
            w.setWindowAnimations(R.style.PineappleMyMedalStyle)
            w.setGravity(Gravity.BOTTOM)
        }
        isCancelable = true
        return view
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Every guard returns without showing. The argument must be set and nothing shown yet, and
        // the activity must be alive. A parent manager must exist; its getter throws when the
        // fragment is detached, and runCatching turns that into null. The manager must also not
        // have saved its state.
        if (!restoreCreateDialog || createDialogShown) return
        if (activity == null || activity?.isFinishing == true || activity?.isDestroyed == true) return

        val fm = runCatching { parentFragmentManager }.getOrNull() ?: return
        if (fm.isStateSaved) return

        createDialogShown = true
        // The tag lookup prevents a second copy when one is already present.
        if (fm.findFragmentByTag("CreateHappyBagDialog") == null) {
            CreateHappyBagDialog().show(fm, "CreateHappyBagDialog")
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart has shown the dialog, giving full width and wrapped height.
        dialog?.window?.let { w ->
            w.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // requireViewById throws IllegalArgumentException rather than returning null if an ID is
        // absent from the layout.
        magicIndicatorHappyBag = view.requireViewById(R.id.magicIndicatorHappyBag)
        viewPagerHappyBagRecords = view.requireViewById(R.id.viewPagerHappyBagRecords)

        view.requireViewById<View>(R.id.ivBack).setOnClickListener(ClickHandler2(this, 29))

        val titles = listOf(
            getString(R.string.happy_bag_record_send),
            getString(R.string.happy_bag_record_receive)
        )
        val fragments = listOf(
            HappyBagRecordsFragment().apply { arguments = Bundle().apply { putInt("record_type", 0) } },
            HappyBagRecordsFragment().apply { arguments = Bundle().apply { putInt("record_type", 1) } },
        )

        val adapter = PagerFragmentAdapter(childFragmentManager, fragments)
        viewPagerHappyBagRecords.adapter = adapter
        // A limit equal to the page count, 2, keeps both record pages alive while the other one is
        // shown.
        viewPagerHappyBagRecords.offscreenPageLimit = fragments.size

        val context = requireContext()
        // The font weight must lie within 1..1000
        Preconditions.checkArgumentInRange(500, 1, 1000, "weight")
        val bold = TypefaceCompat.create(context, Typeface.DEFAULT, 500, false)
        val cmn = PagerNavigator(context).apply {
            setAdjustMode(true)
            setAdapter(NavigatorAdapter(titles, 3, bold, this@HappyBagRecordDialog))
        }
        magicIndicatorHappyBag.setNavigator(cmn)
        MagicIndicatorBinder.bind(magicIndicatorHappyBag, viewPagerHappyBagRecords)
    }
}
