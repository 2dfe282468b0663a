/*
 * Builds the app's dependency graph by hand, in the shape Hilt expects. There is one
 * application-level component, plus nested retained, activity, fragment, service and view-model
 * components. Each child comes from a small builder that keeps a reference back to this component.
 * Seven long-lived values are created on first use inside cached providers set up in the
 * constructor: shared preferences, Gson, the two JSON preference stores, the subscription
 * controller, the settings store and the coroutine scope. The Room database is opened by
 * provideDao and kept in a field. API clients, repositories and view models are built fresh on
 * each request, and children reach the shared values only through their appComponent reference.
 */
package app.injection;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.fragment.app.Fragment;
import contact.ContactReader;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import app.account.LoginRepository;
import app.api.ApiService;
import app.auth.AuthDataSource;
import app.torvilio.SubscriptionFinder;
import app.torvilio.AppContextHolder;
import app.dao.FamilogDao;
import androidx.fragment.app.DialogFragment;
import app.login.LoginFragment;
import app.interceptor.AuthTokenInterceptor;
import app.local.LocalDataSource;
import app.messaging.MessagingClient;
import app.notifications.NotificationsRepository;
import app.notifier.PushNotifier;
import app.payment.PaymentProvider;
import app.payment.PaymentSyncActivityCallback;
import app.prefs.JsonPrefsStore;
import app.preferences.PreferencesModule;
import datasource.subscription.create.StoredSubscription;
import app.pushtoken.PushTokenDataSource;
import datasource.subscription.UserSubscriptionDataSource;
import app.tracking.FirestoreHolder;
import repository.UserSubscriptionRepository;
import settings.SettingsData;
import settings.SettingsStore;
import app.subscription.SubscriptionPreferencesController;
import app.datasource.removetrack.RemoveTrackDataSource;
import app.trackdata.TrackDataSource;
import app.tracklogs.TrackLogRepository;
import app.state.AddTrackDataSource;
import app.tracks.TrackListRepository;
import app.tracksource.FirestoreTrackSource;
import app.usecase.AddTrackUseCase;
import app.userapi.UserRemoteDataSource;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;

import app.countrycode.DeviceCountryProvider;

import com.google.firebase.FirebaseApp;
import com.google.gson.Gson;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.Contexts;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import javax.inject.Provider;

import androidx.hilt.work.HiltWorkerFactory;

import wa.online.tracker.familog.ui.tracklog.ContextHolder;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.SupervisorKt;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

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
import wa.online.tracker.familog.ui.tracklog.StatelessModule;
import app.viewmodel.ViewModelFactories;

/**
 * Application-level component. Each provide method builds a new object graph on every call, and
 * only the provider fields the constructor wraps, and provideDao's database, hand back shared
 * instances. Anything costly should be reused through those fields rather than through the provide
 * methods.
 */
public final class AppComponentImpl extends AppComponent {
    public final NetworkModule networkModule;

    /**
     * Source of the application Context for every provideContext call in this component and in its
     * children; the builder refuses to build without it.
     */
    public final ApplicationContextModule applicationModule;

    public final PreferencesModule preferencesModule;

    public final CoroutineModule coroutineModule;

    public final DatabaseModule databaseModule;

    /**
     * Field initializers run before the constructor body, so this self-reference is already set
     * when the constructor hands it to the switching providers and later to the child builders.
     */
    public final AppComponentImpl appComponent = this;

    /**
     * Holds the DoubleCheck wrapper after construction, so the preferences file is opened on the
     * first get() and the same object is returned afterwards.
     */
    public Provider<SharedPreferences> sharedPreferencesProvider;

    public Provider<Gson> gsonProvider;

    /**
     * Read by the controller's switching provider at get() time, so the controller and any other
     * reader share one JsonPrefsStore for subscriptions.
     */
    public Provider<JsonPrefsStore<StoredSubscription>> userSubscriptionPreferencesProvider;

    public Provider<SubscriptionPreferencesController> subscriptionPreferencesControllerProvider;

    public Provider<CoroutineScope> coroutineScopeProvider;

    /**
     * Declared as Provider<Object> but yields PaymentSyncWorkerFactory objects; injectApplication
     * registers it under the worker's class name.
     */
    public Provider<Object> paymentSyncWorkerFactoryProvider;

    public Provider<JsonPrefsStore<SettingsData>> settingsDataPreferencesProvider;

    /**
     * Cached settings store shared by PushNotifier, SettingsFragmentViewModel and the
     * LocalDataSource objects built from the settings store.
     */
    public Provider<SettingsStore> settingsStoreProvider;

    // opened by the first provideDao and shared by every later one
    public FamilogDatabase familogDatabase;

    /**
     * No get() runs during construction, and each switching provider reads the other provider
     * fields only inside its own get(). The assignment order below therefore does not matter, as
     * long as every field is set before the first lookup, which returning from the constructor
     * guarantees. The ids index the switch in SwitchingProvider.get.
     */
    @SuppressWarnings("unchecked")
    public AppComponentImpl(CoroutineModule coroutineModuleParam,
        ApplicationContextModule applicationModuleParam, DatabaseModule databaseModuleParam,
        NetworkModule networkModuleParam, PreferencesModule preferencesModuleParam,
        PaymentSyncWorkerFactory unused) {

      this.networkModule = networkModuleParam;
      this.applicationModule = applicationModuleParam;
      this.preferencesModule = preferencesModuleParam;
      this.coroutineModule = coroutineModuleParam;
      this.databaseModule = databaseModuleParam;

      // Scoped providers are wrapped once in the caching provider
      Provider sharedPreferences = new SwitchingProvider<>(appComponent, 2);
      // DoubleCheck caches the first result, so wrapping here opens nothing; the preferences file
      // is read only when some provider first asks for it.
      this.sharedPreferencesProvider = DoubleCheck.provider(sharedPreferences);
      Provider gson = new SwitchingProvider<>(appComponent, 3);
      this.gsonProvider = DoubleCheck.provider(gson);
      Provider userSubscriptionPreferences = new SwitchingProvider<>(appComponent, 1);
      this.userSubscriptionPreferencesProvider = DoubleCheck.provider(userSubscriptionPreferences);
      Provider subscriptionPreferencesController = new SwitchingProvider<>(appComponent, 0);
      this.subscriptionPreferencesControllerProvider = DoubleCheck.provider(subscriptionPreferencesController);
      Provider coroutineScope = new SwitchingProvider<>(appComponent, 4);
      this.coroutineScopeProvider = DoubleCheck.provider(coroutineScope);
      // Left unwrapped, so every get() builds a new PaymentSyncWorkerFactory.
      this.paymentSyncWorkerFactoryProvider = new SwitchingProvider<>(appComponent, 5);
      Provider settingsDataPreferences = new SwitchingProvider<>(appComponent, 7);
      this.settingsDataPreferencesProvider = DoubleCheck.provider(settingsDataPreferences);
      Provider settingsStore = new SwitchingProvider<>(appComponent, 6);
      this.settingsStoreProvider = DoubleCheck.provider(settingsStore);

    }

    /**
     * Fills the application's fields. Each call builds a new PaymentSyncActivityCallback and its payment
     * chain, while both reads of coroutineScopeProvider go through the same wrapped provider.
     */
    @Override
    public void injectApplication(FamilogApp app) {

      // providePaymentProvider runs first and goes through provideApiService and
      // provideFirebaseApp. If the Firebase app cannot be set up, the NullPointerException is
      // thrown here, before any field of the application is assigned.
      app.paymentSyncCallback = new PaymentSyncActivityCallback(providePaymentProvider(), coroutineScopeProvider.get());
      // The worker key is the fully qualified class name written as a string. It must match the
      // worker class; it and FamilogMessagingService's copy must change if the worker is renamed or
      // moved.
      Map workerFactories = Map.of("wa.online.tracker.familog.worker.payment.PaymentSyncWorker", paymentSyncWorkerFactoryProvider);
      app.hiltWorkerFactory = new HiltWorkerFactory(workerFactories);
      // provideFirebaseMessaging sets up the default FirebaseApp before asking for messaging, so
      // this line works even if nothing earlier touched Firebase.
      app.messagingClient = new MessagingClient(provideFirebaseMessaging());
      // Returns the same scope object as the one given to the callback above, because the wrapped
      // provider hands back its cached value.
      app.applicationScope = coroutineScopeProvider.get();

    }

    @Override
    public dagger.hilt.android.internal.builders.ServiceComponentBuilder serviceComponentBuilder() {
      // Passing this component lets every service injector built later read the same cached
      // providers and the same database field.
      return new ServiceComponentBuilder(appComponent, null);

    }

    @Override
    public dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder retainedComponentBuilder() {
      // Each retained component built from this builder shares this component's cached values but
      // gets its own lifecycle.
      return new ActivityRetainedComponentBuilder(appComponent, null);

    }

    /**
     * Not cached. Each call creates a new UserSubscriptionRepository and, through
     * provideApiService, a new client and service proxy. Only the
     * SubscriptionPreferencesController from subscriptionPreferencesControllerProvider is shared between
     * calls.
     */
    public final PaymentProvider providePaymentProvider() {
      return new PaymentProvider(new UserSubscriptionRepository(new UserSubscriptionDataSource(provideApiService()), subscriptionPreferencesControllerProvider.get()));

    }

    /**
     * setApplicationModule must be called before build(); the other modules are filled in with
     * defaults.
     */
    public static AppComponentBuilder builder() {
      return new AppComponentBuilder(null);
    }

    /**
     * setApplicationModule is the only setter. The other four module fields stay null unless their
     * public fields are assigned directly, and build() fills any that are still null.
     */
    public static final class AppComponentBuilder {
      public CoroutineModule coroutineModule;

      public ApplicationContextModule applicationModule;

      public DatabaseModule databaseModule;

      public NetworkModule networkModule;

      public PreferencesModule preferencesModule;

      public AppComponentBuilder(PaymentSyncWorkerFactory unused) {}

      public AppComponentBuilder setApplicationModule(
          ApplicationContextModule applicationModuleParam) {
        this.applicationModule = applicationModuleParam;

        return this;
      }

      /**
       * Example: builder().build() without setApplicationModule has its coroutine module filled
       * in, then fails at the application-module check with IllegalStateException, so no component
       * is created.
       */
      public AppComponent build() {
       if (this.coroutineModule == null) {
       this.coroutineModule = new CoroutineModule();

       }
       Preconditions.checkBuilderRequirement(this.applicationModule, ApplicationContextModule.class);

       if (this.databaseModule == null) {
       this.databaseModule = new DatabaseModule();

       }
       if (this.networkModule == null) {
       this.networkModule = new NetworkModule();

       }
       if (this.preferencesModule == null) {
       this.preferencesModule = new PreferencesModule();

       }
      // Calling build() twice on one builder reuses the module objects filled in above, but each
      // component gets its own cached providers and its own familogDatabase field.
      return new AppComponentImpl(coroutineModule, applicationModule, databaseModule, networkModule, preferencesModule, null);

      }
    }

    /**
     * Retained-scope component that owns one RetainedLifecycleImpl for as long as this object
     * lives, and hands out activity builders bound to itself and to the app component.
     */
    public static final class ActivityRetainedCImpl extends ActivityRetainedComponent {
      public final ActivityRetainedCImpl self = this;

      public final AppComponentImpl appComponent;

      public Provider activityRetainedComponentManagerProvider;

      public ActivityRetainedCImpl(AppComponentImpl appComponentParam,
          PaymentSyncWorkerFactory unused) {
        this.appComponent = appComponentParam;

        // ActivityRetainedSwitchingProvider ignores the id. Wrapping the provider is what makes
        // getActivityRetainedLifecycle() return one object per retained component instead of a new
        // one on each call.
        Provider lifecycleProvider = new ActivityRetainedSwitchingProvider<>(appComponentParam, this, 0);
        this.activityRetainedComponentManagerProvider = DoubleCheck.provider(lifecycleProvider);

      }

      @Override
      public dagger.hilt.android.internal.builders.ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(appComponent, self, null);

      }

      @Override
      public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // The cast holds because the wrapped provider only returns a RetainedLifecycleImpl; the
        // first call creates it and later calls return that same object.
        return ((ActivityRetainedLifecycle) activityRetainedComponentManagerProvider.get());

      }

      /**
       * The constructor stores none of its arguments, because get() needs nothing from the graph
       * to build a lifecycle.
       */
      public static final class ActivityRetainedSwitchingProvider<T> implements Provider<T> {
        public ActivityRetainedSwitchingProvider(AppComponentImpl appComponentParam,
            ActivityRetainedCImpl activityRetainedCImplParam, int idParam) {}

        @SuppressWarnings("unchecked")
        @Override
        public T get() {
          return (T) (new RetainedLifecycleImpl());

        }
      }
    }

    /**
     * Two-step builder: service() must receive a non-null service before build() is called.
     */
    public static final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ServiceComponentBuilder {
      public Service service;

      public final AppComponentImpl appComponent;

      public ServiceComponentBuilder(AppComponentImpl appComponentParam,
          PaymentSyncWorkerFactory unused) {
        this.appComponent = appComponentParam;
      }

      @Override
      public ServiceComponentBuilder service(Service serviceParam) {
        // checkNotNull throws NullPointerException at once, so a null service is rejected here
        // rather than reported later as a missing requirement.
        this.service = Preconditions.checkNotNull(serviceParam);
        return this;
      }

      @Override
      public ServiceInjectorImpl build() {
        // Throws IllegalStateException if service() was never called on this builder.
        Preconditions.checkBuilderRequirement(service, Service.class);
        return new ServiceInjectorImpl(appComponent, service);
      }
    }

    /**
     * Keeps only the app component and not the service, so nothing it injects depends on which
     * service instance asked.
     */
    public static final class ServiceInjectorImpl extends ServiceInjector {
      public final AppComponentImpl appComponent;

      public ServiceInjectorImpl(AppComponentImpl appComponentParam,
          Service serviceParam) {
        this.appComponent = appComponentParam;


      }

      /**
       * provideApiService runs three times here, and the two PushTokenDataSource objects are
       * separate instances. provideDao hands on the component's one database.
       */
      @Override
      public void injectService(FamilogMessagingService instance) {
        instance.pushTokenDataSource = new PushTokenDataSource(appComponent.provideFirebaseMessaging(), appComponent.provideApiService());
        // Here LocalDataSource wraps the DAO from the shared database. The view-model paths for
        // add-track and settings build it over the settings store instead.
        instance.notificationsRepository = new NotificationsRepository(new LocalDataSource(provideDao(appComponent)));
        instance.loginRepository = new LoginRepository(new PushTokenDataSource(appComponent.provideFirebaseMessaging(), appComponent.provideApiService()), appComponent.provideAuthDataSource(), new UserRemoteDataSource(appComponent.provideApiService()));
        // PushNotifier gets the application Context rather than the service, plus the cached
        // settings store that the settings view model also reads.
        instance.pushNotifier = new PushNotifier(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), appComponent.settingsStoreProvider.get());

      }
    }

    /**
     * Activity-scope component. It does not store the activity, and its three activity inject
     * methods set no fields, so its work is handing out fragment builders tied to the same app and
     * retained components.
     */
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
      public void injectMainActivity(MainActivity activity) {

      }

      @Override
      public dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
        // The fragment builder gets this activity component so that getArgs can reach the
        // application module and the retained component through it.
        return new FragmentComponentBuilder(appComponent, activityRetainedCImpl, activityCImpl, null);

      }

      @Override
      public void inject(LoginActivity activity) {

      }

      @Override
      public void injectSplashActivity(SplashActivity activity) {

      }
    }

    /**
     * Fragment-scope component. Of its inject methods, only the one for TrackLogFragment sets a
     * field; the rest leave the fragment unchanged.
     */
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
          PhoneConfirmDialogFragment fragment) {

      }

      /**
       * The nine names passed here must be the same strings as the keys in
       * ViewModelCImpl.getViewModelMap. A view model class that is renamed or moved without
       * updating both lists stops matching.
       */
      @Override
      public ViewModelFactories.FactoryArgs getArgs() {
        // Gets the Application by unwrapping the app Context reached through the activity
        // component. checkNotNullFromProvides then turns a null result into a NullPointerException
        // instead of passing null into the factory arguments.
        Application application = Contexts.getApplication(ApplicationContextModule_ProvideContextFactory.provideContext(activityCImpl.appComponent.applicationModule));
        Preconditions.checkNotNullFromProvides(application);
        String[] lastKeys = {"wa.online.tracker.familog.ui.splash.SplashFragmentViewModel",
                "wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel",
                "wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel"};
        // Sized for the six names set directly plus the three in lastKeys.
        Object[] keys = new Object[9];
        keys[0] = "wa.online.tracker.familog.ui.addtrack.AddTrackViewModel";
        keys[1] = "wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel";
        keys[2] = "wa.online.tracker.familog.ui.countrycode.CountryCodeDialogViewModel";
        keys[3] = "wa.online.tracker.familog.ui.login.LoginViewModel";
        keys[4] = "wa.online.tracker.familog.ui.notifications.NotificationsViewModel";
        keys[5] = "wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel";
        // Copies lastKeys[0..2] into keys[6..8], so the array holds all nine names in order, from
        // AddTrackViewModel first to TrackLogFragmentViewModel last.
        System.arraycopy(lastKeys, 0, keys, 6, 3);
        // The raw HashSet drops repeated strings; the nine names are distinct, so it holds nine,
        // and a duplicate would silently leave eight.
        Set<String> viewModelKeys = new HashSet(Arrays.asList(keys));
        // The builder is bound to the activity's retained component, so every view-model component
        // it builds sees the same retained component as this fragment.
        ViewModelCBuilder viewModelComponentBuilder = new ViewModelCBuilder(activityCImpl.appComponent, activityCImpl.activityRetainedCImpl, null);
        return new ViewModelFactories.FactoryArgs(application, viewModelKeys, viewModelComponentBuilder);

      }

      @Override
      public void inject(CountryCodeDialogFragment fragment) {

      }

      @Override
      public void injectDialogFragment(DialogFragment fragment) {

      }

      @Override
      public void injectTorviLioDialogFragment(TorviLioDialogFragment fragment) {

      }

      @Override
      public void inject(SimpleConfirmDialog dialog) {

      }

      @Override
      public void inject(LoginFragment fragment) {

      }

      @Override
      public void inject(TrackListFragment fragment) {

      }

      @Override
      public void inject(TrackLogFragment instance) {
        // Built over the application Context, so the holder references neither the fragment nor
        // its activity; a new holder is made on every injection.
        instance.dateColorContext = new ContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule), 2);
      }

      @Override
      public void inject(SettingsFragment fragment) {

      }

      @Override
      public void injectNotificationsFragment(NotificationsFragment fragment) {

      }

      @Override
      public void injectFragment(AddTrackFragment fragment) {

      }
    }

    /**
     * View-model component made for each SavedStateHandle request. The builder checks that the
     * handle is non-null, but this class does not keep it and no provider here uses it.
     */
    public static final class ViewModelCImpl extends ViewModelComponent {
      public final ViewModelCImpl viewModelCImpl = this;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public Provider<AddTrackViewModel> addTrackViewModelProvider;

      public Provider<TorviLioDialogViewModel> torviLioDialogViewModelProvider;

      public Provider<CountryCodeDialogViewModel> countryCodeDialogViewModelProvider;

      public Provider<LoginViewModel> loginViewModelProvider;

      public Provider<NotificationsViewModel> notificationsViewModelProvider;

      public Provider<SettingsFragmentViewModel> settingsFragmentViewModelProvider;

      public Provider<SplashFragmentViewModel> splashFragmentViewModelProvider;

      public Provider<TrackListFragmentViewModel> trackListFragmentViewModelProvider;

      public Provider<TrackLogFragmentViewModel> trackLogFragmentViewModelProvider;

      public ViewModelCImpl(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          SavedStateHandle savedStateHandleParam,
          PaymentSyncWorkerFactory unused) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;

        // None of the nine providers is wrapped in DoubleCheck, so each get() builds a new view
        // model together with its whole dependency chain.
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
       * names and must stay in step with the list in FragmentCImpl.getArgs.
       */
      @Override
      public Map<String, Provider<ViewModel>> getViewModelMap() {
        Map mapBuilder = new java.util.HashMap<>(9);
        mapBuilder.put("wa.online.tracker.familog.ui.addtrack.AddTrackViewModel", addTrackViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel", torviLioDialogViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.countrycode.CountryCodeDialogViewModel", countryCodeDialogViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.login.LoginViewModel", loginViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.notifications.NotificationsViewModel", notificationsViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel", settingsFragmentViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.splash.SplashFragmentViewModel", splashFragmentViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel", trackListFragmentViewModelProvider);
        mapBuilder.put("wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel", trackLogFragmentViewModelProvider);
        // Each call returns a new mutable HashMap over the same nine provider objects, so a caller
        // that changes it affects only its own copy.
        return mapBuilder;

      }

      /**
       * Maps an id from 0 to 8 to a view model. It keeps only the view-model component and the id,
       * and reaches the app component through viewModelCImpl at get() time.
       */
      public static final class ViewModelSwitchingProvider<T> implements Provider<T> {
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
            // Creates three separate DeviceCountryProvider objects over the application Context,
            // one built with 2 and two with 3, one of them nested inside ContactReader. The use
            // case gets its own PaymentProvider and its own ApiService, and the LocalDataSource
            // wraps the cached settings store.
            return (T) (new AddTrackViewModel(new DeviceCountryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.appComponent.applicationModule), 2), new ContactReader(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.appComponent.applicationModule), new DeviceCountryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.appComponent.applicationModule), 3)), new DeviceCountryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.appComponent.applicationModule), 3), new LocalDataSource(viewModelCImpl.appComponent.settingsStoreProvider.get()), new AddTrackUseCase(viewModelCImpl.appComponent.providePaymentProvider(), new AddTrackDataSource(viewModelCImpl.appComponent.provideApiService()))));

            case 1: // wa.online.tracker.familog.ui.torvilio.TorviLioDialogViewModel
            // trackListRepository() and provideAuthDataSource() each make new objects, so this
            // view model's AuthDataSource is separate from the one inside its repository, though
            // both wrap the FirebaseAuth kept for the same app.
            return (T) (new TorviLioDialogViewModel(viewModelCImpl.appComponent.providePaymentProvider(), viewModelCImpl.trackListRepository(), new AppContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.appComponent.applicationModule)), new SubscriptionFinder(), viewModelCImpl.appComponent.provideAuthDataSource()));

            case 2: // wa.online.tracker.familog.ui.countrycode.CountryCodeDialogViewModel
            return (T) (new CountryCodeDialogViewModel(new DeviceCountryProvider(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.appComponent.applicationModule), 2)));

            case 3: // wa.online.tracker.familog.ui.login.LoginViewModel
            // loginRepository() builds a new push-token, auth and user-API chain for this view
            // model alone.
            return (T) (new LoginViewModel(viewModelCImpl.loginRepository()));

            case 4: // wa.online.tracker.familog.ui.notifications.NotificationsViewModel
            // provideDao hands every NotificationsViewModel the component's one database.
            return (T) (new NotificationsViewModel(new NotificationsRepository(new LocalDataSource(provideDao(viewModelCImpl.appComponent.appComponent)))));

            case 5: // wa.online.tracker.familog.ui.settings.SettingsFragmentViewModel
            // Both arguments read the cached settings store, so the view model and its
            // LocalDataSource see one SettingsStore instance.
            return (T) (new SettingsFragmentViewModel(viewModelCImpl.appComponent.settingsStoreProvider.get(), new LocalDataSource(viewModelCImpl.appComponent.settingsStoreProvider.get()), viewModelCImpl.appComponent.provideAuthDataSource()));

            case 6: // wa.online.tracker.familog.ui.splash.SplashFragmentViewModel
            // Uses the same chain as case 3; the splash and login view models each end up with
            // their own LoginRepository.
            return (T) (new SplashFragmentViewModel(viewModelCImpl.loginRepository()));

            case 7: // wa.online.tracker.familog.ui.tracklist.TrackListFragmentViewModel
            // Firestore is looked up twice, once in trackListRepository() and once for the
            // track-log source, and each lookup resolves the FirebaseApp first; the
            // PaymentProvider is built just for this view model.
            return (T) (new TrackListFragmentViewModel(viewModelCImpl.trackListRepository(), new TrackLogRepository(new FirestoreTrackSource(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent))), viewModelCImpl.appComponent.providePaymentProvider()));

            case 8: // wa.online.tracker.familog.ui.tracklog.TrackLogFragmentViewModel
            // Firestore is looked up twice here as well, and RemoveTrackDataSource gets a new
            // ApiService. This ContextHolder is built with 3, while the one injected into
            // TrackLogFragment is built with 2.
            return (T) (new TrackLogFragmentViewModel(new TrackDataSource(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent)), new ContextHolder(ApplicationContextModule_ProvideContextFactory.provideContext(viewModelCImpl.appComponent.applicationModule), 3), new StatelessModule(8), new TrackLogRepository(new FirestoreTrackSource(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent))), new RemoveTrackDataSource(viewModelCImpl.appComponent.provideApiService())));

            // Reached only for an id outside 0 to 8, which the constructor never assigns; the id
            // itself becomes the assertion message.
            default: throw new AssertionError(id);
          }
        }
      }

      /**
       * Calls provideApiService twice, once for push tokens and once for user data, so the
       * repository holds two separate API clients. Each client carries its own AuthDataSource, and
       * provideAuthDataSource adds a third.
       */
      public final LoginRepository loginRepository() {
        return new LoginRepository(new PushTokenDataSource(viewModelCImpl.appComponent.provideFirebaseMessaging(), viewModelCImpl.appComponent.provideApiService()), viewModelCImpl.appComponent.provideAuthDataSource(), new UserRemoteDataSource(viewModelCImpl.appComponent.provideApiService()));

      }

      /**
       * Both the Firestore holder and the auth data source are resolved anew on every call.
       */
      public final TrackListRepository trackListRepository() {
        return new TrackListRepository(new FirestoreHolder(provideFirebaseFirestore(viewModelCImpl.appComponent.appComponent)), viewModelCImpl.appComponent.provideAuthDataSource());

      }
    }

    public static final class FragmentComponentBuilder implements dagger.hilt.android.internal.builders.FragmentComponentBuilder {
      public Fragment fragment;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public final ActivityCImpl activityCImpl;

      public FragmentComponentBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          ActivityCImpl activityCImplParam,
          PaymentSyncWorkerFactory unused) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
        this.activityCImpl = activityCImplParam;
      }

      @Override
      public FragmentComponentBuilder fragment(Fragment fragmentParam) {
        // A null fragment fails here with NullPointerException, before build() is reached.
        this.fragment = Preconditions.checkNotNull(fragmentParam);
        return this;
      }

      @Override
      public FragmentCImpl build() {
        // Throws IllegalStateException when fragment() was not called first; the fragment is
        // passed on, but FragmentCImpl does not keep it.
        Preconditions.checkBuilderRequirement(fragment, Fragment.class);
        return new FragmentCImpl(appComponent, activityRetainedCImpl, activityCImpl, fragment);
      }
    }

    public static final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
      public Activity activity;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ActivityComponentBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          PaymentSyncWorkerFactory unused) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;
      }

      @Override
      public ActivityComponentBuilder activity(Activity activityParam) {
        // A null activity fails here with NullPointerException rather than as a missing
        // requirement in build().
        this.activity = Preconditions.checkNotNull(activityParam);
        return this;
      }

      @Override
      public ActivityCImpl build() {
        // Throws IllegalStateException when activity() was not called first; ActivityCImpl
        // receives the activity but does not store it.
        Preconditions.checkBuilderRequirement(activity, Activity.class);
        return new ActivityCImpl(appComponent, activityRetainedCImpl, activity);
      }
    }

    /**
     * Needs only a SavedStateHandle. viewModelLifecycle is accepted and ignored, and returns the
     * builder so chained calls still work.
     */
    public static final class ViewModelCBuilder implements dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
      public SavedStateHandle savedStateHandle;

      public final AppComponentImpl appComponent;

      public final ActivityRetainedCImpl activityRetainedCImpl;

      public ViewModelCBuilder(AppComponentImpl appComponentParam,
          ActivityRetainedCImpl activityRetainedCImplParam,
          PaymentSyncWorkerFactory unused) {
        this.appComponent = appComponentParam;
        this.activityRetainedCImpl = activityRetainedCImplParam;

      }

      @Override
      public ViewModelCBuilder savedStateHandle(SavedStateHandle handleParam) {
        this.savedStateHandle = Preconditions.checkNotNull(handleParam);
        return this;
      }

      @Override
      public ViewModelCBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        return this;
      }

      @Override
      public ViewModelCImpl build() {
        // Fails with IllegalStateException when savedStateHandle() was not called before build().
        Preconditions.checkBuilderRequirement(savedStateHandle, SavedStateHandle.class);
        return new ViewModelCImpl(appComponent, activityRetainedCImpl, savedStateHandle, null);
      }
    }

    /**
     * savedStateHandleHolder is accepted and dropped, so build() needs no earlier calls, and each
     * build() returns a new retained component with its own lifecycle.
     */
    public static final class ActivityRetainedComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
      public final AppComponentImpl appComponent;

      public ActivityRetainedComponentBuilder(AppComponentImpl appComponentParam,
          PaymentSyncWorkerFactory unused) {
        this.appComponent = appComponentParam;
      }

      @Override
      public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
        return this;
      }

      @Override
      public ActivityRetainedCImpl build() {
        return new ActivityRetainedCImpl(appComponent, null);
      }
    }

    /**
     * Builds application-level values by id. Most cases read other provider fields of the
     * component at call time, so their dependencies resolve through the cached wrappers: a lookup
     * of id 0 pulls id 1, which in turn pulls ids 2 and 3.
     */
    public static final class SwitchingProvider<T> implements Provider<T> {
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
          // The store comes from the cached provider, so the controller always wraps the one
          // subscription JsonPrefsStore.
          return (T) (new SubscriptionPreferencesController(appComponent.userSubscriptionPreferencesProvider.get()));

          case 1: // JsonPrefsStore<StoredSubscription>
          // Ids 1 and 7 are built the same way, giving two separate store objects over one
          // SharedPreferences and one Gson.
          return (T) (new JsonPrefsStore<>(appComponent.sharedPreferencesProvider.get(), appComponent.gsonProvider.get()));

          case 2: // android.content.SharedPreferences
          // Every JsonPrefsStore built here shares this file name,
          // and renaming it leaves data written under the old name behind.
          return (T) (ApplicationContextModule_ProvideContextFactory.provideContext(appComponent.applicationModule).getSharedPreferences("familog_preferences", Context.MODE_PRIVATE));

          case 3: // com.google.gson.Gson
          // A default Gson; provideApiService creates its own Gson rather than using this cached
          // one.
          return (T) (new Gson());

          case 4: // kotlinx.coroutines.CoroutineScope
          // SupervisorJob(null) creates a job with no parent, so a failing child coroutine cancels
          // neither the scope nor its siblings. No dispatcher is given, so a launch without one
          // runs on Dispatchers.Default, and this component never cancels the scope.
          return (T) (CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null)));

          case 5: // PaymentSyncWorkerFactory
          // Each lookup builds a new factory that receives this component; the provider is not
          // cached.
          return (T) (new PaymentSyncWorkerFactory(appComponent));

          case 6: // SettingsStore
          // Reads id 7 through its cached wrapper, so the first settings lookup creates both the
          // settings store and its JSON store.
          return (T) (new SettingsStore(appComponent.settingsDataPreferencesProvider.get()));

          case 7: // JsonPrefsStore<SettingsData>
          return (T) (new JsonPrefsStore<>(appComponent.sharedPreferencesProvider.get(), appComponent.gsonProvider.get()));

          // Only ids 0 to 7 are ever assigned, in the constructor.
          default: throw new AssertionError(id);
        }
      }
    }

    /**
     * Returns a new AuthDataSource on each call, built over the FirebaseAuth instance for the app
     * that provideFirebaseApp returns.
     */
    public final AuthDataSource provideAuthDataSource() {
      FirebaseApp firebaseApp = provideFirebaseApp();
      // FirebaseAuth.getInstance returns the instance kept for that app, so every AuthDataSource
      // wraps the same FirebaseAuth even though the wrappers are distinct objects.
      FirebaseAuth instance = FirebaseAuth.getInstance(firebaseApp);
      return new AuthDataSource(instance);

    }

    public final FirebaseMessaging provideFirebaseMessaging() {
      // Called for its side effect of setting up the default FirebaseApp, which
      // FirebaseMessaging.getInstance() depends on; the returned app is discarded.
      provideFirebaseApp();
      FirebaseMessaging instance;
      synchronized (FirebaseMessaging.class) {
        instance = FirebaseMessaging.getInstance();
      }
      return instance;

    }

    /**
     * Each call builds a new OkHttpClient and Retrofit service. Its interceptors run in the order
     * they are added: the URL rewrite, then logging, then the auth token.
     */
    public final ApiService provideApiService() {
      HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
      // BODY level logs headers and bodies. Because logging comes before the token interceptor,
      // the request that gets logged is the one before that interceptor changes it.
      loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
      // This AuthDataSource belongs to this client alone and is separate from any other the
      // component hands out.
      AuthDataSource userAuthDataSource = provideAuthDataSource();
      AuthTokenInterceptor authTokenInterceptor = new AuthTokenInterceptor(userAuthDataSource);

      // A new client per call means each ApiService has its own connection pool and dispatcher,
      // with nothing shared between services.
      OkHttpClient.Builder clientBuilder = new OkHttpClient().newBuilder();
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
      // Each call goes to the base URL set when it is made (a client kept from the app's start included).
      clientBuilder.interceptors().add(chain -> {
        // HttpUrl.get throws IllegalArgumentException if baseUrl returns a malformed URL, so the
        // call fails before the request is sent.
        HttpUrl base = HttpUrl.get(ApiService.baseUrl(context));
        // Only scheme, host and port are replaced; the path and query come from the request.
        // Example: a request for https on port 443, rewritten against an http base on port 8080,
        // goes out over http on 8080 to the base's host with its path unchanged, and any path in
        // the base is not added.
        HttpUrl url = chain.request().url().newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
        return chain.proceed(chain.request().newBuilder().url(url).build());
      });
      clientBuilder.interceptors().add(loggingInterceptor);
      clientBuilder.interceptors().add(authTokenInterceptor);
      OkHttpClient okHttpClient = clientBuilder.build();

      Gson gson = new Gson();
      // Retrofit fixes this base URL when the service is created. It must be a valid http or https
      // URL, and one with path segments must end in a slash or build() throws.
      ApiService service = new Retrofit.Builder().baseUrl(ApiService.baseUrl(context)).client(okHttpClient)
          .addConverterFactory(GsonConverterFactory.create(gson)).build().create(ApiService.class);
      return service;

    }

    public final FirebaseApp provideFirebaseApp() {
      Context context = ApplicationContextModule_ProvideContextFactory.provideContext(applicationModule);
      // initializeApp(Context) returns the default app if it already exists. When no options can
      // be read from resources it returns null, which the next line turns into a
      // NullPointerException.
      FirebaseApp firebaseApp = FirebaseApp.initializeApp(context);
      Objects.requireNonNull(firebaseApp);
      return firebaseApp;

    }

    /**
     * Static so children can call it with the component they reach; FirebaseFirestore.getInstance
     * hands back the instance Firestore keeps for that app.
     */
    public static FirebaseFirestore provideFirebaseFirestore(AppComponentImpl component) {
      FirebaseApp firebaseApp = component.provideFirebaseApp();
      FirebaseFirestore firestore = FirebaseFirestore.getInstance(firebaseApp);
      return firestore;

    }

    /**
     * Builds the database on the first call and returns its DAO; later calls share that database,
     * so a change made through one DAO reaches the queries observed through another.
     */
    public static synchronized FamilogDao provideDao(AppComponentImpl component) {
      // static synchronized locks on AppComponentImpl.class, so two threads cannot both see null
      // here and build two databases; separate components in one process also wait on each other
      // here.
      if (component.familogDatabase == null) {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(component.applicationModule);
        // The third argument is the database file name; changing it makes Room open a different,
        // empty database.
        RoomDatabase.Builder<FamilogDatabase> databaseBuilder = Room.databaseBuilder(context, FamilogDatabase.class, "FamilogDatabase");
        // When the schema version changes and no matching migration exists, Room drops and
        // recreates the tables instead of failing, and the stored rows are lost.
        databaseBuilder.fallbackToDestructiveMigration();
        // build() does not open the file; Room opens it on the first query.
        component.familogDatabase = databaseBuilder.build();
      }
      FamilogDao dao = component.familogDatabase.familogDao();
      // Turns a null DAO into a NullPointerException here rather than at the caller.
      Preconditions.checkNotNullFromProvides(dao);
      return dao;

    }

}
