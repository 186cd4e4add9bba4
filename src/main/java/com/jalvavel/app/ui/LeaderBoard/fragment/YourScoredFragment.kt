/*
 * Fetches a score list through its view model and fills a profile card from the first item. The
 * observer is registered once in onCreate, so it is already in place whenever bindData starts a
 * request. Only responses with code 1 reach setData.
 */
package com.jalvavel.app.ui.LeaderBoard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.jalvavel.app.R
import com.jalvavel.app.databinding.FragmentYourScoredBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.LeaderBoard.YourScoredResponseItem
import com.jalvavel.app.ui.LeaderBoard.viewmodel.YourScoredViewModel
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.utils.extensions.loadCircular

class YourScoredFragment : BaseFragment<FragmentYourScoredBinding>() {

    /**
     * This is built on first access and scoped to this fragment, so the same instance survives
     * configuration changes.
     */
    private val yourScoredViewModel: YourScoredViewModel by lazy {
        ViewModelProvider(this, viewModelFactory)[YourScoredViewModel::class.java]
    }

    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }


    override fun bindData() = callYourScoredApi()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        observeViewModel()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentYourScoredBinding {
        return FragmentYourScoredBinding.inflate(layoutInflater)
    }


    /**
     * Only the first item is read. A null or empty list gets the default picture, and the text
     * fields then show the literal word null. For example, the name becomes "null null".
     */
    private fun setData(data: ArrayList<YourScoredResponseItem>?) {
        binding.imageViewProfile.apply {
            if (data.isNullOrEmpty()) setImageResource(R.drawable.img_default_user_picture) else
                loadCircular(data[0].profileImage)
        }
        binding.textViewName1.text = "${data?.getOrNull(0)?.firstName} ${data?.getOrNull(0)?.lastName}"
        binding.textViewScore1.text = data?.getOrNull(0)?.individualscore.toString()
        binding.textViewVideoViewCount.text = data?.getOrNull(0)?.watchedVideo.toString()
        binding.textViewCorrectAnsCount.text=data?.getOrNull(0)?.percentage+"%"
        binding.textViewAssessmentCount.text=data?.getOrNull(0)?.givenQuiz.toString()
    }

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner, so updates stop when it is destroyed.
        yourScoredViewModel.yourScoredData.observe(this, {
            if (it.responseCode == 1) {
                setData(it.data)
            }
        }, { true })
    }

    private fun callYourScoredApi() = yourScoredViewModel.yourScored()

}
