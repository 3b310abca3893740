/*
 * A Glide request listener that keeps a sequence of image preloads going and reacts the same way
 * whether a load succeeds or fails. kind picks which StarImageQueues queue and preload call it
 * uses, and index picks the step. At index 0 it takes the next queued URL and preloads it, or
 * writes a flag once that queue is empty, while other indexes hand off to the next methods of
 * StarImageQueues. Both callbacks return true, so Glide does not pass the result on to the target.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;

public final class ResourceLoadListener implements com.bumptech.glide.request.RequestListener<Drawable> {

    /**
     * 0 uses queuedUrls with preloadPlain; any other value uses pendingUrls with preloadCropped.
     */
    public final int kind;


    /**
     * An index a kind does not check, such as 2 or 3 for a nonzero kind, does nothing besides
     * returning true.
     */
    public final int index;

    public ResourceLoadListener(final int index,final int kind) {
        this.kind = kind;
        this.index = index;
    }


    @Override
    public boolean onLoadFailed(final GlideException e,final Object obj,final com.bumptech.glide.request.target.Target target,final boolean z) {
        int index = this.index;
        switch (this.kind) {
            case 0:

                // Nothing is polled while StarImageQueues.enabled is false. poll returns null on
                // an empty queue, and only then is the friend_blacklist flag written instead of
                // another preload.
                if(index==0){
                    if(StarImageQueues.enabled){
                        String str = (String) StarImageQueues.queuedUrls.poll();
                        if(str!=null){
                            StarImageQueues.preloadPlain(0,str);
                        }else {
                            SpUtils.getInstance("").putBoolean2("friend_blacklist",true,false);
                        }
                    }
                }else if(index==1){
                    StarImageQueues.nextFourStar();
                }else if(index==2){
                    StarImageQueues.nextThreeStar();
                }else if(index==3){
                    StarImageQueues.nextTwoStar();
                }

                // Returning true consumes the failure, so the target's own error handling is
                // skipped.
                return true;
            default:
                if(index==0){
                    if(StarImageQueues.enabled){
                        String str_five = (String) StarImageQueues.pendingUrls.poll();
                        if(str_five!=null){
                            StarImageQueues.preloadCropped(0,str_five);
                        }else {
                            SpUtils.getInstance("").putBoolean2("fiveStar",true,false);
                        }
                    }
                }else if(index==1){
                    StarImageQueues.nextFourStar();
                }else if(index==4){
                    StarImageQueues.nextOneStar();
                }
                return true;
        }

    }

    @Override
    public boolean onResourceReady(final Drawable obj,final Object obj2,final com.bumptech.glide.request.target.Target target,final DataSource dataSource,final boolean z) {
        int index = this.index;
        switch (this.kind) {
            case 0:
                final Drawable drawable = (Drawable) obj;
                if(index==0){
                    if(StarImageQueues.enabled){
                        String str = (String) StarImageQueues.queuedUrls.poll();
                        if(str!=null){
                            StarImageQueues.preloadPlain(0,str);
                        }else {
                            SpUtils.getInstance("").putBoolean2("friend_blacklist",true,false);
                        }
                    }
                }else if(index==1){
                    StarImageQueues.nextFourStar();
                }else if(index==2){
                    StarImageQueues.nextThreeStar();
                }else if(index==3){
                    StarImageQueues.nextTwoStar();
                }
                // True tells Glide the resource was handled, so the target never receives the
                // drawable.
                return true;
            default:
                final Drawable drawable_two = (Drawable) obj;
                if(index==0){
                    if(StarImageQueues.enabled){
                        String str_five = (String) StarImageQueues.pendingUrls.poll();
                        if(str_five!=null){
                            StarImageQueues.preloadCropped(0,str_five);
                        }else {
                            SpUtils.getInstance("").putBoolean2("fiveStar",true,false);
                        }
                    }
                }else if(index==1){
                    StarImageQueues.nextFourStar();
                }else if(index==4){
                    StarImageQueues.nextOneStar();
                }
                return true;
        }
    }
}
