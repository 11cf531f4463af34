/*
 * Concrete binding for the kotlin controller layout. A static table maps seventeen view ids to
 * slots 1 to 17, and the constructor has mapBindings collect the root and those views into an
 * 18-slot array that it hands to the abstract parent. Dirty state lives in one long guarded by the
 * instance monitor: invalidateAll sets it and requests a rebind, and executeBindings clears it
 * without touching any view. The view model can be set directly or through setVariable, and is
 * only stored.
 */
package com.brinoto.nextgen.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.brinoto.nextgen.R;

public class VideoPlayerExoControllersKotlinBindingImpl extends VideoPlayerExoControllersKotlinBinding {

    /**
     * This layout has no included layouts, so null is passed to mapBindings for includes.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Keys are view ids and values are slots in the bindings array; slot 0 is not listed
        // because it is read below as mboundView0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.exo_backward, 1);
        sViewsWithIds.put(R.id.exo_forward, 2);
        sViewsWithIds.put(R.id.container_controllers, 3);
        sViewsWithIds.put(R.id.container_play, 4);
        sViewsWithIds.put(R.id.exo_play, 5);
        sViewsWithIds.put(R.id.exo_pause, 6);
        sViewsWithIds.put(R.id.exo_position, 7);
        sViewsWithIds.put(R.id.exo_duration, 8);
        sViewsWithIds.put(R.id.exo_progress, 9);
        sViewsWithIds.put(R.id.container_audio, 10);
        sViewsWithIds.put(R.id.exo_mute, 11);
        sViewsWithIds.put(R.id.exo_unmute, 12);
        sViewsWithIds.put(R.id.container_fullscreen, 13);
        sViewsWithIds.put(R.id.exo_enter_fullscreen, 14);
        sViewsWithIds.put(R.id.exo_exit_fullscreen, 15);
        sViewsWithIds.put(R.id.container_setting, 16);
        sViewsWithIds.put(R.id.exo_setting, 17);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public VideoPlayerExoControllersKotlinBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the array size: slot 0 plus the seventeen ids registered in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private VideoPlayerExoControllersKotlinBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked; each argument reads the
        // slot sViewsWithIds gave that id, e.g. containerAudio comes from slot 10 because
        // container_audio maps to 10.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[13]
            , (android.widget.FrameLayout) bindings[4]
            , (android.widget.FrameLayout) bindings[16]
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[14]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[15]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (com.google.android.exoplayer2.ui.DefaultTimeBar) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[17]
            , (androidx.appcompat.widget.AppCompatImageButton) bindings[12]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears whatever tag the slot-0 view held, then setRootTag records this binding on root
        // so it can be found from the view later.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty right after construction, so hasPendingBindings reports true
        // until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Writes to mDirtyFlags are synchronized on this, so this write and the reset in
        // executeBindings cannot interleave across threads.
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // requestRebind schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any non-zero flag value counts as pending, and the read is done under the same lock as
        // the writes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is recognised; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setPlayerControllerViewModel((com.brinoto.nextgen.potyvideo.library.viewModel.PlayerControllerViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty flag is set and no rebind is requested, so views are not
     * refreshed by this call.
     */
    public void setPlayerControllerViewModel(@Nullable com.brinoto.nextgen.potyvideo.library.viewModel.PlayerControllerViewModel PlayerControllerViewModel) {
        this.mPlayerControllerViewModel = PlayerControllerViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, a field change never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only resets the flags; no view property is set from the view model here.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
