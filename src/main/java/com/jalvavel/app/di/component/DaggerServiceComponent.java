/*
 * Builds a component whose only job is to inject DownloadService. The builder must be given an
 * ApplicationComponent before build, and inject then copies that component's AppSession into the
 * service through its members injector.
 */
package com.jalvavel.app.di.component;

import com.jalvavel.app.ui.videoplayer.DownloadService;
import com.jalvavel.app.ui.videoplayer.DownloadService_MembersInjector;

import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerServiceComponent {
  private DaggerServiceComponent() {
  }

  public static Builder builder() {
    return new Builder();
  }

  public static final class Builder {
    private ApplicationComponent applicationComponent;

    private Builder() {
    }

    public Builder applicationComponent(ApplicationComponent applicationComponent) {
      this.applicationComponent = Preconditions.checkNotNull(applicationComponent);
      return this;
    }

    public ServiceComponent build() {
      // Throws IllegalStateException if applicationComponent was never set, so a missing parent
      // fails at build time rather than inside inject.
      Preconditions.checkBuilderRequirement(applicationComponent, ApplicationComponent.class);
      return new ServiceComponentImpl(applicationComponent);
    }
  }

  private static final class ServiceComponentImpl implements ServiceComponent {
    private final ApplicationComponent applicationComponent;

    private final ServiceComponentImpl serviceComponentImpl = this;

    private ServiceComponentImpl(ApplicationComponent applicationComponentParam) {
      this.applicationComponent = applicationComponentParam;
    }

    @Override
    public void inject(DownloadService service) {
      injectDownloadService(service);
    }

    private DownloadService injectDownloadService(DownloadService instance) {
      // Asks the parent for the session on every injection. With ApplicationComponentImpl this is
      // the memoized instance, and a null result throws NullPointerException instead of being
      // stored.
      DownloadService_MembersInjector.injectSession(instance, Preconditions.checkNotNullFromComponent(applicationComponent.provideAppSession()));
      return instance;
    }
  }
}
