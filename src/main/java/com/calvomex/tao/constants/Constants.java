/*
 * Holds the shared constants: server URL templates for category, search, region and item lists,
 * plus key names, status codes, a count and local database and file names. The templates carry
 * placeholder characters that callers replace before a request: ^ stands in the deviceId slot, *
 * in the cid, kw or rid slot, and $ in the sort slot of the region price template.
 * RegionCommonFrgament swaps * for its region id, and RegionPriceFragment swaps $ for 1 or 0.
 */
package com.calvomex.tao.constants;

/**
 * Describe:常量类
 */
public class Constants {
    /**
     * 分栏目
     */
    public static final String CATEGORY_NEW_URL = "http://api.shop.example/aitao/api/v2/category?deviceId=^&cid=*&sortType=2&sort=0";
    /**
     * The five category templates differ only in their query tail: sortType=2 for NEW, 0 for POPU,
     * 1 for VOLUME and 3 for both PRICE constants, where PRICE_UP sends sort=1 and PRICE_DOWN
     * sort=0.
     */
    public static final String CATEGORY_POPU_URL = "http://api.shop.example/aitao/api/v2/category?deviceId=^&cid=*&sortType=0&sort=0";
    public static final String CATEGORY_VOLUME_URL = "http://api.shop.example/aitao/api/v2/category?deviceId=^&cid=*&sortType=1&sort=0";
    public static final String CATEGORY_PRICE_UP_URL = "http://api.shop.example/aitao/api/v2/category?deviceId=^&cid=*&sortType=3&sort=1";
    public static final String CATEGORY_PRICE_DOWN_URL = "http://api.shop.example/aitao/api/v2/category?deviceId=^&cid=*&sortType=3&sort=0";

    /**
     * Search templates repeat the same sortType and sort pairs but put the keyword into kw instead
     * of a cid.
     */
    public static final String SEARCH_NEW_URL = "http://api.shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=2&sort=0";
    public static final String SEARCH_POPU_URL = "http://api.shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=0&sort=0";
    public static final String SEARCH_VOLUME_URL = "http://api.shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=1&sort=0";
    public static final String SEARCH_PRICE_UP_URL = "http://api.shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=3&sort=1";
    public static final String SEARCH_PRICE_DOWN_URL = "http://api.shop.example/aitao/api/v2/search?deviceId=^&kw=*&sortType=3&sort=0";
    /**
     * 分地区
     */
    public static final String REGION_NEW_URL = "http://api.shop.example:8888/aitao/api/v2/region?deviceId=^&rid=*&sortType=2&&sort=0";
    /**
     * Region templates go to port 8888 and take the region id in rid, with the same sortType codes
     * as the category lists.
     */
    public static final String REGION_POOPULAITY_URL = "http://api.shop.example:8888/aitao/api/v2/region?deviceId=^&rid=*&sortType=0&&sort=0";
    public static final String REGION_VOLUME_URL = "http://api.shop.example:8888/aitao/api/v2/region?deviceId=^&rid=*&sortType=1&&sort=0";
    /**
     * sort is left as $ so one template serves both price directions; RegionPriceFragment fills it
     * with 1 when its listener gets true and 0 when it gets false.
     */
    public static final String REGION_PRICE_URL = "http://api.shop.example:8888/aitao/api/v2/region?deviceId=^&rid=*&sortType=3&&sort=$";
    /**
     * 分类别
     */
    public static final String HOT_URL = "http://api.shop.example:8888/aitao/api/v2/items?deviceId=^&category=product_hot";
    /**
     * Item-list templates differ only in the category value, and every template from here down has
     * ^ as its only placeholder.
     */
    public static final String NINE_URL = "http://api.shop.example:8888/aitao/api/v2/items?deviceId=^&category=product_99";
    public static final String NINETEEN_URL = "http://api.shop.example:8888/aitao/api/v2/items?deviceId=^&category=product_199";
    public static final String TWENTYNINE_URL = "http://api.shop.example:8888/aitao/api/v2/items?deviceId=^&category=product_299";
    public static final String RECOMMEND_URL = "http://api.shop.example:8888/aitao/api/v2/items?deviceId=^&category=product_recommend";

    public static final String INIT_URL = "http://api.shop.example:8888/aitao/api/v2/init?deviceId=^";

    public static final String MAIN_URL = "http://api.shop.example:8888/aitao/api/v2/main?deviceId=^";

    public static final String FORYOU_URL = "http://api.shop.example/aitao/api/v2/foryou?deviceId=^";

    public static final String CATEGORY_URL = "http://api.shop.example/aitao/api/v2/cate_recommend?deviceId=^";

    public static final String FEEDBACK_URL = "http://api.shop.example/aitao/api/v2/feedback?deviceId=^";

    public static final String USERINFO_URL = "http://api.shop.example/aitao/api/v2/userinfo?deviceId=^";

    public static final String KEY_BANNER_LINK = "banner_link";
    public static final String KEY_CATEGORY = "category";

    public static final String KEY_PRODUCT = "product";
    public static final String KEY_IS_SHOW = "is_show";

    public static final String KEY_REGION = "region";
    public static final String KEY_RID = "rid";

    public static final String CODE = "code";
    /**
     * Status values that go with the CODE key name: 200 for success, -1 for failure.
     */
    public static final int CODE_SUCCESS = 200;
    public static final int CODE_FAILED = -1;

    public static final int COUNT = 20;

    public static final String MONEY = "￥";
    public static final String EMPTY = "";
    public static final String DB_NAME = "pikachu";
    public static final int DB_VERSION = 1;
    public static final String FILE_NAME_AI_TAO = "aitao";
}
