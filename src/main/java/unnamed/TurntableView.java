/*
 * Draws a wheel as a square bitmap chosen by the segment count and arranges one avatar image per
 * seed around it. Seeds come from the shared TurntableTimer.INSTANCE.seeds list: refreshAvatars
 * rebuilds child ImageViews from it, and onLayout places them by index on angles spaced
 * 360/typeNum degrees apart. onMeasure sets size and radius, which onDraw and onLayout then read,
 * so both depend on measurement having run. The bitmap is freed on detach and reloaded lazily in
 * onDraw.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorranix.live.library.bean.response.TurntableBeanRepSeed;

import java.util.ArrayList;
import java.util.List;

public final class TurntableView extends ViewGroup {

    /**
     * Decoded wheel image for the current typeNum; null or recycled means onDraw must reload it.
     */
    public Bitmap bitmap;
    /**
     * Reused by onDraw instead of allocating a Rect per frame, and reset to 0,0,size,size on each
     * draw.
     */
    public final Rect dstRect = new Rect();
    public float angleStep; // 每个区块的角度步长
    public final Context context;
    public Paint strokePaint;
    public final Paint bitmapPaint;
    /**
     * Side length in pixels from the last onMeasure; the bitmap is drawn into a square of this
     * size.
     */
    public int size;
    public int typeNum; // 分类数量
    /**
     * Starts at 75; an attribute value replaces it, and an attribute 0 becomes 75 unless typeNum
     * is -1.
     */
    public int varTime;
    public int minTimes;
    public WheelRotateListener rotateListener;
    public int textColor;
    public float textSize;

    /**
     * onLayout positions avatars only while this is true.
     */
    public boolean needLayout;
    /**
     * Child ImageViews created by refreshAvatars in seed order, so index i in onLayout matches
     * seed i.
     */
    public final ArrayList avatarViews = new ArrayList();
    /**
     * Three fifths of size, set in onMeasure; avatar size and distance from the centre are derived
     * from it.
     */
    public int radius;
    /**
     * Resource id of the bitmap now held, compared in loadBitmap to skip redundant decodes; 0 when
     * no resource was found.
     */
    public int bitmapResId;

    public TurntableView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        typeNum = 6;
        varTime = 75;
        this.context = context;
        bitmapResId = 0;
        bitmap = null;
        setBackgroundColor(Color.TRANSPARENT);

        // Without attributes the view keeps typeNum 6 and varTime 75, and strokePaint stays null.
        if (attributeSet != null) {
            TypedArray typedArray = getContext().obtainStyledAttributes(attributeSet, com.dorranix.live.R.styleable.TurntableView);
            try {
                // minTimes defaults to 3.
                varTime = typedArray.getInteger(com.dorranix.live.R.styleable.TurntableView_turntableVarTime, 0);
                minTimes = typedArray.getInteger(com.dorranix.live.R.styleable.TurntableView_turntableMinTimes, 3);
                // A typeNum of -1 skips both the varTime default and the paint setup, while 0,
                // including a missing attribute, throws before 360 is divided by it below.
                typeNum = typedArray.getInteger(com.dorranix.live.R.styleable.TurntableView_turntableTypeNum, 0);
                if (typeNum != -1) {
                    if (varTime == 0) {
                        varTime = 75;
                    }
                    if (typeNum == 0) {
                        throw new RuntimeException("找不到分类数量mTypeNum");
                    }

                    int midIndex = typeNum;
                    // Example: typeNum 6 gives segments of 60 degrees.
                    angleStep = (float) (360.0 / midIndex);
                    strokePaint = new Paint();
                    strokePaint.setStyle(Paint.Style.STROKE);
                    strokePaint.setAntiAlias(true);
                    strokePaint.setDither(true);
                    // textColor and textSize are read as they are at this moment; later calls to
                    // their setters do not update this paint.
                    strokePaint.setColor(textColor);
                    strokePaint.setTextSize(textSize);
                }
            } finally {
                // Done in finally so the TypedArray is recycled even when the missing-count
                // exception is thrown.
                typedArray.recycle();
            }
        }

        bitmapPaint = new Paint();
        bitmapPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        bitmapPaint.setAntiAlias(true);
        bitmapPaint.setDither(true);

        // Loaded after typeNum is known, because the resource name is built from it.
        loadBitmap();
    }

    private float getScale() {
        var textView = new TextView(context);
        textView.setTextSize((float) 1);
        return textView.getTextSize();
    }

    /**
     * A null seeds list leaves the current avatars untouched; otherwise every old avatar child is
     * removed before one 50dp ImageView per seed is created, loaded from that seed's avatar and
     * added, so repeated calls do not pile up children.
     */
    public final void refreshAvatars() {
        List item = TurntableTimer.INSTANCE.seeds;
        if (item == null) {
            return;
        }
        List<ImageView> list = avatarViews;
        for (ImageView imageView : list) {
            removeView(imageView);
        }

        list.clear();
        for (int i = 0; i < item.size(); i++) {
            Context currentContext = context;
            ImageView imageView = new ImageView(currentContext);
            imageView.setLayoutParams(new LinearLayout.LayoutParams(DisplayUtils.dpToPx(50.0f), DisplayUtils.dpToPx(50.0f)));
            ImageLoader.loadImage(currentContext,
                    ((TurntableBeanRepSeed) item.get(i)).getAvatar(),
                    imageView,
                    true);
            avatarViews.add(imageView);
            addView(imageView);
        }
    }

    public final void loadBitmap() {
        String format;
        // Also returns early for the -1 attribute case, since typeNum is not positive there.
        if (context == null || typeNum <= 0) {
            return;
        }
        try {
            // The mipmap name ends with typeNum, so each segment count maps to its own image;
            // getIdentifier returns 0 when no such resource exists.
            format = "img_jujube_im_ic_turntable_tr_" + typeNum;
            int identifier = getResources().getIdentifier(format, "mipmap", getContext().getPackageName());
            // The same resource is still decoded and alive, so there is nothing to do.
            if (identifier == bitmapResId && bitmap != null && !bitmap.isRecycled()) {
                return;
            }
            bitmapResId = identifier;
            // The old image is recycled before the new decode, so its memory is released even when
            // the new id is 0 and nothing replaces it.
            if (bitmap != null && !bitmap.isRecycled()) {
                bitmap.recycle();
                bitmap = null;
            }
            if (bitmapResId != 0) {
                bitmap = BitmapFactory.decodeResource(getContext().getResources(), bitmapResId);
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    public WheelRotateListener getRotateListener() {
        return rotateListener;
    }

    /**
     * Drops the listener and frees the bitmap; onDraw reloads it if the view is drawn again.
     */
    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        rotateListener = null;
        if (bitmap != null && !bitmap.isRecycled()) {
            bitmap.recycle();
            bitmap = null;
        }
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int i = size;
        Rect rect = dstRect;
        // The bitmap is scaled into a size by size square at the top-left corner, without regard
        // to padding.
        rect.set(0, 0, i, i);

        // Covers a bitmap freed by onDetachedFromWindow or never decoded.
        if (bitmap == null || bitmap.isRecycled()) {
            loadBitmap();
        }
        if (bitmap != null && !bitmap.isRecycled()) {
            canvas.drawBitmap(bitmap, (Rect) null, rect, bitmapPaint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        // Nothing is placed until needLayout is set, avatars exist and seeds are non-empty.
        if (!needLayout) {
            return;
        }
        List list = avatarViews;
        if (list.isEmpty()) {
            return;
        }

        List item = TurntableTimer.INSTANCE.seeds;
        if (item == null || item.isEmpty()) {
            return;
        }
        // Recomputed here because setTypeNum may have changed typeNum since construction.
        this.angleStep = (float) (360.0 / typeNum);

        // Angles are in degrees, with 0 pointing right and positive turning clockwise on screen.
        // With typeNum 6 and several seeds, startAngle is -30 - 90 = -120, so the first centre
        // angle is -90, straight up; with a single seed it is -30 - 270 = -300, giving a centre of
        // -270, straight down.
        float startAngle = -(angleStep / 2.0f) - (item.size() == 1 ? 270.0f : 90.0f);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();
        int contentWidth = (getWidth() - paddingLeft) - paddingRight;
        int contentHeight = (getHeight() - paddingTop) - paddingBottom;

        // Avatars are laid out as squares of side 2*avatarSize, overriding their 50dp layout
        // params. Example: size 750 gives radius 450 and avatarSize 64 by integer division.
        int avatarSize = radius / 7;
        // Stops at the shorter of the seeds list and the avatar views, so a mismatch after seeds
        // change leaves extra views unpositioned.
        for (int i = 0; i < item.size() && i < list.size(); i++) {
            float centerAngle = startAngle + (angleStep / 2.0f);
            float angleRad = (float) Math.toRadians(centerAngle);

            double offsetInBubble = radius / 10;
            // Uses integer halves and tenths: radius 450 gives 225 + 45 = 270 pixels from the
            // content centre.
            double avatarCenterDistance = (radius / 2) + offsetInBubble;

            // The centre is taken from content width and height without adding the left or top
            // padding.
            float avatarCenterX = (float) ((contentWidth / 2) + avatarCenterDistance * Math.cos(angleRad));
            float avatarCenterY = (float) ((contentHeight / 2) + avatarCenterDistance * Math.sin(angleRad));

            ((ImageView) list.get(i)).layout((int) (avatarCenterX - avatarSize), (int) (avatarCenterY - avatarSize),
                    (int) (avatarCenterX + avatarSize), (int) (avatarCenterY + avatarSize));

            // Each following avatar moves one segment clockwise.
            startAngle += angleStep;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Only the width spec is read, and the result is square: EXACTLY uses the spec size,
        // AT_MOST caps the 250dp default, and UNSPECIFIED keeps 250dp.
        int size = DisplayUtils.dpToPx(250.0f);
        int mode = MeasureSpec.getMode(widthMeasureSpec);
        int specSize = MeasureSpec.getSize(widthMeasureSpec);

        if (mode == MeasureSpec.EXACTLY) {
            size = specSize;
        } else if (mode == MeasureSpec.AT_MOST) {
            size = Math.min(size, specSize);
        }
        this.size = size;
        // Example: size 500 gives radius 300.
        this.radius = (size * 3) / 5;
        setMeasuredDimension(size, size);
    }

    public void setMinTimes(int i) {
        this.minTimes = i;
    }

    /**
     * Cleared in onDetachedFromWindow, so a reattached view needs it set again.
     */
    public void setRotateListener(WheelRotateListener rotateListener) {
        this.rotateListener = rotateListener;
    }

    public void setTextColor(int i) {
        this.textColor = i;
    }

    public void setTextSize(float f) {
        this.textSize = f;
    }

    /**
     * Reloads the image for the new count and rebuilds the avatars; angleStep is recalculated on
     * the next onLayout.
     */
    public void setTypeNum(int i) {
        this.typeNum = i;
        loadBitmap();
        refreshAvatars();
    }

    public void setType(int i) {
    }

    public void setVarTime(int i) {
        this.varTime = i;
    }
}
