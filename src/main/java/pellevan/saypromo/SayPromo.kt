/*
 * Declares the public ad entry point: callers get an instance from a context, request a token
 * through a nullable callback, and create ads for a placement, optionally with a bid response.
 */
package pellevan.saypromo

import android.content.Context
import pellevan.saypromo.a.r4

interface SayPromo {
    object Version {
        @JvmStatic val code: Int = 2023050400
        @JvmStatic val name: String = "23.5.4.0-games_catalogue"
    }

    companion object {
        @JvmStatic fun getInstance(context: Context): SayPromo = r4.a(context)
    }

    fun generateToken(callback: SayPromoTokenCallback?)

    fun createAd(placeId: String): SayPromoAd
    fun createAd(placeId: String, bidResponse: String): SayPromoAd
}
