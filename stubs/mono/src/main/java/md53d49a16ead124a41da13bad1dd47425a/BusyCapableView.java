/*
 * Stand-in for the generated Java peer md53d49a16ead124a41da13bad1dd47425a.BusyCapableView (its managed
 * type lives in an assembly that is not in the tree): the activity base of the other-version root screen,
 * on the AppCompat activity the app builds.
 */
package md53d49a16ead124a41da13bad1dd47425a;

import androidx.appcompat.app.AppCompatActivity;

public class BusyCapableView extends AppCompatActivity {
}
