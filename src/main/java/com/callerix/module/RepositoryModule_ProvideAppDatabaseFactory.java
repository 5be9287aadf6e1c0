/*
 * Supplies DBProxy for injection by delegating to RepositoryModule.provideAppDatabase and
 * rejecting a null result. The factory has no state, so create returns one shared instance kept in
 * a lazily loaded holder class.
 */
package com.callerix.module;

import com.callerix.db.DBProxy;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class RepositoryModule_ProvideAppDatabaseFactory implements Factory<DBProxy> {
  @Override
  public DBProxy get() {
    return provideAppDatabase();
  }

  public static RepositoryModule_ProvideAppDatabaseFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DBProxy provideAppDatabase() {
    return Preconditions.checkNotNull(
        RepositoryModule.provideAppDatabase(), "Cannot return null from a non-@Nullable @Provides method");
  }

  private static final class InstanceHolder {
    private static final RepositoryModule_ProvideAppDatabaseFactory INSTANCE = new RepositoryModule_ProvideAppDatabaseFactory();
  }
}
