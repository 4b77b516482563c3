package androidx.databinding;

/**
 * The data-binding compiler generates this interface once per app, for the binding adapters that
 * take a component. No binding adapter of this app takes one, so it has no members. Built by
 * modules/res next to the R classes.
 */
public interface DataBindingComponent {
}
