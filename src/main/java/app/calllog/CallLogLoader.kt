package app.calllog

import Z7.C_2
import android.util.Log
import android.view.View
import calllog.CallLogModel
import app.spam.isNumberSpam
import com.prisazo.spamblocker.phonecall.ui.id.HomeActivity
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

suspend fun loadCallLogs(activity: HomeActivity) {
    // The loading view is hidden only after a successful load. An exception leaves it visible.
    activity.binding.loadingView.visibility = View.VISIBLE
    try {
        val allLogs = withContext(C_2.b) { readCallLogs(activity) }
        Log.d("TAG123123123213", allLogs.toString())

        val todayLogs = ArrayList<CallLogModel>()
        for (log in allLogs) {
            // The date is rebuilt for each log, so a pass that crosses midnight may compare
            // against two different days.
            val todayDate = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(Date())
            if (X7.p_2.J(log.date, todayDate, false)) {
                todayLogs.add(log)
            }
        }
        val todayList = D7.j_2.P(todayLogs)

        for (log in todayList) {
            val repository = activity.spamViewModel.repository
            log.isSpam = withContext(C_2.b) {
                isNumberSpam(repository, log.phoneNumber)
            }
        }

        for (log in allLogs) {
            val repository = activity.spamViewModel.repository
            log.isSpam = withContext(C_2.b) {
                isNumberSpam(repository, log.phoneNumber)
            }
        }

        // Emptiness is checked before today's entries are removed, so a log holding only today's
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

        activity.callLogTodayAdapter.items.clear()
        activity.callLogTodayAdapter.items.addAll(todayList)
        activity.callLogTodayAdapter.notifyDataSetChanged()

        // Whatever is left after removing today's entries feeds the older list. Removal matches
        // entries by equals().
        allLogs.removeAll(todayList)
        activity.callLogOlderAdapter.items.clear()
        activity.callLogOlderAdapter.items.addAll(allLogs)
        activity.callLogOlderAdapter.notifyDataSetChanged()

        activity.binding.loadingView.visibility = View.GONE
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
