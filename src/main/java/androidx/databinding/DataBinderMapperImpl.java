package androidx.databinding;

/**
 * The app-level mapper that DataBindingUtil loads by this name, as the data-binding compiler would
 * generate it: it hands on to the app's own mapper, online.solvomex.DataBinderMapperImpl.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new online.solvomex.DataBinderMapperImpl());
    }
}
