/*
 * Handles the clicks on the create-assistant screen, with one listener instance for each fixed id.
 * The ids open the birthday picker, validate the form and start creation, close the screen, open
 * the gender picker, or open the address selector. The pickers write their result into fields of
 * activity.binding. The validation branch reads those same fields back before anything is created.
 */
package app.action
import kotlinx.coroutines.CoroutineScope
import com.ixtalio.qzhuli.ui.widget.SimpleEditLineLayout
import com.ixtalio.qzhuli.ui.widget.SimpleClickableLineLayout
import android.widget.EditText

import android.view.View
import compat.ChoiceCallback
import app.dialog.ClickDispatcher
import app.dialog.MenuItemClickListener
import app.dialog.MessageDialog
import app.toast.ToastUtil
import com.ixtalio.qzhuli.R
import com.ixtalio.qzhuli.ui.activity.CreateAssistantActivity
import com.ixtalio.qzhuli.ui.widget.DatePickerUtil
import com.ixtalio.qzhuli.ui.widget.GenderDialogUtil
import com.alibaba.android.arouter.utils.TextUtils
import com.yingjie.addressselector.api.CYJAdSelector
import kotlinx.coroutines.launch

/**
 * id is fixed at construction, so each view gets its own listener with the id for its action.
 */
class CreateAssistantClickListener(
    private val activity: CreateAssistantActivity,
    private val id: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val activity = activity
        when(id){
            0 -> {
                // The picked date is written into the lock field, which the id 1 branch later
                // requires to be non-empty.
                DatePickerUtil.showBirthdayPicker(activity) { dateStr ->
                    (activity.binding?.lock as SimpleClickableLineLayout?)?.setText(dateStr)
                }
            }
            1 -> {
                val activity = activity
                // The checks short-circuit in a fixed order: labelView, callback,
                // removedListeners, lock, pendingListeners. A null binding or field counts as
                // empty, because the safe call yields null text.
                val firstFieldEmpty = TextUtils.isEmpty((activity.binding?.labelView as EditText?)?.text)
                val secondFilled = !firstFieldEmpty && !TextUtils.isEmpty((activity.binding?.callback as SimpleClickableLineLayout?)?.text)
                val thirdFilled = secondFilled &&
                        !TextUtils.isEmpty((activity.binding?.removedListeners as SimpleClickableLineLayout?)?.text)
                val fourthFilled = thirdFilled && !TextUtils.isEmpty((activity.binding?.lock as SimpleClickableLineLayout?)?.text)
                // If any of the five fields is empty, only a toast asking the user to finish the
                // owner info is shown, and nothing else happens.
                if(!(fourthFilled && !TextUtils.isEmpty((activity.binding?.pendingListeners as SimpleEditLineLayout?)?.text))){
                    ToastUtil.show(activity, "请先完成主人信息设置")
                }
                else{
                    // Both dialog buttons share this one ChoiceCallback, with the ids 1 and 2
                    // passed alongside it.
                    val choiceCallback = ChoiceCallback(activity)
                    val dialog = MessageDialog(activity)
                    dialog.setTitle("申请日历权限")
                    dialog.setMessage("开启后，Q助理会读取你的日历，帮你生成日报提醒重要事项")
                    dialog.setLeftButton("取消", MenuItemClickListener(1, choiceCallback))
                    dialog.setRightButton("开启", ClickDispatcher(2, choiceCallback))
                    dialog.setCancelable(true)
                    dialog.show()
                    // The launch starts right after dialog.show(). It does not wait for either
                    // button to be pressed.
                    activity.scope.launch {
                        (CreateAssistantAction(activity, null) as suspend CoroutineScope.() -> Unit)(this)
                    }
                }
            }
            2 -> {
                activity.finish()
            }
            3 -> {
                // The chosen gender fills removedListeners, the third field the id 1 check
                // requires.
                GenderDialogUtil.showGenderDialog(activity) { gender ->
                    (activity.binding?.removedListeners as SimpleClickableLineLayout?)?.setText(gender)
                }
            }
            else -> {
                // The else branch catches every id other than 0 to 3, not only 4.
                val cyjAdSelector = CYJAdSelector()
                cyjAdSelector.setSelectColor(R.color.colorPrimary)
                    .setBottomLineColor(R.color.colorPrimary)
                // The selected address is turned into a string and shown in the callback field,
                // the second field required by id 1.
                cyjAdSelector.showSelector(
                    activity,
                    0,
                    "",
                    "",
                    ""
                ) { address -> (activity.binding?.callback as SimpleClickableLineLayout?)?.setText("$address") }
            }
        }
    }
}
