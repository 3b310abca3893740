package unnamed;

import android.graphics.Color;

import com.github.razir.progressbutton.ProgressParams;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Sets up a ProgressButton spinner (com.github.razir.progressbutton) shown in place of a button's
 * text while its request runs; kind tells the callers apart (3: room invite, 16: wear title save).
 */
public final class ButtonProgressConfig implements Function1<ProgressParams, Unit> {
    public final int kind;

    public ButtonProgressConfig(int kind) {
        this.kind = kind;
    }

    @Override
    public Unit invoke(ProgressParams params) {
        params.setProgressColor(Color.WHITE);
        return Unit.INSTANCE;
    }
}
