// Stand-in for androidx.databinding.DataBindingComponent (data binding runtime, not served here).
package b.l;

public interface d_2 {
}
