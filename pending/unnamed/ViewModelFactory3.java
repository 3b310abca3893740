/*
 * Creates view models by matching modelClass against a fixed set of initializers and running the
 * matching creator with the given extras.
 */
package unnamed;

public final class ViewModelFactory3 implements ModelFactory {

    public final ModelInitializer[] initializers;

    public ViewModelFactory3(ModelInitializer... initializers) {
        this.initializers = initializers;
    }

    @Override
    public BaseViewModel3 create(Class modelClass, CreationParams extras) {
        BaseViewModel3 viewModel = null;

        ModelInitializer[] arrayOfInitializers = initializers;
        // Every initializer is checked, so with duplicate classes the last match decides. A match
        // whose creator returns something other than a BaseViewModel3 leaves null, which is logged
        // and returned.
        for (ModelInitializer initializer: arrayOfInitializers) {
            if (initializer.clazz.equals(modelClass)){
                Object instance = initializer.creator.invoke(extras);
                if (instance instanceof BaseViewModel3)
                    viewModel = (BaseViewModel3) instance;
                else
                    viewModel = null;
            }

        }

        if (viewModel != null) {
            return viewModel;
        } else {
            Logger2.error("No initializer set for given class " + modelClass.getName());
            return null;
        }
    }
}
