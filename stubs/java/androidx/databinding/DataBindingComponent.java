// Stand-in for the interface that the data-binding compiler generates; the app declares no binding-adapter instances, so it has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
