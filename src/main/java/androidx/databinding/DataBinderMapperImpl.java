package androidx.databinding;

/** The mapper DataBindingUtil loads: the app's mapper, which joins every module's mapper. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dortavan.eid.DataBinderMapperImpl());
  }
}
