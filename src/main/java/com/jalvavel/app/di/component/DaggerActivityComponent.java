/*
 * Supplies dependencies to activities and their fragments through a two-level graph. A builder
 * takes the application-wide component and the current BaseActivity and builds an activity graph
 * of lazily created objects, each cached on first use. Fragment graphs hang off that activity
 * graph through plus(). The Navigator, the fragment-handling chain and the ActivityStarter are
 * made at most once per activity graph, and every fragment graph built from it reuses them.
 * Preferences, session, view-model factory, validator and context are asked from the application
 * component again at each injection. Callers build the activity graph, inject the activity, then
 * call plus and inject for each fragment; each inject writes values into the target and throws if
 * the application component returns null.
 */
package com.jalvavel.app.di.component;

import androidx.fragment.app.FragmentManager;

import com.jalvavel.app.ui.auth.countrycode.CountryCodeFragment;
import com.jalvavel.app.di.module.ActivityModule;
import com.jalvavel.app.di.module.ActivityModule_FragmentHandler$app_releaseFactory;
import com.jalvavel.app.di.module.ActivityModule_FragmentManager$app_releaseFactory;
import com.jalvavel.app.di.module.ActivityModule_Navigator$app_releaseFactory;
import com.jalvavel.app.di.module.ActivityModule_PlaceHolder$app_releaseFactory;
import com.jalvavel.app.di.module.FragmentModule;
import com.jalvavel.app.di.module.FragmentModule_ProvideBaseFragment$app_releaseFactory;
import com.jalvavel.app.ui.LeaderBoard.fragment.LeaderBoardFragment;
import com.jalvavel.app.ui.LeaderBoard.fragment.LeaderBoardVideoFragment;
import com.jalvavel.app.ui.LeaderBoard.fragment.SelectSchoolOptionsFragment;
import com.jalvavel.app.ui.LeaderBoard.fragment.YourScoredFragment;
import com.jalvavel.app.ui.Subscription.InAppSubscription;
import com.jalvavel.app.ui.Subscription.PlanFragment;
import com.jalvavel.app.ui.Subscription.PlanFragment_MembersInjector;
import com.jalvavel.app.ui.Subscription.SubscriptionDetailsFragment;
import com.jalvavel.app.ui.auth.AuthActivity;
import com.jalvavel.app.ui.auth.IsolatedFullActivity;
import com.jalvavel.app.ui.auth.fragment.AddProfileFragment;
import com.jalvavel.app.ui.auth.fragment.AddProfileFragment_MembersInjector;
import com.jalvavel.app.ui.auth.fragment.EnterPinFragment;
import com.jalvavel.app.ui.auth.fragment.LoginFragment;
import com.jalvavel.app.ui.auth.fragment.LoginFragment_MembersInjector;
import com.jalvavel.app.ui.auth.fragment.PhoneVerificationFragment;
import com.jalvavel.app.ui.auth.fragment.StartScreenFragment;
import com.jalvavel.app.ui.auth.fragment.WalkthroughFragment;
import com.jalvavel.app.ui.auth.fragment.WebViewFragment;
import com.jalvavel.app.ui.base.BaseActivity;
import com.jalvavel.app.ui.base.BaseActivity_MembersInjector;
import com.jalvavel.app.ui.base.BaseFragment;
import com.jalvavel.app.ui.base.BaseFragment_MembersInjector;
import com.jalvavel.app.ui.home.HomeActivity;
import com.jalvavel.app.ui.home.fragment.ChapterDetailsFragment;
import com.jalvavel.app.ui.home.fragment.ContinueWatchingFragment;
import com.jalvavel.app.ui.home.fragment.DownloadsFragment;
import com.jalvavel.app.ui.home.fragment.HomeFragment;
import com.jalvavel.app.ui.home.fragment.NotificationFragment;
import com.jalvavel.app.ui.home.fragment.ProfileFragment;
import com.jalvavel.app.ui.home.fragment.RecentlyWatchedFragment;
import com.jalvavel.app.ui.home.fragment.RecommendedVideoFragment;
import com.jalvavel.app.ui.home.fragment.RecommendedVideoSeeMoreFragment;
import com.jalvavel.app.ui.home.fragment.SearchSubjectOrChapterFragment;
import com.jalvavel.app.ui.home.fragment.SubjectDetailsFragment;
import com.jalvavel.app.ui.manager.ActivityStarter;
import com.jalvavel.app.ui.manager.ActivityStarter_Factory;
import com.jalvavel.app.ui.manager.FragmentHandler;
import com.jalvavel.app.ui.manager.FragmentManager_Factory;
import com.jalvavel.app.ui.manager.FragmentNavigationFactory;
import com.jalvavel.app.ui.manager.FragmentNavigationFactory_Factory;
import com.jalvavel.app.ui.manager.Navigator;
import com.jalvavel.app.ui.profile.fragment.AddSupportTicketFragment;
import com.jalvavel.app.ui.profile.fragment.AddSupportTicketFragment_MembersInjector;
import com.jalvavel.app.ui.profile.fragment.CreatePinFragment;
import com.jalvavel.app.ui.profile.fragment.EditProfileFragment;
import com.jalvavel.app.ui.profile.fragment.EditProfileFragment_MembersInjector;
import com.jalvavel.app.ui.profile.fragment.SelectBoardFragment;
import com.jalvavel.app.ui.profile.fragment.SelectGradeFragment;
import com.jalvavel.app.ui.profile.fragment.SelectLanguageFragment;
import com.jalvavel.app.ui.profile.fragment.SelectSchoolFragment;
import com.jalvavel.app.ui.profile.fragment.SettingsFragment;
import com.jalvavel.app.ui.profile.fragment.SupportTicketDetailsFragment;
import com.jalvavel.app.ui.profile.fragment.SupportTicketsFragment;
import com.jalvavel.app.ui.quiz.QuizActivity;
import com.jalvavel.app.ui.quiz.QuizFragment;
import com.jalvavel.app.ui.quiz.StartQuizFragment;
import com.jalvavel.app.ui.splash.SplashActivity;
import com.jalvavel.app.ui.videoplayer.VideoPlayerActivity;
import com.jalvavel.app.utils.ImagePickerActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Entry point for building activity graphs. The suppressions silence unchecked, raw-type, cast,
 * deprecation, Kotlin-internal and field-initialization warnings raised by the provider fields and
 * factory calls below. Nothing here holds state: each graph lives in its own
 * ActivityComponentImpl, and its fragment graphs live in FragmentComponentImpl objects made from
 * it.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation",
    "nullness:initialization.field.uninitialized"
})
public final class DaggerActivityComponent {
  // Private so the class cannot be instantiated; builder() is the only way in.
  private DaggerActivityComponent() {
  }

  // Returns a new Builder on every call, so two callers never share half-filled builder state.
  // Both bind methods must be called before build().
  public static ActivityComponent.Builder builder() {
    return new Builder();
  }

  // Collects the two required inputs. Each setter rejects null at once, and build() rejects any
  // setter that was never called. That way a missing input fails here and not later, when a
  // provider first calls get().
  private static final class Builder implements ActivityComponent.Builder {
    /**
     * Parent graph. Application-wide values (preferences, session, view-model factory, validator,
     * context) come from here at injection time.
     */
    private ApplicationComponent applicationComponent;

    /**
     * The activity this graph serves. It becomes the root input of the navigator, fragment
     * manager, placeholder and activity-starter providers.
     */
    private BaseActivity bindActivity;

    @Override
    public Builder bindApplicationComponent(ApplicationComponent component) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null component fails
      // at this call and not when build() runs.
      this.applicationComponent = Preconditions.checkNotNull(component);
      // Returns the builder itself so the calls can be chained, for example
      // builder().bindApplicationComponent(app).bindActivity(activity).build().
      return this;
    }

    @Override
    public Builder bindActivity(BaseActivity activity) {
      // Same null rule as the other setter. Because a null activity is refused here,
      // InstanceFactory.create in initialize never sees null.
      this.bindActivity = Preconditions.checkNotNull(activity);
      return this;
    }

    @Override
    public ActivityComponent build() {
      // checkBuilderRequirement throws IllegalStateException if this setter was skipped. The
      // application component is checked first, so when both setters are missing the error names
      // ApplicationComponent.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      Preconditions.checkBuilderRequirement(bindActivity, BaseActivity.class);
      // A new ActivityModule and a new ActivityComponentImpl are made on every build(). Calling
      // build() twice on one builder therefore gives two independent graphs with separate cached
      // Navigator, FragmentHandler and ActivityStarter instances, although both wrap the same
      // activity.
      return new ActivityComponentImpl(new ActivityModule(), applicationComponent, bindActivity);
    }
  }

  // Child graph for one set of fragments. It has one cached value of its own, the BaseFragment
  // from its FragmentModule. Everything else is borrowed: the Navigator comes from the parent's
  // cache and the other values from the parent's application component. Each plus() call makes a
  // new one, so BaseFragment caches are never shared between fragment graphs.
  private static final class FragmentComponentImpl implements FragmentComponent {
    private final FragmentComponentImpl fragmentComponentImpl = this;

    /**
     * Link to the parent graph. Every injector reads the shared Navigator provider and the
     * application component through this reference.
     */
    private final ActivityComponentImpl activityComponentImpl;

    /**
     * Set once in initialize and never reassigned. Holds a lazily created BaseFragment that stays
     * the same for the life of this fragment graph.
     */
    private Provider<BaseFragment<?>> provideBaseFragment$app_releaseProvider;

    private FragmentComponentImpl(ActivityComponentImpl activityComponentImpl,
        FragmentModule fragmentModuleParam) {
      this.activityComponentImpl = activityComponentImpl;

      // Runs from the constructor so the provider field is set before baseFragment() or any inject
      // method can be called.
      initialize(fragmentModuleParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final FragmentModule fragmentModuleParam) {
      // DoubleCheck.provider wraps the module factory so that the first get() calls the
      // FragmentModule and caches the result under a lock. Every later get() returns that same
      // object, so repeated baseFragment() calls on one fragment graph yield one instance.
      this.provideBaseFragment$app_releaseProvider = DoubleCheck.provider(FragmentModule_ProvideBaseFragment$app_releaseFactory.create(fragmentModuleParam));
    }

    /**
     * Builds a new InAppSubscription on every call from the application context; nothing here
     * caches it. Two PlanFragment injections therefore receive two distinct objects. If context()
     * returns null, checkNotNullFromComponent throws NullPointerException before the constructor
     * runs.
     */
    private InAppSubscription inAppSubscription() {
      return new InAppSubscription(Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.context()));
    }

    @Override
    public BaseFragment<?> baseFragment() {
      return provideBaseFragment$app_releaseProvider.get();
    }

    /**
     * Every public inject overload here forwards to a private injector of the same type and
     * discards its return value. Overload resolution uses the static type, so a fragment must be
     * passed under its own class to get the extra fields that class needs.
     */
    @Override
    public void inject(LoginFragment fragment) {
      injectLoginFragment(fragment);
    }

    @Override
    public void inject(SelectLanguageFragment fragment) {
      injectSelectLanguageFragment(fragment);
    }

    @Override
    public void inject(WalkthroughFragment fragment) {
      injectWalkthroughFragment(fragment);
    }

    @Override
    public void inject(StartScreenFragment fragment) {
      injectStartScreenFragment(fragment);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment(fragment);
    }

    @Override
    public void inject(CountryCodeFragment fragment) {
      injectCountryCodeFragment(fragment);
    }

    @Override
    public void inject(PhoneVerificationFragment fragment) {
      injectPhoneVerificationFragment(fragment);
    }

    /**
     * Goes to the injector that adds a validator on top of the four base values. LoginFragment,
     * EditProfileFragment and AddSupportTicketFragment are handled the same way.
     */
    @Override
    public void inject(AddProfileFragment fragment) {
      injectAddProfileFragment(fragment);
    }

    @Override
    public void inject(SelectGradeFragment fragment) {
      injectSelectGradeFragment(fragment);
    }

    @Override
    public void inject(SelectBoardFragment fragment) {
      injectSelectBoardFragment(fragment);
    }

    @Override
    public void inject(SelectSchoolFragment fragment) {
      injectSelectSchoolFragment(fragment);
    }

    @Override
    public void inject(HomeFragment fragment) {
      injectHomeFragment(fragment);
    }

    @Override
    public void inject(NotificationFragment fragment) {
      injectNotificationFragment(fragment);
    }

    @Override
    public void inject(ProfileFragment fragment) {
      injectProfileFragment(fragment);
    }

    @Override
    public void inject(EditProfileFragment fragment) {
      injectEditProfileFragment(fragment);
    }

    @Override
    public void inject(DownloadsFragment fragment) {
      injectDownloadsFragment(fragment);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    @Override
    public void inject(SupportTicketsFragment fragment) {
      injectSupportTicketsFragment(fragment);
    }

    @Override
    public void inject(SupportTicketDetailsFragment fragment) {
      injectSupportTicketDetailsFragment(fragment);
    }

    @Override
    public void inject(AddSupportTicketFragment fragment) {
      injectAddSupportTicketFragment(fragment);
    }

    @Override
    public void inject(SearchSubjectOrChapterFragment fragment) {
      injectSearchSubjectOrChapterFragment(fragment);
    }

    @Override
    public void inject(SubjectDetailsFragment fragment) {
      injectSubjectDetailsFragment(fragment);
    }

    @Override
    public void inject(ChapterDetailsFragment fragment) {
      injectChapterDetailsFragment(fragment);
    }

    /**
     * Injects QuizFragment within a fragment graph. QuizActivity, by contrast, is injected by the
     * parent activity graph with a different set of values.
     */
    @Override
    public void inject(QuizFragment fragment) {
      injectQuizFragment(fragment);
    }

    @Override
    public void inject(RecentlyWatchedFragment fragment) {
      injectRecentlyWatchedFragment(fragment);
    }

    @Override
    public void inject(ContinueWatchingFragment fragment) {
      injectContinueWatchingFragment(fragment);
    }

    @Override
    public void inject(StartQuizFragment fragment) {
      injectStartQuizFragment(fragment);
    }

    /**
     * PlanFragment is the only fragment whose injector also calls inAppSubscription(), so a new
     * subscription object is built for it on each inject.
     */
    @Override
    public void inject(PlanFragment fragment) {
      injectPlanFragment(fragment);
    }

    @Override
    public void inject(CreatePinFragment fragment) {
      injectCreatePinFragment(fragment);
    }

    @Override
    public void inject(EnterPinFragment fragment) {
      injectEnterPinFragment(fragment);
    }

    @Override
    public void inject(LeaderBoardFragment fragment) {
      injectLeaderBoardFragment(fragment);
    }

    @Override
    public void inject(LeaderBoardVideoFragment fragment) {
      injectLeaderBoardVideoFragment(fragment);
    }

    @Override
    public void inject(RecommendedVideoSeeMoreFragment fragment) {
      injectRecommendedVideoSeeMoreFragment(fragment);
    }

    @Override
    public void inject(RecommendedVideoFragment fragment) {
      injectRecommendedVideoFragment(fragment);
    }

    @Override
    public void inject(SubscriptionDetailsFragment fragment) {
      injectSubscriptionDetailsFragment(fragment);
    }

    @Override
    public void inject(YourScoredFragment fragment) {
      injectYourScoredFragment(fragment);
    }

    @Override
    public void inject(SelectSchoolOptionsFragment fragment) {
      injectSelectSchoolOptionsFragment(fragment);
    }

    /**
     * Each fragment injector sets the navigator first, then preferences, session and view-model
     * factory, then any fields specific to its class. If an application-component method returns
     * null, the NullPointerException is thrown partway through, and the earlier fields have
     * already been written. For example, a null provideValidator() leaves the navigator,
     * preferences, session and view-model factory set but no validator.
     */
    private LoginFragment injectLoginFragment(LoginFragment instance) {
      // Takes the navigator from the parent's DoubleCheck provider. The first get() in an activity
      // graph builds it from the bound activity, whether that happens here or in navigator().
      // Every later fragment in the same activity graph gets the identical object.
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      // Asks the application component each time instead of caching. Whether successive calls
      // return the same object is decided by the application component, not here.
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      // checkNotNullFromComponent throws NullPointerException if the application component returns
      // null, so an injected field never silently ends up null.
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      // Validator specific to LoginFragment. It is set last, after the four values every fragment
      // receives.
      LoginFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideValidator()));
      // Returns the same object it was given. The public inject ignores the return value, so the
      // fields set on the instance are the only effect.
      return instance;
    }

    /**
     * Receives only the four base values (navigator, preferences, session, view-model factory) and
     * no class-specific fields.
     */
    private SelectLanguageFragment injectSelectLanguageFragment(SelectLanguageFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private WalkthroughFragment injectWalkthroughFragment(WalkthroughFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private StartScreenFragment injectStartScreenFragment(StartScreenFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private WebViewFragment injectWebViewFragment(WebViewFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private CountryCodeFragment injectCountryCodeFragment(CountryCodeFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Only the four base values are set; no validator is set for this fragment, unlike
     * LoginFragment.
     */
    private PhoneVerificationFragment injectPhoneVerificationFragment(
        PhoneVerificationFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Same four base values as the other fragments, plus a validator set last.
     */
    private AddProfileFragment injectAddProfileFragment(AddProfileFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      // Validator taken from the application component. A null result throws after the four base
      // fields are already written.
      AddProfileFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideValidator()));
      return instance;
    }

    /**
     * Base values only. Running this injector on one instance twice overwrites each field with
     * whatever the providers return at that moment: the same navigator, and application-component
     * values as that component decides.
     */
    private SelectGradeFragment injectSelectGradeFragment(SelectGradeFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private SelectBoardFragment injectSelectBoardFragment(SelectBoardFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private SelectSchoolFragment injectSelectSchoolFragment(SelectSchoolFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Navigator comes from the activity graph's cache, so navigation from HomeFragment goes
     * through the same Navigator object as any other fragment attached through that activity
     * graph.
     */
    private HomeFragment injectHomeFragment(HomeFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private NotificationFragment injectNotificationFragment(NotificationFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Base values plus a validator, in the same order as in injectLoginFragment.
     */
    private EditProfileFragment injectEditProfileFragment(EditProfileFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      // Validator specific to EditProfileFragment. If provideValidator() returns null, this step
      // throws and the fragment keeps its four base fields without a validator.
      EditProfileFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideValidator()));
      return instance;
    }

    private DownloadsFragment injectDownloadsFragment(DownloadsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private SupportTicketsFragment injectSupportTicketsFragment(SupportTicketsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private SupportTicketDetailsFragment injectSupportTicketDetailsFragment(
        SupportTicketDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Base values plus a validator. AddSupportTicketFragment is one of four fragments here that
     * take one, with LoginFragment, AddProfileFragment and EditProfileFragment.
     */
    private AddSupportTicketFragment injectAddSupportTicketFragment(
        AddSupportTicketFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      // Validator for the support-ticket form, taken from the same application-component method
      // used for the other three validator fragments.
      AddSupportTicketFragment_MembersInjector.injectValidator(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideValidator()));
      return instance;
    }

    private SearchSubjectOrChapterFragment injectSearchSubjectOrChapterFragment(
        SearchSubjectOrChapterFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private SubjectDetailsFragment injectSubjectDetailsFragment(SubjectDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private ChapterDetailsFragment injectChapterDetailsFragment(ChapterDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Base values only. This fragment injector does not set the navigation factory, activity
     * starter or app preferences that activities receive.
     */
    private QuizFragment injectQuizFragment(QuizFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private RecentlyWatchedFragment injectRecentlyWatchedFragment(RecentlyWatchedFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private ContinueWatchingFragment injectContinueWatchingFragment(
        ContinueWatchingFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private StartQuizFragment injectStartQuizFragment(StartQuizFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Base values, then a new InAppSubscription built from the application context.
     */
    private PlanFragment injectPlanFragment(PlanFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      // inAppSubscription() runs fresh on each injection, so re-injecting the same PlanFragment
      // replaces its subscription object with a new one. The context is fetched from the
      // application component each time.
      PlanFragment_MembersInjector.injectInAppSubscription(instance, inAppSubscription());
      return instance;
    }

    private CreatePinFragment injectCreatePinFragment(CreatePinFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private EnterPinFragment injectEnterPinFragment(EnterPinFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Base values only. The navigator is the one cached in the parent activity graph, so it was
     * built from that graph's bound activity and not from anything in FragmentModule.
     */
    private LeaderBoardFragment injectLeaderBoardFragment(LeaderBoardFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private LeaderBoardVideoFragment injectLeaderBoardVideoFragment(
        LeaderBoardVideoFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private RecommendedVideoSeeMoreFragment injectRecommendedVideoSeeMoreFragment(
        RecommendedVideoSeeMoreFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Base values only. Nothing else from this fragment graph is used, including the cached
     * BaseFragment.
     */
    private RecommendedVideoFragment injectRecommendedVideoFragment(RecommendedVideoFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private SubscriptionDetailsFragment injectSubscriptionDetailsFragment(
        SubscriptionDetailsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    private YourScoredFragment injectYourScoredFragment(YourScoredFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }

    /**
     * Base values only. Like every injector here, it reads the navigator from the parent without
     * going through this graph's own BaseFragment provider.
     */
    private SelectSchoolOptionsFragment injectSelectSchoolOptionsFragment(
        SelectSchoolOptionsFragment instance) {
      BaseFragment_MembersInjector.injectNavigator(instance, activityComponentImpl.navigator$app_releaseProvider.get());
      BaseFragment_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.providePreferences()));
      BaseFragment_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideAppSession()));
      BaseFragment_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(activityComponentImpl.applicationComponent.provideViewModelFactory()));
      return instance;
    }
  }

  // Activity-level graph. It holds one chain of cached providers rooted at the bound activity,
  // serves activity injection, and creates fragment graphs that share its providers. Every
  // provider is lazy: nothing beyond the wrapped activity exists until the first get() through
  // activity injection, navigator() or a fragment injector.
  private static final class ActivityComponentImpl implements ActivityComponent {
    /**
     * Self-reference handed to every child made by plus(), so fragment graphs read this graph's
     * providers directly.
     */
    private final ActivityComponentImpl activityComponentImpl = this;

    /**
     * Wraps the bound activity so the module factories can take it as a Provider.
     */
    private Provider<BaseActivity> bindActivityProvider;

    /**
     * Read directly by FragmentComponentImpl, so a fragment's navigator is the one cached in this
     * graph.
     */
    private Provider<Navigator> navigator$app_releaseProvider;

    /**
     * The androidx FragmentManager from the ActivityModule, derived from the activity. It is an
     * input to the app's own manager below.
     */
    private Provider<FragmentManager> fragmentManager$app_releaseProvider;

    /**
     * An Integer produced by the ActivityModule from the activity and fed to the app
     * FragmentManager factory together with the androidx manager.
     */
    private Provider<Integer> placeHolder$app_releaseProvider;

    /**
     * Built by the module from the app FragmentManager, then used to construct the
     * FragmentNavigationFactory.
     */
    private Provider<FragmentHandler> fragmentHandler$app_releaseProvider;

    /**
     * The app's own FragmentManager type, written fully qualified because the androidx
     * FragmentManager import already takes the short name.
     */
    private Provider<com.jalvavel.app.ui.manager.FragmentManager> fragmentManagerProvider;

    /**
     * Last link of the chain activity → androidx manager and placeholder → app manager → handler →
     * navigation factory. Every activity injector sets it.
     */
    private Provider<FragmentNavigationFactory> fragmentNavigationFactoryProvider;

    /**
     * Built from the activity alone and cached, so all activities injected through this graph get
     * the same ActivityStarter.
     */
    private Provider<ActivityStarter> activityStarterProvider;

    /**
     * Kept so activity() can return it without going through a provider.
     */
    private final BaseActivity bindActivity;

    /**
     * Kept so injectors in this graph and in child graphs can query application-wide values.
     */
    private final ApplicationComponent applicationComponent;

    private ActivityComponentImpl(ActivityModule activityModuleParam,
        ApplicationComponent applicationComponentParam, BaseActivity bindActivityParam) {
      // Both fields are assigned before initialize runs, so the graph holds its inputs before any
      // provider is set up.
      this.bindActivity = bindActivityParam;
      this.applicationComponent = applicationComponentParam;

      initialize(activityModuleParam, applicationComponentParam, bindActivityParam);

    }

    /**
     * Sets up the providers in dependency order. Each factory captures the current value of the
     * provider fields it is given, so a field must be assigned before a later line passes it on.
     * If, for example, fragmentManagerProvider were created after
     * fragmentHandler$app_releaseProvider, the handler factory would capture a null field and fail
     * at its first get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final ActivityModule activityModuleParam,
        final ApplicationComponent applicationComponentParam,
        final BaseActivity bindActivityParam) {
      // InstanceFactory always returns the given object; the activity was already null-checked by
      // the builder.
      this.bindActivityProvider = InstanceFactory.create(bindActivityParam);
      // The Navigator comes from the module method with the activity provider; DoubleCheck makes
      // it one object per activity graph.
      this.navigator$app_releaseProvider = DoubleCheck.provider(ActivityModule_Navigator$app_releaseFactory.create(activityModuleParam, bindActivityProvider));
      // Must precede the app FragmentManager below, which reads this field.
      this.fragmentManager$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentManager$app_releaseFactory.create(activityModuleParam, bindActivityProvider));
      // Must also precede the app FragmentManager below, the second reader of this field.
      this.placeHolder$app_releaseProvider = DoubleCheck.provider(ActivityModule_PlaceHolder$app_releaseFactory.create(activityModuleParam, bindActivityProvider));
      // Combines the androidx manager and the placeholder. Both upstream providers are cached, so
      // repeated builds of this object, if any, would see the same inputs; DoubleCheck ensures
      // only one build anyway.
      this.fragmentManagerProvider = DoubleCheck.provider(FragmentManager_Factory.create(fragmentManager$app_releaseProvider, placeHolder$app_releaseProvider));
      // The module builds the FragmentHandler from the app manager. It must come after the
      // previous line and before the navigation factory.
      this.fragmentHandler$app_releaseProvider = DoubleCheck.provider(ActivityModule_FragmentHandler$app_releaseFactory.create(activityModuleParam, fragmentManagerProvider));
      // Its first get() pulls the whole chain: the androidx manager, placeholder, app manager and
      // handler are created once in that order and cached, and later gets reuse them.
      this.fragmentNavigationFactoryProvider = DoubleCheck.provider(FragmentNavigationFactory_Factory.create(fragmentHandler$app_releaseProvider));
      // Depends only on the activity provider, so it could sit anywhere after the first line
      // without changing results.
      this.activityStarterProvider = DoubleCheck.provider(ActivityStarter_Factory.create(bindActivityProvider));
    }

    @Override
    public BaseActivity activity() {
      // Returns the bound activity directly; it is the same object every provider above wraps.
      return bindActivity;
    }

    @Override
    public Navigator navigator() {
      // The first call builds and caches the Navigator; later calls and every fragment injection
      // return that object.
      return navigator$app_releaseProvider.get();
    }

    /**
     * Each activity overload forwards to a private injector. All of them set the same six base
     * fields, because each only uses BaseActivity_MembersInjector.
     */
    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    @Override
    public void inject(SplashActivity activity) {
      injectSplashActivity(activity);
    }

    @Override
    public void inject(AuthActivity activity) {
      injectAuthActivity(activity);
    }

    @Override
    public void inject(IsolatedFullActivity activity) {
      injectIsolatedFullActivity(activity);
    }

    @Override
    public void inject(ImagePickerActivity activity) {
      injectImagePickerActivity(activity);
    }

    @Override
    public void inject(VideoPlayerActivity activity) {
      injectVideoPlayerActivity(activity);
    }

    @Override
    public void inject(QuizActivity activity) {
      injectQuizActivity(activity);
    }

    /**
     * Creates a new child graph per call. Each child has its own cached BaseFragment but shares
     * this graph's Navigator. Calling plus twice with the same module still gives two separate
     * BaseFragment caches.
     */
    @Override
    public FragmentComponent plus(FragmentModule fragmentModuleParam) {
      // Throws NullPointerException on a null module before any child is built, so the child's
      // factory never receives null.
      Preconditions.checkNotNull(fragmentModuleParam);
      return new FragmentComponentImpl(activityComponentImpl, fragmentModuleParam);
    }

    /**
     * Sets the navigation factory, view-model factory, activity starter, session, preferences and
     * app preferences in that order. The first call in a graph creates the whole fragment-handling
     * chain through fragmentNavigationFactoryProvider. A null from the application component
     * throws after the earlier fields are already written.
     */
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Cached per activity graph: injecting HomeActivity and then SplashActivity through one
      // graph gives both the same FragmentNavigationFactory.
      BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      // Preferences and app preferences are filled by two separate providePreferences() calls.
      // Whether both fields end up holding the same object depends on the application component.
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      // Same source method as the preferences field above, checked for null independently.
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      return instance;
    }

    /**
     * Same six fields as HomeActivity. Only the navigation factory and activity starter come from
     * this graph's cache; the other four come from the application component.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      return instance;
    }

    /**
     * Same six fields. An AuthActivity bound into its own graph gets its own navigation chain,
     * since every build() makes new providers.
     */
    private AuthActivity injectAuthActivity(AuthActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      return instance;
    }

    /**
     * Same six fields in the same order. If provideViewModelFactory() returns null, only the
     * navigation factory has been set when the exception is thrown.
     */
    private IsolatedFullActivity injectIsolatedFullActivity(IsolatedFullActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      return instance;
    }

    /**
     * Same six fields. The activity starter is built from the graph's bound activity, not from the
     * instance passed here, so the two should be the same object for the starter to act on this
     * activity.
     */
    private ImagePickerActivity injectImagePickerActivity(ImagePickerActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      return instance;
    }

    /**
     * Same six fields. The navigation factory it receives is built from the androidx manager and
     * placeholder derived from the graph's bound activity.
     */
    private VideoPlayerActivity injectVideoPlayerActivity(VideoPlayerActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      return instance;
    }

    /**
     * Same six fields. If provideAppSession() returns null, the navigation factory, view-model
     * factory and activity starter are already set when the NullPointerException is thrown.
     */
    private QuizActivity injectQuizActivity(QuizActivity instance) {
      BaseActivity_MembersInjector.injectNavigationFactory(instance, fragmentNavigationFactoryProvider.get());
      BaseActivity_MembersInjector.injectViewModelFactory(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideViewModelFactory()));
      BaseActivity_MembersInjector.injectActivityStarter(instance, activityStarterProvider.get());
      BaseActivity_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      BaseActivity_MembersInjector.injectPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      BaseActivity_MembersInjector.injectAppPreferences(instance, Preconditions.checkNotNullFromComponent(applicationComponent.providePreferences()));
      return instance;
    }
  }
}
