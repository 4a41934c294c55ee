// Stand-in for the DataBindingComponent interface that the data-binding compiler generates (not served): the per-binding holder of binding-adapter instances; this app's layouts use none.
package androidx.databinding;

public interface DataBindingComponent {
}
