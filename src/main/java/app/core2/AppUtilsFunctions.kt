package app.core2

import android.app.Activity

/** AppUtils' members as the top-level names the Kotlin files import. */
fun getCurrentDateString(): String = AppUtils.getCurrentDateString()

val appUtilsInstance: AppContext get() = AppUtils.appContext

fun openUrlInBrowser(activity: Activity, url: String) = AppUtils.openUrlInBrowser(activity, url)
