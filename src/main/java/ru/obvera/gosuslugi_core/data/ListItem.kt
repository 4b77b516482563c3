/*
 * Empty marker interface with no members to implement.
 */
package ru.obvera.gosuslugi_core.data

interface ListItem
