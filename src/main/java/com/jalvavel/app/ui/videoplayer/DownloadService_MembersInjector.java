/*
 * Fills the session field of a DownloadService that already exists rather than creating one.
 * injectMembers draws an AppSession from the stored provider on each call and passes it to
 * injectSession.
 */
package com.jalvavel.app.ui.videoplayer;

import com.jalvavel.app.core.AppSession;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DownloadService_MembersInjector implements MembersInjector<DownloadService> {
  private final Provider<AppSession> sessionProvider;

  public DownloadService_MembersInjector(Provider<AppSession> sessionProvider) {
    this.sessionProvider = sessionProvider;
  }

  public static MembersInjector<DownloadService> create(Provider<AppSession> sessionProvider) {
    return new DownloadService_MembersInjector(sessionProvider);
  }

  @Override
  public void injectMembers(DownloadService instance) {
    injectSession(instance, sessionProvider.get());
  }

  public static void injectSession(DownloadService instance, AppSession session) {
    // This direct assignment needs session to be non-private, and a repeated call overwrites the
    // earlier value.
    instance.session = session;
  }
}
