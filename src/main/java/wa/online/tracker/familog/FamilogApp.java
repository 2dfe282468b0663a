package wa.online.tracker.familog;

import android.app.Application;

import androidx.hilt.work.HiltWorkerFactory;
import androidx.work.Configuration;

import app.injection.AppComponent;
import app.injection.AppComponentImpl;
import app.messaging.MessagingClient;
import app.payment.PaymentSyncActivityCallback;

import com.google.firebase.FirebaseApp;
import com.google.firebase.messaging.LocalTokenRegistration;
import com.revenuecat.purchases.Purchases;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.internal.GeneratedComponentManager;

import kotlinx.coroutines.CoroutineScope;

/** The application: builds the app component, which the Hilt activities, fragments and the service reach. */
public class FamilogApp extends Application implements GeneratedComponentManager<Object>, Configuration.Provider {
    public PaymentSyncActivityCallback paymentSyncCallback;
    public HiltWorkerFactory hiltWorkerFactory;
    public MessagingClient messagingClient;
    public CoroutineScope applicationScope;

    private AppComponent component;

    @Override
    public void onCreate() {
        Purchases.configure(this, getString(R.string.revenuecat_api_key));
        component = AppComponentImpl.builder().setApplicationModule(new ApplicationContextModule(this)).build();
        component.injectApplication(this);
        // Cloud Messaging's registration token comes from Google's servers; its stand-in makes it here
        LocalTokenRegistration.register(FirebaseApp.getInstance());
        super.onCreate();
        registerActivityLifecycleCallbacks(paymentSyncCallback);
    }

    @Override
    public Object generatedComponent() {
        return component;
    }

    @Override
    public Configuration getWorkManagerConfiguration() {
        return new Configuration.Builder().setWorkerFactory(hiltWorkerFactory).build();
    }
}
