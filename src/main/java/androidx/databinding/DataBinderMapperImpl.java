package androidx.databinding;

/**
 * The mapper DataBindingUtil loads: the CRM module's mapper, which names its dependencies' mappers.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.dravino.crm.DataBinderMapperImpl());
  }
}
