/*
 * Fills the injected fields of an existing AddProfileFragment. injectMembers draws one value from
 * each of five providers. The navigator, preferences, session and view model factory go through
 * BaseFragment_MembersInjector's static helpers, and the Validator is set by this class's own
 * helper. No values are kept between calls, so each injection asks every provider again.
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

public final class AddProfileFragment_MembersInjector implements MembersInjector<AddProfileFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The one dependency particular to AddProfileFragment; the other four providers supply fields
   * declared for base fragments.
   */
  private final Provider<Validator> validatorProvider;

  public AddProfileFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<AddProfileFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new AddProfileFragment_MembersInjector(navigatorProvider, preferencesProvider, sessionProvider, viewModelFactoryProvider, validatorProvider);
  }

  @Override
  public void injectMembers(AddProfileFragment instance) {
    // Inherited fields are assigned before the subclass field; a provider that throws leaves any
    // earlier assignments in place.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Runs last, after all base-fragment fields are set, so the validator is the final field
    // filled.
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * Assigns the field directly, which requires AddProfileFragment.validator to remain non-private
   * and reachable from this package.
   */
  public static void injectValidator(AddProfileFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
