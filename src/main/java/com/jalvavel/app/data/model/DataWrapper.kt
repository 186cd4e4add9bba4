/*
 * Pairs a typed ResponseBody with a Throwable; either may be null.
 */
package com.jalvavel.app.data.model

data class DataWrapper<T>(val responseBody: ResponseBody<T>?, val throwable: Throwable?)
