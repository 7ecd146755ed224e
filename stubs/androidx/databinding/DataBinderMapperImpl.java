package androidx.databinding;

/**
 * Stand-in for the mapper that Data Binding generates into androidx.databinding for the app: it
 * merges the app module's mapper, com.bellarix.video.DataBinderMapperImpl, and the mappers that one
 * depends on. The app's mapper is loaded by name, so this runtime builds while the app's bindings
 * are not all in the build; without it no layout is mapped.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.bellarix.video.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException notInTheBuild) {
            // No app mapper: DataBindingUtil finds no binding for any layout.
        }
    }
}
