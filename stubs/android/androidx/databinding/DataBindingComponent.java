package androidx.databinding;

/** Stand-in for the data-binding runtime's DataBindingComponent: the app's bindings use no component. */
public interface DataBindingComponent {
}
