/*
 * Shared base that keeps one pending-rebind state in a long guarded by the instance lock:
 * invalidateAll marks it and asks ViewDataBinding to rebind, executeBindings clears it, and
 * hasPendingBindings reads it.
 */
package com.brivato.football.databinding;

import android.view.View;
import androidx.databinding.ViewDataBinding;

/**
 * What every binding of this app shares in its generated shape: the layouts bind views only, with no
 * variables or expressions, so a rebind just clears the dirty flags.
 */
public abstract class BaseBinding extends ViewDataBinding {
    /**
     * All bits start set, so hasPendingBindings reports true until the first executeBindings runs.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    protected BaseBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returning false tells the caller that no variable id is recognised, whatever is passed.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
