/*
 * Image-load target for Glide-style callbacks, where the int kind picks the behavior and target
 * holds the object to update. Each callback casts target to the type that kind implies: 6 is an
 * ImageView, 5 an ImagePreviewDialog, 4 a HappyBagStreamerView, 0 to 3 loaders or listeners that
 * own a view, and any other kind a VipDetailsFragment. Kind 6 shows drawables directly, kind 4
 * renders a 48x48 ringed avatar, kind 5 fits the image into the dialog and runs its entry
 * transition, and kinds 0 to 3 set a view background only when the view's tag still names the
 * requested image. If kind and target type disagree, the casts throw ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.ImageView;

import com.dorranix.live.R;
import com.dorranix.live.ui.page.room.happybag.widget.HappyBagStreamerView;
import com.dorranix.live.ui.widget.msg.RoomMessageAdapter;

import java.io.File;

public final class SizedImageTarget
        extends BaseImageTarget<Object> {

    /**
     * Object the callbacks update; its runtime type must match what kind implies.
     */
    public final Object target;
    /**
     * Chooses the branch in every callback. Two constructors fix it at 6 or 4; the third takes any
     * value from the caller.
     */
    public final int kind;


    private final void applyPlaceholder(Drawable placeholder) {
    }

    private final void applyLoading(Drawable loading) {
    }

    private final void applyError(Drawable error) {
    }

    private final void applyFallback(Drawable fallback) {
    }

    private final void applyThumbnail(Drawable thumbnail) {
    }

    private final void applyOverlay(Drawable overlay) {
    }

    @Override
    public final void onLoadCleared(Drawable loadedDrawable) {
        // Only kinds 6 and 5 react to a cleared load; every other kind returns at once.
        int n = kind;
        Object object = target;
        switch (n) {
            default: {
                return;
            }
            case 6: {
                ImageView imageView = (ImageView) object;
                // Kind 6 puts whatever drawable the clear passes straight into the ImageView.
                imageView.setImageDrawable(loadedDrawable);
                return;
            }
            case 5: {
                ImagePreviewDialog dialog = (ImagePreviewDialog) object;
                // Each previewView use is guarded: a null view goes to
                // ObjectsUtil.throwUninitialized, and the following throw null raises a
                // NullPointerException if that call returns.
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }
                // A running animation on the old drawable is stopped before the drawable is
                // replaced.
                Drawable current = dialog.previewView.getDrawable();
                Animatable localAnimatable = current instanceof Animatable ? (Animatable) current : null;
                if (localAnimatable != null) {
                    localAnimatable.stop();
                }
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }

                dialog.previewView.setImageDrawable(loadedDrawable);
                return;
            }
        }
    }


    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        // Every kind calls the base onLoadFailed first, then does its own handling.
        int n = kind;
        Object object = target;
        switch (n) {
            case 4: {
                super.onLoadFailed(errorDrawable);
                HappyBagStreamerView streamerView = (HappyBagStreamerView) object;
                // The view's avatarTarget is cleared only while it still points here, so a newer
                // request's target is kept.
                if (streamerView.avatarTarget == this) {
                    streamerView.avatarTarget = null;
                }
                return;
            }
            case 5: {
                super.onLoadFailed(errorDrawable);
                ImagePreviewDialog dialog = (ImagePreviewDialog) object;
                // No failure UI is shown once the dialog is detached or already dismissing.
                if (!dialog.isAdded() || dialog.isDismissing) return;
                dialog.showFailure();
                return;
            }
            default: {
                super.onLoadFailed(errorDrawable);
                return;
            }
        }
    }

    @Override
    public final void onResourceReady(Object obj, com.bumptech.glide.request.transition.Transition transition) {
        switch (kind) {
            case 6: {
                Drawable animatableCoinDrawable = (Drawable) obj;
                ImageView imageView = (ImageView) target;
                // Animatable drawables are shown and started, bitmap drawables are shown possibly
                // cropped, and any other drawable type is ignored.
                if (animatableCoinDrawable instanceof android.graphics.drawable.Animatable) {
                    imageView.setImageDrawable(animatableCoinDrawable);
                    ((android.graphics.drawable.Animatable) animatableCoinDrawable).start();
                } else {
                    if (!(animatableCoinDrawable instanceof BitmapDrawable)) {
                        return;
                    }

                    Bitmap bitmap = ((BitmapDrawable) animatableCoinDrawable).getBitmap();
                    // Crop images taller than twice their width
                    if (bitmap.getHeight() <= bitmap.getWidth() * 2) {
                        imageView.setImageBitmap(bitmap);
                    } else {
                        // Keeps the top region of width w and height 2w. For example, a 100x300
                        // bitmap becomes its top 100x200 part, while a 100x200 bitmap is at the
                        // limit and is shown whole by the branch above.
                        imageView.setImageBitmap(
                                Bitmap.createBitmap(
                                        bitmap,
                                        0,
                                        0,
                                        bitmap.getWidth(),
                                        bitmap.getWidth() * 2
                                )
                        );
                    }
                }
                return;
            }
            case 3: {
                Drawable drawable2 = (Drawable) obj;
                LayoutImageLoader loader = (LayoutImageLoader) target;
                View view = loader.view;
                // The view's action_container tag must still equal the requested imageUrl, so a
                // view reused for another image ignores a late result. The tag must be a String: a
                // null tag throws NullPointerException, and any other type throws
                // ClassCastException.
                Object tag = view.getTag(R.id.action_container);
                if (((String) tag).equals(loader.imageUrl)) {
                    view.setBackground(drawable2);
                }
                return;
            }
            case 2: {
                Drawable drawable3 = (Drawable) obj;
                DrawableLayoutListener listener = (DrawableLayoutListener) target;
                View view = listener.view;
                Object tag = view.getTag(R.id.action_container);
                // Same tag guard as kind 3, compared against listener.url; kind 0 below behaves
                // identically.
                if (((String) tag).equals(listener.url)) {
                    view.setBackground(drawable3);
                }
                return;
            }
            case 1: {
                Drawable drawable4 = (Drawable) obj;
                LayoutImageLoader2 loader = (LayoutImageLoader2) target;
                View view = loader.view;
                Object tag = view.getTag(R.id.action_container);
                // Same tag guard, compared against loader.label.
                if (((String) tag).equals(loader.label)) {
                    view.setBackground(drawable4);
                }
                return;
            }
            case 0: {
                Drawable drawable5 = (Drawable) obj;
                DrawableLayoutListener listener = (DrawableLayoutListener) target;
                View view = listener.view;
                Object tag = view.getTag(R.id.action_container);
                if (((String) tag).equals(listener.url)) {
                    view.setBackground(drawable5);
                }
                return;
            }
            case 4: {
                Bitmap bitmap = (Bitmap) obj;
                HappyBagStreamerView streamerView = (HappyBagStreamerView) target;
                // Results for a target the view has since replaced are dropped.
                if (streamerView.avatarTarget != this) return;

                AvatarSaver avatarSaver = streamerView.viewState;
                // The 48x48 ARGB_8888 canvas matches the 48x48 size this target passes to its base
                // in the HappyBagStreamerView constructor.
                Bitmap createdBitmap = Bitmap.createBitmap(
                        48,
                        48,
                        Bitmap.Config.ARGB_8888
                );
                // Calling getClass only acts as a null check on the created bitmap.
                createdBitmap.getClass();

                // Scale the avatar to 48x48 and outline it with a white circle
                Canvas canvas = new Canvas(createdBitmap);
                // A null source rect draws the whole bitmap, scaled to fill 0 to 48 on both axes,
                // with anti-aliasing and bitmap filtering.
                canvas.drawBitmap(
                        bitmap,
                        null,
                        new RectF(0, 0, 48.0f, 48.0f),
                        new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG)
                );
                Paint paintLike = new Paint(1);
                // The value -1 is 0xFFFFFFFF, which is opaque white.
                paintLike.setColor(-1);
                paintLike.setStyle(Paint.Style.STROKE);
                paintLike.setStrokeWidth(1.0f);
                // A 1-pixel stroke is centred on radius 23.5 around 24,24, so the ring covers
                // radii 23 to 24 and stays inside the 48-pixel edge.
                canvas.drawCircle(24.0f, 24.0f, 23.5f, paintLike);
                // The finished bitmap goes to the view's AvatarSaver under the key "avatar".
                avatarSaver.saveAvatar(createdBitmap, "avatar");
                return;
            }
            case 5: {
                Drawable drawable = (Drawable) obj;
                ImagePreviewDialog dialog = (ImagePreviewDialog) target;
                // Nothing is shown once the dialog is detached or dismissing.
                if (!dialog.isAdded() || dialog.isDismissing) return;

                if (dialog.progressView == null) {
                    ObjectsUtil.throwUninitialized("progressView");
                    throw null;
                }
                // The progress and failure views are hidden before the image is shown.
                dialog.progressView.setVisibility(View.GONE);
                if (dialog.failureView == null) {
                    ObjectsUtil.throwUninitialized("failureView");
                    throw null;
                }
                dialog.failureView.setVisibility(View.GONE);
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }

                dialog.previewView.setImageDrawable(drawable);
                Animatable animatable = drawable instanceof Animatable ? (Animatable) drawable : null;
                if (animatable != null) animatable.start();

                // imageBounds belongs to the dialog and is overwritten in place with the fitted
                // rect.
                RectF bounds = dialog.imageBounds;
                if (dialog.rootView == null) {
                    ObjectsUtil.throwUninitialized("rootView");
                    throw null;
                }

                float rootWidth = dialog.rootView.getWidth();
                if (dialog.rootView == null) {
                    ObjectsUtil.throwUninitialized("rootView");
                    throw null;
                }
                float rootHeight = (float) dialog.rootView.getHeight();
                // Fit the image into the root view, keeping its aspect ratio
                Integer intrinsicWidth = drawable.getIntrinsicWidth();
                // Android reports an unknown intrinsic size as -1. Any non-positive size falls
                // back to the root size on that axis, giving ratio 1:1 relative to the root there.
                if (intrinsicWidth <= 0) intrinsicWidth = null;
                float f = intrinsicWidth != null ? (float) intrinsicWidth : rootWidth;
                Integer intrinsicHeight = drawable.getIntrinsicHeight();
                if (intrinsicHeight <= 0) intrinsicHeight = null;
                float aspectRatio = f / (intrinsicHeight != null ? (float) intrinsicHeight : rootHeight);
                float width;
                float height;
                // Example: with a 1080x1920 root (ratio 0.5625) and a 2000x1000 image (ratio 2.0),
                // the image is wider. Width becomes 1080 and height 1080 / 2 = 540. The offsets
                // below are then 0 and (1920 - 540) / 2 = 690, which centre the image.
                if (aspectRatio > rootWidth / rootHeight) {
                    width = rootWidth;
                    height = rootWidth / aspectRatio;
                } else {
                    width = rootHeight * aspectRatio;
                    height = rootHeight;
                }

                float f3 = (rootWidth - width) / 2.0f;
                float f4 = (rootHeight - height) / 2.0f;
                bounds.set(new RectF(f3, f4, width + f3, height + f4));
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }
                dialog.previewView.setVisibility(View.VISIBLE);
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }
                dialog.previewView.setAlpha(1.0f);
                // Zoom, pan, scale and pivot are reset, so a new image starts unzoomed and pivots
                // around the view's centre.
                dialog.scale = 1.0f;
                dialog.offsetX = 0.0f;
                dialog.offsetY = 0.0f;
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }
                dialog.previewView.setScaleX(1.0f);
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }
                dialog.previewView.setScaleY(1.0f);
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }
                dialog.previewView.setPivotX(dialog.previewView.getWidth() / 2.0f);
                if (dialog.previewView == null) {
                    ObjectsUtil.throwUninitialized("previewView");
                    throw null;
                }
                dialog.previewView.setPivotY(dialog.previewView.getHeight() / 2.0f);
                RectF sourceBounds = null;
                // Only on first creation, the source rect from the arguments (missing keys count
                // as 0) is mapped into root coordinates. It becomes the transition's start only if
                // it intersects the root.
                if (dialog.isFirstCreate) {
                    Bundle localBundle = dialog.getArguments();
                    int left = localBundle != null ? localBundle.getInt("source_left", 0) : 0;
                    Bundle localBundle2 = dialog.getArguments();
                    int top = localBundle2 != null ? localBundle2.getInt("source_top", 0) : 0;
                    Bundle localBundle3 = dialog.getArguments();
                    int right = localBundle3 != null ? localBundle3.getInt("source_right", 0) : 0;
                    Bundle localBundle4 = dialog.getArguments();
                    int bottom = localBundle4 != null ? localBundle4.getInt("source_bottom", 0) : 0;
                    RectF sourceRect = new RectF(left, top, right, bottom);

                    RectF rootRect = dialog.toRootCoordinates(sourceRect);
                    if (dialog.intersectsRoot(rootRect)) {
                        sourceBounds = rootRect;
                    }
                }
                if (sourceBounds == null) {
                    // With no usable source rect, the preview is laid out directly at the fitted
                    // bounds.
                    dialog.layoutPreview(bounds);
                    if (dialog.previewView == null) {
                        ObjectsUtil.throwUninitialized("previewView");
                        throw null;
                    }
                    // On first creation the preview fades in from alpha 0 over 180 ms and the
                    // method returns early. On later loads it appears at full alpha, and bounds is
                    // recorded as targetBounds with hasSourceView set.
                    dialog.previewView.setAlpha(dialog.isFirstCreate ? 0.0f : 1.0f);
                    if (!dialog.isFirstCreate) {
                        dialog.targetBounds.set(bounds);
                        dialog.hasSourceView = true;
                    } else {
                        if (dialog.previewView == null) {
                            ObjectsUtil.throwUninitialized("previewView");
                            throw null;
                        }
                        dialog.previewView.animate()
                                .alpha(1.0f)
                                .setDuration(180L)
                                .withEndAction(new DelayedRefresh(dialog, 17))
                                .start();
                        return;
                    }
                } else {
                    // Animate from the source view's bounds to the fitted bounds
                    dialog.layoutPreview(sourceBounds);

                    ViewModelSupplier supplier = new ViewModelSupplier(dialog, 16);

                    // Any transition still running is cancelled, so two animators never drive the
                    // layout together.
                    ValueAnimator valueAnimator = dialog.transitionAnimator;
                    if (valueAnimator != null) valueAnimator.cancel();

                    // Runs a 260 ms decelerating 0-to-1 animation. The update listener receives
                    // the source and fitted rects, and the end listener receives a
                    // ViewModelSupplier for the dialog.
                    ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
                    animator.setDuration(260L);
                    animator.setInterpolator(new DecelerateInterpolator());
                    animator.addUpdateListener(new RectAnimatorUpdateListener(dialog, sourceBounds, bounds));
                    animator.addListener(new AnimationListener2(supplier, 2));
                    animator.start();

                    // The animator is stored so the next load can cancel it.
                    dialog.transitionAnimator = animator;
                }
                return;
            }
            default: {
                // Any other kind treats the result as a File and decodes it into the fragment's
                // secondary ImageView. Nothing happens when the binding is null.
                File file = (File) obj;
                UserTitleModule binding = ((VipDetailsFragment) target).binding;
                if (binding != null) {
                    ((ImageView) binding.secondary).setImageBitmap(
                            BitmapFactory.decodeFile(file.getAbsolutePath())
                    );
                }
            }
        }
    }

    /**
     * The adapter argument is not stored; this constructor sets kind 6 and calls the base's
     * no-argument constructor.
     */
    public SizedImageTarget(RoomMessageAdapter adapter, ImageView imageView) {
        super();
        this.kind = 6;
        target = imageView;
    }

    /**
     * Sets kind 4 and passes a 48x48 size to the base, matching the avatar bitmap drawn in
     * onResourceReady.
     */
    public SizedImageTarget(HappyBagStreamerView happyBagStreamerView) {
        super(48, 48);
        kind = 4;
        this.target = happyBagStreamerView;
    }

    /**
     * The caller chooses kind, and target must have the type that kind's branches cast to, such as
     * a VipDetailsFragment for kinds outside 0 to 6.
     */
    public SizedImageTarget(Object vipDetailsFragment, int n) {
        kind = n;
        target = vipDetailsFragment;
    }
}
