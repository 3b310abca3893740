package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorranix.live.library.ui.me.guild.model.CreateAgencyModel;
import com.dorranix.live.ui.page.room.main.RoomMainViewModelFig;

import kotlin.jvm.functions.Function0;

/**
 * Creates, on first use, the view model a screen keeps in a lazy value; kind says which: 4 the
 * title wearing model, 16 the room's feature model, 24 the agency creation model.
 */
public final class ViewModelInitializer implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public ViewModelInitializer(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        ViewModelProvider provider = new ViewModelProvider((ViewModelStoreOwner) owner);
        switch (kind) {
            case 4:
                return provider.get(WearingTitleViewModel.class);
            case 16:
                return provider.get(RoomMainViewModelFig.class);
            default:
                return provider.get(CreateAgencyModel.class);
        }
    }
}
