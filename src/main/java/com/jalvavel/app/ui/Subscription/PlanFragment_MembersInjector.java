/*
 * Fills the injected fields of an existing PlanFragment. injectMembers pulls one value from each
 * of five providers. Navigator, preferences, session and the view model factory are set through
 * BaseFragment_MembersInjector's static helpers. The InAppSubscription is set by this class's own
 * helper. Nothing is cached here: each injectMembers call asks every provider again.
 */
package com.jalvavel.app.ui.Subscription;

import androidx.lifecycle.ViewModelProvider;

import com.jalvavel.app.core.AppPreferences;
import com.jalvavel.app.core.AppSession;
import com.jalvavel.app.ui.base.BaseFragment_MembersInjector;
import com.jalvavel.app.ui.manager.Navigator;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PlanFragment_MembersInjector implements MembersInjector<PlanFragment> {
  private final Provider<Navigator> navigatorProvider;

  private final Provider<AppPreferences> preferencesProvider;

  private final Provider<AppSession> sessionProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  /**
   * The only dependency specific to PlanFragment; the other four providers serve fields that
   * PlanFragment gets from its base fragment type.
   */
  private final Provider<InAppSubscription> inAppSubscriptionProvider;

  public PlanFragment_MembersInjector(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InAppSubscription> inAppSubscriptionProvider) {
    this.navigatorProvider = navigatorProvider;
    this.preferencesProvider = preferencesProvider;
    this.sessionProvider = sessionProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.inAppSubscriptionProvider = inAppSubscriptionProvider;
  }

  public static MembersInjector<PlanFragment> create(Provider<Navigator> navigatorProvider,
      Provider<AppPreferences> preferencesProvider, Provider<AppSession> sessionProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<InAppSubscription> inAppSubscriptionProvider) {
    return new PlanFragment_MembersInjector(navigatorProvider, preferencesProvider, sessionProvider, viewModelFactoryProvider, inAppSubscriptionProvider);
  }

  @Override
  public void injectMembers(PlanFragment instance) {
    // Base-type fields are set first and the PlanFragment-specific field last; if a provider
    // throws partway, the fields already assigned stay set.
    BaseFragment_MembersInjector.injectNavigator(instance, navigatorProvider.get());
    BaseFragment_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    BaseFragment_MembersInjector.injectSession(instance, sessionProvider.get());
    BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // Called after the four base helpers, so all inherited fields are in place before the subclass
    // field is written.
    injectInAppSubscription(instance, inAppSubscriptionProvider.get());
  }

  /**
   * Writes the field directly rather than through a setter, so PlanFragment.inAppSubscription must
   * stay visible to this package; making it private would break this assignment.
   */
  public static void injectInAppSubscription(PlanFragment instance,
      InAppSubscription inAppSubscription) {
    instance.inAppSubscription = inAppSubscription;
  }
}
