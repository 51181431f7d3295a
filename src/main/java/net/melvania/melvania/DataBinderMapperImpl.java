/*
 * Turns a layout resource id and the tag on an inflated root view into the binding object for that
 * layout, and answers the reverse lookups a data binding mapper must provide. A layout id first
 * goes through a sparse table that gives it a small local number from 1 to 51. A switch on that
 * number then compares the root view's tag string to choose the binding class: the default one, or
 * for 15 layouts the sw600dp one. getLayoutId runs the other way, from a tag string to a layout
 * id, and convertBrIdToString turns a binding variable id into its name. All tables are static and
 * filled once by static initializers, so every method only reads shared state.
 */
package net.melvania.melvania;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import net.melvania.melvania.databinding.ActivityAuthBindingImpl;
import net.melvania.melvania.databinding.ActivityMainBindingImpl;
import net.melvania.melvania.databinding.FragmentAddTopicBindingImpl;
import net.melvania.melvania.databinding.FragmentBookBindingImpl;
import net.melvania.melvania.databinding.FragmentBookBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentBookListBindingImpl;
import net.melvania.melvania.databinding.FragmentBoxBindingImpl;
import net.melvania.melvania.databinding.FragmentBoxBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentCategoryBindingImpl;
import net.melvania.melvania.databinding.FragmentChangePasswordBindingImpl;
import net.melvania.melvania.databinding.FragmentChangePasswordBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentDashboardBindingImpl;
import net.melvania.melvania.databinding.FragmentDownloadsBindingImpl;
import net.melvania.melvania.databinding.FragmentEditProfileBindingImpl;
import net.melvania.melvania.databinding.FragmentEditProfileBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentExamBindingImpl;
import net.melvania.melvania.databinding.FragmentExamBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentForumBindingImpl;
import net.melvania.melvania.databinding.FragmentHomeBindingImpl;
import net.melvania.melvania.databinding.FragmentLoginBindingImpl;
import net.melvania.melvania.databinding.FragmentLoginBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentNotificationBindingImpl;
import net.melvania.melvania.databinding.FragmentOrdersBindingImpl;
import net.melvania.melvania.databinding.FragmentOrdersBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentPodcastBindingImpl;
import net.melvania.melvania.databinding.FragmentPodcastBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentPodcastListBindingImpl;
import net.melvania.melvania.databinding.FragmentProfileBindingImpl;
import net.melvania.melvania.databinding.FragmentProfileBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentPurchaseResultBindingImpl;
import net.melvania.melvania.databinding.FragmentPurchaseResultBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentRegisterBindingImpl;
import net.melvania.melvania.databinding.FragmentTopicBindingImpl;
import net.melvania.melvania.databinding.FragmentTopicBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentUserExamsBindingImpl;
import net.melvania.melvania.databinding.FragmentUserTopicsBindingImpl;
import net.melvania.melvania.databinding.FragmentVerifyPhoneBindingImpl;
import net.melvania.melvania.databinding.FragmentWalletBindingImpl;
import net.melvania.melvania.databinding.FragmentWalletBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentWorkshopBindingImpl;
import net.melvania.melvania.databinding.FragmentWorkshopBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentWorkshopCommentsBindingImpl;
import net.melvania.melvania.databinding.FragmentWorkshopCommentsBindingSw600dpImpl;
import net.melvania.melvania.databinding.FragmentWorkshopListBindingImpl;
import net.melvania.melvania.databinding.ItemBoxBindingImpl;
import net.melvania.melvania.databinding.ItemCategoryBlogBindingImpl;
import net.melvania.melvania.databinding.ItemCategoryChildBindingImpl;
import net.melvania.melvania.databinding.ItemCategoryHeaderBindingImpl;
import net.melvania.melvania.databinding.ItemCommentBlogBindingImpl;
import net.melvania.melvania.databinding.ItemDownloadBindingImpl;
import net.melvania.melvania.databinding.ItemExamBindingImpl;
import net.melvania.melvania.databinding.ItemExamDescriptionBindingImpl;
import net.melvania.melvania.databinding.ItemExamStatsBindingImpl;
import net.melvania.melvania.databinding.ItemListTopicBindingImpl;
import net.melvania.melvania.databinding.ItemNotificationBindingImpl;
import net.melvania.melvania.databinding.ItemOrderBindingImpl;
import net.melvania.melvania.databinding.ItemPodcastBindingImpl;
import net.melvania.melvania.databinding.ItemProductBindingImpl;
import net.melvania.melvania.databinding.ItemQuestionBindingImpl;
import net.melvania.melvania.databinding.ItemRelatedBlogBindingImpl;
import net.melvania.melvania.databinding.ItemSeasonBindingImpl;
import net.melvania.melvania.databinding.ItemSeasonChildBindingImpl;
import net.melvania.melvania.databinding.ItemSlideBindingImpl;
import net.melvania.melvania.databinding.ItemTopicBindingImpl;
import net.melvania.melvania.databinding.ItemTopicBindingSw600dpImpl;
import net.melvania.melvania.databinding.ItemUserBindingImpl;

/**
 * Has no instance fields; every method reads only the static tables below, so separate instances
 * of this mapper answer every query identically.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1, not 0, because getDataBinder reads a missing layout as 0 from the
   * sparse table and treats any value above 0 as known. Each constant is also a switch case label,
   * so the numbers must stay unique and stay within 1 to 51.
   */
  private static final int LAYOUT_ACTIVITYAUTH = 1;

  private static final int LAYOUT_ACTIVITYMAIN = 2;

  private static final int LAYOUT_FRAGMENTADDTOPIC = 3;

  private static final int LAYOUT_FRAGMENTBOOK = 4;

  private static final int LAYOUT_FRAGMENTBOOKLIST = 5;

  private static final int LAYOUT_FRAGMENTBOX = 6;

  private static final int LAYOUT_FRAGMENTCATEGORY = 7;

  private static final int LAYOUT_FRAGMENTCHANGEPASSWORD = 8;

  private static final int LAYOUT_FRAGMENTDASHBOARD = 9;

  private static final int LAYOUT_FRAGMENTDOWNLOADS = 10;

  private static final int LAYOUT_FRAGMENTEDITPROFILE = 11;

  private static final int LAYOUT_FRAGMENTEXAM = 12;

  private static final int LAYOUT_FRAGMENTFORUM = 13;

  private static final int LAYOUT_FRAGMENTHOME = 14;

  private static final int LAYOUT_FRAGMENTLOGIN = 15;

  private static final int LAYOUT_FRAGMENTNOTIFICATION = 16;

  private static final int LAYOUT_FRAGMENTORDERS = 17;

  private static final int LAYOUT_FRAGMENTPODCAST = 18;

  private static final int LAYOUT_FRAGMENTPODCASTLIST = 19;

  private static final int LAYOUT_FRAGMENTPROFILE = 20;

  private static final int LAYOUT_FRAGMENTPURCHASERESULT = 21;

  private static final int LAYOUT_FRAGMENTREGISTER = 22;

  private static final int LAYOUT_FRAGMENTTOPIC = 23;

  private static final int LAYOUT_FRAGMENTUSEREXAMS = 24;

  private static final int LAYOUT_FRAGMENTUSERTOPICS = 25;

  private static final int LAYOUT_FRAGMENTVERIFYPHONE = 26;

  private static final int LAYOUT_FRAGMENTWALLET = 27;

  private static final int LAYOUT_FRAGMENTWORKSHOP = 28;

  private static final int LAYOUT_FRAGMENTWORKSHOPCOMMENTS = 29;

  private static final int LAYOUT_FRAGMENTWORKSHOPLIST = 30;

  private static final int LAYOUT_ITEMBOX = 31;

  private static final int LAYOUT_ITEMCATEGORYBLOG = 32;

  private static final int LAYOUT_ITEMCATEGORYCHILD = 33;

  private static final int LAYOUT_ITEMCATEGORYHEADER = 34;

  private static final int LAYOUT_ITEMCOMMENTBLOG = 35;

  private static final int LAYOUT_ITEMDOWNLOAD = 36;

  private static final int LAYOUT_ITEMEXAM = 37;

  private static final int LAYOUT_ITEMEXAMDESCRIPTION = 38;

  private static final int LAYOUT_ITEMEXAMSTATS = 39;

  private static final int LAYOUT_ITEMLISTTOPIC = 40;

  private static final int LAYOUT_ITEMNOTIFICATION = 41;

  private static final int LAYOUT_ITEMORDER = 42;

  private static final int LAYOUT_ITEMPODCAST = 43;

  private static final int LAYOUT_ITEMPRODUCT = 44;

  private static final int LAYOUT_ITEMQUESTION = 45;

  private static final int LAYOUT_ITEMRELATEDBLOG = 46;

  private static final int LAYOUT_ITEMSEASON = 47;

  private static final int LAYOUT_ITEMSEASONCHILD = 48;

  private static final int LAYOUT_ITEMSLIDE = 49;

  private static final int LAYOUT_ITEMTOPIC = 50;

  private static final int LAYOUT_ITEMUSER = 51;

  /**
   * Sized 51 for one entry per local number above. Keys are R.layout ids and values are local
   * numbers. The static block below fills it when the class is initialized, before any method on
   * this class can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(51);

  static {
    // Each R.layout id must map to its own local number. If two layouts shared a number they would
    // share one switch case, and one of them would always fail the tag check or get the wrong
    // binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_auth, LAYOUT_ACTIVITYAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_add_topic, LAYOUT_FRAGMENTADDTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book, LAYOUT_FRAGMENTBOOK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_book_list, LAYOUT_FRAGMENTBOOKLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_box, LAYOUT_FRAGMENTBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_category, LAYOUT_FRAGMENTCATEGORY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_change_password, LAYOUT_FRAGMENTCHANGEPASSWORD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_dashboard, LAYOUT_FRAGMENTDASHBOARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_downloads, LAYOUT_FRAGMENTDOWNLOADS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_edit_profile, LAYOUT_FRAGMENTEDITPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_exam, LAYOUT_FRAGMENTEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_notification, LAYOUT_FRAGMENTNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_orders, LAYOUT_FRAGMENTORDERS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast, LAYOUT_FRAGMENTPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_podcast_list, LAYOUT_FRAGMENTPODCASTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_profile, LAYOUT_FRAGMENTPROFILE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_purchase_result, LAYOUT_FRAGMENTPURCHASERESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_register, LAYOUT_FRAGMENTREGISTER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_exams, LAYOUT_FRAGMENTUSEREXAMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_user_topics, LAYOUT_FRAGMENTUSERTOPICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_verify_phone, LAYOUT_FRAGMENTVERIFYPHONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_wallet, LAYOUT_FRAGMENTWALLET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop, LAYOUT_FRAGMENTWORKSHOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop_comments, LAYOUT_FRAGMENTWORKSHOPCOMMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_workshop_list, LAYOUT_FRAGMENTWORKSHOPLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_box, LAYOUT_ITEMBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_blog, LAYOUT_ITEMCATEGORYBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_child, LAYOUT_ITEMCATEGORYCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_category_header, LAYOUT_ITEMCATEGORYHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_blog, LAYOUT_ITEMCOMMENTBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_download, LAYOUT_ITEMDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam, LAYOUT_ITEMEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_description, LAYOUT_ITEMEXAMDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exam_stats, LAYOUT_ITEMEXAMSTATS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_list_topic, LAYOUT_ITEMLISTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification, LAYOUT_ITEMNOTIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_order, LAYOUT_ITEMORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_podcast, LAYOUT_ITEMPODCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_product, LAYOUT_ITEMPRODUCT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_question, LAYOUT_ITEMQUESTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_related_blog, LAYOUT_ITEMRELATEDBLOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season, LAYOUT_ITEMSEASON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_season_child, LAYOUT_ITEMSEASONCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_slide, LAYOUT_ITEMSLIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic, LAYOUT_ITEMTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_user, LAYOUT_ITEMUSER);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. Example: for
   * R.layout.fragment_book the table gives 4. A root tagged layout-sw600dp/fragment_book_0 then
   * yields FragmentBookBindingSw600dpImpl, and layout/fragment_book_0 yields
   * FragmentBookBindingImpl. A layout id not in the table returns null without reading the tag. A
   * known id with a missing or foreign tag throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it doesn't hold, which is why 0 is kept free as the
    // "not ours" value.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only known layouts reach the tag checks. Every other id falls straight to the null return at
    // the end of the method.
    if(localizedLayoutId > 0) {
      // The tag names the resource folder and file the root came from. That is what separates two
      // variants of one layout that share the same layout id.
      final Object tag = view.getTag();
      // A known layout whose root has no tag can't be matched to a variant. It fails at once with
      // a RuntimeException instead of returning null, so callers can't mistake it for an unknown
      // layout.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case uses String.equals on fixed tags. When none match, it throws
      // IllegalArgumentException with the layout name and the tag received, so a tag from another
      // layout never falls through into a neighbouring case.
      switch(localizedLayoutId) {
        // Only the default-folder tag is accepted. A root tagged layout-sw600dp/activity_auth_0
        // would throw below, because no sw600dp variant is listed for this layout.
        case  LAYOUT_ACTIVITYAUTH: {
          if ("layout/activity_auth_0".equals(tag)) {
            return new ActivityAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_auth is invalid. Received: " + tag);
        }
        // Same single-variant rule as activity_auth: exactly one tag string leads to
        // ActivityMainBindingImpl.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTADDTOPIC: {
          if ("layout/fragment_add_topic_0".equals(tag)) {
            return new FragmentAddTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_topic is invalid. Received: " + tag);
        }
        // The first of the two-variant cases: one local number, two binding classes. The two tag
        // strings differ, so at most one can match, and checking sw600dp first gives the same
        // result as checking it second.
        case  LAYOUT_FRAGMENTBOOK: {
          if ("layout-sw600dp/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_book_0".equals(tag)) {
            return new FragmentBookBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book is invalid. Received: " + tag);
        }
        // fragment_book_list has one variant, unlike fragment_book. Its sw600dp tag is not in the
        // tag map either, so getLayoutId would return 0 for it.
        case  LAYOUT_FRAGMENTBOOKLIST: {
          if ("layout/fragment_book_list_0".equals(tag)) {
            return new FragmentBookListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_book_list is invalid. Received: " + tag);
        }
        // Here the default tag is checked before the sw600dp one, the reverse of fragment_book.
        // Since the strings are distinct, the order only changes how many comparisons run, never
        // which class is built.
        case  LAYOUT_FRAGMENTBOX: {
          if ("layout/fragment_box_0".equals(tag)) {
            return new FragmentBoxBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_box_0".equals(tag)) {
            return new FragmentBoxBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_box is invalid. Received: " + tag);
        }
        // Single variant: only layout/fragment_category_0 builds a binding. Any other tag throws,
        // naming fragment_category and the received value.
        case  LAYOUT_FRAGMENTCATEGORY: {
          if ("layout/fragment_category_0".equals(tag)) {
            return new FragmentCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category is invalid. Received: " + tag);
        }
        // Two variants. The class chosen depends only on the tag string; the layout id passed in
        // is the same for both, because the tag map maps both strings to
        // R.layout.fragment_change_password.
        case  LAYOUT_FRAGMENTCHANGEPASSWORD: {
          if ("layout/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_change_password_0".equals(tag)) {
            return new FragmentChangePasswordBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_change_password is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDASHBOARD: {
          if ("layout/fragment_dashboard_0".equals(tag)) {
            return new FragmentDashboardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_dashboard is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADS: {
          if ("layout/fragment_downloads_0".equals(tag)) {
            return new FragmentDownloadsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_downloads is invalid. Received: " + tag);
        }
        // Two variants, default tag first. Adding a third variant of this layout would need both a
        // new branch here and a new key in the tag map, or getLayoutId and this switch would
        // disagree.
        case  LAYOUT_FRAGMENTEDITPROFILE: {
          if ("layout/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_edit_profile_0".equals(tag)) {
            return new FragmentEditProfileBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_profile is invalid. Received: " + tag);
        }
        // Example: tag layout-sw600dp/fragment_exam_0 fails the first equals, matches the second,
        // and returns FragmentExamBindingSw600dpImpl. Tag layout/fragment_exam_0 returns on the
        // first check.
        case  LAYOUT_FRAGMENTEXAM: {
          if ("layout/fragment_exam_0".equals(tag)) {
            return new FragmentExamBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_exam_0".equals(tag)) {
            return new FragmentExamBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if ("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        // Two variants. A tag such as layout/fragment_login_1 matches neither string and throws,
        // because matching is exact and not by prefix.
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTNOTIFICATION: {
          if ("layout/fragment_notification_0".equals(tag)) {
            return new FragmentNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_notification is invalid. Received: " + tag);
        }
        // sw600dp checked first. The result for either tag is the same as if the checks were
        // swapped.
        case  LAYOUT_FRAGMENTORDERS: {
          if ("layout-sw600dp/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_orders_0".equals(tag)) {
            return new FragmentOrdersBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_orders is invalid. Received: " + tag);
        }
        // Two variants, sw600dp first. Any third tag, including one for a different layout, ends
        // in the IllegalArgumentException below.
        case  LAYOUT_FRAGMENTPODCAST: {
          if ("layout-sw600dp/fragment_podcast_0".equals(tag)) {
            return new FragmentPodcastBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_podcast_0".equals(tag)) {
            return new FragmentPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPODCASTLIST: {
          if ("layout/fragment_podcast_list_0".equals(tag)) {
            return new FragmentPodcastListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_podcast_list is invalid. Received: " + tag);
        }
        // Two variants for fragment_profile. Both build a binding from the same component and root
        // view, and only the class differs.
        case  LAYOUT_FRAGMENTPROFILE: {
          if ("layout-sw600dp/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        // Two variants, sw600dp first. This is local number 21, matching
        // LAYOUT_FRAGMENTPURCHASERESULT in the sparse table.
        case  LAYOUT_FRAGMENTPURCHASERESULT: {
          if ("layout-sw600dp/fragment_purchase_result_0".equals(tag)) {
            return new FragmentPurchaseResultBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_purchase_result_0".equals(tag)) {
            return new FragmentPurchaseResultBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_purchase_result is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTREGISTER: {
          if ("layout/fragment_register_0".equals(tag)) {
            return new FragmentRegisterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_register is invalid. Received: " + tag);
        }
        // Two variants, default first. Both tags appear in the tag map, so either one can be
        // turned back into R.layout.fragment_topic.
        case  LAYOUT_FRAGMENTTOPIC: {
          if ("layout/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_topic_0".equals(tag)) {
            return new FragmentTopicBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
        }
        // Single variant for local number 24. A null tag never reaches this point, because the
        // check before the switch has already thrown.
        case  LAYOUT_FRAGMENTUSEREXAMS: {
          if ("layout/fragment_user_exams_0".equals(tag)) {
            return new FragmentUserExamsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_exams is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTOPICS: {
          if ("layout/fragment_user_topics_0".equals(tag)) {
            return new FragmentUserTopicsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_topics is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVERIFYPHONE: {
          if ("layout/fragment_verify_phone_0".equals(tag)) {
            return new FragmentVerifyPhoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_verify_phone is invalid. Received: " + tag);
        }
        // Two variants. The two tag strings differ only in their folder prefix, so a wrong prefix,
        // such as a different smallest-width folder, throws.
        case  LAYOUT_FRAGMENTWALLET: {
          if ("layout/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_wallet_0".equals(tag)) {
            return new FragmentWalletBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_wallet is invalid. Received: " + tag);
        }
        // Two variants, sw600dp first, for local number 28.
        case  LAYOUT_FRAGMENTWORKSHOP: {
          if ("layout-sw600dp/fragment_workshop_0".equals(tag)) {
            return new FragmentWorkshopBindingSw600dpImpl(component, view);
          }
          if ("layout/fragment_workshop_0".equals(tag)) {
            return new FragmentWorkshopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workshop is invalid. Received: " + tag);
        }
        // Two variants, default first, for local number 29.
        case  LAYOUT_FRAGMENTWORKSHOPCOMMENTS: {
          if ("layout/fragment_workshop_comments_0".equals(tag)) {
            return new FragmentWorkshopCommentsBindingImpl(component, view);
          }
          if ("layout-sw600dp/fragment_workshop_comments_0".equals(tag)) {
            return new FragmentWorkshopCommentsBindingSw600dpImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workshop_comments is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWORKSHOPLIST: {
          if ("layout/fragment_workshop_list_0".equals(tag)) {
            return new FragmentWorkshopListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_workshop_list is invalid. Received: " + tag);
        }
        // The item_ layouts from here on have one variant each, except item_topic. Each accepts
        // exactly one tag string.
        case  LAYOUT_ITEMBOX: {
          if ("layout/item_box_0".equals(tag)) {
            return new ItemBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYBLOG: {
          if ("layout/item_category_blog_0".equals(tag)) {
            return new ItemCategoryBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYCHILD: {
          if ("layout/item_category_child_0".equals(tag)) {
            return new ItemCategoryChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCATEGORYHEADER: {
          if ("layout/item_category_header_0".equals(tag)) {
            return new ItemCategoryHeaderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_category_header is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMCOMMENTBLOG: {
          if ("layout/item_comment_blog_0".equals(tag)) {
            return new ItemCommentBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_comment_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMDOWNLOAD: {
          if ("layout/item_download_0".equals(tag)) {
            return new ItemDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_download is invalid. Received: " + tag);
        }
        // Single variant for item_exam. The item_exam_description and item_exam_stats tags have
        // their own cases, so prefix overlap in the names never matters under equals.
        case  LAYOUT_ITEMEXAM: {
          if ("layout/item_exam_0".equals(tag)) {
            return new ItemExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMDESCRIPTION: {
          if ("layout/item_exam_description_0".equals(tag)) {
            return new ItemExamDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_description is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXAMSTATS: {
          if ("layout/item_exam_stats_0".equals(tag)) {
            return new ItemExamStatsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exam_stats is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMLISTTOPIC: {
          if ("layout/item_list_topic_0".equals(tag)) {
            return new ItemListTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_list_topic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATION: {
          if ("layout/item_notification_0".equals(tag)) {
            return new ItemNotificationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMORDER: {
          if ("layout/item_order_0".equals(tag)) {
            return new ItemOrderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
        }
        // Single variant. The tag is compared as an Object, so a non-String tag never equals these
        // strings and throws with its toString in the message.
        case  LAYOUT_ITEMPODCAST: {
          if ("layout/item_podcast_0".equals(tag)) {
            return new ItemPodcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_podcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMPRODUCT: {
          if ("layout/item_product_0".equals(tag)) {
            return new ItemProductBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMQUESTION: {
          if ("layout/item_question_0".equals(tag)) {
            return new ItemQuestionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_question is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMRELATEDBLOG: {
          if ("layout/item_related_blog_0".equals(tag)) {
            return new ItemRelatedBlogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_related_blog is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASON: {
          if ("layout/item_season_0".equals(tag)) {
            return new ItemSeasonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSEASONCHILD: {
          if ("layout/item_season_child_0".equals(tag)) {
            return new ItemSeasonChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_season_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSLIDE: {
          if ("layout/item_slide_0".equals(tag)) {
            return new ItemSlideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_slide is invalid. Received: " + tag);
        }
        // Only item layout with two variants. The sw600dp tag is checked first, and either tag
        // builds its own class for local number 50.
        case  LAYOUT_ITEMTOPIC: {
          if ("layout-sw600dp/item_topic_0".equals(tag)) {
            return new ItemTopicBindingSw600dpImpl(component, view);
          }
          if ("layout/item_topic_0".equals(tag)) {
            return new ItemTopicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_topic is invalid. Received: " + tag);
        }
        // Last case, local number 51. Every number the sparse table can return has a case that
        // either returns a binding or throws.
        case  LAYOUT_ITEMUSER: {
          if ("layout/item_user_0".equals(tag)) {
            return new ItemUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_user is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in the table. A known id always hits a case that
    // returns or throws, since all values 1 to 51 are covered.
    return null;
  }

  /**
   * Builds the binding for a layout inflated as several root views. No layout here has a case in
   * this method, so it returns null for every input. Beyond that, its only effect is the
   * RuntimeException for a known layout id whose first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, which would otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view method: 0 means the layout id isn't in the table.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the tags of the other views are not read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Reverse of the tag checks in getDataBinder: maps a tag string to its R.layout id. Both variant
   * tags of one layout give the same id; for example, layout/fragment_box_0 and
   * layout-sw600dp/fragment_box_0 both give R.layout.fragment_box. Null and unknown tags give 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same value as a tag missing from the map, so callers test a single
    // "not found" value.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup triggers its static block, so the map is built on the
    // first call to this method, not when the outer class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // A missing key gives a null Integer. It is mapped to 0 here rather than unboxed, which would
    // throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding variable id to its name. Ids 0 to 6 give _all, comment, item, model, topic,
   * user and viewModel in that order; for example, 6 gives viewModel. Any other id, including a
   * negative one, gives null because SparseArray.get returns null for absent keys.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first call here initializes InnerBrLookup and fills its seven entries.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Returns a new list on each call, holding one new instance of the library's base adapters
   * mapper. The list capacity of 1 matches that single entry.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: the JVM initializes it only on first use, so this table is built the first time
   * convertBrIdToString runs, and only once.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 7 covers the seven keys 0 to 6 without growing.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(7);

    static {
      // Keys run densely from 0, so every id in 0 to 6 has a name, and a new variable name needs
      // the next free key.
      sKeys.put(0, "_all");
      sKeys.put(1, "comment");
      sKeys.put(2, "item");
      sKeys.put(3, "model");
      sKeys.put(4, "topic");
      sKeys.put(5, "user");
      sKeys.put(6, "viewModel");
    }
  }

  /**
   * Second holder: its map is built on the first call to getLayoutId and never changes afterwards.
   */
  private static class InnerLayoutIdLookup {
    /**
     * The initial capacity of 66 equals the number of entries. HashMap rounds it up to 128 buckets
     * with a 0.75 load factor, so adding all 66 never resizes the table.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(66);

    static {
      // One key for every tag that getDataBinder accepts: 51 default-folder tags plus 15 sw600dp
      // tags, 66 in all. Keys are unique even where several map to the same layout id.
      sKeys.put("layout/activity_auth_0", R.layout.activity_auth);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/fragment_add_topic_0", R.layout.fragment_add_topic);
      // Both fragment_book tags map to one layout id, so getLayoutId can't tell the variants
      // apart. Only getDataBinder, reading the tag again, picks the variant class.
      sKeys.put("layout-sw600dp/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_book_0", R.layout.fragment_book);
      sKeys.put("layout/fragment_book_list_0", R.layout.fragment_book_list);
      sKeys.put("layout/fragment_box_0", R.layout.fragment_box);
      sKeys.put("layout-sw600dp/fragment_box_0", R.layout.fragment_box);
      sKeys.put("layout/fragment_category_0", R.layout.fragment_category);
      sKeys.put("layout/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout-sw600dp/fragment_change_password_0", R.layout.fragment_change_password);
      sKeys.put("layout/fragment_dashboard_0", R.layout.fragment_dashboard);
      sKeys.put("layout/fragment_downloads_0", R.layout.fragment_downloads);
      sKeys.put("layout/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout-sw600dp/fragment_edit_profile_0", R.layout.fragment_edit_profile);
      sKeys.put("layout/fragment_exam_0", R.layout.fragment_exam);
      sKeys.put("layout-sw600dp/fragment_exam_0", R.layout.fragment_exam);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout-sw600dp/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_notification_0", R.layout.fragment_notification);
      sKeys.put("layout-sw600dp/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout/fragment_orders_0", R.layout.fragment_orders);
      sKeys.put("layout-sw600dp/fragment_podcast_0", R.layout.fragment_podcast);
      sKeys.put("layout/fragment_podcast_0", R.layout.fragment_podcast);
      sKeys.put("layout/fragment_podcast_list_0", R.layout.fragment_podcast_list);
      sKeys.put("layout-sw600dp/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout/fragment_profile_0", R.layout.fragment_profile);
      sKeys.put("layout-sw600dp/fragment_purchase_result_0", R.layout.fragment_purchase_result);
      sKeys.put("layout/fragment_purchase_result_0", R.layout.fragment_purchase_result);
      sKeys.put("layout/fragment_register_0", R.layout.fragment_register);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout-sw600dp/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_user_exams_0", R.layout.fragment_user_exams);
      sKeys.put("layout/fragment_user_topics_0", R.layout.fragment_user_topics);
      sKeys.put("layout/fragment_verify_phone_0", R.layout.fragment_verify_phone);
      sKeys.put("layout/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout-sw600dp/fragment_wallet_0", R.layout.fragment_wallet);
      sKeys.put("layout-sw600dp/fragment_workshop_0", R.layout.fragment_workshop);
      sKeys.put("layout/fragment_workshop_0", R.layout.fragment_workshop);
      sKeys.put("layout/fragment_workshop_comments_0", R.layout.fragment_workshop_comments);
      sKeys.put("layout-sw600dp/fragment_workshop_comments_0", R.layout.fragment_workshop_comments);
      sKeys.put("layout/fragment_workshop_list_0", R.layout.fragment_workshop_list);
      // From here each item layout has a single tag, except item_topic below, which has two.
      sKeys.put("layout/item_box_0", R.layout.item_box);
      sKeys.put("layout/item_category_blog_0", R.layout.item_category_blog);
      sKeys.put("layout/item_category_child_0", R.layout.item_category_child);
      sKeys.put("layout/item_category_header_0", R.layout.item_category_header);
      sKeys.put("layout/item_comment_blog_0", R.layout.item_comment_blog);
      sKeys.put("layout/item_download_0", R.layout.item_download);
      sKeys.put("layout/item_exam_0", R.layout.item_exam);
      sKeys.put("layout/item_exam_description_0", R.layout.item_exam_description);
      sKeys.put("layout/item_exam_stats_0", R.layout.item_exam_stats);
      sKeys.put("layout/item_list_topic_0", R.layout.item_list_topic);
      sKeys.put("layout/item_notification_0", R.layout.item_notification);
      sKeys.put("layout/item_order_0", R.layout.item_order);
      sKeys.put("layout/item_podcast_0", R.layout.item_podcast);
      sKeys.put("layout/item_product_0", R.layout.item_product);
      sKeys.put("layout/item_question_0", R.layout.item_question);
      sKeys.put("layout/item_related_blog_0", R.layout.item_related_blog);
      sKeys.put("layout/item_season_0", R.layout.item_season);
      sKeys.put("layout/item_season_child_0", R.layout.item_season_child);
      sKeys.put("layout/item_slide_0", R.layout.item_slide);
      // The two item_topic tags map to the same id, mirroring the two-variant case for local
      // number 50 in getDataBinder.
      sKeys.put("layout-sw600dp/item_topic_0", R.layout.item_topic);
      sKeys.put("layout/item_topic_0", R.layout.item_topic);
      // Last entry. If a layout is added to the sparse table without a matching tag here,
      // getLayoutId returns 0 for its tag while getDataBinder still builds its binding.
      sKeys.put("layout/item_user_0", R.layout.item_user);
    }
  }
}
