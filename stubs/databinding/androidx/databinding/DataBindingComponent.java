// Stand-in for the data binding runtime's DataBindingComponent: the holder of binding adapters a binding may be given.
package androidx.databinding;

public interface DataBindingComponent {
}
