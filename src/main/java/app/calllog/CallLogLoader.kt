/*
 * Reads the device call log off the main thread, marks each entry with a spam flag from the view
 * model's repository, and splits the entries into today's calls and older calls for the home
 * screen's two adapters. readCallLogs supplies dates already formatted, so the today test is a
 * plain string prefix check. loadCallLogs makes all the view changes itself, so it must run in a
 * coroutine on the main thread.
 */
package app.calllog

import android.provider.CallLog
import android.util.Log
import android.view.View
import calllog.CallLogModel
import app.spam.isNumberSpam
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun loadCallLogs(activity: HomeActivity) {
    // The loading view is hidden after the load, or when it fails; a failure leaves the lists as they were.
    activity.binding.loadingView.visibility = View.VISIBLE
    try {
        // Only the query and the spam lookups run on the IO dispatcher; everything else, including
        // the view changes, runs on the caller's context.
        val allLogs = withContext(Dispatchers.IO) { readCallLogs(activity) }
        Log.d("TAG123123123213", allLogs.toString())

        val todayLogs = ArrayList<CallLogModel>()
        for (log in allLogs) {
            // Today's date uses the same leading pattern and default locale as readCallLogs, so an
            // entry matches exactly when its first ten characters equal this string.
            val todayDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
            if (log.date.startsWith(todayDate, false)) {
                todayLogs.add(log)
            }
        }
        // todayList holds the same model objects as allLogs, so a flag set through either list is
        // seen in both.
        val todayList = todayLogs.toMutableList()

        for (log in todayList) {
            val repository = activity.viewModel.repository
            log.isSpam = withContext(Dispatchers.IO) {
                isNumberSpam(repository, log.phoneNumber)
            }
        }

        // This pass covers every entry, so older calls get their spam flag here too.
        for (log in allLogs) {
            val repository = activity.viewModel.repository
            log.isSpam = withContext(Dispatchers.IO) {
                isNumberSpam(repository, log.phoneNumber)
            }
        }

        // Emptiness is judged before today's calls are removed, so a log holding only today's
        // calls still shows the content view.
        if (allLogs.isEmpty()) {
            activity.binding.emptyView.visibility = View.VISIBLE
            activity.binding.emptyMessage.visibility = View.VISIBLE
            activity.binding.contentView.visibility = View.GONE
        } else {
            activity.binding.contentView.visibility = View.VISIBLE
            activity.binding.emptyView.visibility = View.GONE
            activity.binding.emptyMessage.visibility = View.GONE
        }

        (activity.callLogTodayAdapter.items as ArrayList<CallLogModel>).clear()
        (activity.callLogTodayAdapter.items as ArrayList<CallLogModel>).addAll(todayList)
        activity.callLogTodayAdapter.notifyDataSetChanged()

        // What remains in allLogs after this removal becomes the older list.
        allLogs.removeAll(todayList)
        (activity.callLogOlderAdapter.items as ArrayList<CallLogModel>).clear()
        (activity.callLogOlderAdapter.items as ArrayList<CallLogModel>).addAll(allLogs)
        activity.callLogOlderAdapter.notifyDataSetChanged()

        activity.binding.loadingView.visibility = View.GONE
    } catch (e: Exception) {
        e.printStackTrace()
        activity.binding.loadingView.visibility = View.GONE
    }
}

/** Every call of the call log, newest first; date is "dd/MM/yyyy HH:mm", so today's calls start with today's date. */
fun readCallLogs(activity: HomeActivity): ArrayList<CallLogModel> {
    val callLogs = ArrayList<CallLogModel>()
    // A null cursor from the resolver yields an empty list; use closes the cursor when the loop
    // ends or throws.
    activity.contentResolver.query(
        CallLog.Calls.CONTENT_URI,
        arrayOf("number", "name", "type", "date"),
        null,
        null,
        "date DESC"
    )?.use { cursor ->
        val dateFormat = SimpleDateFormat("dd/MM/yyyy HH:mm", Locale.getDefault())
        while (cursor.moveToNext()) {
            val date = cursor.getLong(3)
            // Column indexes follow the projection order: 0 number, 1 name, 2 type, 3 date in
            // epoch milliseconds, which is kept raw next to its formatted string.
            callLogs.add(CallLogModel(cursor.getString(1), cursor.getString(0), cursor.getInt(2), dateFormat.format(Date(date)), date, null, 224))
        }
    }
    return callLogs
}
