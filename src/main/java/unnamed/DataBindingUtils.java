/*
 * Builds one shared data-binding mapper when the class loads and registers the app's generated
 * mapper in it. It offers three ways to get a ViewDataBinding: after setting an activity's content
 * view, from an already inflated view, or by inflating a layout. Every new binding comes from
 * getDataBinder called with a layout resource ID.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.MergedDataBinderMapper;
import androidx.databinding.ViewDataBinding;

import com.dorranix.live.R;

import java.util.HashSet;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DataBindingUtils {
    public static final DataBinderMapperImpl DATA_BINDER_MAPPER;

    static {
        DataBinderMapperImpl dataBinderMapperImpl = new DataBinderMapperImpl();
        // The collections are assigned before addMapper runs, so addMapper has lists to register
        // the generated mapper into.
        dataBinderMapperImpl.mExistingMappers = new HashSet();
        dataBinderMapperImpl.mMappers = new CopyOnWriteArrayList();
        dataBinderMapperImpl.mFeatures = new CopyOnWriteArrayList();
        dataBinderMapperImpl.addMapper(new com.dorranix.live.DataBinderMapperImpl());
        DATA_BINDER_MAPPER = dataBinderMapperImpl;
    }

    public static ViewDataBinding bindContentView(androidx.appcompat.app.AppCompatActivity activity, int layoutRes) {
        activity.setContentView(layoutRes);
        ViewGroup content = (ViewGroup) activity.getWindow().getDecorView().findViewById(android.R.id.content);
        int childrenCount = content.getChildCount() - 0;
        MergedDataBinderMapper mapper = DATA_BINDER_MAPPER;
        // A single root child is bound directly; several root children are collected and bound
        // together as an array.
        if (childrenCount == 1) {
            return mapper.getDataBinder(content.getChildAt(childrenCount - 1), layoutRes);
        }
        View[] children = new View[childrenCount];
        for (int i = 0; i < childrenCount; i++) {
            children[i] = content.getChildAt(0 + i);
        }
        return mapper.getDataBinder(children, layoutRes);
    }

    public static ViewDataBinding getBinding(View view) {
        // Reads a static flag so the binding class gets initialized
        boolean staticFlag = ViewDataBinding.USE_CHOREOGRAPHER;
        ViewDataBinding binding = null;
        if (view != null) {
            // A binding already stored in the view's dataBinding tag is returned without creating
            // a new one.
            binding = (ViewDataBinding) view.getTag(R.id.dataBinding);
        }
        if (binding != null) {
            return binding;
        }
        Object tag = view.getTag();
        if (tag instanceof String) {
            String layoutTag = (String) tag;
            MergedDataBinderMapper mapper = DATA_BINDER_MAPPER;
            // A layout ID of 0 means the string tag names no known binding layout, which ends in
            // the illegal-argument error below.
            int layoutId = mapper.getLayoutId(layoutTag);
            if (layoutId != 0) {
                return mapper.getDataBinder(view, layoutId);
            }
            Logger2.throwIllegalArgument(MiscUtils.concatObject(tag, "View is not a binding layout. Tag: "));
            return null;
        }
        Logger2.throwIllegalArgument("View is not a binding layout");
        return null;
    }

    public static ViewDataBinding inflate(LayoutInflater inflater, int layoutId, ViewGroup parent) {
        // The layout is inflated without attaching it, so parent only supplies layout parameters.
        return DATA_BINDER_MAPPER.getDataBinder(inflater.inflate(layoutId, parent, false), layoutId);
    }
}
