// Small replacement for the unserved AndroidX data-binding runtime. In a Gradle build the
// data-binding compiler generates this class into the app; here it lives in the stubs module and
// finds the app's own mapper at run time by its class name.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    static final String APP_MAPPER = "com.mh.cyratro.android.DataBinderMapperImpl";

    DataBinderMapperImpl() {
        Class<?> appMapper;
        try {
            appMapper = Class.forName(APP_MAPPER);
        } catch (ClassNotFoundException e) {
            return; // no app on the class path (the stubs alone): no layouts are known
        }
        try {
            addMapper((DataBinderMapper) appMapper.getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot create " + APP_MAPPER, e);
        }
    }
}
