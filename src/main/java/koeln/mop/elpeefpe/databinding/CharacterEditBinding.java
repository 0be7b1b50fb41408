/*
 * Binds the character_edit layout's name, elpe and efpe text fields to a CharacterForm in both
 * directions. Values flow from the form into the fields in executeBindings, which runs after
 * requestRebind. Edits flow back through three InverseBindingListeners that call the form's
 * setters. A bit mask in mDirtyFlags, guarded by synchronizing on this, records what must be
 * rebound: bit 1 for a replaced character, and bit 2 for a full refresh that also attaches the
 * text watchers. The static inflate and bind methods create instances, and bind rejects views that
 * lack this layout's tag.
 */
package koeln.mop.elpeefpe.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.design.widget.TextInputEditText;
import android.support.design.widget.TextInputLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import koeln.mop.elpeefpe.BR;
import koeln.mop.elpeefpe.CharacterForm;
import koeln.mop.elpeefpe.R;

public class CharacterEditBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // These are views with ids but no binding expressions: the three TextInputLayout wrappers,
        // found in slots 4 to 6 of the array mapBindings fills, while slots 0 to 3 are the tagged
        // root and edit fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.input_layout_name, 4);
        sViewsWithIds.put(R.id.input_layout_elpe, 5);
        sViewsWithIds.put(R.id.input_layout_efpe, 6);
    }

    public final TextInputEditText inputEfpe;
    public final TextInputEditText inputElpe;
    public final TextInputLayout inputLayoutEfpe;
    public final TextInputLayout inputLayoutElpe;
    public final TextInputLayout inputLayoutName;
    public final TextInputEditText inputName;
    /**
     * Null until setCharacter is called, and while it is null, edits are not written back.
     */
    private CharacterForm mCharacter;
    /**
     * Bit 1 means the character was replaced, bit 2 means a full refresh including watcher setup,
     * and zero means nothing is pending.
     */
    private long mDirtyFlags;
    private InverseBindingListener mInputEfpeTextAttrChanged;
    private InverseBindingListener mInputElpeTextAttrChanged;
    private InverseBindingListener mInputNameTextAttrChanged;
    private final LinearLayout mRootLayout;

    public CharacterEditBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Copies the efpe field's current text into the bound form on each change. The elpe and
        // name listeners below follow the same pattern.
        this.mInputEfpeTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textViewText = TextViewBindingAdapter.getTextString(CharacterEditBinding.this.inputEfpe);
                CharacterForm character = CharacterEditBinding.this.mCharacter;
                if (character != null) {
                    character.setEfpe(textViewText);
                }
            }
        };
        this.mInputElpeTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textViewText = TextViewBindingAdapter.getTextString(CharacterEditBinding.this.inputElpe);
                CharacterForm character = CharacterEditBinding.this.mCharacter;
                if (character != null) {
                    character.setElpe(textViewText);
                }
            }
        };
        this.mInputNameTextAttrChanged = new InverseBindingListener() {
            public void onChange() {
                String textViewText = TextViewBindingAdapter.getTextString(CharacterEditBinding.this.inputName);
                CharacterForm character = CharacterEditBinding.this.mCharacter;
                if (character != null) {
                    character.setName(textViewText);
                }
            }
        };
        // Overwritten by invalidateAll at the end of the constructor, which leaves only bit 2 set.
        this.mDirtyFlags = -1L;

        // The slot count of 7 covers the root, the three edit fields and the three layouts.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.inputEfpe = (TextInputEditText) bindings[3];
        // Clears the lookup tag these views carried once they are mapped.
        this.inputEfpe.setTag(null);
        this.inputElpe = (TextInputEditText) bindings[2];
        this.inputElpe.setTag(null);
        this.inputLayoutEfpe = (TextInputLayout) bindings[6];
        this.inputLayoutElpe = (TextInputLayout) bindings[5];
        this.inputLayoutName = (TextInputLayout) bindings[4];
        this.inputName = (TextInputEditText) bindings[1];
        this.inputName.setTag(null);
        this.mRootLayout = (LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because executeBindings tests mask 3, so bit 2 alone
            // already refreshes the text.
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true only for BR.character; any other id is ignored and reported as false.
        boolean variableSet = true;
        switch (variableId) {
            default:
                variableSet = false;
                break;
            case BR.character:
                setCharacter((CharacterForm) variable);
                break;
        }
        return variableSet;
    }

    public void setCharacter(CharacterForm character) {
        this.mCharacter = character;
        synchronized (this) {
            // The OR keeps a pending full refresh: after invalidateAll the flags are 2, and this
            // makes them 3.
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.character);
        super.requestRebind();
    }

    public CharacterForm getCharacter() {
        return this.mCharacter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        //no variables
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        String charEfpe = null;
        String charElpe = null;
        String charName = null;
        synchronized (this) {
            // The flags are read and cleared under the lock, so a change arriving while binding
            // runs sets fresh bits for a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        CharacterForm character = this.mCharacter;
        // Mask 3 matches either bit. With no form bound, the strings stay null and all three
        // fields receive null text.
        if ((dirtyFlags & 3L) != 0 && character != null) {

            charName = character.getName();
            charEfpe = character.getEfpe();
            charElpe = character.getElpe();
        }
        if ((3 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.inputEfpe, charEfpe);
            TextViewBindingAdapter.setText(this.inputElpe, charElpe);
            TextViewBindingAdapter.setText(this.inputName, charName);
        }
        // Watchers are attached only on a full refresh. A plain setCharacter leaves the flags at
        // 1, and since 1 & 2 is 0, this block is skipped.
        if ((2 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.inputEfpe, null, null, null, this.mInputEfpeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputElpe, null, null, null, this.mInputElpeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.inputName, null, null, null, this.mInputNameTextAttrChanged);
        }
    }

    public static CharacterEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CharacterEditBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.inflate(inflater, R.layout.character_edit, root, attachToRoot, bindingComponent);
    }

    public static CharacterEditBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Without a parent, the view is inflated detached and passed to bind, which checks its tag.
     */
    public static CharacterEditBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.character_edit, null, false), bindingComponent);
    }

    public static CharacterEditBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CharacterEditBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag identifies this layout, and any other view makes bind throw instead of
        // mapping the wrong slots.
        if ("layout/character_edit_0".equals(view.getTag())) {
            return new CharacterEditBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
