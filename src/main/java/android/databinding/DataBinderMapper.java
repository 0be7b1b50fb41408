/*
 * Ties the one bound layout, character_edit, to CharacterEditBinding for the data-binding library:
 * a layout id or view tag resolves to that binding or its layout id, and the BR ids resolve to
 * their names.
 */
package android.databinding;

import android.view.View;

import koeln.mop.elpeefpe.BR;
import koeln.mop.elpeefpe.R;
import koeln.mop.elpeefpe.databinding.CharacterEditBinding;

/**
 * Stands for the per-app mapper that the data-binding compiler generates: it ties the one bound
 * layout, character_edit, to CharacterEditBinding for the data-binding library.
 */
class DataBinderMapper {
    static final int TARGET_MIN_SDK = 14;

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.character_edit) {
            return CharacterEditBinding.bind(view, bindingComponent);
        }
        // Any other layout id gives null, so no binding is made for it.
        return null;
    }

    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // No layout here has a merge root.
        return null;
    }

    int getLayoutId(String tag) {
        if ("layout/character_edit_0".equals(tag)) {
            return R.layout.character_edit;
        }
        // A tag that names no bound layout gives 0 rather than a layout id.
        return 0;
    }

    String convertBrIdToString(int id) {
        switch (id) {
            case BR._all:
                return "_all";
            case BR.character:
                return "character";
        }
        // Ids other than _all and character have no name here and give null.
        return null;
    }
}
