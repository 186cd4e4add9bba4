/*
 * Hosts the leaderboard video layout. It inflates its binding and registers with the fragment
 * component for injection, but it binds no data and adds no behaviour beyond what the base
 * fragment provides.
 */
package com.jalvavel.app.ui.LeaderBoard.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.jalvavel.app.databinding.FragmentLeaderBoardVideoBinding
import com.jalvavel.app.di.component.FragmentComponent
import com.jalvavel.app.ui.base.BaseFragment

class LeaderBoardVideoFragment : BaseFragment<FragmentLeaderBoardVideoBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Injection goes through the same FragmentComponent that the other leaderboard fragment uses.
     */
    override fun inject(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        attachToRoot: Boolean
    ): FragmentLeaderBoardVideoBinding {
        return FragmentLeaderBoardVideoBinding.inflate(layoutInflater)
    }

    override fun bindData() {
    }
}
