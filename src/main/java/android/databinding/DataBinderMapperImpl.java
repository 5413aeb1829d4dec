package android.databinding;

/**
 * The mapper DataBindingUtil creates: it looks layouts up in the app's own mapper, e_2.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new e_2());
    }
}
