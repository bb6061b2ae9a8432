/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served by
 * the registry): maps a layout to the binding class that binds its views.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

public abstract class DataBinderMapper {

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
            int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] view, int layoutId);

    /** The layout id for a root tag such as "layout/activity_home_0", or 0. */
    public abstract int getLayoutId(String tag);

    public abstract String convertBrIdToString(int id);

    /** The mappers of the libraries whose layouts this one may include. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
