package addtrack;

import activityresult.PendingResult;
import activityresult.ResultFragment;
import activityresult.ResultFragmentTransaction;
import activityresult.ResultRequests;

import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.afollestad.assent.AssentResult;

import wa.online.tracker.familog.ui.addtrack.AddTrackFragment;

/**
 * Launches the activity to pick a contact on the phone.
 */
public final class ContactPickLauncher extends Lambda implements Function1 {

    public final AddTrackFragment fragment;

    public ContactPickLauncher(AddTrackFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    /**
     * Runs once the permission result arrives. The result is only checked for null here.
     */
    @Override
    public Object invoke(Object it) {
        Intrinsics.checkNotNullParameter((AssentResult) it, "it");
        Intent intent = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        FragmentActivity activity = fragment.requireActivity();
        Function2 onResult = new ContactResultHandler(fragment);
        Intrinsics.checkParameterIsNotNull(activity, "$this$startActivityForResult");
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Intrinsics.checkParameterIsNotNull(onResult, "onResult");
        // The ResultRequests instance is created on first use and reused after that.
        ResultRequests instance = ResultRequests.instance;
        if (instance == null) {
            instance = new ResultRequests();
            ResultRequests.instance = instance;
        }
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Intrinsics.checkExpressionValueIsNotNull(fragmentManager, "supportFragmentManager");
        // Request code 71 is fixed. A second pick started while one is pending throws
        // IllegalArgumentException and does not replace the first callback.
        if (instance.pending.containsKey(71)) {
            throw new IllegalArgumentException("There is already a pending request for requestCode 71.");
        }
        // The callback and fragment manager are stored under 71 so the result can be routed back
        // to ContactResultHandler.
        instance.pending.put(71, new PendingResult(onResult, fragmentManager));
        // A headless fragment starts the intent and delivers its result
        ResultFragment resultFragment = new ResultFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable("launch_intent", intent);
        bundle.putInt("request_code", 71);
        resultFragment.setArguments(bundle);
        ResultFragmentTransaction block = new ResultFragmentTransaction(resultFragment, 71);
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        block.invoke(transaction);
        // The block must configure the transaction before this commit.
        transaction.commit();
        return Unit.INSTANCE;
    }
}
