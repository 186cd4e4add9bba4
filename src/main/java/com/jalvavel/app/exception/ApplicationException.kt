/*
 * Throwable carrying a message and an optional category that starts null.
 */
package com.jalvavel.app.exception

class ApplicationException(message: String) : Throwable() {
    var type: Type? = null
    override val message: String = message

    enum class Type {
        NO_INTERNET,
        NO_DATA,
        VALIDATION
    }
}
