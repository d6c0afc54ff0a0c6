// Stand-in for the data binding runtime's DataBinderMapper: turns an inflated layout into its generated binding.
package androidx.databinding;

import android.view.View;

public abstract class DataBinderMapper {
    /**
     * Only the single-view lookup is declared, while the runtime class also maps view arrays and
     * layout tags.
     */
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);
}
