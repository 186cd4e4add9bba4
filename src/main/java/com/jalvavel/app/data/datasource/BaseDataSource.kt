package com.jalvavel.app.data.datasource

import com.jalvavel.app.data.model.DataWrapper
import com.jalvavel.app.data.model.ResponseBody

/**
 * Runs one service call and wraps its outcome: the body on success, the throwable otherwise.
 */
open class BaseDataSource {

    protected suspend fun <T> execute(block: suspend () -> ResponseBody<T>): DataWrapper<T> {
        return try {
            DataWrapper(block(), null)
        } catch (t: Exception) {
            DataWrapper(null, t)
        }
    }
}
