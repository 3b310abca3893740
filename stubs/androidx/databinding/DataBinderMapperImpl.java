/*
 * Stand-in for the mapper that the data binding compiler generates in androidx.databinding (no
 * such compiler runs in this Maven build): it names the app's own mapper.
 */
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    public DataBinderMapperImpl() {
        mFeatures.add("com.dorranix.live.DataBinderMapperImpl");
    }
}
