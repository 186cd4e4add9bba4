package com.jalvavel.app.core

import java.security.MessageDigest
import java.security.SecureRandom
import java.util.Base64
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Singleton

/**
 * AES/CBC/PKCS5Padding with a 256-bit key taken from SHA-256 of the key setting. The text form is
 * Base64 (standard, no line breaks) of a random 16-byte IV followed by the ciphertext.
 */
@Singleton
class AES @Inject constructor(@Named("aes-key") encKey: String) {

    companion object {
        private const val TRANSFORMATION = "AES/CBC/PKCS5Padding"
        private const val IV_SIZE = 16
    }

    private val key = SecretKeySpec(
        MessageDigest.getInstance("SHA-256").digest(encKey.toByteArray(Charsets.UTF_8)), "AES"
    )

    private val random = SecureRandom()

    fun encrypt(plain: String): String {
        val iv = ByteArray(IV_SIZE).also { random.nextBytes(it) }
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.ENCRYPT_MODE, key, IvParameterSpec(iv))
        val encrypted = cipher.doFinal(plain.toByteArray(Charsets.UTF_8))
        return Base64.getEncoder().encodeToString(iv + encrypted)
    }

    fun decrypt(text: String): String {
        val bytes = Base64.getDecoder().decode(text.trim())
        val cipher = Cipher.getInstance(TRANSFORMATION)
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(bytes, 0, IV_SIZE))
        return String(cipher.doFinal(bytes, IV_SIZE, bytes.size - IV_SIZE), Charsets.UTF_8)
    }
}
