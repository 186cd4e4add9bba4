/*
 * Each call passes through here in both directions. A text/plain request body is read out in full,
 * encrypted by AES and sent with the same method and content type. A text/plain response body is
 * decrypted and handed back as a UTF-8 JSON body, so the code reading the response never sees
 * ciphertext.
 */
package com.jalvavel.app.core

import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okio.Buffer
import javax.inject.Inject

/**
 * Encrypts the request bodies sent as text/plain and decrypts the text/plain answers to the JSON
 * that Gson reads. Other bodies pass as they are.
 */
class AESCryptoInterceptor @Inject constructor(private val aes: AES) : Interceptor {

    /**
     * False when the content type is missing, so bodies without one pass through untouched.
     */
    private fun MediaType?.isTextPlain() = this != null && type() == "text" && subtype() == "plain"

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val body = request.body()
        if (body != null && body.contentType().isTextPlain()) {
            val buffer = Buffer()
            body.writeTo(buffer)
            val encrypted = aes.encrypt(buffer.readUtf8())
            request = request.newBuilder()
                .method(request.method(), RequestBody.create(body.contentType(), encrypted))
                .build()
        }

        val response = chain.proceed(request)
        val responseBody = response.body()
        if (responseBody != null && responseBody.contentType().isTextPlain()) {
            // string() consumes the original body. Text that is not valid Base64, or that fails to
            // decrypt, makes AES.decrypt throw, and the exception propagates out of intercept.
            val json = aes.decrypt(responseBody.string())
            return response.newBuilder()
                .body(ResponseBody.create(MediaType.get("application/json; charset=utf-8"), json))
                .build()
        }
        return response
    }
}
