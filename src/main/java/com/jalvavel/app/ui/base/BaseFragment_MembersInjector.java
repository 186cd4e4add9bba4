/*
 * Sets the navigator, preferences, session and view model factory fields on a BaseFragment
 * instance for Dagger. Providers are fixed at construction; injectMembers draws one value from
 * each in order and passes it to the public static setter for that field, which can also be called
 * alone.
 */
package com.jalvavel.app.ui.base;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.jalvavel.app.core.AppPreferences;
import com.jalvavel.app.core.AppSession;
import com.jalvavel.app.ui.manager.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Generic over the fragment's ViewBinding type only to match BaseFragment<T>; none of the injected
 * fields depend on T, so every binding type is handled the same way.
 */
public final class BaseFragment_MembersInjector<T extends ViewBinding> implements MembersInjector<BaseFragment<T>> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public BaseFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * T is inferred at the call site, so this one method yields an injector for whatever binding
   * type the caller needs.
   */
  public static <T extends ViewBinding> MembersInjector<BaseFragment<T>> create(
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new BaseFragment_MembersInjector<T>(navigatorProvider, preferencesProvider, sessionProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BaseFragment<T> instance) {
    // Every call queries all four providers again, so repeated injection replaces the fields with
    // whatever the providers return at that moment.
    injectNavigator(instance, navigatorProvider.get());
    injectPreferences(instance, preferencesProvider.get());
    injectSession(instance, sessionProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <T extends ViewBinding> void injectNavigator(BaseFragment<T> instance,
      Navigator navigator) {
    instance.navigator = navigator;
  }

  public static <T extends ViewBinding> void injectPreferences(BaseFragment<T> instance,
      AppPreferences preferences) {
    instance.preferences = preferences;
  }

  public static <T extends ViewBinding> void injectSession(BaseFragment<T> instance,
      AppSession session) {
    instance.session = session;
  }

  public static <T extends ViewBinding> void injectViewModelFactory(BaseFragment<T> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
