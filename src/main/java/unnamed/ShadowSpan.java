package unnamed;

import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class ShadowSpan extends CharacterStyle implements UpdateAppearance
{
    public float shadowRadius;

    // Shadow with a transparent color; only the radius varies
    @Override
    public final void updateDrawState( TextPaint tp )
    {
        // Radius 0 removes the shadow layer. Zero offsets center the shadow under the glyphs.
        tp.setShadowLayer( shadowRadius, 0, 0, 0 );
    }
}
