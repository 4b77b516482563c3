/*
 * Bridges a medical-insurance fragment to a managed implementation. The class is registered with
 * the Mono runtime on load, and the managed peer is activated in the constructor. View creation
 * and teardown, the options menu, text-change events and clicks are all forwarded to native n_*
 * methods. Because the class is its own TextWatcher and click listener, the managed side can
 * attach this object to text fields and buttons. Being a NoCopySpan, it is left out when text
 * holding it as a span is copied or sliced.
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
 * Java-обёртка над управляемым фрагментом медицинского страхования; все вызовы уходят в нативные n_* методы
 *
 * */
public class MedicalInsuranceView extends BusyCapableMvxFragment_1 implements IGCUserPeer, TextWatcher, NoCopySpan, View.OnClickListener
{
    public static final String __md_methods;
    /**
     * Created by the first monodroidAddReference and emptied, not discarded, by
     * monodroidClearReferences.
     */
    private ArrayList refList;

    static
    {
        // Holds seven entries, one per native method below. The three TextWatcher entries and the
        // click entry name an invoker type. In "(Ljava/lang/CharSequence;III)V", the three I's are
        // the three int parameters.
        __md_methods = "n_onCreateView:(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Landroid/os/Bundle;)Landroid/view/View;:GetOnCreateView_Landroid_view_LayoutInflater_Landroid_view_ViewGroup_Landroid_os_Bundle_Handler\nn_onDestroyView:()V:GetOnDestroyViewHandler\nn_onCreateOptionsMenu:(Landroid/view/Menu;Landroid/view/MenuInflater;)V:GetOnCreateOptionsMenu_Landroid_view_Menu_Landroid_view_MenuInflater_Handler\nn_afterTextChanged:(Landroid/text/Editable;)V:GetAfterTextChanged_Landroid_text_Editable_Handler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_beforeTextChanged:(Ljava/lang/CharSequence;III)V:GetBeforeTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onTextChanged:(Ljava/lang/CharSequence;III)V:GetOnTextChanged_Ljava_lang_CharSequence_IIIHandler:Android.Text.ITextWatcherInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\nn_onClick:(Landroid/view/View;)V:GetOnClick_Landroid_view_View_Handler:Android.Views.View/IOnClickListenerInvoker, Mono.Android, Version=0.0.0.0, Culture=neutral, PublicKeyToken=null\n";
        // Runs once at class initialization. It uses the same managed type name as the
        // constructor.
        mono.android.Runtime.register("RT.Gosuslugi.Client.Droid.Views.Profile.MedicalInsuranceView, RT.Gosuslugi.Client.Android",
                MedicalInsuranceView.class, __md_methods);
    }

    public MedicalInsuranceView()
    {
        // активируем управляемый объект только для точного типа, не для наследников
        if (getClass() == MedicalInsuranceView.class)
        {
            // The empty signature and empty argument array match the no-argument constructor.
            TypeManager.Activate("RT.Gosuslugi.Client.Droid.Views.Profile.MedicalInsuranceView, RT.Gosuslugi.Client.Android",
                    "", this, new Object[0]);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState)
    {
        // The returned view becomes the fragment's UI; null leaves it without one.
        return n_onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public void onDestroyView()
    {
        // Forwarded with no Java-side super call, so cleanup of view-bound state happens in the
        // managed override.
        n_onDestroyView();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater)
    {
        // Menu items are added only through the managed side.
        n_onCreateOptionsMenu(menu, inflater);
    }


    // region Listeners Text
    @Override
    public void afterTextChanged(Editable editable)
    {
        // Called last for an edit, with the text already changed. Edits made to editable here
        // trigger the watcher again.
        n_afterTextChanged(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after)
    {
        // count characters from start are about to be replaced by after new ones. Typing one
        // character at the end of "ab" gives start=2, count=0, after=1.
        n_beforeTextChanged(s, start, count, after);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count)
    {
        // before old characters from start were replaced by count new ones. The same keystroke
        // gives start=2, before=0, count=1.
        n_onTextChanged(s, start, before, count);
    }
    //endregion

    @Override
    public void onClick(View v)
    {
        // One handler serves every view that sets this fragment as its listener; the managed side
        // distinguishes them by v.
        n_onClick(v);
    }

    @Override
    public void monodroidAddReference(Object o)
    {
        if (refList == null)
        {
            refList = new ArrayList<>();
        }
        // Each call adds one entry, and duplicates are kept.
        refList.add(o);
    }

    @Override
    public void monodroidClearReferences()
    {
        if (refList != null)
        {
            // Does nothing if nothing was ever added.
            refList.clear();
        }
    }

    private native void n_afterTextChanged(Editable editable);

    private native void n_beforeTextChanged(CharSequence s, int start, int count, int after);

    private native void n_onClick(View v);

    private native void n_onCreateOptionsMenu(Menu menu, MenuInflater inflater);

    private native View n_onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    private native void n_onDestroyView();

    private native void n_onTextChanged(CharSequence s, int start, int before, int count);
}
