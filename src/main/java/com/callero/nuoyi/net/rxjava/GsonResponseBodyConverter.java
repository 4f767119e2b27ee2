/*
 * Converts each response body into the requested type. It first parses the body as BaseBean and
 * throws ApiException when status is not 200, so only replies with status 200 reach the typed
 * parse.
 */
package com.callero.nuoyi.net.rxjava;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.callero.nuoyi.net.entity.BaseBean;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

class GsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    private final Gson gson;
    private final Type type;
    private Context context;

    GsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
    }

    @Override
    public T convert(ResponseBody value) throws IOException {
        // The body stream can be read only once, so it is buffered into a string that both parses
        // reuse.
        String response = value.string();
        Log.d("Network", "response>>" + response);
        BaseBean baseBean = gson.fromJson(response, BaseBean.class);
        Log.i("=====AllMessage=======", "" + baseBean.getMsg());

        if (baseBean.getStatus() != 200) {
            Log.i("======Status!=200======",""+baseBean.getData());
            throw new ApiException(baseBean);
        }
        return gson.fromJson(response, type);
    }
}
