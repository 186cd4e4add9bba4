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

class ChooseProfileBottomSheet : BottomSheetDialogFragment(),
    ChooseImagePickerOptionsBottomSheetFragment.Callback {

    // Callers show this sheet on their childFragmentManager, so the caller is its parent, also
    // when the system makes the sheet again after a rotation or a restore.
    private val callback get() = parentFragment as Callback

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
        val chooseImagePickerOptionsBottomSheet = ChooseImagePickerOptionsBottomSheetFragment()

        // The picker is added to childFragmentManager, so it is tied to this sheet's lifecycle,
        // and it reports to this sheet below.
        chooseImagePickerOptionsBottomSheet.show(childFragmentManager, "picker")
    }

    // An image from the picker is reported with isFromStorage true and closes this sheet.
    override fun onImageSelected(path: String) {
        callback.onImageUpdate(path, true)
        dismiss()
    }

    // On error the callback is told, but this sheet stays open.
    override fun onError(string: String) {
        callback.onFailed(string)
    }

    interface Callback {
        /**
         * isFromStorage separates a device image (true) from a built-in avatar URL (false).
         */
        fun onImageUpdate(url: String, isFromStorage: Boolean = false)
        fun onFailed(error: String)
    }
}
