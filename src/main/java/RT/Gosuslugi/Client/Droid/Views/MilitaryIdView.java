/*
 * Forwards this fragment's view lifecycle, options-menu, text-change and click callbacks to
 * managed handlers. The static block registers the native methods with the runtime when the class
 * loads, and the constructor activates a managed peer. Each public override passes its arguments
 * unchanged to a private native method. The class is its own TextWatcher and OnClickListener, so
 * one instance can be attached to text fields and views, and every such event reaches the managed
 * side by the same path. The reference list keeps added Java objects reachable for as long as this
 * instance lives.
 */
package rt.gosuslugi.client.droid.views;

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

/**
 * Implements NoCopySpan so that when this watcher is attached to text as a span, copying that text
 * does not carry the watcher along with it.
 */
public class MilitaryIdView extends BusyCapableMvxFragment_1 implements IGCUserPeer, TextWatcher, NoCopySpan,
        View.OnClickListener {
    public static final String __md_methods;

    // Binds the native methods below to their managed handlers.
    static {
        // Each newline-terminated entry names a native method, its JNI descriptor and the handler
        // that implements it. Entries for interface callbacks add a further field naming the type
        // that dispatches them. For example, "(Ljava/lang/CharSequence;III)V" takes a CharSequence
        // and three ints and returns nothing.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_afterTextChanged:(Landroid/text/Editable;)V:GetAfterTextChanged_Landroid_text_Editable_Handler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_beforeTextChanged:(Ljava/lang/CharSequence;III)V:GetBeforeTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onTextChanged:(Ljava/lang/CharSequence;III)V:GetOnTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler:Android.Views.View/IOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.MilitaryIdView, RT.Gosuslugi.Client.Android",
                MilitaryIdView.class, __md_methods);
    }

    public MilitaryIdView() {
        // Subclasses activate their own managed peer.
        if (getClass() == MilitaryIdView.class) {
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.MilitaryIdView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    private native View n_onCreateView(LayoutInflater p0, ViewGroup p1, Bundle p2);

    @Override
    public void onDestroyView() {
        n_onDestroyView();
    }

    private native void n_onDestroyView();

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        n_onCreateOptionsMenu(menu, inflater);
    }

    private native void n_onCreateOptionsMenu(Menu p0, MenuInflater p1);

    @Override
    public void afterTextChanged(Editable editable) {
        // The editable may be changed here, but any change fires the watcher callbacks again, so a
        // handler that edits the text must keep itself from looping.
        n_afterTextChanged(editable);
    }

    private native void n_afterTextChanged(Editable p0);

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
        // Called before the edit: count characters from start are about to be replaced by after
        // new ones. Typing one letter at position 5 arrives as start 5, count 0, after 1.
        n_beforeTextChanged(text, start, count, after);
    }

    private native void n_beforeTextChanged(CharSequence p0, int p1, int p2, int p3);

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        n_onTextChanged(text, start, before, count);
    }

    private native void n_onTextChanged(CharSequence p0, int p1, int p2, int p3);

    @Override
    public void onClick(View view) {
        // One handler serves every view this instance is set on as click listener, so the managed
        // side tells them apart by the view passed in.
        n_onClick(view);
    }

    private native void n_onClick(View p0);

    private ArrayList refList;

    @Override
    public void monodroidAddReference(Object obj) {
        if (refList == null) {
            refList = new ArrayList<>();
        }
        refList.add(obj);
    }

    @Override
    public void monodroidClearReferences() {
        if (refList != null) {
            refList.clear();
        }
    }
}
