/*
 * Supplies the data binding framework with this module's layout lookups and lists the mappers of
 * two other modules for it to consult as well. layoutIds holds no entries, so every lookup yields
 * 0: both getDataBinder overloads skip the tag check and return null, getLayoutId returns 0 and
 * convertBrIdToString returns null for any id.
 */
package com.teltelix.epub.reader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
	
    private static final SparseIntArray layoutIds = new SparseIntArray(0);
    
		
	@Override
	public List<DataBinderMapper> collectDependencies() {
		ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.galdemex.base.ui.DataBinderMapperImpl());
		return result;
	}
	
		@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int localizedLayoutId) {
      // SparseIntArray.get returns 0 for a missing key, so with the empty table this branch is not
      // entered.
      int localizedLayoutId1 = layoutIds.get(localizedLayoutId);
      if(localizedLayoutId1 > 0) {
          Object tag = view.getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
      }
      return null;
	}
		
	@Override
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int localizedLayoutId) {
      // A null or empty view array returns null before the first element is read.
      if(view == null || view.length == 0) {
          return null;
      }
      int localizedLayoutId1 = layoutIds.get(localizedLayoutId);
      if(localizedLayoutId1 > 0) {
          Object tag = view[0].getTag();
          if(tag == null) {
              throw new RuntimeException("view must have a tag");
          }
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
		return null;
	}
	
}
