/*
 * Creates data-binding objects for the product_group and product_item layouts and names the other
 * modules' mappers to consult. A static table turns a layout ID into a type number. The view's tag
 * is then checked against the expected name, and the matching binding class is built. getLayoutId
 * does the reverse lookup, from tag to layout ID.
 */
package com.galdemex.subscriptions.storytelui;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import subscriptions.ui.ProductGroupBindingImpl;
import subscriptions.ui.ProductItemBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * SparseIntArray.get returns 0 for an absent key, so 0 means the layout is not handled here;
     * the table's types start at 1.
     */
    private static final SparseIntArray LAYOUT_IDS;

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(5);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new com.example.base.uicomponents.DataBinderMapperImpl());
        arrayList.add(new com.galdemex.account.DataBinderMapperImpl());
        arrayList.add(new com.galdemex.base.ui.DataBinderMapperImpl());
        arrayList.add(new com.galdemex.base.util.DataBinderMapperImpl());
        return arrayList;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        int layoutType = LAYOUT_IDS.get(layoutId);
        if (layoutType <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException("view must have a tag");
        }
        // Example: product_group gives type 1, so its view must be tagged exactly
        // "layout/product_group_0", or the exception quotes the tag it received.
        if (layoutType == 1) {
            if ("layout/product_group_0".equals(tag)) {
                return new ProductGroupBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for product_group is invalid. Received: " + tag);
        } else if (layoutType != 2) {
            return null;
        } else {
            if ("layout/product_item_0".equals(tag)) {
                return new ProductItemBindingImpl(bindingComponent, view);
            }
            throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
        }
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int layoutId) {
        if (viewArr == null || viewArr.length == 0) {
            return null;
        }
        // Never builds a binding: it returns null for an unknown layout or a tagged first view,
        // and throws only when a known layout's first view has no tag.
        if (LAYOUT_IDS.get(layoutId) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException("view must have a tag");
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray(2);
        LAYOUT_IDS = sparseIntArray;
        sparseIntArray.put(R.layout.product_group, 1);
        sparseIntArray.put(R.layout.product_item, 2);
    }

    @Override
    public int getLayoutId(String tag) {
        if ("layout/product_group_0".equals(tag)) {
            return R.layout.product_group;
        }
        // Unknown tags give 0, the same value the table uses for "no entry".
        return "layout/product_item_0".equals(tag) ? R.layout.product_item : 0;
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
