/*
 * Handles a click by opening a date picker preset to today, then loads the EPG schedule for the
 * chosen date and refreshes the fragment's schedule list. The picked date becomes a day_month_year
 * string with a two-digit day and month, and is passed to the view model. The boolean result is
 * observed on the fragment's view lifecycle. On true, the view model's listSchedule feeds the
 * adapter, the list scrolls to the entry chosen by getEPGLive, and that entry's name becomes the
 * live title. On false, an empty adapter is installed.
 */
package com.example.tek4tvvnews.ui.live

import android.app.DatePickerDialog
import android.view.View
import androidx.lifecycle.Observer
import com.example.tek4tvvnews.model.EPGModel
import java.util.Calendar
import java.util.Date

internal class VideoLiveFragmentButtonClickClosure6(val fragment: VideoLiveFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        val c = Calendar.getInstance()
        c.time = Date()
        val  yy: Int = c.get(Calendar.YEAR)
        // Calendar.MONTH is zero-based (0 to 11), which is the form DatePickerDialog takes for its
        // initial month.
        val mm: Int = if (c.get(Calendar.MONTH) < 12) {
            c.get(Calendar.MONTH)
        } else {
            1
        }
        val dd: Int = c.get(Calendar.DAY_OF_MONTH)
        val dpd = DatePickerDialog(
            fragment.requireContext(),
            DatePickerDialog.OnDateSetListener { view, year, monthOfYear, dayOfMonth ->
                val month = if (monthOfYear < 12) {
                    // The picker's monthOfYear is also zero-based, so one is added to get the
                    // calendar month; for example, 0 for January becomes 1.
                    monthOfYear + 1
                } else {
                    1
                }
                var strM = month.toString()
                var strDay = dayOfMonth.toString()
                if (month < 10) strM = "0$month"
                if (dayOfMonth < 10) strDay = "0$dayOfMonth"
                // For example, day 5 and picker month 2 give strDay "05" and strM "03", producing
                // "05_03_" followed by the year.
                val currentDate = "${strDay}_${strM}_${year}"
                // Observing with viewLifecycleOwner ties the callback to the fragment's view, so
                // it stops receiving updates once that view is destroyed.
                fragment.viewModelVideoLive.getEPGTvByBoolean(currentDate).observe(fragment.viewLifecycleOwner, Observer {
                    if (it) {
                        // The observed value only signals success; the schedule itself is read
                        // from listSchedule, and the !! requires it to be set whenever true is
                        // emitted.
                        val listSchedule  = fragment.viewModelVideoLive.listSchedule.value!!
                        // An existing adapter is reused with the new data; otherwise a new one is
                        // created and attached to rvEPG.
                        if (fragment.adapterEpg != null) {
                            fragment.adapterEpg?.submitData(listSchedule)
                        } else {
                            fragment.adapterEpg = ItemEPGAdapter(listSchedule)
                            fragment.binding.rvEPG.adapter = fragment.adapterEpg
                        }
                        // If listSchedule[posItem] is out of range, for example when the list is
                        // empty, the exception is swallowed and the rest of this block is skipped.
                        try {
                            val posItem = fragment.getEPGLive(listSchedule)
                            fragment.layoutManagerEPG.scrollToPosition(posItem)
                            fragment.setupVideoLive()
                            fragment.binding.tvTitleLive.text = listSchedule[posItem].name
                            fragment.clickInAdapterEpg(fragment.adapterEpg!!)
                        } catch (e: IndexOutOfBoundsException){}
                    } else {
                        // On false, an empty list replaces whatever schedule was shown before.
                        fragment.adapterEpg = ItemEPGAdapter(ArrayList<EPGModel>())
                        fragment.binding.rvEPG.adapter = fragment.adapterEpg
                        fragment.clickInAdapterEpg(fragment.adapterEpg!!)
                        fragment.setupVideoLive()
                    }
                })

            }, yy, mm, dd
        )

        dpd.show()


    }
}
