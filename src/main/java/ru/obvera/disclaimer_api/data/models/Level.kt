/*
 * Lists the three levels a disclaimer record may carry.
 */
package ru.obvera.disclaimer_api.data.models

enum class Level { ERROR, WARN, INFO }
