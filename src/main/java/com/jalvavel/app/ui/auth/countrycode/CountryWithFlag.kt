package com.jalvavel.app.ui.auth.countrycode

/**
 * A country of the dial-code picker; [flag] is the flag emoji built from the ISO code.
 */
data class CountryWithFlag(val code: String, val name: String, val dialCode: String) {
    val flag: String
        get() = code.uppercase().map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
}
