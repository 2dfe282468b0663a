package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.l0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import app.account.AddTrackRepository;
import app.api.ApiService;
import app.auth.TrackListFilter;
import app.torvilio.ProOfferMapper;
import app.torvilio.ProOfferSource;
import app.dao.FamilogDao;
import app.dialog.AppDialogFragment;
import app.fragment.AppFragment;
import app.interceptor.AuthTokenInterceptor;
import app.local.LocalDataSource;
import app.messaging.MessagingClient;
import app.notifications.NotificationsRepository;
import app.notifier.PushNotifier;
import app.payment.PaymentProvider;
import app.payment.PaymentSyncManager;
import app.prefs.JsonPrefsStore;
import app.preferences.PreferencesModule;
import app.purchases.StoredSubscription;
import app.pushtoken.PushTokenDataSource;
import datasource.subscription.UserSubscriptionDataSource;
import app.remotestore.FirestoreDataSource;
import repository.UserSubscriptionRepository;
import settings.SettingsData;
import settings.SettingsStore;
import app.subscription.SubscriptionPreferencesController;
import app.trackapi.TrackApiDataSource;
import app.trackdata.TrackDataSource;
import app.tracklogs.TrackLogRepository;
import app.trackremote.TrackRemoteDataSource;
import app.tracks.TrackRequest;
import app.tracksource.FirestoreTrackSource;
import app.usecase.AddTrackUseCase;
import app.userapi.UserRemoteDataSource;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import app.database.q_2;
import app.database.r_2;

import app.countrycode.e2_2;
import app.countrycode.j3_2;
import app.countrycode.w1_2;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.Proxy;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

import k5.w5_2;

import n7.j0_2;

import ob.c0_2;

import sc.o_2;
import sc.s_2;
import sc.y_2;

import wa.online.tracker.familog.FamilogApp;
import wa.online.tracker.familog.data.datasource.common.FamilogDatabase;
import wa.online.tracker.familog.push.FamilogMessagingService;
import wa.online.tracker.familog.ui.addtrack.AddTrackFragment;
import wa.online.tracker.familog.ui.addtrack.AddTrackViewModel;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogFragment;
import wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel;
import wa.online.tracker.familog.ui.confirm.SimpleConfirmDialog;
import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogFragment;
import wa.online.tracker.familog.ui.countrycode.CountryCodeDialogViewModel;
import wa.online.tracker.familog.ui.login.LoginActivity;
import wa.online.tracker.familog.ui.login.LoginViewModel;
import wa.online.tracker.familog.ui.main.MainActivity;
import wa.online.tracker.familog.ui.notifications.NotificationsFragment;
import wa.online.tracker.familog.ui.notifications.NotificationsViewModel;
import wa.online.tracker.familog.ui.phoneconfirm.PhoneConfirmDialogFragment;
import wa.online.tracker.familog.ui.settings.SettingsFragment;
import wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel;
import wa.online.tracker.familog.ui.splash.SplashActivity;
import wa.online.tracker.familog.ui.splash.SplashFragmentViewModel;
import wa.online.tracker.familog.ui.tracklist.TrackListFragment;
import wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragment;
import wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel;

import wb.b0_2;
import wb.x_2;

/**
 * Application-level component. Each provide method builds a new object graph on every call, and
 * only the provider fields the constructor wraps are meant to hand back shared instances. Anything
 * costly should be reused through those fields rather than through the provide methods.
 */
public final class AppComponentImpl extends AppComponent {
    public final q6.e_2 networkModule;

    public final fa.a_2 applicationModule;

    public final PreferencesModule preferencesModule;

    public final y4.d_2 coroutineModule;

    public final w.d_2 databaseModule;

    public final AppComponentImpl appComponent = this;

    public ta.a_2<SharedPreferences> sharedPreferencesProvider;

    public ta.a_2<a9.g_2> gsonProvider;

    public ta.a_2<JsonPrefsStore<StoredSubscription>> userSubscriptionPreferencesProvider;

    public ta.a_2<SubscriptionPreferencesController> userSubscriptionRepositoryProvider;

    public ta.a_2<c0_2> coroutineScopeProvider;

    public ta.a_2<Object> componentBuilderProvider;

    public ta.a_2<JsonPrefsStore<SettingsData>> settingsDataPreferencesProvider;

    public ta.a_2<SettingsStore> settingsDataRepositoryProvider;

    /**
     * The providers reach into this component only when get() is called, so the order of the
     * assignments below is free, but every field must be set before the first get(). The ids
     * passed to SwitchingProvider must match the cases in its switch. For example, id 0 reads
     * userSubscriptionPreferencesProvider (id 1), which in turn reads sharedPreferencesProvider
     * (id 2) and gsonProvider (id 3).
     */
    @SuppressWarnings("unchecked")
    public AppComponentImpl(y4.d_2 coroutineModuleParam,
        fa.a_2 applicationModuleParam, w.d_2 databaseModuleParam,
        q6.e_2 networkModuleParam, PreferencesModule preferencesModuleParam,
        ComponentBuilderFactory componentBuilderFactory) {

      this.networkModule = networkModuleParam;
      this.applicationModule = applicationModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.coroutineModule = coroutineModuleParam;
      this.databaseModule = databaseModuleParam;

      // Scoped providers are wrapped once in the caching provider
      ta.a_2 sharedPreferences = new SwitchingProvider<>(appComponent, 2);
      Object uninitialized = ha.a_2.c;
      // The instanceof test keeps a provider that is already of the wrapping type from being
      // wrapped a second time.
      this.sharedPreferencesProvider = !(sharedPreferences instanceof ha.a_2) ? new ha.a_2<>(sharedPreferences) : sharedPreferences;
      ta.a_2 gson = new SwitchingProvider<>(appComponent, 3);
      this.gsonProvider = !(gson instanceof ha.a_2) ? new ha.a_2<>(gson) : gson;
      ta.a_2 userSubscriptionPreferences = new SwitchingProvider<>(appComponent, 1);
      this.userSubscriptionPreferencesProvider = !(userSubscriptionPreferences instanceof ha.a_2) ? new ha.a_2<>(userSubscriptionPreferences) : userSubscriptionPreferences;
      ta.a_2 userSubscriptionRepository = new SwitchingProvider<>(appComponent, 0);
      this.userSubscriptionRepositoryProvider = !(userSubscriptionRepository instanceof ha.a_2) ? new ha.a_2<>(userSubscriptionRepository) : userSubscriptionRepository;
      ta.a_2 coroutineScope = new SwitchingProvider<>(appComponent, 4);
      this.coroutineScopeProvider = !(coroutineScope instanceof ha.a_2) ? new ha.a_2<>(coroutineScope) : coroutineScope;
      // Left unwrapped, so every get() builds a new ComponentBuilderFactory.
      this.componentBuilderProvider = new SwitchingProvider<>(appComponent, 5);
      ta.a_2 settingsDataPreferences = new SwitchingProvider<>(appComponent, 7);
      this.settingsDataPreferencesProvider = !(settingsDataPreferences instanceof ha.a_2) ? new ha.a_2<>(settingsDataPreferences) : settingsDataPreferences;
      ta.a_2 settingsDataRepository = new SwitchingProvider<>(appComponent, 6);
      this.settingsDataRepositoryProvider = !(settingsDataRepository instanceof ha.a_2) ? new ha.a_2<>(settingsDataRepository) : settingsDataRepository;

    }

    /**
     * Fills the application's fields. Each call builds a new PaymentSyncManager and its payment
     * chain, while both reads of coroutineScopeProvider go through the same wrapped provider.
     */
    @Override
    public void injectApplication(FamilogApp app) {

      app.syncRepository = new PaymentSyncManager(providePaymentProvider(), coroutineScopeProvider.get());
      ta.a_2<Object> workerProvider = componentBuilderProvider;
      // The worker key is the fully qualified class name written as a string. It must match the
      // worker class exactly, and both strings here have to change if the worker is renamed or
      // moved.
      j3_2.b("wa.online.tracker.familog.worker.payment.PaymentSyncWorker", workerProvider);
      // A single key and provider pair, hence the count of 1 ahead of the array holding the key
      // followed by its provider.
      x6.i_2 workerFactories = x6.i_2.d(1, new Object[]{"wa.online.tracker.familog.worker.payment.PaymentSyncWorker", workerProvider});
      app.hiltWorkerFactory = new w0.a_2(workerFactories);
      app.myCrashlytics = new MessagingClient(provideFirebaseMessaging());
      app.networkChecker = coroutineScopeProvider.get();

    }

    @Override
    public da.d_2 serviceComponentBuilder() {
      return new ServiceComponentBuilder(appComponent, null);

    }

    @Override
    public da.b_2 activityRetainedComponentBuilder() {
      return new ActivityRetainedComponentBuilder(appComponent, null);

    }

    /**
     * Not cached. Each call creates a new UserSubscriptionRepository and, through
     * provideApiService, a new client and service proxy. Only the
     * SubscriptionPreferencesController from userSubscriptionRepositoryProvider is shared between
     * calls.
     */
    public final PaymentProvider providePaymentProvider() {
      return new PaymentProvider(new UserSubscriptionRepository(new UserSubscriptionDataSource(provideApiService()), userSubscriptionRepositoryProvider.get()));

    }

    public static AppComponentBuilder builder() {
      return new AppComponentBuilder(null);
    }

    public static final class AppComponentBuilder {
      public y4.d_2 coroutineModule;

      public fa.a_2 applicationModule;

      public w.d_2 databaseModule;

      public q6.e_2 networkModule;

      public PreferencesModule preferencesModule;

      public AppComponentBuilder(ComponentBuilderFactory componentBuilderFactory) {}

      public AppComponentBuilder setApplicationModule(
          fa.a_2 applicationModuleParam) {
        this.applicationModule = applicationModuleParam;

        return this;
      }

      /**
       * Every module except applicationModule falls back to a default instance when it is unset.
       * No default is made for applicationModule, so setApplicationModule has to be called before
       * build().
       */
      public AppComponent build() {
       if (this.coroutineModule == null) {
       this.coroutineModule = new y4.d_2(7);

       }
       j0_2.c(this.applicationModule, fa.a_2.class);

       if (this.databaseModule == null) {
       this.databaseModule = new w.d_2(8);

       }
       if (this.networkModule == null) {
       this.networkModule = new q6.e_2(7);

       }
       if (this.preferencesModule == null) {
       this.preferencesModule = new PreferencesModule();

       }
      return new AppComponentImpl(coroutineModule, applicationModule, databaseModule, networkModule, preferencesModule, null);

      }
    }

    public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
      public final ActivityRetainedCImpl self = this;

      public final AppComponentImpl appComponent;

      public ta.a_2 activityRetainedComponentManagerProvider;

      public ActivityRetainedCImpl(AppComponentImpl appComponentParam,
          ComponentBuilderFactory componentBuilderFactoryParam) {
        this.appComponent = appComponentParam;

        // ActivityRetainedSwitchingProvider ignores the id. Wrapping the provider is what makes
        // activityRetainedLifecycle() return one object per retained component instead of a new
        // one on each call.
        ta.a_2 lifecycleProvider = new ActivityRetainedSwitchingProvider<>(appComponentParam, this, 0);
        Object uninitialized = ha.a_2.c;
        this.activityRetainedComponentManagerProvider = !(lifecycleProvider instanceof ha.a_2) ? new ha.a_2<>(lifecycleProvider) : lifecycleProvider;

      }

      @Override
      public da.a_2 activityComponentBuilder() {
        return new ActivityComponentBuilder(appComponent, self, null);

      }

      @Override
      public ba.a_2 activityRetainedLifecycle() {
        return ((ba.a_2) activityRetainedComponentManagerProvider.get());

      }

      public static final class ActivityRetainedSwitchingProvider<T> implements ta.a_2<T> {
        public ActivityRetainedSwitchingProvider(AppComponentImpl appComponentParam,
            ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {}

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          // Builds a new object on every call; any sharing comes only from the wrapping in
          // ActivityRetainedCImpl.
          return (T) (new dagger.hilt.android.internal.managers.c_2.d_2());

        }
      }
    }

    public static final class ServiceComponentBuilder implements da.d_2 {
      public Service service;

      public final AppComponentImpl appComponent;

      public ServiceComponentBuilder(AppComponentImpl appComponentParam,
          ComponentBuilderFactory componentBuilderFactoryParam) {
        this.appComponent = appComponentParam;
      }

    }

    public static final class ServiceInjectorImpl extends ServiceInjector {
      public final AppComponentImpl appComponent;

      public ServiceInjectorImpl(AppComponentImpl appComponentParam,
          Service serviceParam) {
        this.appComponent = appComponentParam;


      }

      /**
       * provideApiService runs three times here, and the two PushTokenDataSource objects are
       * separate instances. provideDao also builds its own database for this service.
       */
      @Override
      public void injectService(FamilogMessagingService instance) {
        instance.repository = new PushTokenDataSource(appComponent.provideFirebaseMessaging(), appComponent.provideApiService());
        instance.localRepository = new NotificationsRepository(new LocalDataSource(provideDao(appComponent)));
        instance.syncRepository = new AddTrackRepository(new PushTokenDataSource(appComponent.provideFirebaseMessaging(), appComponent.provideApiService()), appComponent.provideAuthDataSource(), new UserRemoteDataSource(appComponent.provideApiService()));
        instance.networkChecker = new PushNotifier(w0.c_2.a(appComponent.applicationModule), appComponent.settingsDataRepositoryProvider.get());

      }
    }

    public static final class ActivityCImpl extends ActivityComponent {
      public final ActivityCImpl activityCImpl = this;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ActivityCImpl(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          Activity activityParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;


      }

      @Override
      public void injectMainActivity(MainActivity arg0) {

      }

      @Override
      public da.c_2 fragmentComponentBuilder() {
        return new FragmentComponentBuilder(appComponent, activityRetainedCImpl, activityCImpl, null);

      }

      @Override
      public void injectLoginActivity(LoginActivity arg0) {

      }

      @Override
      public void injectSplashActivity(SplashActivity arg0) {

      }
    }

    public static final class FragmentCImpl extends FragmentComponent {
      public final AppComponentImpl appComponent;

      public final ActivityCImpl activityCImpl;

      public FragmentCImpl(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          ActivityCImpl activityCImplParam, Fragment fragmentParam) {
        this.appComponent = appComponentParam;
        this.activityCImpl = activityCImplParam;


      }

      @Override
      public void injectPhoneConfirmDialogFragment(
          PhoneConfirmDialogFragment arg0) {

      }

      /**
       * The nine names passed here must be the same strings as the keys in
       * ViewModelCImpl.getHiltViewModelMap. A view model class that is renamed or moved without
       * updating both lists stops matching.
       */
      @Override
      public ea.a_2.b_2 getHiltViewModelFactory() {
        Application application = j0_2.m(activityCImpl.appComponent.applicationModule.a);
        j0_2.e(application);
        String[] lastKeys = {"wa.online.tracker.familog.ui.splash.SplashFragmentViewModel",
                "wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel",
                "wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel"};
        int ignored = x6.f_2.k;
        w1_2.c(true, "the total number of elements must fit in an int");
        // Sized for the six names set directly plus the three in lastKeys. The count 9 passed to
        // x6.f_2.p has to change together with this size.
        Object[] keys = new Object[9];
        keys[0] = "wa.online.tracker.familog.ui.addtrack.AddTrackViewModel";
        keys[1] = "wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel";
        keys[2] = "wa.online.tracker.familog.ui.countrycode.CountryCodeDialogViewModel";
        keys[3] = "wa.online.tracker.familog.ui.login.LoginViewModel";
        keys[4] = "wa.online.tracker.familog.ui.notifications.NotificationsViewModel";
        keys[5] = "wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel";
        // Copies lastKeys into slots 6, 7 and 8, after the six entries filled above.
        System.arraycopy(lastKeys, 0, keys, 6, 3);
        x6.f_2<String> viewModelKeys = x6.f_2.p(9, keys);
        ViewWithFragmentComponentBuilder viewModelComponentBuilder = new ViewWithFragmentComponentBuilder(activityCImpl.appComponent, activityCImpl.activityRetainedCImpl, null);
        return new ea.a_2.b_2(application, viewModelKeys, viewModelComponentBuilder);

      }

      @Override
      public void injectCountryCodeDialogFragment(CountryCodeDialogFragment arg0) {

      }

      @Override
      public void injectDialogFragment(AppDialogFragment arg0) {

      }

      @Override
      public void injectTorviLioDialogFragment(TorviLioDialogFragment arg0) {

      }

      @Override
      public void injectSimpleConfirmDialog(SimpleConfirmDialog arg0) {

      }

      @Override
      public void injectFragment(AppFragment arg0) {

      }

      @Override
      public void injectTrackListFragment(TrackListFragment arg0) {

      }

      @Override
      public void injectTrackLogFragment(TrackLogFragment instance) {
        instance.myCrashlytics = new w5_2<>(w0.c_2.a(appComponent.applicationModule), 2);
      }

      @Override
      public void injectSettingsFragment(SettingsFragment arg0) {

      }

      @Override
      public void injectNotificationsFragment(NotificationsFragment arg0) {

      }

      @Override
      public void injectAddTrackFragment(AddTrackFragment arg0) {

      }
    }

    /**
     * None of the view model providers is wrapped, so each get() builds a new view model with its
     * own dependency chain.
     */
    public static final class ViewModelCImpl extends ViewModelComponent {
      public final ViewModelCImpl viewModelCImpl = this;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ta.a_2<AddTrackViewModel> addTrackViewModelProvider;

      public ta.a_2<TorviLioDialogViewModel> torviLioDialogViewModelProvider;

      public ta.a_2<CountryCodeDialogViewModel> countryCodeDialogViewModelProvider;

      public ta.a_2<LoginViewModel> loginViewModelProvider;

      public ta.a_2<NotificationsViewModel> notificationsViewModelProvider;

      public ta.a_2<SettingsFragmentViewModel> settingsFragmentViewModelProvider;

      public ta.a_2<SplashFragmentViewModel> splashFragmentViewModelProvider;

      public ta.a_2<TrackListFragmentViewModel> trackListFragmentViewModelProvider;

      public ta.a_2<TrackLogFragmentViewModel> trackLogFragmentViewModelProvider;

      public ViewModelCImpl(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          n0_2 savedStateHandleParam,
          ComponentBuilderFactory componentBuilderFactoryParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;

        // Ids 0 to 8 follow the order of the fields above and must match the cases in
        // ViewModelSwitchingProvider.get().
        this.addTrackViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 0);
        this.torviLioDialogViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 1);
        this.countryCodeDialogViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 2);
        this.loginViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 3);
        this.notificationsViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 4);
        this.settingsFragmentViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 5);
        this.splashFragmentViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 6);
        this.trackListFragmentViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 7);
        this.trackLogFragmentViewModelProvider = new ViewModelSwitchingProvider<>(appComponentParam, activityRetainedCImplParam, viewModelCImpl, 8);

      }

      /**
       * expectedSize 9 matches the nine entries added below. The keys are fully qualified class
       * names and must stay in step with the list in FragmentCImpl.getHiltViewModelFactory.
       */
      @Override
      public Map<String, ta.a_2<q0_2>> getHiltViewModelMap() {
        j3_2.c(9, "expectedSize");
        x6.e_2.a_2 mapBuilder = new x6.e_2.a_2<>(9);
        mapBuilder.a("wa.online.tracker.familog.ui.addtrack.AddTrackViewModel", addTrackViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel", torviLioDialogViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.countrycode.CountryCodeDialogViewModel", countryCodeDialogViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.login.LoginViewModel", loginViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.notifications.NotificationsViewModel", notificationsViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel", settingsFragmentViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.splash.SplashFragmentViewModel", splashFragmentViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel", trackListFragmentViewModelProvider);
        mapBuilder.a("wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel", trackLogFragmentViewModelProvider);
        return x6.i_2.d(mapBuilder.b, mapBuilder.a);

      }

      /**
       * Keeps only the view model component and the id. Every case reaches application-level
       * objects through viewModelCImpl.appComponent.
       */
      public static final class ViewModelSwitchingProvider<T> implements ta.a_2<T> {
        public final ViewModelCImpl viewModelCImpl;

        public final int id;

        public ViewModelSwitchingProvider(AppComponentImpl appComponentParam,
            ActivityRetainedCImpl activityRetainedCImplParam,
            ViewModelCImpl viewModelCImplParam, int idParam) {
          this.viewModelCImpl = viewModelCImplParam;
          this.id = idParam;
        }

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          switch (id) {
            case 0: // wa.online.tracker.familog.ui.addtrack.AddTrackViewModel
            return (T) (new AddTrackViewModel(new e2_2(w0.c_2.a(viewModelCImpl.appComponent.applicationModule), 2), new l0_2(w0.c_2.a(viewModelCImpl.appComponent.applicationModule), new e2_2(w0.c_2.a(viewModelCImpl.appComponent.applicationModule), 3)), new e2_2(w0.c_2.a(viewModelCImpl.appComponent.applicationModule), 3), new LocalDataSource(viewModelCImpl.appComponent.settingsDataRepositoryProvider.get()), new AddTrackUseCase(viewModelCImpl.appComponent.providePaymentProvider(), new TrackRemoteDataSource(viewModelCImpl.appComponent.provideApiService()))));

            case 1: // wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel
            return (T) (new TorviLioDialogViewModel(viewModelCImpl.appComponent.providePaymentProvider(), viewModelCImpl.getNotificationRepositoryRemoteRepository(), new ProOfferSource(w0.c_2.a(viewModelCImpl.appComponent.applicationModule)), new ProOfferMapper(), viewModelCImpl.appComponent.provideAuthDataSource()));

            case 2: // wa.online.tracker.familog.ui.countrycode.CountryCodeDialogViewModel
            return (T) (new CountryCodeDialogViewModel(new e2_2(w0.c_2.a(viewModelCImpl.appComponent.applicationModule), 2)));

            case 3: // wa.online.tracker.familog.ui.login.LoginViewModel
            return (T) (new LoginViewModel(viewModelCImpl.syncRepository()));

            case 4: // wa.online.tracker.familog.ui.notifications.NotificationsViewModel
            // provideDao builds a new database for every NotificationsViewModel created.
            return (T) (new NotificationsViewModel(new NotificationsRepository(new LocalDataSource(provideDao(viewModelCImpl.appComponent.appComponent)))));

            case 5: // wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel
            return (T) (new SettingsFragmentViewModel(viewModelCImpl.appComponent.settingsDataRepositoryProvider.get(), new LocalDataSource(viewModelCImpl.appComponent.settingsDataRepositoryProvider.get()), viewModelCImpl.appComponent.provideAuthDataSource()));

            case 6: // wa.online.tracker.familog.ui.splash.SplashFragmentViewModel
            return (T) (new SplashFragmentViewModel(viewModelCImpl.syncRepository()));

            case 7: // wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel
            // provideFirebaseFirestore reuses the instance stored under "(default)", so calling it
            // twice while building this view model does not create two Firestore objects.
            return (T) (new TrackListFragmentViewModel(viewModelCImpl.getNotificationRepositoryRemoteRepository(), new TrackLogRepository(new FirestoreTrackSource(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent))), viewModelCImpl.appComponent.providePaymentProvider()));

            case 8: // wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel
            return (T) (new TrackLogFragmentViewModel(new TrackDataSource(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent)), new w5_2<>(w0.c_2.a(viewModelCImpl.appComponent.applicationModule), 3), new q6.e_2(8), new TrackLogRepository(new FirestoreTrackSource(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent))), new TrackApiDataSource(viewModelCImpl.appComponent.provideApiService())));

            // Reached only when a provider was created with an id that has no case above.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Not cached. Builds two data sources that each call provideApiService, so every
       * LoginViewModel and SplashFragmentViewModel receives two separate clients.
       */
      public final AddTrackRepository syncRepository() {
        return new AddTrackRepository(new PushTokenDataSource(viewModelCImpl.appComponent.provideFirebaseMessaging(), viewModelCImpl.appComponent.provideApiService()), viewModelCImpl.appComponent.provideAuthDataSource(), new UserRemoteDataSource(viewModelCImpl.appComponent.provideApiService()));

      }

      public final TrackRequest getNotificationRepositoryRemoteRepository() {
        return new TrackRequest(new FirestoreDataSource(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent)), viewModelCImpl.appComponent.provideAuthDataSource());

      }
    }

    public static final class FragmentComponentBuilder implements da.c_2 {
      public Fragment fragment;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public FragmentComponentBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          ActivityCImpl activityCImplParam,
          ComponentBuilderFactory componentBuilderFactoryParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
        this.activityCImpl = activityCImplParam;
      }

    }

    public static final class ActivityComponentBuilder implements da.a_2 {
      public Activity activity;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ActivityComponentBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          ComponentBuilderFactory componentBuilderFactoryParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

    }

    public static final class ViewWithFragmentComponentBuilder implements da.e_2 {
      public n0_2 handle;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ViewWithFragmentComponentBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          ComponentBuilderFactory componentBuilderFactoryParam) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;

      }

    }

    public static final class ActivityRetainedComponentBuilder implements da.b_2 {
      public final AppComponentImpl appComponent;

      public ActivityRetainedComponentBuilder(AppComponentImpl appComponentParam,
          ComponentBuilderFactory componentBuilderFactoryParam) {
        this.appComponent = appComponentParam;
      }

    }

    /**
     * Builds the application-level objects by id. The constructor wraps every id except 5, so the
     * other cases are meant to run once per component.
     */
    public static final class SwitchingProvider<T> implements ta.a_2<T> {
      public final AppComponentImpl appComponent;

      public final int id;

      public SwitchingProvider(AppComponentImpl appComponentParam, int idParam) {
        this.appComponent = appComponentParam;
        this.id = idParam;
      }

      @SuppressWarnings("unchecked")
      @Override
      public T get() {
        switch (id) {
          case 0: // SubscriptionPreferencesController
          return (T) (new SubscriptionPreferencesController(appComponent.userSubscriptionPreferencesProvider.get()));

          case 1: // JsonPrefsStore<StoredSubscription>
          // Cases 1 and 7 build JsonPrefsStore from identical arguments. Only the type parameter
          // differs, so both stores work on the same SharedPreferences file from case 2.
          return (T) (new JsonPrefsStore<>(appComponent.sharedPreferencesProvider.get(), appComponent.gsonProvider.get()));

          case 2: // android.content.SharedPreferences
          // Mode 0 is Context.MODE_PRIVATE. Every JsonPrefsStore built here shares this file name,
          // and renaming it leaves data written under the old name behind.
          return (T) (w0.c_2.a(appComponent.applicationModule).getSharedPreferences("familog_preferences", 0));

          case 3: // a9.g_2
          return (T) (new a9.g_2());

          case 4: // ob.c0_2
          return (T) (k9.o_2.a(hb.e_2.b(null, 1)));

          case 5: // ComponentBuilderFactory
          return (T) (new ComponentBuilderFactory(appComponent));

          case 6: // SettingsStore
          return (T) (new SettingsStore(appComponent.settingsDataPreferencesProvider.get()));

          case 7: // JsonPrefsStore<SettingsData>
          return (T) (new JsonPrefsStore<>(appComponent.sharedPreferencesProvider.get(), appComponent.gsonProvider.get()));

          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Returns a new TrackListFilter on each call, built over the FirebaseAuth instance for the app
     * that provideFirebaseApp returns.
     */
    public final TrackListFilter provideAuthDataSource() {
      b7.c_2 firebaseApp = provideFirebaseApp();
      FirebaseAuth instance = FirebaseAuth.getInstance(firebaseApp);
      return new TrackListFilter(instance);

    }

    public final FirebaseMessaging provideFirebaseMessaging() {
      // The returned app is discarded. The call stays so that a missing app fails in
      // requireNonNull before the messaging instance is looked up.
      provideFirebaseApp();
      com.google.firebase.messaging.a_2 ignored = FirebaseMessaging.m;
      FirebaseMessaging instance;
      synchronized (FirebaseMessaging.class) {
        instance = FirebaseMessaging.getInstance(b7.c_2.c());
      }
      return instance;

    }

    /**
     * Every call builds a new client, Retrofit object and service proxy, and nothing here is
     * cached. Each caller that reaches this method pays that cost again.
     */
    public final ApiService provideApiService() {
      jc.a_2 loggingInterceptor = new jc.a_2(null, 1);
      jc.a_2.a_3 level = jc.a_2.a_3.BODY;
      loggingInterceptor.b = level;
      TrackListFilter userAuthDataSource = provideAuthDataSource();
      AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor(userAuthDataSource);

      // Copies the settings of a default client into a new builder
      b0_2 defaultClient = new b0_2(new b0_2.a_2());
      b0_2.a_2 clientBuilder = new b0_2.a_2();
      clientBuilder.a = defaultClient.i;
      clientBuilder.b = defaultClient.j;
      va.i_2.K(clientBuilder.c, defaultClient.k);
      va.i_2.K(clientBuilder.d, defaultClient.l);
      clientBuilder.e = defaultClient.m;
      clientBuilder.f = defaultClient.n;
      clientBuilder.g = defaultClient.o;
      clientBuilder.h = defaultClient.p;
      clientBuilder.i = defaultClient.q;
      clientBuilder.j = defaultClient.r;
      clientBuilder.k = defaultClient.s;
      clientBuilder.l = defaultClient.t;
      clientBuilder.m = defaultClient.u;
      clientBuilder.n = defaultClient.v;
      clientBuilder.o = defaultClient.w;
      clientBuilder.p = defaultClient.x;
      clientBuilder.q = defaultClient.y;
      clientBuilder.r = defaultClient.z;
      clientBuilder.s = defaultClient.A;
      clientBuilder.t = defaultClient.B;
      clientBuilder.u = defaultClient.C;
      clientBuilder.v = defaultClient.D;
      clientBuilder.w = defaultClient.E;
      clientBuilder.x = defaultClient.F;
      clientBuilder.y = defaultClient.G;
      clientBuilder.z = defaultClient.H;
      clientBuilder.A = defaultClient.I;
      clientBuilder.B = defaultClient.J;
      clientBuilder.C = defaultClient.K;
      clientBuilder.D = defaultClient.L;
      // The logging interceptor is appended ahead of the auth token interceptor. Swapping these
      // two lines changes which of them handles the request first.
      clientBuilder.c.add(loggingInterceptor);
      clientBuilder.c.add(authTokenInterceptor);
      new b0_2(clientBuilder);
      b0_2 okHttpClient = new b0_2(clientBuilder);

      a9.g_2 gson = new a9.g_2();
      tc.a_2 converterFactory = new tc.a_2(gson);
      s_2 platform = s_2.c;
      ArrayList converterFactories = new ArrayList<>();
      ArrayList callAdapterFactories = new ArrayList<>();
      x_2.a_2 urlBuilder = new x_2.a_2();
      urlBuilder.d(null, "https://backend.example/");
      x_2 baseUrl = urlBuilder.a();
      List<String> pathSegments = baseUrl.g;
      if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
        String message = "baseUrl must end in /: " + baseUrl;
        throw new IllegalArgumentException(message);
      }
      converterFactories.add(converterFactory);
      Executor executor = platform.a();
      ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
      sc.g_2 defaultCallAdapterFactory = new sc.g_2(executor);
      // The caller list, empty here, comes first and the platform defaults follow. When platform.a
      // is set, the extra adapter goes ahead of defaultCallAdapterFactory.
      adapterFactories.addAll(platform.a ? Arrays.asList(new sc.c_2.a_2[]{sc.e_2.a, defaultCallAdapterFactory}) : Collections.singletonList(defaultCallAdapterFactory));
      // One slot for the built-in converter added first, one for each entry in converterFactories,
      // and one more when platform.a is set. With the single gson converter here, that gives 2 or
      // 3.
      int capacity = converterFactories.size() + 1 + (platform.a ? 1 : 0);
      ArrayList allConverterFactories = new ArrayList<>(capacity);
      // Final order is the built-in converter, then gson, then the platform converter when there
      // is one.
      allConverterFactories.add(new sc.a_2());
      allConverterFactories.addAll(converterFactories);
      allConverterFactories.addAll(platform.a ? Collections.singletonList(o_2.a) : Collections.emptyList());
      List converters = Collections.unmodifiableList(allConverterFactories);
      List callAdapters = Collections.unmodifiableList(adapterFactories);
      y_2 retrofit = new y_2(okHttpClient, baseUrl, converters, callAdapters, executor, false);

      // Validates the service interface before creating its proxy
      if (!ApiService.class.isInterface()) {
        throw new IllegalArgumentException("API declarations must be interfaces.");
      }
      // Walks ApiService and every interface it extends, breadth first, and rejects the first one
      // that declares type parameters. The message also names ApiService when the offending
      // interface is one of its supertypes.
      ArrayDeque deque = new ArrayDeque<>(1);
      deque.add(ApiService.class);
      while (!deque.isEmpty()) {
        Class candidate = (Class) deque.removeFirst();
        if (candidate.getTypeParameters().length != 0) {
          StringBuilder builder = new StringBuilder("Type parameters are unsupported on ");
          builder.append(candidate.getName());
          if (candidate != ApiService.class) {
            builder.append(" which is an interface of ");
            builder.append(ApiService.class.getName());
          }
          String message = builder.toString();
          throw new IllegalArgumentException(message);
        }
        Collections.addAll(deque, candidate.getInterfaces());
      }
      if (retrofit.f) {
        s_2 methodPlatform = s_2.c;
        for (Method method : ApiService.class.getDeclaredMethods()) {
          // Skips static methods, and also skips default methods when methodPlatform.a is set.
          if (!(methodPlatform.a && method.isDefault()) && !Modifier.isStatic(method.getModifiers())) {
            retrofit.b(method);
          }
        }
      }
      Object service = Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class[]{ApiService.class},
          new sc.x_2(retrofit, ApiService.class));
      return (ApiService) service;

    }

    /**
     * Throws NullPointerException when no app comes back for the context, instead of handing null
     * to callers.
     */
    public final b7.c_2 provideFirebaseApp() {
      Context context = w0.c_2.a(applicationModule);
      b7.c_2 firebaseApp = b7.c_2.g(context);
      Objects.requireNonNull(firebaseApp);
      return firebaseApp;

    }

    public static FirebaseFirestore provideFirebaseFirestore(AppComponentImpl component) {
      b7.c_2 firebaseApp = component.provideFirebaseApp();
      j0_2.d(firebaseApp, "Provided FirebaseApp must not be null.");
      firebaseApp.a();
      com.google.firebase.firestore.d_2 firestoreComponent = firebaseApp.d.a(com.google.firebase.firestore.d_2.class);
      j0_2.d(firestoreComponent, "Firestore component is not present.");
      FirebaseFirestore firestore;
      // The lookup and the insert under "(default)" happen inside one lock on firestoreComponent,
      // so two threads cannot both find nothing and each create an instance. Later calls get the
      // stored one.
      synchronized (firestoreComponent) {
        firestore = firestoreComponent.a.get("(default)");
        if (firestore == null) {
          firestore = FirebaseFirestore.b(firestoreComponent.c, firestoreComponent.b, firestoreComponent.d, "(default)", firestoreComponent, firestoreComponent.e);
          firestoreComponent.a.put("(default)", firestore);
        }
      }
      return firestore;

    }

    /**
     * Builds a new database builder and database on every call and returns that database's DAO.
     * The name "FamilogDatabase" is what ties separate calls to the same stored data.
     */
    public static FamilogDao provideDao(AppComponentImpl component) {
      Context context = w0.c_2.a(component.applicationModule);
      r_2.a_2 databaseBuilder = q_2.a(context, FamilogDatabase.class, "FamilogDatabase");
      databaseBuilder.i = false;
      databaseBuilder.j = true;
      FamilogDatabase database = (FamilogDatabase) databaseBuilder.b();
      FamilogDao dao = database.familogDao();
      j0_2.e(dao);
      return dao;

    }

}
