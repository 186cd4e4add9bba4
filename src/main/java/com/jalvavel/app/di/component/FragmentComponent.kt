/*
 * Per-fragment Dagger graph, created from an activity graph through ActivityComponent.plus with a
 * FragmentModule. Each fragment can therefore draw on its own module, the activity's bindings and
 * the application's. Each inject overload fills the @Inject members of one concrete fragment
 * class, inherited members included. Bindings scoped with @PerFragment are shared only within one
 * instance of this graph.
 */
package com.jalvavel.app.di.component

import com.jalvavel.app.di.PerFragment
import com.jalvavel.app.di.module.FragmentModule
import com.jalvavel.app.ui.LeaderBoard.fragment.LeaderBoardFragment
import com.jalvavel.app.ui.LeaderBoard.fragment.LeaderBoardVideoFragment
import com.jalvavel.app.ui.LeaderBoard.fragment.SelectSchoolOptionsFragment
import com.jalvavel.app.ui.LeaderBoard.fragment.YourScoredFragment
import com.jalvavel.app.ui.Subscription.PlanFragment
import com.jalvavel.app.ui.Subscription.SubscriptionDetailsFragment
import com.jalvavel.app.ui.auth.countrycode.CountryCodeFragment
import com.jalvavel.app.ui.auth.fragment.AddProfileFragment
import com.jalvavel.app.ui.auth.fragment.EnterPinFragment
import com.jalvavel.app.ui.auth.fragment.LoginFragment
import com.jalvavel.app.ui.auth.fragment.PhoneVerificationFragment
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment
import com.jalvavel.app.ui.auth.fragment.WalkthroughFragment
import com.jalvavel.app.ui.auth.fragment.WebViewFragment
import com.jalvavel.app.ui.base.BaseFragment
import com.jalvavel.app.ui.home.fragment.ChapterDetailsFragment
import com.jalvavel.app.ui.home.fragment.ContinueWatchingFragment
import com.jalvavel.app.ui.home.fragment.DownloadsFragment
import com.jalvavel.app.ui.home.fragment.HomeFragment
import com.jalvavel.app.ui.home.fragment.NotificationFragment
import com.jalvavel.app.ui.home.fragment.ProfileFragment
import com.jalvavel.app.ui.home.fragment.RecentlyWatchedFragment
import com.jalvavel.app.ui.home.fragment.RecommendedVideoFragment
import com.jalvavel.app.ui.home.fragment.RecommendedVideoSeeMoreFragment
import com.jalvavel.app.ui.home.fragment.SearchSubjectOrChapterFragment
import com.jalvavel.app.ui.home.fragment.SubjectDetailsFragment
import com.jalvavel.app.ui.profile.fragment.AddSupportTicketFragment
import com.jalvavel.app.ui.profile.fragment.CreatePinFragment
import com.jalvavel.app.ui.profile.fragment.EditProfileFragment
import com.jalvavel.app.ui.profile.fragment.SelectBoardFragment
import com.jalvavel.app.ui.profile.fragment.SelectGradeFragment
import com.jalvavel.app.ui.profile.fragment.SelectLanguageFragment
import com.jalvavel.app.ui.profile.fragment.SelectSchoolFragment
import com.jalvavel.app.ui.profile.fragment.SettingsFragment
import com.jalvavel.app.ui.profile.fragment.SupportTicketDetailsFragment
import com.jalvavel.app.ui.profile.fragment.SupportTicketsFragment
import com.jalvavel.app.ui.quiz.QuizFragment
import com.jalvavel.app.ui.quiz.StartQuizFragment
import dagger.Subcomponent

/**
 * Child of ActivityComponent (ActivityComponent.plus); every fragment gets the BaseFragment members.
 */
@PerFragment
@Subcomponent(modules = [FragmentModule::class])
interface FragmentComponent {

    /**
     * Requires a BaseFragment binding somewhere in this graph or its parents. The star projection
     * lets that one binding stand for a fragment whatever its type argument.
     */
    fun baseFragment(): BaseFragment<*>

    /**
     * Kotlin picks among these overloads at compile time by the argument's static type. A call
     * with a type that has no overload here, such as a plain BaseFragment reference, does not
     * compile, rather than injecting nothing.
     */
    fun inject(fragment: LoginFragment)

    fun inject(fragment: SelectLanguageFragment)

    fun inject(fragment: WalkthroughFragment)

    fun inject(fragment: StartScreenFragment)

    fun inject(fragment: WebViewFragment)

    fun inject(fragment: CountryCodeFragment)

    fun inject(fragment: PhoneVerificationFragment)

    fun inject(fragment: AddProfileFragment)

    fun inject(fragment: SelectGradeFragment)

    fun inject(fragment: SelectBoardFragment)

    fun inject(fragment: SelectSchoolFragment)

    /**
     * Dagger writes one members-injection routine per overload. A new fragment class that needs
     * injection therefore needs its own overload here with that exact class.
     */
    fun inject(fragment: HomeFragment)

    fun inject(fragment: NotificationFragment)

    fun inject(fragment: ProfileFragment)

    fun inject(fragment: EditProfileFragment)

    fun inject(fragment: DownloadsFragment)

    fun inject(fragment: SettingsFragment)

    fun inject(fragment: SupportTicketsFragment)

    fun inject(fragment: SupportTicketDetailsFragment)

    fun inject(fragment: AddSupportTicketFragment)

    fun inject(fragment: SearchSubjectOrChapterFragment)

    fun inject(fragment: SubjectDetailsFragment)

    fun inject(fragment: ChapterDetailsFragment)

    fun inject(fragment: QuizFragment)

    fun inject(fragment: RecentlyWatchedFragment)

    fun inject(fragment: ContinueWatchingFragment)

    fun inject(fragment: StartQuizFragment)

    fun inject(fragment: PlanFragment)

    fun inject(fragment: CreatePinFragment)

    fun inject(fragment: EnterPinFragment)

    fun inject(fragment: LeaderBoardFragment)

    fun inject(fragment: LeaderBoardVideoFragment)

    fun inject(fragment: RecommendedVideoSeeMoreFragment)

    fun inject(fragment: RecommendedVideoFragment)

    fun inject(fragment: SubscriptionDetailsFragment)

    fun inject(fragment: YourScoredFragment)

    /**
     * Each overload returns nothing and mutates the passed fragment. A second call on the same
     * fragment assigns its members again, with fresh instances for unscoped bindings.
     */
    fun inject(fragment: SelectSchoolOptionsFragment)
}
