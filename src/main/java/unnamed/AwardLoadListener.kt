package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAImageView

/**
 * Hides an award image's loading animation once Glide is done with the image, whether it loaded
 * or failed. Returning false lets Glide hand the result to the target as usual.
 */
class AwardLoadListener(val kind: Int, val loadingView: SVGAImageView?) : RequestListener<Drawable> {
    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
        loadingView?.visibility = View.GONE
        return false
    }

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        loadingView?.visibility = View.GONE
        return false
    }
}
