/*
 * Gives view models a loading flag as LiveData; the JvmName renames the property's getter so it
 * does not clash on the JVM with isLoading().
 */
package com.jalvavel.app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    @get:JvmName("loadingLiveData") val isLoading = MutableLiveData<Boolean>()

    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

}
