/*
 * Unchecked exception with a numeric code that stays 0 unless the message-and-code constructor
 * sets it.
 */
package com.jalvavel.app.exception

class ServerException : RuntimeException {
    var code = 0
        /**
         * Only code in the same module can reassign it.
         */
        internal set


    constructor() : super()

    constructor(message: String) : super(message)

    constructor(message: String, code: Int) : super(message) {
        this.code = code
    }

    constructor(message: String, cause: Throwable) : super(message, cause)
    constructor(cause: Throwable) : super(cause)

}
