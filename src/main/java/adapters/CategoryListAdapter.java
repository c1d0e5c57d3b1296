/*
 * Gives NameRowAdapter each category's name as its row text. The shared base class does the
 * inflating, counting and lookup, so this class only picks the text to show.
 */
package adapters;

import AldeRia.PojoAssignJob.PdCategoryType;

import android.content.Context;

import java.util.List;

/** The category pick dialogs: one row per category's name. */
public class CategoryListAdapter extends NameRowAdapter<PdCategoryType> {

    public CategoryListAdapter(Context context, List<PdCategoryType> categories) {
        super(context, categories);
    }

    @Override
    protected String nameOf(PdCategoryType category) {
        return category.getCategoryName();
    }
}
