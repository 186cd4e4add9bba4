package com.jalvavel.app.utils

import android.content.Context
import android.net.Uri
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.io.OutputStream

object FileUtils {
    /**
     * Copies the content behind the URI into a new temp file that the caller must delete. Throws
     * if the stream cannot be opened.
     */
    fun getFileFromContentUri(context: Context, file: String): File {

        // Getting an input stream based on the content URI
        val inputStream: InputStream = context.contentResolver.openInputStream(Uri.parse(file))!!

        // Preparing a temp file to copy the content into
        val cacheFile = File.createTempFile(System.currentTimeMillis().toString(), "")

        // Creating an output stream to the temp file
        val outputStream: OutputStream = FileOutputStream(cacheFile)

        // Writing input to output
        val buffer = ByteArray(1024)
        var read: Int
        // read returns -1 at end of stream, which ends the loop.
        inputStream.use {
            outputStream.use {
                while (inputStream.read(buffer).also { read = it } > 0)
                    outputStream.write(buffer, 0, read) // Write
            }
        }

        return cacheFile
    }
}
