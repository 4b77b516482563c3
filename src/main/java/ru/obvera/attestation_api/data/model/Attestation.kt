package ru.obvera.attestation_api.data.model

/**
 * Перечисление провайдеров аттестации.
 *
 * @property DEVICE_CHECK - DeviceCheck
 * @property SAFETY_NET - SafetyNet
 * @property SYS_INTEGRITY - SysIntegrity
 */
enum class Attestation {
    /**
     * Gson writes these by constant name in attestation_provider, so renaming one changes the
     * value sent.
     */
    DEVICE_CHECK,
    SAFETY_NET,
    SYS_INTEGRITY;
}
