/*
 * Completes dependency setup for an EditProfileFragment. injectMembers takes one value from each
 * of five providers and assigns the four base-fragment fields through
 * BaseFragment_MembersInjector. The validator goes in through injectValidator. Nothing is cached
 * between calls, so injecting a second fragment asks every provider again.
 */
package com.jalvavel.app.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.jalvavel.app.core.AppPreferences;
import com.jalvavel.app.core.AppSession;
import com.jalvavel.app.ui.base.BaseFragment_MembersInjector;
import com.jalvavel.app.ui.manager.Navigator;
import com.jalvavel.app.utils.Validator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  public EditProfileFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<EditProfileFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new EditProfileFragment_MembersInjector(navigatorProvider, preferencesProvider, sessionProvider, viewModelFactoryProvider, validatorProvider);
  }

  /**
   * This runs after construction, so the fragment's constructor cannot rely on any of these
   * fields. If a provider throws, the fields set before it stay assigned and the rest stay unset.
   */
  @Override
  public void injectMembers(EditProfileFragment instance) {
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * Plain assignment with no null check: a null validator from the provider is stored as is.
   */
  public static void injectValidator(EditProfileFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
