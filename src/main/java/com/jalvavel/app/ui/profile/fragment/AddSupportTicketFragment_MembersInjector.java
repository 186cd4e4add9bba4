/*
 * Fills the injectable fields of an AddSupportTicketFragment after the fragment exists. The five
 * providers are fixed once through create or the constructor, so one injector can serve many
 * fragments. injectMembers resolves each provider once per call and passes navigator, preferences,
 * session and view-model factory to the shared BaseFragment_MembersInjector helpers. It then sets
 * the fragment's own validator through injectValidator.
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

public final class AddSupportTicketFragment_MembersInjector implements MembersInjector<AddSupportTicketFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<Validator> validatorProvider;

  public AddSupportTicketFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.validatorProvider = validatorProvider;
  }

  public static MembersInjector<AddSupportTicketFragment> create(
      Provider<Navigator> navigatorProvider, Provider<AppPreferences> preferencesProvider,
      Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<Validator> validatorProvider) {
    return new AddSupportTicketFragment_MembersInjector(navigatorProvider, preferencesProvider, sessionProvider, viewModelFactoryProvider, validatorProvider);
  }

  @Override
  public void injectMembers(AddSupportTicketFragment instance) {
    // Base-class fields are written first and the validator last. Each value is fetched at this
    // moment, so an unscoped provider gives every fragment its own instance.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectValidator(instance, validatorProvider.get());
  }

  /**
   * Assigns the field directly rather than through a setter, so validator must be visible from
   * this package. It can also be called alone to set only the validator.
   */
  public static void injectValidator(AddSupportTicketFragment instance, Validator validator) {
    instance.validator = validator;
  }
}
