/*
 * Shows one membership benefit: a title, a description and an animated image, read from a
 * serialized bean in the arguments. onCreateView looks up four required children in order and
 * fails naming the first one that is missing. onViewCreated keeps the content's bottom padding in
 * step with window insets, then fills in the texts and starts loading the GIF. The binding lives
 * from onCreateView until onDestroyView.
 */
package unnamed

import androidx.core.view.ViewCompat

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import com.allevo.appframework.util.config.BasicConfig
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition
import com.dorranix.live.R
import com.dorranix.live.data.bean.member.MemberRightBeanRspSeed

class VipDetailsFragment : BaseSearchFragment() {

    @JvmField var binding: UserTitleModule? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = inflater.inflate(R.layout.fragment_vip_details_plum, container, false)
        // id always names the current lookup, so the error reports the first of the four children
        // that is missing.
        var id = R.id.img_rightImage
        val rightImageView = ViewFinder.findChildViewById(R.id.img_rightImage, view) as ImageView?
        if (rightImageView != null) {
            id = R.id.tv_detailDesc
            val detailDescView = ViewFinder.findChildViewById(R.id.tv_detailDesc, view) as TextView?
            if (detailDescView != null) {
                id = R.id.tv_rightDesc
                val rightDescView = ViewFinder.findChildViewById(R.id.tv_rightDesc, view) as TextView?
                if (rightDescView != null) {
                    id = R.id.vip_details_content
                    val contentLayout = ViewFinder.findChildViewById(R.id.vip_details_content, view) as LinearLayout?
                    if (contentLayout != null) {
                        val scrollView = view as ScrollView
                        // Slots read later: source is the scroll root, secondary the image,
                        // tertiary the detail text, quaternary the benefit text and quinary the
                        // content layout.
                        binding = UserTitleModule(scrollView, rightImageView, detailDescView, rightDescView, contentLayout, 9)
                        return scrollView
                    }
                }
            }
        }
        ErrorHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released together with the view, so old views are not kept while the fragment exists
        // without one.
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.let { binding1 ->
            val scrollLayout = binding1.source as ScrollView?
            if(scrollLayout!=null){
                val contentLayout = binding1.quinary as LinearLayout
                // Captured once, so the listener starts from the layout's own bottom padding.
                var scrollHeight = contentLayout.paddingBottom
                // Keeps the content's bottom padding in step with the window insets
                val insetsListener = PaddingInsetsListener(contentLayout, scrollHeight, 6)
                ViewCompat.setOnApplyWindowInsetsListener(scrollLayout, insetsListener)
                // Asks for an insets pass now, so the padding applies without waiting for another
                // layout change.
                InsetsHelper.requestApplyInsets(scrollLayout)
            }
        }

        // Null when no bean was passed. The texts and image then stay as laid out.
        val memberRightBean= BundleReader.getSerializableCompat(
            arguments,
            "memberRightBean",
            MemberRightBeanRspSeed::class.java
        )

        memberRightBean?.run {
            (binding?.quaternary as TextView?)?.text=rightDesc
            (binding?.tertiary as TextView?)?.text=detailDesc
            val url=rightImage
            // An empty or null image URL skips loading altogether.
            if(!TextUtils.isEmpty(url)){
                // Loaded with the application context, so the request is not tied to this
                // fragment. The callback reads binding when the GIF arrives, so after
                // onDestroyView the image is not set.
                Glide.with(BasicConfig.appContextApple!!).asGif().load(SdkBridge.normalizeUrl(rightImage))
                    .into(object : SimpleTarget<GifDrawable>() {
                        override fun onResourceReady(resource: GifDrawable, transition: Transition<in GifDrawable>?) {
                            // A GIF delivered to a custom target has to be started by hand to
                            // animate.
                            resource?.start()
                            (binding?.secondary as ImageView?)?.setImageDrawable(resource)
                        }
                    })
            }
        }
    }
}
