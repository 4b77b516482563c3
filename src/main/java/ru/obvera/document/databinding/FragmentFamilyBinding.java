/*
 * Drives the family screen from a FamilyViewModel: a marital status line, an error text, a
 * children list and add-document and back actions. The constructor looks up the views and wraps
 * the included status view in Status. After setViewModel or setVariable invalidates,
 * executeBindings subscribes to the model's flows and sets the click listeners. The children list
 * is not given an adapter here; list updates reach it only once the screen has attached a
 * BindingRecyclerAdapter of ChildSummary.
 */
package ru.obvera.document.databinding;

import ru.obvera.core.databinding.NoExpressionDataBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import ru.obvera.document.BR;
import ru.obvera.document.R;
import ru.obvera.document.data.documents.DocumentItemWrapper;
import ru.obvera.document.presentation.viewModel.family.FamilyViewModel;
import ru.obvera.document_api.domain.ChildSummary;
import ru.obvera.uicomponents.adapter.BindingRecyclerAdapter;

/**
 * A data binding for R.layout.fragment_family, created by DataBinderMapperImpl for a view tagged
 * "layout/fragment_family_0": the marital status (the chosen certificate), the children in the list the screen gives
 * an adapter, the error and the add-document button.
 */
public class FragmentFamilyBinding extends NoExpressionDataBinding {
  @NonNull
  public final Toolbar ffToolbar;

  /**
   * Holds the included status view; its only child field is the TextView that the status observer
   * writes to.
   */
  @NonNull
  public final Status addChild;

  @NonNull
  public final TextView ffTvError;

  @NonNull
  public final RecyclerView ffRvChildren;

  @NonNull
  public final Button ffBtnAddDocument;

  /**
   * Null until set. When it is null, executeBindings returns early and sets no listeners.
   */
  @Nullable
  protected FamilyViewModel mViewModel;

  public FragmentFamilyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
    this.ffToolbar = root.findViewById(R.id.ff_toolbar);
    this.addChild = new Status(root.findViewById(R.id.add_child));
    this.ffTvError = root.findViewById(R.id.ff_tv_error);
    this.ffRvChildren = root.findViewById(R.id.ff_rv_children);
    this.ffBtnAddDocument = root.findViewById(R.id.ff_btn_add_document);
  }

  @NonNull
  public static FragmentFamilyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_family, root, attachToRoot);
  }

  public static FragmentFamilyBinding bind(@NonNull View view) {
    return DataBindingUtil.bind(view);
  }

  public void setViewModel(@Nullable FamilyViewModel viewModel) {
    this.mViewModel = viewModel;
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    if (BR.viewModel == variableId) {
      setViewModel((FamilyViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  @SuppressWarnings("unchecked")
  protected void executeBindings() {
    super.executeBindings();
    final FamilyViewModel viewModel = mViewModel;
    if (viewModel == null) {
      return;
    }
    // The status shows the chosen document's title. It falls back to the model's status text when
    // no document is chosen or the document has no title.
    FlowBindings.observe(this, viewModel.getSelectedDocument(), (DocumentItemWrapper document) ->
        addChild.ffTvStatus.setText(document == null || document.getTitle() == null ? viewModel.getStatusText() : document.getTitle()));
    // GONE rather than INVISIBLE, so a hidden error takes no space in the layout.
    FlowBindings.observe(this, viewModel.getErrorVisible(), visible -> ffTvError.setVisibility(visible ? View.VISIBLE : View.GONE));
    FlowBindings.observe(this, viewModel.getErrorMessage(), id -> ffTvError.setText(id));
    // If no adapter is attached yet, the list is dropped, and it is not replayed later. The
    // unchecked cast requires the attached adapter to be a BindingRecyclerAdapter of ChildSummary.
    FlowBindings.observe(this, viewModel.getChildren(), children -> {
      if (ffRvChildren.getAdapter() != null) ((BindingRecyclerAdapter<ChildSummary>) ffRvChildren.getAdapter()).setItems(children);
    });
    // Both listeners are replaced on each pass, so they always call the most recently bound model.
    ffToolbar.setNavigationOnClickListener(v -> viewModel.goBack());
    ffBtnAddDocument.setOnClickListener(v -> viewModel.showAddDocumentDialog());
  }

  /** The included R.layout.item_family_status: the marital status. */
  public static final class Status implements ViewBinding {
    @NonNull
    public final TextView ffTvStatus;

    /**
     * The include's root is itself the status TextView, so the cast requires that view type and
     * getRoot returns the same view.
     */
    Status(@NonNull View rootView) {
      this.ffTvStatus = (TextView) rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
      return ffTvStatus;
    }
  }
}
