package androidx.databinding;

/**
 * DataBindingUtil's mapper; it hands every layout lookup to the app module's mapper.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  /**
   * Each mapper added here is asked for the layouts it knows.
   */
  DataBinderMapperImpl() {
    addMapper(new net.melvania.melvania.DataBinderMapperImpl());
  }
}
