package androidx.databinding;

/**
 * The mapper DataBindingUtil loads by name: the app's own mapper, which brings in the library
 * mappers it depends on.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.lorlara.freshstore.user.DataBinderMapperImpl());
  }
}
