/*
 * Declares the contract for loading identifiers and tokens and creating ad objects, with companion
 * members that Java callers reach statically through the interface.
 */
package com.pellevan.saypromo

import android.content.Context

import kotlin.jvm.JvmStatic

interface SayPromo {

    /**
     * Returns nothing and reports through the callback, so callers must not expect the identifier
     * to be available once this call returns.
     */
    fun loadAdvertisingId(callback: SayPromoAdvertisingIdCallback)
    fun setDeviceId(deviceId: String)
    fun loadToken(appId: String, placeId: String, callback: SayPromoTokenCallback)
    fun createAd(appId: String, placeId: String): SayPromoAd
    fun createAd(appId: String, placeId: String, bidResponse: String): SayPromoAd
    fun generateId(size: Int): String

    companion object {
        @JvmStatic
        val version: String = "11.0.17"

        @JvmStatic
        fun getInstance(context: Context): SayPromo {
            return Di.sayPromo(context)
        }
    }
}
