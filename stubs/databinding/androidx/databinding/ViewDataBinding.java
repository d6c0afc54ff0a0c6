// Stand-in for the data binding runtime's ViewDataBinding: collects a layout's views by tag and id, watches LiveData fields and reruns the generated executeBindings.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.viewbinding.ViewBinding;

import java.util.ArrayList;
import java.util.List;

public abstract class ViewDataBinding implements ViewBinding, Observable {
    private static final Handler UI = new Handler(Looper.getMainLooper());
    private final View mRoot;
    private final LiveData<?>[] mFields;
    private final List<Observer<Object>> mObservers = new ArrayList<>();
    private final List<OnPropertyChangedCallback> mCallbacks = new ArrayList<>();
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private final Runnable mRebind = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
        mFields = new LiveData<?>[localFieldCount];
        for (int i = 0; i < localFieldCount; i++) {
            final int id = i;
            mObservers.add(value -> {
                if (onFieldChange(id, mFields[id], 0)) {
                    requestRebind();
                }
            });
        }
    }

    public static class IncludedLayouts {
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public void executePendingBindings() {
        if (hasPendingBindings()) {
            executeBindings();
        }
    }

    /**
     * The request is posted to the main looper every time, whereas the runtime skips it while a
     * lifecycle owner is below STARTED and uses Choreographer frame callbacks where available.
     */
    protected void requestRebind() {
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        UI.post(mRebind);
    }

    protected void setRootTag(View view) {
        view.setTag(this);
    }

    /**
     * This only re-observes the fields, whereas the runtime also detaches the old owner and adds a
     * lifecycle observer that runs pending bindings when the owner starts.
     */
    public void setLifecycleOwner(LifecycleOwner owner) {
        mLifecycleOwner = owner;
        for (int i = 0; i < mFields.length; i++) {
            watch(i);
        }
    }

    // A LiveData is only watched while there is a lifecycle owner, as in the runtime.
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        if (mFields[localFieldId] == observable) {
            return false;
        }
        if (mFields[localFieldId] != null) {
            mFields[localFieldId].removeObserver(mObservers.get(localFieldId));
        }
        mFields[localFieldId] = observable;
        watch(localFieldId);
        return true;
    }

    @SuppressWarnings("unchecked")
    private void watch(int id) {
        LiveData<Object> data = (LiveData<Object>) mFields[id];
        if (data != null && mLifecycleOwner != null) {
            data.removeObserver(mObservers.get(id));
            data.observe(mLifecycleOwner, mObservers.get(id));
        }
    }

    @Override
    public void addOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.add(callback);
    }

    @Override
    public void removeOnPropertyChangedCallback(OnPropertyChangedCallback callback) {
        mCallbacks.remove(callback);
    }

    public void notifyPropertyChanged(int fieldId) {
        for (OnPropertyChangedCallback c : new ArrayList<>(mCallbacks)) {
            c.onPropertyChanged(this, fieldId);
        }
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (attachToParent) {
            view = parent.getChildAt(parent.getChildCount() - 1);
        }
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(bindingComponent, view, layoutId);
    }

    // Slot 0 is the root (tag "layout/<name>_0"); views tagged "binding_<n>" go to slot n; the rest are found by id.
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root, int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        // includes is ignored, so no bindings are made for included layouts, which the runtime
        // creates from it.
        Object[] bindings = new Object[numBindings];
        collect(root, bindings, viewsWithIds, true);
        return bindings;
    }

    private static void collect(View view, Object[] bindings, SparseIntArray viewsWithIds, boolean isRoot) {
        if (view.getTag() instanceof ViewDataBinding) {
            return;
        }
        Object tag = view.getTag();
        int index = -1;
        if (tag instanceof String && (isRoot && ((String) tag).startsWith("layout") || ((String) tag).startsWith("binding_"))) {
            String s = (String) tag;
            index = Integer.parseInt(s.substring(s.lastIndexOf('_') + 1));
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && index < bindings.length && bindings[index] == null) {
            bindings[index] = view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), bindings, viewsWithIds, false);
            }
        }
    }
}
