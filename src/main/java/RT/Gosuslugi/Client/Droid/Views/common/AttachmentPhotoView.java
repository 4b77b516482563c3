/*
 * A dialog fragment that shows attachment photos, whose lifecycle, pager-page and swipe-back
 * callbacks are all handed to native methods the Mono runtime binds to a managed peer. The static
 * block registers the class and its native method table before any instance exists. The
 * constructor then activates the managed peer, and each Java callback passes its arguments across
 * unchanged. The reference list lets the managed side keep objects reachable from this instance
 * until it releases them.
 */
package rt.gosuslugi.client.droid.views.common;

import android.os.Bundle;
import androidx.viewpager.widget.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.beldania.swipeback.SwipeBackLayout;

import java.util.ArrayList;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

import mvvmcross.droid.support.v4.MvxDialogFragment;

public class AttachmentPhotoView
	extends MvxDialogFragment
	implements
		IGCUserPeer,
		ViewPager.OnPageChangeListener,
		SwipeBackLayout.SwipeBackListener,
		SwipeBackLayout.SwipeBackCompleteListener
{
	/**
	 * Registration table with one newline-terminated entry per native method, giving its name, JNI
	 * signature and handler. Interface callbacks also name the invoker type and assembly that
	 * supply the handler.
	 */
	public static final String __md_methods;
	static
	{
		__md_methods = 
			"n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\n" +
			"n_onStart:()V:GetOnStartHandler\n" +
			"n_onStop:()V:GetOnStopHandler\n" +
			"n_onPageScrollStateChanged:(I)V:GetOnPageScrollStateChanged_IHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\n" +
			"n_onPageScrolled:(IFI)V:GetOnPageScrolled_IFIHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\n" +
			"n_onPageSelected:(I)V:GetOnPageSelected_IHandler:Android.Support.V4.View.ViewPager/IOnPageChangeListenerInvoker, Xamarin.Android.Support.Core.UI\n" +
			"n_onViewPositionChanged:(FF)V:GetOnViewPositionChanged_FFHandler:Com.Beldania.Swipeback.SwipeBackLayout/ISwipeBackListenerInvoker, SwipeDismissBindingLibrary\n" +
			"n_onSwipeCompleted:()V:GetOnSwipeCompletedHandler:Com.Beldania.Swipeback.SwipeBackLayout/ISwipeBackCompleteListenerInvoker, SwipeDismissBindingLibrary\n" +
			"";
		// Runs once at class load, so every native method is bound before the first constructor
		// call or callback. An entry left out of the table leaves its native method unbound.
		mono.android.Runtime.register ("RT.Gosuslugi.Client.Droid.Views.CommonViews.AttachmentPhotoView, RT.Gosuslugi.Client.Android", AttachmentPhotoView.class, __md_methods);
	}


	public AttachmentPhotoView ()
	{
		super ();
		// The exact-class check skips activation for subclasses, so a subclass can activate its
		// own managed type instead of getting a second peer here.
		if (getClass () == AttachmentPhotoView.class)
			TypeManager.Activate ("RT.Gosuslugi.Client.Droid.Views.CommonViews.AttachmentPhotoView, RT.Gosuslugi.Client.Android", "", this, new Object[] {  });
	}

	@Override
	public View onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2)
	{
		return n_onCreateView (p0, p1, p2);
	}

	private native View n_onCreateView (LayoutInflater p0, ViewGroup p1, Bundle p2);


	@Override
	public void onStart ()
	{
		n_onStart ();
	}

	private native void n_onStart ();


	@Override
	public void onStop ()
	{
		n_onStop ();
	}

	private native void n_onStop ();


	/**
	 * The three pager callbacks pass scroll state, page position, offset fraction and pixel offset
	 * through untouched; all handling lives on the managed side.
	 */
	@Override
	public void onPageScrollStateChanged (int p0)
	{
		n_onPageScrollStateChanged (p0);
	}

	private native void n_onPageScrollStateChanged (int p0);


	@Override
	public void onPageScrolled (int p0, float p1, int p2)
	{
		n_onPageScrolled (p0, p1, p2);
	}

	private native void n_onPageScrolled (int p0, float p1, int p2);


	@Override
	public void onPageSelected (int p0)
	{
		n_onPageSelected (p0);
	}

	private native void n_onPageSelected (int p0);


	@Override
	public void onViewPositionChanged (float p0, float p1)
	{
		n_onViewPositionChanged (p0, p1);
	}

	private native void n_onViewPositionChanged (float p0, float p1);


	@Override
	public void onSwipeCompleted ()
	{
		n_onSwipeCompleted ();
	}

	private native void n_onSwipeCompleted ();

	/**
	 * Created lazily on the first add, so an instance that never receives a reference allocates
	 * nothing.
	 */
	private ArrayList refList;
	@Override
	public void monodroidAddReference (Object obj)
	{
		if (refList == null)
			refList = new ArrayList ();
		refList.add (obj);
	}

	@Override
	public void monodroidClearReferences ()
	{
		// Clearing keeps the list object for later adds; before any add the field is still null
		// and this does nothing.
		if (refList != null)
			refList.clear ();
	}
}
