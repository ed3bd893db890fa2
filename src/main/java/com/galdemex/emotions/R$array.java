/*
 * Holds the int id of this module's single array resource.
 */
package com.galdemex.emotions;

public final class R$array {
   public static final int report_review_item = 2130903052;

   private R$array() {
   }
}
