/*
 * Declares the server's HTTP endpoints for Retrofit. Every method is a POST whose path is resolved
 * against the Retrofit base URL, except aliPay, which takes its target at call time. Most methods
 * send a caller-built RequestBody as the raw body, while the two upload methods send multipart
 * parts instead. Each returns an RxJava 1 Observable of BaseBean, and the BaseBean type argument
 * is the type the reply is parsed into, so a raw BaseBean leaves the data payload untyped for the
 * caller. The interface is package-private, so only classes in this package can build or call it.
 */
package com.callero.nuoyi.net.rxjava;

import com.callero.nuoyi.activity.AddrBean;
import com.callero.nuoyi.bean.CashBean;
import com.callero.nuoyi.bean.CashListBean;
import com.callero.nuoyi.bean.CateDataBean;
import com.callero.nuoyi.bean.CompleteBean;
import com.callero.nuoyi.bean.CouponBean;
import com.callero.nuoyi.bean.DiamondAllBean;
import com.callero.nuoyi.bean.InfoBean;
import com.callero.nuoyi.bean.NewsBean;
import com.callero.nuoyi.bean.RecoardBean;
import com.callero.nuoyi.net.entity.BaseBean;
import com.callero.nuoyi.net.entity.ImgBean;
import com.callero.nuoyi.net.entity.LimitBean;
import com.callero.nuoyi.net.entity.LoginBean;
import com.callero.nuoyi.net.entity.RegBean;
import com.callero.nuoyi.net.entity.WeiXinBean;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PartMap;
import retrofit2.http.Url;

import rx.Observable;

interface APIService {

    /**
     * Both upload methods hit the same path and differ only in whether the reply's data is read as
     * one ImgBean or as a list of strings, so pick the one that matches the reply shape. Each map
     * entry becomes one multipart part named by its key.
     */
    @Multipart
    @POST("Admin/API/ReturnImgUrl")
    Observable<BaseBean<ImgBean>> uploadFile1(@PartMap Map<String, RequestBody> params);
    @Multipart
    @POST("Admin/API/ReturnImgUrl")
    Observable<BaseBean<List<String>>> uploadFile(@PartMap Map<String, RequestBody> params);
    @POST("Admin/API/SetUserImg")
    Observable<BaseBean> setImg(@Body RequestBody body);
    @POST("Admin/API/Register")
    Observable<BaseBean<List<RegBean>>> userRegister(@Body RequestBody requestBody);
    @POST("Admin/API/FindPwd")
    Observable<BaseBean<List<RegBean>>> find(@Body RequestBody requestBody);
    @POST("Admin/API/getVerifyCode")
    Observable<BaseBean> sendcode(@Body RequestBody requestBody);
    @POST("Admin/API/GetJLList")
    Observable<BaseBean<List<RecoardBean>>> getJLList(@Body RequestBody requestBody);
    @POST("Admin/API/Creditinfo")
    Observable<BaseBean<InfoBean>> getInfo(@Body RequestBody requestBody);
    @POST("Admin/API/alipayList")
    Observable<BaseBean<List<AddrBean>>> alipayList(@Body RequestBody requestBody);
    @POST("Admin/API/AddAddr")
    Observable<BaseBean<List<AddrBean>>> addAddr(@Body RequestBody requestBody);
    @POST("Admin/API/Login")
    Observable<BaseBean<LoginBean>> login(@Body RequestBody requestBody);
    @POST("Admin/API/GetZhiBoIndexList")
    Observable<BaseBean> getZhiBoIndexList(@Body RequestBody requestBody);
    @POST("Admin/API/getZuanList")
    Observable<BaseBean<DiamondAllBean>> getZuanList(@Body RequestBody requestBody);
    @POST("Admin/API/GetZuanList666")
    Observable<BaseBean> GetZuanList666(@Body RequestBody requestBody);
    /**
     * Three declarations share GetGZZH so one endpoint can be read as DiamondAllBean, as an
     * untyped BaseBean, or as a list of CashListBean. The request is identical and only the parse
     * target changes.
     */
    @POST("Admin/API/GetGZZH")
    Observable<BaseBean<DiamondAllBean>> GetGZZH(@Body RequestBody requestBody);
    @POST("Admin/API/GetGZZH")
    Observable<BaseBean> GetGZZH1(@Body RequestBody requestBody);
    @POST("Admin/API/GetGZZH")
    Observable<BaseBean<List<CashListBean>>> GetGZZH2(@Body RequestBody requestBody);


    @POST("Admin/API/TouDiInfo")
    Observable<BaseBean> touDiInfo(@Body RequestBody requestBody);
    @POST("Admin/API/GetOrderInfo")
    Observable<BaseBean<List<CompleteBean>>> getOrderInfo(@Body RequestBody requestBody);
    @POST
    Observable<BaseBean> aliPay(@Url String api, @Body RequestBody requestBody);//@Url定义请求路径
    /**
     * Like GetGZZH, getYuEPay is declared twice so the same reply can be parsed into CashBean or
     * left untyped.
     */
    @POST("Admin/API/getYuEPay")
    Observable<BaseBean<CashBean>> getYuEPay(@Body RequestBody requestBody);
    @POST("Admin/API/getYuEPay")
    Observable<BaseBean> getYuEPay1(@Body RequestBody requestBody);
    @POST("Admin/API/SetIsOk")
    Observable<BaseBean> qrsh(@Body RequestBody requestBody);
    @POST("Admin/API/rteamList")
    Observable<BaseBean> rteamList(@Body RequestBody requestBody);
    @POST("Admin/API/GetUserErCode")
    Observable<BaseBean> getUserErCode(@Body RequestBody requestBody);
    @POST("Admin/API/GetYuEInfo")
    Observable<BaseBean> getYuEInfo(@Body RequestBody requestBody);
    /**
     * Unlike getInfo and creditinfo, this posts to Api/Creditinfo rather than
     * Admin/API/Creditinfo, so it reaches a different path on the same base URL.
     */
    @POST("Api/Creditinfo")
    Observable<BaseBean> getUserInfo(@Body RequestBody requestBody);
    @POST("Admin/API/SetUserImginfo")
    Observable<BaseBean> setUserInfo(@Body RequestBody requestBody);
    @POST("Admin/API/GetYSFenHongInfo")
    Observable<BaseBean> getYSFenHongInfo(@Body RequestBody requestBody);
    /**
     * Takes no parameters, so the POST goes out with an empty body.
     */
    @POST("Admin/API/GetYSIndexInfo")
    Observable<BaseBean> getYSIndexInfo();

    @POST("Admin/API/GetIndexOpenTop")
    Observable<BaseBean<List<CateDataBean>>> getIndexOpenTop(@Body RequestBody requestBody);
    @POST("Admin/API/GetYHQList")
    Observable<BaseBean<List<CouponBean>>> getYHQList(@Body RequestBody requestBody);
    @POST("Admin/API/GetIndexInfoBody")
    Observable<BaseBean<List<NewsBean>>> getIndexInfoBody();
    @POST("Admin/API/GetCateListInfo")
    Observable<BaseBean<List<LimitBean>>> getCateListInfo(@Body RequestBody requestBody);
    @POST("Admin/API/GetCheckOpen")
    Observable<BaseBean> GetCheckOpen(@Body RequestBody requestBody);
    @POST("Admin/API/GetDelOrderID")
    Observable<BaseBean> GetDelOrderID(@Body RequestBody requestBody);
    @POST("Admin/API/GetCheckInfoALL")
    Observable<BaseBean> getCheckInfoALL(@Body RequestBody requestBody);
    @POST("Admin/API/GetCheckOpenOrder")
    Observable<BaseBean> getCheckOpenOrder(@Body RequestBody requestBody);
    @POST("Admin/API/GetPostInfoALL")
    Observable<BaseBean> getPostInfoALL(@Body RequestBody requestBody);
    /**
     * The payment endpoints below live under Login/ rather than Admin/API/. The WeiXinBean
     * variants expect typed data back, and the others leave it untyped.
     */
    @POST("Login/ios_pay")
    Observable<BaseBean> pay(@Body RequestBody requestBody);
    @POST("Admin/API/GetMapList")
    Observable<BaseBean> getMapList(@Body RequestBody requestBody);
    @POST("Admin/API/GetMapList1")
    Observable<BaseBean> getMapList1(@Body RequestBody requestBody);
    @POST("Login/WechatPay")
    Observable<BaseBean<WeiXinBean>> weixinPay(@Body RequestBody requestBody);
    @POST("Login/ios_payall")
    Observable<BaseBean> ios_payall(@Body RequestBody requestBody);
    @POST("Login/WechatPayall")
    Observable<BaseBean<WeiXinBean>> wechatPayall(@Body RequestBody requestBody);
    @POST("Admin/API/Creditinfo")
    Observable<BaseBean> creditinfo(@Body RequestBody requestBody);
}
