/*
 * Builds a JsonManagerImpl by packing the application context, duration source and date formatter
 * into one dependency object.
 */
package pellevan.shared.manager

import android.content.Context
import pellevan.shared.a.T
import pellevan.shared.annotation.JaCoCoIgnoreGenerated
import pellevan.shared.common.DateTimeFormatter
import pellevan.shared.platform.CurrentDuration

@JaCoCoIgnoreGenerated
fun JsonManager(
    context: Context,
    currentDuration: CurrentDuration,
    dateTimeFormatter: DateTimeFormatter,
): JsonManager {
    // Only the application context is passed on, so a short-lived caller context is not handed
    // over.
    val dependencies = T.a(
        context.applicationContext,
        currentDuration,
        dateTimeFormatter,
    )

    return JsonManagerImpl(dependencies)
}
