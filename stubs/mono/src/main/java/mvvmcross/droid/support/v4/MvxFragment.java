/*
 * Stand-in for the Java peer of MvvmCross's MvxFragment (a Xamarin assembly, no registry serves it): the
 * fragment base of the other-version screens, on the AndroidX fragment the app builds.
 */
package mvvmcross.droid.support.v4;

import androidx.fragment.app.Fragment;

public class MvxFragment extends Fragment {
}
