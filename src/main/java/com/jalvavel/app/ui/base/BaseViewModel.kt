package com.jalvavel.app.ui.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

open class BaseViewModel : ViewModel() {

    private val isLoading = MutableLiveData<Boolean>()

    /**
     * Returns the mutable instance, so any caller can set the loading state.
     */
    fun isLoading(): MutableLiveData<Boolean> {
        return isLoading
    }

}
