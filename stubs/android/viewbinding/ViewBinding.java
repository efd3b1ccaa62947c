// Stands in for the com.android.databinding:viewbinding artifact, which no registry serves here;
// the served data binding runtime's ViewDataBinding implements this interface.
package android.viewbinding;

import android.view.View;

public interface ViewBinding {
    View getRoot();
}
