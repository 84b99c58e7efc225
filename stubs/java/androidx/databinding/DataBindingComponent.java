// Stands in for androidx.databinding:databinding-runtime (DataBindingComponent), which is not served on Maven Central.
package androidx.databinding;

/** Passed through to the binding classes; this app declares no binding adapters that need instances. */
public interface DataBindingComponent {
}
