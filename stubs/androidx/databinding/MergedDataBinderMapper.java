/*
 * Stand-in for androidx.databinding:databinding-runtime's MergedDataBinderMapper (not served): asks
 * each added mapper, and the mappers named in mFeatures (loaded by class name), in turn.
 */
package androidx.databinding;

import android.view.View;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class MergedDataBinderMapper extends DataBinderMapper {
    public Set<Class<? extends DataBinderMapper>> mExistingMappers = new HashSet<>();
    public List<DataBinderMapper> mMappers = new CopyOnWriteArrayList<>();
    /** Class names of mappers not loaded yet. */
    public List<String> mFeatures = new CopyOnWriteArrayList<>();

    public void addMapper(DataBinderMapper mapper) {
        if (mExistingMappers.add(mapper.getClass())) {
            mMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    @Override
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        do {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(view, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        } while (loadFeatures());
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        do {
            for (DataBinderMapper mapper : mMappers) {
                ViewDataBinding binding = mapper.getDataBinder(views, layoutId);
                if (binding != null) {
                    return binding;
                }
            }
        } while (loadFeatures());
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        do {
            for (DataBinderMapper mapper : mMappers) {
                int layoutId = mapper.getLayoutId(tag);
                if (layoutId != 0) {
                    return layoutId;
                }
            }
        } while (loadFeatures());
        return 0;
    }

    /** Loads the mappers named in mFeatures; true when one was added. */
    private boolean loadFeatures() {
        boolean added = false;
        for (String name : mFeatures) {
            mFeatures.remove(name);
            try {
                Class<?> type = Class.forName(name);
                if (DataBinderMapper.class.isAssignableFrom(type)) {
                    addMapper((DataBinderMapper) type.getDeclaredConstructor().newInstance());
                    added = true;
                }
            } catch (ReflectiveOperationException e) {
                // A feature that is not in this build has no layouts to bind.
            }
        }
        return added;
    }
}
