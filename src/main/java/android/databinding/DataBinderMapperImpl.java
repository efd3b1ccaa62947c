package android.databinding;

/**
 * The root mapper the data binding processor generates and DataBindingUtil instantiates; it hands
 * every lookup to the app's own mapper.
 */
class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.calvomex.tao.DataBinderMapperImpl());
    }
}
