/*
 * A Glide transformation that center-crops the source bitmap to the aspect ratio of the requested
 * output and draws it through a rounded-rectangle path with four separate corner radii. The radii
 * are scaled from output size to crop size, and the result bitmap comes from the bitmap pool when
 * it can.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;

import java.security.MessageDigest;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;

public final class RoundedCornerTransformation implements com.bumptech.glide.load.Transformation<Bitmap> {

    public BitmapPool mBitmapPool;
    public float mTopLeftRadius;
    public float mTopRightRadius;
    public float mBottomLeftRadius;

    public float mBottomRightRadius;

    @Override
    public final void updateDiskCacheKey(MessageDigest b) {
    }

    /**
     * @param toTransform 原始未转换的图
     */
    @Override
    public final Resource<Bitmap> transform(Context context, Resource<Bitmap> toTransform, int outWidth, int outHeight) {

        // The configured pool is used when set; otherwise Glide's shared pool is used.
        BitmapPool pool = mBitmapPool != null ? mBitmapPool : Glide.get(context).getBitmapPool();
        Bitmap source = (Bitmap) toTransform.get();


        int targetWidth;
        int targetHeight;
        // Wide outputs keep the full source width and tall ones the full source height, and the
        // other side is sized to the output ratio. Example: a 400x300 source and a 200x100 output
        // give 400x200; if the height had exceeded 300, the width would be recomputed from height
        // 300.
        if (outWidth > outHeight) {
            targetWidth = source.getWidth();
            targetHeight = (int) (targetWidth * ((float) outHeight / (float) outWidth));
            if (targetHeight > source.getHeight()) {
                targetHeight = source.getHeight();
                targetWidth = (int) (targetHeight * ((float) outWidth / (float) outHeight));
            }
        } else if (outWidth < outHeight) {
            targetHeight = source.getHeight();
            targetWidth = (int) (targetHeight * ((float) outWidth / (float) outHeight));
            if (targetWidth > source.getWidth()) {
                targetWidth = source.getWidth();
                targetHeight = (int) (targetWidth * ((float) outHeight / (float) outWidth));
            }
        } else {
            // Square outputs crop to the shorter side of the source.
            targetWidth = Math.min(source.getWidth(), source.getHeight());
            targetHeight = targetWidth;
        }

        // Radii scale by crop height over output height; in the example 200/100 = 2, so a 10 px
        // corner becomes 20 px.
        float scale = (float) targetHeight / outHeight;
        float newRadius = mTopLeftRadius * scale;

        float bottomLeftRadius = mBottomLeftRadius * scale;
        float topRightRadius = mTopRightRadius * scale;
        float bottomRightRadius = mBottomRightRadius * scale;


        Bitmap result = pool.get(
                targetWidth, targetHeight,
                Bitmap.Config.ARGB_8888
        );

        // If the pool gives no bitmap, a new one of the same size and config is created.
        if (result == null) {
            result = Bitmap.createBitmap(
                    targetWidth,
                    targetHeight,
                    Bitmap.Config.ARGB_8888
            );
        }


        Canvas canvas = new Canvas(result);
        Paint paint = new Paint();
        Shader shader = new BitmapShader(
                source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP
        );
        // Half the surplus on each axis is shifted off, so the shader samples the centered crop;
        // for 400x300 cropped to 400x200, deltaY is 50.
        int deltaX = (source.getWidth() - targetWidth) / 2;
        int deltaY = (source.getHeight() - targetHeight) / 2;
        if (deltaX != 0 || deltaY != 0) {
            Matrix matrix = new Matrix();
            matrix.setTranslate(-deltaX, -deltaY);
            shader.setLocalMatrix(matrix);
        }
        paint.setShader(shader);
        paint.setAntiAlias(true);

        RectF rectF = new RectF(0f, 0f, canvas.getWidth(), canvas.getHeight());

        // Path radii come as x,y pairs clockwise from the top-left, so each corner uses its radius
        // on both axes.
        float[] outerR = new float[8];

        // 左上角
        outerR[0] = outerR[1] = newRadius;

        // 右上角
        outerR[2] = outerR[3] = topRightRadius;

        // 右下角
        outerR[4] = outerR[5] = bottomRightRadius;

        // 左下角
        outerR[6] = outerR[7] = bottomLeftRadius;

        Path pa = new Path();

        pa.addRoundRect(
                rectF, outerR,
                Path.Direction.CW
        );

        canvas.drawPath(pa, paint);

        // 返回创建了实时图片的一个Resource对象
        return BitmapResource.obtain(result, pool);
    }

}
