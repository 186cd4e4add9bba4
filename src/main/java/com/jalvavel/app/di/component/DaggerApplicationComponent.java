/*
 * Wires the app's object graph behind the ApplicationComponent interface. The builder collects the
 * API key and the Application, and build creates fresh modules plus the implementation. Its
 * initialize method chains providers in dependency order: the Application feeds context, resources
 * and locale; context, preferences and the key feed AppSession; the session and AES feed the
 * OkHttp interceptors, then the client, Retrofit, the authentication service, the data source and
 * UserRepository. The repository then feeds every view model, and those are gathered into a
 * class-keyed map for ViewModelFactory. Shared services are memoized per component, while view
 * model providers build a new instance on every get.
 */
package com.jalvavel.app.di.component;

import android.app.Application;
import android.content.Context;
import android.content.res.Resources;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.jalvavel.app.core.AES;
import com.jalvavel.app.core.AESCryptoInterceptor;
import com.jalvavel.app.core.AESCryptoInterceptor_Factory;
import com.jalvavel.app.core.AES_Factory;
import com.jalvavel.app.core.AppPreferences;
import com.jalvavel.app.core.AppPreferences_Factory;
import com.jalvavel.app.core.AppSession;
import com.jalvavel.app.core.AppSession_Factory;
import com.jalvavel.app.core.Session;
import com.jalvavel.app.data.datasource.UserLiveDataSource;
import com.jalvavel.app.data.datasource.UserLiveDataSource_Factory;
import com.jalvavel.app.data.repository.UserRepository;
import com.jalvavel.app.data.service.AuthenticationService;
import com.jalvavel.app.di.JalvaVelApp;
import com.jalvavel.app.di.JalvaVelApp_MembersInjector;
import com.jalvavel.app.di.module.ApplicationModule;
import com.jalvavel.app.di.module.ApplicationModule_GetSession$app_releaseFactory;
import com.jalvavel.app.di.module.ApplicationModule_ProvideAESKey$app_releaseFactory;
import com.jalvavel.app.di.module.ApplicationModule_ProvideApplicationContext$app_releaseFactory;
import com.jalvavel.app.di.module.ApplicationModule_ProvideCacheDir$app_releaseFactory;
import com.jalvavel.app.di.module.ApplicationModule_ProvideCurrentLocale$app_releaseFactory;
import com.jalvavel.app.di.module.ApplicationModule_ProvideResources$app_releaseFactory;
import com.jalvavel.app.di.module.NetModule;
import com.jalvavel.app.di.module.NetModule_ProvideAesCryptoInterceptor$app_releaseFactory;
import com.jalvavel.app.di.module.NetModule_ProvideClient$app_releaseFactory;
import com.jalvavel.app.di.module.NetModule_ProvideHeaderInterceptor$app_releaseFactory;
import com.jalvavel.app.di.module.NetModule_ProvideNetworkInterceptor$app_releaseFactory;
import com.jalvavel.app.di.module.NetModule_ProvideRetrofit$app_releaseFactory;
import com.jalvavel.app.di.module.ServiceModule;
import com.jalvavel.app.di.module.ServiceModule_ProvideAuthenticationServiceFactory;
import com.jalvavel.app.di.module.ServiceModule_ProvideUserRepositoryFactory;
import com.jalvavel.app.ui.LeaderBoard.viewmodel.LeaderBoardViewModel;
import com.jalvavel.app.ui.LeaderBoard.viewmodel.LeaderBoardViewModel_Factory;
import com.jalvavel.app.ui.LeaderBoard.viewmodel.YourScoredViewModel;
import com.jalvavel.app.ui.LeaderBoard.viewmodel.YourScoredViewModel_Factory;
import com.jalvavel.app.ui.Subscription.PlanDetailsViewModel;
import com.jalvavel.app.ui.Subscription.PlanDetailsViewModel_Factory;
import com.jalvavel.app.ui.Subscription.SubscriptionPlanViewModel;
import com.jalvavel.app.ui.Subscription.SubscriptionPlanViewModel_Factory;
import com.jalvavel.app.ui.auth.viewmodel.AddProfileViewModel;
import com.jalvavel.app.ui.auth.viewmodel.AddProfileViewModel_Factory;
import com.jalvavel.app.ui.auth.viewmodel.AppOpenViewModel;
import com.jalvavel.app.ui.auth.viewmodel.AppOpenViewModel_Factory;
import com.jalvavel.app.ui.auth.viewmodel.CreatePinViewModel;
import com.jalvavel.app.ui.auth.viewmodel.CreatePinViewModel_Factory;
import com.jalvavel.app.ui.auth.viewmodel.ForgotPinViewModel;
import com.jalvavel.app.ui.auth.viewmodel.ForgotPinViewModel_Factory;
import com.jalvavel.app.ui.auth.viewmodel.LoginViewModel;
import com.jalvavel.app.ui.auth.viewmodel.LoginViewModel_Factory;
import com.jalvavel.app.ui.auth.viewmodel.LoginWithPinModel;
import com.jalvavel.app.ui.auth.viewmodel.LoginWithPinModel_Factory;
import com.jalvavel.app.ui.auth.viewmodel.VerifyOtpViewModel;
import com.jalvavel.app.ui.auth.viewmodel.VerifyOtpViewModel_Factory;
import com.jalvavel.app.ui.base.ViewModelFactory;
import com.jalvavel.app.ui.base.ViewModelFactory_Factory;
import com.jalvavel.app.ui.home.viewmodel.ChapterViewModel;
import com.jalvavel.app.ui.home.viewmodel.ChapterViewModel_Factory;
import com.jalvavel.app.ui.home.viewmodel.HomeViewModel;
import com.jalvavel.app.ui.home.viewmodel.HomeViewModel_Factory;
import com.jalvavel.app.ui.home.viewmodel.NotificationViewModel;
import com.jalvavel.app.ui.home.viewmodel.NotificationViewModel_Factory;
import com.jalvavel.app.ui.home.viewmodel.RecommendedVideoModel;
import com.jalvavel.app.ui.home.viewmodel.RecommendedVideoModel_Factory;
import com.jalvavel.app.ui.home.viewmodel.SearchViewModel;
import com.jalvavel.app.ui.home.viewmodel.SearchViewModel_Factory;
import com.jalvavel.app.ui.home.viewmodel.SubjectViewModel;
import com.jalvavel.app.ui.home.viewmodel.SubjectViewModel_Factory;
import com.jalvavel.app.ui.profile.viewmodel.BoardViewModel;
import com.jalvavel.app.ui.profile.viewmodel.BoardViewModel_Factory;
import com.jalvavel.app.ui.profile.viewmodel.EditProfileViewModel;
import com.jalvavel.app.ui.profile.viewmodel.EditProfileViewModel_Factory;
import com.jalvavel.app.ui.profile.viewmodel.GradeViewModel;
import com.jalvavel.app.ui.profile.viewmodel.GradeViewModel_Factory;
import com.jalvavel.app.ui.profile.viewmodel.LanguageViewModel;
import com.jalvavel.app.ui.profile.viewmodel.LanguageViewModel_Factory;
import com.jalvavel.app.ui.profile.viewmodel.SchoolViewModel;
import com.jalvavel.app.ui.profile.viewmodel.SchoolViewModel_Factory;
import com.jalvavel.app.ui.profile.viewmodel.SupportTicketViewModel;
import com.jalvavel.app.ui.profile.viewmodel.SupportTicketViewModel_Factory;
import com.jalvavel.app.ui.quiz.QuizViewModel;
import com.jalvavel.app.ui.quiz.QuizViewModel_Factory;
import com.jalvavel.app.ui.videoplayer.viewmodel.VideoPlayerViewModel;
import com.jalvavel.app.ui.videoplayer.viewmodel.VideoPlayerViewModel_Factory;
import com.jalvavel.app.utils.Validator;
import com.jalvavel.app.utils.Validator_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.io.File;
import java.util.Locale;
import java.util.Map;

import javax.inject.Provider;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerApplicationComponent {
  private DaggerApplicationComponent() {
  }

  // The only way to obtain a component, since the outer constructor is private.
  public static ApplicationComponent.ApplicationComponentBuilder builder() {
    return new Builder();
  }

  private static final class Builder implements ApplicationComponent.ApplicationComponentBuilder {
    /**
     * Both inputs stay null until their setters run, and build refuses to continue while either is
     * still missing; the setters return this, so they can be chained in any order.
     */
    private Application application;

    private String apiKey;

    @Override
    public Builder apiKey(String value) {
      // A null key throws NullPointerException here at the setter, so the failure points at the
      // caller rather than surfacing later inside build or AppSession creation.
      this.apiKey = Preconditions.checkNotNull(value);
      return this;
    }

    @Override
    public Builder application(Application application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public ApplicationComponent build() {
      // Each check throws IllegalStateException when its setter was never called. The three
      // modules need no input and are created fresh here, so every build yields an independent
      // graph with its own memoized singletons, not shared with any other component.
      Preconditions.checkBuilderRequirement(apiKey, String.class);
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new ApplicationComponentImpl(new ApplicationModule(), new NetModule(), new ServiceModule(), apiKey, application);
    }
  }

  // Holds one provider per binding. Every field is written once, inside initialize, and read
  // afterwards only by the interface methods, so all of initialize must finish before any of those
  // methods is called.
  private static final class ApplicationComponentImpl implements ApplicationComponent {
    private final Application application;

    private final ApplicationComponentImpl applicationComponentImpl = this;

    private final ApplicationModule applicationModule;

    /**
     * Wraps the builder's Application in a fixed-value provider. It is assigned inside the context
     * provider's expression in initialize, and that statement must stay before the resources
     * provider, which reads this field.
     */
    private Provider<Application> applicationProvider;

    private Provider<Context> provideApplicationContext$app_releaseProvider;

    private Provider<Resources> provideResources$app_releaseProvider;

    private Provider<Locale> provideCurrentLocale$app_releaseProvider;

    private Provider<AppPreferences> appPreferencesProvider;

    /**
     * Fixed-value provider for the builder's API key; its only reader is the AppSession factory.
     */
    private Provider<String> apiKeyProvider;

    private Provider<AppSession> appSessionProvider;

    private Provider<Session> getSession$app_releaseProvider;

    private Provider<Interceptor> provideHeaderInterceptor$app_releaseProvider;

    private Provider<Interceptor> provideNetworkInterceptor$app_releaseProvider;

    private Provider<String> provideAESKey$app_releaseProvider;

    private Provider<AES> aESProvider;

    private Provider<AESCryptoInterceptor> aESCryptoInterceptorProvider;

    private Provider<Interceptor> provideAesCryptoInterceptor$app_releaseProvider;

    /**
     * View model providers get no memoizing wrapper, so each get builds a new instance backed by
     * the shared, memoized UserRepository.
     */
    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<UserLiveDataSource> userLiveDataSourceProvider;

    private Provider<AuthenticationService> provideAuthenticationServiceProvider;

    private Provider<Retrofit> provideRetrofit$app_releaseProvider;

    private Provider<OkHttpClient> provideClient$app_releaseProvider;

    private Provider<UserRepository> provideUserRepositoryProvider;

    private Provider<VerifyOtpViewModel> verifyOtpViewModelProvider;

    private Provider<AddProfileViewModel> addProfileViewModelProvider;

    private Provider<EditProfileViewModel> editProfileViewModelProvider;

    private Provider<BoardViewModel> boardViewModelProvider;

    private Provider<GradeViewModel> gradeViewModelProvider;

    private Provider<SchoolViewModel> schoolViewModelProvider;

    private Provider<HomeViewModel> homeViewModelProvider;

    private Provider<SupportTicketViewModel> supportTicketViewModelProvider;

    private Provider<SearchViewModel> searchViewModelProvider;

    private Provider<ChapterViewModel> chapterViewModelProvider;

    private Provider<SubjectViewModel> subjectViewModelProvider;

    private Provider<VideoPlayerViewModel> videoPlayerViewModelProvider;

    private Provider<LanguageViewModel> languageViewModelProvider;

    private Provider<QuizViewModel> quizViewModelProvider;

    private Provider<NotificationViewModel> notificationViewModelProvider;

    private Provider<CreatePinViewModel> createPinViewModelProvider;

    private Provider<LoginWithPinModel> loginWithPinModelProvider;

    private Provider<LeaderBoardViewModel> leaderBoardViewModelProvider;

    private Provider<SubscriptionPlanViewModel> subscriptionPlanViewModelProvider;

    private Provider<RecommendedVideoModel> recommendedVideoModelProvider;

    private Provider<AppOpenViewModel> appOpenViewModelProvider;

    private Provider<ForgotPinViewModel> forgotPinViewModelProvider;

    private Provider<PlanDetailsViewModel> planDetailsViewModelProvider;

    private Provider<YourScoredViewModel> yourScoredViewModelProvider;

    /**
     * Keyed by view model class. The values are typed as Provider<ViewModel>, so whoever holds the
     * map can create any registered type on demand without knowing its concrete class.
     */
    private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

    private Provider<ViewModelFactory> viewModelFactoryProvider;

    private Provider<Validator> validatorProvider;

    /**
     * Saves the module and the Application first. Only provideCacheDir reads these fields.
     */
    private ApplicationComponentImpl(ApplicationModule applicationModule, NetModule netModule,
        ServiceModule serviceModule, String apiKeyParam, Application applicationParam) {
      this.applicationModule = applicationModule;
      this.application = applicationParam;

      // Wiring uses the parameters rather than the fields, so it does not depend on the two
      // assignments above.
      initialize(applicationModule, netModule, serviceModule, apiKeyParam, applicationParam);

    }

    @SuppressWarnings("unchecked")
    private void initialize(final ApplicationModule applicationModule, final NetModule netModule,
        final ServiceModule serviceModule, final String apiKeyParam,
        final Application applicationParam) {
      // Assigning applicationProvider inline makes it ready for the following lines. DoubleCheck
      // runs the wrapped factory at most once, on the first get, and returns that same Context
      // afterwards, so nothing is actually created during initialize.
      this.provideApplicationContext$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideApplicationContext$app_releaseFactory.create(applicationModule, applicationProvider = InstanceFactory.<Application>create(applicationParam)));
      this.provideResources$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideResources$app_releaseFactory.create(applicationModule, applicationProvider));
      // The Locale is derived from the memoized Resources, computed once on first request, and
      // then reused for the whole lifetime of the component.
      this.provideCurrentLocale$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideCurrentLocale$app_releaseFactory.create(applicationModule, provideResources$app_releaseProvider));
      // Preferences are built on the application context, and one instance is shared by AppSession
      // and providePreferences.
      this.appPreferencesProvider = DoubleCheck.provider(AppPreferences_Factory.create(provideApplicationContext$app_releaseProvider));
      // Wraps the key unchanged; memoizing it would add nothing because the value is already
      // fixed.
      this.apiKeyProvider = InstanceFactory.create(apiKeyParam);
      // AppSession needs preferences, context and the API key, so all three must be set up above.
      // It is memoized, so JalvaVelApp and DownloadService receive this same object.
      this.appSessionProvider = DoubleCheck.provider(AppSession_Factory.create(appPreferencesProvider, provideApplicationContext$app_releaseProvider, apiKeyProvider));
      // Session is obtained through ApplicationModule from the memoized AppSession, and the header
      // interceptor on the next line receives it, so both see the same session object.
      this.getSession$app_releaseProvider = DoubleCheck.provider(ApplicationModule_GetSession$app_releaseFactory.create(applicationModule, appSessionProvider));
      this.provideHeaderInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideHeaderInterceptor$app_releaseFactory.create(netModule, getSession$app_releaseProvider));
      // Takes nothing from the graph, only the module.
      this.provideNetworkInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideNetworkInterceptor$app_releaseFactory.create(netModule));
      this.provideAESKey$app_releaseProvider = DoubleCheck.provider(ApplicationModule_ProvideAESKey$app_releaseFactory.create(applicationModule));
      // The key comes from the module alone, and the memoized AES built from it is the single
      // instance used across this component.
      this.aESProvider = DoubleCheck.provider(AES_Factory.create(provideAESKey$app_releaseProvider));
      // Left unwrapped, but its only reader is the memoized provider on the next line, so in
      // practice one AESCryptoInterceptor is created per component.
      this.aESCryptoInterceptorProvider = AESCryptoInterceptor_Factory.create(aESProvider);
      // Exposes the crypto interceptor as a plain Interceptor through NetModule and memoizes that
      // result.
      this.provideAesCryptoInterceptor$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideAesCryptoInterceptor$app_releaseFactory.create(netModule, aESCryptoInterceptorProvider));
      // The client factory captures the three interceptor providers as they are now. Each must be
      // assigned above this statement, or the factory would hold a null provider and fail when the
      // client is first requested.
      this.provideClient$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideClient$app_releaseFactory.create(netModule, provideHeaderInterceptor$app_releaseProvider, provideNetworkInterceptor$app_releaseProvider, provideAesCryptoInterceptor$app_releaseProvider));
      this.provideRetrofit$app_releaseProvider = DoubleCheck.provider(NetModule_ProvideRetrofit$app_releaseFactory.create(netModule, provideClient$app_releaseProvider));
      // Retrofit, the authentication service, the data source and the repository each wrap the one
      // before and are all memoized. The whole chain down to OkHttpClient is therefore built once,
      // when the first view model or provideUserRepository needs it.
      this.provideAuthenticationServiceProvider = DoubleCheck.provider(ServiceModule_ProvideAuthenticationServiceFactory.create(serviceModule, provideRetrofit$app_releaseProvider));
      this.userLiveDataSourceProvider = DoubleCheck.provider(UserLiveDataSource_Factory.create(provideAuthenticationServiceProvider));
      this.provideUserRepositoryProvider = DoubleCheck.provider(ServiceModule_ProvideUserRepositoryFactory.create(serviceModule, userLiveDataSourceProvider));
      // Every view model factory below reads the repository provider, so these lines must follow
      // it. Adding a view model takes a provider here and a matching put in the map.
      this.loginViewModelProvider = LoginViewModel_Factory.create(provideUserRepositoryProvider);
      this.verifyOtpViewModelProvider = VerifyOtpViewModel_Factory.create(provideUserRepositoryProvider);
      this.addProfileViewModelProvider = AddProfileViewModel_Factory.create(provideUserRepositoryProvider);
      this.editProfileViewModelProvider = EditProfileViewModel_Factory.create(provideUserRepositoryProvider);
      this.boardViewModelProvider = BoardViewModel_Factory.create(provideUserRepositoryProvider);
      this.gradeViewModelProvider = GradeViewModel_Factory.create(provideUserRepositoryProvider);
      this.schoolViewModelProvider = SchoolViewModel_Factory.create(provideUserRepositoryProvider);
      this.homeViewModelProvider = HomeViewModel_Factory.create(provideUserRepositoryProvider);
      this.supportTicketViewModelProvider = SupportTicketViewModel_Factory.create(provideUserRepositoryProvider);
      this.searchViewModelProvider = SearchViewModel_Factory.create(provideUserRepositoryProvider);
      this.chapterViewModelProvider = ChapterViewModel_Factory.create(provideUserRepositoryProvider);
      this.subjectViewModelProvider = SubjectViewModel_Factory.create(provideUserRepositoryProvider);
      this.videoPlayerViewModelProvider = VideoPlayerViewModel_Factory.create(provideUserRepositoryProvider);
      this.languageViewModelProvider = LanguageViewModel_Factory.create(provideUserRepositoryProvider);
      this.quizViewModelProvider = QuizViewModel_Factory.create(provideUserRepositoryProvider);
      this.notificationViewModelProvider = NotificationViewModel_Factory.create(provideUserRepositoryProvider);
      this.createPinViewModelProvider = CreatePinViewModel_Factory.create(provideUserRepositoryProvider);
      this.loginWithPinModelProvider = LoginWithPinModel_Factory.create(provideUserRepositoryProvider);
      this.leaderBoardViewModelProvider = LeaderBoardViewModel_Factory.create(provideUserRepositoryProvider);
      this.subscriptionPlanViewModelProvider = SubscriptionPlanViewModel_Factory.create(provideUserRepositoryProvider);
      this.recommendedVideoModelProvider = RecommendedVideoModel_Factory.create(provideUserRepositoryProvider);
      this.appOpenViewModelProvider = AppOpenViewModel_Factory.create(provideUserRepositoryProvider);
      this.forgotPinViewModelProvider = ForgotPinViewModel_Factory.create(provideUserRepositoryProvider);
      this.planDetailsViewModelProvider = PlanDetailsViewModel_Factory.create(provideUserRepositoryProvider);
      this.yourScoredViewModelProvider = YourScoredViewModel_Factory.create(provideUserRepositoryProvider);
      // The expected size of 25 matches the 25 puts, one per view model provider above. The raw
      // (Provider) casts are needed because a Provider<LoginViewModel> is not a
      // Provider<ViewModel> under Java generics. The map is assembled once, here, though its
      // providers create view models lazily.
      this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(25).put(LoginViewModel.class, (Provider) loginViewModelProvider).put(VerifyOtpViewModel.class, (Provider) verifyOtpViewModelProvider).put(AddProfileViewModel.class, (Provider) addProfileViewModelProvider).put(EditProfileViewModel.class, (Provider) editProfileViewModelProvider).put(BoardViewModel.class, (Provider) boardViewModelProvider).put(GradeViewModel.class, (Provider) gradeViewModelProvider).put(SchoolViewModel.class, (Provider) schoolViewModelProvider).put(HomeViewModel.class, (Provider) homeViewModelProvider).put(SupportTicketViewModel.class, (Provider) supportTicketViewModelProvider).put(SearchViewModel.class, (Provider) searchViewModelProvider).put(ChapterViewModel.class, (Provider) chapterViewModelProvider).put(SubjectViewModel.class, (Provider) subjectViewModelProvider).put(VideoPlayerViewModel.class, (Provider) videoPlayerViewModelProvider).put(LanguageViewModel.class, (Provider) languageViewModelProvider).put(QuizViewModel.class, (Provider) quizViewModelProvider).put(NotificationViewModel.class, (Provider) notificationViewModelProvider).put(CreatePinViewModel.class, (Provider) createPinViewModelProvider).put(LoginWithPinModel.class, (Provider) loginWithPinModelProvider).put(LeaderBoardViewModel.class, (Provider) leaderBoardViewModelProvider).put(SubscriptionPlanViewModel.class, (Provider) subscriptionPlanViewModelProvider).put(RecommendedVideoModel.class, (Provider) recommendedVideoModelProvider).put(AppOpenViewModel.class, (Provider) appOpenViewModelProvider).put(ForgotPinViewModel.class, (Provider) forgotPinViewModelProvider).put(PlanDetailsViewModel.class, (Provider) planDetailsViewModelProvider).put(YourScoredViewModel.class, (Provider) yourScoredViewModelProvider).build();
      // One memoized ViewModelFactory serves every caller while holding providers that create a
      // new view model per get.
      this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
      // Depends only on the context provider, so it could sit anywhere after that provider is
      // assigned.
      this.validatorProvider = DoubleCheck.provider(Validator_Factory.create(provideApplicationContext$app_releaseProvider));
    }

    @Override
    public Context context() {
      // The first call creates the Context through the module, and later calls return the memoized
      // one.
      return provideApplicationContext$app_releaseProvider.get();
    }

    @Override
    public File provideCacheDir() {
      // Calls the module method directly with the stored Application instead of going through a
      // provider, so the directory is computed again on every call.
      return ApplicationModule_ProvideCacheDir$app_releaseFactory.provideCacheDir$app_release(applicationModule, application);
    }

    @Override
    public Resources provideResources() {
      // Memoized, so every caller shares the Resources obtained on the first request.
      return provideResources$app_releaseProvider.get();
    }

    @Override
    public Locale provideCurrentLocale() {
      return provideCurrentLocale$app_releaseProvider.get();
    }

    @Override
    public ViewModelProvider.Factory provideViewModelFactory() {
      // The first access constructs the factory around the map that is already built. No view
      // model exists until the factory calls one of the map's providers.
      return viewModelFactoryProvider.get();
    }

    @Override
    public void inject(JalvaVelApp app) {
      // Sets JalvaVelApp.appSession to the shared AppSession. This must run before anything in the
      // app reads that field.
      injectJalvaVelApp(app);
    }

    @Override
    public UserRepository provideUserRepository() {
      // If no view model has triggered it yet, this call builds the whole network chain, from the
      // interceptors and OkHttpClient through Retrofit to the data source.
      return provideUserRepositoryProvider.get();
    }

    @Override
    public Validator provideValidator() {
      return validatorProvider.get();
    }

    @Override
    public AppPreferences providePreferences() {
      // Returns the same preferences instance that AppSession was built with, since both read the
      // memoized provider.
      return appPreferencesProvider.get();
    }

    @Override
    public AppSession provideAppSession() {
      // This is the same instance injected into JalvaVelApp and handed to DownloadService.
      return appSessionProvider.get();
    }

    /**
     * Reads appSessionProvider at injection time, so the first injection may be what creates
     * AppSession together with its preferences and context.
     */
    private JalvaVelApp injectJalvaVelApp(JalvaVelApp instance) {
      JalvaVelApp_MembersInjector.injectAppSession(instance, appSessionProvider.get());
      return instance;
    }
  }
}
