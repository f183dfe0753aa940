/*
 * Declares the Retrofit calls that the app makes to its server. Every call is an HTTP POST to the
 * same relative path, "v1/entry", and the string passed as the "method" field tells the server
 * which operation to run. Each form-encoded call starts with the same six fields (method,
 * timestamp, format, token, ver, sign), followed by the fields for that operation. Each call
 * returns an rx Observable of a BaseResponse, which wraps the bean type or list that the response
 * body is parsed into. The two multipart calls, userUpload and bodydataCommit, take a map of parts
 * instead of fields. Any common values they need must be entries in that map, because this
 * interface adds none.
 */
package com.dalribex.liangshanshan.api;

import com.dalribex.liangshanshan.bean.AboutOursBean;
import com.dalribex.liangshanshan.bean.AddressBean;
import com.dalribex.liangshanshan.bean.BalanceBean;
import com.dalribex.liangshanshan.bean.BodyDataBean;
import com.dalribex.liangshanshan.bean.CategoryBean;
import com.dalribex.liangshanshan.bean.ChoiceClothesBean;
import com.dalribex.liangshanshan.bean.CustomerBean;
import com.dalribex.liangshanshan.bean.GanXiOrderDetailBean;
import com.dalribex.liangshanshan.bean.GanXiOrderItenBean;
import com.dalribex.liangshanshan.bean.GoodsDetailBean;
import com.dalribex.liangshanshan.bean.GoodsItemBean;
import com.dalribex.liangshanshan.bean.IndexBean;
import com.dalribex.liangshanshan.bean.JingTiNumItemBean;
import com.dalribex.liangshanshan.bean.LikeGoodBean;
import com.dalribex.liangshanshan.bean.LocationBean;
import com.dalribex.liangshanshan.bean.MessageBean;
import com.dalribex.liangshanshan.bean.NoDataBean;
import com.dalribex.liangshanshan.bean.OrderBean;
import com.dalribex.liangshanshan.bean.OrderItemBean;
import com.dalribex.liangshanshan.bean.PointBean;
import com.dalribex.liangshanshan.bean.ShopListBean;
import com.dalribex.liangshanshan.bean.UserBean;
import com.dalribex.liangshanshan.bean.VersionBean;
import com.dalribex.liangshanshan.bean.WxPayBean;
import com.dalribex.liangshanshan.bean.base.BaseResponse;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;

import rx.Observable;

public interface API {


    // 登录
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<UserBean>> userLogin(@Field("method") String method,
                                                     @Field("timestamp") String timestamp,
                                                     @Field("format") String format,
                                                     @Field("token") String token,
                                                     @Field("ver") String ver,
                                                     @Field("sign") String sign,
                                                     @Field("mobile") String mobile,
                                                     @Field("code") String code);

    // 注册
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> userRegiste(@Field("method") String method,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("format") String format,
                                                 @Field("token") String token,
                                                 @Field("ver") String ver,
                                                 @Field("sign") String sign,
                                                 @Field("mobile") String mobile,
                                                 @Field("nickname") String nickname,
                                                 @Field("realname") String realname,
                                                 @Field("car_num") String car_num,
                                                 @Field("car_model") String car_model,
                                                 @Field("password") String password);

    // 修改密码
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> userResetpassword(@Field("method") String method,
                                                       @Field("timestamp") String timestamp,
                                                       @Field("format") String format,
                                                       @Field("token") String token,
                                                       @Field("ver") String ver,
                                                       @Field("sign") String sign,
                                                       @Field("mobile") String mobile,
                                                       @Field("password") String password);

    // 注册获取位置
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<LocationBean>> getRegister(@Field("method") String method,
                                                       @Field("timestamp") String timestamp,
                                                       @Field("format") String format,
                                                       @Field("token") String token,
                                                       @Field("ver") String ver,
                                                       @Field("sign") String sign,
                                                       @Field("brand") String brand,
                                                       @Field("model") String model,
                                                       @Field("screen_width") String screen_width,
                                                       @Field("screen_height") String screen_height,
                                                       @Field("serial_no") String serial_no,
                                                       @Field("os_name") String os_name,
                                                       @Field("os_ver") String os_ver,
                                                       @Field("app_ver") String app_ver);

    // 上传jpushid
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> jpushJpushid(@Field("method") String method,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("format") String format,
                                                  @Field("token") String token,
                                                  @Field("ver") String ver,
                                                  @Field("sign") String sign,
                                                  @Field("jpush_id") String jpush_id);

// 首页
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<IndexBean>> userIndex(@Field("method") String method,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("format") String format,
                                                  @Field("token") String token,
                                                  @Field("ver") String ver,
                                                  @Field("sign") String sign,
                                                  @Field("latitude") String latitude,
                                                  @Field("longitude") String longitude);

    // 门店列表
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<ShopListBean>>> userLocation(@Field("method") String method,
                                                       @Field("timestamp") String timestamp,
                                                       @Field("format") String format,
                                                       @Field("token") String token,
                                                       @Field("ver") String ver,
                                                       @Field("sign") String sign);

    // 更新用户头像
    @Multipart
    @POST("v1/entry")
    Observable<BaseResponse<Object>> userUpload(@PartMap Map<String, RequestBody> params);

    // 用户信息
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<UserBean>> userProfile(@Field("method") String method,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("format") String format,
                                                   @Field("token") String token,
                                                   @Field("ver") String ver,
                                                   @Field("sign") String sign);

    // 当前版本
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<VersionBean>> userVersion(@Field("method") String method,
                                                     @Field("timestamp") String timestamp,
                                                     @Field("format") String format,
                                                     @Field("token") String token,
                                                     @Field("ver") String ver,
                                                     @Field("sign") String sign);

// 我的门店
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<CustomerBean>>> tailorList(@Field("method") String method,
                                                            @Field("timestamp") String timestamp,
                                                            @Field("format") String format,
                                                            @Field("token") String token,
                                                            @Field("ver") String ver,
                                                            @Field("sign") String sign,
                                                             @Field("agent_id") String agent_id);

    // 门店详情
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<NoDataBean>> tailorDetail(@Field("method") String method,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("format") String format,
                                                      @Field("token") String token,
                                                      @Field("ver") String ver,
                                                      @Field("sign") String sign,
                                                      @Field("tailor_id") String tailor_id);

    // 修改昵称
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> userinfoEditname(@Field("method") String method,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("format") String format,
                                                      @Field("token") String token,
                                                      @Field("ver") String ver,
                                                      @Field("sign") String sign,
                                                      @Field("newname") String newname);

// 消息通知
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<MessageBean>>> userinfoNotify(@Field("method") String method,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("format") String format,
                                                      @Field("token") String token,
                                                      @Field("ver") String ver,
                                                      @Field("sign") String sign,
                                                               @Field("page") String page);

    // 公司信息
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<AboutOursBean>> aboutus(@Field("method") String method,
                                             @Field("timestamp") String timestamp,
                                             @Field("format") String format,
                                             @Field("token") String token,
                                             @Field("ver") String ver,
                                             @Field("sign") String sign);

    // 提交反馈
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> feedback(@Field("method") String method,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("format") String format,
                                                      @Field("token") String token,
                                                      @Field("ver") String ver,
                                                      @Field("sign") String sign,
                                                      @Field("message") String message,
                                                    @Field("mobile") String mobile);

// 分类列表
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<CategoryBean>> category(@Field("method") String method,
                                              @Field("timestamp") String timestamp,
                                              @Field("format") String format,
                                              @Field("token") String token,
                                              @Field("ver") String ver,
                                              @Field("sign") String sign,
                                                    @Field("parent_catid") String parent_catid,
                                                    @Field("catid") String catid,
                                              @Field("page") String page);

// 服装详情
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<ChoiceClothesBean>> clothesDetail(@Field("method") String method,
                                              @Field("timestamp") String timestamp,
                                              @Field("format") String format,
                                              @Field("token") String token,
                                              @Field("ver") String ver,
                                              @Field("sign") String sign,
                                                    @Field("clothes_id") String clothes_id);

// 热门搜索
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<String>>> searchHot(@Field("method") String method,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("format") String format,
                                                  @Field("token") String token,
                                                  @Field("ver") String ver,
                                                  @Field("sign") String sign);

    // 提交搜索
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<NoDataBean>> searchCommit(@Field("method") String method,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("format") String format,
                                                  @Field("token") String token,
                                                  @Field("ver") String ver,
                                                  @Field("sign") String sign,
                                                  @Field("keywords") String keywords,
                                                      @Field("page") String page,
                                                      @Field("order_type") String order_type);
// 服装列表
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<GoodsItemBean>>> getClothesList(@Field("method") String method,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("format") String format,
                                                   @Field("token") String token,
                                                   @Field("ver") String ver,
                                                   @Field("sign") String sign,
                                                   @Field("catid") String catid,
                                                   @Field("page") String page,
                                                   @Field("order_type") String order_type,
                                                   @Field("sort_type") String sort_type,
                                                   @Field("keywords") String keywords);

    // 服装量体信息
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<BodyDataBean>> bodydataShowdata(@Field("method") String method,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("format") String format,
                                                   @Field("token") String token,
                                                   @Field("ver") String ver,
                                                   @Field("sign") String sign,
                                                    @Field("type") String type);

    // 服装量体信息字段
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<ArrayList<JingTiNumItemBean>>> bodydataField(@Field("method") String method,
                                                            @Field("timestamp") String timestamp,
                                                            @Field("format") String format,
                                                            @Field("token") String token,
                                                            @Field("ver") String ver,
                                                            @Field("sign") String sign,
                                                                         @Field("type") String type);

    // 服装详情
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<GoodsDetailBean>> showClothes(@Field("method") String method,
                                                            @Field("timestamp") String timestamp,
                                                            @Field("format") String format,
                                                            @Field("token") String token,
                                                            @Field("ver") String ver,
                                                            @Field("sign") String sign,
                                                          @Field("clothes_id") String clothes_id);

    //  创建收藏夹
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> collectionCommit(@Field("method") String method,
                                                          @Field("timestamp") String timestamp,
                                                          @Field("format") String format,
                                                          @Field("token") String token,
                                                          @Field("ver") String ver,
                                                          @Field("sign") String sign,
                                                          @Field("goods_id") String goods_id);

    // 收藏夹列表
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<LikeGoodBean>>> collectionList(@Field("method") String method,
                                                                @Field("timestamp") String timestamp,
                                                                @Field("format") String format,
                                                                @Field("token") String token,
                                                                @Field("ver") String ver,
                                                                @Field("sign") String sign,
                                                                @Field("page") String page);
// 用户余额
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<BalanceBean>> userinfoBalance(@Field("method") String method,
                                                                @Field("timestamp") String timestamp,
                                                                @Field("format") String format,
                                                                @Field("token") String token,
                                                                @Field("ver") String ver,
                                                                @Field("sign") String sign);


// 积分
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<PointBean>> userinfoPoint(@Field("method") String method,
                                                          @Field("timestamp") String timestamp,
                                                          @Field("format") String format,
                                                          @Field("token") String token,
                                                          @Field("ver") String ver,
                                                          @Field("sign") String sign);

// 添加地址
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> addaddress(@Field("method") String method,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("format") String format,
                                                      @Field("token") String token,
                                                      @Field("ver") String ver,
                                                      @Field("sign") String sign,
                                                    @Field("name") String name,
                                                    @Field("mobile") String mobile,
                                                    @Field("province") String province,
                                                    @Field("city") String city,
                                                    @Field("county") String county,
                                                    @Field("address") String address,
                                                    @Field("is_default") String is_default);

// 用户地址
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<AddressBean>>> addressList(@Field("method") String method,
                                                  @Field("timestamp") String timestamp,
                                                  @Field("format") String format,
                                                  @Field("token") String token,
                                                  @Field("ver") String ver,
                                                  @Field("sign") String sign);

// 默认地址
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<AddressBean>> addressDefault(@Field("method") String method,
                                                @Field("timestamp") String timestamp,
                                                @Field("format") String format,
                                                @Field("token") String token,
                                                @Field("ver") String ver,
                                                @Field("sign") String sign);

// 提交订单
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<OrderBean>> orderCommit(@Field("method") String method,
                                                          @Field("timestamp") String timestamp,
                                                          @Field("format") String format,
                                                          @Field("token") String token,
                                                          @Field("ver") String ver,
                                                          @Field("sign") String sign,
                                                        @Field("clothes_id") String clothes_id,
                                                        @Field("address_id") String address_id,
                                                        @Field("several") String several,
                                                        @Field("craft_string") String craft_string,
                                                        @Field("text_content") String text_content,
                                                        @Field("clothes_material_id") String clothes_material_id);

// 订单详情
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<OrderBean>> orderShow(@Field("method") String method,
                                                        @Field("timestamp") String timestamp,
                                                        @Field("format") String format,
                                                        @Field("token") String token,
                                                        @Field("ver") String ver,
                                                        @Field("sign") String sign,
                                                        @Field("order_id") String order_id);

// 获取微信订单信息
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<WxPayBean>> payWxpay(@Field("method") String method,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("format") String format,
                                                    @Field("token") String token,
                                                    @Field("ver") String ver,
                                                    @Field("sign") String sign,
                                                    @Field("order_id") String order_id);

// LS支付
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> payLsspay(@Field("method") String method,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("format") String format,
                                                 @Field("token") String token,
                                                 @Field("ver") String ver,
                                                 @Field("sign") String sign,
                                                 @Field("order_id") String order_id,
                                               @Field("password") String password);

// 订单列表
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<OrderItemBean>>> orderList(@Field("method") String method,
                                                            @Field("timestamp") String timestamp,
                                                            @Field("format") String format,
                                                            @Field("token") String token,
                                                            @Field("ver") String ver,
                                                            @Field("sign") String sign,
                                                            @Field("page") String page,
                                                            @Field("type") String type);

// 订单确认
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> orderSure(@Field("method") String method,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("format") String format,
                                                   @Field("token") String token,
                                                   @Field("ver") String ver,
                                                   @Field("sign") String sign,
                                                   @Field("order_id") String order_id);
// 订单取消
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> orderCancel(@Field("method") String method,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("format") String format,
                                                    @Field("token") String token,
                                                    @Field("ver") String ver,
                                                    @Field("sign") String sign,
                                                    @Field("order_id") String order_id);

// 编辑地址
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> editaddress(@Field("method") String method,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("format") String format,
                                                 @Field("token") String token,
                                                 @Field("ver") String ver,
                                                 @Field("sign") String sign,
                                                 @Field("address_id") String address_id,
                                                 @Field("name") String name,
                                                 @Field("mobile") String mobile,
                                                 @Field("province") String province,
                                                 @Field("city") String city,
                                                 @Field("county") String county,
                                                 @Field("address") String address,
                                                 @Field("is_default") String is_default);

    // 删除地址
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> deleteAddress(@Field("method") String method,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("format") String format,
                                                 @Field("token") String token,
                                                 @Field("ver") String ver,
                                                 @Field("sign") String sign,
                                                 @Field("address_id") String address_id);

    // 设置支付密码
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> setpaypassword(@Field("method") String method,
                                                   @Field("timestamp") String timestamp,
                                                   @Field("format") String format,
                                                   @Field("token") String token,
                                                   @Field("ver") String ver,
                                                   @Field("sign") String sign,
                                                   @Field("pay_password") String pay_password);

    // 修改支付密码
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> editpaypassword(@Field("method") String method,
                                                    @Field("timestamp") String timestamp,
                                                    @Field("format") String format,
                                                    @Field("token") String token,
                                                    @Field("ver") String ver,
                                                    @Field("sign") String sign,
                                                    @Field("old_paypassword") String old_paypassword,
                                                    @Field("new_paypassword") String new_paypassword);

    // 积分充值
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<WxPayBean>> userinfoPointdeposit(@Field("method") String method,
                                                @Field("timestamp") String timestamp,
                                                @Field("format") String format,
                                                @Field("token") String token,
                                                @Field("ver") String ver,
                                                @Field("sign") String sign,
                                                @Field("price") String price);

    // 获取验证码
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> getPhoneCode(@Field("method") String method,
                                                               @Field("timestamp") String timestamp,
                                                               @Field("format") String format,
                                                               @Field("token") String token,
                                                               @Field("ver") String ver,
                                                               @Field("sign") String sign,
                                                               @Field("mobile") String mobile);

    // 余额
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<WxPayBean>> userinfoBalancedeposit(@Field("method") String method,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("format") String format,
                                                 @Field("token") String token,
                                                 @Field("ver") String ver,
                                                 @Field("sign") String sign,
                                                 @Field("price") String price);

    // 获取上门取洗单记录
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<List<GanXiOrderItenBean>>> laundryList(@Field("method") String method,
                                                      @Field("timestamp") String timestamp,
                                                      @Field("format") String format,
                                                      @Field("token") String token,
                                                      @Field("ver") String ver,
                                                      @Field("sign") String sign,
                                                      @Field("page") String page);

    // 获取上门取洗单详情
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<GanXiOrderDetailBean>> laundryDetail(@Field("method") String method,
                                                                @Field("timestamp") String timestamp,
                                                                @Field("format") String format,
                                                                @Field("token") String token,
                                                                @Field("ver") String ver,
                                                                @Field("sign") String sign,
                                                                @Field("order_id") String order_id);


    // 下单
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> applyCommit(@Field("method") String method,
                                                                 @Field("timestamp") String timestamp,
                                                                 @Field("format") String format,
                                                                 @Field("token") String token,
                                                                 @Field("ver") String ver,
                                                                 @Field("sign") String sign,
                                                                 @Field("type") String type,
                                                 @Field("mobile") String mobile,
                                                @Field("name") String name,
                                                @Field("province") String province,
                                                @Field("city") String city,
                                                @Field("county") String county,
                                                @Field("address") String address,
                                                @Field("tailor_id") String tailor_id,
                                                                 @Field("remark") String remark);

    // 订单支付
    @FormUrlEncoded
    @POST("v1/entry")
    Observable<BaseResponse<Object>> laundryPay(@Field("method") String method,
                                                 @Field("timestamp") String timestamp,
                                                 @Field("format") String format,
                                                 @Field("token") String token,
                                                 @Field("ver") String ver,
                                                 @Field("sign") String sign,
                                                @Field("order_id") String order_id,
                                                @Field("password") String password);

    // 提交量体数据
    @Multipart
    @POST("v1/entry")
    Observable<BaseResponse<Object>> bodydataCommit(@PartMap Map<String, RequestBody> params);

}
