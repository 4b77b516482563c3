package com.google.android.gms.cloudmessaging

import android.content.Context

/**
 * Stand-in for the channel to Google Play services that firebase-messaging's service holds (its
 * class must load). There is no Google Play services here: pushes and tokens come through
 * [stubs.fcm.FcmConnection], so nothing is sent over this channel.
 */
class Rpc(@Suppress("UNUSED_PARAMETER") context: Context)
