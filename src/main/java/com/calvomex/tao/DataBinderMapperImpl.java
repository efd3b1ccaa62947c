/*
 * Resolves which generated binding class to construct for an inflated layout, and resolves a
 * root-view tag string back to its layout id. A table built once at class load turns each R.layout
 * value into a small private id. getDataBinder looks that id up, checks the root view's tag
 * against the single string expected for that layout, and constructs the matching binding; it
 * throws when the tag is null or different. getLayoutId goes the other way, from tag string
 * straight to R.layout value, without touching the table. The puts, the getDataBinder cases and
 * the getLayoutId cases each list the same 93 layouts, and nothing checks that they stay in step.
 * convertBrIdToString reads a separate one-entry table held in a nested class.
 */
package com.calvomex.tao;

import android.databinding.DataBinderMapper;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import com.calvomex.tao.databinding.TextLayoutBinding;
import com.calvomex.tao.databinding.MobileBindBindingImpl;
import com.calvomex.tao.databinding.RecycleLayoutBindingImpl;
import com.calvomex.tao.databinding.ActivityBrandBindingImpl;
import com.calvomex.tao.databinding.ActivityCategoryBindingImpl;
import com.calvomex.tao.databinding.ProductDetailBindingImpl;
import com.calvomex.tao.databinding.FavBindingImpl;
import com.calvomex.tao.databinding.HotBindingImpl;
import com.calvomex.tao.databinding.InviteBindingImpl;
import com.calvomex.tao.databinding.ActivityWebBindingImpl;
import com.calvomex.tao.databinding.ActivityMainBindingImpl;
import com.calvomex.tao.databinding.ActivityMainCategoryBindingImpl;
import com.calvomex.tao.databinding.ActivityMallBindingImpl;
import com.calvomex.tao.databinding.OrderBindingImpl;
import com.calvomex.tao.databinding.OrderDetailBindingImpl;
import com.calvomex.tao.databinding.PartnerAccountBindingImpl;
import com.calvomex.tao.databinding.PartnerDescBindingImpl;
import com.calvomex.tao.databinding.RankBindingImpl;
import com.calvomex.tao.databinding.RedPacketBindingImpl;
import com.calvomex.tao.databinding.RedPacketInfoBindingImpl;
import com.calvomex.tao.databinding.ProductSearchBindingImpl;
import com.calvomex.tao.databinding.ShareBindingImpl;
import com.calvomex.tao.databinding.SplashBindingImpl;
import com.calvomex.tao.databinding.TitleBindingImpl;
import com.calvomex.tao.databinding.TopicBindingImpl;
import com.calvomex.tao.databinding.ContainerLayoutBinding;
import com.calvomex.tao.databinding.AdHeaderBindingImpl;
import com.calvomex.tao.databinding.AdHeaderItemBindingImpl;
import com.calvomex.tao.databinding.CommentTagBindingImpl;
import com.calvomex.tao.databinding.DialogActivityBindingImpl;
import com.calvomex.tao.databinding.DialogBottomSheetBindingImpl;
import com.calvomex.tao.databinding.ConfirmDialogBindingImpl;
import com.calvomex.tao.databinding.LoginDialogBindingImpl;
import com.calvomex.tao.databinding.MarkDialogBindingImpl;
import com.calvomex.tao.databinding.MessageDialogBindingImpl;
import com.calvomex.tao.databinding.MobileDialogBindingImpl;
import com.calvomex.tao.databinding.NoticeDialogBindingImpl;
import com.calvomex.tao.databinding.DialogOrderRedInfoBindingImpl;
import com.calvomex.tao.databinding.PrivateDialogBindingImpl;
import com.calvomex.tao.databinding.RecommendDialogBindingImpl;
import com.calvomex.tao.databinding.RedTipDialogBindingImpl;
import com.calvomex.tao.databinding.ShareKoulingDialogBindingImpl;
import com.calvomex.tao.databinding.FailLayoutBindingImpl;
import com.calvomex.tao.databinding.FeatureListItemBindingImpl;
import com.calvomex.tao.databinding.FragmentBrandBindingImpl;
import com.calvomex.tao.databinding.FragmentGuangBindingImpl;
import com.calvomex.tao.databinding.FragmentMainBindingImpl;
import com.calvomex.tao.databinding.FragmentTabBindingImpl;
import com.calvomex.tao.databinding.FragmentTabGuangBindingImpl;
import com.calvomex.tao.databinding.RefreshRecyclerBindingImpl;
import com.calvomex.tao.databinding.FragmentUserCenterBindingImpl;
import com.calvomex.tao.databinding.ItemBottomRecommendBindingImpl;
import com.calvomex.tao.databinding.ItemBrandBindingImpl;
import com.calvomex.tao.databinding.ItemBrandHeader1BindingImpl;
import com.calvomex.tao.databinding.ItemBrandHeader2BindingImpl;
import com.calvomex.tao.databinding.ItemBrandHeaderBindingImpl;
import com.calvomex.tao.databinding.ItemCategoryBindingImpl;
import com.calvomex.tao.databinding.ItemGuessBindingImpl;
import com.calvomex.tao.databinding.ItemMainAdBindingImpl;
import com.calvomex.tao.databinding.ItemMainBannerBindingImpl;
import com.calvomex.tao.databinding.ItemMainBrandBindingImpl;
import com.calvomex.tao.databinding.BrandLayoutBinding;
import com.calvomex.tao.databinding.JinkouBinding;
import com.calvomex.tao.databinding.MainHotVideoBinding;
import com.calvomex.tao.databinding.MainRecyclerBinding;
import com.calvomex.tao.databinding.RoundedImageBinding;
import com.calvomex.tao.databinding.PromotionContainerBinding;
import com.calvomex.tao.databinding.PromotionItemBinding;
import com.calvomex.tao.databinding.TodayBindingImpl;
import com.calvomex.tao.databinding.MainTrendBindingImpl;
import com.calvomex.tao.databinding.TrendHeaderItemBindingImpl;
import com.calvomex.tao.databinding.MenuItemBindingImpl;
import com.calvomex.tao.databinding.OrderItemBindingImpl;
import com.calvomex.tao.databinding.OrderHeaderBindingImpl;
import com.calvomex.tao.databinding.PartnerOrderBindingImpl;
import com.calvomex.tao.databinding.ProductBindingImpl;
import com.calvomex.tao.databinding.ProductZoneBindingImpl;
import com.calvomex.tao.databinding.ShareImageBindingImpl;
import com.calvomex.tao.databinding.TagBindingImpl;
import com.calvomex.tao.databinding.IconItemBindingImpl;
import com.calvomex.tao.databinding.LoadingLayoutBindingImpl;
import com.calvomex.tao.databinding.PersonCenterHalfdownBindingImpl;
import com.calvomex.tao.databinding.PersonCenterHalftopBindingImpl;
import com.calvomex.tao.databinding.PinAccountActivityBindingImpl;
import com.calvomex.tao.databinding.PinActivityDetailBindingImpl;
import com.calvomex.tao.databinding.ActivityTitleTabsBindingImpl;
import com.calvomex.tao.databinding.PinActivitySearchBindingImpl;
import com.calvomex.tao.databinding.PinHomeFragmentBindingImpl;
import com.calvomex.tao.databinding.PinHomeFragmentItemBindingImpl;
import com.calvomex.tao.databinding.PinOrderActivityBindingImpl;
import com.calvomex.tao.databinding.PinOrderItemBindingImpl;
import com.calvomex.tao.databinding.ProductItemBindingImpl;
import com.calvomex.tao.databinding.SearchBaseHeaderBindingImpl;

/**
 * Maps layout resources and their root tags to the generated binding classes.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Local ids start at 2, never 0, because SparseIntArray.get returns 0 for a key it does not
     * hold, and getDataBinder treats any result not above 0 as an unknown layout. A constant set
     * to 0 would make its layout unreachable. The values must also be distinct, since Java rejects
     * two case labels with the same constant in one switch. Each must be the value put in
     * layoutIds for its own layout.
     */
    private static final int LAYOUT_DIALOG_LOGIN = 2;
    private static final int LAYOUT_ITEM_GUESS = 3;
    /**
     * These local ids never leave the class: callers pass in R.layout values and get bindings or
     * R.layout values back. Renumbering a constant therefore changes nothing outside, as long as
     * its put and its case both use the constant's name rather than a literal number.
     */
    private static final int LAYOUT_ITEM_MAIN_OTHER_PROMOTION = 5;
    private static final int LAYOUT_AD_HEADER = 6;
    private static final int LAYOUT_ITEM_BRAND_HEADER = 7;
    private static final int LAYOUT_PIN_HOME_FRAGMENT_ITEM = 9;
    private static final int LAYOUT_AD_HEADER_ITEM = 10;
    private static final int LAYOUT_ITEM_PRODUCT = 11;
    /**
     * product_item (12) and item_product (11) are two separate layouts with separate entries
     * everywhere. Swapping them in a put would send, say, item_product to case 12, which expects
     * "layout/product_item_0". Every inflation of either layout would then fail the tag check with
     * IllegalArgumentException.
     */
    private static final int LAYOUT_PRODUCT_ITEM = 12;
    private static final int LAYOUT_ACTIVITY_MAIN_CATEGORY = 13;
    private static final int LAYOUT_FRAGMENT_TAB_GUANG = 14;
    private static final int LAYOUT_ACTIVITY_MAIN = 15;
    private static final int LAYOUT_ACTIVITY_DETAIL = 16;
    private static final int LAYOUT_FRAGMENT_GUANG = 17;
    private static final int LAYOUT_ITEM_MAIN_OTHER_ITEM = 18;
    private static final int LAYOUT_ITEM_MAIN_OTHER = 19;
    private static final int LAYOUT_PIN_ACCOUNT_ACTIVITY = 20;
    private static final int LAYOUT_FRAGMENT_TAB = 21;
    private static final int LAYOUT_ITEM_MAIN_MAMA = 23;
    private static final int LAYOUT_DIALOG_MOBILE = 24;
    private static final int LAYOUT_FAIL_LAYOUT = 25;
    private static final int LAYOUT_ITEM_BRAND_HEADER2 = 26;
    private static final int LAYOUT_DIALOG_MARK = 27;
    private static final int LAYOUT_ACTIVITY_TOPIC = 28;
    private static final int LAYOUT_DIALOG_PRIVATE = 29;
    private static final int LAYOUT_ACTIVITY_RED_PACKET = 30;
    private static final int LAYOUT_DIALOG_BOTTOM_SHEET = 31;
    private static final int LAYOUT_PIN_ACTIVITY_MAIN = 34;
    private static final int LAYOUT_ITEM_MAIN_TODAY = 35;
    private static final int LAYOUT_ACTIVITY_LOGIN = 36;
    private static final int LAYOUT_PERSON_CENTER_HALFTOP = 37;
    private static final int LAYOUT_PIN_ORDER_ITEM = 38;
    private static final int LAYOUT_ACTIVITY_WEBVIEW = 39;
    /**
     * fragment_tab_main (40), fragment_tab (21) and fragment_tab_guang (14) are three distinct
     * layouts. They build RefreshRecyclerBindingImpl, FragmentTabBindingImpl and
     * FragmentTabGuangBindingImpl in turn, so the shared prefix says nothing about which class
     * comes back.
     */
    private static final int LAYOUT_FRAGMENT_TAB_MAIN = 40;
    private static final int LAYOUT_ACTIVITY_BASE_FEATURE = 41;
    private static final int LAYOUT_SEARCH_BASE_HEADER = 43;
    private static final int LAYOUT_FRAGMENT_USERCENTER = 44;
    private static final int LAYOUT_COMMENT_TAG_LAYOUT = 45;
    private static final int LAYOUT_ITEM_MENU = 46;
    private static final int LAYOUT_ACTIVITY_ORDER_DETAIL = 48;
    private static final int LAYOUT_PIN_ACTIVITY_SEARCH = 49;
    private static final int LAYOUT_ACTIVITY_TITLE = 50;
    private static final int LAYOUT_DIALOG_SHARE_KOULING = 51;
    /**
     * The three brand-header layouts, item_brand_header, item_brand_header1 and
     * item_brand_header2, take 7, 52 and 26. The numbers do not follow the suffixes, and they need
     * not, since a local id is only ever compared for equality by the switch.
     */
    private static final int LAYOUT_ITEM_BRAND_HEADER1 = 52;
    private static final int LAYOUT_ACTIVITY_INVITE = 53;
    private static final int LAYOUT_ITEM_CATEGORY = 54;
    private static final int LAYOUT_ACTIVITY_BRAND = 56;
    private static final int LAYOUT_FEATURE_LIST_ITEM = 57;
    private static final int LAYOUT_ITEM_MAIN_TREND = 58;
    private static final int LAYOUT_ACTIVITY_MALL = 59;
    private static final int LAYOUT_ITEM_BOTTOM_RECOMMEND = 60;
    private static final int LAYOUT_FRAGMENT_MAIN = 61;
    private static final int LAYOUT_ACTIVITY_PARTNER_ACCOUNT = 62;
    private static final int LAYOUT_ACTIVITY_SHARE = 63;
    private static final int LAYOUT_ITEM_TAG = 64;
    private static final int LAYOUT_DIALOG_MESSAGE = 65;
    private static final int LAYOUT_FRAGMENT_BRAND = 66;
    private static final int LAYOUT_ITEM_MAIN_TREND_HEADER_ITEM = 68;
    private static final int LAYOUT_ACTIVITY_HOT = 69;
    private static final int LAYOUT_LOADING_LAYOUT = 70;
    private static final int LAYOUT_PIN_ACTIVITY_DETAIL = 71;
    private static final int LAYOUT_DIALOG_NOTICE = 72;
    private static final int LAYOUT_DIALOG_RECOMMEND = 73;
    private static final int LAYOUT_ITEM_MAIN_OTHER_PROMOTION_ITEM = 74;
    private static final int LAYOUT_ACTIVITY_SPLASH = 75;
    private static final int LAYOUT_ACTIVITY_RED_PACKET_INFO = 76;
    private static final int LAYOUT_ITEM_MAIN_BRAND = 77;
    private static final int LAYOUT_ITEM_MAIN_AD = 79;
    private static final int LAYOUT_DIALOG_ACTIVITY = 80;
    private static final int LAYOUT_ITEM_ORDER_HEADER = 81;
    private static final int LAYOUT_PIN_ORDER_ACTIVITY = 82;
    private static final int LAYOUT_ACTIVITY_ABOUTUS = 83;
    private static final int LAYOUT_ACTIVITY_PARTNER_DESC = 84;
    private static final int LAYOUT_ITEM_MAIN_BANNER = 85;
    private static final int LAYOUT_ACTIVITY_FAV = 86;
    private static final int LAYOUT_ITEM_MAIN_COUPON = 87;
    private static final int LAYOUT_DIALOG_ORDER_RED_INFO = 88;
    private static final int LAYOUT_ITEM_ORDER = 89;
    private static final int LAYOUT_ACTIVITY_ALIPAY = 90;
    private static final int LAYOUT_ITEM_SHARE_IMAGE = 91;
    private static final int LAYOUT_DIALOG_INSTALL = 92;
    private static final int LAYOUT_ITEM_MAIN_DAPAI = 93;
    private static final int LAYOUT_PIN_HOME_FRAGMENT = 94;
    private static final int LAYOUT_ACTIVITY_ORDER = 95;
    private static final int LAYOUT_ACTIVITY_CATEGORY = 96;
    private static final int LAYOUT_ITEM_ZONE_HEADER = 97;
    private static final int LAYOUT_ITEM_PARTNER_ORDER = 98;
    private static final int LAYOUT_ITEM_PRODUCT_ZONE = 99;
    /**
     * person_center_halfdown (101) and person_center_halftop (37) are separate layouts with their
     * own tags and classes. A screen that inflates both gets two independent bindings from two
     * separate getDataBinder calls.
     */
    private static final int LAYOUT_PERSON_CENTER_HALFDOWN = 101;
    private static final int LAYOUT_ACTIVITY_SEARCH = 102;
    private static final int LAYOUT_ACTIVITY_RANK = 103;
    private static final int LAYOUT_DIALOG_RED_TIP = 104;
    /**
     * This is the highest local id, 105; 93 layouts are handled, the others' ids were dropped. A new layout
     * takes 106 and needs three matching edits: a put in layoutIds, a case in getDataBinder, and a
     * tag case in getLayoutId.
     */
    private static final int LAYOUT_ITEM_BRAND = 105;

    /**
     * The initial capacity of 93 matches the number of puts below, so filling the table never
     * grows it. A SparseIntArray grows when needed, so a stale capacity after adding layouts costs
     * only a resize, never an error.
     */
    private static final SparseIntArray layoutIds = new SparseIntArray(93);

    static {
        // The puts run in the static initialiser, exactly once, when the class is first
        // initialised. The JVM completes class initialisation before any thread can read
        // layoutIds, so every later lookup sees all 93 entries. Keys are R.layout values and
        // values are the constants above. A second put with an existing key would replace the
        // earlier value, leaving one local id per layout.
        layoutIds.put(R.layout.dialog_login, LAYOUT_DIALOG_LOGIN);
        layoutIds.put(R.layout.item_guess, LAYOUT_ITEM_GUESS);
        layoutIds.put(R.layout.item_main_other_promotion, LAYOUT_ITEM_MAIN_OTHER_PROMOTION);
        layoutIds.put(R.layout.ad_header, LAYOUT_AD_HEADER);
        layoutIds.put(R.layout.item_brand_header, LAYOUT_ITEM_BRAND_HEADER);
        layoutIds.put(R.layout.pin_home_fragment_item, LAYOUT_PIN_HOME_FRAGMENT_ITEM);
        layoutIds.put(R.layout.ad_header_item, LAYOUT_AD_HEADER_ITEM);
        layoutIds.put(R.layout.item_product, LAYOUT_ITEM_PRODUCT);
        layoutIds.put(R.layout.product_item, LAYOUT_PRODUCT_ITEM);
        layoutIds.put(R.layout.activity_main_category, LAYOUT_ACTIVITY_MAIN_CATEGORY);
        layoutIds.put(R.layout.fragment_tab_guang, LAYOUT_FRAGMENT_TAB_GUANG);
        layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITY_MAIN);
        layoutIds.put(R.layout.activity_detail, LAYOUT_ACTIVITY_DETAIL);
        layoutIds.put(R.layout.fragment_guang, LAYOUT_FRAGMENT_GUANG);
        layoutIds.put(R.layout.item_main_other_item, LAYOUT_ITEM_MAIN_OTHER_ITEM);
        layoutIds.put(R.layout.item_main_other, LAYOUT_ITEM_MAIN_OTHER);
        layoutIds.put(R.layout.pin_account_activity, LAYOUT_PIN_ACCOUNT_ACTIVITY);
        layoutIds.put(R.layout.fragment_tab, LAYOUT_FRAGMENT_TAB);
        layoutIds.put(R.layout.item_main_mama, LAYOUT_ITEM_MAIN_MAMA);
        layoutIds.put(R.layout.dialog_mobile, LAYOUT_DIALOG_MOBILE);
        layoutIds.put(R.layout.fail_layout, LAYOUT_FAIL_LAYOUT);
        layoutIds.put(R.layout.item_brand_header2, LAYOUT_ITEM_BRAND_HEADER2);
        layoutIds.put(R.layout.dialog_mark, LAYOUT_DIALOG_MARK);
        layoutIds.put(R.layout.activity_topic, LAYOUT_ACTIVITY_TOPIC);
        layoutIds.put(R.layout.dialog_private, LAYOUT_DIALOG_PRIVATE);
        layoutIds.put(R.layout.activity_red_packet, LAYOUT_ACTIVITY_RED_PACKET);
        layoutIds.put(R.layout.dialog_bottom_sheet, LAYOUT_DIALOG_BOTTOM_SHEET);
        layoutIds.put(R.layout.pin_activity_main, LAYOUT_PIN_ACTIVITY_MAIN);
        layoutIds.put(R.layout.item_main_today, LAYOUT_ITEM_MAIN_TODAY);
        layoutIds.put(R.layout.activity_login, LAYOUT_ACTIVITY_LOGIN);
        layoutIds.put(R.layout.person_center_halftop, LAYOUT_PERSON_CENTER_HALFTOP);
        layoutIds.put(R.layout.pin_order_item, LAYOUT_PIN_ORDER_ITEM);
        layoutIds.put(R.layout.activity_webview, LAYOUT_ACTIVITY_WEBVIEW);
        layoutIds.put(R.layout.fragment_tab_main, LAYOUT_FRAGMENT_TAB_MAIN);
        layoutIds.put(R.layout.activity_base_feature, LAYOUT_ACTIVITY_BASE_FEATURE);
        layoutIds.put(R.layout.search_base_header, LAYOUT_SEARCH_BASE_HEADER);
        layoutIds.put(R.layout.fragment_usercenter, LAYOUT_FRAGMENT_USERCENTER);
        layoutIds.put(R.layout.comment_tag_layout, LAYOUT_COMMENT_TAG_LAYOUT);
        layoutIds.put(R.layout.item_menu, LAYOUT_ITEM_MENU);
        layoutIds.put(R.layout.activity_order_detail, LAYOUT_ACTIVITY_ORDER_DETAIL);
        layoutIds.put(R.layout.pin_activity_search, LAYOUT_PIN_ACTIVITY_SEARCH);
        layoutIds.put(R.layout.activity_title, LAYOUT_ACTIVITY_TITLE);
        layoutIds.put(R.layout.dialog_share_kouling, LAYOUT_DIALOG_SHARE_KOULING);
        layoutIds.put(R.layout.item_brand_header1, LAYOUT_ITEM_BRAND_HEADER1);
        layoutIds.put(R.layout.activity_invite, LAYOUT_ACTIVITY_INVITE);
        layoutIds.put(R.layout.item_category, LAYOUT_ITEM_CATEGORY);
        layoutIds.put(R.layout.activity_brand, LAYOUT_ACTIVITY_BRAND);
        layoutIds.put(R.layout.feature_list_item, LAYOUT_FEATURE_LIST_ITEM);
        layoutIds.put(R.layout.item_main_trend, LAYOUT_ITEM_MAIN_TREND);
        layoutIds.put(R.layout.activity_mall, LAYOUT_ACTIVITY_MALL);
        layoutIds.put(R.layout.item_bottom_recommend, LAYOUT_ITEM_BOTTOM_RECOMMEND);
        layoutIds.put(R.layout.fragment_main, LAYOUT_FRAGMENT_MAIN);
        layoutIds.put(R.layout.activity_partner_account, LAYOUT_ACTIVITY_PARTNER_ACCOUNT);
        layoutIds.put(R.layout.activity_share, LAYOUT_ACTIVITY_SHARE);
        layoutIds.put(R.layout.item_tag, LAYOUT_ITEM_TAG);
        layoutIds.put(R.layout.dialog_message, LAYOUT_DIALOG_MESSAGE);
        layoutIds.put(R.layout.fragment_brand, LAYOUT_FRAGMENT_BRAND);
        layoutIds.put(R.layout.item_main_trend_header_item, LAYOUT_ITEM_MAIN_TREND_HEADER_ITEM);
        layoutIds.put(R.layout.activity_hot, LAYOUT_ACTIVITY_HOT);
        layoutIds.put(R.layout.loading_layout, LAYOUT_LOADING_LAYOUT);
        layoutIds.put(R.layout.pin_activity_detail, LAYOUT_PIN_ACTIVITY_DETAIL);
        layoutIds.put(R.layout.dialog_notice, LAYOUT_DIALOG_NOTICE);
        layoutIds.put(R.layout.dialog_recommend, LAYOUT_DIALOG_RECOMMEND);
        layoutIds.put(R.layout.item_main_other_promotion_item, LAYOUT_ITEM_MAIN_OTHER_PROMOTION_ITEM);
        layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITY_SPLASH);
        layoutIds.put(R.layout.activity_red_packet_info, LAYOUT_ACTIVITY_RED_PACKET_INFO);
        layoutIds.put(R.layout.item_main_brand, LAYOUT_ITEM_MAIN_BRAND);
        layoutIds.put(R.layout.item_main_ad, LAYOUT_ITEM_MAIN_AD);
        layoutIds.put(R.layout.dialog_activity, LAYOUT_DIALOG_ACTIVITY);
        layoutIds.put(R.layout.item_order_header, LAYOUT_ITEM_ORDER_HEADER);
        layoutIds.put(R.layout.pin_order_activity, LAYOUT_PIN_ORDER_ACTIVITY);
        layoutIds.put(R.layout.activity_aboutus, LAYOUT_ACTIVITY_ABOUTUS);
        layoutIds.put(R.layout.activity_partner_desc, LAYOUT_ACTIVITY_PARTNER_DESC);
        layoutIds.put(R.layout.item_main_banner, LAYOUT_ITEM_MAIN_BANNER);
        layoutIds.put(R.layout.activity_fav, LAYOUT_ACTIVITY_FAV);
        layoutIds.put(R.layout.item_main_coupon, LAYOUT_ITEM_MAIN_COUPON);
        layoutIds.put(R.layout.dialog_order_red_info, LAYOUT_DIALOG_ORDER_RED_INFO);
        layoutIds.put(R.layout.item_order, LAYOUT_ITEM_ORDER);
        layoutIds.put(R.layout.activity_alipay, LAYOUT_ACTIVITY_ALIPAY);
        layoutIds.put(R.layout.item_share_image, LAYOUT_ITEM_SHARE_IMAGE);
        layoutIds.put(R.layout.dialog_install, LAYOUT_DIALOG_INSTALL);
        layoutIds.put(R.layout.item_main_dapai, LAYOUT_ITEM_MAIN_DAPAI);
        layoutIds.put(R.layout.pin_home_fragment, LAYOUT_PIN_HOME_FRAGMENT);
        layoutIds.put(R.layout.activity_order, LAYOUT_ACTIVITY_ORDER);
        layoutIds.put(R.layout.activity_category, LAYOUT_ACTIVITY_CATEGORY);
        layoutIds.put(R.layout.item_zone_header, LAYOUT_ITEM_ZONE_HEADER);
        layoutIds.put(R.layout.item_partner_order, LAYOUT_ITEM_PARTNER_ORDER);
        layoutIds.put(R.layout.item_product_zone, LAYOUT_ITEM_PRODUCT_ZONE);
        layoutIds.put(R.layout.person_center_halfdown, LAYOUT_PERSON_CENTER_HALFDOWN);
        layoutIds.put(R.layout.activity_search, LAYOUT_ACTIVITY_SEARCH);
        layoutIds.put(R.layout.activity_rank, LAYOUT_ACTIVITY_RANK);
        layoutIds.put(R.layout.dialog_red_tip, LAYOUT_DIALOG_RED_TIP);
        // The final put pairs item_brand with 105. A layout that has a case and a tag but no put
        // here would make getDataBinder return null for it. That is the same answer given for a
        // layout this mapper knows nothing about, so the gap would not show up as an exception.
        layoutIds.put(R.layout.item_brand, LAYOUT_ITEM_BRAND);
    }

    /**
     * Builds the binding for one inflated root view. There are three outcomes. If the layout id is
     * not in layoutIds, it returns null so the caller can try another mapper. If the layout is
     * known but the root has no tag, it throws RuntimeException. If the tag is present but differs
     * from the one expected for that layout, it throws IllegalArgumentException. Example: with
     * R.layout.dialog_login and a root tagged "layout/dialog_login_0", the lookup gives 2, case
     * LAYOUT_DIALOG_LOGIN matches, and a LoginDialogBindingImpl is returned.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // The lookup is a binary search over the sorted keys, so with 93 entries it needs at most
        // about 7 comparisons. An R.layout value that was never put yields 0 instead of throwing.
        int localizedLayoutId = layoutIds.get(layoutId);
        // Only a value from 2 to 105 put in layoutIds can come out of it, and each of those has a
        // case below. So the switch always returns or throws once this test passes, and the final
        // return null is reached only for layouts this mapper does not know.
        if(localizedLayoutId > 0) {
            // The tag is read only once the layout is known to this mapper. Views from other
            // layouts, tagged or not, therefore reach the null return without their tag being
            // inspected.
            final Object tag = view.getTag();
            // A null tag on a known layout raises a plain RuntimeException, not
            // IllegalArgumentException. A handler that catches only IllegalArgumentException sees
            // the wrong-tag case but not this one; a handler for RuntimeException sees both, since
            // IllegalArgumentException extends it.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Each case compares with String.equals, which returns false for anything that is not
            // a String. A tag of another type, such as an Integer, is therefore rejected exactly
            // like a wrong string. The exception message is built by string concatenation, which
            // prints the tag through its toString.
            switch(localizedLayoutId) {
                // Failure trace: for R.layout.dialog_login with a root tagged
                // "layout/dialog_login_1", the lookup gives 2 and the equals test fails. The
                // exception then reads "The tag for dialog_login is invalid. Received:
                // layout/dialog_login_1". The match is exact, so letter case, the "layout/" prefix
                // and the "_0" suffix must all agree.
                case  LAYOUT_DIALOG_LOGIN: {
                    // The literal is the receiver of equals, so no method is ever called on the
                    // tag itself. The null check above has already ruled out a null tag before any
                    // case runs.
                    if ("layout/dialog_login_0".equals(tag)) {
                        return new LoginDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_login is invalid. Received: " + tag);
                }
                // Every case block ends in a return or a throw, so control never falls through
                // into the next case even though no break is written. A new case must keep that
                // shape, or it will run on into whichever case follows it.
                case  LAYOUT_ITEM_GUESS: {
                    if ("layout/item_guess_0".equals(tag)) {
                        return new ItemGuessBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_guess is invalid. Received: " + tag);
                }
                // For item_main_other_promotion the result is a PromotionContainerBinding, a class
                // without the Impl suffix that is constructed directly here. Code that casts this
                // result must cast to that class. The class needs a public constructor taking a
                // DataBindingComponent and a View for this line to compile.
                case  LAYOUT_ITEM_MAIN_OTHER_PROMOTION: {
                    if ("layout/item_main_other_promotion_0".equals(tag)) {
                        return new PromotionContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_other_promotion is invalid. Received: " + tag);
                }
                case  LAYOUT_AD_HEADER: {
                    if ("layout/ad_header_0".equals(tag)) {
                        return new AdHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_BRAND_HEADER: {
                    if ("layout/item_brand_header_0".equals(tag)) {
                        return new ItemBrandHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PIN_HOME_FRAGMENT_ITEM: {
                    if ("layout/pin_home_fragment_item_0".equals(tag)) {
                        return new PinHomeFragmentItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_home_fragment_item is invalid. Received: " + tag);
                }
                case  LAYOUT_AD_HEADER_ITEM: {
                    if ("layout/ad_header_item_0".equals(tag)) {
                        return new AdHeaderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for ad_header_item is invalid. Received: " + tag);
                }
                // item_product yields ProductBindingImpl, while product_item in the next case
                // yields ProductItemBindingImpl. The shorter class name belongs to this layout,
                // not to the one whose name ends in "item".
                case  LAYOUT_ITEM_PRODUCT: {
                    if ("layout/item_product_0".equals(tag)) {
                        return new ProductBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product is invalid. Received: " + tag);
                }
                case  LAYOUT_PRODUCT_ITEM: {
                    if ("layout/product_item_0".equals(tag)) {
                        return new ProductItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for product_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_MAIN_CATEGORY: {
                    if ("layout/activity_main_category_0".equals(tag)) {
                        return new ActivityMainCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main_category is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_TAB_GUANG: {
                    if ("layout/fragment_tab_guang_0".equals(tag)) {
                        return new FragmentTabGuangBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_guang is invalid. Received: " + tag);
                }
                // Trace: R.layout.activity_main looks up to 15, this case compares the tag with
                // "layout/activity_main_0", and it returns ActivityMainBindingImpl. A root from
                // activity_main_category looks up to 13 instead and never reaches this case, so
                // the prefix overlap in the names has no effect.
                case  LAYOUT_ACTIVITY_MAIN: {
                    if ("layout/activity_main_0".equals(tag)) {
                        return new ActivityMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                // The binding built for activity_detail is ProductDetailBindingImpl. A cast of the
                // result for this layout must name that class; the layout name alone does not
                // point to it.
                case  LAYOUT_ACTIVITY_DETAIL: {
                    if ("layout/activity_detail_0".equals(tag)) {
                        return new ProductDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_GUANG: {
                    if ("layout/fragment_guang_0".equals(tag)) {
                        return new FragmentGuangBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_guang is invalid. Received: " + tag);
                }
                // item_main_other_item is bound as RoundedImageBinding, a non-Impl class
                // constructed directly, so its cast and its constructor signature follow the same
                // rule as the promotion container above.
                case  LAYOUT_ITEM_MAIN_OTHER_ITEM: {
                    if ("layout/item_main_other_item_0".equals(tag)) {
                        return new RoundedImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_other_item is invalid. Received: " + tag);
                }
                // item_main_other (19) yields MainRecyclerBinding, while item_main_other_item (18)
                // yields RoundedImageBinding. The two layouts differ by one suffix but produce
                // unrelated classes.
                case  LAYOUT_ITEM_MAIN_OTHER: {
                    if ("layout/item_main_other_0".equals(tag)) {
                        return new MainRecyclerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_other is invalid. Received: " + tag);
                }
                case  LAYOUT_PIN_ACCOUNT_ACTIVITY: {
                    if ("layout/pin_account_activity_0".equals(tag)) {
                        return new PinAccountActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_account_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_TAB: {
                    if ("layout/fragment_tab_0".equals(tag)) {
                        return new FragmentTabBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab is invalid. Received: " + tag);
                }
                // item_main_mama returns MainHotVideoBinding. The result for this layout must be
                // cast to that name.
                case  LAYOUT_ITEM_MAIN_MAMA: {
                    if ("layout/item_main_mama_0".equals(tag)) {
                        return new MainHotVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_mama is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_MOBILE: {
                    if ("layout/dialog_mobile_0".equals(tag)) {
                        return new MobileDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mobile is invalid. Received: " + tag);
                }
                case  LAYOUT_FAIL_LAYOUT: {
                    if ("layout/fail_layout_0".equals(tag)) {
                        return new FailLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fail_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_BRAND_HEADER2: {
                    if ("layout/item_brand_header2_0".equals(tag)) {
                        return new ItemBrandHeader2BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand_header2 is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_MARK: {
                    if ("layout/dialog_mark_0".equals(tag)) {
                        return new MarkDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_mark is invalid. Received: " + tag);
                }
                // activity_topic yields TopicBindingImpl. The class name drops the "activity" part
                // of the layout name, so a search for an ActivityTopic class finds nothing.
                case  LAYOUT_ACTIVITY_TOPIC: {
                    if ("layout/activity_topic_0".equals(tag)) {
                        return new TopicBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_topic is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_PRIVATE: {
                    if ("layout/dialog_private_0".equals(tag)) {
                        return new PrivateDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_private is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_RED_PACKET: {
                    if ("layout/activity_red_packet_0".equals(tag)) {
                        return new RedPacketBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_red_packet is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_BOTTOM_SHEET: {
                    if ("layout/dialog_bottom_sheet_0".equals(tag)) {
                        return new DialogBottomSheetBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bottom_sheet is invalid. Received: " + tag);
                }
                // pin_activity_main produces ActivityTitleTabsBindingImpl. It is not related by
                // name to activity_title (50), which produces TitleBindingImpl, so the two must
                // not be confused when casting.
                case  LAYOUT_PIN_ACTIVITY_MAIN: {
                    if ("layout/pin_activity_main_0".equals(tag)) {
                        return new ActivityTitleTabsBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_activity_main is invalid. Received: " + tag);
                }
                // item_main_today builds TodayBindingImpl. The tag literal and the class are tied
                // only by this case, so renaming either side needs this line updated to match.
                case  LAYOUT_ITEM_MAIN_TODAY: {
                    if ("layout/item_main_today_0".equals(tag)) {
                        return new TodayBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_today is invalid. Received: " + tag);
                }
                // activity_login yields ActivityWebBindingImpl. The web-view layout itself,
                // activity_webview (39), is a different case returning ContainerLayoutBinding, so
                // a result cast for one layout fails for the other with ClassCastException.
                case  LAYOUT_ACTIVITY_LOGIN: {
                    if ("layout/activity_login_0".equals(tag)) {
                        return new ActivityWebBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSON_CENTER_HALFTOP: {
                    if ("layout/person_center_halftop_0".equals(tag)) {
                        return new PersonCenterHalftopBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for person_center_halftop is invalid. Received: " + tag);
                }
                case  LAYOUT_PIN_ORDER_ITEM: {
                    if ("layout/pin_order_item_0".equals(tag)) {
                        return new PinOrderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_order_item is invalid. Received: " + tag);
                }
                // activity_webview is bound as ContainerLayoutBinding, built directly like the
                // other non-Impl classes. Its constructor must accept a DataBindingComponent and a
                // View.
                case  LAYOUT_ACTIVITY_WEBVIEW: {
                    if ("layout/activity_webview_0".equals(tag)) {
                        return new ContainerLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_webview is invalid. Received: " + tag);
                }
                // Trace: R.layout.fragment_tab_main looks up to 40, and with tag
                // "layout/fragment_tab_main_0" this returns RefreshRecyclerBindingImpl. A root
                // tagged "layout/fragment_tab_0" under this same layout id would throw, even
                // though that string is valid for the fragment_tab case.
                case  LAYOUT_FRAGMENT_TAB_MAIN: {
                    if ("layout/fragment_tab_main_0".equals(tag)) {
                        return new RefreshRecyclerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_tab_main is invalid. Received: " + tag);
                }
                // activity_base_feature returns RecycleLayoutBindingImpl. A caller inflating this
                // layout gets that class, whatever the screen using it is called.
                case  LAYOUT_ACTIVITY_BASE_FEATURE: {
                    if ("layout/activity_base_feature_0".equals(tag)) {
                        return new RecycleLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_base_feature is invalid. Received: " + tag);
                }
                case  LAYOUT_SEARCH_BASE_HEADER: {
                    if ("layout/search_base_header_0".equals(tag)) {
                        return new SearchBaseHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for search_base_header is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_USERCENTER: {
                    if ("layout/fragment_usercenter_0".equals(tag)) {
                        return new FragmentUserCenterBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_usercenter is invalid. Received: " + tag);
                }
                case  LAYOUT_COMMENT_TAG_LAYOUT: {
                    if ("layout/comment_tag_layout_0".equals(tag)) {
                        return new CommentTagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for comment_tag_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MENU: {
                    if ("layout/item_menu_0".equals(tag)) {
                        return new MenuItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_menu is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_ORDER_DETAIL: {
                    if ("layout/activity_order_detail_0".equals(tag)) {
                        return new OrderDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_PIN_ACTIVITY_SEARCH: {
                    if ("layout/pin_activity_search_0".equals(tag)) {
                        return new PinActivitySearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_TITLE: {
                    if ("layout/activity_title_0".equals(tag)) {
                        return new TitleBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_title is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_SHARE_KOULING: {
                    if ("layout/dialog_share_kouling_0".equals(tag)) {
                        return new ShareKoulingDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_share_kouling is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_BRAND_HEADER1: {
                    if ("layout/item_brand_header1_0".equals(tag)) {
                        return new ItemBrandHeader1BindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand_header1 is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_INVITE: {
                    if ("layout/activity_invite_0".equals(tag)) {
                        return new InviteBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_invite is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_CATEGORY: {
                    if ("layout/item_category_0".equals(tag)) {
                        return new ItemCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_category is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_BRAND: {
                    if ("layout/activity_brand_0".equals(tag)) {
                        return new ActivityBrandBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_FEATURE_LIST_ITEM: {
                    if ("layout/feature_list_item_0".equals(tag)) {
                        return new FeatureListItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for feature_list_item is invalid. Received: " + tag);
                }
                // item_main_trend (58) yields MainTrendBindingImpl, and its header item (68)
                // yields TrendHeaderItemBindingImpl. A list that shows both needs two binding
                // calls, one per inflated root.
                case  LAYOUT_ITEM_MAIN_TREND: {
                    if ("layout/item_main_trend_0".equals(tag)) {
                        return new MainTrendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_trend is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_MALL: {
                    if ("layout/activity_mall_0".equals(tag)) {
                        return new ActivityMallBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_mall is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_BOTTOM_RECOMMEND: {
                    if ("layout/item_bottom_recommend_0".equals(tag)) {
                        return new ItemBottomRecommendBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_bottom_recommend is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_MAIN: {
                    if ("layout/fragment_main_0".equals(tag)) {
                        return new FragmentMainBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_PARTNER_ACCOUNT: {
                    if ("layout/activity_partner_account_0".equals(tag)) {
                        return new PartnerAccountBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_account is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_SHARE: {
                    if ("layout/activity_share_0".equals(tag)) {
                        return new ShareBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_TAG: {
                    if ("layout/item_tag_0".equals(tag)) {
                        return new TagBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_tag is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_MESSAGE: {
                    if ("layout/dialog_message_0".equals(tag)) {
                        return new MessageDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_message is invalid. Received: " + tag);
                }
                case  LAYOUT_FRAGMENT_BRAND: {
                    if ("layout/fragment_brand_0".equals(tag)) {
                        return new FragmentBrandBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MAIN_TREND_HEADER_ITEM: {
                    if ("layout/item_main_trend_header_item_0".equals(tag)) {
                        return new TrendHeaderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_trend_header_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_HOT: {
                    if ("layout/activity_hot_0".equals(tag)) {
                        return new HotBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_hot is invalid. Received: " + tag);
                }
                case  LAYOUT_LOADING_LAYOUT: {
                    if ("layout/loading_layout_0".equals(tag)) {
                        return new LoadingLayoutBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for loading_layout is invalid. Received: " + tag);
                }
                case  LAYOUT_PIN_ACTIVITY_DETAIL: {
                    if ("layout/pin_activity_detail_0".equals(tag)) {
                        return new PinActivityDetailBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_activity_detail is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_NOTICE: {
                    if ("layout/dialog_notice_0".equals(tag)) {
                        return new NoticeDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_notice is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_RECOMMEND: {
                    if ("layout/dialog_recommend_0".equals(tag)) {
                        return new RecommendDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_recommend is invalid. Received: " + tag);
                }
                // item_main_other_promotion_item (74) returns PromotionItemBinding and pairs by
                // name with the container at 5. Both are non-Impl classes constructed the same
                // way.
                case  LAYOUT_ITEM_MAIN_OTHER_PROMOTION_ITEM: {
                    if ("layout/item_main_other_promotion_item_0".equals(tag)) {
                        return new PromotionItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_other_promotion_item is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_SPLASH: {
                    if ("layout/activity_splash_0".equals(tag)) {
                        return new SplashBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_RED_PACKET_INFO: {
                    if ("layout/activity_red_packet_info_0".equals(tag)) {
                        return new RedPacketInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_red_packet_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MAIN_BRAND: {
                    if ("layout/item_main_brand_0".equals(tag)) {
                        return new ItemMainBrandBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_brand is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MAIN_AD: {
                    if ("layout/item_main_ad_0".equals(tag)) {
                        return new ItemMainAdBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_ad is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_ACTIVITY: {
                    if ("layout/dialog_activity_0".equals(tag)) {
                        return new DialogActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_activity is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_ORDER_HEADER: {
                    if ("layout/item_order_header_0".equals(tag)) {
                        return new OrderHeaderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order_header is invalid. Received: " + tag);
                }
                case  LAYOUT_PIN_ORDER_ACTIVITY: {
                    if ("layout/pin_order_activity_0".equals(tag)) {
                        return new PinOrderActivityBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_order_activity is invalid. Received: " + tag);
                }
                // activity_aboutus yields TextLayoutBinding, another class constructed directly
                // without the Impl suffix. Casts of this layout's binding must use that name.
                case  LAYOUT_ACTIVITY_ABOUTUS: {
                    if ("layout/activity_aboutus_0".equals(tag)) {
                        return new TextLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_aboutus is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_PARTNER_DESC: {
                    if ("layout/activity_partner_desc_0".equals(tag)) {
                        return new PartnerDescBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_partner_desc is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_MAIN_BANNER: {
                    if ("layout/item_main_banner_0".equals(tag)) {
                        return new ItemMainBannerBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_banner is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_FAV: {
                    if ("layout/activity_fav_0".equals(tag)) {
                        return new FavBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_fav is invalid. Received: " + tag);
                }
                // item_main_coupon returns BrandLayoutBinding. item_main_brand (77) returns
                // ItemMainBrandBindingImpl and item_brand (105) returns ItemBrandBindingImpl, so
                // three brand-named classes belong to three different layouts.
                case  LAYOUT_ITEM_MAIN_COUPON: {
                    if ("layout/item_main_coupon_0".equals(tag)) {
                        return new BrandLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_coupon is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_ORDER_RED_INFO: {
                    if ("layout/dialog_order_red_info_0".equals(tag)) {
                        return new DialogOrderRedInfoBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_order_red_info is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_ORDER: {
                    if ("layout/item_order_0".equals(tag)) {
                        return new OrderItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_order is invalid. Received: " + tag);
                }
                // activity_alipay builds MobileBindBindingImpl. dialog_mobile (24) builds
                // MobileDialogBindingImpl, so the two mobile-named classes belong to different
                // layouts.
                case  LAYOUT_ACTIVITY_ALIPAY: {
                    if ("layout/activity_alipay_0".equals(tag)) {
                        return new MobileBindBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_alipay is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_SHARE_IMAGE: {
                    if ("layout/item_share_image_0".equals(tag)) {
                        return new ShareImageBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_share_image is invalid. Received: " + tag);
                }
                // dialog_install is bound as ConfirmDialogBindingImpl. The class name does not
                // contain the layout name, so this case is the only link between them.
                case  LAYOUT_DIALOG_INSTALL: {
                    if ("layout/dialog_install_0".equals(tag)) {
                        return new ConfirmDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_install is invalid. Received: " + tag);
                }
                // item_main_dapai yields JinkouBinding, constructed directly with the same two
                // arguments as every other case.
                case  LAYOUT_ITEM_MAIN_DAPAI: {
                    if ("layout/item_main_dapai_0".equals(tag)) {
                        return new JinkouBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_main_dapai is invalid. Received: " + tag);
                }
                case  LAYOUT_PIN_HOME_FRAGMENT: {
                    if ("layout/pin_home_fragment_0".equals(tag)) {
                        return new PinHomeFragmentBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for pin_home_fragment is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_ORDER: {
                    if ("layout/activity_order_0".equals(tag)) {
                        return new OrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_CATEGORY: {
                    if ("layout/activity_category_0".equals(tag)) {
                        return new ActivityCategoryBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_category is invalid. Received: " + tag);
                }
                // item_zone_header yields IconItemBindingImpl, while item_product_zone (99) yields
                // ProductZoneBindingImpl. Despite the shared word "zone", the two results are
                // unrelated classes.
                case  LAYOUT_ITEM_ZONE_HEADER: {
                    if ("layout/item_zone_header_0".equals(tag)) {
                        return new IconItemBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_zone_header is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_PARTNER_ORDER: {
                    if ("layout/item_partner_order_0".equals(tag)) {
                        return new PartnerOrderBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_partner_order is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEM_PRODUCT_ZONE: {
                    if ("layout/item_product_zone_0".equals(tag)) {
                        return new ProductZoneBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_product_zone is invalid. Received: " + tag);
                }
                case  LAYOUT_PERSON_CENTER_HALFDOWN: {
                    if ("layout/person_center_halfdown_0".equals(tag)) {
                        return new PersonCenterHalfdownBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for person_center_halfdown is invalid. Received: " + tag);
                }
                // activity_search returns ProductSearchBindingImpl. pin_activity_search (49)
                // returns PinActivitySearchBindingImpl, so the two search layouts never share a
                // binding class.
                case  LAYOUT_ACTIVITY_SEARCH: {
                    if ("layout/activity_search_0".equals(tag)) {
                        return new ProductSearchBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITY_RANK: {
                    if ("layout/activity_rank_0".equals(tag)) {
                        return new RankBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rank is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOG_RED_TIP: {
                    if ("layout/dialog_red_tip_0".equals(tag)) {
                        return new RedTipDialogBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_red_tip is invalid. Received: " + tag);
                }
                // The highest local id is handled last here, but a switch on an int picks its case
                // by value. Where a new case is placed among the others has no effect on which one
                // runs.
                case  LAYOUT_ITEM_BRAND: {
                    if ("layout/item_brand_0".equals(tag)) {
                        return new ItemBrandBindingImpl(bindingComponent, view);
                    }
                    throw new IllegalArgumentException("The tag for item_brand is invalid. Received: " + tag);
                }
            }
        }
        return null;
    }

    /**
     * Accepts an array of root views for one layout. It returns null for a null or empty array and
     * for an unknown layout. For a known layout it reads only views[0] and throws RuntimeException
     * if that tag is null. Otherwise it also returns null, because no branch here constructs a
     * binding. Example: R.layout.dialog_login with views[0] tagged "layout/dialog_login_0" gives
     * local id 2, passes the tag test, and returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // The null and length test comes first so that views[0] below is never read from an empty
        // array. An empty array is answered the same way as an unknown layout.
        if(views == null || views.length == 0) {
            return null;
        }
        // This is the same table lookup as in the single-view overload, so both overloads agree on
        // which layouts count as known.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first element's tag is examined. The other elements of the array are never
            // read.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    /**
     * Maps a root-view tag back to its R.layout value by matching the whole string, independently
     * of layoutIds. Example: "layout/item_brand_0" gives R.layout.item_brand, while
     * "layout/item_brand_1" or a bare "item_brand" match no case and give 0.
     */
    @Override
    public int getLayoutId(String tag) {
        // The null check must come before the switch, because switching on a null String throws
        // NullPointerException. Here a null tag gets the same 0 as an unknown one.
        if (tag == null) {
            return 0;
        }
        // A switch on a String compares hash codes first and then equals, and each label here is
        // unique. The order of the cases therefore has no effect on the result and need not follow
        // the constants or the puts.
        switch (tag) {
            // Every tag string here must stay identical to the one getDataBinder compares against
            // for the same layout. If they differ, this method can return a layout id whose
            // binding then fails getDataBinder's tag check, or it can return 0 for a tag that
            // getDataBinder would accept.
            case "layout/dialog_order_red_info_0":
                return R.layout.dialog_order_red_info;
            case "layout/fragment_tab_guang_0":
                return R.layout.fragment_tab_guang;
            case "layout/item_main_dapai_0":
                return R.layout.item_main_dapai;
            case "layout/activity_partner_desc_0":
                return R.layout.activity_partner_desc;
            case "layout/loading_layout_0":
                return R.layout.loading_layout;
            case "layout/item_product_zone_0":
                return R.layout.item_product_zone;
            case "layout/activity_title_0":
                return R.layout.activity_title;
            case "layout/dialog_notice_0":
                return R.layout.dialog_notice;
            case "layout/activity_order_0":
                return R.layout.activity_order;
            case "layout/fragment_usercenter_0":
                return R.layout.fragment_usercenter;
            case "layout/activity_topic_0":
                return R.layout.activity_topic;
            case "layout/fail_layout_0":
                return R.layout.fail_layout;
            case "layout/dialog_install_0":
                return R.layout.dialog_install;
            case "layout/activity_fav_0":
                return R.layout.activity_fav;
            case "layout/activity_hot_0":
                return R.layout.activity_hot;
            case "layout/activity_red_packet_0":
                return R.layout.activity_red_packet;
            case "layout/item_product_0":
                return R.layout.item_product;
            case "layout/item_menu_0":
                return R.layout.item_menu;
            case "layout/dialog_share_kouling_0":
                return R.layout.dialog_share_kouling;
            case "layout/fragment_brand_0":
                return R.layout.fragment_brand;
            case "layout/pin_home_fragment_item_0":
                return R.layout.pin_home_fragment_item;
            case "layout/item_bottom_recommend_0":
                return R.layout.item_bottom_recommend;
            case "layout/dialog_bottom_sheet_0":
                return R.layout.dialog_bottom_sheet;
            case "layout/fragment_main_0":
                return R.layout.fragment_main;
            case "layout/fragment_guang_0":
                return R.layout.fragment_guang;
            case "layout/item_order_0":
                return R.layout.item_order;
            case "layout/feature_list_item_0":
                return R.layout.feature_list_item;
            case "layout/ad_header_item_0":
                return R.layout.ad_header_item;
            // Tag "layout/item_main_coupon_0" gives R.layout.item_main_coupon. Passing that id to
            // getDataBinder looks up 87 and builds BrandLayoutBinding, which shows the round trip
            // from tag to layout id to binding.
            case "layout/item_main_coupon_0":
                return R.layout.item_main_coupon;
            case "layout/person_center_halftop_0":
                return R.layout.person_center_halftop;
            case "layout/pin_order_item_0":
                return R.layout.pin_order_item;
            case "layout/activity_red_packet_info_0":
                return R.layout.activity_red_packet_info;
            case "layout/item_main_ad_0":
                return R.layout.item_main_ad;
            case "layout/item_partner_order_0":
                return R.layout.item_partner_order;
            case "layout/pin_home_fragment_0":
                return R.layout.pin_home_fragment;
            case "layout/item_main_other_promotion_0":
                return R.layout.item_main_other_promotion;
            case "layout/activity_brand_0":
                return R.layout.activity_brand;
            case "layout/fragment_tab_0":
                return R.layout.fragment_tab;
            case "layout/item_main_today_0":
                return R.layout.item_main_today;
            case "layout/item_main_other_0":
                return R.layout.item_main_other;
            case "layout/dialog_red_tip_0":
                return R.layout.dialog_red_tip;
            case "layout/item_main_trend_0":
                return R.layout.item_main_trend;
            case "layout/item_order_header_0":
                return R.layout.item_order_header;
            // This tag leads to R.layout.activity_login, which getDataBinder builds as
            // ActivityWebBindingImpl. The layout id returned here, not any class name, is what
            // ties the two methods together.
            case "layout/activity_login_0":
                return R.layout.activity_login;
            case "layout/pin_activity_main_0":
                return R.layout.pin_activity_main;
            case "layout/activity_invite_0":
                return R.layout.activity_invite;
            case "layout/item_main_other_item_0":
                return R.layout.item_main_other_item;
            case "layout/comment_tag_layout_0":
                return R.layout.comment_tag_layout;
            case "layout/activity_base_feature_0":
                return R.layout.activity_base_feature;
            case "layout/activity_aboutus_0":
                return R.layout.activity_aboutus;
            case "layout/activity_search_0":
                return R.layout.activity_search;
            case "layout/item_brand_header1_0":
                return R.layout.item_brand_header1;
            case "layout/item_brand_header2_0":
                return R.layout.item_brand_header2;
            case "layout/product_item_0":
                return R.layout.product_item;
            case "layout/dialog_mobile_0":
                return R.layout.dialog_mobile;
            case "layout/activity_detail_0":
                return R.layout.activity_detail;
            case "layout/item_main_trend_header_item_0":
                return R.layout.item_main_trend_header_item;
            case "layout/dialog_mark_0":
                return R.layout.dialog_mark;
            case "layout/item_main_mama_0":
                return R.layout.item_main_mama;
            case "layout/item_main_other_promotion_item_0":
                return R.layout.item_main_other_promotion_item;
            case "layout/dialog_login_0":
                return R.layout.dialog_login;
            case "layout/item_brand_0":
                return R.layout.item_brand;
            case "layout/activity_main_0":
                return R.layout.activity_main;
            case "layout/activity_mall_0":
                return R.layout.activity_mall;
            case "layout/person_center_halfdown_0":
                return R.layout.person_center_halfdown;
            case "layout/item_category_0":
                return R.layout.item_category;
            case "layout/activity_rank_0":
                return R.layout.activity_rank;
            case "layout/item_guess_0":
                return R.layout.item_guess;
            case "layout/activity_main_category_0":
                return R.layout.activity_main_category;
            case "layout/pin_order_activity_0":
                return R.layout.pin_order_activity;
            case "layout/search_base_header_0":
                return R.layout.search_base_header;
            case "layout/activity_category_0":
                return R.layout.activity_category;
            // Round trip: "layout/activity_alipay_0" returns R.layout.activity_alipay, and
            // getDataBinder maps that id to local id 90 and checks the same string again before
            // building MobileBindBindingImpl.
            case "layout/activity_alipay_0":
                return R.layout.activity_alipay;
            case "layout/item_main_brand_0":
                return R.layout.item_main_brand;
            case "layout/dialog_activity_0":
                return R.layout.dialog_activity;
            case "layout/pin_activity_search_0":
                return R.layout.pin_activity_search;
            case "layout/dialog_private_0":
                return R.layout.dialog_private;
            case "layout/item_brand_header_0":
                return R.layout.item_brand_header;
            case "layout/dialog_message_0":
                return R.layout.dialog_message;
            case "layout/pin_activity_detail_0":
                return R.layout.pin_activity_detail;
            case "layout/fragment_tab_main_0":
                return R.layout.fragment_tab_main;
            case "layout/item_tag_0":
                return R.layout.item_tag;
            // The web-view tag maps to R.layout.activity_webview and not to activity_login. Each
            // tag names exactly one layout, so no two cases here return the same value.
            case "layout/activity_webview_0":
                return R.layout.activity_webview;
            case "layout/activity_partner_account_0":
                return R.layout.activity_partner_account;
            case "layout/item_share_image_0":
                return R.layout.item_share_image;
            case "layout/activity_share_0":
                return R.layout.activity_share;
            case "layout/activity_order_detail_0":
                return R.layout.activity_order_detail;
            case "layout/activity_splash_0":
                return R.layout.activity_splash;
            case "layout/ad_header_0":
                return R.layout.ad_header;
            case "layout/dialog_recommend_0":
                return R.layout.dialog_recommend;
            case "layout/pin_account_activity_0":
                return R.layout.pin_account_activity;
            case "layout/item_main_banner_0":
                return R.layout.item_main_banner;
            // This is the last case, but any tag that matches no label, including an empty string,
            // falls out of the switch to the return below.
            case "layout/item_zone_header_0":
                return R.layout.item_zone_header;
        }
        // 0 is the no-match answer for both null and unrecognised tags. A caller must treat 0 as
        // "not a layout of this mapper" and must not pass it on as a real layout id.
        return 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Reading InnerBrLookup.sKeys here is the first use of that nested class, so its static
        // block runs on the first call to this method. An id with no entry returns null, which is
        // what SparseArray.get gives for an absent key.
        return InnerBrLookup.sKeys.get(id);
    }

    /**
     * The key table lives in its own nested class so that, under Java's class-initialisation
     * rules, it is built on the first call to convertBrIdToString rather than when the mapper
     * itself loads.
     */
    private static class InnerBrLookup {
        /**
         * Assigned once in the static block below and only read afterwards. Initialisation
         * completes before any reader can see the field, so every caller observes the finished
         * table.
         */
        static final SparseArray<String> sKeys;

        static {
            // A capacity of 1 fits the single put, so filling the array never grows it. Adding
            // more keys later would cost only a resize.
            sKeys = new SparseArray<>(1);

            // Worked case: convertBrIdToString(0) returns "_all", while convertBrIdToString(1), or
            // any other id, returns null, because 0 is the only key put.
            sKeys.put(0, "_all");
        }
    }
}
