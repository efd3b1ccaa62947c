/*
 * Declares the home-screen endpoints as a Retrofit interface. Each method returns an rx
 * Observable, and the call only runs when it is subscribed. Every path begins with a slash, so
 * Retrofit resolves it from the host root and drops any path in the base URL. The same interface
 * is built twice: once with Gson against dataUrl and once with fastjson against backupDataUrl, so
 * a method parses differently depending on which proxy calls it. Several paths, such as v2/foryou,
 * v1/rank, v2/brand, v1/women and v1/pre_recommend, back several methods whose query sets lead to
 * different response shapes.
 */
package com.calvomex.tao.network;

import com.calvomex.tao.bean.Brand;
import com.calvomex.tao.bean.Category;
import com.calvomex.tao.bean.Config;
import com.calvomex.tao.bean.CoverProduct;
import com.calvomex.tao.bean.Feature;
import com.calvomex.tao.bean.MaMaResponse;
import com.calvomex.tao.bean.MainOther;
import com.calvomex.tao.bean.NineAd;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.SearchResult;
import com.calvomex.tao.bean.ShareData;

import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

import rx.Observable;

/**
 * 与主页相关的Api
 */
public interface HomeApi {

    /**
     * No query is sent, so the response depends only on the path and the request headers.
     */
    @GET("/tao/api/tao/v2/foryou")
    Observable<Response<List<Feature>>> getForYou();

    /**
     * 主页推荐
     *
     * @param page 页数
     */
    @GET("/tao/api/tao/v1/recommend")
    Observable<Response<List<Product>>> getRecommend(@Query("page") int page);


    /**
     * 首页banner
     *
     * @param type 类型
     */
    @GET("/tao/api/tao/v1/banner")
    Observable<Response<List<Product>>> getBanner(@Query("type") int type, @Query("page") int page);

    /**
     * Primitive int queries can never be null, so fid, cid and page are always sent. A zero is
     * sent as "0" rather than left out.
     */
    @GET("/tao/api/tao/v1/feature")
    Observable<Response<List<Product>>> getFeature(@Query("fid") int fid, @Query("cid") int cid, @Query("page") int page);

    /**
     * It shares its path with getRankProducts, but without fid and page the result is parsed as a
     * list of Feature groups, not as products.
     */
    @GET("/tao/api/tao/v1/rank")
    Observable<Response<List<Feature>>> getRank(@Query("type") int type, @Query("action") String action);

    /**
     * 专辑
     */
    @GET("/tao/api/tao/v1/topic")
    Observable<Response<List<Product>>> getTopic(@Query("topicId") int topicId, @Query("from") String from, @Query("page") int page);

    /**
     * Adding fid and page to the same rank path leads to a list of Product instead of Feature.
     */
    @GET("/tao/api/tao/v1/rank")
    Observable<Response<List<Product>>> getRankProducts(@Query("type") int type, @Query("action") String action, @Query("fid") int fid, @Query("page") int page);

    /**
     * tid is a long, so ids above the int range pass through unchanged.
     */
    @GET("/tao/api/tao/v2/foryou")
    Observable<Response<CoverProduct>> getCoverProducts(@Query("tid") long tid, @Query("page") int page);

    /**
     * 从url地址获取数据
     */
    @GET
    Observable<MaMaResponse> fetchUrl(@Url String url);

    /**
     * 品牌
     */
    @GET("/tao/api/tao/v2/brand")
    Observable<Response<List<Brand>>> getBrands(@Query("action") String action, @Query("page") int page);

    /**
     * 根据分类获取商品
     */
    @GET("/tao/api/tao/v1/pre_recommend")
    Observable<Response<List<Product>>> getPreRecommend(@Query("action") String action, @Query("cid") int cid, @Query("page") int page);


    /**
     * 品牌
     */
    @GET("/tao/api/tao/v2/brand")
    Observable<Response<List<Product>>> getBrandProducts(@Query("action") String action, @Query("type") int type, @Query("bid") String bid, @Query("page") int page);

    /**
     * 品牌
     */
    @GET("/tao/api/tao/v2/brand")
    Observable<Response<List<Brand>>> getBrandCategories(@Query("action") String action, @Query("cid") String cid);


    /**
     * 初始化配置
     */
    @GET("/tao/api/tao/v2/init")
    Observable<Response<Config>> getInit(@Query("channel") String channel, @Query("mode") String mode, @Query("newVersion") String version);

    /**
     * 9块9广告
     */
    @GET("/tao/api/tao/v1/nine")
    Observable<Response<NineAd>> getNine();

    /**
     * 搜索推荐
     */
    @GET("/tao/api/tao/v1/searchRecommend")
    Observable<Response<List<Product>>> getSearchRecommend(@Query("page") int page);

    /**
     * 女人专区
     */
    @GET("/tao/api/tao/v1/women")
    Observable<Response<List<Product>>> getWomen(@Query("fid") int fid, @Query("page") int page);

    /**
     * 通过地址获取优惠券
     */
    @GET("/tao/api/tao/v1/coupon")
    Observable<Response<Product>> getCoupon(@Query("url") String url);

    /**
     * 女人专区
     */
    @GET("/tao/api/tao/v1/women")
    Observable<Response<List<Feature>>> getWomenFeatures(@Query("action") String action, @Query("page") int page);

    /**
     * 获取首页的其他入口
     */
    @GET("/tao/api/tao/v1/main_other")
    Observable<Response<MainOther>> getMainOther();

    /**
     * 淘特惠
     */
    @GET("/tao/api/tao/v1/preference")
    Observable<Response<List<Product>>> getPreference(@Query("page") int page);

    /**
     * With fid this foryou call is read as a SearchResult, whereas getForYou with no queries reads
     * a Feature list.
     */
    @GET("/tao/api/tao/v2/foryou")
    Observable<Response<SearchResult>> getForYouSearch(@Query("fid") int fid, @Query("page") int page);

    /**
     * 缓存
     */
    @POST("/tao/api/tao/v1/cache")
    Observable<Response<Map<String, List<String>>>> postCache(@Body String categoryList);

    /**
     * 获取热卖商品
     */
    @GET("/tao/api/tao/v1/hot")
    Observable<Response<List<Product>>> getHot(@Query("url") String action, @Query("page") int page);

    /**
     * 获取反馈信息
     */
    @GET("/core/api/tao/v1/feedback")
    Observable<Response<String>> getFeedback();

    /**
     * With cid rather than fid, the same foryou path is read as a plain Product list.
     */
    @GET("/tao/api/tao/v2/foryou")
    Observable<Response<List<Product>>> getForYouByCid(@Query("cid") int cid, @Query("page") int page);

    /**
     * 获取分享内容
     */
    @GET("/tao/api/tao/v1/cache")
    Observable<Response<ShareData>> getShareData(@Query("type") String type);

    /**
     * 大牌商品
     */
    @GET("/tao/api/tao/v1/dapai")
    Observable<Response<List<Product>>> getDapai(@Query("action") String action, @Query("page") int page);

    /**
     * 分类
     */
    @GET("/tao/api/tao/v1/pre_recommend")
    Observable<Response<List<Category>>> getPreCategories(@Query("action") String action);

    /**
     * 获取广告
     */
    @GET("/tao/api/tao/v1/ad")
    Observable<Response<List<Product>>> getAd(@Query("url") String url, @Query("page") int page);

    /**
     * Unlike getPreRecommend, it sends no cid, so the server receives only action and page.
     */
    @GET("/tao/api/tao/v1/pre_recommend")
    Observable<Response<List<Product>>> getPreRecommendPage(@Query("action") String action, @Query("page") int page);

}
