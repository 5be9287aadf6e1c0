/*
 * Gives an ExternalLinkActivity its ExternalLinkActContract.Model. The model is fetched from the
 * stored provider on every injectMembers call and assigned to the activity's mModel field through
 * the static injectMModel.
 */
package com.pritaren.photoarticle.page;

import com.pritaren.photoarticle.page.mvp.contract.ExternalLinkActContract;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ExternalLinkActivity_MembersInjector implements MembersInjector<ExternalLinkActivity> {
  private final Provider<ExternalLinkActContract.Model> mModelProvider;

  public ExternalLinkActivity_MembersInjector(
      Provider<ExternalLinkActContract.Model> mModelProvider) {
    this.mModelProvider = mModelProvider;
  }

  public static MembersInjector<ExternalLinkActivity> create(
      Provider<ExternalLinkActContract.Model> mModelProvider) {
    return new ExternalLinkActivity_MembersInjector(mModelProvider);
  }

  @Override
  public void injectMembers(ExternalLinkActivity instance) {
    // One provider lookup per injection; the value is not kept in this class.
    injectMModel(instance, mModelProvider.get());
  }

  public static void injectMModel(ExternalLinkActivity instance,
      ExternalLinkActContract.Model mModel) {
    // Direct assignment that replaces any earlier model, null included.
    instance.mModel = mModel;
  }
}
