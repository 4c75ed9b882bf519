package app.core2

/** AppUtils.getCurrentDateString as the top-level function the Kotlin upload tasks import. */
fun getCurrentDateString(): String = AppUtils.getCurrentDateString()
