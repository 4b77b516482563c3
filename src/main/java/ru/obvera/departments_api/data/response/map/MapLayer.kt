/*
 * One map layer: code, title and a nullable resolveCoord flag.
 */
package ru.obvera.departments_api.data.response.map

data class MapLayer(val code: String?, val title: String?, val resolveCoord: Boolean?)
