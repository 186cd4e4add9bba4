/*
 * Value holder pairing a student's name with their school's name.
 */
package com.jalvavel.app.ui.LeaderBoard

data class StudentData(val name: String, val schoolName : String)
