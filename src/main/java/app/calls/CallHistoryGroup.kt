package app.calls

import calllog.CallLogModel

/** One day of a number's call history: the day ("dd/MM/yyyy") and its calls, newest first. */
data class CallHistoryGroup(val date: String, val calls: List<CallLogModel>)
