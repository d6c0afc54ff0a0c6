// Stand-in for the data binding runtime's DataBindingUtil: inflates a layout and hands it to the app's binder mapper.
package androidx.databinding;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class DataBindingUtil {
    private static DataBinderMapper sMapper;
    private static DataBindingComponent sDefaultComponent;

    private DataBindingUtil() {
    }

    /**
     * This is always null, since there is no setDefaultComponent here, whereas the runtime returns
     * whatever that setter stored.
     */
    public static DataBindingComponent getDefaultComponent() {
        return sDefaultComponent;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent) {
        return ViewDataBinding.inflateInternal(inflater, layoutId, parent, attachToParent, sDefaultComponent);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.findViewById(android.R.id.content);
        return bind(sDefaultComponent, content.getChildAt(content.getChildCount() - 1), layoutId);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(Object component, View root, int layoutId) {
        return (T) mapper(root.getContext()).getDataBinder((DataBindingComponent) component, root, layoutId);
    }

    // The generated mapper lives in the application's own package, as <package>.DataBinderMapperImpl.
    private static synchronized DataBinderMapper mapper(Context context) {
        // The mapper is found by reflection on first use and fails with IllegalStateException when
        // absent; the runtime builds androidx.databinding.DataBinderMapperImpl directly.
        if (sMapper == null) {
            try {
                sMapper = (DataBinderMapper) Class.forName(context.getPackageName() + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("No data binder mapper in " + context.getPackageName(), e);
            }
        }
        return sMapper;
    }
}
