package androidx.databinding

/** The root mapper that DataBindingUtil creates (the app module's, not on this module's class path): the profile's mapper. */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(ru.obvera.profile.DataBinderMapperImpl())
    }
}
