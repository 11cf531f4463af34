// Stand-in for the androidx.databinding.DataBindingComponent interface that the data-binding
// compiler generates into each app (no generator runs in this build). The app's layouts bind no
// adapters, so it declares nothing.
package androidx.databinding;

public interface DataBindingComponent {
}
