package android.databinding;

/**
 * The component interface that the data binding compiler generates; this app's layouts use no
 * binding adapters of their own, so it declares nothing.
 */
public interface DataBindingComponent {
}
