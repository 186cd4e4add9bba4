package com.jalvavel.app.data.datasource

import com.jalvavel.app.data.model.DataWrapper
import com.jalvavel.app.data.model.ResponseBody
import com.jalvavel.app.exception.ServerException
import kotlinx.coroutines.CancellationException

/**
 * Runs one service call and wraps its outcome: the body on success, the throwable otherwise. A reply
 * with code 0 is the server's refusal and comes back as a ServerException with its message. A
 * cancelled call stays cancelled, so a superseded request posts nothing.
 */
open class BaseDataSource {

    protected suspend fun <T> execute(block: suspend () -> ResponseBody<T>): DataWrapper<T> {
        return try {
            val body = block()
            if (body.responseCode == 0) DataWrapper(null, ServerException(body.message, 0))
            else DataWrapper(body, null)
        } catch (t: Exception) {
            if (t is CancellationException) throw t
            DataWrapper(null, t)
        }
    }
}
