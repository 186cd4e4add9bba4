/*
 * Fills the dependency fields of an already constructed BaseActivity for Dagger. The six providers
 * are captured once through create or the constructor; injectMembers then takes one value from
 * each and hands it to the matching public static setter, which writes the field directly. Because
 * the setters are public and static, a single field can also be set on its own without running the
 * rest.
 */
package com.jalvavel.app.ui.base;

import androidx.lifecycle.ViewModelProvider;

import com.jalvavel.app.core.AppPreferences;
import com.jalvavel.app.core.AppSession;
import com.jalvavel.app.ui.manager.ActivityStarter;
import com.jalvavel.app.ui.manager.FragmentNavigationFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<FragmentNavigationFactory> navigationFactoryProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ActivityStarter> activityStarterProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<AppPreferences> preferencesProvider;

  /**
   * Kept apart from preferencesProvider even though both supply AppPreferences; each is asked
   * independently, so the preferences and appPreferences fields hold the same object only if the
   * two providers return it.
   */
  private final Provider<AppPreferences> appPreferencesProvider;

  public BaseActivity_MembersInjector(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<AppSession> sessionProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    this.navigationFactoryProvider = navigationFactoryProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.activityStarterProvider = activityStarterProvider;
    this.sessionProvider = sessionProvider;
    this.preferencesProvider = preferencesProvider;
    this.appPreferencesProvider = appPreferencesProvider;
  }

  /**
   * Static entry point doing the same as the constructor, but returning the MembersInjector
   * interface type.
   */
  public static MembersInjector<BaseActivity> create(
      Provider<FragmentNavigationFactory> navigationFactoryProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ActivityStarter> activityStarterProvider, Provider<AppSession> sessionProvider,
      Provider<AppPreferences> preferencesProvider,
      Provider<AppPreferences> appPreferencesProvider) {
    return new BaseActivity_MembersInjector(navigationFactoryProvider, viewModelFactoryProvider, activityStarterProvider, sessionProvider, preferencesProvider, appPreferencesProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    // Each provider is queried once per call, in this fixed order, and its value goes straight
    // into the field; calling injectMembers again overwrites every field with new provider
    // results.
    injectNavigationFactory(instance, navigationFactoryProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectActivityStarter(instance, activityStarterProvider.get());
    injectSession(instance, sessionProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectAppPreferences(instance, appPreferencesProvider.get());
  }

  public static void injectNavigationFactory(BaseActivity instance,
      FragmentNavigationFactory navigationFactory) {
    // Assigns the field from outside BaseActivity, which compiles only because that class is in
    // this same package and the field is not private.
    instance.navigationFactory = navigationFactory;
  }

  public static void injectViewModelFactory(BaseActivity instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectActivityStarter(BaseActivity instance, ActivityStarter activityStarter) {
    instance.activityStarter = activityStarter;
  }

  public static void injectSession(BaseActivity instance, AppSession session) {
    instance.session = session;
  }

  public static void injectPreferences(BaseActivity instance, AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static void injectAppPreferences(BaseActivity instance, AppPreferences appPreferences) {
    instance.appPreferences = appPreferences;
  }
}
