/*
 * Shows each UserPhotoSeed in photos as one ViewPager page. instantiateItem builds an ImageView,
 * loads the seed's photo URL into it through ImageLoader, adds it to the container and returns the
 * view itself as the page key. isViewFromObject compares that key by identity, and destroyItem
 * removes the view. A null photos list yields zero pages.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.viewpager.widget.PagerAdapter;

import com.dorranix.live.core.user.bean.UserPhotoSeed;

import java.util.ArrayList;

public final class UserPhotoPagerAdapter extends PagerAdapter {

    public final Context context;

    public final ArrayList photos;

    public TypedCallback clickListener;

    public UserPhotoPagerAdapter(Context context, ArrayList photos) {
        this.context = context;
        this.photos = photos;
    }

    @Override
    public final void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        viewGroup.removeView((View) obj);
    }

    @Override
    public final int getCount() {
        ArrayList arrayList = this.photos;
        if (arrayList == null) {
            return 0;
        }
        return arrayList.size();
    }

    @Override
    public final Object instantiateItem(ViewGroup viewGroup, int i) {
        ImageView imageView = new ImageView(this.context);
        ImageLoader.load(this.context, ((UserPhotoSeed) this.photos.get(i)).getPhotoUrl(), imageView);
        viewGroup.addView(imageView);
        // Each page's clicks are routed through a ClickDispatcher6 bound to this adapter.
        imageView.setOnClickListener(new ClickDispatcher6(this, 22));
        return imageView;
    }

    @Override
    public final boolean isViewFromObject(View view, Object obj) {
        return view == obj;
    }
}
