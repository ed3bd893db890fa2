package com.teltelix.epub.reader;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;
import androidx.databinding.f_2;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends androidx.databinding.e_2 {
	
    /**
     * Nothing is put into layoutIds here, so every lookup sees the default.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(0);
    
		
	@Override
	public List<e_2> a() {
		// Each call builds new instances of the two other mappers.
		ArrayList<e_2> result = new ArrayList<e_2>(2);
		result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
		result.add(new com.galdemex.base.ui.DataBinderMapperImpl());
		return result;
	}
	
		@Override
	public ViewDataBinding b(f_2 bindingComponent, View view, int localizedLayoutId) {
      // SparseIntArray.get returns 0 for an unknown id, so the tag check runs only for ids mapped
      // to a positive value. Null is returned either way.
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
	public ViewDataBinding c(f_2 bindingComponent, View[] view, int localizedLayoutId) {
      // A null or empty array returns null before view[0] is read.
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
	
}
