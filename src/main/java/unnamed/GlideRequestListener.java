/*
 * Declares two callbacks for an image load outcome: one for failure with its GlideException, and
 * one for a ready resource with its DataSource.
 */
package unnamed;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.target.Target;

public interface GlideRequestListener {
	
    boolean onLoadFailed(GlideException glideException, Object model, Target target, boolean isFirstResource);
	
    boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource);
}
