/*
 * Builds a single Retrofit client on OkHttp and offers one method per backend call, each taking a
 * subscriber and the request body or parts. Every method takes the call's Observable from
 * APIService and passes it to toSubscribe, which sets the threads and starts the request; nothing
 * is sent before that subscribe. The converter from ResponseConverterFactory parses each answer
 * into a BaseBean. The data is typed where the subscriber names a type and left raw where callers
 * read only the status, the message or the top-level fields.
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
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The one entry to the backend: every screen call goes through a method here, which runs the
 * request on the io scheduler and delivers the answer to the subscriber on the main thread.
 *
 * The base URL is the system property "nuoyi.baseUrl" (tests and the start command point it at the
 * stand-in), by default the real server. It is read when the instance is built.
 */
public class HttpMethods {

    /**
     * Both values are in seconds. The connect limit is 15; the read limit of 30 is also used for
     * writes.
     */
    private static final int CONNECT_TIMEOUT = 15;
    private static final int READ_TIMEOUT = 30;

    /**
     * Created on the first getInstance call and kept for the life of the process, so every caller
     * shares one OkHttp client and its connection pool.
     */
    private static HttpMethods instance;

    private final APIService apiService;

    private HttpMethods() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(CONNECT_TIMEOUT, TimeUnit.SECONDS)
                .readTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .writeTimeout(READ_TIMEOUT, TimeUnit.SECONDS)
                .build();
        // The base URL is read from the system property only here. Changing "nuoyi.baseUrl" after
        // the first getInstance has no effect on the existing instance.
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl(System.getProperty("nuoyi.baseUrl", "http://app.example/index.php/"))
                .addConverterFactory(ResponseConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        // Retrofit turns each method of APIService into a request. The return types there must be
        // rx Observables of what the subscriber here expects, or the call adapter fails when the
        // call is created.
        apiService = retrofit.create(APIService.class);
    }

    /**
     * synchronized keeps two threads that call at the same time from building two clients.
     */
    public static synchronized HttpMethods getInstance() {
        if (instance == null) {
            instance = new HttpMethods();
        }
        return instance;
    }

    /**
     * Every public method ends here. The subscriber gets onNext, onError and onCompleted on the
     * main thread, so it may update views directly.
     */
    private <T> void toSubscribe(Observable<T> observable, Subscriber<T> subscriber) {
        // The request runs and is torn down on io; observeOn moves only the delivery of results to
        // the main thread.
        observable.subscribeOn(Schedulers.io())
                .unsubscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    // ---- account ----

    public void login(Subscriber<BaseBean<LoginBean>> subscriber, RequestBody body) {
        // Login's data is one LoginBean, while register and find return a list of RegBean.
        toSubscribe(apiService.login(body), subscriber);
    }

    public void userRegister(Subscriber<BaseBean<List<RegBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.userRegister(body), subscriber);
    }

    /**
     * Raw BaseBean: the caller learns the outcome only from status and msg.
     */
    public void sendcode(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.sendcode(body), subscriber);
    }

    public void find(Subscriber<BaseBean<List<RegBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.find(body), subscriber);
    }

    public void getInfo(Subscriber<BaseBean<InfoBean>> subscriber, RequestBody body) {
        toSubscribe(apiService.getInfo(body), subscriber);
    }

    /**
     * Raw BaseBean, so any data comes back untyped and the caller reads the envelope fields.
     */
    public void GetZuanList666(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.GetZuanList666(body), subscriber);
    }

    /**
     * Multipart upload: each map key names a part and its RequestBody is that part's content. The
     * answer's data is a list of strings.
     */
    public void uploadFile(Subscriber<BaseBean<List<String>>> subscriber, Map<String, RequestBody> params) {
        toSubscribe(apiService.uploadFile(params), subscriber);
    }

    /**
     * Same upload shape as uploadFile, but the data is parsed as one ImgBean.
     */
    public void uploadFile1(Subscriber<BaseBean<ImgBean>> subscriber, Map<String, RequestBody> params) {
        toSubscribe(apiService.uploadFile1(params), subscriber);
    }

    public void setUserInfo(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.setUserInfo(body), subscriber);
    }

    public void setImg(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.setImg(body), subscriber);
    }

    // ---- catalogue ----

    public void getMapList(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.getMapList(body), subscriber);
    }

    public void getMapList1(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.getMapList1(body), subscriber);
    }

    public void getIndexOpenTop(Subscriber<BaseBean<List<CateDataBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.getIndexOpenTop(body), subscriber);
    }

    /**
     * The only call here with no request body.
     */
    public void getIndexInfoBody(Subscriber<BaseBean<List<NewsBean>>> subscriber) {
        toSubscribe(apiService.getIndexInfoBody(), subscriber);
    }

    public void getCateListInfo(Subscriber<BaseBean<List<LimitBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.getCateListInfo(body), subscriber);
    }

    public void getYHQList(Subscriber<BaseBean<List<CouponBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.getYHQList(body), subscriber);
    }

    /**
     * Raw BaseBean; answers like this one carry their content in the top-level fields of BaseBean,
     * such as hostlist or lunbolist, rather than in data.
     */
    public void getZhiBoIndexList(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.getZhiBoIndexList(body), subscriber);
    }

    // ---- share, team, commission ----

    public void GetCheckOpen(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.GetCheckOpen(body), subscriber);
    }

    public void getUserErCode(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.getUserErCode(body), subscriber);
    }

    /**
     * The team lists come back in BaseBean's firstlist and twolist fields, not in data.
     */
    public void rteamList(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.rteamList(body), subscriber);
    }

    public void GetGZZH1(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.GetGZZH1(body), subscriber);
    }

    public void GetGZZH2(Subscriber<BaseBean<List<CashListBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.GetGZZH2(body), subscriber);
    }

    public void getZuanList(Subscriber<BaseBean<DiamondAllBean>> subscriber, RequestBody body) {
        toSubscribe(apiService.getZuanList(body), subscriber);
    }

    /**
     * Each record is parsed as a RecoardBean, which has the fields of a
     * DiamondAllBean.RedlistBean.
     */
    public void getJLList(Subscriber<BaseBean<List<RecoardBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.getJLList(body), subscriber);
    }

    public void getYuEPay(Subscriber<BaseBean<CashBean>> subscriber, RequestBody body) {
        toSubscribe(apiService.getYuEPay(body), subscriber);
    }

    public void getYuEPay1(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.getYuEPay1(body), subscriber);
    }

    // ---- addresses and accounts ----

    public void addAddr(Subscriber<BaseBean<List<AddrBean>>> subscriber, RequestBody body) {
        // Adding an address answers with the list of addresses.
        toSubscribe(apiService.addAddr(body), subscriber);
    }

    public void alipayList(Subscriber<BaseBean<List<AddrBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.alipayList(body), subscriber);
    }

    // ---- orders and payment ----

    public void getOrderInfo(Subscriber<BaseBean<List<CompleteBean>>> subscriber, RequestBody body) {
        toSubscribe(apiService.getOrderInfo(body), subscriber);
    }

    public void GetDelOrderID(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.GetDelOrderID(body), subscriber);
    }

    public void qrsh(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.qrsh(body), subscriber);
    }

    /**
     * Raw BaseBean; any payment order string arrives in BaseBean's orderinfo field.
     */
    public void pay(Subscriber<BaseBean> subscriber, RequestBody body) {
        toSubscribe(apiService.pay(body), subscriber);
    }

    /**
     * The typed WeiXinBean holds the parameters for starting a WeChat payment.
     */
    public void weixinPay(Subscriber<BaseBean<WeiXinBean>> subscriber, RequestBody body) {
        toSubscribe(apiService.weixinPay(body), subscriber);
    }
}
