package com.jalvavel.app.ui.profile.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jalvavel.app.databinding.ProfileDialogChooseProfilePictureBinding
import com.jalvavel.app.ui.profile.adapter.AvatarAdapter
import com.jalvavel.app.utils.ChooseImagePickerOptionsBottomSheetFragment
import com.jalvavel.app.utils.DummyProvider

class ChooseProfileBottomSheet(var callback: Callback) : BottomSheetDialogFragment() {

    private lateinit var binding: ProfileDialogChooseProfilePictureBinding
    private lateinit var avatarAdapter: AvatarAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ProfileDialogChooseProfilePictureBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A picked avatar is reported with isFromStorage left false, and the sheet then closes.
        avatarAdapter = AvatarAdapter { _, item ->
            callback.onImageUpdate(item.url)
            dismiss()
        }

        with(binding) {
            recyclerViewAvatars.apply {
                adapter = avatarAdapter
                layoutManager =
                    LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            }

            buttonChoosePicture.setOnClickListener {
                showImagePickerOptions()
            }
        }

        avatarAdapter.data = DummyProvider.getAvatars()
    }

    private fun showImagePickerOptions() {
        // An image from the picker is reported with isFromStorage true and closes this sheet. On
        // error the callback is told, but this sheet stays open.
        val chooseImagePickerOptionsBottomSheet = ChooseImagePickerOptionsBottomSheetFragment(
            onImageSelected = { imageUrl ->
                callback.onImageUpdate(imageUrl, true)
                dismiss()
            },
            onError = { errorMessage ->
                callback.onFailed(errorMessage)
            }
        )

        // The picker is added to childFragmentManager, so it is tied to this sheet's lifecycle.
        chooseImagePickerOptionsBottomSheet.show(childFragmentManager, "picker")
    }

    interface Callback {
        /**
         * isFromStorage separates a device image (true) from a built-in avatar URL (false).
         */
        fun onImageUpdate(url: String, isFromStorage: Boolean = false)
        fun onFailed(error: String)
    }
}
