package android.databinding;

/**
 * The component interface the data binding processor generates for an app. This app declares no
 * binding adapters, so it has no members.
 */
public interface DataBindingComponent {
}
