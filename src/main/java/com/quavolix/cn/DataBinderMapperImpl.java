/*
 * Builds the data-binding object for a tagged root view of any of 105 layouts, and answers two
 * lookups: a tag string to its R.layout value, and a small integer id to a name. Three static
 * tables hold the shared state: layoutIds, InnerLayoutIdLookup and InnerBrLookup. Static
 * initializers fill them once, and the methods here only read them. The lookups chain together:
 * getLayoutId turns a tag such as layout/fragment_home_0 into an R.layout value, and getDataBinder
 * maps that value through layoutIds to a local number from 1 to 105 that selects one switch case.
 * collectDependencies hands back four further mappers from other packages.
 */
package com.quavolix.cn;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.quavolix.cn.databinding.ActivityMainBindingImpl;
import com.quavolix.cn.databinding.ActivityPostingBindingImpl;
import com.quavolix.cn.databinding.ActivityPreviewActivityImagePhotoBindingImpl;
import com.quavolix.cn.databinding.ActivityReplyBindingImpl;
import com.quavolix.cn.databinding.ActivitySnapPreviewBindingImpl;
import com.quavolix.cn.databinding.ActivitySnapPreviewVideoBindingImpl;
import com.quavolix.cn.databinding.AdapterAlbumItemBindingImpl;
import com.quavolix.cn.databinding.AdapterAuthorItemBindingImpl;
import com.quavolix.cn.databinding.AdapterCategoryItemBindingImpl;
import com.quavolix.cn.databinding.AdapterCollectAlbumItemBindingImpl;
import com.quavolix.cn.databinding.AdapterCollectPictureItemBindingImpl;
import com.quavolix.cn.databinding.AdapterDisciplesItemBindingImpl;
import com.quavolix.cn.databinding.AdapterDownloadVideoItemBindingImpl;
import com.quavolix.cn.databinding.AdapterFansItemBindingImpl;
import com.quavolix.cn.databinding.AdapterFollowItemBindingImpl;
import com.quavolix.cn.databinding.AdapterGoldDetailItemBindingImpl;
import com.quavolix.cn.databinding.AdapterIncomeDetailsItemBindingImpl;
import com.quavolix.cn.databinding.AdapterLabelsItemBindingImpl;
import com.quavolix.cn.databinding.AdapterMenuItemBindingImpl;
import com.quavolix.cn.databinding.AdapterPictureItemBindingImpl;
import com.quavolix.cn.databinding.AdapterRankingAlbumItemBindingImpl;
import com.quavolix.cn.databinding.AdapterRankingModelItemBindingImpl;
import com.quavolix.cn.databinding.AdapterSkeletonAlbumItemBindingImpl;
import com.quavolix.cn.databinding.AdapterSkeletonForumItemBindingImpl;
import com.quavolix.cn.databinding.AdapterSkeletonTabsItemBindingImpl;
import com.quavolix.cn.databinding.AdapterSkeletonWallpaperItemBindingImpl;
import com.quavolix.cn.databinding.AdapterSnapImageBindingImpl;
import com.quavolix.cn.databinding.AdapterSnapVideoBindingImpl;
import com.quavolix.cn.databinding.AdapterTaksExpItemBindingImpl;
import com.quavolix.cn.databinding.AdapterTaksItemBindingImpl;
import com.quavolix.cn.databinding.AdapterTaksTitle01BindingImpl;
import com.quavolix.cn.databinding.AdapterTaksTitle02BindingImpl;
import com.quavolix.cn.databinding.AdapterWallpaperImageItemBindingImpl;
import com.quavolix.cn.databinding.AdapterWallpaperVideoItemBindingImpl;
import com.quavolix.cn.databinding.AdapterWithdrawRecordItemBindingImpl;
import com.quavolix.cn.databinding.FragmentAboutUsBindingImpl;
import com.quavolix.cn.databinding.FragmentAccountBindingImpl;
import com.quavolix.cn.databinding.FragmentAlbumListBindingImpl;
import com.quavolix.cn.databinding.FragmentAuthorDetailsBindingImpl;
import com.quavolix.cn.databinding.FragmentCategoryAlbumListBindingImpl;
import com.quavolix.cn.databinding.FragmentCategoryListBindingImpl;
import com.quavolix.cn.databinding.FragmentCollectAlbumListBindingImpl;
import com.quavolix.cn.databinding.FragmentCollectPictureListBindingImpl;
import com.quavolix.cn.databinding.FragmentDisciplesListBindingImpl;
import com.quavolix.cn.databinding.FragmentDiscoverBindingImpl;
import com.quavolix.cn.databinding.FragmentDownloadVideoListBindingImpl;
import com.quavolix.cn.databinding.FragmentExpiryBindingImpl;
import com.quavolix.cn.databinding.FragmentFloorBindingImpl;
import com.quavolix.cn.databinding.FragmentFollowBindingImpl;
import com.quavolix.cn.databinding.FragmentFollowsListBindingImpl;
import com.quavolix.cn.databinding.FragmentForumBindingImpl;
import com.quavolix.cn.databinding.FragmentForumMainBindingImpl;
import com.quavolix.cn.databinding.FragmentGoldListBindingImpl;
import com.quavolix.cn.databinding.FragmentHomeBindingImpl;
import com.quavolix.cn.databinding.FragmentIncomeListBindingImpl;
import com.quavolix.cn.databinding.FragmentInformationBindingImpl;
import com.quavolix.cn.databinding.FragmentLoadElementsBindingImpl;
import com.quavolix.cn.databinding.FragmentLoginBindingImpl;
import com.quavolix.cn.databinding.FragmentMineBindingImpl;
import com.quavolix.cn.databinding.FragmentMineCollectsBindingImpl;
import com.quavolix.cn.databinding.FragmentMineDownloadBindingImpl;
import com.quavolix.cn.databinding.FragmentMineWalletBindingImpl;
import com.quavolix.cn.databinding.FragmentPictureListBindingImpl;
import com.quavolix.cn.databinding.FragmentPromotionBindingImpl;
import com.quavolix.cn.databinding.FragmentRecommendBindingImpl;
import com.quavolix.cn.databinding.FragmentSearchAlbumListBindingImpl;
import com.quavolix.cn.databinding.FragmentSettingsBindingImpl;
import com.quavolix.cn.databinding.FragmentSignInTaskListBindingImpl;
import com.quavolix.cn.databinding.FragmentSignatureBindingImpl;
import com.quavolix.cn.databinding.FragmentThreadBindingImpl;
import com.quavolix.cn.databinding.FragmentTopicListBindingImpl;
import com.quavolix.cn.databinding.FragmentTransformGoldBindingImpl;
import com.quavolix.cn.databinding.FragmentUserDetailsBindingImpl;
import com.quavolix.cn.databinding.FragmentUserReplyListBindingImpl;
import com.quavolix.cn.databinding.FragmentUserThreadBindingImpl;
import com.quavolix.cn.databinding.FragmentUserThreadListBindingImpl;
import com.quavolix.cn.databinding.FragmentVideoWallpaperMainBindingImpl;
import com.quavolix.cn.databinding.FragmentWithdrawBindingImpl;
import com.quavolix.cn.databinding.FragmentWithdrawListBindingImpl;
import com.quavolix.cn.databinding.ItemForumThreadCommonBindingImpl;
import com.quavolix.cn.databinding.ItemForumThreadMultiPicBindingImpl;
import com.quavolix.cn.databinding.ItemForumThreadSinglePicBindingImpl;
import com.quavolix.cn.databinding.ItemForumThreadVideoBindingImpl;
import com.quavolix.cn.databinding.ItemMessageListBindingImpl;
import com.quavolix.cn.databinding.ItemThreadListPostBindingImpl;
import com.quavolix.cn.databinding.ItemThreadListSubPostBindingImpl;
import com.quavolix.cn.databinding.LayoutBaseButtonBindingImpl;
import com.quavolix.cn.databinding.LayoutCommonTitleBindingImpl;
import com.quavolix.cn.databinding.LayoutForumThreadContentBindingImpl;
import com.quavolix.cn.databinding.LayoutForumThreadTitleBindingImpl;
import com.quavolix.cn.databinding.LayoutForumThreadUserBindingImpl;
import com.quavolix.cn.databinding.LayoutPictureListBindingImpl;
import com.quavolix.cn.databinding.LayoutRefreshListEditBindingImpl;
import com.quavolix.cn.databinding.LayoutRefreshListViewBindingImpl;
import com.quavolix.cn.databinding.LayoutReplyNumBindingImpl;
import com.quavolix.cn.databinding.LayoutThreadListItemBindingImpl;
import com.quavolix.cn.databinding.LayoutToolbarBindingImpl;
import com.quavolix.cn.databinding.LayoutToolbarEditBindingImpl;
import com.quavolix.cn.databinding.LayoutToolbarRefreshListViewBindingImpl;
import com.quavolix.cn.databinding.TztAdapterAlbumItemBindingImpl;
import com.quavolix.cn.databinding.TztAdapterCategoryItemBindingImpl;
import com.quavolix.cn.databinding.TztFragmentHomeBindingImpl;
import com.quavolix.cn.databinding.TztFragmentMineBindingImpl;
import com.quavolix.cn.databinding.TztFragmentMineLevelBindingImpl;
import com.quavolix.cn.databinding.TztFragmentWallpaperListBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each supported layout needs four entries that agree: a LAYOUT_ constant, a layoutIds put, a case
 * in the single-view getDataBinder, and a key in InnerLayoutIdLookup. Without the put,
 * getDataBinder returns null for that layout. Without the case, control falls out of the switch to
 * return null. Without the key, getLayoutId returns 0 for its tag. A repeated constant value stops
 * compilation, because the switch cannot hold duplicate case labels.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local numbers start at 1 and rise without gaps. 0 is never assigned, because
   * SparseIntArray.get returns 0 for an absent key and getDataBinder treats any value not above 0
   * as a layout it does not handle.
   */
  public static final int LAYOUT_ACTIVITYMAIN = 1;

  public static final int LAYOUT_ACTIVITYPOSTING = 2;

  public static final int LAYOUT_ACTIVITYPREVIEWACTIVITYIMAGEPHOTO = 3;

  public static final int LAYOUT_ACTIVITYREPLY = 4;

  public static final int LAYOUT_ACTIVITYSNAPPREVIEW = 5;

  public static final int LAYOUT_ACTIVITYSNAPPREVIEWVIDEO = 6;

  /**
   * Numbers 7 through 35 cover the adapter_ layouts. A value only has to be unique and positive,
   * since it serves only as a switch label and as a layoutIds value, never as an array index or
   * size.
   */
  public static final int LAYOUT_ADAPTERALBUMITEM = 7;

  public static final int LAYOUT_ADAPTERAUTHORITEM = 8;

  public static final int LAYOUT_ADAPTERCATEGORYITEM = 9;

  public static final int LAYOUT_ADAPTERCOLLECTALBUMITEM = 10;

  public static final int LAYOUT_ADAPTERCOLLECTPICTUREITEM = 11;

  public static final int LAYOUT_ADAPTERDISCIPLESITEM = 12;

  public static final int LAYOUT_ADAPTERDOWNLOADVIDEOITEM = 13;

  public static final int LAYOUT_ADAPTERFANSITEM = 14;

  public static final int LAYOUT_ADAPTERFOLLOWITEM = 15;

  public static final int LAYOUT_ADAPTERGOLDDETAILITEM = 16;

  public static final int LAYOUT_ADAPTERINCOMEDETAILSITEM = 17;

  public static final int LAYOUT_ADAPTERLABELSITEM = 18;

  public static final int LAYOUT_ADAPTERMENUITEM = 19;

  public static final int LAYOUT_ADAPTERPICTUREITEM = 20;

  public static final int LAYOUT_ADAPTERRANKINGALBUMITEM = 21;

  public static final int LAYOUT_ADAPTERRANKINGMODELITEM = 22;

  public static final int LAYOUT_ADAPTERSKELETONALBUMITEM = 23;

  public static final int LAYOUT_ADAPTERSKELETONFORUMITEM = 24;

  public static final int LAYOUT_ADAPTERSKELETONTABSITEM = 25;

  public static final int LAYOUT_ADAPTERSKELETONWALLPAPERITEM = 26;

  public static final int LAYOUT_ADAPTERSNAPIMAGE = 27;

  public static final int LAYOUT_ADAPTERSNAPVIDEO = 28;

  /**
   * The taks names match the layout names and tag strings character for character. A constant can
   * be renamed freely, but the tag literal in its case and the matching InnerLayoutIdLookup key
   * must stay identical to each other.
   */
  public static final int LAYOUT_ADAPTERTAKSEXPITEM = 29;

  public static final int LAYOUT_ADAPTERTAKSITEM = 30;

  public static final int LAYOUT_ADAPTERTAKSTITLE01 = 31;

  public static final int LAYOUT_ADAPTERTAKSTITLE02 = 32;

  public static final int LAYOUT_ADAPTERWALLPAPERIMAGEITEM = 33;

  public static final int LAYOUT_ADAPTERWALLPAPERVIDEOITEM = 34;

  public static final int LAYOUT_ADAPTERWITHDRAWRECORDITEM = 35;

  /**
   * Numbers 36 through 79 cover the fragment_ layouts. Their order here matches the order of the
   * layoutIds puts and the switch cases, which makes the four parallel lists easy to check side by
   * side.
   */
  public static final int LAYOUT_FRAGMENTABOUTUS = 36;

  public static final int LAYOUT_FRAGMENTACCOUNT = 37;

  public static final int LAYOUT_FRAGMENTALBUMLIST = 38;

  public static final int LAYOUT_FRAGMENTAUTHORDETAILS = 39;

  public static final int LAYOUT_FRAGMENTCATEGORYALBUMLIST = 40;

  public static final int LAYOUT_FRAGMENTCATEGORYLIST = 41;

  public static final int LAYOUT_FRAGMENTCOLLECTALBUMLIST = 42;

  public static final int LAYOUT_FRAGMENTCOLLECTPICTURELIST = 43;

  public static final int LAYOUT_FRAGMENTDISCIPLESLIST = 44;

  public static final int LAYOUT_FRAGMENTDISCOVER = 45;

  public static final int LAYOUT_FRAGMENTDOWNLOADVIDEOLIST = 46;

  public static final int LAYOUT_FRAGMENTEXPIRY = 47;

  public static final int LAYOUT_FRAGMENTFLOOR = 48;

  public static final int LAYOUT_FRAGMENTFOLLOW = 49;

  public static final int LAYOUT_FRAGMENTFOLLOWSLIST = 50;

  public static final int LAYOUT_FRAGMENTFORUM = 51;

  public static final int LAYOUT_FRAGMENTFORUMMAIN = 52;

  public static final int LAYOUT_FRAGMENTGOLDLIST = 53;

  public static final int LAYOUT_FRAGMENTHOME = 54;

  public static final int LAYOUT_FRAGMENTINCOMELIST = 55;

  public static final int LAYOUT_FRAGMENTINFORMATION = 56;

  public static final int LAYOUT_FRAGMENTLOADELEMENTS = 57;

  public static final int LAYOUT_FRAGMENTLOGIN = 58;

  public static final int LAYOUT_FRAGMENTMINE = 59;

  public static final int LAYOUT_FRAGMENTMINECOLLECTS = 60;

  public static final int LAYOUT_FRAGMENTMINEDOWNLOAD = 61;

  public static final int LAYOUT_FRAGMENTMINEWALLET = 62;

  public static final int LAYOUT_FRAGMENTPICTURELIST = 63;

  public static final int LAYOUT_FRAGMENTPROMOTION = 64;

  public static final int LAYOUT_FRAGMENTRECOMMEND = 65;

  public static final int LAYOUT_FRAGMENTSEARCHALBUMLIST = 66;

  public static final int LAYOUT_FRAGMENTSETTINGS = 67;

  public static final int LAYOUT_FRAGMENTSIGNINTASKLIST = 68;

  public static final int LAYOUT_FRAGMENTSIGNATURE = 69;

  public static final int LAYOUT_FRAGMENTTHREAD = 70;

  public static final int LAYOUT_FRAGMENTTOPICLIST = 71;

  public static final int LAYOUT_FRAGMENTTRANSFORMGOLD = 72;

  public static final int LAYOUT_FRAGMENTUSERDETAILS = 73;

  public static final int LAYOUT_FRAGMENTUSERREPLYLIST = 74;

  public static final int LAYOUT_FRAGMENTUSERTHREAD = 75;

  public static final int LAYOUT_FRAGMENTUSERTHREADLIST = 76;

  public static final int LAYOUT_FRAGMENTVIDEOWALLPAPERMAIN = 77;

  public static final int LAYOUT_FRAGMENTWITHDRAW = 78;

  public static final int LAYOUT_FRAGMENTWITHDRAWLIST = 79;

  /**
   * Numbers 80 through 86 cover the item_ layouts, and 87 through 99 below cover the layout_ ones.
   */
  public static final int LAYOUT_ITEMFORUMTHREADCOMMON = 80;

  public static final int LAYOUT_ITEMFORUMTHREADMULTIPIC = 81;

  public static final int LAYOUT_ITEMFORUMTHREADSINGLEPIC = 82;

  public static final int LAYOUT_ITEMFORUMTHREADVIDEO = 83;

  public static final int LAYOUT_ITEMMESSAGELIST = 84;

  public static final int LAYOUT_ITEMTHREADLISTPOST = 85;

  public static final int LAYOUT_ITEMTHREADLISTSUBPOST = 86;

  public static final int LAYOUT_LAYOUTBASEBUTTON = 87;

  public static final int LAYOUT_LAYOUTCOMMONTITLE = 88;

  public static final int LAYOUT_LAYOUTFORUMTHREADCONTENT = 89;

  public static final int LAYOUT_LAYOUTFORUMTHREADTITLE = 90;

  public static final int LAYOUT_LAYOUTFORUMTHREADUSER = 91;

  public static final int LAYOUT_LAYOUTPICTURELIST = 92;

  public static final int LAYOUT_LAYOUTREFRESHLISTEDIT = 93;

  public static final int LAYOUT_LAYOUTREFRESHLISTVIEW = 94;

  public static final int LAYOUT_LAYOUTREPLYNUM = 95;

  public static final int LAYOUT_LAYOUTTHREADLISTITEM = 96;

  public static final int LAYOUT_LAYOUTTOOLBAR = 97;

  public static final int LAYOUT_LAYOUTTOOLBAREDIT = 98;

  public static final int LAYOUT_LAYOUTTOOLBARREFRESHLISTVIEW = 99;

  /**
   * Numbers 100 through 105 cover the tzt_ layouts. These are separate layouts from the plain
   * adapter_ and fragment_ ones with similar names, and each has its own binding class.
   */
  public static final int LAYOUT_TZTADAPTERALBUMITEM = 100;

  public static final int LAYOUT_TZTADAPTERCATEGORYITEM = 101;

  public static final int LAYOUT_TZTFRAGMENTHOME = 102;

  public static final int LAYOUT_TZTFRAGMENTMINE = 103;

  public static final int LAYOUT_TZTFRAGMENTMINELEVEL = 104;

  /**
   * 105 is both the highest local number and the number of constants. That is why layoutIds and
   * InnerLayoutIdLookup are created with 105 as their initial capacity.
   */
  public static final int LAYOUT_TZTFRAGMENTWALLPAPERLIST = 105;

  /**
   * Keyed by R.layout value and valued by local number. SparseIntArray stores both as plain ints,
   * so there is no boxing. Its single-argument get returns 0 on a miss, which is the not-handled
   * signal used by both getDataBinder methods.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(105);

  static {
    // Runs once when the class is first loaded, before any method can read layoutIds. The order of
    // puts does not affect lookups, because SparseIntArray keeps its keys sorted and searches them
    // by binary search. Listing them in local-number order only keeps the table aligned with the
    // switch.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_posting, LAYOUT_ACTIVITYPOSTING);
    layoutIds.put(R.layout.activity_preview_activity_image_photo, LAYOUT_ACTIVITYPREVIEWACTIVITYIMAGEPHOTO);
    layoutIds.put(R.layout.activity_reply, LAYOUT_ACTIVITYREPLY);
    layoutIds.put(R.layout.activity_snap_preview, LAYOUT_ACTIVITYSNAPPREVIEW);
    layoutIds.put(R.layout.activity_snap_preview_video, LAYOUT_ACTIVITYSNAPPREVIEWVIDEO);
    // Example: looking up R.layout.adapter_album_item returns 7, which selects the
    // LAYOUT_ADAPTERALBUMITEM case in getDataBinder.
    layoutIds.put(R.layout.adapter_album_item, LAYOUT_ADAPTERALBUMITEM);
    layoutIds.put(R.layout.adapter_author_item, LAYOUT_ADAPTERAUTHORITEM);
    layoutIds.put(R.layout.adapter_category_item, LAYOUT_ADAPTERCATEGORYITEM);
    layoutIds.put(R.layout.adapter_collect_album_item, LAYOUT_ADAPTERCOLLECTALBUMITEM);
    layoutIds.put(R.layout.adapter_collect_picture_item, LAYOUT_ADAPTERCOLLECTPICTUREITEM);
    layoutIds.put(R.layout.adapter_disciples_item, LAYOUT_ADAPTERDISCIPLESITEM);
    layoutIds.put(R.layout.adapter_download_video_item, LAYOUT_ADAPTERDOWNLOADVIDEOITEM);
    layoutIds.put(R.layout.adapter_fans_item, LAYOUT_ADAPTERFANSITEM);
    layoutIds.put(R.layout.adapter_follow_item, LAYOUT_ADAPTERFOLLOWITEM);
    layoutIds.put(R.layout.adapter_gold_detail_item, LAYOUT_ADAPTERGOLDDETAILITEM);
    layoutIds.put(R.layout.adapter_income_details_item, LAYOUT_ADAPTERINCOMEDETAILSITEM);
    layoutIds.put(R.layout.adapter_labels_item, LAYOUT_ADAPTERLABELSITEM);
    layoutIds.put(R.layout.adapter_menu_item, LAYOUT_ADAPTERMENUITEM);
    layoutIds.put(R.layout.adapter_picture_item, LAYOUT_ADAPTERPICTUREITEM);
    layoutIds.put(R.layout.adapter_ranking_album_item, LAYOUT_ADAPTERRANKINGALBUMITEM);
    layoutIds.put(R.layout.adapter_ranking_model_item, LAYOUT_ADAPTERRANKINGMODELITEM);
    layoutIds.put(R.layout.adapter_skeleton_album_item, LAYOUT_ADAPTERSKELETONALBUMITEM);
    layoutIds.put(R.layout.adapter_skeleton_forum_item, LAYOUT_ADAPTERSKELETONFORUMITEM);
    layoutIds.put(R.layout.adapter_skeleton_tabs_item, LAYOUT_ADAPTERSKELETONTABSITEM);
    layoutIds.put(R.layout.adapter_skeleton_wallpaper_item, LAYOUT_ADAPTERSKELETONWALLPAPERITEM);
    layoutIds.put(R.layout.adapter_snap_image, LAYOUT_ADAPTERSNAPIMAGE);
    layoutIds.put(R.layout.adapter_snap_video, LAYOUT_ADAPTERSNAPVIDEO);
    layoutIds.put(R.layout.adapter_taks_exp_item, LAYOUT_ADAPTERTAKSEXPITEM);
    layoutIds.put(R.layout.adapter_taks_item, LAYOUT_ADAPTERTAKSITEM);
    layoutIds.put(R.layout.adapter_taks_title_01, LAYOUT_ADAPTERTAKSTITLE01);
    layoutIds.put(R.layout.adapter_taks_title_02, LAYOUT_ADAPTERTAKSTITLE02);
    layoutIds.put(R.layout.adapter_wallpaper_image_item, LAYOUT_ADAPTERWALLPAPERIMAGEITEM);
    layoutIds.put(R.layout.adapter_wallpaper_video_item, LAYOUT_ADAPTERWALLPAPERVIDEOITEM);
    layoutIds.put(R.layout.adapter_withdraw_record_item, LAYOUT_ADAPTERWITHDRAWRECORDITEM);
    // If two puts used the same key, the later one would overwrite the earlier and leave the first
    // local number unreachable. Each put here names a different R.layout field.
    layoutIds.put(R.layout.fragment_about_us, LAYOUT_FRAGMENTABOUTUS);
    layoutIds.put(R.layout.fragment_account, LAYOUT_FRAGMENTACCOUNT);
    layoutIds.put(R.layout.fragment_album_list, LAYOUT_FRAGMENTALBUMLIST);
    layoutIds.put(R.layout.fragment_author_details, LAYOUT_FRAGMENTAUTHORDETAILS);
    layoutIds.put(R.layout.fragment_category_album_list, LAYOUT_FRAGMENTCATEGORYALBUMLIST);
    layoutIds.put(R.layout.fragment_category_list, LAYOUT_FRAGMENTCATEGORYLIST);
    layoutIds.put(R.layout.fragment_collect_album_list, LAYOUT_FRAGMENTCOLLECTALBUMLIST);
    layoutIds.put(R.layout.fragment_collect_picture_list, LAYOUT_FRAGMENTCOLLECTPICTURELIST);
    layoutIds.put(R.layout.fragment_disciples_list, LAYOUT_FRAGMENTDISCIPLESLIST);
    layoutIds.put(R.layout.fragment_discover, LAYOUT_FRAGMENTDISCOVER);
    layoutIds.put(R.layout.fragment_download_video_list, LAYOUT_FRAGMENTDOWNLOADVIDEOLIST);
    layoutIds.put(R.layout.fragment_expiry, LAYOUT_FRAGMENTEXPIRY);
    layoutIds.put(R.layout.fragment_floor, LAYOUT_FRAGMENTFLOOR);
    layoutIds.put(R.layout.fragment_follow, LAYOUT_FRAGMENTFOLLOW);
    layoutIds.put(R.layout.fragment_follows_list, LAYOUT_FRAGMENTFOLLOWSLIST);
    layoutIds.put(R.layout.fragment_forum, LAYOUT_FRAGMENTFORUM);
    layoutIds.put(R.layout.fragment_forum_main, LAYOUT_FRAGMENTFORUMMAIN);
    layoutIds.put(R.layout.fragment_gold_list, LAYOUT_FRAGMENTGOLDLIST);
    layoutIds.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    layoutIds.put(R.layout.fragment_income_list, LAYOUT_FRAGMENTINCOMELIST);
    layoutIds.put(R.layout.fragment_information, LAYOUT_FRAGMENTINFORMATION);
    layoutIds.put(R.layout.fragment_load_elements, LAYOUT_FRAGMENTLOADELEMENTS);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    layoutIds.put(R.layout.fragment_mine_collects, LAYOUT_FRAGMENTMINECOLLECTS);
    layoutIds.put(R.layout.fragment_mine_download, LAYOUT_FRAGMENTMINEDOWNLOAD);
    layoutIds.put(R.layout.fragment_mine_wallet, LAYOUT_FRAGMENTMINEWALLET);
    layoutIds.put(R.layout.fragment_picture_list, LAYOUT_FRAGMENTPICTURELIST);
    layoutIds.put(R.layout.fragment_promotion, LAYOUT_FRAGMENTPROMOTION);
    layoutIds.put(R.layout.fragment_recommend, LAYOUT_FRAGMENTRECOMMEND);
    layoutIds.put(R.layout.fragment_search_album_list, LAYOUT_FRAGMENTSEARCHALBUMLIST);
    layoutIds.put(R.layout.fragment_settings, LAYOUT_FRAGMENTSETTINGS);
    layoutIds.put(R.layout.fragment_sign_in_task_list, LAYOUT_FRAGMENTSIGNINTASKLIST);
    layoutIds.put(R.layout.fragment_signature, LAYOUT_FRAGMENTSIGNATURE);
    layoutIds.put(R.layout.fragment_thread, LAYOUT_FRAGMENTTHREAD);
    layoutIds.put(R.layout.fragment_topic_list, LAYOUT_FRAGMENTTOPICLIST);
    layoutIds.put(R.layout.fragment_transform_gold, LAYOUT_FRAGMENTTRANSFORMGOLD);
    layoutIds.put(R.layout.fragment_user_details, LAYOUT_FRAGMENTUSERDETAILS);
    layoutIds.put(R.layout.fragment_user_reply_list, LAYOUT_FRAGMENTUSERREPLYLIST);
    layoutIds.put(R.layout.fragment_user_thread, LAYOUT_FRAGMENTUSERTHREAD);
    layoutIds.put(R.layout.fragment_user_thread_list, LAYOUT_FRAGMENTUSERTHREADLIST);
    layoutIds.put(R.layout.fragment_video_wallpaper_main, LAYOUT_FRAGMENTVIDEOWALLPAPERMAIN);
    layoutIds.put(R.layout.fragment_withdraw, LAYOUT_FRAGMENTWITHDRAW);
    layoutIds.put(R.layout.fragment_withdraw_list, LAYOUT_FRAGMENTWITHDRAWLIST);
    layoutIds.put(R.layout.item_forum_thread_common, LAYOUT_ITEMFORUMTHREADCOMMON);
    layoutIds.put(R.layout.item_forum_thread_multi_pic, LAYOUT_ITEMFORUMTHREADMULTIPIC);
    layoutIds.put(R.layout.item_forum_thread_single_pic, LAYOUT_ITEMFORUMTHREADSINGLEPIC);
    layoutIds.put(R.layout.item_forum_thread_video, LAYOUT_ITEMFORUMTHREADVIDEO);
    layoutIds.put(R.layout.item_message_list, LAYOUT_ITEMMESSAGELIST);
    layoutIds.put(R.layout.item_thread_list_post, LAYOUT_ITEMTHREADLISTPOST);
    layoutIds.put(R.layout.item_thread_list_sub_post, LAYOUT_ITEMTHREADLISTSUBPOST);
    layoutIds.put(R.layout.layout_base_button, LAYOUT_LAYOUTBASEBUTTON);
    layoutIds.put(R.layout.layout_common_title, LAYOUT_LAYOUTCOMMONTITLE);
    layoutIds.put(R.layout.layout_forum_thread_content, LAYOUT_LAYOUTFORUMTHREADCONTENT);
    layoutIds.put(R.layout.layout_forum_thread_title, LAYOUT_LAYOUTFORUMTHREADTITLE);
    layoutIds.put(R.layout.layout_forum_thread_user, LAYOUT_LAYOUTFORUMTHREADUSER);
    layoutIds.put(R.layout.layout_picture_list, LAYOUT_LAYOUTPICTURELIST);
    layoutIds.put(R.layout.layout_refresh_list_edit, LAYOUT_LAYOUTREFRESHLISTEDIT);
    layoutIds.put(R.layout.layout_refresh_list_view, LAYOUT_LAYOUTREFRESHLISTVIEW);
    layoutIds.put(R.layout.layout_reply_num, LAYOUT_LAYOUTREPLYNUM);
    layoutIds.put(R.layout.layout_thread_list_item, LAYOUT_LAYOUTTHREADLISTITEM);
    layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    layoutIds.put(R.layout.layout_toolbar_edit, LAYOUT_LAYOUTTOOLBAREDIT);
    layoutIds.put(R.layout.layout_toolbar_refresh_list_view, LAYOUT_LAYOUTTOOLBARREFRESHLISTVIEW);
    layoutIds.put(R.layout.tzt_adapter_album_item, LAYOUT_TZTADAPTERALBUMITEM);
    layoutIds.put(R.layout.tzt_adapter_category_item, LAYOUT_TZTADAPTERCATEGORYITEM);
    layoutIds.put(R.layout.tzt_fragment_home, LAYOUT_TZTFRAGMENTHOME);
    layoutIds.put(R.layout.tzt_fragment_mine, LAYOUT_TZTFRAGMENTMINE);
    layoutIds.put(R.layout.tzt_fragment_mine_level, LAYOUT_TZTFRAGMENTMINELEVEL);
    // Last of the 105 puts. Its value, 105, is the highest number any switch case has to handle.
    layoutIds.put(R.layout.tzt_fragment_wallpaper_list, LAYOUT_TZTFRAGMENTWALLPAPERLIST);
  }

  /**
   * Creates the binding for one root view. layoutId is an R.layout value, not a local number, and
   * is translated through layoutIds first. An unknown layoutId returns null without reading the
   * tag. For a known layout, the result is always a new binding or an exception: a null tag throws
   * RuntimeException, and a tag that is not the expected string throws IllegalArgumentException.
   * So a known layout never yields null here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: R.layout.fragment_home yields 54. Any key that was never put in the static block
    // yields 0.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only once the layout is known to be handled here. It is compared against a
      // literal but never parsed, so the layout name is never taken from it.
      final Object tag = view.getTag();
      // Rejecting a null tag first gives one clear message for every layout. Without this check,
      // each case's literal-first equals would simply return false and the error would instead
      // read as an invalid tag.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no default. Every number that layoutIds can return has a case here, and
      // every case ends in a return or a throw. Once the guard above passes, control always leaves
      // the method from inside the switch.
      switch(localizedLayoutId) {
        // Each case expects the tag layout/<name>_0, where <name> is that case's layout name.
        // equals is called on the literal, so a tag that is not a String, such as an Integer, just
        // fails the match and reaches the throw instead of causing a cast error.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            // component is handed on unchanged and is never dereferenced in this method. Each call
            // constructs a new binding object; nothing is cached per view or per layout.
            return new ActivityMainBindingImpl(component, view);
          }
          // The message names the expected layout and appends the received tag through string
          // concatenation, so a non-String tag shows up via its toString. Example: a view tagged
          // layout/activity_reply_0, passed with R.layout.activity_main, throws "The tag for
          // activity_main is invalid. Received: layout/activity_reply_0".
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOSTING: {
          if ("layout/activity_posting_0".equals(tag)) {
            return new ActivityPostingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_posting is invalid. Received: " + tag);
        }
        // The longest layout name follows the same rule: the expected tag is that whole name
        // wrapped in layout/ and _0, with no shortening.
        case  LAYOUT_ACTIVITYPREVIEWACTIVITYIMAGEPHOTO: {
          if ("layout/activity_preview_activity_image_photo_0".equals(tag)) {
            return new ActivityPreviewActivityImagePhotoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_preview_activity_image_photo is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYREPLY: {
          if ("layout/activity_reply_0".equals(tag)) {
            return new ActivityReplyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_reply is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPPREVIEW: {
          if ("layout/activity_snap_preview_0".equals(tag)) {
            return new ActivitySnapPreviewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snap_preview is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSNAPPREVIEWVIDEO: {
          if ("layout/activity_snap_preview_video_0".equals(tag)) {
            return new ActivitySnapPreviewVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_snap_preview_video is invalid. Received: " + tag);
        }
        // Adapter item cases use the same test as the activity cases. Throughout this switch, the
        // binding class name is the layout name in camel case with BindingImpl appended. A new
        // case should follow the same pattern.
        case  LAYOUT_ADAPTERALBUMITEM: {
          if ("layout/adapter_album_item_0".equals(tag)) {
            return new AdapterAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERAUTHORITEM: {
          if ("layout/adapter_author_item_0".equals(tag)) {
            return new AdapterAuthorItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_author_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCATEGORYITEM: {
          if ("layout/adapter_category_item_0".equals(tag)) {
            return new AdapterCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOLLECTALBUMITEM: {
          if ("layout/adapter_collect_album_item_0".equals(tag)) {
            return new AdapterCollectAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_collect_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERCOLLECTPICTUREITEM: {
          if ("layout/adapter_collect_picture_item_0".equals(tag)) {
            return new AdapterCollectPictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_collect_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDISCIPLESITEM: {
          if ("layout/adapter_disciples_item_0".equals(tag)) {
            return new AdapterDisciplesItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_disciples_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERDOWNLOADVIDEOITEM: {
          if ("layout/adapter_download_video_item_0".equals(tag)) {
            return new AdapterDownloadVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_download_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFANSITEM: {
          if ("layout/adapter_fans_item_0".equals(tag)) {
            return new AdapterFansItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_fans_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERFOLLOWITEM: {
          if ("layout/adapter_follow_item_0".equals(tag)) {
            return new AdapterFollowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_follow_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERGOLDDETAILITEM: {
          if ("layout/adapter_gold_detail_item_0".equals(tag)) {
            return new AdapterGoldDetailItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_gold_detail_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERINCOMEDETAILSITEM: {
          if ("layout/adapter_income_details_item_0".equals(tag)) {
            return new AdapterIncomeDetailsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_income_details_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERLABELSITEM: {
          if ("layout/adapter_labels_item_0".equals(tag)) {
            return new AdapterLabelsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_labels_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERMENUITEM: {
          if ("layout/adapter_menu_item_0".equals(tag)) {
            return new AdapterMenuItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_menu_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERPICTUREITEM: {
          if ("layout/adapter_picture_item_0".equals(tag)) {
            return new AdapterPictureItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_picture_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRANKINGALBUMITEM: {
          if ("layout/adapter_ranking_album_item_0".equals(tag)) {
            return new AdapterRankingAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ranking_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERRANKINGMODELITEM: {
          if ("layout/adapter_ranking_model_item_0".equals(tag)) {
            return new AdapterRankingModelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_ranking_model_item is invalid. Received: " + tag);
        }
        // The four skeleton layouts, numbered 23 to 26, go through the same exact tag check and
        // construction as every other entry. Nothing here treats them differently.
        case  LAYOUT_ADAPTERSKELETONALBUMITEM: {
          if ("layout/adapter_skeleton_album_item_0".equals(tag)) {
            return new AdapterSkeletonAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_skeleton_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSKELETONFORUMITEM: {
          if ("layout/adapter_skeleton_forum_item_0".equals(tag)) {
            return new AdapterSkeletonForumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_skeleton_forum_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSKELETONTABSITEM: {
          if ("layout/adapter_skeleton_tabs_item_0".equals(tag)) {
            return new AdapterSkeletonTabsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_skeleton_tabs_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSKELETONWALLPAPERITEM: {
          if ("layout/adapter_skeleton_wallpaper_item_0".equals(tag)) {
            return new AdapterSkeletonWallpaperItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_skeleton_wallpaper_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSNAPIMAGE: {
          if ("layout/adapter_snap_image_0".equals(tag)) {
            return new AdapterSnapImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_snap_image is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERSNAPVIDEO: {
          if ("layout/adapter_snap_video_0".equals(tag)) {
            return new AdapterSnapVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_snap_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAKSEXPITEM: {
          if ("layout/adapter_taks_exp_item_0".equals(tag)) {
            return new AdapterTaksExpItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_taks_exp_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAKSITEM: {
          if ("layout/adapter_taks_item_0".equals(tag)) {
            return new AdapterTaksItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_taks_item is invalid. Received: " + tag);
        }
        // The digits stay in the tag: the expected string is layout/adapter_taks_title_01_0. The
        // _0 suffix follows the 01 and does not replace it, and case 32 below expects
        // layout/adapter_taks_title_02_0.
        case  LAYOUT_ADAPTERTAKSTITLE01: {
          if ("layout/adapter_taks_title_01_0".equals(tag)) {
            return new AdapterTaksTitle01BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_taks_title_01 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERTAKSTITLE02: {
          if ("layout/adapter_taks_title_02_0".equals(tag)) {
            return new AdapterTaksTitle02BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_taks_title_02 is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLPAPERIMAGEITEM: {
          if ("layout/adapter_wallpaper_image_item_0".equals(tag)) {
            return new AdapterWallpaperImageItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallpaper_image_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWALLPAPERVIDEOITEM: {
          if ("layout/adapter_wallpaper_video_item_0".equals(tag)) {
            return new AdapterWallpaperVideoItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_wallpaper_video_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ADAPTERWITHDRAWRECORDITEM: {
          if ("layout/adapter_withdraw_record_item_0".equals(tag)) {
            return new AdapterWithdrawRecordItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for adapter_withdraw_record_item is invalid. Received: " + tag);
        }
        // Fragment cases run from local number 36 to 79 and use the same return-or-throw shape, so
        // adding one needs no change to the guard or the final return.
        case  LAYOUT_FRAGMENTABOUTUS: {
          if ("layout/fragment_about_us_0".equals(tag)) {
            return new FragmentAboutUsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTACCOUNT: {
          if ("layout/fragment_account_0".equals(tag)) {
            return new FragmentAccountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_account is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTALBUMLIST: {
          if ("layout/fragment_album_list_0".equals(tag)) {
            return new FragmentAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTAUTHORDETAILS: {
          if ("layout/fragment_author_details_0".equals(tag)) {
            return new FragmentAuthorDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_author_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYALBUMLIST: {
          if ("layout/fragment_category_album_list_0".equals(tag)) {
            return new FragmentCategoryAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCATEGORYLIST: {
          if ("layout/fragment_category_list_0".equals(tag)) {
            return new FragmentCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTALBUMLIST: {
          if ("layout/fragment_collect_album_list_0".equals(tag)) {
            return new FragmentCollectAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCOLLECTPICTURELIST: {
          if ("layout/fragment_collect_picture_list_0".equals(tag)) {
            return new FragmentCollectPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_collect_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCIPLESLIST: {
          if ("layout/fragment_disciples_list_0".equals(tag)) {
            return new FragmentDisciplesListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_disciples_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDISCOVER: {
          if ("layout/fragment_discover_0".equals(tag)) {
            return new FragmentDiscoverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_discover is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTDOWNLOADVIDEOLIST: {
          if ("layout/fragment_download_video_list_0".equals(tag)) {
            return new FragmentDownloadVideoListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_download_video_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTEXPIRY: {
          if ("layout/fragment_expiry_0".equals(tag)) {
            return new FragmentExpiryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_expiry is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFLOOR: {
          if ("layout/fragment_floor_0".equals(tag)) {
            return new FragmentFloorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_floor is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOW: {
          if ("layout/fragment_follow_0".equals(tag)) {
            return new FragmentFollowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follow is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFOLLOWSLIST: {
          if ("layout/fragment_follows_list_0".equals(tag)) {
            return new FragmentFollowsListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_follows_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUM: {
          if ("layout/fragment_forum_0".equals(tag)) {
            return new FragmentForumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTFORUMMAIN: {
          if ("layout/fragment_forum_main_0".equals(tag)) {
            return new FragmentForumMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_forum_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGOLDLIST: {
          if ("layout/fragment_gold_list_0".equals(tag)) {
            return new FragmentGoldListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_gold_list is invalid. Received: " + tag);
        }
        // Trace: getDataBinder(c, v, R.layout.fragment_home) gives local number 54 and lands here.
        // If v is tagged layout/fragment_home_0, a new FragmentHomeBindingImpl comes back. If v
        // carries the tzt_fragment_home tag instead, this case throws, because that tag belongs to
        // case 102.
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINCOMELIST: {
          if ("layout/fragment_income_list_0".equals(tag)) {
            return new FragmentIncomeListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_income_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINFORMATION: {
          if ("layout/fragment_information_0".equals(tag)) {
            return new FragmentInformationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_information is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOADELEMENTS: {
          if ("layout/fragment_load_elements_0".equals(tag)) {
            return new FragmentLoadElementsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_load_elements is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTLOGIN: {
          if ("layout/fragment_login_0".equals(tag)) {
            return new FragmentLoginBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + tag);
        }
        // fragment_mine and fragment_mine_collects are separate cases. equals needs an exact
        // match, so a tag for one never matches the other, and a shared name prefix causes no
        // overlap.
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINECOLLECTS: {
          if ("layout/fragment_mine_collects_0".equals(tag)) {
            return new FragmentMineCollectsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_collects is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEDOWNLOAD: {
          if ("layout/fragment_mine_download_0".equals(tag)) {
            return new FragmentMineDownloadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_download is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINEWALLET: {
          if ("layout/fragment_mine_wallet_0".equals(tag)) {
            return new FragmentMineWalletBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine_wallet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPICTURELIST: {
          if ("layout/fragment_picture_list_0".equals(tag)) {
            return new FragmentPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPROMOTION: {
          if ("layout/fragment_promotion_0".equals(tag)) {
            return new FragmentPromotionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_promotion is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTRECOMMEND: {
          if ("layout/fragment_recommend_0".equals(tag)) {
            return new FragmentRecommendBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_recommend is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSEARCHALBUMLIST: {
          if ("layout/fragment_search_album_list_0".equals(tag)) {
            return new FragmentSearchAlbumListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_album_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSETTINGS: {
          if ("layout/fragment_settings_0".equals(tag)) {
            return new FragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNINTASKLIST: {
          if ("layout/fragment_sign_in_task_list_0".equals(tag)) {
            return new FragmentSignInTaskListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_task_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSIGNATURE: {
          if ("layout/fragment_signature_0".equals(tag)) {
            return new FragmentSignatureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_signature is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTHREAD: {
          if ("layout/fragment_thread_0".equals(tag)) {
            return new FragmentThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTOPICLIST: {
          if ("layout/fragment_topic_list_0".equals(tag)) {
            return new FragmentTopicListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_topic_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRANSFORMGOLD: {
          if ("layout/fragment_transform_gold_0".equals(tag)) {
            return new FragmentTransformGoldBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_transform_gold is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERDETAILS: {
          if ("layout/fragment_user_details_0".equals(tag)) {
            return new FragmentUserDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_details is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERREPLYLIST: {
          if ("layout/fragment_user_reply_list_0".equals(tag)) {
            return new FragmentUserReplyListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_reply_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTHREAD: {
          if ("layout/fragment_user_thread_0".equals(tag)) {
            return new FragmentUserThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTUSERTHREADLIST: {
          if ("layout/fragment_user_thread_list_0".equals(tag)) {
            return new FragmentUserThreadListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_user_thread_list is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTVIDEOWALLPAPERMAIN: {
          if ("layout/fragment_video_wallpaper_main_0".equals(tag)) {
            return new FragmentVideoWallpaperMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_video_wallpaper_main is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAW: {
          if ("layout/fragment_withdraw_0".equals(tag)) {
            return new FragmentWithdrawBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWITHDRAWLIST: {
          if ("layout/fragment_withdraw_list_0".equals(tag)) {
            return new FragmentWithdrawListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_list is invalid. Received: " + tag);
        }
        // The four item_forum_thread_ layouts, numbered 80 to 83, each have their own binding
        // class. A view inflated from one of them cannot be bound through another one's R.layout
        // value, because the tags differ.
        case  LAYOUT_ITEMFORUMTHREADCOMMON: {
          if ("layout/item_forum_thread_common_0".equals(tag)) {
            return new ItemForumThreadCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_thread_common is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORUMTHREADMULTIPIC: {
          if ("layout/item_forum_thread_multi_pic_0".equals(tag)) {
            return new ItemForumThreadMultiPicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_thread_multi_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORUMTHREADSINGLEPIC: {
          if ("layout/item_forum_thread_single_pic_0".equals(tag)) {
            return new ItemForumThreadSinglePicBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_thread_single_pic is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMFORUMTHREADVIDEO: {
          if ("layout/item_forum_thread_video_0".equals(tag)) {
            return new ItemForumThreadVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_forum_thread_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMMESSAGELIST: {
          if ("layout/item_message_list_0".equals(tag)) {
            return new ItemMessageListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_message_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADLISTPOST: {
          if ("layout/item_thread_list_post_0".equals(tag)) {
            return new ItemThreadListPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_list_post is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTHREADLISTSUBPOST: {
          if ("layout/item_thread_list_sub_post_0".equals(tag)) {
            return new ItemThreadListSubPostBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_thread_list_sub_post is invalid. Received: " + tag);
        }
        // For layouts whose names begin with layout_, the tag repeats the word, as in
        // layout/layout_base_button_0. The text before the slash is fixed, and the full layout
        // name follows it.
        case  LAYOUT_LAYOUTBASEBUTTON: {
          if ("layout/layout_base_button_0".equals(tag)) {
            return new LayoutBaseButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_base_button is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTCOMMONTITLE: {
          if ("layout/layout_common_title_0".equals(tag)) {
            return new LayoutCommonTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_common_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORUMTHREADCONTENT: {
          if ("layout/layout_forum_thread_content_0".equals(tag)) {
            return new LayoutForumThreadContentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forum_thread_content is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORUMTHREADTITLE: {
          if ("layout/layout_forum_thread_title_0".equals(tag)) {
            return new LayoutForumThreadTitleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forum_thread_title is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTFORUMTHREADUSER: {
          if ("layout/layout_forum_thread_user_0".equals(tag)) {
            return new LayoutForumThreadUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_forum_thread_user is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTPICTURELIST: {
          if ("layout/layout_picture_list_0".equals(tag)) {
            return new LayoutPictureListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_picture_list is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHLISTEDIT: {
          if ("layout/layout_refresh_list_edit_0".equals(tag)) {
            return new LayoutRefreshListEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_list_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREFRESHLISTVIEW: {
          if ("layout/layout_refresh_list_view_0".equals(tag)) {
            return new LayoutRefreshListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_refresh_list_view is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTREPLYNUM: {
          if ("layout/layout_reply_num_0".equals(tag)) {
            return new LayoutReplyNumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_reply_num is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTHREADLISTITEM: {
          if ("layout/layout_thread_list_item_0".equals(tag)) {
            return new LayoutThreadListItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_thread_list_item is invalid. Received: " + tag);
        }
        // layout_toolbar, layout_toolbar_edit and layout_toolbar_refresh_list_view are three
        // separate cases. Since the match is exact, the shorter tag never satisfies the longer
        // names or the other way round.
        case  LAYOUT_LAYOUTTOOLBAR: {
          if ("layout/layout_toolbar_0".equals(tag)) {
            return new LayoutToolbarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBAREDIT: {
          if ("layout/layout_toolbar_edit_0".equals(tag)) {
            return new LayoutToolbarEditBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_edit is invalid. Received: " + tag);
        }
        case  LAYOUT_LAYOUTTOOLBARREFRESHLISTVIEW: {
          if ("layout/layout_toolbar_refresh_list_view_0".equals(tag)) {
            return new LayoutToolbarRefreshListViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_toolbar_refresh_list_view is invalid. Received: " + tag);
        }
        // The tzt_ cases, numbered 100 to 105, end the switch. The binding class name keeps the
        // Tzt prefix in the same camel-case pattern.
        case  LAYOUT_TZTADAPTERALBUMITEM: {
          if ("layout/tzt_adapter_album_item_0".equals(tag)) {
            return new TztAdapterAlbumItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tzt_adapter_album_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TZTADAPTERCATEGORYITEM: {
          if ("layout/tzt_adapter_category_item_0".equals(tag)) {
            return new TztAdapterCategoryItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tzt_adapter_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TZTFRAGMENTHOME: {
          if ("layout/tzt_fragment_home_0".equals(tag)) {
            return new TztFragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tzt_fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_TZTFRAGMENTMINE: {
          if ("layout/tzt_fragment_mine_0".equals(tag)) {
            return new TztFragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tzt_fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_TZTFRAGMENTMINELEVEL: {
          if ("layout/tzt_fragment_mine_level_0".equals(tag)) {
            return new TztFragmentMineLevelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tzt_fragment_mine_level is invalid. Received: " + tag);
        }
        case  LAYOUT_TZTFRAGMENTWALLPAPERLIST: {
          if ("layout/tzt_fragment_wallpaper_list_0".equals(tag)) {
            return new TztFragmentWallpaperListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tzt_fragment_wallpaper_list is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutIds returned 0 for layoutId. Any layout handled here that passes the
    // guard returns or throws inside the switch.
    return null;
  }

  /**
   * Variant for a binding whose root is a group of views. A null or empty array returns null
   * before any lookup. Only the first view's tag is examined.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // Same translation as the single-view method. An unknown layoutId skips the tag check and
    // returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is read; the other elements are never touched. A null first element throws
      // NullPointerException from getTag.
      final Object tag = views[0].getTag();
      // A known layout whose first view has no tag throws here, before the switch is reached,
      // rather than returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no case labels, so nothing matches any local number. Every call that gets
      // past the tag check reaches the return null below.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Turns a tag string into the R.layout value that getDataBinder takes as layoutId, or 0 when the
   * tag is null or unknown. The result is not a local number; layoutIds converts it later.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The HashMap lookup is exact, so the tag must match a key character for character, including
    // the layout/ prefix and the _0 suffix. Example: layout/layout_toolbar_0 yields
    // R.layout.layout_toolbar, while layout_toolbar without the prefix finds nothing.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null test has to come before unboxing, because unboxing a null Integer throws
    // NullPointerException. 0 is the not-found value, the same one layoutIds returns on a miss.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId in InnerBrLookup, or null when there is none;
   * SparseArray.get returns null on a miss. Keys 0 to 9 are filled: 9 returns viewModel and 1
   * returns btnClick, while 10 or -1 return null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a new instance of each of the four mappers, added in
   * the order shown. A caller can keep or change the returned list without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 4 matches the four adds that follow, so the list never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(4);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the names read by convertBrIdToString. As a static nested class, it is initialized the
   * first time its sKeys is touched, separately from the outer class and its layout tables.
   */
  public static class InnerBrLookup {
    /**
     * Capacity 10 matches the ten puts below. The keys are dense, running from 0 to 9.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(10);

    static {
      // Key 0 holds _all. The other nine names are in alphabetical order from key 1, so each key
      // equals that name's position in the sorted list.
      sKeys.put(0, "_all");
      sKeys.put(1, "btnClick");
      sKeys.put(2, "buttonName");
      sKeys.put(3, "layoutManagerFactory");
      sKeys.put(4, "marginLeft");
      sKeys.put(5, "marginRight");
      sKeys.put(6, "pageViewModel");
      sKeys.put(7, "title");
      sKeys.put(8, "toolbarViewModel");
      // Highest key in the table; convertBrIdToString returns null for any id above 9.
      sKeys.put(9, "viewModel");
    }
  }

  /**
   * Reverse map from tag string to R.layout value, read only by getLayoutId. Its keys are the same
   * literals the switch in getDataBinder compares against. If a tag changes in only one place,
   * getLayoutId resolves a layout whose binding then fails with IllegalArgumentException, or the
   * tag is no longer found at all.
   */
  public static class InnerLayoutIdLookup {
    /**
     * Values are boxed Integers because HashMap cannot hold int. An absent key returns null, which
     * getLayoutId turns into 0.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Each key is layout/ plus the layout name plus _0, and each value is the R.layout field of
      // that same name. Example: layout/activity_main_0 maps to R.layout.activity_main, which
      // layoutIds then maps to local number 1.
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_posting_0", R.layout.activity_posting);
      sKeys.put("layout/activity_preview_activity_image_photo_0", R.layout.activity_preview_activity_image_photo);
      sKeys.put("layout/activity_reply_0", R.layout.activity_reply);
      sKeys.put("layout/activity_snap_preview_0", R.layout.activity_snap_preview);
      sKeys.put("layout/activity_snap_preview_video_0", R.layout.activity_snap_preview_video);
      sKeys.put("layout/adapter_album_item_0", R.layout.adapter_album_item);
      sKeys.put("layout/adapter_author_item_0", R.layout.adapter_author_item);
      sKeys.put("layout/adapter_category_item_0", R.layout.adapter_category_item);
      sKeys.put("layout/adapter_collect_album_item_0", R.layout.adapter_collect_album_item);
      sKeys.put("layout/adapter_collect_picture_item_0", R.layout.adapter_collect_picture_item);
      sKeys.put("layout/adapter_disciples_item_0", R.layout.adapter_disciples_item);
      sKeys.put("layout/adapter_download_video_item_0", R.layout.adapter_download_video_item);
      sKeys.put("layout/adapter_fans_item_0", R.layout.adapter_fans_item);
      sKeys.put("layout/adapter_follow_item_0", R.layout.adapter_follow_item);
      sKeys.put("layout/adapter_gold_detail_item_0", R.layout.adapter_gold_detail_item);
      sKeys.put("layout/adapter_income_details_item_0", R.layout.adapter_income_details_item);
      sKeys.put("layout/adapter_labels_item_0", R.layout.adapter_labels_item);
      sKeys.put("layout/adapter_menu_item_0", R.layout.adapter_menu_item);
      sKeys.put("layout/adapter_picture_item_0", R.layout.adapter_picture_item);
      sKeys.put("layout/adapter_ranking_album_item_0", R.layout.adapter_ranking_album_item);
      sKeys.put("layout/adapter_ranking_model_item_0", R.layout.adapter_ranking_model_item);
      sKeys.put("layout/adapter_skeleton_album_item_0", R.layout.adapter_skeleton_album_item);
      sKeys.put("layout/adapter_skeleton_forum_item_0", R.layout.adapter_skeleton_forum_item);
      sKeys.put("layout/adapter_skeleton_tabs_item_0", R.layout.adapter_skeleton_tabs_item);
      sKeys.put("layout/adapter_skeleton_wallpaper_item_0", R.layout.adapter_skeleton_wallpaper_item);
      sKeys.put("layout/adapter_snap_image_0", R.layout.adapter_snap_image);
      sKeys.put("layout/adapter_snap_video_0", R.layout.adapter_snap_video);
      sKeys.put("layout/adapter_taks_exp_item_0", R.layout.adapter_taks_exp_item);
      sKeys.put("layout/adapter_taks_item_0", R.layout.adapter_taks_item);
      sKeys.put("layout/adapter_taks_title_01_0", R.layout.adapter_taks_title_01);
      sKeys.put("layout/adapter_taks_title_02_0", R.layout.adapter_taks_title_02);
      sKeys.put("layout/adapter_wallpaper_image_item_0", R.layout.adapter_wallpaper_image_item);
      sKeys.put("layout/adapter_wallpaper_video_item_0", R.layout.adapter_wallpaper_video_item);
      sKeys.put("layout/adapter_withdraw_record_item_0", R.layout.adapter_withdraw_record_item);
      sKeys.put("layout/fragment_about_us_0", R.layout.fragment_about_us);
      sKeys.put("layout/fragment_account_0", R.layout.fragment_account);
      sKeys.put("layout/fragment_album_list_0", R.layout.fragment_album_list);
      sKeys.put("layout/fragment_author_details_0", R.layout.fragment_author_details);
      sKeys.put("layout/fragment_category_album_list_0", R.layout.fragment_category_album_list);
      sKeys.put("layout/fragment_category_list_0", R.layout.fragment_category_list);
      sKeys.put("layout/fragment_collect_album_list_0", R.layout.fragment_collect_album_list);
      sKeys.put("layout/fragment_collect_picture_list_0", R.layout.fragment_collect_picture_list);
      sKeys.put("layout/fragment_disciples_list_0", R.layout.fragment_disciples_list);
      sKeys.put("layout/fragment_discover_0", R.layout.fragment_discover);
      sKeys.put("layout/fragment_download_video_list_0", R.layout.fragment_download_video_list);
      sKeys.put("layout/fragment_expiry_0", R.layout.fragment_expiry);
      sKeys.put("layout/fragment_floor_0", R.layout.fragment_floor);
      sKeys.put("layout/fragment_follow_0", R.layout.fragment_follow);
      sKeys.put("layout/fragment_follows_list_0", R.layout.fragment_follows_list);
      sKeys.put("layout/fragment_forum_0", R.layout.fragment_forum);
      sKeys.put("layout/fragment_forum_main_0", R.layout.fragment_forum_main);
      sKeys.put("layout/fragment_gold_list_0", R.layout.fragment_gold_list);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_income_list_0", R.layout.fragment_income_list);
      sKeys.put("layout/fragment_information_0", R.layout.fragment_information);
      sKeys.put("layout/fragment_load_elements_0", R.layout.fragment_load_elements);
      sKeys.put("layout/fragment_login_0", R.layout.fragment_login);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_mine_collects_0", R.layout.fragment_mine_collects);
      sKeys.put("layout/fragment_mine_download_0", R.layout.fragment_mine_download);
      sKeys.put("layout/fragment_mine_wallet_0", R.layout.fragment_mine_wallet);
      sKeys.put("layout/fragment_picture_list_0", R.layout.fragment_picture_list);
      sKeys.put("layout/fragment_promotion_0", R.layout.fragment_promotion);
      sKeys.put("layout/fragment_recommend_0", R.layout.fragment_recommend);
      sKeys.put("layout/fragment_search_album_list_0", R.layout.fragment_search_album_list);
      sKeys.put("layout/fragment_settings_0", R.layout.fragment_settings);
      sKeys.put("layout/fragment_sign_in_task_list_0", R.layout.fragment_sign_in_task_list);
      sKeys.put("layout/fragment_signature_0", R.layout.fragment_signature);
      sKeys.put("layout/fragment_thread_0", R.layout.fragment_thread);
      sKeys.put("layout/fragment_topic_list_0", R.layout.fragment_topic_list);
      sKeys.put("layout/fragment_transform_gold_0", R.layout.fragment_transform_gold);
      sKeys.put("layout/fragment_user_details_0", R.layout.fragment_user_details);
      sKeys.put("layout/fragment_user_reply_list_0", R.layout.fragment_user_reply_list);
      sKeys.put("layout/fragment_user_thread_0", R.layout.fragment_user_thread);
      sKeys.put("layout/fragment_user_thread_list_0", R.layout.fragment_user_thread_list);
      sKeys.put("layout/fragment_video_wallpaper_main_0", R.layout.fragment_video_wallpaper_main);
      sKeys.put("layout/fragment_withdraw_0", R.layout.fragment_withdraw);
      sKeys.put("layout/fragment_withdraw_list_0", R.layout.fragment_withdraw_list);
      sKeys.put("layout/item_forum_thread_common_0", R.layout.item_forum_thread_common);
      sKeys.put("layout/item_forum_thread_multi_pic_0", R.layout.item_forum_thread_multi_pic);
      sKeys.put("layout/item_forum_thread_single_pic_0", R.layout.item_forum_thread_single_pic);
      sKeys.put("layout/item_forum_thread_video_0", R.layout.item_forum_thread_video);
      sKeys.put("layout/item_message_list_0", R.layout.item_message_list);
      sKeys.put("layout/item_thread_list_post_0", R.layout.item_thread_list_post);
      sKeys.put("layout/item_thread_list_sub_post_0", R.layout.item_thread_list_sub_post);
      sKeys.put("layout/layout_base_button_0", R.layout.layout_base_button);
      sKeys.put("layout/layout_common_title_0", R.layout.layout_common_title);
      sKeys.put("layout/layout_forum_thread_content_0", R.layout.layout_forum_thread_content);
      sKeys.put("layout/layout_forum_thread_title_0", R.layout.layout_forum_thread_title);
      sKeys.put("layout/layout_forum_thread_user_0", R.layout.layout_forum_thread_user);
      sKeys.put("layout/layout_picture_list_0", R.layout.layout_picture_list);
      sKeys.put("layout/layout_refresh_list_edit_0", R.layout.layout_refresh_list_edit);
      sKeys.put("layout/layout_refresh_list_view_0", R.layout.layout_refresh_list_view);
      sKeys.put("layout/layout_reply_num_0", R.layout.layout_reply_num);
      sKeys.put("layout/layout_thread_list_item_0", R.layout.layout_thread_list_item);
      sKeys.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      sKeys.put("layout/layout_toolbar_edit_0", R.layout.layout_toolbar_edit);
      sKeys.put("layout/layout_toolbar_refresh_list_view_0", R.layout.layout_toolbar_refresh_list_view);
      // tzt_ tags are distinct keys from the similarly named fragment_ and adapter_ tags. For
      // example, layout/tzt_fragment_home_0 and layout/fragment_home_0 resolve to different
      // R.layout fields.
      sKeys.put("layout/tzt_adapter_album_item_0", R.layout.tzt_adapter_album_item);
      sKeys.put("layout/tzt_adapter_category_item_0", R.layout.tzt_adapter_category_item);
      sKeys.put("layout/tzt_fragment_home_0", R.layout.tzt_fragment_home);
      sKeys.put("layout/tzt_fragment_mine_0", R.layout.tzt_fragment_mine);
      sKeys.put("layout/tzt_fragment_mine_level_0", R.layout.tzt_fragment_mine_level);
      // Last of the 105 keys, one for each switch case in the single-view getDataBinder.
      sKeys.put("layout/tzt_fragment_wallpaper_list_0", R.layout.tzt_fragment_wallpaper_list);
    }
  }
}
