package app.common.base.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.chad.library.adapter.base.BaseBinderAdapter;
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder;
import com.quatatec.babycare.adapter.AppAdapter;

import app.binding.ViewBindingHelper;
import app.common.core.adapter.ContextHost;

/**
 * BRVAH item binder over a ViewBinding: the binding is inflated from the VB type argument, and the
 * page that owns the list (the AppAdapter's host) is handed out under each name binders use.
 * Java, so that the host is both a property (contextHost, owner) and a function.
 */
public abstract class BaseVBBinder<T, VB extends ViewBinding> extends QuickViewBindingItemBinder<T, VB> {

    @NonNull
    @Override
    public VB onCreateViewBinding(@NonNull LayoutInflater layoutInflater, @NonNull ViewGroup parent, int viewType) {
        return ViewBindingHelper.INSTANCE.inflate(this, layoutInflater, parent, false);
    }

    /** The page of the list, or null outside an AppAdapter. */
    public ContextHost getContextHost() {
        BaseBinderAdapter adapter = getAdapter();
        return adapter instanceof AppAdapter ? ((AppAdapter) adapter).getPageInterface() : null;
    }

    public ContextHost contextHost() {
        return getContextHost();
    }

    public ContextHost host() {
        return getContextHost();
    }

    public ContextHost getOwner() {
        return getContextHost();
    }

    public ContextHost getPageInterface() {
        return getContextHost();
    }

    public ContextHost binderAdapter() {
        return getContextHost();
    }
}
