package app.spam

import app.repository.SpamRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

/** Whether the spam store flags the number (the query of IsNumberSpam). */
@Suppress("UNCHECKED_CAST")
suspend fun isNumberSpam(repository: SpamRepository, number: String): Boolean =
    coroutineScope(IsNumberSpam(repository, number, null) as suspend CoroutineScope.() -> Boolean)
