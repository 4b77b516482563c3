package androidx.databinding

/** The root mapper that DataBindingUtil creates (the app module's, not on this module's class path): the payment's mapper. */
class DataBinderMapperImpl : MergedDataBinderMapper() {
    init {
        addMapper(ru.obvera.payment.DataBinderMapperImpl())
    }
}
