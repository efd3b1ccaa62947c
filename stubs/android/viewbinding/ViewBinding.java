package android.viewbinding;

import android.view.View;

// Stand-in for the com.android.databinding:viewbinding artifact (not served): its one interface,
// which the served data binding runtime's ViewDataBinding implements.
public interface ViewBinding {
    View getRoot();
}
