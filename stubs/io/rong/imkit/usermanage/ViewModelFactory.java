// Stand-in for RongCloud IM kit (io.rong.imkit.usermanage.ViewModelFactory): makes a kit screen's view model
// from the screen's arguments through the view model's (Bundle) constructor.
package io.rong.imkit.usermanage;

import android.os.Bundle;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public class ViewModelFactory implements ViewModelProvider.Factory {
    private final Bundle bundle;

    public ViewModelFactory(Bundle bundle) { this.bundle = bundle; }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        try {
            return modelClass.getConstructor(Bundle.class).newInstance(bundle);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("No (Bundle) constructor in " + modelClass.getName(), e);
        }
    }
}
