/*
 * Banner page transformer that shifts pages by translationDistance per unit of position and
 * shrinks them toward minScale as they move away from the centre, mirrored for right-to-left
 * layouts. Pages more than one position away stay at minScale. Pages within one position scale
 * linearly from 1 at the centre to minScale at ±1, with the pivot moved toward the edge that faces
 * the centre.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;

import androidx.recyclerview.widget.RecyclerView;

import com.youth.banner.transformer.BasePageTransformer;

public final class ScaleDepthPageTransformer extends BasePageTransformer {

    /**
     * Scale used at one page or more from the centre; a value of 1 leaves the size unchanged.
     */
    public float minScale;
    
    /**
     * Pixels moved per unit of position; with 100, position 2 moves 200, negated in right-to-left
     * layouts.
     */
    public int translationDistance;

    @Override
    public final void transformPage(View page, float position) {
        float minScale = this.minScale;
        boolean reverseDrawing = true;
        {
            ViewParent parent = page.getParent();
            // Only a RecyclerView parent with layout direction 1 (right-to-left) counts as
            // reversed; any other parent counts as left-to-right.
            if (!(parent instanceof RecyclerView) || ((RecyclerView) parent).getLayoutDirection() != 1) {
                reverseDrawing = false;
            }
        }
        
        int transOffset = translationDistance;
        {
            float moveOffset = transOffset * position;
            // 适配RTL左右切换
            float translationX = reverseDrawing ? -moveOffset : moveOffset;
            page.setTranslationX(translationX);
        }
        
        int pageWidth = page.getWidth();
        // Both pivots start at the centre, and each branch below overrides pivotX. Integer
        // division applies: a height of 101 gives a pivot of 50.
        page.setPivotY(page.getHeight() / 2);
        page.setPivotX(pageWidth / 2);
        
        // Left-to-right puts the pivot on the right edge, which faces the centre.
        if (position < -1) {
            page.setScaleX(minScale);
            page.setScaleY(minScale);
            page.setPivotX(reverseDrawing == false ? pageWidth : 0);
        } else if (position <= 1) {
            // [-1,1]
            if (position < 0) {
                // [-1,0)
                float scaleFactor = 1 + position;
                // Example: with minScale 0.8 and position -0.5, scaleFactor is 0.5 and scale is
                // 0.9; pivotX is 0.75 × width left-to-right and 0.25 × width right-to-left.
                float scale = minScale + scaleFactor * (1 - minScale);
                page.setScaleX(scale);
                page.setScaleY(scale);
                float halfWidth = pageWidth * (reverseDrawing ? 0.5f - -position * 0.5f : 0.5f + -position * 0.5f);
                page.setPivotX(halfWidth);
            } else {
                // [0,1]
                float scaleFactor = 1 - position;
                float scale = minScale + scaleFactor * (1 - minScale);
                page.setScaleX(scale);
                page.setScaleY(scale);
                // Example: at position 0.25, scaleFactor is 0.75, so pivotX is 0.375 × width
                // left-to-right and 0.625 × width right-to-left.
                float halfWidth = pageWidth * (reverseDrawing ? (1 - scaleFactor * 0.5f) : scaleFactor * 0.5f);
                page.setPivotX(halfWidth);
            }
        } else {
            // (1,+Infinity)
            page.setPivotX(reverseDrawing == false ? 0 : pageWidth);
            page.setScaleX(minScale);
            page.setScaleY(minScale);
        }
    }
}
