package com.jalvavel.app.utils

import android.content.Context
import android.util.Patterns
import android.widget.TextView
import com.jalvavel.app.exception.ApplicationException
import javax.inject.Inject

/**
 * Input checks chained on one field: submit(view).checkX().errorMessage(msg)...check().
 * errorMessage applies to the check before it; check() throws an ApplicationException with the
 * message of the first check that fails.
 */
class Validator @Inject constructor(private val context: Context) {

    fun submit(textView: TextView) = Submission(textView.text.toString())

    class Submission(private val text: String) {
        private val checks = ArrayList<Pair<(String) -> Boolean, String>>()

        private fun add(rule: (String) -> Boolean) = apply { checks.add(rule to "") }

        fun checkEmptyWithoutTrim() = add { it.isNotEmpty() }

        fun checkMinDigits(digits: Int) = add { value -> value.count { it.isDigit() } >= digits }

        fun checkValidEmail() = add { Patterns.EMAIL_ADDRESS.matcher(it).matches() }

        fun errorMessage(message: String) = apply { checks[checks.lastIndex] = checks.last().first to message }

        fun check() {
            checks.firstOrNull { !it.first(text) }?.let {
                throw ApplicationException(it.second).apply { type = ApplicationException.Type.VALIDATION }
            }
        }
    }
}
