/*
 * Message-less IOException subtype, told apart from other I/O failures by class.
 */
package com.jalvavel.app.exception

import java.io.IOException

class AuthenticationException : IOException()
