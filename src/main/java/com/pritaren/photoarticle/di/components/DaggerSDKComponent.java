/*
 * Builds and holds the Dagger object graph for the photo-article screens. A root component is
 * created from a single Context, with one small child component per screen family. initialize
 * wires providers for preferences, two API services, a database proxy, three data sources and a
 * repository manager. Most of these are wrapped in DoubleCheck, so each object is created lazily
 * on its first get() and then reused for the life of this component. A screen asks for a child
 * builder, builds an Impl and calls inject. The Impl creates fresh models and delegates on every
 * injection and fills the models with objects from the root's shared providers.
 */
package com.pritaren.photoarticle.di.components;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.AssetManager;

import com.pritaren.photoarticle.EditPhotoArticlePage;
import com.pritaren.photoarticle.di.module.ArticlePublishModule_ProvideArticlesFactory;
import com.pritaren.photoarticle.di.module.PreviewArticleModule_ProvideArticleListFactory;
import com.pritaren.photoarticle.di.module.PreviewArticleNativeModule_ProvideArticleAdapterFactory;
import com.pritaren.photoarticle.di.module.PreviewArticleNativeModule_ProvideArticleListFactory;
import com.pritaren.photoarticle.di.module.PreviewArticleNativeModule_ProvideElementListFactory;
import com.pritaren.photoarticle.di.module.PuzzlePhotoModule_ProvideBitmapListFactory;
import com.pritaren.photoarticle.di.module.PuzzlePhotoModule_ProvideBottomPuzzleListFactory;
import com.pritaren.photoarticle.di.module.PuzzlePhotoModule_ProvideContentPuzzleListFactory;
import com.pritaren.photoarticle.di.module.PuzzlePhotoModule_ProvideImagePathListFactory;
import com.pritaren.photoarticle.di.module.PuzzlePhotoModule_ProvidePuzzleTypeAdapterFactory;
import com.pritaren.photoarticle.di.module.SDKModule_ProvideAssetManagerFactory;
import com.pritaren.photoarticle.di.module.SearchChildModule_ProvideGoodsAdapterFactory;
import com.pritaren.photoarticle.page.ArticleDetailsFragment;
import com.pritaren.photoarticle.page.ArticleDetailsFragment_MembersInjector;
import com.pritaren.photoarticle.page.ArticleListFragment;
import com.pritaren.photoarticle.page.ArticleListFragment_MembersInjector;
import com.pritaren.photoarticle.page.ArticleMusicChildFragment;
import com.pritaren.photoarticle.page.ArticleMusicChildFragment_MembersInjector;
import com.pritaren.photoarticle.page.ArticleMusicFragment;
import com.pritaren.photoarticle.page.ArticleMusicFragment_MembersInjector;
import com.pritaren.photoarticle.page.ArticlePublishActivity;
import com.pritaren.photoarticle.page.ArticlePublishActivity_MembersInjector;
import com.pritaren.photoarticle.page.ArticleTemplateFragment;
import com.pritaren.photoarticle.page.ArticleTemplateFragment_MembersInjector;
import com.pritaren.photoarticle.page.ArticleTempleChildFragment;
import com.pritaren.photoarticle.page.ArticleTempleChildFragment_MembersInjector;
import com.pritaren.photoarticle.page.ArticleTempleListFragment;
import com.pritaren.photoarticle.page.ArticleTempleListFragment_MembersInjector;
import com.pritaren.photoarticle.page.ArticleTextFontFragment;
import com.pritaren.photoarticle.page.ArticleTextFontFragment_MembersInjector;
import com.pritaren.photoarticle.page.DemoActivity;
import com.pritaren.photoarticle.page.ExternalLinkActivity;
import com.pritaren.photoarticle.page.ExternalLinkActivity_MembersInjector;
import com.pritaren.photoarticle.page.LinkArticleActivity;
import com.pritaren.photoarticle.page.MusicFavListSubModuleFragment;
import com.pritaren.photoarticle.page.MusicFavListSubModuleFragment_MembersInjector;
import com.pritaren.photoarticle.page.MusicListSubModuleFragment;
import com.pritaren.photoarticle.page.MusicListSubModuleFragment_MembersInjector;
import com.pritaren.photoarticle.page.MusicLocalListSubModuleFragment;
import com.pritaren.photoarticle.page.MusicLocalListSubModuleFragment_MembersInjector;
import com.pritaren.photoarticle.page.PreviewArticleActivity;
import com.pritaren.photoarticle.page.PreviewArticleActivity_MembersInjector;
import com.pritaren.photoarticle.page.PreviewArticleNativeActivity;
import com.pritaren.photoarticle.page.PreviewArticleNativeActivity_MembersInjector;
import com.pritaren.photoarticle.page.PuzzlePhotoActivity;
import com.pritaren.photoarticle.page.PuzzlePhotoActivity_MembersInjector;
import com.pritaren.photoarticle.page.SearchGoodsFragment;
import com.pritaren.photoarticle.page.mvp.model.ArticleModel;
import com.pritaren.photoarticle.page.mvp.model.ArticleModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.ArticleModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.ArticleMusicModel;
import com.pritaren.photoarticle.page.mvp.model.ArticleMusicModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.ArticleMusicModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.ArticlePublishActModel;
import com.pritaren.photoarticle.page.mvp.model.ArticlePublishActModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.ArticlePublishActModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateModel;
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.ArticleTemplateModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.ArticleTextFontModel;
import com.pritaren.photoarticle.page.mvp.model.ArticleTextFontModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.ArticleTextFontModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.DemoActModel;
import com.pritaren.photoarticle.page.mvp.model.DemoActModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.DemoActModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.EditPhotoActModel;
import com.pritaren.photoarticle.page.mvp.model.EditPhotoActModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.EditPhotoActModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.ExternalLinkActModel;
import com.pritaren.photoarticle.page.mvp.model.ExternalLinkActModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.ExternalLinkActModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.LinkArticleActModel;
import com.pritaren.photoarticle.page.mvp.model.LinkArticleActModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.LinkArticleActModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.MineArticleModel;
import com.pritaren.photoarticle.page.mvp.model.MineArticleModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.MineArticleModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.MusicListSubModel;
import com.pritaren.photoarticle.page.mvp.model.MusicListSubModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.MusicListSubModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.PreviewArticleActModel;
import com.pritaren.photoarticle.page.mvp.model.PreviewArticleActModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.PreviewArticleActModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.model.PreviewArticleNativeActModel;
import com.pritaren.photoarticle.page.mvp.model.PuzzlePhotoActModel;
import com.pritaren.photoarticle.page.mvp.model.SearchChildModel;
import com.pritaren.photoarticle.page.mvp.model.SearchChildModel_Factory;
import com.pritaren.photoarticle.page.mvp.model.SearchChildModel_MembersInjector;
import com.pritaren.photoarticle.page.mvp.view.ArticlePublishActDelegate;
import com.pritaren.photoarticle.page.mvp.view.DemoActDelegate;
import com.pritaren.photoarticle.page.mvp.view.EditPhotoArticleDelegate;
import com.pritaren.photoarticle.page.mvp.view.LinkArticleActDelegate;
import com.pritaren.photoarticle.page.mvp.view.PreviewArticleActDelegate;
import com.pritaren.photoarticle.page.mvp.view.PreviewArticleNativeActDelegate;
import com.pritaren.photoarticle.page.mvp.view.PreviewArticleNativeActDelegate_Factory;
import com.pritaren.photoarticle.page.mvp.view.PreviewArticleNativeActDelegate_MembersInjector;
import com.pritaren.photoarticle.page.mvp.view.PuzzlePhotoActDelegate;
import com.pritaren.photoarticle.page.mvp.view.PuzzlePhotoActDelegate_Factory;
import com.pritaren.photoarticle.page.mvp.view.PuzzlePhotoActDelegate_MembersInjector;
import com.pritaren.photoarticle.page.mvp.view.SearchChildDelegate;
import com.pritaren.photoarticle.page.mvp.view.SearchChildDelegate_Factory;
import com.pritaren.photoarticle.page.mvp.view.SearchChildDelegate_MembersInjector;
import com.kymjs.themvp.presenter.ActivityPresenter_MembersInjector;
import com.kymjs.themvp.presenter.FragmentPresenter_MembersInjector;
import com.callerix.db.DBProxy;
import com.callerix.local.LocalServices;
import com.callerix.local.SharedPreferencesServices;
import com.callerix.local.SharedPreferencesServices_Factory;
import com.callerix.module.RepositoryModule_ProvideApiServices2Factory;
import com.callerix.module.RepositoryModule_ProvideApiServicesFactory;
import com.callerix.module.RepositoryModule_ProvideAppDatabaseFactory;
import com.callerix.module.RepositoryModule_ProvideSharePreferencesFactory;
import com.callerix.network.ApiServices;
import com.callerix.network.ApiServices2;
import com.callerix.repository.IRepositoryManager;
import com.callerix.repository.RepositoryManager;
import com.callerix.repository.RepositoryManager_Factory;
import com.callerix.repository.data.ArticleDataSource;
import com.callerix.repository.data.CommDataSource;
import com.callerix.repository.data.MediaDataSource;
import com.callerix.repository.data.source.ArticleRepository;
import com.callerix.repository.data.source.ArticleRepository_Factory;
import com.callerix.repository.data.source.CommRepository;
import com.callerix.repository.data.source.CommRepository_Factory;
import com.callerix.repository.data.source.MediaRepository;
import com.callerix.repository.data.source.MediaRepository_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Each instance owns one set of memoized providers. Screens injected through the same instance
 * therefore share the repository, preferences and database objects. A second instance made from
 * another builder would hold its own separate set.
 */
public final class DaggerSDKComponent implements SDKComponent {
  /**
   * Wraps the Context passed to the builder; get() always returns that same object, so it needs no
   * DoubleCheck wrapper.
   */
  private Provider<Context> contextProvider;

  /**
   * Memoized; the single SharedPreferences it yields is reused by both API services,
   * SharedPreferencesServices and the preview, publish and article models.
   */
  private Provider<SharedPreferences> provideSharePreferencesProvider;

  /**
   * Memoized; the same ApiServices object is handed to the CommRepository, ArticleRepository and
   * MediaRepository factories.
   */
  private Provider<ApiServices> provideApiServicesProvider;

  /**
   * Not memoized, but its only reader is the CommRepository factory, which itself runs only
   * through the memoized bindCommDataSourceProvider.
   */
  private Provider<AssetManager> provideAssetManagerProvider;

  /**
   * Raw factory read only by bindCommDataSourceProvider; calling get() on it directly would build
   * a new CommRepository every time.
   */
  private Provider<CommRepository> commRepositoryProvider;

  /**
   * Memoized CommDataSource view of commRepositoryProvider; this is the form RepositoryManager
   * receives.
   */
  private Provider<CommDataSource> bindCommDataSourceProvider;

  /**
   * Memoized LocalServices backed by SharedPreferencesServices; it is passed to ArticleRepository.
   */
  private Provider<LocalServices> bindSpServicesProvider;

  /**
   * Raw factory whose only reader is bindSpServicesProvider, so at most one
   * SharedPreferencesServices is created through it.
   */
  private Provider<SharedPreferencesServices> sharedPreferencesServicesProvider;

  /**
   * Memoized second API service; the ArticleRepository factory is its only reader.
   */
  private Provider<ApiServices2> provideApiServices2Provider;

  /**
   * Memoized DBProxy, shared by the article and media repositories.
   */
  private Provider<DBProxy> provideAppDatabaseProvider;

  /**
   * Raw factory; only bindArticleDataSourceProvider reads it.
   */
  private Provider<ArticleRepository> articleRepositoryProvider;

  /**
   * Memoized ArticleDataSource passed to RepositoryManager.
   */
  private Provider<ArticleDataSource> bindArticleDataSourceProvider;

  /**
   * Raw factory; only bindMediaDataSourceProvider reads it.
   */
  private Provider<MediaRepository> mediaRepositoryProvider;

  /**
   * Memoized MediaDataSource passed to RepositoryManager.
   */
  private Provider<MediaDataSource> bindMediaDataSourceProvider;

  /**
   * Raw factory; only bindRepositoryManagerProvider reads it, so all models still end up with one
   * manager.
   */
  private Provider<RepositoryManager> repositoryManagerProvider;

  /**
   * The IRepositoryManager handed to every model the child components build. The first get()
   * creates it, and each later call returns that same object.
   */
  private Provider<IRepositoryManager> bindRepositoryManagerProvider;

  /**
   * Plain reference kept alongside contextProvider; the ArticlePublishActModel injection reads
   * this field directly instead of going through the provider.
   */
  private final Context context;

  /**
   * Instances come only from Builder.build, which has already checked that context is non-null, so
   * initialize always receives a Context.
   */
  private DaggerSDKComponent(Builder builder) {
    this.context = builder.context;
    initialize(builder);
  }

  /**
   * Returns a new, empty Builder on each call; builders share no state.
   */
  public static SDKComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here. Each factory's create call captures the provider fields passed to it at
   * that moment, so a provider must be assigned before any line that passes it on; moving a line
   * above its inputs would hand a null provider to a factory. Only providers are built here, and
   * objects appear on the first get(). The raw casts let a provider of a concrete repository serve
   * as a provider of its interface, which is why unchecked warnings are suppressed.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Turns the already checked Context into a provider so the module factories below can take it
    // as an input.
    this.contextProvider = InstanceFactory.create(builder.context);
    // Example: the first get() runs the module factory with the Context, and later calls from
    // ApiServices, ApiServices2 or any model return that same SharedPreferences.
    this.provideSharePreferencesProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideSharePreferencesFactory.create(contextProvider));
    // Needs both the Context and the preferences provider, so it must come after the assignment
    // above.
    this.provideApiServicesProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideApiServicesFactory.create(
                contextProvider, provideSharePreferencesProvider));
    this.provideAssetManagerProvider = SDKModule_ProvideAssetManagerFactory.create(contextProvider);
    // CommRepository takes the API service and asset manager providers; this factory is not
    // memoized on its own.
    this.commRepositoryProvider =
        CommRepository_Factory.create(provideApiServicesProvider, provideAssetManagerProvider);
    // Wrapping ensures CommRepository is built at most once per component, and the cast exposes it
    // as CommDataSource.
    this.bindCommDataSourceProvider =
        DoubleCheck.provider((Provider) commRepositoryProvider);
    // Depends only on the memoized preferences provider.
    this.sharedPreferencesServicesProvider =
        SharedPreferencesServices_Factory.create(provideSharePreferencesProvider);
    // Memoizing here keeps a single SharedPreferencesServices even though its factory would create
    // a new one on every get().
    this.bindSpServicesProvider =
        DoubleCheck.provider((Provider) sharedPreferencesServicesProvider);
    // Built from the same Context and preferences as ApiServices, but held in its own memoized
    // provider, so it is a separate object.
    this.provideApiServices2Provider =
        DoubleCheck.provider(
            RepositoryModule_ProvideApiServices2Factory.create(
                contextProvider, provideSharePreferencesProvider));
    // The factory takes no inputs; the DBProxy is created on the first get() and reused
    // afterwards.
    this.provideAppDatabaseProvider =
        DoubleCheck.provider(RepositoryModule_ProvideAppDatabaseFactory.create());
    // Needs four providers, so local services, both API services and the database provider must
    // all be assigned before this line.
    this.articleRepositoryProvider =
        ArticleRepository_Factory.create(
            bindSpServicesProvider, provideApiServicesProvider, provideApiServices2Provider, provideAppDatabaseProvider);
    this.bindArticleDataSourceProvider =
        DoubleCheck.provider((Provider) articleRepositoryProvider);
    // MediaRepository reads the raw contextProvider directly, in addition to the API service and
    // the database.
    this.mediaRepositoryProvider =
        MediaRepository_Factory.create(
            provideApiServicesProvider, provideAppDatabaseProvider, contextProvider);
    this.bindMediaDataSourceProvider =
        DoubleCheck.provider((Provider) mediaRepositoryProvider);
    // Placed last in the chain because it consumes all three memoized data sources.
    this.repositoryManagerProvider =
        RepositoryManager_Factory.create(
            bindCommDataSourceProvider,
            bindArticleDataSourceProvider,
            bindMediaDataSourceProvider);
    // Example: injecting DemoActivity and then LinkArticleActivity calls get() twice. The first
    // call creates the RepositoryManager, and the second returns the same object, so both models
    // share it.
    this.bindRepositoryManagerProvider =
        DoubleCheck.provider((Provider) repositoryManagerProvider);
  }

  /**
   * Each child accessor returns a new stateless builder. Its build returns a new Impl that reads
   * this component's providers and context field.
   */
  @Override
  public EditPhotoComponent.Builder editPhotoBuilder() {
    return new EditPhotoComponentBuilder();
  }

  @Override
  public PuzzlePhotoComponent.Builder puzzlePhotoBuilder() {
    return new PuzzlePhotoComponentBuilder();
  }

  @Override
  public PreviewArticleNativeComponent.Builder previewArticleNativeBuilder() {
    return new PreviewArticleNativeComponentBuilder();
  }

  @Override
  public PreviewArticleComponent.Builder previewArticleBuilder() {
    return new PreviewArticleComponentBuilder();
  }

  @Override
  public DemoComponent.Builder demoBuilder() {
    return new DemoComponentBuilder();
  }

  @Override
  public ArticlePublishComponent.Builder articlePublishBuilder() {
    return new ArticlePublishComponentBuilder();
  }

  @Override
  public SearchChildComponent.Builder searchChildBuilder() {
    return new SearchChildComponentBuilder();
  }

  @Override
  public LinkArticleComponent.Builder linkArticleBuilder() {
    return new LinkArticleComponentBuilder();
  }

  @Override
  public ExternalLinkComponent.Builder externalLinkBuilder() {
    return new ExternalLinkComponentBuilder();
  }

  @Override
  public ArticleTextFontComponent.Builder articleTextFontBuilder() {
    return new ArticleTextFontComponentBuilder();
  }

  @Override
  public ArticleTemplateComponent.Builder articleTemplateBuilder() {
    return new ArticleTemplateComponentBuilder();
  }

  @Override
  public ArticleMusicComponent.Builder articleMusicBuilder() {
    return new ArticleMusicComponentBuilder();
  }

  @Override
  public MusicListSubComponent.Builder musicListSubBuilder() {
    return new MusicListSubComponentBuilder();
  }

  @Override
  public MineArticleComponent.Builder mineArticleBuilder() {
    return new MineArticleComponentBuilder();
  }

  @Override
  public ArticleComponent.Builder articleBuilder() {
    return new ArticleComponentBuilder();
  }

  /**
   * Collects the one input the root component needs, the Context.
   */
  private static final class Builder implements SDKComponent.Builder {
    private Context context;

    /**
     * Returns this builder for chaining; the concrete return type still satisfies
     * SDKComponent.Builder.
     */
    @Override
    public DaggerSDKComponent.Builder context(Context context) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null Context fails
      // here rather than at build.
      this.context = Preconditions.checkNotNull(context);
      return this;
    }

    @Override
    public SDKComponent build() {
      // Covers a builder on which context was never called; build then throws
      // IllegalStateException naming the Context class.
      if (context == null) {
        throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
      }
      // Hands the builder itself to the constructor, which copies the context and wires all
      // providers.
      return new DaggerSDKComponent(this);
    }
  }

  /**
   * Gives EditPhotoArticlePage a new EditPhotoArticleDelegate and a new EditPhotoActModel on each
   * inject call.
   */
  private final class EditPhotoComponentImpl implements EditPhotoComponent {
    /**
     * Creates a fresh model on every call; only the repository manager inside it is shared across
     * screens.
     */
    private EditPhotoActModel getEditPhotoActModel() {
      return injectEditPhotoActModel(EditPhotoActModel_Factory.newInstance());
    }

    @Override
    public void inject(EditPhotoArticlePage target) {
      injectEditPhotoArticlePage(target);
    }

    private EditPhotoActModel injectEditPhotoActModel(EditPhotoActModel instance) {
      EditPhotoActModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    /**
     * Sets the view delegate and then the model through the ActivityPresenter injector on the
     * object passed in, and returns that same object.
     */
    private EditPhotoArticlePage injectEditPhotoArticlePage(EditPhotoArticlePage instance) {
      ActivityPresenter_MembersInjector.injectViewDelegate(
          instance, new EditPhotoArticleDelegate());
      ActivityPresenter_MembersInjector.injectMModel(instance, getEditPhotoActModel());
      return instance;
    }
  }

  private final class EditPhotoComponentBuilder implements EditPhotoComponent.Builder {
    @Override
    public EditPhotoComponent build() {
      return new EditPhotoComponentImpl();
    }
  }

  /**
   * The delegate's adapter and the activity's four lists come from static PuzzlePhotoModule
   * methods, each called once per injection.
   */
  private final class PuzzlePhotoComponentImpl implements PuzzlePhotoComponent {
    /**
     * The delegate is created by its factory and then given the puzzle type adapter; nothing from
     * the root component is involved.
     */
    private PuzzlePhotoActDelegate getPuzzlePhotoActDelegate() {
      return injectPuzzlePhotoActDelegate(PuzzlePhotoActDelegate_Factory.newInstance());
    }

    @Override
    public void inject(PuzzlePhotoActivity target) {
      injectPuzzlePhotoActivity(target);
    }

    private PuzzlePhotoActDelegate injectPuzzlePhotoActDelegate(PuzzlePhotoActDelegate instance) {
      PuzzlePhotoActDelegate_MembersInjector.injectMAdapter(
          instance, PuzzlePhotoModule_ProvidePuzzleTypeAdapterFactory.providePuzzleTypeAdapter());
      return instance;
    }

    /**
     * The delegate is assigned first, followed by the model and then the four puzzle and image
     * fields.
     */
    private PuzzlePhotoActivity injectPuzzlePhotoActivity(PuzzlePhotoActivity instance) {
      ActivityPresenter_MembersInjector.injectViewDelegate(
          instance, getPuzzlePhotoActDelegate());
      // Unlike the edit page, this model is created with new and receives no repository manager or
      // other injected field.
      ActivityPresenter_MembersInjector.injectMModel(instance, new PuzzlePhotoActModel());
      // Whatever each module method returns is assigned directly to the matching activity field.
      PuzzlePhotoActivity_MembersInjector.injectMPuzzleTypeList(
          instance, PuzzlePhotoModule_ProvideBottomPuzzleListFactory.provideBottomPuzzleList());
      PuzzlePhotoActivity_MembersInjector.injectMPuzzleContentList(
          instance, PuzzlePhotoModule_ProvideContentPuzzleListFactory.provideContentPuzzleList());
      PuzzlePhotoActivity_MembersInjector.injectMImagePathList(
          instance, PuzzlePhotoModule_ProvideImagePathListFactory.provideImagePathList());
      PuzzlePhotoActivity_MembersInjector.injectMBitmapList(
          instance, PuzzlePhotoModule_ProvideBitmapListFactory.provideBitmapList());
      return instance;
    }
  }

  private final class PuzzlePhotoComponentBuilder implements PuzzlePhotoComponent.Builder {
    @Override
    public PuzzlePhotoComponent build() {
      return new PuzzlePhotoComponentImpl();
    }
  }

  /**
   * Injected only from static module methods and new instances; none of the root component's
   * providers are read here.
   */
  private final class PreviewArticleNativeComponentImpl implements PreviewArticleNativeComponent {
    private PreviewArticleNativeActDelegate getPreviewArticleNativeActDelegate() {
      return injectPreviewArticleNativeActDelegate(
          PreviewArticleNativeActDelegate_Factory.newInstance());
    }

    @Override
    public void inject(PreviewArticleNativeActivity target) {
      injectPreviewArticleNativeActivity(target);
    }

    /**
     * The article adapter is assigned to the delegate before the delegate is passed to the
     * activity.
     */
    private PreviewArticleNativeActDelegate injectPreviewArticleNativeActDelegate(
        PreviewArticleNativeActDelegate instance) {
      PreviewArticleNativeActDelegate_MembersInjector.injectMAdapter(
          instance,
          PreviewArticleNativeModule_ProvideArticleAdapterFactory.provideArticleAdapter());
      return instance;
    }

    private PreviewArticleNativeActivity injectPreviewArticleNativeActivity(
        PreviewArticleNativeActivity instance) {
      ActivityPresenter_MembersInjector.injectViewDelegate(
          instance, getPreviewArticleNativeActDelegate());
      // The model is created with new and receives no injected fields.
      ActivityPresenter_MembersInjector.injectMModel(
          instance, new PreviewArticleNativeActModel());
      // The article list and element list each come from a separate module method call made on
      // every injection.
      PreviewArticleNativeActivity_MembersInjector.injectMArticleList(
          instance, PreviewArticleNativeModule_ProvideArticleListFactory.provideArticleList());
      PreviewArticleNativeActivity_MembersInjector.injectMElementList(
          instance, PreviewArticleNativeModule_ProvideElementListFactory.provideElementList());
      return instance;
    }
  }

  private final class PreviewArticleNativeComponentBuilder
      implements PreviewArticleNativeComponent.Builder {
    @Override
    public PreviewArticleNativeComponent build() {
      return new PreviewArticleNativeComponentImpl();
    }
  }

  /**
   * The preview model receives both the shared SharedPreferences and the shared repository
   * manager.
   */
  private final class PreviewArticleComponentImpl implements PreviewArticleComponent {
    private PreviewArticleActModel getPreviewArticleActModel() {
      return injectPreviewArticleActModel(PreviewArticleActModel_Factory.newInstance());
    }

    @Override
    public void inject(PreviewArticleActivity target) {
      injectPreviewArticleActivity(target);
    }

    private PreviewArticleActModel injectPreviewArticleActModel(
        PreviewArticleActModel instance) {
      // The same SharedPreferences instance the API services were built with, obtained through the
      // memoized provider.
      PreviewArticleActModel_MembersInjector.injectMSp(instance, provideSharePreferencesProvider.get());
      PreviewArticleActModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private PreviewArticleActivity injectPreviewArticleActivity(PreviewArticleActivity instance) {
      ActivityPresenter_MembersInjector.injectViewDelegate(
          instance, new PreviewArticleActDelegate());
      ActivityPresenter_MembersInjector.injectMModel(instance, getPreviewArticleActModel());
      // The article list comes from a PreviewArticleModule method called once per injection.
      PreviewArticleActivity_MembersInjector.injectMArticleList(
          instance, PreviewArticleModule_ProvideArticleListFactory.provideArticleList());
      return instance;
    }
  }

  private final class PreviewArticleComponentBuilder implements PreviewArticleComponent.Builder {
    @Override
    public PreviewArticleComponent build() {
      return new PreviewArticleComponentImpl();
    }
  }

  /**
   * A new DemoActDelegate is created per injection; the model holds the shared repository manager.
   */
  private final class DemoComponentImpl implements DemoComponent {
    private DemoActModel getDemoActModel() {
      return injectDemoActModel(DemoActModel_Factory.newInstance());
    }

    @Override
    public void inject(DemoActivity target) {
      injectDemoActivity(target);
    }

    private DemoActModel injectDemoActModel(DemoActModel instance) {
      DemoActModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private DemoActivity injectDemoActivity(DemoActivity instance) {
      ActivityPresenter_MembersInjector.injectViewDelegate(instance, new DemoActDelegate());
      ActivityPresenter_MembersInjector.injectMModel(instance, getDemoActModel());
      return instance;
    }
  }

  private final class DemoComponentBuilder implements DemoComponent.Builder {
    @Override
    public DemoComponent build() {
      return new DemoComponentImpl();
    }
  }

  /**
   * The publish model is the only model in this component that receives the Context.
   */
  private final class ArticlePublishComponentImpl implements ArticlePublishComponent {
    private ArticlePublishActModel getArticlePublishActModel() {
      return injectArticlePublishActModel(ArticlePublishActModel_Factory.newInstance());
    }

    @Override
    public void inject(ArticlePublishActivity target) {
      injectArticlePublishActivity(target);
    }

    private ArticlePublishActModel injectArticlePublishActModel(
        ArticlePublishActModel instance) {
      ArticlePublishActModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      // Uses the plain context field, so the model gets the exact Context object given to the
      // builder.
      ArticlePublishActModel_MembersInjector.injectMContext(instance, context);
      // The preferences come from the same memoized provider the model's repository chain uses.
      ArticlePublishActModel_MembersInjector.injectMSp(instance, provideSharePreferencesProvider.get());
      return instance;
    }

    private ArticlePublishActivity injectArticlePublishActivity(
        ArticlePublishActivity instance) {
      ActivityPresenter_MembersInjector.injectViewDelegate(
          instance, new ArticlePublishActDelegate());
      ActivityPresenter_MembersInjector.injectMModel(instance, getArticlePublishActModel());
      // The articles come from an ArticlePublishModule method called once per injection.
      ArticlePublishActivity_MembersInjector.injectArticles(
          instance, ArticlePublishModule_ProvideArticlesFactory.provideArticles());
      return instance;
    }
  }

  private final class ArticlePublishComponentBuilder implements ArticlePublishComponent.Builder {
    @Override
    public ArticlePublishComponent build() {
      return new ArticlePublishComponentImpl();
    }
  }

  /**
   * Serves a fragment, so injection goes through the FragmentPresenter injector instead of the
   * ActivityPresenter one.
   */
  private final class SearchChildComponentImpl implements SearchChildComponent {
    private SearchChildDelegate getSearchChildDelegate() {
      return injectSearchChildDelegate(SearchChildDelegate_Factory.newInstance());
    }

    private SearchChildModel getSearchChildModel() {
      return injectSearchChildModel(SearchChildModel_Factory.newInstance());
    }

    @Override
    public void inject(SearchGoodsFragment target) {
      injectSearchGoodsFragment(target);
    }

    private SearchChildDelegate injectSearchChildDelegate(SearchChildDelegate instance) {
      SearchChildDelegate_MembersInjector.injectMAdapter(
          instance, SearchChildModule_ProvideGoodsAdapterFactory.provideGoodsAdapter());
      return instance;
    }

    private SearchChildModel injectSearchChildModel(SearchChildModel instance) {
      SearchChildModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    /**
     * Sets the delegate, with its goods adapter, and then the model; both are new for every
     * injected fragment.
     */
    private SearchGoodsFragment injectSearchGoodsFragment(SearchGoodsFragment instance) {
      FragmentPresenter_MembersInjector.injectViewDelegate(instance, getSearchChildDelegate());
      FragmentPresenter_MembersInjector.injectMModel(instance, getSearchChildModel());
      return instance;
    }
  }

  private final class SearchChildComponentBuilder implements SearchChildComponent.Builder {
    @Override
    public SearchChildComponent build() {
      return new SearchChildComponentImpl();
    }
  }

  /**
   * A new LinkArticleActDelegate is created per injection; the model holds the shared repository
   * manager.
   */
  private final class LinkArticleComponentImpl implements LinkArticleComponent {
    private LinkArticleActModel getLinkArticleActModel() {
      return injectLinkArticleActModel(LinkArticleActModel_Factory.newInstance());
    }

    @Override
    public void inject(LinkArticleActivity target) {
      injectLinkArticleActivity(target);
    }

    private LinkArticleActModel injectLinkArticleActModel(LinkArticleActModel instance) {
      LinkArticleActModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private LinkArticleActivity injectLinkArticleActivity(LinkArticleActivity instance) {
      ActivityPresenter_MembersInjector.injectViewDelegate(
          instance, new LinkArticleActDelegate());
      ActivityPresenter_MembersInjector.injectMModel(instance, getLinkArticleActModel());
      return instance;
    }
  }

  private final class LinkArticleComponentBuilder implements LinkArticleComponent.Builder {
    @Override
    public LinkArticleComponent build() {
      return new LinkArticleComponentImpl();
    }
  }

  /**
   * Only a model is set, and it goes through the activity's own members injector rather than the
   * ActivityPresenter one.
   */
  private final class ExternalLinkComponentImpl implements ExternalLinkComponent {
    private ExternalLinkActModel getExternalLinkActModel() {
      return injectExternalLinkActModel(ExternalLinkActModel_Factory.newInstance());
    }

    @Override
    public void inject(ExternalLinkActivity target) {
      injectExternalLinkActivity(target);
    }

    private ExternalLinkActModel injectExternalLinkActModel(ExternalLinkActModel instance) {
      ExternalLinkActModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private ExternalLinkActivity injectExternalLinkActivity(ExternalLinkActivity instance) {
      ExternalLinkActivity_MembersInjector.injectMModel(instance, getExternalLinkActModel());
      return instance;
    }
  }

  private final class ExternalLinkComponentBuilder implements ExternalLinkComponent.Builder {
    @Override
    public ExternalLinkComponent build() {
      return new ExternalLinkComponentImpl();
    }
  }

  /**
   * Only a model is set, through the fragment's own members injector.
   */
  private final class ArticleTextFontComponentImpl implements ArticleTextFontComponent {
    private ArticleTextFontModel getArticleTextFontModel() {
      return injectArticleTextFontModel(ArticleTextFontModel_Factory.newInstance());
    }

    @Override
    public void inject(ArticleTextFontFragment target) {
      injectArticleTextFontFragment(target);
    }

    private ArticleTextFontModel injectArticleTextFontModel(ArticleTextFontModel instance) {
      ArticleTextFontModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private ArticleTextFontFragment injectArticleTextFontFragment(ArticleTextFontFragment instance) {
      ArticleTextFontFragment_MembersInjector.injectMModel(instance, getArticleTextFontModel());
      return instance;
    }
  }

  private final class ArticleTextFontComponentBuilder implements ArticleTextFontComponent.Builder {
    @Override
    public ArticleTextFontComponent build() {
      return new ArticleTextFontComponentImpl();
    }
  }

  /**
   * One component serves three fragment types, and each inject call builds its own
   * ArticleTemplateModel.
   */
  private final class ArticleTemplateComponentImpl implements ArticleTemplateComponent {
    private ArticleTemplateModel getArticleTemplateModel() {
      return injectArticleTemplateModel(ArticleTemplateModel_Factory.newInstance());
    }

    @Override
    public void inject(ArticleTemplateFragment target) {
      injectArticleTemplateFragment(target);
    }

    @Override
    public void inject(ArticleTempleChildFragment target) {
      injectArticleTempleChildFragment(target);
    }

    @Override
    public void inject(ArticleTempleListFragment target) {
      injectArticleTempleListFragment(target);
    }

    private ArticleTemplateModel injectArticleTemplateModel(ArticleTemplateModel instance) {
      ArticleTemplateModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    /**
     * Example: injecting ArticleTemplateFragment, ArticleTempleChildFragment and
     * ArticleTempleListFragment once each yields three ArticleTemplateModel objects, all holding
     * one IRepositoryManager.
     */
    private ArticleTemplateFragment injectArticleTemplateFragment(
        ArticleTemplateFragment instance) {
      ArticleTemplateFragment_MembersInjector.injectMModel(instance, getArticleTemplateModel());
      return instance;
    }

    private ArticleTempleChildFragment injectArticleTempleChildFragment(
        ArticleTempleChildFragment instance) {
      ArticleTempleChildFragment_MembersInjector.injectMModel(instance, getArticleTemplateModel());
      return instance;
    }

    private ArticleTempleListFragment injectArticleTempleListFragment(
        ArticleTempleListFragment instance) {
      ArticleTempleListFragment_MembersInjector.injectMModel(instance, getArticleTemplateModel());
      return instance;
    }
  }

  private final class ArticleTemplateComponentBuilder implements ArticleTemplateComponent.Builder {
    @Override
    public ArticleTemplateComponent build() {
      return new ArticleTemplateComponentImpl();
    }
  }

  /**
   * Serves two fragment types; each injection creates a separate ArticleMusicModel around the
   * shared repository manager.
   */
  private final class ArticleMusicComponentImpl implements ArticleMusicComponent {
    private ArticleMusicModel getArticleMusicModel() {
      return injectArticleMusicModel(ArticleMusicModel_Factory.newInstance());
    }

    @Override
    public void inject(ArticleMusicFragment target) {
      injectArticleMusicFragment(target);
    }

    @Override
    public void inject(ArticleMusicChildFragment target) {
      injectArticleMusicChildFragment(target);
    }

    private ArticleMusicModel injectArticleMusicModel(ArticleMusicModel instance) {
      ArticleMusicModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private ArticleMusicFragment injectArticleMusicFragment(ArticleMusicFragment instance) {
      ArticleMusicFragment_MembersInjector.injectMModel(instance, getArticleMusicModel());
      return instance;
    }

    private ArticleMusicChildFragment injectArticleMusicChildFragment(
        ArticleMusicChildFragment instance) {
      ArticleMusicChildFragment_MembersInjector.injectMModel(instance, getArticleMusicModel());
      return instance;
    }
  }

  private final class ArticleMusicComponentBuilder implements ArticleMusicComponent.Builder {
    @Override
    public ArticleMusicComponent build() {
      return new ArticleMusicComponentImpl();
    }
  }

  /**
   * Three music list fragments use the MusicListSubModel type, and every injection gets a new
   * instance.
   */
  private final class MusicListSubComponentImpl implements MusicListSubComponent {
    private MusicListSubModel getMusicListSubModel() {
      return injectMusicListSubModel(MusicListSubModel_Factory.newInstance());
    }

    @Override
    public void inject(MusicListSubModuleFragment target) {
      injectMusicListSubModuleFragment(target);
    }

    @Override
    public void inject(MusicFavListSubModuleFragment target) {
      injectMusicFavListSubModuleFragment(target);
    }

    @Override
    public void inject(MusicLocalListSubModuleFragment target) {
      injectMusicLocalListSubModuleFragment(target);
    }

    private MusicListSubModel injectMusicListSubModel(MusicListSubModel instance) {
      MusicListSubModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private MusicListSubModuleFragment injectMusicListSubModuleFragment(
        MusicListSubModuleFragment instance) {
      MusicListSubModuleFragment_MembersInjector.injectMModel(instance, getMusicListSubModel());
      return instance;
    }

    private MusicFavListSubModuleFragment injectMusicFavListSubModuleFragment(
        MusicFavListSubModuleFragment instance) {
      MusicFavListSubModuleFragment_MembersInjector.injectMModel(instance, getMusicListSubModel());
      return instance;
    }

    private MusicLocalListSubModuleFragment injectMusicLocalListSubModuleFragment(
        MusicLocalListSubModuleFragment instance) {
      // Follows the same pattern as the two fragments above, so the local, favourites and full
      // list fragments never share a model object.
      MusicLocalListSubModuleFragment_MembersInjector.injectMModel(instance, getMusicListSubModel());
      return instance;
    }
  }

  private final class MusicListSubComponentBuilder implements MusicListSubComponent.Builder {
    @Override
    public MusicListSubComponent build() {
      return new MusicListSubComponentImpl();
    }
  }

  /**
   * ArticleListFragment receives a MineArticleModel that holds the shared repository manager.
   */
  private final class MineArticleComponentImpl implements MineArticleComponent {
    private MineArticleModel getMineArticleModel() {
      return injectMineArticleModel(MineArticleModel_Factory.newInstance());
    }

    @Override
    public void inject(ArticleListFragment target) {
      injectArticleListFragment(target);
    }

    private MineArticleModel injectMineArticleModel(MineArticleModel instance) {
      MineArticleModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      return instance;
    }

    private ArticleListFragment injectArticleListFragment(ArticleListFragment instance) {
      ArticleListFragment_MembersInjector.injectMModel(instance, getMineArticleModel());
      return instance;
    }
  }

  private final class MineArticleComponentBuilder implements MineArticleComponent.Builder {
    @Override
    public MineArticleComponent build() {
      return new MineArticleComponentImpl();
    }
  }

  /**
   * The model receives both the repository manager and the preferences, and is injected through
   * injectMArticleModel instead of the usual injectMModel.
   */
  private final class ArticleComponentImpl implements ArticleComponent {
    private ArticleModel getArticleModel() {
      return injectArticleModel(ArticleModel_Factory.newInstance());
    }

    @Override
    public void inject(ArticleDetailsFragment target) {
      injectArticleDetailsFragment(target);
    }

    /**
     * Both values come from memoized providers, so repeated injections of detail fragments share
     * the same manager and preferences.
     */
    private ArticleModel injectArticleModel(ArticleModel instance) {
      ArticleModel_MembersInjector.injectMIRepositoryManager(
          instance, bindRepositoryManagerProvider.get());
      ArticleModel_MembersInjector.injectMSp(instance, provideSharePreferencesProvider.get());
      return instance;
    }

    private ArticleDetailsFragment injectArticleDetailsFragment(ArticleDetailsFragment instance) {
      ArticleDetailsFragment_MembersInjector.injectMArticleModel(
          instance, getArticleModel());
      return instance;
    }
  }

  /**
   * Like the other child builders, it holds no state, and build returns a new ArticleComponentImpl
   * on every call.
   */
  private final class ArticleComponentBuilder implements ArticleComponent.Builder {
    @Override
    public ArticleComponent build() {
      return new ArticleComponentImpl();
    }
  }
}
