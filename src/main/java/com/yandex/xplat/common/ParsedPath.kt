/*
 * Holds the dir, base, ext and name values that path parsing computes.
 */
package com.yandex.xplat.common

open class ParsedPath(val dir: String, val base: String, val ext: String?, val name: String)
