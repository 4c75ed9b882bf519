/*
 * Shows pickers for a birthday date and for a year and passes the choice to a callback as a
 * string. The birthday picker uses the platform DatePickerDialog; with no current or minimum date
 * given, it falls back to the private defaults. The year picker puts a NumberPicker inside a
 * ComplaintImageHandler dialog and restyles the title only after show, once the dialog views
 * exist.
 */
package com.ixtalio.qzhuli.ui.widget

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.ixtalio.qzhuli.R
import com.shawnlin.numberpicker.NumberPicker
import app.action.ComplaintImageHandler
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DatePickerUtil {
    /**
     * 显示生日选择弹窗
     */
    fun showBirthdayPicker(
        context: Context,
        currentDate: Date? = null,
        minDate: Date? = null,
        onDateSelected: (String) -> Unit
    ) {
        // DatePickerDialog months are zero-based like Calendar's, so the fields pass through
        // unchanged, and the callback's month goes straight back into Calendar.set.
        val calendar = Calendar.getInstance().apply {
            time = currentDate ?: getDefaultCurrentDate()
        }

        val datePickerDialog = DatePickerDialog(
            context,
            { _, year, month, dayOfMonth ->
                val selectedDate = Calendar.getInstance().apply {
                    set(year, month, dayOfMonth)
                }.time
                // The chosen day is formatted with the Chinese year, month and day markers, for
                // example "1980年01月01日".
                onDateSelected(formatDate(selectedDate))
            },
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH]
        )

        // 设置最小日期
        minDate?.let {
            datePickerDialog.datePicker.minDate = it.time
        } ?: run {
            // With no minDate, days before 1950 cannot be picked.
            datePickerDialog.datePicker.minDate = getDefaultMinDate().time
        }

        datePickerDialog.show()
    }

    /**
     * 显示年份选择弹窗
     */
    fun showYearPicker(
        context: Context,
        defaultYear: Int = 2000,
        onYearSelected: (String) -> Unit
    ) {
        val view: View = LayoutInflater.from(context).inflate(
            R.layout.layout_year_picker,
            null
        )
        val picker = view.findViewById<NumberPicker>(R.id.year_picker)
        // The range is 1970 to 2060, and defaultYear is used as given.
        picker.minValue = 1970
        picker.maxValue = 2060
        picker.value = defaultYear
        picker.setFormatter("%02d")
        val builder = ComplaintImageHandler(context).apply {
            setTitle("选择年份")
            setView(view)

            // Confirming reads the picker's value only at click time, so the year the user
            // scrolled to is the one reported; cancel just closes.
            val listener = DialogInterface.OnClickListener { _, _ ->
                onYearSelected(picker.value.toString())
            }
            setNegativeButton("取消", null)
            setPositiveButton("确定", listener)
        }
        val dialog = builder.createDialog()
        dialog.show()

        // findViewById returns views only after show has built the dialog, hence the lookup after
        // show.
        val alertTitle = dialog.findViewById<TextView>(R.id.alertTitle)
        alertTitle?.also {
            it.textAlignment = View.TEXT_ALIGNMENT_CENTER
        }
        val title = dialog.findViewById<TextView>(R.id.alertTitle)
        title?.also {
            val value = 7
            val scale = context.resources.displayMetrics.density
            // The size is 7 times the density, rounded by adding 0.5 and truncating; with density
            // 3.0 that is 21.5, giving 21, which the textSize setter reads as sp.
            it.textSize = (scale * value + 0.5f).toInt().toFloat()
        }
    }

    private fun formatDate(date: Date): String {
        val format = SimpleDateFormat(
            "yyyy年MM月dd日",
            Locale.CHINA
        )
        return format.format(date)
    }

    private fun getDefaultCurrentDate(): Date {
        // Time fields and milliseconds are zeroed, so the default opens at midnight at the start
        // of 1980.
        return Calendar.getInstance().apply {
            set(1980, Calendar.JANUARY, 1, 0, 0, 0)
            set(Calendar.MILLISECOND, 0)
        }.time
    }

    private fun getDefaultMinDate(): Date {
        // Only year, month and day are set, so the minimum keeps the current time of day.
        return Calendar.getInstance().apply {
            set(1950, Calendar.JANUARY, 1)
        }.time
    }

    /** The year picker's confirm, as the Java click listener (ChoiceClickListener) hands it on. */
    @JvmStatic
    fun onYearPickerClick(picker: NumberPicker, onYearSelected: (String) -> Unit, dialog: DialogInterface, which: Int) {
        // The dialog and which arguments are ignored; only the picker's current value is reported.
        onYearSelected(picker.value.toString())
    }
}
