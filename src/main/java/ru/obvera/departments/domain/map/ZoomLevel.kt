/*
 * Zoom levels; only NORMAL and MAXIMUM have displayObjects set true.
 */
package ru.obvera.departments.domain.map

/**
 * Уровни зума
 */
enum class ZoomLevel(val displayObjects: Boolean) {
    IDLE(false),
    NORMAL(true),
    MINIMUM(false),
    MAXIMUM(true)
}
