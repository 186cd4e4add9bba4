/*
 * Hosts two child views, a leaderboard and a personal score view, and swaps between them in its
 * own container using a radio group. Binding data first shows the leaderboard and then wires the
 * radio group and the back button. Every swap goes through one replace helper on the child
 * fragment manager.
 */
package com.jalvavel.app.ui.LeaderBoard.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvavel.app.databinding.SelectSchoolFragmentBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment

class SelectSchoolOptionsFragment : BaseFragment<SelectSchoolFragmentBinding>() {
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): SelectSchoolFragmentBinding {
        return SelectSchoolFragmentBinding.inflate(layoutInflater)
    }

    override fun bindData() {
        changeFragment(LeaderBoardFragment())
        manageFragmentSelection()
    }

    private fun manageFragmentSelection() {
        with(binding) {
            // Any checked button other than the leaderboard one falls through to the score view.
            // Each change builds a new fragment instance.
            radioGroupSelectSchool.setOnCheckedChangeListener { group, _ ->
                if (group.checkedRadioButtonId == radioButtonLeaderBoard.id)
                    changeFragment(LeaderBoardFragment())
                else changeFragment(YourScoredFragment())
            }
            buttonBack.setOnClickListener { navigator.goBack() }
        }
    }

    private fun changeFragment(frag: BaseFragment<*>) {
        // Replace removes the child currently in the container, so the container holds one child
        // at a time.
        childFragmentManager.beginTransaction().replace(
            binding.container.id,frag,frag.tag
        ).commit()
    }
}
