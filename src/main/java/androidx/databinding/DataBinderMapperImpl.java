package androidx.databinding;

/**
 * The app-level data-binding mapper that DataBindingUtil loads by this name; it merges the app
 * module's mapper, which brings in the mappers of the modules it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new grit.galdemex.mod.DataBinderMapperImpl());
    }
}
