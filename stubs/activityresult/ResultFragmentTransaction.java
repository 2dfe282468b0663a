// Stand-in for inline-activity-result's transaction block: adds the headless ResultFragment.
package activityresult;

import androidx.fragment.app.FragmentTransaction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ResultFragmentTransaction implements Function1<FragmentTransaction, Unit> {
    private final ResultFragment fragment;
    private final int requestCode;

    public ResultFragmentTransaction(ResultFragment fragment, int requestCode) {
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public Unit invoke(FragmentTransaction transaction) {
        transaction.add(fragment, "inline_activity_result_" + requestCode);
        return Unit.INSTANCE;
    }
}
