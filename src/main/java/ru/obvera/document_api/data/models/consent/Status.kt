/*
 * Declares three bare constants, whose ordinals follow declaration order: A=0, W=1, D=2.
 */
package ru.obvera.document_api.data.models.consent

enum class Status() {
    A, W, D;
}
