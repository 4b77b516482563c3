package androidx.databinding;

/**
 * The app's root mapper, which DataBindingUtil creates: it hands every layout to the app module's
 * mapper, which collects the mappers of the feature modules. Compiled with the app module.
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new ru.obvera.coreproject.DataBinderMapperImpl());
  }
}
