/*
 * Data binding adapters that load images or set text and state on views from layout attributes.
 * Most image work goes through ImageLoader, which does circle or avatar loads with the default
 * avatar as placeholder and checks that the view can still take a load. setImgUrl's non-round path
 * builds its own Glide request instead. The other adapters either enable and restyle a button from
 * form input, or show a formatted date and hide the view when there is none.
 */
package com.dorranix.live.library.basev2.bindadapter

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.databinding.BindingAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.dorranix.live.R
import java.util.Date
import com.dorranix.live.library.ui.me.user.activity.UserInfoModifyActivityPapaya
import unnamed.GlideRequestBuilder
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.load.engine.DiskCacheStrategy
import unnamed.ImageLoader
import unnamed.ImageRequestManager
import com.bumptech.glide.request.target.Target
import unnamed.TextUtils2

object ViewAdapter {
    @JvmStatic
    @BindingAdapter("roundImageUrl")
    fun setRoundImage(imageView: ImageView, url: String?) {
        ImageLoader.loadCircleWithPlaceholder(imageView.context, url, imageView, R.drawable.ic_default_avatar)
    }

    /**
     * A null or empty url shows the bundled background picture. Otherwise the avatar load runs
     * only when isValidTarget passes; if it fails, the view is left unchanged.
     */
    @BindingAdapter(value = ["bgImageUrl"])
    fun setBgImage(imageView: ImageView, url: String?) {
        if (TextUtils2.isEmpty(url)) {
            ImageLoader.loadResourceDefault(imageView.context,R.drawable.peach_ic_family_avatar_bg, imageView)
        } else {
            val context = imageView.context
            if (!ImageLoader.isValidTarget(context, imageView)) {
                return
            }
            ImageLoader.loadAvatarWithPlaceholder(context, url, imageView, R.drawable.ic_default_avatar)
        }
    }

    @BindingAdapter("buttonDisableState")
    fun setButtonState(textView: TextView, phone:String,passWord: String?, code: String?) {
        // The button is off when phone is empty, when a password is given but is shorter than 6
        // characters, or when a code is given but is empty. A null password or code skips its
        // check. For example, phone "1", password "12345" and code null give a disabled button;
        // the same with password "123456" gives an enabled one.
        if (phone.length==0||(passWord != null && passWord.length < 6) || (code != null && code.isEmpty())) {
            textView.isEnabled = false
            textView.setBackgroundResource(R.drawable.cherry_shape_gray_5dp)
        }else{
            textView.isEnabled = true
            textView.setBackgroundResource(R.drawable.cherry_shape_green_gradient_5dp)
        }

    }
    @BindingAdapter(value = ["constellation"])
    fun setConstellation(textView: TextView, date: Long) {
        // Date reads the long as milliseconds since the epoch. When formatDate returns null the
        // view is hidden, so no old text stays visible.
        val constellationText = UserInfoModifyActivityPapaya.formatDate(Date(date))
        constellationText?.let {
            textView.text = it
            textView.visibility = View.VISIBLE
        }?: kotlin.run {
            textView.visibility = View.GONE
        }
    }


    @BindingAdapter(value = ["imgUrlTime","placeHolderDrawable","isRound"])
    fun setImgUrl(imageView: ImageView, url: String?,drawable: Drawable?,isRound:Boolean) {
        // When isRound is true, the drawable argument is ignored and the default avatar is the
        // placeholder.
        if (isRound){
            ImageLoader.loadCircleWithPlaceholder(imageView.context, url, imageView, R.drawable.ic_default_avatar)
            return
        }

        val context = imageView.context
        // A null or empty url loads the default tag picture instead, so the request always has a
        // model.
        val model: Any? = if(TextUtils.isEmpty(url))R.mipmap.img_kiwi_ic_tag_default else url
        // sizes the tag image to the tag height; it is not attached to the request below
        val tagListener = object : RequestListener<Drawable> {

            override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>,
                                      isFirstResource: Boolean): Boolean {
                return false
            }

            override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>,
                                         dataSource: DataSource, isFirstResource: Boolean): Boolean {
                // Take a 40x20 picture: scale is 0.5, and with a tag height of 24 px the width is
                // round(24 / 0.5) = 48, giving a 48x24 view with the picture's shape kept. The
                // layout params must be RelativeLayout ones or the cast throws. Returning true
                // stops Glide from setting the image itself, which is why setImageDrawable is
                // called here.
                val scale: Float = (resource.intrinsicHeight+0.0f)/(resource.intrinsicWidth)
                val width: Int = Math.round(imageView.context.resources.getDimensionPixelOffset(R.dimen.tag_height_grape)/scale)
                val height = imageView.context.resources.getDimensionPixelOffset(R.dimen.tag_height_grape)
                val tempLayoutParams =  imageView.layoutParams as RelativeLayout.LayoutParams
                tempLayoutParams.width=width
                tempLayoutParams.height=height
                imageView.layoutParams =tempLayoutParams
                imageView.setImageDrawable(resource)
                return true
            }
        }
        // An invalid target gets no request. The given drawable serves as both placeholder and
        // error picture, and DiskCacheStrategy.ALL caches both the source data and the decoded
        // result.
        if (!ImageLoader.isValidTarget(context, imageView)) {
            return
        }
        ((Glide.with(imageView.context) as ImageRequestManager).asDrawable().load(model) as GlideRequestBuilder)
            .placeholder(drawable)
            .error(drawable)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .into(imageView)
    }


}
