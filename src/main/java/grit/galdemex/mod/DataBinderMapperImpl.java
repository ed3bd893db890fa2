/*
 * Data-binding mapper for this module that resolves no layouts of its own. collectDependencies
 * hands the data-binding runtime seven mappers of other modules to consult instead. Its view-type
 * table is empty, so every lookup here finds nothing and the binder methods return null.
 */
package grit.galdemex.mod;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
    private static final SparseIntArray viewTypeIds;

    // Mappers of the modules this one depends on.
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Capacity 7 is the number of mappers added below.
        ArrayList<DataBinderMapper> mappers = new ArrayList<>(7);
        mappers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        mappers.add(new com.example.base.uicomponents.DataBinderMapperImpl());
        mappers.add(new com.teltelix.epub.reader.DataBinderMapperImpl());
        mappers.add(new com.galdemex.base.util.DataBinderMapperImpl());
        mappers.add(new com.galdemex.emotions.DataBinderMapperImpl());
        mappers.add(new com.galdemex.purchase.DataBinderMapperImpl());
        mappers.add(new com.galdemex.subscriptions.storytelui.DataBinderMapperImpl());
        return mappers;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int viewId) {
        // The table is empty, so get returns 0 for any id; the first test holds, nothing is thrown
        // and null comes back.
        if (!(viewTypeIds.get(viewId) <= 0 || view.getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int viewId) {
        // A null or empty array, or any id at all since the table is empty, skips the tag check.
        if (!(views == null || views.length == 0 || viewTypeIds.get(viewId) <= 0 || views[0].getTag() != null)) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // No layout of this module is data-bound.
        return 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // No BR ids are mapped here, so every id converts to null.
        return null;
    }

    static {
        // Capacity 0, and nothing is ever put, so the table stays empty.
        SparseIntArray sparseIntArray = new SparseIntArray(0);
        viewTypeIds = sparseIntArray;
    }
}
