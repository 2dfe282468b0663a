package app.ui;

import androidx.fragment.app.Fragment;

/** The plain fragment base of the track list and add-track screens. */
public abstract class BaseFragment extends Fragment {
}
