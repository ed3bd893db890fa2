/*
 * Int IDs of the profile module's layout resources, passed to an inflater or a fragment
 * constructor to build views. Each value is distinct within the class.
 */
package com.galdemex.profile;

public final class R$layout {
   public static final int frag_image_cropper = 2131558577;
   /**
    * frag_profile and frag_profile_bottomsheet are separate layouts. Names here refer to layouts,
    * while similar names in R$id, such as layProfilePic beside lay_profile_pic here, are view IDs
    * with other values.
    */
   public static final int frag_profile = 2131558584;
   public static final int frag_profile_bottomsheet = 2131558585;
   public static final int frag_settings_list = 2131558590;
   public static final int frag_user_info = 2131558598;
   public static final int fragment_followers_list = 2131558604;
   public static final int fragment_list_of_following = 2131558605;
   /**
    * item_profile and item_profile_new are two layouts with their own IDs, not aliases.
    */
   public static final int item_profile = 2131558619;
   public static final int item_profile_new = 2131558620;
   public static final int lay_kids_header = 2131558641;
   public static final int lay_logout_button = 2131558642;
   public static final int lay_profile_header = 2131558649;
   public static final int lay_profile_kids = 2131558650;
   public static final int lay_profile_pic = 2131558651;
   public static final int lay_profile_review = 2131558652;
   public static final int lay_profile_reviews_state = 2131558653;
   public static final int lay_recyclerview_state = 2131558655;
   public static final int lay_setting_header = 2131558660;
   public static final int lay_setting_simple = 2131558661;
   public static final int lay_setting_switch = 2131558662;
   public static final int review_title_profile = 2131558821;

   private R$layout() {
   }
}
