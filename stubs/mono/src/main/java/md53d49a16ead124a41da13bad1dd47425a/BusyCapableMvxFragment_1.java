/*
 * Stand-in for the generated Java peer md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1 (its
 * managed type lives in an assembly that is not in the tree): the fragment base of the other-version
 * screens.
 */
package md53d49a16ead124a41da13bad1dd47425a;

import mvvmcross.droid.support.v4.MvxFragment;

public class BusyCapableMvxFragment_1 extends MvxFragment {
}
