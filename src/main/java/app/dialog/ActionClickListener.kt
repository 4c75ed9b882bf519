/*
 * Routes a view click to one of five behaviours picked by an integer code fixed at construction.
 * Target and payload are stored untyped and cast inside onClick to the types the chosen branch
 * expects, so a wrong pairing fails with ClassCastException only when the view is tapped.
 */
package app.dialog

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import app.callback.ActionDispatcher
import app.profile.PasswordDialogListener
import adapter.ConversationAdapter
import com.ixtalio.qzhuli.entity.AttributeContentEntity
import com.ixtalio.qzhuli.ui.activity.DeveloperSettingActivity
import com.zenranor.im.core.ConversationOuterClass
import contacts.holder.TextPairHolder
import app.toast.ToastUtil

class ActionClickListener(
    val target: Any,
    val action: Int,
    val payload: Any,
) : View.OnClickListener {

    override fun onClick(view: View) {
        // The action code picks which kind of target and payload this listener was built for.
        when (action) {
            0 -> {
                val dispatcher = target as ActionDispatcher
                val argument = payload as PinCodeDialog
                // Branches 0 and 1 both pass the fixed value 1 alongside the code read from the
                // dialog at click time.
                dispatcher.onTeenModePassword(1, argument.getCode())
            }
            1 -> {
                val listener = target as PasswordDialogListener
                val argument = payload as PinCodeDialog
                listener.onPasswordResult(1, argument.getCode())
            }
            2 -> {
                val activity = target as DeveloperSettingActivity
                val cm = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                cm.setPrimaryClip(ClipData.newPlainText("Zjz push", payload as String))
                // The toast is shown with the application context rather than the activity itself.
                ToastUtil.show(activity.application, "token复制成功")
            }
            3 -> {
                val adapter = target as ConversationAdapter
                val entity = payload as ConversationOuterClass.Conversation
                adapter.config.invoke(entity)
            }
            else -> {
                // Any action outside 0 to 3 lands here, so the target must then be a
                // TextPairHolder.
                val holder = target as TextPairHolder
                val listener = holder.extraButton
                // A null extraButton makes the click do nothing.
                listener?.onEdit(payload as AttributeContentEntity)
            }
        }
    }
}
