/*
 * Stand-in for the Java peer of MvvmCross's MvxDialogFragment (a Xamarin assembly, no registry serves it):
 * the dialog-fragment base of the other-version screens, on the AndroidX dialog fragment the app builds.
 */
package mvvmcross.droid.support.v4;

import androidx.fragment.app.DialogFragment;

public class MvxDialogFragment extends DialogFragment {
}
