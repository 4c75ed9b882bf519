/*
 * Shows single-choice dialogs for gender, identity and school, each built with
 * ComplaintImageHandler; picking an item reports its label and closes the dialog. The current
 * value only chooses which item starts checked. Two converters map school labels to codes 1 to 4
 * and back, and the JvmStatic click handlers repeat the item-click body for Java callers.
 */
package com.ixtalio.qzhuli.ui.widget
import android.content.DialogInterface

import android.content.Context
import app.action.ComplaintImageHandler

object GenderDialogUtil {
    /**
     * 显示性别选择弹窗
     */
    fun showGenderDialog(
        context: Context,
        currentGender: String? = "男",
        onSelected: (String) -> Unit
    ) {
        val genders = arrayOf("男", "女")
        // Only an exact "男" checks the first item; null, "女" or any other text checks the second.
        val currentIndex = if (currentGender == "男") 0 else 1

        ComplaintImageHandler(context).apply {
            setTitle("选择性别")
            setSingleChoiceItems(genders, currentIndex) { dialog, which ->
                onSelected(genders[which])
                dialog.dismiss()
            }
            setNegativeButton("取消", null)
        }.createDialog().show()
    }

    /**
     * 显示身份选择弹窗
     */
    fun showIdentityDialog(
        context: Context,
        currentIdentity: String? = "学生",
        onSelected: (String) -> Unit
    ) {
        val identities = arrayOf("学生", "老师")
        // An unknown or null identity gives -1 from indexOf, which falls back to the first item;
        // the school dialog below works the same way.
        val currentIndex = identities
            .indexOf( currentIdentity )
            .takeIf { it >= 0 } ?: 0

        ComplaintImageHandler(context).apply {
            setTitle("选择身份")
            setSingleChoiceItems(identities, currentIndex) { dialog, which ->
                onSelected(identities[which])
                dialog.dismiss()
            }
            setNegativeButton("取消", null)
        }.createDialog().show()
    }

    /**
     * 显示学校选择弹窗
     */
    fun showSchoolDialog(
        context: Context,
        currentSchool: String? = "小学",
        onSelected: (String) -> Unit
    ) {
        val schools = arrayOf("小学", "初中", "高中", "大学")
        val currentIndex = schools
            .indexOf( currentSchool )
            .takeIf { it >= 0 } ?: 0

        ComplaintImageHandler(context).apply {
            setTitle("选择学校")
            setSingleChoiceItems(schools, currentIndex) { dialog, which ->
                onSelected(schools[which])
                dialog.dismiss()
            }
            setNegativeButton("取消", null)
        }.createDialog().show()
    }

    /**
     * 学校类型与整数之间的转换
     */
    @JvmStatic
    fun convertSchoolTypeToInt(school: String): Int {
        // Any label outside the four gives 0.
        return when (school) {
            "小学" -> 1
            "初中" -> 2
            "高中" -> 3
            "大学" -> 4
            else -> 0
        }
    }

    @JvmStatic
    fun convertSchoolTypeToStr(schoolType: Int): String {
        // Any code outside 1 to 4, including 0, maps back to "小学", so an unknown label turns into
        // "小学" and then into 1 after a round trip.
        return when (schoolType) {
            1 -> "小学"
            2 -> "初中"
            3 -> "高中"
            4 -> "大学"
            else -> "小学"
        }
    }

    /** An item click of the pickers above, as the Java click listener (GenderClickListener) hands it on. */
    @JvmStatic
    fun onSchoolItemClick(onSelected: (String) -> Unit, items: Array<String>, dialog: DialogInterface, which: Int) {
        // which must be a valid index into items; these three handlers share one body and differ
        // only in name.
        onSelected(items[which])
        dialog.dismiss()
    }

    @JvmStatic
    fun onGenderItemClick(onSelected: (String) -> Unit, items: Array<String>, dialog: DialogInterface, which: Int) {
        onSelected(items[which])
        dialog.dismiss()
    }

    @JvmStatic
    fun onIdentityItemClick(onSelected: (String) -> Unit, items: Array<String>, dialog: DialogInterface, which: Int) {
        onSelected(items[which])
        dialog.dismiss()
    }
}
