/*
 * Declares the account, order, search and rebate endpoints. Retrofit builds them in createTaoApi
 * against apiUrl with the 30-second client and the fastjson converter, so every response passes
 * through decodeResponse. POST methods take a String body that goes through JSON.toJSONString in
 * RequestBodyConverter before it is sent.
 */
package com.calvomex.tao.network;

import com.calvomex.tao.bean.Check;
import com.calvomex.tao.bean.Order;
import com.calvomex.tao.bean.Product;
import com.calvomex.tao.bean.ProductDetail;
import com.calvomex.tao.bean.Response;
import com.calvomex.tao.bean.SearchResult;
import com.calvomex.tao.bean.User;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 淘宝相关接口
 */
public interface TaoService {

    /**
     * pid is a long here, while getDetail and getGuessByKeyword take pid as a String.
     */
    @GET("/core/api/tao/v1/rebate")
    Observable<Response<Product>> getRebate(@Query("pid") long pid);

    /**
     * This path begins with /fen, while all other endpoints here begin with /core.
     */
    @GET("/fen/api/tao/v1/guess")
    Observable<Response<List<Product>>> getGuess(@Query("pid") long pid, @Query("action") String action);

    // 详情
    @GET("/core/api/tao/v1/detail")
    Observable<Response<ProductDetail>> getDetail(@Query("pid") String pid);

    /**
     * 订单
     */
    @GET("/core/api/tao/v1/order")
    Observable<Response<List<Order>>> getOrders(@Query("uid") String uid, @Query("type") int type, @Query("page") int page);

    /**
     * 搜索
     *
     * @param kw   关键字
     * @param type 类型
     * @param sort 顺序
     * @param page 页数
     */
    @GET("/core/api/tao/v2/search")
    Observable<Response<SearchResult>> search(@Query("kw") String kw, @Query("type") int type, @Query("sort") int sort, @Query("page") int page);

    @GET("/core/api/tao/v1/guess")
    Observable<Response<List<Product>>> getGuessByKeyword(@Query("pid") String pid, @Query("kw") String kw, @Query("page") int page);

    /**
     * 订单详情
     */
    @GET("/core/api/tao/v1/order_detail")
    Observable<Response<Order>> getOrderDetail(@Query("id") String id);

    /**
     * 打开红包
     */
    @POST("/core/api/tao/v1/open_red_packet")
    Observable<Response<String>> openRedPacket(@Body String jsonBody);

    @POST("/core/api/tao/v1/sign")
    Observable<Response<User>> sign(@Body String jsonBody);

    /**
     * Response<Void> means only the wrapper fields carry information, with no payload.
     */
    @POST("/core/api/tao/v1/mobile")
    Observable<Response<Void>> bindMobile(@Body String jsonBody);

    @GET("/core/api/tao/v1/userinfo")
    Observable<Response<User>> getUserInfo(@Query("uid") String uid);

    /**
     * It shares its path with getUserInfo: GET reads the user by uid and POST sends the update
     * body.
     */
    @POST("/core/api/tao/v1/userinfo")
    Observable<Response<User>> updateUserInfo(@Body String jsonBody);

    @GET("/core/api/tao/v1/check")
    Observable<Response<Check>> checkUser(@Query("uid") String uid);

    @POST("/core/api/tao/v1/kouling")
    Observable<Response<Product>> createKouling(@Body String jsonBody);
}
