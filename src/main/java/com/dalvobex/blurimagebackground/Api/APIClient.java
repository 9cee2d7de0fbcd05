/*
 * Builds the Retrofit client for the app-list API. Its OkHttp interceptor passes each request on
 * unchanged, then reads the whole response body through getResponseString and discards the text;
 * the response itself goes back to Retrofit for Gson to parse. The base URL comes from the
 * moreapps.base.url system property, with a fixed fallback.
 */
package com.dalvobex.blurimagebackground.Api;

import com.google.gson.Gson;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.nio.charset.Charset;

public class APIClient {

    public static Retrofit getAppClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.addInterceptor(new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                Request request = chain.request();
                Response response2 = chain.proceed(request);
                getResponseString(response2);
                return response2;
            }
        });
        OkHttpClient okClient = builder.build();
        Gson gson = new Gson();
        return new Retrofit.Builder().baseUrl(System.getProperty("moreapps.base.url", "http://203.0.113.10/")).client(okClient).addConverterFactory(GsonConverterFactory.create(gson)).build();
    }

    /**
     * Decodes the whole body as text. It falls back to UTF-8 when there is no content type or when
     * its charset is not recognised.
     */
    public static String getResponseString(Response response) {
        ResponseBody Body = response.body();
        BufferedSource source = Body.source();
        try {
            // Forces the whole body into the source's buffer; if reading fails, the error is
            // printed and decoding proceeds with whatever was buffered.
            source.request(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        Buffer buffer = source.buffer();

        Charset UTF8 = Charset.forName("UTF-8");
        MediaType contentType = Body.contentType();
        if (contentType != null) {
            UTF8 = contentType.charset(UTF8);
        }
        if (UTF8 == null) return " ";
        // Reads from a clone of the buffer, so the bytes stay in the body's own buffer and
        // Retrofit can still parse the body afterwards.
        String responsestring = buffer.clone().readString(UTF8);
        return responsestring;
    }
}
