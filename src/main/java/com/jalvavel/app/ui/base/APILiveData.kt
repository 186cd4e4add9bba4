package com.jalvavel.app.ui.base

import androidx.lifecycle.MutableLiveData
import com.jalvavel.app.data.model.DataWrapper
import com.jalvavel.app.data.model.ResponseBody

/**
 * Live result of one API call. observe splits it: a response goes to onSuccess, a throwable to
 * onError, and when onError returns true the fragment's own message handling (BaseFragment.onError)
 * runs as well.
 */
class APILiveData<T> : MutableLiveData<DataWrapper<T>>() {

    fun observe(
        owner: BaseFragment<*>,
        onSuccess: (ResponseBody<T>) -> Unit,
        onError: (Throwable) -> Boolean
    ) {
        observe(owner) { wrapper ->
            val throwable = wrapper.throwable
            if (throwable != null) {
                if (onError(throwable)) owner.onError(throwable)
            } else if (wrapper.responseBody != null) {
                onSuccess(wrapper.responseBody)
            }
        }
    }
}
