/*
 * Shows a bottom sheet describing one user title taken from the userTitle argument: its localized
 * name and description, a static icon and an SVGA animation view. onCreate applies the sheet
 * style, onCreateView binds the views, onStart posts a DispatchRunnable2 with the sheet and its
 * BottomSheetBehavior, and onViewCreated fills the content. The class reads the binding's primary
 * as the SVGA view, secondary as the description, tertiary as the icon and quaternary as the name.
 * onDestroyView releases the SVGA view before dropping the binding.
 */
package unnamed

import com.opensource.svgaplayer.SVGAVideoEntity
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lihang.ShadowLayout
import com.dorranix.live.R
import com.dorranix.live.data.bean.title.UserTitleBean
import com.opensource.svgaplayer.SVGAImageView
import com.william.gradient.GradientTextView

class TitleDetailsDialogFragment : BottomSheetDialogFragment() {

    @JvmField var binding: ResourceCoordinator? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DEFAULT_FLAG is 0, which setStyle takes as STYLE_NORMAL, so the sheet's look comes from
        // the given theme.
        setStyle(DEFAULT_FLAG, R.style.TitleDetailsBottomSheetDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.dialog_title_details, container, false)
        // Look up each view of the layout; a missing one is reported by its resource name
        var missingId = R.id.appCompatImageView
        // appCompatImageView and linearLayout must be present, but they are not kept in the
        // binding.
        if (ViewFinder.findChildViewById(R.id.appCompatImageView, view) as AppCompatImageView? != null) {
            missingId = R.id.image_view
            val imageView = ViewFinder.findChildViewById(R.id.image_view, view) as AppCompatImageView?
            if (imageView != null) {
                missingId = R.id.linearLayout
                if (ViewFinder.findChildViewById(R.id.linearLayout, view) as LinearLayout? != null) {
                    missingId = R.id.svga_image_view
                    val svgaImageView = ViewFinder.findChildViewById(R.id.svga_image_view, view) as SVGAImageView?
                    if (svgaImageView != null) {
                        missingId = R.id.tv_title_desc
                        val descView = ViewFinder.findChildViewById(R.id.tv_title_desc, view) as AppCompatTextView?
                        if (descView != null) {
                            missingId = R.id.tv_title_name
                            val nameView = ViewFinder.findChildViewById(R.id.tv_title_name, view) as GradientTextView?
                            if (nameView != null) {
                                val layout = view as ShadowLayout
                                binding = ResourceCoordinator(layout, imageView, svgaImageView, descView, nameView, 9)
                                return layout
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed, reporting the first absent view. For example, it
        // reports R.id.tv_title_desc when the SVGA view was found but the description was not.
        ViewFinder.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onDestroyView() {
        // Clears the callback, stops and clears the animation and drops the drawable, so the SVGA
        // view holds nothing once the view is gone.
        binding?.let { binding ->
            (binding.primary as SVGAImageView).run {
                setCallback(null)
                stopAnimation(true)
                clearAnimation()
                clear()
                setImageDrawable(null)
            }
        }
        binding = null
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()

        getDialog()?.let {
            // design_bottom_sheet is the Material container of the sheet content. If it is not
            // found, nothing is posted.
            val bottomSheet = it.findViewById<View>(R.id.design_bottom_sheet) as View?
            bottomSheet?.let {
                val behavior = BottomSheetBehavior.from(it)
                // Posting defers the work to the view's message queue instead of running it inside
                // onStart.
                it.post(DispatchRunnable2(4, it, behavior))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Non-null because onViewCreated only follows a successful onCreateView.
        val binding = binding!!
        val svgaImageView = binding.primary as SVGAImageView
        val imageView = binding.tertiary as AppCompatImageView
        ImmersionBarHelper.ImmersionBarBuilder.with(this).apply {
            navigationBarColorInt(0)
            init()
        }
        // Without a userTitle argument, every view keeps its layout state.
        arguments?.getParcelable<UserTitleBean>("userTitle")?.let { titleBean ->
            (binding.quaternary as GradientTextView).text =
                UriPathResolver.pickLocalized(titleBean.titleName, titleBean.titleNameEn, titleBean.titleNameAr)
            (binding.secondary as AppCompatTextView).text =
                UriPathResolver.pickLocalized(titleBean.titleDesc, titleBean.titleDescEn, titleBean.titleDescAr)

            // For example, an empty defaultImageUrl falls back to thumbnailUrl, and if that is
            // empty too the icon is hidden.
            val iconToLoad = titleBean.defaultImageUrl.ifEmpty {
                titleBean.thumbnailUrl
            }

            if (iconToLoad.isEmpty()) {
                imageView.visibility = View.GONE
            } else {
                imageView.visibility = View.VISIBLE
                ImageLoader.load(
                    requireContext(),
                    iconToLoad,
                    imageView
                )
            }


            // An empty svgaUrl skips loading altogether.
            if (titleBean.svgaUrl.isEmpty()) {
                svgaImageView.visibility = View.GONE
            } else {
                svgaImageView.visibility = View.GONE // Start with it hidden
                SvgaLoader.startLoad(
                    svgaImageView,
                    titleBean.svgaUrl,
                    DEFAULT_FLAG,
                    object : LazyLoadBase.OnCompletedListener<SVGAVideoEntity> {
                        override fun onCompleted(url: String, target: SVGAVideoEntity, ex: Exception?, fromCache: Boolean) {
                            svgaImageView.visibility = View.GONE
                        }
                    },
                    false
                )
            }
        }
    }

    fun show(manager: FragmentManager) {
        // Every instance shown this way uses the same fixed tag.
        super.show(manager, "mKTmGTHg")
    }
    companion object {
        /**
         * Passed both to setStyle and as the flag argument of SvgaLoader.startLoad.
         */
        const val DEFAULT_FLAG = 0
    }
}
