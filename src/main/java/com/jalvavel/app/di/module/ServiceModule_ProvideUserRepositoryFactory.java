/*
 * Provides UserRepository as the UserLiveDataSource from userLiveDataSourceProvider. get() fetches
 * that data source, and the module's provideUserRepository returns it unchanged, so code that asks
 * for UserRepository receives a UserLiveDataSource. create only stores the module and the
 * provider, and nothing is fetched until get(). A null result throws NullPointerException through
 * checkNotNullFromProvides.
 */
package com.jalvavel.app.di.module;

import com.jalvavel.app.data.datasource.UserLiveDataSource;
import com.jalvavel.app.data.repository.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class ServiceModule_ProvideUserRepositoryFactory implements Factory<UserRepository> {
  private final ServiceModule module;
  private final Provider<UserLiveDataSource> userLiveDataSourceProvider;

  public ServiceModule_ProvideUserRepositoryFactory(ServiceModule module, Provider<UserLiveDataSource> userLiveDataSourceProvider) {
    this.module = module;
    this.userLiveDataSourceProvider = userLiveDataSourceProvider;
  }

  @Override
  public UserRepository get() {
    return provideUserRepository(module, userLiveDataSourceProvider.get());
  }

  public static ServiceModule_ProvideUserRepositoryFactory create(ServiceModule module, Provider<UserLiveDataSource> userLiveDataSourceProvider) {
    return new ServiceModule_ProvideUserRepositoryFactory(module, userLiveDataSourceProvider);
  }

  public static UserRepository provideUserRepository(ServiceModule instance, UserLiveDataSource userLiveDataSource) {
    return Preconditions.checkNotNullFromProvides(instance.provideUserRepository(userLiveDataSource));
  }
}
