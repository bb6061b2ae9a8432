/*
 * Stand-in for the data binding runtime (androidx.databinding:databinding-runtime, not served by
 * the registry): the base of the generated binding classes. It finds the views of an inflated
 * layout by their tags and ids, and runs a binding's executeBindings on the main thread after a
 * change, once its root is attached.
 */
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable implements ViewBinding {

    private static final Handler sMainHandler = new Handler(Looper.getMainLooper());
    /** The binding of each bound root view, held weakly both ways; stands for a view tag. */
    private static final Map<View, WeakReference<ViewDataBinding>> sBindings = new WeakHashMap<>();

    private final View mRoot;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mRebindPosted;
    private boolean mInExecute;

    /** Binds a root that was not on screen when its rebind came, once it is. */
    private final View.OnAttachStateChangeListener mBindOnAttach = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            v.removeOnAttachStateChangeListener(this);
            executePendingBindings();
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
        }
    };

    private final Runnable mRebind = () -> {
        synchronized (this) {
            mRebindPosted = false;
        }
        View root = getRoot();
        if (root.isAttachedToWindow()) {
            executePendingBindings();
        } else {
            root.removeOnAttachStateChangeListener(mBindOnAttach);
            root.addOnAttachStateChangeListener(mBindOnAttach);
        }
    };

    /**
     * Ignores bindingComponent and localFieldCount and keeps no field listeners, so onFieldChange
     * is never called from this class; the library observes those fields.
     */
    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mRoot = root;
    }

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    public abstract boolean setVariable(int variableId, Object value);

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    @Override
    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Only stored here; the library also skips rebinds until this owner is started.
        mLifecycleOwner = lifecycleOwner;
    }

    protected void setRootTag(View view) {
        // Held weakly, so the binding may be collected while its root lives; the library's view
        // tag keeps it.
        sBindings.put(view, new WeakReference<>(this));
    }

    static ViewDataBinding getBinding(View view) {
        WeakReference<ViewDataBinding> binding = view == null ? null : sBindings.get(view);
        return binding == null ? null : binding.get();
    }

    /** An included binding rebinds through the binding that includes it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Schedules executeBindings on the main thread, once for any number of requests. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mRebindPosted) {
                return;
            }
            mRebindPosted = true;
        }
        // A main-thread post here; the library waits for the next Choreographer frame.
        sMainHandler.post(mRebind);
    }

    /** Brings the views up to date with the variables now. */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            bindNow();
        }
    }

    private void bindNow() {
        if (mInExecute) {
            // A variable set while binding: bind again afterwards.
            requestRebind();
        } else if (hasPendingBindings()) {
            mInExecute = true;
            executeBindings();
            mInExecute = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.bindNow();
    }

    protected static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater,
            int layoutId, ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind((DataBindingComponent) bindingComponent, view, layoutId);
    }

    /**
     * Collects the views of a layout into numBindings slots: the root (tag "layout/<name>_0") in
     * slot 0, a view tagged "binding_N" in slot N, a view known by id in the slot viewsWithIds
     * gives it, and the binding of an included layout in the slot its IncludedLayouts entry gives.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] slots = new Object[numBindings];
        fill(bindingComponent, root, true, slots, includes, viewsWithIds);
        return slots;
    }

    private static void fill(DataBindingComponent component, View view, boolean isRoot,
            Object[] slots, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        if (getBinding(view) != null) {
            return;
        }
        int tagged = slotOfTag(view.getTag(), isRoot);
        int slot = tagged >= 0 || viewsWithIds == null ? tagged : viewsWithIds.get(view.getId(), -1);
        if (slot >= 0 && slots[slot] == null) {
            slots[slot] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        // The layouts included directly in this view, matched in the order they are declared.
        String[] included = tagged >= 0 && includes != null ? includes.layouts[tagged] : null;
        int next = 0;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int include = included == null ? -1 : indexOf(included, includedLayout(child), next);
            if (include < 0) {
                fill(component, child, false, slots, includes, viewsWithIds);
                continue;
            }
            next = include + 1;
            int childSlot = includes.indexes[tagged][include];
            if (slots[childSlot] == null) {
                // Binds this child alone; for an included merge layout the library binds the run
                // of its children together.
                slots[childSlot] = DataBindingUtil.bind(component, child,
                        includes.layoutIds[tagged][include]);
            }
        }
    }

    /** The slot a tag names: "layout/<name>_N" on the root, "binding_N" on any view; else -1. */
    private static int slotOfTag(Object tag, boolean isRoot) {
        if (!(tag instanceof String)) {
            return -1;
        }
        String text = (String) tag;
        String number;
        if (isRoot && text.startsWith("layout/")) {
            number = text.substring(text.lastIndexOf('_') + 1);
        } else if (text.startsWith("binding_")) {
            number = text.substring("binding_".length());
        } else {
            return -1;
        }
        try {
            return Integer.parseInt(number);
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    /** The layout that an included root's tag "layout/<name>_0" names, or null. */
    private static String includedLayout(View view) {
        Object tag = view.getTag();
        if (!(tag instanceof String)) {
            return null;
        }
        String text = (String) tag;
        return text.startsWith("layout/") && text.endsWith("_0")
                ? text.substring("layout/".length(), text.length() - 2) : null;
    }

    private static int indexOf(String[] names, String name, int from) {
        for (int i = from; name != null && i < names.length; i++) {
            if (name.equals(names[i])) {
                return i;
            }
        }
        return -1;
    }

    /** Which layouts are included where: for the view in slot i, their names, slots and ids. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
