// Stand-in for inline-activity-result's headless fragment: starts "launch_intent" for a result
// under "request_code", hands the result to the pending callback, then removes itself.
package activityresult;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

public final class ResultFragment extends Fragment {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            startActivityForResult(requireArguments().getParcelable("launch_intent"), requireArguments().getInt("request_code"));
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        PendingResult pending = ResultRequests.instance == null ? null : ResultRequests.instance.pending.remove(requestCode);
        if (pending != null) {
            pending.onResult.invoke(resultCode == Activity.RESULT_OK, data == null ? new Intent() : data);
            pending.fragmentManager.beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
