// Stand-in for androidx.databinding.DataBindingComponent (data-binding runtime): the app binds with no component.
package androidx.databinding;

public interface DataBindingComponent {
}
