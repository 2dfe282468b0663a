package app.libraryversion.internals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewGroupOverlay;

import analytics.AnalyticsEventReceiver;

import app.torvilio.PurchasableProductItem;
import app.torvilio.PurchasableProductListData;

import app.prefs.JsonPrefsStore;

import authbridge.ProviderBridge;

import breadcrumbs.BreadcrumbSource;

import checks.ArgChecks;

import clientapi.ClientApi;
import clientapi.ClientImpl;
import clientapi.ResultForwarder;
import clientapi.ServiceStub;

import clock.TimeProvider;

import collectionsutil.EmptyListSingleton;

import connections.PooledConnections;

import coroutines.CompletionMarker;

import counting.CountListener;

import decoding.BlobDecoder;

import defaults.DefaultSettingsTransform;

import deferred.DeferredValue;
import deferred.ValueProvider;

import encoding.EventEncoding;

import gmsbase.BaseClient;

import gmsflags.FlagsConfig;

import instanceid.InstanceIdRpc;

import internalauth.InternalProvider;

import keyframes.FloatKeyframeAnimation;

import locking.ExclusiveGuard;

import measurement.ErrorEventSink;
import measurement.EventLogger;
import measurement.NetworkCallback;
import measurement.NetworkResultHandler;

import messaging.MessagingRpc;

import notifications.NotificationDao;

import pathtools.PathTrimmer;

import persistence.EventDatabase;
import persistence.SchemaHelper;
import persistence.StoreMaintenance;

import phonemeta.NumberDesc;

import regexcache.PatternCache;

import remote.RemoteInvocation;

import reporting.CrashController;
import reporting.CrashReporterCore;
import reporting.LogWriteTask;
import reporting.ReportCoordinator;
import reporting.SessionReport;

import reportsettings.SettingsData;

import reportstore.ReportFiles;
import reportstore.SessionFileFilter;

import settings.SettingsStore;

import shapes.TrimSegment;

import state.Resource;

import tasking.TaskScheduler;

import tasks.PendingTask;
import tasks.TaskContinuation;
import tasks.TaskSource;

import transition.ViewOverlayImpl;

import versioned.SettingsV3Transform;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;
import java.util.regex.Matcher;

import kotlin.NoWhenBranchMatchedException;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Multi-purpose holder whose behaviour and the type of {@link #value} depend on {@link #kind}.
 */
public class TaggedHolder implements ViewOverlayImpl, ExclusiveGuard.Section, EventDatabase.Mapper,
        EventDatabase.Producer, CountListener, ErrorEventSink, NetworkCallback, BreadcrumbSource,
        AnalyticsEventReceiver, TaskContinuation, DeferredValue.Callback, RemoteInvocation, CompletionMarker {
    /**
     * Created lazily by the component provider under the class lock. It is volatile so other
     * threads see a fully built holder.
     */
    public static volatile TaggedHolder sharedInstance;

    public int kind;
    public Object value;

    /**
     * Kinds 2, 3 and 21 to 23 get a fresh value here. Kinds 4, 12 and 13 keep value null, and any
     * other kind, including 0, starts with an empty HashSet.
     */
    public TaggedHolder(int i) {
        this.kind = i;
        if (i == 2) {
            Looper mainLooper = Looper.getMainLooper();
            int i2 = Build.VERSION.SDK_INT;
            Handler asyncHandler = null;
            // API 28 can create an async handler directly. Levels 17 to 27 reach the
            // three-argument constructor by reflection, with async set to true.
            if (i2 >= 28) {
                asyncHandler = Handler.createAsync(mainLooper);
            } else if (i2 >= 17) {
                try {
                    asyncHandler = (Handler) Handler.class.getDeclaredConstructor(Looper.class, Handler.Callback.class, Boolean.TYPE).newInstance(mainLooper, null, Boolean.TRUE);
                } catch (IllegalAccessException | InstantiationException | NoSuchMethodException e) {
                    Log.w("HandlerCompat", "Unable to invoke Handler(Looper, Callback, boolean) constructor", e);
                } catch (InvocationTargetException e2) {
                    // Rethrows the constructor's own failure instead of the reflection wrapper.
                    Throwable cause = e2.getCause();
                    if (cause instanceof RuntimeException) {
                        throw ((RuntimeException) cause);
                    } else if (cause instanceof Error) {
                        throw ((Error) cause);
                    } else {
                        throw new RuntimeException(cause);
                    }
                }
            }
            // Any reflection failure, or an API level below 17, falls back to an ordinary handler
            // on the main looper.
            if (asyncHandler == null) {
                asyncHandler = new Handler(mainLooper);
            }
            this.value = asyncHandler;
        } else if (i != 3) {
            if (i != 4) {
                if (i == 12) {
                    this.value = null;
                } else if (i != 13) {
                    switch (i) {
                        case 21:
                            this.value = new PatternCache(100);
                            return;
                        case 22:
                            this.value = new AtomicLong();
                            return;
                        case 23:
                            this.value = new PooledConnections(TaskScheduler.DEFAULT, 5, 5L, TimeUnit.MINUTES);
                            return;
                        default:
                            this.value = new HashSet();
                            return;
                    }
                }
            }
        } else {
            this.value = new ArrayList();
        }
    }

    public TaggedHolder(ViewGroup viewGroup) {
        this.kind = 1;
        this.value = viewGroup.getOverlay();
    }

    public TaggedHolder(Map map) {
        this.kind = 6;
        this.value = map;
    }

    public TaggedHolder(StoreMaintenance storeMaintenance) {
        this.kind = 5;
        this.value = storeMaintenance;
    }

    public TaggedHolder(SchemaHelper schemaHelper) {
        this.kind = 7;
        this.value = schemaHelper;
    }

    public TaggedHolder(Context context) {
        this.kind = 8;
        try {
            boolean z = FlagsConfig.ENABLED;
            Context context2 = null;
            try {
                // Flags 3 combine CONTEXT_INCLUDE_CODE and CONTEXT_IGNORE_SECURITY. A missing
                // package leaves value null, which getBooleanFlag reads as every flag false.
                context2 = context.createPackageContext("com.google.android.gms", 3);
            } catch (PackageManager.NameNotFoundException unused) {
            }
            this.value = context2 == null ? null : context2.getSharedPreferences("google_ads_flags", 0);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while getting SharedPreferences ", th);
            this.value = null;
        }
    }

    public TaggedHolder(EventLogger eventLogger) {
        this.kind = 10;
        this.value = eventLogger;
    }

    public TaggedHolder(NetworkResultHandler resultHandler) {
        this.kind = 11;
        this.value = resultHandler;
    }

    public TaggedHolder(TimeProvider timeProvider) {
        this.kind = 16;
        this.value = timeProvider;
    }

    public TaggedHolder(ProviderBridge providerBridge) {
        this.kind = 17;
        this.value = providerBridge;
    }

    public TaggedHolder(CrashReporterCore core) {
        this.kind = 14;
        this.value = core;
    }

    public TaggedHolder(ReportCoordinator coordinator) {
        this.kind = 15;
        this.value = coordinator;
    }

    public TaggedHolder(InstanceIdRpc instanceIdRpc) {
        this.kind = 19;
        this.value = instanceIdRpc;
    }

    public TaggedHolder(MessagingRpc messagingRpc) {
        this.kind = 20;
        this.value = messagingRpc;
    }

    public TaggedHolder(ClientApi clientApi) {
        this.kind = 9;
        this.value = clientApi;
    }

    public TaggedHolder(BlobDecoder blobDecoder) {
        this.kind = 18;
        this.value = blobDecoder;
    }

    public TaggedHolder(PooledConnections connections) {
        this.kind = 23;
        this.value = connections;
    }

    public TaggedHolder(Date date) {
        this.kind = 27;
        this.value = date;
    }

    public TaggedHolder(int i, long j, TimeUnit timeUnit) {
        // Delegates so the pool gets the caller's size and keep-alive instead of the fixed 5, 5L
        // and MINUTES arguments used for kind 23 in the int constructor.
        this(new PooledConnections(TaskScheduler.DEFAULT, i, j, timeUnit));
        this.kind = 23;
        ArgChecks.checkParameter(timeUnit, "timeUnit");
    }

    @Override
    public void add(View view) {
        ((ViewGroupOverlay) this.value).add(view);
    }

    @Override
    public Object apply(Object obj) {
        // Kind 6 consumes every remaining row into the map. Any other kind decodes only the
        // current row, so the caller must position the cursor.
        switch (this.kind) {
            case 6: {
                Map map = (Map) this.value;
                Cursor cursor = (Cursor) obj;
                EventEncoding encoding = EventDatabase.DEFAULT_ENCODING;
                // Rows are keyed by column 0, and columns 1 and 2 of each row become one entry in
                // that key's set, which is created on first sight. The result is always null
                // because the map is the output.
                while (cursor.moveToNext()) {
                    long id = cursor.getLong(0);
                    Set set = (Set) map.get(id);
                    if (set == null) {
                        set = new HashSet<>();
                        map.put(id, set);
                    }
                    set.add(new EventDatabase.Metadata(cursor.getString(1), cursor.getString(2), null));
                }
                return null;
            }
            default:
                Cursor cursor = (Cursor) obj;
                return ((BlobDecoder) this.value).decode(cursor.getBlob(0));
        }
    }

    @Override
    public void report(String str, String str2, Bundle bundle) {
        // Only an empty origin is accepted. The error is then logged under origin "auto" as event
        // "_err".
        if (!TextUtils.isEmpty(str)) {
            EventLogger eventLogger = (EventLogger) this.value;
            throw new IllegalStateException("Unexpected call on client side");
        }
        ((EventLogger) this.value).logEvent("auto", "_err", bundle);
    }

    @Override
    public void registerBreadcrumbHandler(TaggedHolder holder) {
        // Replaces any earlier handler, so only the last one registered receives events.
        this.value = holder;
        if (Log.isLoggable("FirebaseCrashlytics", 3)) {
            Log.d("FirebaseCrashlytics", "Registered Firebase Analytics event receiver for breadcrumbs", null);
        }
    }

    @Override
    public void onResult(String str, int i, Throwable th, byte[] bArr, Map<String, List<String>> map) {
        ((NetworkResultHandler) this.value).handleResult(str, i, th, bArr, map);
    }

    @Override
    public Object execute() {
        return ((StoreMaintenance) this.value).runMaintenance();
    }

    @Override
    public void onAvailable(ValueProvider provider) {
        ProviderBridge bridge = (ProviderBridge) this.value;
        // The bridge lock keeps setting, refreshing and listening as one step, and refresh runs
        // before the listener is added.
        synchronized (bridge) {
            bridge.provider = (InternalProvider) provider.get();
            bridge.refresh();
            bridge.provider.addListener(bridge.listener);
        }
    }

    /**
     * Counts accumulate atomically, so concurrent callers need no lock.
     */
    @Override
    public void onCount(long j) {
        ((AtomicLong) this.value).getAndAdd(j);
    }

    @Override
    public void remove(View view) {
        ((ViewGroupOverlay) this.value).remove(view);
    }

    @Override
    public Object produce() {
        return ((SchemaHelper) this.value).getWritableDatabase();
    }

    @Override
    public void invoke(Object obj, Object obj2) {
        ClientApi clientApi = (ClientApi) this.value;
        BaseClient client = (ClientImpl) obj;
        TaskSource source = (TaskSource) obj2;
        ((ServiceStub) client.getService()).dispatch(new ResultForwarder(source));
    }

    @Override
    public void onEvent(String str, Bundle bundle) {
        // The value here is a handler holder wrapping a CrashReporterCore. With none registered,
        // events are dropped.
        TaggedHolder handler = (TaggedHolder) this.value;
        if (handler != null) {
            try {
                String message = "$A$:" + bundleToJson(str, bundle);
                CrashReporterCore core = (CrashReporterCore) handler.value;
                // The timestamp is relative to the reporter's start. For example, a start of 1000
                // ms and a current time of 4500 ms give 3500.
                long timestamp = System.currentTimeMillis() - core.startTime;
                CrashController controller = core.controller;
                // The write runs on the background worker, so this returns before the breadcrumb
                // is stored.
                controller.backgroundWorker.submit(new LogWriteTask(controller, timestamp, message));
            } catch (JSONException unused) {
                // A serialization failure drops only this event.
                Log.w("FirebaseCrashlytics", "Unable to serialize Firebase Analytics event to breadcrumb.", null);
            }
        }
    }

    @Override
    public Object then(PendingTask task) throws IOException {
        switch (this.kind) {
            case 15:
                boolean z = true;
                ReportCoordinator coordinator = (ReportCoordinator) this.value;
                // On success, every file for that session id is removed from all three report
                // directories and true is returned. On failure the files stay and false is
                // returned.
                if (task.isSuccessful()) {
                    SessionReport report = (SessionReport) task.getResult();
                    String reportId = report.getSessionId();
                    if (Log.isLoggable("FirebaseCrashlytics", 3)) {
                        Log.d("FirebaseCrashlytics", "Crashlytics report successfully enqueued to DataTransport: " + reportId, null);
                    }
                    ReportFiles files = coordinator.persistence;
                    String sessionId = report.getSessionId();
                    SessionFileFilter filter = new SessionFileFilter(sessionId);
                    for (File file : (List<File>) ReportFiles.combine(ReportFiles.filesIn(files.reportsDir, filter),
                            ReportFiles.filesIn(files.priorityReportsDir, filter),
                            ReportFiles.filesIn(files.nativeReportsDir, filter))) {
                        // The delete() result is ignored, so a file that cannot be removed is left
                        // in place.
                        file.delete();
                    }
                } else {
                    Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
                    z = false;
                }
                return Boolean.valueOf(z);
            case 19:
                // Keys are checked in a fixed order: registration_id, then unregistered, then
                // error. The first non-null value wins, and a null bundle throws
                // SERVICE_NOT_AVAILABLE.
                Bundle bundle = (Bundle) task.getResult(IOException.class);
                if (bundle == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String string = bundle.getString("registration_id");
                if (string != null) {
                    return string;
                }
                String string2 = bundle.getString("unregistered");
                if (string2 != null) {
                    return string2;
                }
                String string3 = bundle.getString("error");
                // Error "RST" maps to INSTANCE_ID_RESET. Any other error text becomes the
                // exception message unchanged.
                if ("RST".equals(string3)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string3 != null) {
                    throw new IOException(string3);
                } else {
                    String valueOf = String.valueOf(bundle);
                    // The extra capacity of 21 is the length of "Unexpected response: ".
                    StringBuilder sb = new StringBuilder(valueOf.length() + 21);
                    sb.append("Unexpected response: ");
                    sb.append(valueOf);
                    Log.w("FirebaseInstanceId", sb.toString(), new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
            default:
                // Same decoding as kind 19, differing only in the log tag.
                Bundle bundle2 = (Bundle) task.getResult(IOException.class);
                if (bundle2 == null) {
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
                String string4 = bundle2.getString("registration_id");
                if (string4 != null) {
                    return string4;
                }
                String string5 = bundle2.getString("unregistered");
                if (string5 != null) {
                    return string5;
                }
                String string6 = bundle2.getString("error");
                if ("RST".equals(string6)) {
                    throw new IOException("INSTANCE_ID_RESET");
                } else if (string6 != null) {
                    throw new IOException(string6);
                } else {
                    String valueOf2 = String.valueOf(bundle2);
                    StringBuilder sb2 = new StringBuilder(valueOf2.length() + 21);
                    sb2.append("Unexpected response: ");
                    sb2.append(valueOf2);
                    Log.w("FirebaseMessaging", sb2.toString(), new Throwable());
                    throw new IOException("SERVICE_NOT_AVAILABLE");
                }
        }
    }

    public void applyTrimPath(Path path) {
        // Walks segments from last to first and skips null or hidden ones.
        int size = ((List) this.value).size() - 1;
        while (size >= 0) {
            TrimSegment segment = (TrimSegment) ((List) this.value).get(size);
            ThreadLocal<PathMeasure> threadLocal = PathTrimmer.MEASURE;
            if (!(segment == null || segment.hidden)) {
                // Start and end are percentages scaled to 0..1, and offset is degrees scaled to
                // turns. For example, 25, 75 and 90 become 0.25, 0.75 and 0.25.
                PathTrimmer.applyTrim(path, ((FloatKeyframeAnimation) segment.startAnimation).getFloatValue() / 100.0f,
                        ((FloatKeyframeAnimation) segment.endAnimation).getFloatValue() / 100.0f,
                        ((FloatKeyframeAnimation) segment.offsetAnimation).getFloatValue() / 360.0f);
            }
            size--;
        }
    }

    public static String bundleToJson(String str, Bundle bundle) throws JSONException {
        JSONObject jSONObject = new JSONObject();
        JSONObject jSONObject2 = new JSONObject();
        // Bundle values are stored as-is under their keys. For example, name "x" with {k=1} yields
        // {"name":"x","parameters":{"k":1}}.
        for (String str2 : bundle.keySet()) {
            jSONObject2.put(str2, bundle.get(str2));
        }
        jSONObject.put("name", str);
        jSONObject.put("parameters", jSONObject2);
        return jSONObject.toString();
    }

    public boolean getBooleanFlag(String str) {
        SharedPreferences sharedPreferences;
        try {
            Object obj = this.value;
            // A missing preferences store, or any read failure, reads as false.
            if (obj == null) {
                return false;
            }
            sharedPreferences = (SharedPreferences) obj;
            return sharedPreferences.getBoolean(str, false);
        } catch (Throwable th) {
            Log.w("GmscoreFlag", "Error while reading from SharedPreferences ", th);
            return false;
        }
    }

    public Set<LibraryInfo> getLibraries() {
        Set<LibraryInfo> unmodifiableSet;
        // The set is locked only while being wrapped. The result is a read-only view, so later
        // additions to the set show through it.
        synchronized (((Set) this.value)) {
            unmodifiableSet = Collections.unmodifiableSet((Set) this.value);
        }
        return unmodifiableSet;
    }

    public boolean matchesPattern(CharSequence charSequence, NumberDesc numberDesc, boolean z) {
        // An empty pattern never matches.
        if (numberDesc.nationalNumberPattern.length() == 0) {
            return false;
        }
        Matcher matcher = ((PatternCache) this.value).getPatternForRegex(numberDesc.nationalNumberPattern).matcher(charSequence);
        // The number must match the pattern from its start. A full match returns true and a
        // prefix-only match returns z; for example, \d{3} on "12345" returns z.
        return matcher.lookingAt() ? matcher.matches() || z : false;
    }

    public SettingsData parseSettings(JSONObject jSONObject) throws JSONException {
        // A missing settings_version throws JSONException. A value of 3 selects the V3 transform
        // and any other value the default one.
        int i = jSONObject.getInt("settings_version");
        return (i != 3 ? new DefaultSettingsTransform(6) : new SettingsV3Transform(6)).toSettings((TimeProvider) this.value, jSONObject);
    }
}
