package app.util

import android.content.Context
import app.toast.ToastUtil

/** ToastUtil.show as the top-level function the Kotlin tasks import. */
fun showToast(context: Context?, message: String?) = ToastUtil.show(context, message)
