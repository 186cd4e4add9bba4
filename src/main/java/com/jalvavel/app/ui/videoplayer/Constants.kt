/*
 * Mutable file-naming and AES cipher settings, exposed to Java as static fields via @JvmField.
 */
package com.jalvavel.app.ui.videoplayer

object Constants {
    @JvmField
    var SECRET_KEY = "REPLACE_WITH_KEY"
    @JvmField
    var DIR_NAME = "com…."
    @JvmField
    var FILE_EXT = "mp3"
    /**
     * Built once at initialization, so later changes to FILE_EXT do not update it.
     */
    @JvmField
    var FILE_NAME = "1.$FILE_EXT"
    @JvmField
    var TEMP_FILE_NAME = "tset"

    @JvmField
    var CIPHER_ALGORITHM = "AES"
    @JvmField
    var KEY_SPEC_ALGORITHM = "AES"
    @JvmField
    var OUTPUT_KEY_LENGTH = 128
    @JvmField
    var PROVIDER = "BC"

    var VIDEO = "VIDEO"
    var PDF = "PDF"
}
