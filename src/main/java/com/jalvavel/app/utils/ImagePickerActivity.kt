/*
 * Runs one system picker and turns its outcome into this activity's result. onCreate launches a
 * picker only on the first creation. The camera path first requests the CAMERA permission and then
 * takes a preview bitmap, and the gallery path asks for any image type. Every branch ends in
 * returnImage, returnError or returnCancelled, and each of these sets the result and finishes.
 */
package com.jalvavel.app.utils

import android.Manifest
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import com.jalvavel.app.R
import com.jalvavel.app.databinding.ActivityImagePickerBinding
import com.jalvavel.app.di.component.ActivityComponent
import com.jalvavel.app.ui.base.BaseActivity
import java.io.File
import java.io.FileOutputStream

/**
 * Takes an image from the camera ("image_picker_option" 0) or the gallery (1) and returns RESULT_OK
 * with its Uri as "path", or with an "error" text. Cancelling returns RESULT_CANCELED.
 */
class ImagePickerActivity : BaseActivity() {

    override fun createViewBinding(): View = ActivityImagePickerBinding.inflate(layoutInflater).root

    override fun inject(activityComponent: ActivityComponent) {
        activityComponent.inject(this)
    }

    override fun findFragmentPlaceHolder() = 0

    /**
     * The launchers are property initializers, so they are registered before the activity is
     * created, as registerForActivityResult requires.
     */
    private val cameraPermission = registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) camera.launch(null) else returnError(getString(R.string.error_camera_permission_denied))
    }

    /**
     * TakePicturePreview returns a small bitmap, or null when the user backs out.
     */
    private val camera = registerForActivityResult(ActivityResultContracts.TakePicturePreview()) { bitmap ->
        if (bitmap == null) {
            returnCancelled()
        } else {
            // The camera hands back a bitmap: it is saved in the cache so the caller gets a Uri.
            val file = File(cacheDir, "camera_${System.currentTimeMillis()}.jpg")
            // Writes a JPEG at quality 90, and use closes the stream even if compress throws. The
            // millisecond timestamp in the name keeps separate captures apart.
            FileOutputStream(file).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
            returnImage(Uri.fromFile(file))
        }
    }

    private val gallery = registerForActivityResult(ActivityResultContracts.GetContent()) { uri ->
        if (uri == null) returnCancelled() else returnImage(uri)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the picker is not launched again, and the launchers registered above
        // deliver the pending result.
        if (savedInstanceState == null) {
            // A missing extra defaults to -1 and, like any value other than 0 or 1, cancels.
            when (intent.getIntExtra("image_picker_option", -1)) {
                0 -> cameraPermission.launch(Manifest.permission.CAMERA)
                1 -> gallery.launch("image/*")
                else -> returnCancelled()
            }
        }
    }

    private fun returnImage(uri: Uri) {
        // The read grant lets the caller open a content Uri from the gallery.
        setResult(RESULT_OK, Intent().putExtra("path", uri).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION))
        finish()
    }

    private fun returnError(message: String) {
        // An error also comes back as RESULT_OK, so a caller has to check for "error" before
        // reading "path".
        setResult(RESULT_OK, Intent().putExtra("error", message))
        finish()
    }

    private fun returnCancelled() {
        setResult(RESULT_CANCELED)
        finish()
    }
}
