package ru.obvera.profile_api.data.models

fun translateToQueryForm(type: ConfidantType) = type.param

/**
 * Inverse of translateToQueryForm; null or unknown strings give null instead of throwing.
 */
fun translateFromQueryForm(objectType: String?): ConfidantType? {
        return when (objectType) {
                ConfidantType.PRIVATE.param -> ConfidantType.PRIVATE
                ConfidantType.INDIVIDUAL.param -> ConfidantType.INDIVIDUAL
                ConfidantType.ENTITY.param -> ConfidantType.ENTITY
                ConfidantType.ENTITYOGV.param -> ConfidantType.ENTITYOGV
                else -> null
        }
}
