/*
 * Empty marker interface that gives Banner and BannerElection one shared type.
 */
package ru.obvera.banner_api.data.models

interface BannerApi
