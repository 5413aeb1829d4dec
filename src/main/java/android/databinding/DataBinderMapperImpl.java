package android.databinding;

/**
 * The mapper DataBindingUtil creates: it looks layouts up in the app's own mapper, AppDataBinderMapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new AppDataBinderMapper());
    }
}
