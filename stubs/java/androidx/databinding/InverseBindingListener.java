// Stands in for androidx.databinding:databinding-runtime (InverseBindingListener), which is not served on Maven Central.
package androidx.databinding;

/** Told when a view attribute bound two-way has changed. */
public interface InverseBindingListener {
    void onChange();
}
