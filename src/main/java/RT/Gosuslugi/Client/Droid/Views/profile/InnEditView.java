/*
 * Hosts a fragment that also serves as a text watcher and a click listener. Its view and
 * options-menu callbacks, the three text-change callbacks and the click callback are all forwarded
 * to private native methods implemented in managed code. The static initializer registers the six
 * bindings before any instance exists. The constructor creates the managed peer only for this
 * exact class. NoCopySpan marks the object so that, when it is attached to an Editable as a
 * watcher span, it is not copied along with the text.
 */
package rt.gosuslugi.client.droid.views.profile;

import android.os.Bundle;
import android.text.Editable;
import android.text.NoCopySpan;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

import md53d49a16ead124a41da13bad1dd47425a.BusyCapableMvxFragment_1;

import mono.android.IGCUserPeer;
import mono.android.TypeManager;

public class InnEditView extends BusyCapableMvxFragment_1 implements IGCUserPeer, TextWatcher, NoCopySpan,
        View.OnClickListener {
    /**
     * Holds six entries. The four interface callbacks (the three text-watcher methods and onClick)
     * also name their managed invoker types.
     */
    public static final String __md_methods;
    private ArrayList refList;

    // Registers the native method bindings with the managed runtime
    static {
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_afterTextChanged:(Landroid/text/Editable;)V:GetAfterTextChanged_Landroid_text_Editable_Handler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_beforeTextChanged:(Ljava/lang/CharSequence;III)V:GetBeforeTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onTextChanged:(Ljava/lang/CharSequence;III)V:GetOnTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler:Android.Views.View/IOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.InnEditView, RT.Gosuslugi.Client.Android",
                InnEditView.class, __md_methods);
    }

    public InnEditView() {
        // Only create the managed peer for this exact type, not for subclasses
        if (getClass() == InnEditView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.InnEditView, RT.Gosuslugi.Client.Android", "",
                    this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // The menu is built by the managed handler; the superclass method is not called here.
        n_onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Android calls this after the text has changed, and the Editable may still be modified
        // here. A change made in the handler fires the watcher callbacks again, so the managed
        // side has to avoid endless recursion.
        n_afterTextChanged(s);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // Here count characters starting at start are about to be replaced by after new
        // characters. For example, typing one digit at the end of "1234" gives start 4, count 0
        // and after 1.
        n_beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The parameter order differs from beforeTextChanged: before is the length of the replaced
        // text and count is the length of the new text. They are forwarded in the same order, so
        // the native signature mirrors this one.
        n_onTextChanged(s, start, before, count);
    }

    @Override
    public void onClick(View v) {
        // The clicked view is passed through; the managed handler must tell views apart if this
        // listener is shared.
        n_onClick(v);
    }

    @Override
    public void monodroidAddReference(Object obj) {
        // The list is created lazily and only grows, duplicates included, until it is cleared.
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        // Clearing an instance that never received a reference does nothing.
        if (refList != null) {
            refList.clear();
        }
    }

    /**
     * Each native method here has a matching entry in __md_methods; a name or signature change
     * must be made in both places.
     */
    private native void n_afterTextChanged(Editable s);

    private native void n_beforeTextChanged(CharSequence s, int start, int count, int after);

    private native void n_onClick(View v);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onTextChanged(CharSequence s, int start, int before, int count);
}
