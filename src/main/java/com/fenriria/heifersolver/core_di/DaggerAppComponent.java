/*
 * Wires the app's object graph: app-wide singletons for networking, JSON, an executor and two
 * repositories, plus one short-lived subcomponent per screen that builds that screen's logic, view
 * model and adapters and writes them into its fields. Builder.build() creates the component, and
 * initialize fills every provider field in dependency order. inject(MainApplication) gives the
 * application a dispatching injector keyed by activity class; for each activity it obtains a new
 * subcomponent builder, seeds it with the activity, builds it and injects. Four activity
 * subcomponents also expose a fragment injector that routes AnimalInputFragment, RationPicker and
 * FeedEditorDialog to their own subcomponents.
 */
package com.fenriria.heifersolver.core_di;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.support.v4.app.Fragment;

import com.google.gson.Gson;
import com.fenriria.heifersolver.application.MainApplication;
import com.fenriria.heifersolver.application.MainApplication_MembersInjector;
import com.fenriria.heifersolver.repository.CattleRepository;
import com.fenriria.heifersolver.repository.FeedRepository;
import com.fenriria.heifersolver.retrofit.RetrofitService;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivity;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivityLogic;
import com.fenriria.heifersolver.view.create.activity.CattleFormActivity_MembersInjector;
import com.fenriria.heifersolver.view.create.di.AnimalInputFragmentModule;
import com.fenriria.heifersolver.view.create.di.AnimalInputFragmentModule_ProvideAnimalInputFragmentLogicFactory;
import com.fenriria.heifersolver.view.create.di.AnimalInputFragmentModule_ProvideCattleViewModelFactory;
import com.fenriria.heifersolver.view.create.di.CattleFormActivityModule;
import com.fenriria.heifersolver.view.create.di.CattleFormActivityModule_ProvideCattleFormActivityLogicFactory;
import com.fenriria.heifersolver.view.create.di.CattleFormActivityModule_ProvideCattleViewModelFactory;
import com.fenriria.heifersolver.view.create.di.CattleFormActivityModule_ProvideCattleViewModelFactoryFactory;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragmentLogic;
import com.fenriria.heifersolver.view.create.fragment.AnimalInputFragment_MembersInjector;
import com.fenriria.heifersolver.view.dashboard.adapter.GeneralGridRecyclerViewAdapter;
import com.fenriria.heifersolver.view.dashboard.di.DashBoardActivityModule;
import com.fenriria.heifersolver.view.dashboard.di.DashBoardActivityModule_ProvideDashBoardActivityLogicFactory;
import com.fenriria.heifersolver.view.dashboard.di.DashBoardActivityModule_ProvideGeneralGridRecyclerViewAdapterFactory;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivityLogic;
import com.fenriria.heifersolver.view.dashboard.view.DashBoardActivity_MembersInjector;
import com.fenriria.heifersolver.view.feedlist.adapter.ExpandableFeedCollectionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.feedlist.di.FeedCollectionActivityModule;
import com.fenriria.heifersolver.view.feedlist.di.FeedCollectionActivityModule_ProvideCattleViewModelFactory;
import com.fenriria.heifersolver.view.feedlist.di.FeedCollectionActivityModule_ProvideCattleViewModelFactoryFactory;
import com.fenriria.heifersolver.view.feedlist.di.FeedCollectionActivityModule_ProvideExpandableFeedCollectionRecyclerViewAdapterFactory;
import com.fenriria.heifersolver.view.feedlist.di.FeedCollectionActivityModule_ProvideFeedCollectionActivityLogicFactory;
import com.fenriria.heifersolver.view.feedlist.di.FeedEditorDialogModule;
import com.fenriria.heifersolver.view.feedlist.di.FeedEditorDialogModule_ProvideCattleViewModelFactory;
import com.fenriria.heifersolver.view.feedlist.di.FeedEditorDialogModule_ProvideCattleViewModelFactoryFactory;
import com.fenriria.heifersolver.view.feedlist.di.FeedEditorDialogModule_ProvideFeedEditorDialogLogicFactory;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivityLogic;
import com.fenriria.heifersolver.view.feedlist.view.FeedCollectionActivity_MembersInjector;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialogLogic;
import com.fenriria.heifersolver.view.feedlist.view.FeedEditorDialog_MembersInjector;
import com.fenriria.heifersolver.view.importexcel.di.ImportExcelActivityModule;
import com.fenriria.heifersolver.view.importexcel.di.ImportExcelActivityModule_ProvideExcelViewModelFactory;
import com.fenriria.heifersolver.view.importexcel.di.ImportExcelActivityModule_ProvideExcelViewModelFactoryFactory;
import com.fenriria.heifersolver.view.importexcel.di.ImportExcelActivityModule_ProvideImportExcelActivityLogicFactory;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivityLogic;
import com.fenriria.heifersolver.view.importexcel.view.ImportExcelActivity_MembersInjector;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModel;
import com.fenriria.heifersolver.view.importexcel.viewmodel.ExcelViewModelFactory;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule_ProvideCattleViewModelFactory;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule_ProvideCattleViewModelFactoryFactory;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule_ProvideGroupOrStageSpinnerAdapterFactory;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule_ProvideInputFormActivityLogicFactory;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule_ProvidePhysiologicalStageSpinnerAdapterFactory;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule_ProvidePregnancySpinnerAdapterFactory;
import com.fenriria.heifersolver.view.input.di.InputFormActivityModule_ProvideSpeciesSpinnerAdapterFactory;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.GroupOrStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PhysiologicalStageSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.PregnancySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.adapter.SpeciesSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivityLogic;
import com.fenriria.heifersolver.view.input.view.animal_input.view.InputFormActivity_MembersInjector;
import com.fenriria.heifersolver.view.input.view.ration.adapter.RationRecyclerViewAdapter;
import com.fenriria.heifersolver.view.input.view.ration.di.RationFormActivityModule;
import com.fenriria.heifersolver.view.input.view.ration.di.RationFormActivityModule_ProvideCattleViewModelFactory;
import com.fenriria.heifersolver.view.input.view.ration.di.RationFormActivityModule_ProvideCattleViewModelFactoryFactory;
import com.fenriria.heifersolver.view.input.view.ration.di.RationFormActivityModule_ProvideRationFormActivityLogicFactory;
import com.fenriria.heifersolver.view.input.view.ration.di.RationFormActivityModule_ProvideRecyclerViewAdapterFactory;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivityLogic;
import com.fenriria.heifersolver.view.input.view.ration.view.RationFormActivity_MembersInjector;
import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedCategorySpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.adapter.FeedSpinnerAdapter;
import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule;
import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule_ProvideExcelViewModelFactoryFactory;
import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule_ProvideExcelViewModelFactory;
import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule_ProvideFeedCategorySpinnerAdapterFactory;
import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule_ProvideFeedSpinnerAdapterFactory;
import com.fenriria.heifersolver.view.input.view.ration_picker.di.RationPickerModule_ProvideRationPickerLogicFactory;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPickerLogic;
import com.fenriria.heifersolver.view.input.view.ration_picker.view.RationPicker_MembersInjector;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.FeedMixGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.adapter.RequirementGridLayoutAdapter;
import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule;
import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule_ProvideCattleViewModelFactory;
import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule_ProvideCattleViewModelFactoryFactory;
import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule_ProvideFeedMixGridLayoutAdapterFactory;
import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule_ProvideRationSummaryActivityLogicFactory;
import com.fenriria.heifersolver.view.input.view.ration_summary.di.RationSummaryActivityModule_ProvideRequirementGridLayoutAdapterFactory;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivityLogic;
import com.fenriria.heifersolver.view.input.view.ration_summary.view.RationSummaryActivity_MembersInjector;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModel;
import com.fenriria.heifersolver.view.input.viewmodel.CattleViewModelFactory;
import com.fenriria.heifersolver.view.settings.di.SettingsActivityModule;
import com.fenriria.heifersolver.view.settings.di.SettingsActivityModule_ProvideSettingsActivityLogicFactory;
import com.fenriria.heifersolver.view.settings.view.SettingsActivity;
import com.fenriria.heifersolver.view.settings.view.SettingsActivityLogic;
import com.fenriria.heifersolver.view.settings.view.SettingsActivity_MembersInjector;
import com.fenriria.heifersolver.view.solutionlist.adapter.SolutionRecyclerViewAdapter;
import com.fenriria.heifersolver.view.solutionlist.di.SolutionListActivityModule;
import com.fenriria.heifersolver.view.solutionlist.di.SolutionListActivityModule_ProvideSolutionListActivityLogicFactory;
import com.fenriria.heifersolver.view.solutionlist.di.SolutionListActivityModule_ProvideSolutionRecyclerViewAdapterFactory;
import com.fenriria.heifersolver.view.solutionlist.di.SolutionListActivityModule_ProvideSolutionViewModelFactory;
import com.fenriria.heifersolver.view.solutionlist.di.SolutionListActivityModule_ProvideSolutionViewModelFactoryFactory;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivityLogic;
import com.fenriria.heifersolver.view.solutionlist.view.SolutionListActivity_MembersInjector;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModel;
import com.fenriria.heifersolver.view.solutionlist.viewmodel.SolutionViewModelFactory;
import com.fenriria.heifersolver.view.splash.di.SplashScreenActivityModule;
import com.fenriria.heifersolver.view.splash.di.SplashScreenActivityModule_ProvideSplashViewModelFactory;
import com.fenriria.heifersolver.view.splash.di.SplashScreenActivityModule_ProvideSplashModelFactoryFactory;
import com.fenriria.heifersolver.view.splash.di.SplashScreenActivityModule_ProvideSplashScreenActivityLogicFactory;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivityLogic;
import com.fenriria.heifersolver.view.splash.view.SplashScreenActivity_MembersInjector;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashModelFactory;
import com.fenriria.heifersolver.view.splash.viewmodel.SplashViewModel;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import java.util.Map;
import java.util.concurrent.Executor;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Unchecked warnings are silenced because the activity and fragment maps store builder providers
 * through raw (Provider) casts. Java generics are invariant, so a Provider of one specific
 * subcomponent builder type is not a Provider<AndroidInjector.Factory<? extends Activity>> unless
 * the cast drops the type argument.
 */
@SuppressWarnings("unchecked")
public final class DaggerAppComponent implements AppComponent {
  /**
   * Singleton HTTP cache built from provideContextProvider and handed to the OkHttp client
   * provider. Like every DoubleCheck-wrapped field here, its first get() creates the instance and
   * each later get() returns that same instance for the lifetime of this component.
   */
  private Provider<Cache> provideCacheProvider;

  /**
   * Context that AppModule derives from the MainApplication instance; within this component it is
   * consumed only by the cache provider.
   */
  private Provider<Context> provideContextProvider;

  /**
   * Gson instance consumed only by the converter-factory provider, so it is created when Retrofit
   * is first built.
   */
  private Provider<Gson> provideGsonProvider;

  /**
   * Logging interceptor that goes into the OkHttp client provider together with the cache.
   */
  private Provider<HttpLoggingInterceptor> provideHttpLoggingInterceptorProvider;

  /**
   * The single OkHttp client of this component; Retrofit is its only consumer here.
   */
  private Provider<OkHttpClient> provideOkHttpClientProvider;

  /**
   * Converter factory wrapping the shared Gson instance; Retrofit receives it along with the
   * client.
   */
  private Provider<GsonConverterFactory> provideGsonConverterFactoryProvider;

  /**
   * Retrofit instance combining the shared client and converter factory; only the RetrofitService
   * provider reads it.
   */
  private Provider<Retrofit> provideRetrofitProvider;

  /**
   * Service built from Retrofit and shared by both repositories, so the feed and cattle
   * repositories talk through the same client, cache and interceptor.
   */
  private Provider<RetrofitService> provideRetrofitServiceProvider;

  /**
   * Wraps the exact MainApplication given to Builder.application(). InstanceFactory returns that
   * same object on each get(), so it needs no DoubleCheck; the Application and Context providers
   * are derived from it.
   */
  private Provider<MainApplication> applicationProvider;

  /**
   * Application as produced by AppModule, cached once. Every view-model factory in the screen
   * subcomponents receives this instance.
   */
  private Provider<Application> provideApplicationProvider;

  /**
   * Executor from AppModule. Only the feed repository receives it; the cattle repository is built
   * without one.
   */
  private Provider<Executor> getExecutorProvider;

  /**
   * Feed repository shared by every screen that builds a view-model factory. One instance per
   * component, created on first request from the Application, the RetrofitService and the
   * Executor.
   */
  private Provider<FeedRepository> provideFeedRepositoryProvider;

  /**
   * Each get() on this provider, and on the other subcomponent-builder providers below, returns a
   * brand-new builder. A new subcomponent is therefore made for each injected screen, and it holds
   * only that screen's seed.
   */
  private Provider<BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder>
      splashScreenActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindDashBoardActivity.DashBoardActivitySubcomponent.Builder>
      dashBoardActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>
      settingsActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindImportExcelActivity.ImportExcelActivitySubcomponent.Builder>
      importExcelActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindInputFormActivity.InputFormActivitySubcomponent.Builder>
      inputFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindCattleFormActivity.CattleFormActivitySubcomponent.Builder>
      cattleFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindRationFormActivity.RationFormActivitySubcomponent.Builder>
      rationFormActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindRationSummaryActivity.RationSummaryActivitySubcomponent.Builder>
      rationSummaryActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindSolutionListActivity.SolutionListActivitySubcomponent.Builder>
      solutionListActivitySubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFeedCollectionActivity.FeedCollectionActivitySubcomponent.Builder>
      feedCollectionActivitySubcomponentBuilderProvider;

  /**
   * The three fragment builder providers are not part of the activity map. They are reached only
   * through the fragment maps of the DashBoard, CattleForm, RationForm and FeedCollection
   * subcomponents.
   */
  private Provider<BuildersModule_BindAnimalInputFragment.AnimalInputFragmentSubcomponent.Builder>
      animalInputFragmentSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindRationPicker.RationPickerSubcomponent.Builder>
      rationPickerSubcomponentBuilderProvider;

  private Provider<BuildersModule_BindFeedEditorDialog.FeedEditorDialogSubcomponent.Builder>
      feedEditorDialogSubcomponentBuilderProvider;

  /**
   * Cattle repository built from the Application and the RetrofitService, without the executor.
   * Only the ImportExcel and RationPicker subcomponents read it, and they use it only to build
   * their ExcelViewModelFactory.
   */
  private Provider<CattleRepository> provideCattleRepositoryProvider;

  /**
   * Private so that construction goes through Builder.build(), which fills default modules and
   * checks the application before passing itself in. All field setup is delegated to initialize.
   */
  private DaggerAppComponent(Builder builder) {

    initialize(builder);
  }

  /**
   * Returns a fresh Builder. The caller must pass a non-null MainApplication to application(...)
   * before build(); otherwise build() throws.
   */
  public static AppComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Maps each of the ten activity classes to the provider of its subcomponent builder. A new map
   * is built on every call and presized with newMapBuilder(10) to fit the ten put calls exactly.
   * An activity class absent from this map cannot be injected through the resulting injector. The
   * raw (Provider) casts bridge the invariant generic types.
   */
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
      getMapOfClassOfAndProviderOfFactoryOf() {
    return MapBuilder
        .<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>
            newMapBuilder(10)
        .put(SplashScreenActivity.class, (Provider) splashScreenActivitySubcomponentBuilderProvider)
        .put(DashBoardActivity.class, (Provider) dashBoardActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(ImportExcelActivity.class, (Provider) importExcelActivitySubcomponentBuilderProvider)
        .put(InputFormActivity.class, (Provider) inputFormActivitySubcomponentBuilderProvider)
        .put(CattleFormActivity.class, (Provider) cattleFormActivitySubcomponentBuilderProvider)
        .put(RationFormActivity.class, (Provider) rationFormActivitySubcomponentBuilderProvider)
        .put(RationSummaryActivity.class, (Provider) rationSummaryActivitySubcomponentBuilderProvider)
        .put(SolutionListActivity.class, (Provider) solutionListActivitySubcomponentBuilderProvider)
        .put(FeedCollectionActivity.class, (Provider) feedCollectionActivitySubcomponentBuilderProvider)
        .build();
  }

  /**
   * Wraps the activity map in a new DispatchingAndroidInjector. For an incoming activity,
   * dagger.android looks up its runtime class, for example DashBoardActivity.class, and calls
   * get() on the matching provider to get a new DashBoardActivitySubcomponentBuilder. It then
   * passes the activity to seedInstance, builds the subcomponent and calls inject on it.
   */
  private DispatchingAndroidInjector<Activity> getDispatchingAndroidInjectorOfActivity() {
    return DispatchingAndroidInjector_Factory.<Activity>newDispatchingAndroidInjector(
        getMapOfClassOfAndProviderOfFactoryOf());
  }

  /**
   * Fills every provider field in an order that matters for the DoubleCheck entries. Each
   * factory's create() captures the provider fields it is given at that moment, so a dependency
   * must be assigned before anything that takes it. For example, provideContextProvider comes
   * before provideCacheProvider, and the cache and interceptor come before
   * provideOkHttpClientProvider. The anonymous builder providers only capture this component, so
   * their place in the sequence has no effect.
   */
  @SuppressWarnings("unchecked")
  private void initialize(final Builder builder) {
    // Builder providers for the ten activities come first. They create nothing until get() is
    // called, which happens only at injection time, after this method has returned.
    this.splashScreenActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder get() {
            return new SplashScreenActivitySubcomponentBuilder();
          }
        };
    this.dashBoardActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindDashBoardActivity.DashBoardActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindDashBoardActivity.DashBoardActivitySubcomponent.Builder get() {
            return new DashBoardActivitySubcomponentBuilder();
          }
        };
    this.settingsActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder get() {
            return new SettingsActivitySubcomponentBuilder();
          }
        };
    this.importExcelActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindImportExcelActivity.ImportExcelActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindImportExcelActivity.ImportExcelActivitySubcomponent
              .Builder
              get() {
            return new ImportExcelActivitySubcomponentBuilder();
          }
        };
    this.inputFormActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindInputFormActivity.InputFormActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindInputFormActivity.InputFormActivitySubcomponent.Builder get() {
            return new InputFormActivitySubcomponentBuilder();
          }
        };
    this.cattleFormActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindCattleFormActivity.CattleFormActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindCattleFormActivity.CattleFormActivitySubcomponent
              .Builder
              get() {
            return new CattleFormActivitySubcomponentBuilder();
          }
        };
    this.rationFormActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindRationFormActivity.RationFormActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindRationFormActivity.RationFormActivitySubcomponent.Builder get() {
            return new RationFormActivitySubcomponentBuilder();
          }
        };
    this.rationSummaryActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindRationSummaryActivity.RationSummaryActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindRationSummaryActivity.RationSummaryActivitySubcomponent
              .Builder
              get() {
            return new RationSummaryActivitySubcomponentBuilder();
          }
        };
    this.solutionListActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindSolutionListActivity.SolutionListActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindSolutionListActivity.SolutionListActivitySubcomponent.Builder
              get() {
            return new SolutionListActivitySubcomponentBuilder();
          }
        };
    this.feedCollectionActivitySubcomponentBuilderProvider =
        new Provider<BuildersModule_BindFeedCollectionActivity.FeedCollectionActivitySubcomponent.Builder>() {
          @Override
          public BuildersModule_BindFeedCollectionActivity.FeedCollectionActivitySubcomponent
              .Builder
              get() {
            return new FeedCollectionActivitySubcomponentBuilder();
          }
        };
    // The application is wrapped unchanged. Both the Application and Context providers take this
    // provider, so it must be assigned before either of them.
    this.applicationProvider = InstanceFactory.create(builder.application);
    // Application from AppModule, cached through DoubleCheck so that all view-model factories
    // share one instance.
    this.provideApplicationProvider = DoubleCheck.provider(AppModule_ProvideApplicationFactory
        .create(builder.appModule, applicationProvider));
    // The interceptor depends only on the network module, so it can be set up before anything else
    // in the network chain.
    this.provideHttpLoggingInterceptorProvider = DoubleCheck.provider(
        NetworkModule_ProvideHttpLoggingInterceptorFactory.create(builder.networkModule));
    // The Context must be assigned here, ahead of the cache provider, because
    // NetworkModule_ProvideCacheFactory captures this field when it is created.
    this.provideContextProvider =
        DoubleCheck.provider(
            AppModule_ProvideContextFactory.create(builder.appModule, applicationProvider));
    // The cache takes the Context provider just assigned above. The cache directory or size, if
    // any, are decided inside NetworkModule.
    this.provideCacheProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideCacheFactory.create(builder.networkModule, provideContextProvider));
    // The client needs both the interceptor and the cache providers. The factory keeps the
    // references it receives here, so both fields must already be set.
    this.provideOkHttpClientProvider = DoubleCheck.provider(
        NetworkModule_ProvideOkHttpClientFactory.create(
            builder.networkModule, provideHttpLoggingInterceptorProvider, provideCacheProvider));
    // Gson has no inputs other than the network module, so its position only needs to precede the
    // converter factory.
    this.provideGsonProvider =
        DoubleCheck.provider(NetworkModule_ProvideGsonFactory.create(builder.networkModule));
    // The converter factory is built from the shared Gson provider assigned just above.
    this.provideGsonConverterFactoryProvider = DoubleCheck.provider(
        NetworkModule_ProvideGsonConverterFactoryFactory.create(
            builder.networkModule, provideGsonProvider));
    // Retrofit combines the client and the converter factory. Both must be non-null fields by this
    // point for the same capture reason as the client.
    this.provideRetrofitProvider = DoubleCheck.provider(
        NetworkModule_ProvideRetrofitFactory.create(
            builder.networkModule, provideOkHttpClientProvider, provideGsonConverterFactoryProvider));
    // Top of the network chain. The first get() on this provider builds Retrofit, the OkHttp
    // client, the interceptor, the cache, the Context and Gson, each exactly once. Later gets
    // return the same service.
    this.provideRetrofitServiceProvider =
        DoubleCheck.provider(
            NetworkModule_ProvideRetrofitServiceFactory.create(
                builder.networkModule, provideRetrofitProvider));
    // The executor is independent of the network chain and is only needed by the feed repository
    // below.
    this.getExecutorProvider =
        DoubleCheck.provider(AppModule_GetExecutorFactory.create(builder.appModule));
    // The feed repository needs the Application, RetrofitService and Executor providers, all
    // assigned earlier in this method.
    this.provideFeedRepositoryProvider = DoubleCheck.provider(
        RepositoryModule_ProvideFeedRepositoryFactory.create(
            builder.repositoryModule,
            provideApplicationProvider,
            provideRetrofitServiceProvider,
            getExecutorProvider));
    // The fragment builder providers are assigned late, which works because they are read only
    // inside the activity subcomponents' fragment maps. Those maps are built at injection time,
    // after initialize has finished.
    this.animalInputFragmentSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindAnimalInputFragment.AnimalInputFragmentSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindAnimalInputFragment.AnimalInputFragmentSubcomponent
              .Builder
              get() {
            return new AnimalInputFragmentSubcomponentBuilder();
          }
        };
    this.rationPickerSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindRationPicker.RationPickerSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindRationPicker.RationPickerSubcomponent.Builder get() {
            return new RationPickerSubcomponentBuilder();
          }
        };
    this.feedEditorDialogSubcomponentBuilderProvider =
        new Provider<BuildersModule_BindFeedEditorDialog.FeedEditorDialogSubcomponent.Builder>() {
          @Override
          public BuildersModule_BindFeedEditorDialog.FeedEditorDialogSubcomponent.Builder get() {
            return new FeedEditorDialogSubcomponentBuilder();
          }
        };
    // Assigned last. It is read only in the ExcelViewModelFactory getters at injection time, so
    // its place after the fragment providers does not matter. It still requires the Application
    // and service providers to be set before this line.
    this.provideCattleRepositoryProvider =
        DoubleCheck.provider(
            RepositoryModule_ProvideCattleRepositoryFactory.create(
                builder.repositoryModule, provideApplicationProvider, provideRetrofitServiceProvider));
  }

  /**
   * Only the DispatchingAndroidInjector is written into the application. The instance returned by
   * injectMainApplication is dropped because the caller already holds it.
   */
  @Override
  public void inject(MainApplication application) {
    injectMainApplication(application);
  }

  /**
   * Each call builds a fresh activity map and dispatching injector. The providers inside are this
   * component's fields, so singletons stay shared even if inject is called more than once.
   */
  private MainApplication injectMainApplication(MainApplication instance) {
    MainApplication_MembersInjector.injectDispatchingAndroidInjector(
        instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the required MainApplication. The modules have no setters here, so build() creates
   * each of them with its no-argument constructor.
   */
  private static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private MainApplication application;

    private NetworkModule networkModule;

    private RepositoryModule repositoryModule;

    /**
     * First fills any missing module with a default instance, then rejects a missing application
     * with an IllegalStateException naming MainApplication's canonical class name. Example:
     * builder().build() without application(...) creates the three modules and then throws at the
     * application check.
     */
    @Override
    public AppComponent build() {
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (networkModule == null) {
        this.networkModule = new NetworkModule();
      }
      if (repositoryModule == null) {
        this.repositoryModule = new RepositoryModule();
      }
      // A null here means application(...) was never called, since that setter refuses null
      // itself.
      if (application == null) {
        throw new IllegalStateException(MainApplication.class.getCanonicalName() + " must be set");
      }
      return new DaggerAppComponent(this);
    }

    /**
     * Preconditions.checkNotNull throws NullPointerException on null, so a null never reaches
     * build(). Returns this to allow chaining into build(); calling it twice keeps the later
     * value.
     */
    @Override
    public Builder application(MainApplication application) {
      this.application = Preconditions.checkNotNull(application);
      return this;
    }
  }

  /**
   * Per-activity builder returned by splashScreenActivitySubcomponentBuilderProvider. It holds the
   * activity given to seedInstance, and build() creates the module.
   */
  private final class SplashScreenActivitySubcomponentBuilder
      extends BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent.Builder {
    private SplashScreenActivityModule splashScreenActivityModule;

    private SplashScreenActivity seedInstance;

    /**
     * Defaults the module, requires a seeded activity, then hands itself to the impl, which copies
     * both fields. A build() without seedInstance throws IllegalStateException naming
     * SplashScreenActivity.
     */
    @Override
    public BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent build() {
      if (splashScreenActivityModule == null) {
        this.splashScreenActivityModule = new SplashScreenActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SplashScreenActivity.class.getCanonicalName() + " must be set");
      }
      return new SplashScreenActivitySubcomponentImpl(this);
    }

    /**
     * Called with the activity being injected. A null is rejected at once by checkNotNull instead
     * of surfacing later in build().
     */
    @Override
    public void seedInstance(SplashScreenActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds the module and activity for one injection. Every getter creates new objects, so nothing
   * is cached here apart from the component-wide singletons it reads through
   * DaggerAppComponent.this.
   */
  private final class SplashScreenActivitySubcomponentImpl
      implements BuildersModule_BindSplashScreenActivity.SplashScreenActivitySubcomponent {
    private SplashScreenActivityModule splashScreenActivityModule;

    private SplashScreenActivity seedInstance;

    private SplashScreenActivitySubcomponentImpl(SplashScreenActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Combines this screen's module with the shared Application and feed repository singletons.
     * Each call returns a new result from the module's static proxy, while those two inputs are
     * the same instances every time.
     */
    private SplashModelFactory getSplashModelFactory() {
      return SplashScreenActivityModule_ProvideSplashModelFactoryFactory
          .proxyProvideSplashModelFactory(
              splashScreenActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * Built from the seeded activity and a freshly made SplashModelFactory, so each call to this
     * getter also creates another factory.
     */
    private SplashViewModel getSplashViewModel() {
      return SplashScreenActivityModule_ProvideSplashViewModelFactory
          .proxyProvideSplashViewModel(
              splashScreenActivityModule, seedInstance, getSplashModelFactory());
    }

    /**
     * Root of the splash chain: one call runs getSplashViewModel, which runs
     * getSplashModelFactory. The factory, view model and logic are therefore created in that
     * order.
     */
    private SplashScreenActivityLogic getSplashScreenActivityLogic() {
      return SplashScreenActivityModule_ProvideSplashScreenActivityLogicFactory
          .proxyProvideSplashScreenActivityLogic(
              splashScreenActivityModule, seedInstance, getSplashViewModel());
    }

    /**
     * Copies the builder's module and seed; the builder has already ensured that both are
     * non-null.
     */
    private void initialize(final SplashScreenActivitySubcomponentBuilder builder) {
      this.splashScreenActivityModule = builder.splashScreenActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SplashScreenActivity activity) {
      injectSplashScreenActivity(activity);
    }

    /**
     * Sets only the activity's logic field. The view model and its factory are not injected into
     * the activity; they are passed only to the logic's provider method.
     */
    private SplashScreenActivity injectSplashScreenActivity(SplashScreenActivity instance) {
      SplashScreenActivity_MembersInjector.injectActivityLogic(
          instance, getSplashScreenActivityLogic());
      return instance;
    }
  }

  /**
   * Builder for DashBoardActivity with the same seed and default-module contract as the other
   * screen builders.
   */
  private final class DashBoardActivitySubcomponentBuilder
      extends BuildersModule_BindDashBoardActivity.DashBoardActivitySubcomponent.Builder {
    private DashBoardActivityModule dashBoardActivityModule;

    private DashBoardActivity seedInstance;

    /**
     * Throws IllegalStateException naming DashBoardActivity if seedInstance was never called;
     * otherwise creates the impl.
     */
    @Override
    public BuildersModule_BindDashBoardActivity.DashBoardActivitySubcomponent build() {
      if (dashBoardActivityModule == null) {
        this.dashBoardActivityModule = new DashBoardActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            DashBoardActivity.class.getCanonicalName() + " must be set");
      }
      return new DashBoardActivitySubcomponentImpl(this);
    }

    /**
     * Stores the activity given by the dispatching injector; checkNotNull refuses null.
     */
    @Override
    public void seedInstance(DashBoardActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Unlike the splash screen, this subcomponent also supplies a fragment injector. Its logic and
   * adapter take only the module and the activity, so it reads no app-wide singleton.
   */
  private final class DashBoardActivitySubcomponentImpl
      implements BuildersModule_BindDashBoardActivity.DashBoardActivitySubcomponent {
    private DashBoardActivityModule dashBoardActivityModule;

    private DashBoardActivity seedInstance;

    private DashBoardActivitySubcomponentImpl(DashBoardActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Three entries, matching newMapBuilder(3): AnimalInputFragment, RationPicker and
     * FeedEditorDialog. Each points at a builder provider owned by the outer component. The
     * CattleForm, RationForm and FeedCollection subcomponents build identical maps, so each
     * fragment class always gets a subcomponent from the same provider.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
          .put(AnimalInputFragment.class, (Provider) animalInputFragmentSubcomponentBuilderProvider)
          .put(RationPicker.class, (Provider) rationPickerSubcomponentBuilderProvider)
          .put(FeedEditorDialog.class, (Provider) feedEditorDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * New dispatching injector over a freshly built fragment map. Only injectDashBoardActivity
     * calls it, once per injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Logic built from the module and the seeded activity only; no view model is involved on this
     * screen.
     */
    private DashBoardActivityLogic getDashBoardActivityLogic() {
      return DashBoardActivityModule_ProvideDashBoardActivityLogicFactory
          .proxyProvideDashBoardActivityLogic(dashBoardActivityModule, seedInstance);
    }

    /**
     * New grid adapter per call, created by the module from the seeded activity.
     */
    private GeneralGridRecyclerViewAdapter getGeneralGridRecyclerViewAdapter() {
      return DashBoardActivityModule_ProvideGeneralGridRecyclerViewAdapterFactory
          .proxyProvideGeneralGridRecyclerViewAdapter(dashBoardActivityModule, seedInstance);
    }

    private void initialize(final DashBoardActivitySubcomponentBuilder builder) {
      this.dashBoardActivityModule = builder.dashBoardActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(DashBoardActivity activity) {
      injectDashBoardActivity(activity);
    }

    /**
     * Writes three fields: the fragment injector, the logic and the grid adapter. Each comes from
     * a separate getter call, so none of them shares objects created for another.
     */
    private DashBoardActivity injectDashBoardActivity(DashBoardActivity instance) {
      DashBoardActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      DashBoardActivity_MembersInjector.injectActivityLogic(instance, getDashBoardActivityLogic());
      DashBoardActivity_MembersInjector.injectDashAdapter(
          instance, getGeneralGridRecyclerViewAdapter());
      return instance;
    }
  }

  /**
   * Builder for SettingsActivity; build() throws IllegalStateException naming that class if no
   * activity was seeded.
   */
  private final class SettingsActivitySubcomponentBuilder
      extends BuildersModule_BindSettingsActivity.SettingsActivitySubcomponent.Builder {
    private SettingsActivityModule settingsActivityModule;

    private SettingsActivity seedInstance;

    @Override
    public BuildersModule_BindSettingsActivity.SettingsActivitySubcomponent build() {
      if (settingsActivityModule == null) {
        this.settingsActivityModule = new SettingsActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(SettingsActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingsActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingsActivity activity) {
      // Null is rejected here, so the seed check in build() only catches the case where
      // seedInstance was never called.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Smallest screen graph: one logic object built from the module and the activity, with no
   * singletons, no view model and no fragment injector.
   */
  private final class SettingsActivitySubcomponentImpl
      implements BuildersModule_BindSettingsActivity.SettingsActivitySubcomponent {
    private SettingsActivityModule settingsActivityModule;

    private SettingsActivity seedInstance;

    private SettingsActivitySubcomponentImpl(SettingsActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each call returns a new logic object from the module's static proxy.
     */
    private SettingsActivityLogic getSettingsActivityLogic() {
      return SettingsActivityModule_ProvideSettingsActivityLogicFactory
          .proxyProvideSettingsActivityLogic(settingsActivityModule, seedInstance);
    }

    private void initialize(final SettingsActivitySubcomponentBuilder builder) {
      this.settingsActivityModule = builder.settingsActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SettingsActivity activity) {
      injectSettingsActivity(activity);
    }

    /**
     * Only the logic field is set for this screen.
     */
    private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
      SettingsActivity_MembersInjector.injectActivityLogic(instance, getSettingsActivityLogic());
      return instance;
    }
  }

  /**
   * Builder for ImportExcelActivity, configured with ImportExcelActivityModule. If seedInstance is
   * never called, build() throws IllegalStateException.
   */
  private final class ImportExcelActivitySubcomponentBuilder
      extends BuildersModule_BindImportExcelActivity.ImportExcelActivitySubcomponent.Builder {
    /**
     * Left null until build(), which creates a default ImportExcelActivityModule.
     */
    private ImportExcelActivityModule importExcelActivityModule;

    /**
     * Must be set through seedInstance before build(); null is refused when it is passed in.
     */
    private ImportExcelActivity seedInstance;

    @Override
    public BuildersModule_BindImportExcelActivity.ImportExcelActivitySubcomponent build() {
      if (importExcelActivityModule == null) {
        this.importExcelActivityModule = new ImportExcelActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            ImportExcelActivity.class.getCanonicalName() + " must be set");
      }
      return new ImportExcelActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ImportExcelActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * One of the two subcomponents that read the cattle repository, through ExcelViewModelFactory.
   * The other is RationPicker's.
   */
  private final class ImportExcelActivitySubcomponentImpl
      implements BuildersModule_BindImportExcelActivity.ImportExcelActivitySubcomponent {
    private ImportExcelActivityModule importExcelActivityModule;

    private ImportExcelActivity seedInstance;

    private ImportExcelActivitySubcomponentImpl(ImportExcelActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Passes three app-wide singletons to the module: the Application, the cattle repository and
     * the feed repository. The first request from any screen creates each repository, and later
     * screens reuse it.
     */
    private ExcelViewModelFactory getExcelViewModelFactory() {
      return ImportExcelActivityModule_ProvideExcelViewModelFactoryFactory
          .proxyProvideExcelViewModelFactory(
              importExcelActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideCattleRepositoryProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * View model built from the seeded activity and a new ExcelViewModelFactory, so each call
     * creates a new factory too.
     */
    private ExcelViewModel getExcelViewModel() {
      return ImportExcelActivityModule_ProvideExcelViewModelFactory.proxyProvideExcelViewModel(
          importExcelActivityModule, seedInstance, getExcelViewModelFactory());
    }

    /**
     * One call builds the factory, then the view model, then the logic, because each getter calls
     * the one before it.
     */
    private ImportExcelActivityLogic getImportExcelActivityLogic() {
      return ImportExcelActivityModule_ProvideImportExcelActivityLogicFactory
          .proxyProvideImportExcelActivityLogic(
              importExcelActivityModule, seedInstance, getExcelViewModel());
    }

    /**
     * Copies the non-null module and seed checked by the builder.
     */
    private void initialize(final ImportExcelActivitySubcomponentBuilder builder) {
      this.importExcelActivityModule = builder.importExcelActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(ImportExcelActivity activity) {
      injectImportExcelActivity(activity);
    }

    /**
     * Sets only the logic field; the Excel view model reaches the activity only through that
     * logic.
     */
    private ImportExcelActivity injectImportExcelActivity(ImportExcelActivity instance) {
      ImportExcelActivity_MembersInjector.injectActivityLogic(
          instance, getImportExcelActivityLogic());
      return instance;
    }
  }

  /**
   * Builder for InputFormActivity; build() fills the module and requires the seeded activity.
   */
  private final class InputFormActivitySubcomponentBuilder
      extends BuildersModule_BindInputFormActivity.InputFormActivitySubcomponent.Builder {
    private InputFormActivityModule inputFormActivityModule;

    private InputFormActivity seedInstance;

    @Override
    public BuildersModule_BindInputFormActivity.InputFormActivitySubcomponent build() {
      if (inputFormActivityModule == null) {
        this.inputFormActivityModule = new InputFormActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            InputFormActivity.class.getCanonicalName() + " must be set");
      }
      return new InputFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InputFormActivity activity) {
      // The dispatching injector passes the activity here; null throws NullPointerException at
      // once.
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Builds a logic chain through CattleViewModel, plus four spinner adapters that depend only on
   * the module and the activity.
   */
  private final class InputFormActivitySubcomponentImpl
      implements BuildersModule_BindInputFormActivity.InputFormActivitySubcomponent {
    private InputFormActivityModule inputFormActivityModule;

    private InputFormActivity seedInstance;

    private InputFormActivitySubcomponentImpl(InputFormActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Gives the module the shared Application and feed repository, not the cattle repository. This
     * matches every CattleViewModelFactory getter that takes a factory.
     */
    private CattleViewModelFactory getCattleViewModelFactory() {
      return InputFormActivityModule_ProvideCattleViewModelFactoryFactory
          .proxyProvideCattleViewModelFactory(
              inputFormActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * View model from the seeded activity and a freshly created factory.
     */
    private CattleViewModel getCattleViewModel() {
      return InputFormActivityModule_ProvideCattleViewModelFactory.proxyProvideCattleViewModel(
          inputFormActivityModule, seedInstance, getCattleViewModelFactory());
    }

    /**
     * One call creates a factory, a view model and the logic in that order.
     */
    private InputFormActivityLogic getInputFormActivityLogic() {
      return InputFormActivityModule_ProvideInputFormActivityLogicFactory
          .proxyProvideInputFormActivityLogic(
              inputFormActivityModule, seedInstance, getCattleViewModel());
    }

    /**
     * Each of the four spinner adapter getters creates a new adapter from the module and the
     * seeded activity only. None of them touches the view model or the singletons.
     */
    private PhysiologicalStageSpinnerAdapter getPhysiologicalStageSpinnerAdapter() {
      return InputFormActivityModule_ProvidePhysiologicalStageSpinnerAdapterFactory
          .proxyProvidePhysiologicalStageSpinnerAdapter(inputFormActivityModule, seedInstance);
    }

    private PregnancySpinnerAdapter getPregnancySpinnerAdapter() {
      return InputFormActivityModule_ProvidePregnancySpinnerAdapterFactory
          .proxyProvidePregnancySpinnerAdapter(inputFormActivityModule, seedInstance);
    }

    private SpeciesSpinnerAdapter getSpeciesSpinnerAdapter() {
      return InputFormActivityModule_ProvideSpeciesSpinnerAdapterFactory
          .proxyProvideSpeciesSpinnerAdapter(inputFormActivityModule, seedInstance);
    }

    private GroupOrStageSpinnerAdapter getGroupOrStageSpinnerAdapter() {
      return InputFormActivityModule_ProvideGroupOrStageSpinnerAdapterFactory
          .proxyProvideGroupOrStageSpinnerAdapter(inputFormActivityModule, seedInstance);
    }

    private void initialize(final InputFormActivitySubcomponentBuilder builder) {
      this.inputFormActivityModule = builder.inputFormActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(InputFormActivity activity) {
      injectInputFormActivity(activity);
    }

    /**
     * Sets five fields: the logic and four spinner adapters. Each comes from its own getter call,
     * so the adapters are independent of the logic chain and of each other.
     */
    private InputFormActivity injectInputFormActivity(InputFormActivity instance) {
      InputFormActivity_MembersInjector.injectActivityLogic(instance, getInputFormActivityLogic());
      InputFormActivity_MembersInjector.injectPhysiologicalStageSpinnerAdapter(
          instance, getPhysiologicalStageSpinnerAdapter());
      InputFormActivity_MembersInjector.injectPregnancySpinnerAdapter(
          instance, getPregnancySpinnerAdapter());
      InputFormActivity_MembersInjector.injectSpeciesSpinnerAdapter(
          instance, getSpeciesSpinnerAdapter());
      InputFormActivity_MembersInjector.injectGroupOrStageSpinnerAdapter(
          instance, getGroupOrStageSpinnerAdapter());
      return instance;
    }
  }

  /**
   * Builder for CattleFormActivity with the same default-module and required-seed rules.
   */
  private final class CattleFormActivitySubcomponentBuilder
      extends BuildersModule_BindCattleFormActivity.CattleFormActivitySubcomponent.Builder {
    private CattleFormActivityModule cattleFormActivityModule;

    private CattleFormActivity seedInstance;

    @Override
    public BuildersModule_BindCattleFormActivity.CattleFormActivitySubcomponent build() {
      if (cattleFormActivityModule == null) {
        this.cattleFormActivityModule = new CattleFormActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            CattleFormActivity.class.getCanonicalName() + " must be set");
      }
      return new CattleFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(CattleFormActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Provides a fragment injector and a logic chain through CattleViewModel, but no adapters.
   */
  private final class CattleFormActivitySubcomponentImpl
      implements BuildersModule_BindCattleFormActivity.CattleFormActivitySubcomponent {
    private CattleFormActivityModule cattleFormActivityModule;

    private CattleFormActivity seedInstance;

    private CattleFormActivitySubcomponentImpl(CattleFormActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same three fragment classes and providers as the other fragment-hosting screens; presized to
     * 3 for the three put calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
          .put(AnimalInputFragment.class, (Provider) animalInputFragmentSubcomponentBuilderProvider)
          .put(RationPicker.class, (Provider) rationPickerSubcomponentBuilderProvider)
          .put(FeedEditorDialog.class, (Provider) feedEditorDialogSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Wraps the freshly built fragment map; one injector per call to injectCattleFormActivity.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Shared Application and feed repository go into the module's CattleViewModelFactory method.
     */
    private CattleViewModelFactory getCattleViewModelFactory() {
      return CattleFormActivityModule_ProvideCattleViewModelFactoryFactory
          .proxyProvideCattleViewModelFactory(
              cattleFormActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * The seeded activity and a new factory produce the view model.
     */
    private CattleViewModel getCattleViewModel() {
      return CattleFormActivityModule_ProvideCattleViewModelFactory
          .proxyProvideCattleViewModel(
              cattleFormActivityModule, seedInstance, getCattleViewModelFactory());
    }

    /**
     * Chains factory, view model and logic; the logic receives the view model.
     */
    private CattleFormActivityLogic getCattleFormActivityLogic() {
      return CattleFormActivityModule_ProvideCattleFormActivityLogicFactory
          .proxyProvideCattleFormActivityLogic(
              cattleFormActivityModule, seedInstance, getCattleViewModel());
    }

    private void initialize(final CattleFormActivitySubcomponentBuilder builder) {
      this.cattleFormActivityModule = builder.cattleFormActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(CattleFormActivity activity) {
      injectCattleFormActivity(activity);
    }

    /**
     * Writes the fragment injector and the logic; no other field is set for this activity.
     */
    private CattleFormActivity injectCattleFormActivity(CattleFormActivity instance) {
      CattleFormActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      CattleFormActivity_MembersInjector.injectActivityLogic(
          instance, getCattleFormActivityLogic());
      return instance;
    }
  }

  /**
   * Builder for RationFormActivity; a missing seed makes build() throw IllegalStateException.
   */
  private final class RationFormActivitySubcomponentBuilder
      extends BuildersModule_BindRationFormActivity.RationFormActivitySubcomponent.Builder {
    private RationFormActivityModule rationFormActivityModule;

    private RationFormActivity seedInstance;

    @Override
    public BuildersModule_BindRationFormActivity.RationFormActivitySubcomponent build() {
      if (rationFormActivityModule == null) {
        this.rationFormActivityModule = new RationFormActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RationFormActivity.class.getCanonicalName() + " must be set");
      }
      return new RationFormActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RationFormActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Combines a fragment injector, a CattleViewModel-based logic chain and a recycler adapter.
   */
  private final class RationFormActivitySubcomponentImpl
      implements BuildersModule_BindRationFormActivity.RationFormActivitySubcomponent {
    private RationFormActivityModule rationFormActivityModule;

    private RationFormActivity seedInstance;

    private RationFormActivitySubcomponentImpl(RationFormActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Three entries, identical to the other fragment maps, pointing at the outer component's
     * fragment builder providers.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
          .put(AnimalInputFragment.class, (Provider) animalInputFragmentSubcomponentBuilderProvider)
          .put(RationPicker.class, (Provider) rationPickerSubcomponentBuilderProvider)
          .put(FeedEditorDialog.class, (Provider) feedEditorDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The module receives the shared Application and feed repository singletons.
     */
    private CattleViewModelFactory getCattleViewModelFactory() {
      return RationFormActivityModule_ProvideCattleViewModelFactoryFactory
          .proxyProvideCattleViewModelFactory(
              rationFormActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * A new view model from the activity and a freshly made factory on each call.
     */
    private CattleViewModel getCattleViewModel() {
      return RationFormActivityModule_ProvideCattleViewModelFactory.proxyProvideCattleViewModel(
          rationFormActivityModule, seedInstance, getCattleViewModelFactory());
    }

    /**
     * One call builds factory, view model and logic in sequence.
     */
    private RationFormActivityLogic getRationFormActivityLogic() {
      return RationFormActivityModule_ProvideRationFormActivityLogicFactory
          .proxyProvideRationFormActivityLogic(
              rationFormActivityModule, seedInstance, getCattleViewModel());
    }

    /**
     * The recycler adapter needs only the module and the activity, so it is built apart from the
     * view-model chain.
     */
    private RationRecyclerViewAdapter getRationRecyclerViewAdapter() {
      return RationFormActivityModule_ProvideRecyclerViewAdapterFactory
          .proxyProvideRecyclerViewAdapter(rationFormActivityModule, seedInstance);
    }

    private void initialize(final RationFormActivitySubcomponentBuilder builder) {
      this.rationFormActivityModule = builder.rationFormActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RationFormActivity activity) {
      injectRationFormActivity(activity);
    }

    /**
     * Sets three fields: the fragment injector, the logic and the ration recycler adapter.
     */
    private RationFormActivity injectRationFormActivity(RationFormActivity instance) {
      RationFormActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      RationFormActivity_MembersInjector.injectActivityLogic(
          instance, getRationFormActivityLogic());
      RationFormActivity_MembersInjector.injectRationRecyclerViewAdapter(
          instance, getRationRecyclerViewAdapter());
      return instance;
    }
  }

  /**
   * Builder for RationSummaryActivity with the shared default-module and required-seed contract.
   */
  private final class RationSummaryActivitySubcomponentBuilder
      extends BuildersModule_BindRationSummaryActivity.RationSummaryActivitySubcomponent.Builder {
    private RationSummaryActivityModule rationSummaryActivityModule;

    private RationSummaryActivity seedInstance;

    @Override
    public BuildersModule_BindRationSummaryActivity.RationSummaryActivitySubcomponent build() {
      if (rationSummaryActivityModule == null) {
        this.rationSummaryActivityModule = new RationSummaryActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            RationSummaryActivity.class.getCanonicalName() + " must be set");
      }
      return new RationSummaryActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RationSummaryActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Has no fragment injector. It builds a CattleViewModel-based logic and two grid adapters that
   * depend only on the module and the activity.
   */
  private final class RationSummaryActivitySubcomponentImpl
      implements BuildersModule_BindRationSummaryActivity.RationSummaryActivitySubcomponent {
    private RationSummaryActivityModule rationSummaryActivityModule;

    private RationSummaryActivity seedInstance;

    private RationSummaryActivitySubcomponentImpl(RationSummaryActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Receives the shared Application and feed repository for this screen's
     * CattleViewModelFactory.
     */
    private CattleViewModelFactory getCattleViewModelFactory() {
      return RationSummaryActivityModule_ProvideCattleViewModelFactoryFactory
          .proxyProvideCattleViewModelFactory(
              rationSummaryActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * Builds the view model from the seeded activity and a new factory each time.
     */
    private CattleViewModel getCattleViewModel() {
      return RationSummaryActivityModule_ProvideCattleViewModelFactory.proxyProvideCattleViewModel(
          rationSummaryActivityModule, seedInstance, getCattleViewModelFactory());
    }

    /**
     * One call creates the factory, the view model and the logic.
     */
    private RationSummaryActivityLogic getRationSummaryActivityLogic() {
      return RationSummaryActivityModule_ProvideRationSummaryActivityLogicFactory
          .proxyProvideRationSummaryActivityLogic(
              rationSummaryActivityModule, seedInstance, getCattleViewModel());
    }

    /**
     * New requirement grid adapter from the module and the activity, independent of the view
     * model.
     */
    private RequirementGridLayoutAdapter getRequirementGridLayoutAdapter() {
      return RationSummaryActivityModule_ProvideRequirementGridLayoutAdapterFactory
          .proxyProvideRequirementGridLayoutAdapter(rationSummaryActivityModule, seedInstance);
    }

    /**
     * New feed-mix grid adapter, also built from only the module and the activity.
     */
    private FeedMixGridLayoutAdapter getFeedMixGridLayoutAdapter() {
      return RationSummaryActivityModule_ProvideFeedMixGridLayoutAdapterFactory
          .proxyProvideFeedMixGridLayoutAdapter(rationSummaryActivityModule, seedInstance);
    }

    private void initialize(final RationSummaryActivitySubcomponentBuilder builder) {
      this.rationSummaryActivityModule = builder.rationSummaryActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RationSummaryActivity activity) {
      injectRationSummaryActivity(activity);
    }

    /**
     * Sets three fields: the logic and the two grid adapters.
     */
    private RationSummaryActivity injectRationSummaryActivity(RationSummaryActivity instance) {
      RationSummaryActivity_MembersInjector.injectActivityLogic(
          instance, getRationSummaryActivityLogic());
      RationSummaryActivity_MembersInjector.injectRequirementGridLayoutAdapter(
          instance, getRequirementGridLayoutAdapter());
      RationSummaryActivity_MembersInjector.injectFeedMixGridLayoutAdapter(
          instance, getFeedMixGridLayoutAdapter());
      return instance;
    }
  }

  /**
   * Builder for SolutionListActivity; build() defaults the module and checks the seed.
   */
  private final class SolutionListActivitySubcomponentBuilder
      extends BuildersModule_BindSolutionListActivity.SolutionListActivitySubcomponent.Builder {
    private SolutionListActivityModule solutionListActivityModule;

    private SolutionListActivity seedInstance;

    @Override
    public BuildersModule_BindSolutionListActivity.SolutionListActivitySubcomponent build() {
      if (solutionListActivityModule == null) {
        this.solutionListActivityModule = new SolutionListActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            SolutionListActivity.class.getCanonicalName() + " must be set");
      }
      return new SolutionListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SolutionListActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Uses its own SolutionViewModel instead of CattleViewModel, plus one recycler adapter, and has
   * no fragment injector.
   */
  private final class SolutionListActivitySubcomponentImpl
      implements BuildersModule_BindSolutionListActivity.SolutionListActivitySubcomponent {
    private SolutionListActivityModule solutionListActivityModule;

    private SolutionListActivity seedInstance;

    private SolutionListActivitySubcomponentImpl(SolutionListActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * SolutionViewModelFactory takes the same two singletons as the cattle factories: the
     * Application and the feed repository.
     */
    private SolutionViewModelFactory getSolutionViewModelFactory() {
      return SolutionListActivityModule_ProvideSolutionViewModelFactoryFactory
          .proxyProvideSolutionViewModelFactory(
              solutionListActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * View model from the seeded activity and a freshly created SolutionViewModelFactory.
     */
    private SolutionViewModel getSolutionViewModel() {
      return SolutionListActivityModule_ProvideSolutionViewModelFactory
          .proxyProvideSolutionViewModel(
              solutionListActivityModule, seedInstance, getSolutionViewModelFactory());
    }

    /**
     * Chains factory, view model and logic; the logic receives the view model.
     */
    private SolutionListActivityLogic getSolutionListActivityLogic() {
      return SolutionListActivityModule_ProvideSolutionListActivityLogicFactory
          .proxyProvideSolutionListActivityLogic(
              solutionListActivityModule, seedInstance, getSolutionViewModel());
    }

    /**
     * Adapter built from the module and the activity only.
     */
    private SolutionRecyclerViewAdapter getSolutionRecyclerViewAdapter() {
      return SolutionListActivityModule_ProvideSolutionRecyclerViewAdapterFactory
          .proxyProvideSolutionRecyclerViewAdapter(solutionListActivityModule, seedInstance);
    }

    private void initialize(final SolutionListActivitySubcomponentBuilder builder) {
      this.solutionListActivityModule = builder.solutionListActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(SolutionListActivity activity) {
      injectSolutionListActivity(activity);
    }

    /**
     * Sets the logic and the solution list adapter.
     */
    private SolutionListActivity injectSolutionListActivity(SolutionListActivity instance) {
      SolutionListActivity_MembersInjector.injectActivityLogic(
          instance, getSolutionListActivityLogic());
      SolutionListActivity_MembersInjector.injectAdapter(instance, getSolutionRecyclerViewAdapter());
      return instance;
    }
  }

  /**
   * Builder for FeedCollectionActivity; a missing seed makes build() throw IllegalStateException.
   */
  private final class FeedCollectionActivitySubcomponentBuilder
      extends BuildersModule_BindFeedCollectionActivity.FeedCollectionActivitySubcomponent
          .Builder {
    private FeedCollectionActivityModule feedCollectionActivityModule;

    private FeedCollectionActivity seedInstance;

    @Override
    public BuildersModule_BindFeedCollectionActivity.FeedCollectionActivitySubcomponent build() {
      if (feedCollectionActivityModule == null) {
        this.feedCollectionActivityModule = new FeedCollectionActivityModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            FeedCollectionActivity.class.getCanonicalName() + " must be set");
      }
      return new FeedCollectionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedCollectionActivity activity) {
      this.seedInstance = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Provides a fragment injector, a CattleViewModel-based logic and an expandable recycler
   * adapter.
   */
  private final class FeedCollectionActivitySubcomponentImpl
      implements BuildersModule_BindFeedCollectionActivity.FeedCollectionActivitySubcomponent {
    private FeedCollectionActivityModule feedCollectionActivityModule;

    private FeedCollectionActivity seedInstance;

    private FeedCollectionActivitySubcomponentImpl(
        FeedCollectionActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Same three fragment entries as the DashBoard, CattleForm and RationForm maps, sized 3 to
     * match.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>,
              Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
          .put(AnimalInputFragment.class, (Provider) animalInputFragmentSubcomponentBuilderProvider)
          .put(RationPicker.class, (Provider) rationPickerSubcomponentBuilderProvider)
          .put(FeedEditorDialog.class, (Provider) feedEditorDialogSubcomponentBuilderProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.<Fragment>newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Gives the module the shared Application and feed repository singletons.
     */
    private CattleViewModelFactory getCattleViewModelFactory() {
      return FeedCollectionActivityModule_ProvideCattleViewModelFactoryFactory
          .proxyProvideCattleViewModelFactory(
              feedCollectionActivityModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * Each call creates a new factory and a new view model for the seeded activity.
     */
    private CattleViewModel getCattleViewModel() {
      return FeedCollectionActivityModule_ProvideCattleViewModelFactory.proxyProvideCattleViewModel(
          feedCollectionActivityModule, seedInstance, getCattleViewModelFactory());
    }

    /**
     * Builds the whole chain: factory, view model, then logic.
     */
    private FeedCollectionActivityLogic getFeedCollectionActivityLogic() {
      return FeedCollectionActivityModule_ProvideFeedCollectionActivityLogicFactory
          .proxyProvideFeedCollectionActivityLogic(
              feedCollectionActivityModule, seedInstance, getCattleViewModel());
    }

    /**
     * Adapter from the module and the activity only, separate from the view-model chain.
     */
    private ExpandableFeedCollectionRecyclerViewAdapter
        getExpandableFeedCollectionRecyclerViewAdapter() {
      return FeedCollectionActivityModule_ProvideExpandableFeedCollectionRecyclerViewAdapterFactory
          .proxyProvideExpandableFeedCollectionRecyclerViewAdapter(
              feedCollectionActivityModule, seedInstance);
    }

    private void initialize(final FeedCollectionActivitySubcomponentBuilder builder) {
      this.feedCollectionActivityModule = builder.feedCollectionActivityModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(FeedCollectionActivity activity) {
      injectFeedCollectionActivity(activity);
    }

    /**
     * Sets three fields: the fragment injector, the logic and the expandable adapter.
     */
    private FeedCollectionActivity injectFeedCollectionActivity(FeedCollectionActivity instance) {
      FeedCollectionActivity_MembersInjector.injectFragmentInjector(
          instance, getDispatchingAndroidInjectorOfFragment());
      FeedCollectionActivity_MembersInjector.injectActivityLogic(
          instance, getFeedCollectionActivityLogic());
      FeedCollectionActivity_MembersInjector.injectAdapter(
          instance, getExpandableFeedCollectionRecyclerViewAdapter());
      return instance;
    }
  }

  /**
   * Reached only through the fragment maps, not through the activity map. Its seedInstance
   * receives the fragment being injected.
   */
  private final class AnimalInputFragmentSubcomponentBuilder
      extends BuildersModule_BindAnimalInputFragment.AnimalInputFragmentSubcomponent
          .Builder {
    private AnimalInputFragmentModule animalInputFragmentModule;

    private AnimalInputFragment seedInstance;

    @Override
    public BuildersModule_BindAnimalInputFragment.AnimalInputFragmentSubcomponent build() {
      if (animalInputFragmentModule == null) {
        this.animalInputFragmentModule = new AnimalInputFragmentModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(
            AnimalInputFragment.class.getCanonicalName() + " must be set");
      }
      return new AnimalInputFragmentSubcomponentImpl(this);
    }

    /**
     * Null fragments are refused at once by checkNotNull.
     */
    @Override
    public void seedInstance(AnimalInputFragment fragment) {
      this.seedInstance = Preconditions.checkNotNull(fragment);
    }
  }

  /**
   * Its CattleViewModel comes from the module and the fragment alone, with no factory and no
   * app-wide singleton. This is unlike the activity subcomponents that build a CattleViewModel.
   */
  private final class AnimalInputFragmentSubcomponentImpl
      implements BuildersModule_BindAnimalInputFragment.AnimalInputFragmentSubcomponent {
    private AnimalInputFragmentModule animalInputFragmentModule;

    private AnimalInputFragment seedInstance;

    private AnimalInputFragmentSubcomponentImpl(AnimalInputFragmentSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The only CattleViewModel getter here that takes no factory argument; the module derives the
     * view model from the seeded fragment.
     */
    private CattleViewModel getCattleViewModel() {
      return AnimalInputFragmentModule_ProvideCattleViewModelFactory
          .proxyProvideCattleViewModel(animalInputFragmentModule, seedInstance);
    }

    /**
     * The logic receives the fragment and the view model; one call creates both.
     */
    private AnimalInputFragmentLogic getAnimalInputFragmentLogic() {
      return AnimalInputFragmentModule_ProvideAnimalInputFragmentLogicFactory
          .proxyProvideAnimalInputFragmentLogic(
              animalInputFragmentModule, seedInstance, getCattleViewModel());
    }

    private void initialize(final AnimalInputFragmentSubcomponentBuilder builder) {
      this.animalInputFragmentModule = builder.animalInputFragmentModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(AnimalInputFragment fragment) {
      injectAnimalInputFragment(fragment);
    }

    /**
     * Sets only the fragment's logic field.
     */
    private AnimalInputFragment injectAnimalInputFragment(AnimalInputFragment instance) {
      AnimalInputFragment_MembersInjector.injectFragmentLogic(instance, getAnimalInputFragmentLogic());
      return instance;
    }
  }

  /**
   * Builder for RationPicker, reached through the fragment maps; build() requires the picker
   * passed to seedInstance.
   */
  private final class RationPickerSubcomponentBuilder
      extends BuildersModule_BindRationPicker.RationPickerSubcomponent.Builder {
    private RationPickerModule rationPickerModule;

    private RationPicker seedInstance;

    @Override
    public BuildersModule_BindRationPicker.RationPickerSubcomponent build() {
      if (rationPickerModule == null) {
        this.rationPickerModule = new RationPickerModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(RationPicker.class.getCanonicalName() + " must be set");
      }
      return new RationPickerSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(RationPicker picker) {
      this.seedInstance = Preconditions.checkNotNull(picker);
    }
  }

  /**
   * Builds the same ExcelViewModelFactory inputs as the ImportExcel screen, including the cattle
   * repository, plus two spinner adapters for feed selection.
   */
  private final class RationPickerSubcomponentImpl
      implements BuildersModule_BindRationPicker.RationPickerSubcomponent {
    private RationPickerModule rationPickerModule;

    private RationPicker seedInstance;

    private RationPickerSubcomponentImpl(RationPickerSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Passes the shared Application, cattle repository and feed repository to the module. These
     * are the same instances the ImportExcel screen uses.
     */
    private ExcelViewModelFactory getExcelViewModelFactory() {
      return RationPickerModule_ProvideExcelViewModelFactoryFactory
          .proxyProvideExcelViewModelFactory(
              rationPickerModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideCattleRepositoryProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * Builds the view model from the seeded picker and a new ExcelViewModelFactory.
     */
    private ExcelViewModel getExcelViewModel() {
      return RationPickerModule_ProvideExcelViewModelFactory.proxyProvideExcelViewModel(
          rationPickerModule, seedInstance, getExcelViewModelFactory());
    }

    /**
     * One call builds the factory, then the view model, then the logic.
     */
    private RationPickerLogic getRationPickerLogic() {
      return RationPickerModule_ProvideRationPickerLogicFactory.proxyProvideRationPickerLogic(
          rationPickerModule, seedInstance, getExcelViewModel());
    }

    /**
     * Category spinner adapter from the module and the picker only.
     */
    private FeedCategorySpinnerAdapter getFeedCategorySpinnerAdapter() {
      return RationPickerModule_ProvideFeedCategorySpinnerAdapterFactory
          .proxyProvideFeedCategorySpinnerAdapter(rationPickerModule, seedInstance);
    }

    /**
     * Feed spinner adapter from the module and the picker, built independently of the category
     * adapter.
     */
    private FeedSpinnerAdapter getFeedSpinnerAdapter() {
      return RationPickerModule_ProvideFeedSpinnerAdapterFactory.proxyProvideFeedSpinnerAdapter(
          rationPickerModule, seedInstance);
    }

    private void initialize(final RationPickerSubcomponentBuilder builder) {
      this.rationPickerModule = builder.rationPickerModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(RationPicker picker) {
      injectRationPicker(picker);
    }

    /**
     * Sets the dialog logic and both spinner adapters, each from its own getter, so the view model
     * and factory are created inside this one call.
     */
    private RationPicker injectRationPicker(RationPicker instance) {
      RationPicker_MembersInjector.injectDialogLogic(instance, getRationPickerLogic());
      RationPicker_MembersInjector.injectFeedCategorySpinnerAdapter(
          instance, getFeedCategorySpinnerAdapter());
      RationPicker_MembersInjector.injectFeedSpinnerAdapter(instance, getFeedSpinnerAdapter());
      return instance;
    }
  }

  /**
   * Builder for FeedEditorDialog, reached through the fragment maps; build() throws if no dialog
   * was seeded.
   */
  private final class FeedEditorDialogSubcomponentBuilder
      extends BuildersModule_BindFeedEditorDialog.FeedEditorDialogSubcomponent.Builder {
    private FeedEditorDialogModule feedEditorDialogModule;

    private FeedEditorDialog seedInstance;

    @Override
    public BuildersModule_BindFeedEditorDialog.FeedEditorDialogSubcomponent build() {
      if (feedEditorDialogModule == null) {
        this.feedEditorDialogModule = new FeedEditorDialogModule();
      }
      if (seedInstance == null) {
        throw new IllegalStateException(FeedEditorDialog.class.getCanonicalName() + " must be set");
      }
      return new FeedEditorDialogSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(FeedEditorDialog dialog) {
      this.seedInstance = Preconditions.checkNotNull(dialog);
    }
  }

  /**
   * Builds a CattleViewModel-based logic chain for the dialog and injects nothing else.
   */
  private final class FeedEditorDialogSubcomponentImpl
      implements BuildersModule_BindFeedEditorDialog.FeedEditorDialogSubcomponent {
    private FeedEditorDialogModule feedEditorDialogModule;

    private FeedEditorDialog seedInstance;

    private FeedEditorDialogSubcomponentImpl(FeedEditorDialogSubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Like the activity screens, uses a factory built from the shared Application and feed
     * repository, unlike AnimalInputFragment.
     */
    private CattleViewModelFactory getCattleViewModelFactory() {
      return FeedEditorDialogModule_ProvideCattleViewModelFactoryFactory
          .proxyProvideCattleViewModelFactory(
              feedEditorDialogModule,
              DaggerAppComponent.this.provideApplicationProvider.get(),
              DaggerAppComponent.this.provideFeedRepositoryProvider.get());
    }

    /**
     * View model from the seeded dialog and a freshly made factory.
     */
    private CattleViewModel getCattleViewModel() {
      return FeedEditorDialogModule_ProvideCattleViewModelFactory.proxyProvideCattleViewModel(
          feedEditorDialogModule, seedInstance, getCattleViewModelFactory());
    }

    /**
     * One call creates the factory, the view model and the dialog logic.
     */
    private FeedEditorDialogLogic getFeedEditorDialogLogic() {
      return FeedEditorDialogModule_ProvideFeedEditorDialogLogicFactory
          .proxyProvideFeedEditorDialogLogic(
              feedEditorDialogModule, seedInstance, getCattleViewModel());
    }

    private void initialize(final FeedEditorDialogSubcomponentBuilder builder) {
      this.feedEditorDialogModule = builder.feedEditorDialogModule;
      this.seedInstance = builder.seedInstance;
    }

    @Override
    public void inject(FeedEditorDialog dialog) {
      injectFeedEditorDialog(dialog);
    }

    /**
     * Only the dialog logic field is written.
     */
    private FeedEditorDialog injectFeedEditorDialog(FeedEditorDialog instance) {
      FeedEditorDialog_MembersInjector.injectDialogLogic(instance, getFeedEditorDialogLogic());
      return instance;
    }
  }
}
