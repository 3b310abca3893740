/*
 * Opens one Android resource by id in the form the model's type asks for, hands it to a callback,
 * and releases it later. loadData, cleanup and getDataClass all switch on the same model type:
 * type 0 yields an AssetFileDescriptor, type 1 a Drawable, and any other value an InputStream. The
 * three switches must stay in step. The opened object is kept in data between loadData and
 * cleanup.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;

import java.io.IOException;
import java.io.InputStream;

public final class ResourceFetcher implements DataFetcher {
   /**
    * Set by loadData only on success. It stays null if the resource was not found, so cleanup then
    * does nothing.
    */
   public Object data;
   public final Resources.Theme theme;
   public final Resources resources;
   public final ResourceInfo model;
   public final int resourceId;

   public ResourceFetcher(Resources.Theme theme, Resources resources, ResourceInfo resModel, int resId) {
      this.theme = theme;
      this.resources = resources;
      this.model = resModel;
      this.resourceId = resId;
   }

   @Override
   public final void loadData(Priority priority, DataCallback callback) {
      try {
         Object result;
         switch (this.model.type) {
            case 0:
               result = this.resources.openRawResourceFd(this.resourceId);
               break;
            case 1:
               result = SupportUtils.getDrawableCompat(this.model.context, this.model.context, this.resourceId, this.theme);
               break;
            default:
               result = this.resources.openRawResource(this.resourceId);
         }

         this.data = result;
         callback.onDataReady(this.data);
      } catch (Resources.NotFoundException e) {
         callback.onLoadFailed(e);
      }

   }

   @Override
   public final void cleanup() {
      if (this.data != null) {
         try {
            switch (this.model.type) {
               case 0:
                  ((AssetFileDescriptor)this.data).close();
                  break;
               case 1:
                  // A drawable holds no stream, so there is nothing to close for this type.
                  Drawable drawable = (Drawable)this.data;
                  break;
               default:
                  ((InputStream)this.data).close();
            }
         } catch (IOException e) {
         }

      }
   }

   @Override
   public final void cancel() {
   }

   @Override
   public final Class getDataClass() {
      Class dataClass;
      switch (this.model.type) {
         case 0:
            dataClass = AssetFileDescriptor.class;
            break;
         case 1:
            dataClass = Drawable.class;
            break;
         default:
            dataClass = InputStream.class;
      }

      return dataClass;
   }

   @Override
   public final DataSource getDataSource() {
      return DataSource.LOCAL;
   }
}
