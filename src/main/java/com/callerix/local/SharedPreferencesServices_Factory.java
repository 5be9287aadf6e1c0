/*
 * Builds SharedPreferencesServices instances for injection. get() creates an instance with the
 * no-argument constructor, then fills its mSp field through the members injector. Each get() call
 * makes a new instance and asks the provider for preferences again.
 */
package com.callerix.local;

import android.content.SharedPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedPreferencesServices_Factory implements Factory<SharedPreferencesServices> {
  private final Provider<SharedPreferences> mSpProvider;

  public SharedPreferencesServices_Factory(Provider<SharedPreferences> mSpProvider) {
    this.mSpProvider = mSpProvider;
  }

  @Override
  public SharedPreferencesServices get() {
    SharedPreferencesServices instance = newInstance();
    SharedPreferencesServices_MembersInjector.injectMSp(instance, mSpProvider.get());
    return instance;
  }

  public static SharedPreferencesServices_Factory create(
      Provider<SharedPreferences> mSpProvider) {
    return new SharedPreferencesServices_Factory(mSpProvider);
  }

  public static SharedPreferencesServices newInstance() {
    return new SharedPreferencesServices();
  }
}
