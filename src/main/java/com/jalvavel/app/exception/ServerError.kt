/*
 * IOException pairing a message with an error body, empty if omitted.
 */
package com.jalvavel.app.exception

import java.io.IOException

class ServerError : IOException {
    val errorBody: String

    @JvmOverloads
    constructor(message: String, errorBody: String = "") : super(message) {
        this.errorBody = errorBody
    }


}
