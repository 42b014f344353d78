package androidx.viewbinding;

import android.view.View;

/**
 * Stand-in for androidx.viewbinding.ViewBinding (the viewbinding artifact is not served here): the one
 * member the generated bindings in databinding/ implement.
 */
public interface ViewBinding {
    View getRoot();
}
