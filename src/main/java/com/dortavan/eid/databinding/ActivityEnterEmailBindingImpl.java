/*
 * Links the enter-email views to an EnterEmailModel, writing model state into the views and
 * passing edits, focus changes and clicks back to it. Changes are recorded as bits in mDirtyFlags
 * by setViewModel, invalidateAll, or onFieldChange when an observed LiveData or Email fires. Each
 * of these asks for a rebind. executeBindings then takes and clears the bits under the lock,
 * re-reads only the values whose masks match, re-registers observers on what it read, and updates
 * only the affected views. Typed text returns through the two InverseBindingListeners, and focus
 * and click events through the _internalCallback methods.
 */
package com.dortavan.eid.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dortavan.eid.R;
import com.dortavan.eid.view.extensions.TextInputLayoutExtensionsKt;

public class ActivityEnterEmailBindingImpl extends ActivityEnterEmailBinding implements com.dortavan.eid.generated.callback.OnClickListener.Listener, com.dortavan.eid.generated.callback.OnFocusChangeListener.Listener {

    /**
     * No included layouts. The header and subtitle TextViews have ids but no expressions, so they
     * are mapped only by id into slots 7 and 8 of the bindings array, which the constructor casts
     * to TextView.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_enter_email_header, 7);
        sViewsWithIds.put(R.id.tv_enter_email_subtitle, 8);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    // variables
    @Nullable
    public final android.view.View.OnClickListener mCallback32;
    /**
     * Each listener wraps this binding with a source id, 1 for etEmail focus, 2 for etEmailConfirm
     * focus and 3 for the button click, which the _internalCallback methods switch on.
     */
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback30;
    @Nullable
    public final android.view.View.OnFocusChangeListener mCallback31;
    // Inverse Binding Event Handlers
    public androidx.databinding.InverseBindingListener etEmailandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when etEmail's text changes: it reads the current string and hands it to the
        // model's Email through setEmail, doing nothing if the model or its Email is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.email.value
            //         is viewModel.email.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmail);
            // localize variables for thread safety
            // viewModel
            com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.email.value
            com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmailValue = null;
            // viewModel.email
            com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmail = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // Reads mViewModel once into a local, so a setViewModel call from another thread
                // cannot swap the model between the null check and the write.
                viewModelEmail = viewModel.getEmail();

                viewModelEmailValue = (viewModelEmail)==null? null : viewModelEmail;
                viewModelJavaLangObjectNull = (viewModelEmailValue)!=(null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEmailValue.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same as the listener above but for etEmailConfirm, writing into getEmailConfirm() instead of
     * getEmail().
     */
    public androidx.databinding.InverseBindingListener etEmailConfirmandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.emailConfirm.value
            //         is viewModel.emailConfirm.setEmail((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etEmailConfirm);
            // localize variables for thread safety
            // viewModel
            com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.emailConfirm.value
            com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmailConfirmValue = null;
            // viewModel.emailConfirm
            com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmailConfirm = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEmailConfirm = viewModel.getEmailConfirm();

                viewModelEmailConfirmValue = (viewModelEmailConfirm)==null? null : viewModelEmailConfirm;
                viewModelJavaLangObjectNull = (viewModelEmailConfirmValue)!=(null);
                if (viewModelJavaLangObjectNull) {


                    viewModelEmailConfirmValue.setEmail(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // Long to store which fields have been set.
    // When all the bits in this long are 0, this means all of the
    // data has been set in the views.
    public long mDirtyFlags = -0x1L;

    /**
     * mapBindings collects 9 views, slots 0–6 from the layout's binding tags and slots 7–8 from
     * sViewsWithIds; the overload below casts them in that order.
     */
    public ActivityEnterEmailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public ActivityEnterEmailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of observable slots, ids 0–5, that executeBindings registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 6
            , (Button) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.dramevik.mobileid.ui.LoaderView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        // The views' tags are set to null once they have been mapped, and setRootTag then links
        // the root view to this binding.
        this.btnContinue.setTag(null);
        this.eiEmail.setTag(null);
        this.eiEmailConfirm.setTag(null);
        this.etEmail.setTag(null);
        this.etEmailConfirm.setTag(null);
        this.loaderView.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback32 = new com.dortavan.eid.generated.callback.OnClickListener(this, 3);
        mCallback30 = new com.dortavan.eid.generated.callback.OnFocusChangeListener(this, 1);
        mCallback31 = new com.dortavan.eid.generated.callback.OnFocusChangeListener(this, 2);
        // Queues the first full bind, so views receive model values and listeners only after the
        // first rebind runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces every pending bit, including the initial all-ones value, with just
                // 0x200. Every mask in executeBindings includes 0x200, so this pass re-reads all
                // values, and it alone installs the listeners and text watchers.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 13 is the id of the viewModel variable; any other id returns false so the caller knows
        // this binding does not hold it.
        if (13 == variableId) {
            setViewModel((com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is in every read mask but not in the listener block, so a new model refreshes
            // all views without reinstalling listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    /**
     * Local ids match the registration slots in executeBindings, and each handler sets its own
     * bit: 0x1 email error, 0x2 loaderVisible, 0x4 confirm error, 0x8 emailIsValid. A fieldId 0
     * change on email or emailConfirm sets 0x10 or 0x20, and a fieldId 2 change sets 0x80 or
     * 0x100. True means a bit was set and the base class requests a rebind; any other id or
     * fieldId returns false and nothing is redrawn.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelEmailError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelLoaderVisible((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelEmailConfirmError((androidx.lifecycle.MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelEmailIsValid((androidx.lifecycle.LiveData<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelEmail((com.dortavan.eid.registration.ui.emailinfo.Email) object, fieldId);
            case 5 :
                return onChangeViewModelEmailConfirm((com.dortavan.eid.registration.ui.emailinfo.Email) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelEmailError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoaderVisible(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelLoaderVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailConfirmError(androidx.lifecycle.MutableLiveData<java.lang.String> ViewModelEmailConfirmError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailIsValid(androidx.lifecycle.LiveData<java.lang.Boolean> ViewModelEmailIsValid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(com.dortavan.eid.registration.ui.emailinfo.Email ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmailConfirm(com.dortavan.eid.registration.ui.emailinfo.Email ViewModelEmailConfirm, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copies and clears the bits in one locked step. A change arriving during the pass sets
        // new bits and triggers another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean viewModelEmailIsValidGetValue = false;
        java.lang.String viewModelEmailConfirmGetError = null;
        com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmailConfirm = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelEmailIsValid = null;
        java.lang.String viewModelEmailGetError = null;
        com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel viewModel = mViewModel;
        java.lang.Boolean viewModelEmailIsValidGetValueSafeUnboxViewModelLoaderVisibleGetValue = false;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailError = null;
        boolean viewModelLoaderVisibleGetValueSafeUnbox = false;
        java.lang.String viewModelEmailConfirmGetEmail = null;
        androidx.lifecycle.MutableLiveData<java.lang.String> viewModelEmailConfirmError = null;
        java.lang.String viewModelEmailGetEmail = null;
        com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmail = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelLoaderVisible = null;
        java.lang.Boolean viewModelLoaderVisibleGetValue = null;

        // 0x3ff covers all ten bits, 0x1 through 0x200; with none set, no model value is read.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // 0x242 is 0x200, 0x40 or 0x2: a full rebind, a new model, or loaderVisible firing.
            if ((dirtyFlags & 0x242L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.loaderVisible
                        viewModelLoaderVisible = viewModel.getLoaderVisible();
                    }
                    // Moves slot 1's observer to the LiveData just read; passing null leaves slot
                    // 1 observing nothing, so a later model does not get old updates.
                    updateLiveDataRegistration(1, viewModelLoaderVisible);


                    if (viewModelLoaderVisible != null) {
                        // read viewModel.loaderVisible.value
                        viewModelLoaderVisibleGetValue = viewModelLoaderVisible.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing value or missing
                    // model hides the loader.
                    viewModelLoaderVisibleGetValueSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelLoaderVisibleGetValue);
            }
            // 0x248 is 0x200, 0x40 or 0x8. The value computed here depends only on emailIsValid,
            // with null read as false.
            if ((dirtyFlags & 0x248L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.emailIsValid
                        viewModelEmailIsValid = viewModel.getEmailIsValid();
                    }
                    updateLiveDataRegistration(3, viewModelEmailIsValid);


                    // read viewModel.emailIsValid.value
                    viewModelEmailIsValidGetValue = androidx.databinding.ViewDataBinding.safeUnbox(((viewModelEmailIsValid != null) ? viewModelEmailIsValid.getValue() : null));

                    // read viewModel.emailIsValid.value ? true : false
                    viewModelEmailIsValidGetValueSafeUnboxViewModelLoaderVisibleGetValue = ((viewModelEmailIsValidGetValue) ? (true) : (false));
            }
            // 0x2d1 is the union of the two inner email masks, so the Email object is re-read and
            // observed in slot 4 whenever either its error or its text is needed.
            if ((dirtyFlags & 0x2d1L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.getEmail();
                    }
                    updateRegistration(4, viewModelEmail);

                // 0x251 leaves out 0x80, so a fieldId 2 change on Email does not re-read the error
                // LiveData; slot 0 is re-registered to the current error LiveData here.
                if ((dirtyFlags & 0x251L) != 0) {

                    // read viewModel.email.error
                    viewModelEmailError = ((viewModelEmail != null) ? viewModelEmail.getError() : null);
                    updateLiveDataRegistration(0, viewModelEmailError);


                    // read viewModel.email.error.value
                    viewModelEmailGetError = ((viewModelEmailError != null) ? viewModelEmailError.getValue() : null);
                }
                // 0x2d0 leaves out 0x1, so a firing error LiveData never rewrites etEmail's text.
                if ((dirtyFlags & 0x2d0L) != 0) {

                    // read viewModel.email.getEmail()
                    viewModelEmailGetEmail = ((viewModelEmail != null) ? viewModelEmail.getEmail() : null);
                }
            }
            // Mirrors the email block for emailConfirm: slot 5 for the object, slot 2 for its
            // error, 0x364 as the union of 0x264 and 0x360.
            if ((dirtyFlags & 0x364L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.emailConfirm
                        viewModelEmailConfirm = viewModel.getEmailConfirm();
                    }
                    updateRegistration(5, viewModelEmailConfirm);

                if ((dirtyFlags & 0x264L) != 0) {

                    // read viewModel.emailConfirm.error
                    viewModelEmailConfirmError = ((viewModelEmailConfirm != null) ? viewModelEmailConfirm.getError() : null);
                    updateLiveDataRegistration(2, viewModelEmailConfirmError);


                    // read viewModel.emailConfirm.error.value
                    viewModelEmailConfirmGetError = ((viewModelEmailConfirmError != null) ? viewModelEmailConfirmError.getValue() : null);
                }
                if ((dirtyFlags & 0x360L) != 0) {

                    // read viewModel.emailConfirm.getEmail()
                    viewModelEmailConfirmGetEmail = ((viewModelEmailConfirm != null) ? viewModelEmailConfirm.getEmail() : null);
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x248L) != 0) {

                // The button is enabled only when emailIsValid holds true; null or an absent model
                // disables it.
                this.btnContinue.setEnabled(viewModelEmailIsValidGetValueSafeUnboxViewModelLoaderVisibleGetValue);
        }
        // Runs only after invalidateAll. It wires the click and focus callbacks and the text
        // watchers that call the inverse listeners above.
        if ((dirtyFlags & 0x200L) != 0) {

            this.btnContinue.setOnClickListener(mCallback32);
            this.etEmail.setOnFocusChangeListener(mCallback30);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmail, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailandroidTextAttrChanged);
            this.etEmailConfirm.setOnFocusChangeListener(mCallback31);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEmailConfirm, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEmailConfirmandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x242L) != 0) {

            // Shows or hides the loader from the unboxed loaderVisible value.
            com.dramevik.mobileid.common.ui.binding.BindingAdaptersKt.booleanToVisibilityBindingAdapter(this.loaderView, viewModelLoaderVisibleGetValueSafeUnbox);
        }
        if ((dirtyFlags & 0x264L) != 0) {

            com.dortavan.eid.view.extensions.TextInputLayoutExtensionsKt.error(this.eiEmailConfirm, viewModelEmailConfirmGetError);
        }
        if ((dirtyFlags & 0x360L) != 0) {

            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged, so
            // the inverse listener writing the same string back does not cause a second write.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmailConfirm, viewModelEmailConfirmGetEmail);
        }
        if ((dirtyFlags & 0x251L) != 0) {

            com.dortavan.eid.view.extensions.TextInputLayoutExtensionsKt.error(this.eiEmail, viewModelEmailGetError);
        }
        if ((dirtyFlags & 0x2d0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etEmail, viewModelEmailGetEmail);
        }
    }
    // callback impls
    public final void _internalCallbackOnFocusChange(int sourceId , android.view.View callbackArg_0, boolean callbackArg_1) {
        // localize variables for thread safety
        // viewModel.emailConfirm
        com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmailConfirm = null;
        // viewModel.email
        com.dortavan.eid.registration.ui.emailinfo.Email viewModelEmail = null;




        // Source 1 is etEmail and 2 is etEmailConfirm. For each, gaining focus clears the layout's
        // error, and losing focus asks the model's field to validate.
        switch(sourceId) {
            case 1: {
                // viewModel
                com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                if(callbackArg_1) {
                    // eiEmail
                    TextInputLayoutExtensionsKt.clearError(eiEmail);
                }
                else {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelEmail = viewModel.getEmail();
                        viewModelJavaLangObjectNull = (viewModelEmail)!=(null);
                        if (viewModelJavaLangObjectNull) {


                            viewModelEmail.validate();
                        }
                    }
                }
                break;
            }
            case 2: {
                // viewModel
                com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                if(callbackArg_1) {
                    // eiEmailConfirm
                    TextInputLayoutExtensionsKt.clearError(eiEmailConfirm);
                }
                else {
                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {

                        viewModelEmailConfirm = viewModel.getEmailConfirm();

                        viewModelJavaLangObjectNull = (viewModelEmailConfirm)!=(null);
                        if (viewModelJavaLangObjectNull) {


                            // The confirm field is validated with the model's primary Email passed
                            // in, as getEmail returns it, so the confirm check can refer to it.
                            // Nothing runs if the model or emailConfirm is null.
                            viewModelEmailConfirm.validate(viewModel.getEmail());
                        }
                    }
                }
                break;
            }
        }
    }
    /**
     * Only btnContinue (id 3) uses this callback, so sourceId is not checked. A click with no
     * model set is ignored.
     */
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dortavan.eid.registration.ui.emailinfo.EnterEmailModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.continueClick();
        }
    }
}
