/*
 * Performs field injection for SharedPreferencesServices by setting its mSp field. injectMembers
 * pulls a fresh value from the stored provider. The static injectMSp lets the factory set the
 * field directly with a value it already holds.
 */
package com.callerix.local;

import android.content.SharedPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SharedPreferencesServices_MembersInjector implements MembersInjector<SharedPreferencesServices> {
  private final Provider<SharedPreferences> mSpProvider;

  public SharedPreferencesServices_MembersInjector(Provider<SharedPreferences> mSpProvider) {
    this.mSpProvider = mSpProvider;
  }

  public static MembersInjector<SharedPreferencesServices> create(
      Provider<SharedPreferences> mSpProvider) {
    return new SharedPreferencesServices_MembersInjector(mSpProvider);
  }

  @Override
  public void injectMembers(SharedPreferencesServices instance) {
    injectMSp(instance, mSpProvider.get());
  }

  public static void injectMSp(SharedPreferencesServices instance, SharedPreferences mSp) {
    instance.mSp = mSp;
  }
}
