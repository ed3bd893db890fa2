/*
 * Maps this module's data-binding layouts to their binding classes and back. layoutIdMap turns a
 * layout resource id into a local index from 1 to 13. getDataBinder switches on that index, checks
 * the view's tag and builds the matching binding. getLayoutId runs the reverse search from a tag
 * through layoutTags. collectDependencies names the mappers of other packages, and
 * convertBrIdToString names the five binding variables known here. The map values, switch cases
 * and layoutTags order must stay in step, so a new layout needs a map entry, a case and a tag at
 * the matching position.
 */
package com.galdemex.emotions;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.reviews.databinding.ComposeOnlyBinding;
import app.reviews.databinding.CommentsBindingImpl;
import app.reviews.databinding.CommentsFragmentBindingImpl;
import app.reviews.databinding.EmotionItemBindingImpl;
import app.reviews.databinding.EmotionTagBindingImpl;
import app.reviews.databinding.ErrorStateBindingImpl;
import app.reviews.databinding.NetworkStateBindingImpl;
import app.reviews.databinding.ReportReviewBindingImpl;
import app.reviews.databinding.ReportViewBinding;
import app.reviews.databinding.ReviewInfoBindingImpl;
import app.reviews.databinding.ReviewItemBinding;
import app.reviews.databinding.ReviewListBinding;
import app.reviews.databinding.TopReviewsItemBindingImpl;

import bindingids.BR;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
   /**
    * Capacity 13 matches the entries put below. get returns 0 for an absent key, which both
    * getDataBinder methods treat as a layout this mapper does not handle.
    */
   private static final SparseIntArray layoutIdMap = new SparseIntArray(13);

   static {
      // Values must run from 1 to 13 with no gaps, since getLayoutId rebuilds each value as array
      // index plus one.
      layoutIdMap.put(R.layout.dialog_fragment_options, 1);
      layoutIdMap.put(R.layout.frag_report_review, 2);
      layoutIdMap.put(R.layout.frag_review_info, 3);
      layoutIdMap.put(R.layout.frag_review_list, 4);
      layoutIdMap.put(R.layout.fragment_comments, 5);
      layoutIdMap.put(R.layout.fragment_comments_redesign, 6);
      layoutIdMap.put(R.layout.lay_emotion_tag, 7);
      layoutIdMap.put(R.layout.lay_network_state, 8);
      layoutIdMap.put(R.layout.lay_no_reviews, 9);
      layoutIdMap.put(R.layout.lay_report, 10);
      layoutIdMap.put(R.layout.lay_review_list_item, 11);
      layoutIdMap.put(R.layout.lay_top_emotions_item, 12);
      layoutIdMap.put(R.layout.lay_topreviews_item, 13);
   }

   /**
    * The returned mappers come from other packages. This mapper itself handles only the thirteen
    * layouts in layoutIdMap.
    */
   @Override
   public List<DataBinderMapper> collectDependencies() {
      // Capacity 5 for the five mappers added. Each call makes a new list and new mapper
      // instances.
      ArrayList<DataBinderMapper> result = new ArrayList<>(5);
      result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
      result.add(new com.example.base.uicomponents.DataBinderMapperImpl());
      result.add(new com.galdemex.account.DataBinderMapperImpl());
      result.add(new com.galdemex.base.ui.DataBinderMapperImpl());
      result.add(new com.galdemex.base.util.DataBinderMapperImpl());
      return result;
   }

   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
      // Zero means the id is not in the map. Such ids skip the tag check and reach the final
      // return null.
      int localizedLayoutId = layoutIdMap.get(layoutId);
      if (localizedLayoutId > 0) {
         Object tag = view.getTag();
         // Any mapped layout requires a tagged view, and an untagged one throws before the switch.
         if (tag == null) {
            throw new RuntimeException("view must have a tag");
         }

         // The tag must equal "layout/<name>_0" exactly, and any other tag throws. Example:
         // R.layout.lay_report maps to 10 and needs tag "layout/lay_report_0" to yield
         // ReportViewBinding.
         switch(localizedLayoutId) {
         case 1:
            if ("layout/dialog_fragment_options_0".equals(tag)) {
               return new ComposeOnlyBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for dialog_fragment_options is invalid. Received: " + tag);
         case 2:
            if ("layout/frag_report_review_0".equals(tag)) {
               return new ReportReviewBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for frag_report_review is invalid. Received: " + tag);
         case 3:
            if ("layout/frag_review_info_0".equals(tag)) {
               return new ReviewInfoBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for frag_review_info is invalid. Received: " + tag);
         case 4:
            if ("layout/frag_review_list_0".equals(tag)) {
               return new ReviewListBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for frag_review_list is invalid. Received: " + tag);
         case 5:
            if ("layout/fragment_comments_0".equals(tag)) {
               return new CommentsBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_comments is invalid. Received: " + tag);
         case 6:
            if ("layout/fragment_comments_redesign_0".equals(tag)) {
               return new CommentsFragmentBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for fragment_comments_redesign is invalid. Received: " + tag);
         case 7:
            if ("layout/lay_emotion_tag_0".equals(tag)) {
               return new EmotionTagBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for lay_emotion_tag is invalid. Received: " + tag);
         case 8:
            if ("layout/lay_network_state_0".equals(tag)) {
               return new NetworkStateBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for lay_network_state is invalid. Received: " + tag);
         // Binding class names do not always follow layout names: lay_no_reviews yields
         // ErrorStateBindingImpl, and dialog_fragment_options yields ComposeOnlyBinding.
         case 9:
            if ("layout/lay_no_reviews_0".equals(tag)) {
               return new ErrorStateBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for lay_no_reviews is invalid. Received: " + tag);
         case 10:
            if ("layout/lay_report_0".equals(tag)) {
               return new ReportViewBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for lay_report is invalid. Received: " + tag);
         case 11:
            if ("layout/lay_review_list_item_0".equals(tag)) {
               return new ReviewItemBinding(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for lay_review_list_item is invalid. Received: " + tag);
         case 12:
            if ("layout/lay_top_emotions_item_0".equals(tag)) {
               return new EmotionItemBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for lay_top_emotions_item is invalid. Received: " + tag);
         case 13:
            if ("layout/lay_topreviews_item_0".equals(tag)) {
               return new TopReviewsItemBindingImpl(bindingComponent, view);
            }

            throw new IllegalArgumentException("The tag for lay_topreviews_item is invalid. Received: " + tag);
         }
      }

      // Reached only for layout ids outside the map, because every case either returns or throws.
      return null;
   }

   /** The tags of the layouts above, in case order. */
   private static final String[] layoutTags = {
      "layout/dialog_fragment_options_0", "layout/frag_report_review_0", "layout/frag_review_info_0",
      "layout/frag_review_list_0", "layout/fragment_comments_0", "layout/fragment_comments_redesign_0",
      "layout/lay_emotion_tag_0", "layout/lay_network_state_0", "layout/lay_no_reviews_0",
      "layout/lay_report_0", "layout/lay_review_list_item_0", "layout/lay_top_emotions_item_0",
      "layout/lay_topreviews_item_0"
   };

   @Override
   public int getLayoutId(String tag) {
      // Linear search; a null or unknown tag matches nothing and yields 0.
      for (int i = 0; i < layoutTags.length; i++) {
         if (layoutTags[i].equals(tag)) {
            // Index i holds local id i+1; indexOfValue finds that entry and keyAt gives back its
            // layout id. Example: "layout/lay_report_0" sits at i = 9, so value 10 is looked up
            // and R.layout.lay_report is returned.
            return layoutIdMap.keyAt(layoutIdMap.indexOfValue(i + 1));
         }
      }
      return 0;
   }

   @Override
   public String convertBrIdToString(int localId) {
      // Unknown ids return null rather than a name. The checks run in order, so the first equal
      // constant wins.
      if (localId == BR._all) {
         return "_all";
      } else if (localId == BR.item) {
         return "item";
      } else if (localId == BR.model) {
         return "model";
      } else if (localId == BR.review) {
         return "review";
      } else if (localId == BR.viewModel) {
         return "viewModel";
      }
      return null;
   }

   /**
    * No layout here is bound across several root views, so this always returns null. It only
    * throws for a mapped layout whose first view has no tag.
    */
   @Override
   public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
      // A null or empty array skips the tag check entirely.
      if (views != null && views.length != 0) {
         int localizedLayoutId = layoutIdMap.get(layoutId);
         if (localizedLayoutId > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
         }
      }

      return null;
   }
}
