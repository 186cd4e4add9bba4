/*
 * Fills the injected fields of an existing LoginFragment. injectMembers pulls one value from each
 * of five providers. The navigator, preferences, session and view model factory are set via
 * BaseFragment_MembersInjector's static helpers, and the Validator through this class's own
 * helper. Every injection queries all providers again, with nothing cached here.
 */
package com.jalvavel.app.ui.auth.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.jalvavel.app.core.AppPreferences;
import com.jalvavel.app.core.AppSession;
import com.jalvavel.app.ui.base.BaseFragment_MembersInjector;
import com.jalvavel.app.ui.manager.Navigator;
import com.jalvavel.app.utils.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The only provider tied to LoginFragment itself; the remaining four feed fields shared with
   * other fragments through the base injector.
   */
  private final Provider<Validator> validatorProvider;

  public LoginFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<LoginFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new LoginFragment_MembersInjector(navigatorProvider, preferencesProvider, sessionProvider, viewModelFactoryProvider, validatorProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Base-fragment fields are filled first and the validator last; if a provider fails midway,
    // fields set before it stay assigned.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * Sets the field directly instead of via a setter, so LoginFragment.validator must stay
   * accessible from this package or this assignment breaks.
   */
  public static void injectValidator(LoginFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
