/*
 * Populates an existing PuzzlePhotoActivity with its view delegate, its model and four working
 * lists: two lists of puzzle layouts, one list of image path strings and one list of bitmaps. Each
 * provider is captured once at construction, and injectMembers calls get() on each and assigns the
 * result. The delegate and model go through the presenter base class's injector. The lists go
 * through the static helpers below.
 */
package com.pritaren.photoarticle.page;

import android.graphics.Bitmap;

import com.pritaren.photoarticle.page.mvp.contract.PuzzlePhotoActContract;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;
import com.xiaopo.flying.puzzle.PuzzleLayout;

import dagger.MembersInjector;

import java.util.ArrayList;

import javax.inject.Provider;

public final class PuzzlePhotoActivity_MembersInjector implements MembersInjector<PuzzlePhotoActivity> {
  private final Provider<PuzzlePhotoActContract.Delegate> viewDelegateProvider;

  private final Provider<PuzzlePhotoActContract.Model> mModelProvider;

  /**
   * Two providers share the type ArrayList<PuzzleLayout>, so they are told apart only by their
   * position. Swapping the two arguments in the constructor or in create would swap the type list
   * and the content list without any compile error.
   */
  private final Provider<ArrayList<PuzzleLayout>> mPuzzleTypeListProvider;

  private final Provider<ArrayList<PuzzleLayout>> mPuzzleContentListProvider;

  private final Provider<ArrayList<String>> mImagePathListProvider;

  private final Provider<ArrayList<Bitmap>> mBitmapListProvider;

  public PuzzlePhotoActivity_MembersInjector(
      Provider<PuzzlePhotoActContract.Delegate> viewDelegateProvider,
      Provider<PuzzlePhotoActContract.Model> mModelProvider,
      Provider<ArrayList<PuzzleLayout>> mPuzzleTypeListProvider,
      Provider<ArrayList<PuzzleLayout>> mPuzzleContentListProvider,
      Provider<ArrayList<String>> mImagePathListProvider,
      Provider<ArrayList<Bitmap>> mBitmapListProvider) {
    this.viewDelegateProvider = viewDelegateProvider;
    this.mModelProvider = mModelProvider;
    this.mPuzzleTypeListProvider = mPuzzleTypeListProvider;
    this.mPuzzleContentListProvider = mPuzzleContentListProvider;
    this.mImagePathListProvider = mImagePathListProvider;
    this.mBitmapListProvider = mBitmapListProvider;
  }

  public static MembersInjector<PuzzlePhotoActivity> create(
      Provider<PuzzlePhotoActContract.Delegate> viewDelegateProvider,
      Provider<PuzzlePhotoActContract.Model> mModelProvider,
      Provider<ArrayList<PuzzleLayout>> mPuzzleTypeListProvider,
      Provider<ArrayList<PuzzleLayout>> mPuzzleContentListProvider,
      Provider<ArrayList<String>> mImagePathListProvider,
      Provider<ArrayList<Bitmap>> mBitmapListProvider) {
    return new PuzzlePhotoActivity_MembersInjector(viewDelegateProvider, mModelProvider, mPuzzleTypeListProvider, mPuzzleContentListProvider, mImagePathListProvider, mBitmapListProvider);
  }

  @Override
  public void injectMembers(PuzzlePhotoActivity instance) {
    // The base-class members are set first, then the four lists in declaration order. Each get()
    // is a separate request to its provider.
    ActivityPresenter_MembersInjector.injectViewDelegate(instance, viewDelegateProvider.get());
    ActivityPresenter_MembersInjector.injectMModel(instance, mModelProvider.get());
    injectMPuzzleTypeList(instance, mPuzzleTypeListProvider.get());
    injectMPuzzleContentList(instance, mPuzzleContentListProvider.get());
    injectMImagePathList(instance, mImagePathListProvider.get());
    injectMBitmapList(instance, mBitmapListProvider.get());
  }

  /**
   * Each helper is a plain field assignment with no null check. A null from a provider therefore
   * reaches the activity unchanged, and the target field must stay non-private.
   */
  public static void injectMPuzzleTypeList(PuzzlePhotoActivity instance,
      ArrayList<PuzzleLayout> mPuzzleTypeList) {
    instance.mPuzzleTypeList = mPuzzleTypeList;
  }

  public static void injectMPuzzleContentList(PuzzlePhotoActivity instance,
      ArrayList<PuzzleLayout> mPuzzleContentList) {
    instance.mPuzzleContentList = mPuzzleContentList;
  }

  public static void injectMImagePathList(PuzzlePhotoActivity instance,
      ArrayList<String> mImagePathList) {
    instance.mImagePathList = mImagePathList;
  }

  /**
   * The bitmap list is assigned the same way as the other three lists: by reference, with whatever
   * object the provider returned.
   */
  public static void injectMBitmapList(PuzzlePhotoActivity instance,
      ArrayList<Bitmap> mBitmapList) {
    instance.mBitmapList = mBitmapList;
  }
}
