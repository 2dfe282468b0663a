package addtrack;

import android.content.Intent;
import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import wa.online.tracker.familog.ui.addtrack.AddTrackFragment;
import wa.online.tracker.familog.ui.addtrack.AddTrackViewModel;

/**
 * When the activity result is retrieved, hands the picked contact's URI to the view model.
 */
public final class ContactResultHandler extends Lambda implements Function2 {

    public final AddTrackFragment fragment;

    public ContactResultHandler(AddTrackFragment fragment) {
        super(2);
        this.fragment = fragment;
    }

    /**
     * Always returns Unit. A cancelled result or an intent without a data URI is ignored and
     * nothing is reported.
     */
    @Override
    public Object invoke(Object resultOk, Object data) {
        boolean isResultOk = (Boolean) resultOk;
        Intent intent = (Intent) data;
        // data must be non-null even when the result is not OK, because this check runs before
        // isResultOk is read.
        Intrinsics.checkNotNullParameter(intent, "data");
        if (isResultOk) {
            Uri uri = intent.getData();
            if (uri != null) {
                AddTrackViewModel viewModel = this.fragment.getViewModel();
                // The contact read runs as a job in the view model's scope with the picked URI.
                BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ReadContactJob(viewModel, uri, null));
            }
        }

        return Unit.INSTANCE;
    }

}
