/*
 * Shows a bottom sheet with camera and gallery options; either choice starts ImagePickerActivity
 * with crop settings as extras. When that activity returns RESULT_OK, the picked image's URI
 * string or an error message is passed to the parent fragment through Callback, and the sheet
 * closes. Any other result code leaves the sheet open with no callback.
 */
package com.jalvavel.app.utils

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvavel.app.databinding.BottomSheetImagePickerOptionsBinding
import java.io.IOException

class ChooseImagePickerOptionsBottomSheetFragment : BottomSheetDialogFragment() {

    /**
     * Implemented by the fragment whose childFragmentManager shows this sheet, so it is found
     * again when the system makes the sheet anew.
     */
    interface Callback {
        fun onImageSelected(path: String)
        fun onError(string: String)
    }

    /**
     * The cast is redone on each access, so it throws if the sheet has no parent fragment or the
     * parent does not implement Callback.
     */
    private val callback get() = parentFragment as Callback

   private lateinit var binding: BottomSheetImagePickerOptionsBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = BottomSheetImagePickerOptionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.constraintLayoutChooseFromCamera.setOnClickListener {
            val intent = Intent(requireContext(), ImagePickerActivity::class.java)
            // Option 0 is the camera path; only it caps the bitmap at 1000 by 1000, and the
            // gallery path sets no size limit.
            intent.putExtra("image_picker_option", 0)
            // setting aspect ratio
            intent.putExtra("lock_aspect_ratio", true)
            intent.putExtra("aspect_ratio_x", 1);
            // The Y key has a capital letter while the X key is lowercase; the picker must read
            // both keys in exactly this spelling.
            intent.putExtra("aspect_ratio_Y", 1);
            // setting maximum bitmap width and height
            intent.putExtra("set_bitmap_max_width_height", true)
            intent.putExtra("max_width", 1000)
            intent.putExtra("max_height", 1000)
            resultLauncher.launch(intent)
        }

        binding.constraintLayoutChooseFromGallery.setOnClickListener {
            val intent = Intent(requireContext(), ImagePickerActivity::class.java)
            intent.putExtra(
                "image_picker_option",
                1
            )
            // setting aspect ratio
            intent.putExtra("lock_aspect_ratio", true)
            intent.putExtra("aspect_ratio_x", 1); //Aspect ratio X-axis point
            intent.putExtra("aspect_ratio_Y", 1); //Aspect ratio Y-axis point
            resultLauncher.launch(intent)
        }
    }


    /**
     * Registered in a property initializer so the launcher exists before the fragment starts, as
     * the Activity Result API requires.
     */
    var resultLauncher =  registerForActivityResult(ActivityResultContracts.StartActivityForResult(),
        ActivityResultCallback<ActivityResult> { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pathToImage : Uri?  = result.data?.getParcelableExtra("path")
                val error = result.data?.getStringExtra("error")
                try {
                    // If the result holds both a path and an error, both callbacks run, the path
                    // first.
                    pathToImage?.let {
                        val file = pathToImage.toString()
                        callback.onImageSelected(file)
                        dismiss()
                    }
                    error?.let {
                        callback.onError(error)
                        dismiss()
                    }
                } catch (e: IOException) {
                    e.printStackTrace()
                }
            }
        })
}
