// Stand-in for inline-activity-result's pending request: the callback (resultOk, data) and the
// fragment manager that holds the headless ResultFragment.
package activityresult;

import androidx.fragment.app.FragmentManager;

import kotlin.jvm.functions.Function2;

public final class PendingResult {
    public final Function2 onResult;
    public final FragmentManager fragmentManager;

    public PendingResult(Function2 onResult, FragmentManager fragmentManager) {
        this.onResult = onResult;
        this.fragmentManager = fragmentManager;
    }
}
