package com.dalvobex.blurimagebackground.Api;

import c.d.d.i_2;

import h.c0;
import h.i0;
import h.l0.h.f_2;
import h.v;
import h.w;
import h.z;

import i.h_2;

import j.b0;
import j.c_2;
import j.e_2;
import j.g0;
import j.m;
import j.x;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

public class APIClient {

    /**
     * Builds a new client and interceptor on every call; nothing is cached between calls.
     */
    public static g0 getAppClient() {
        z.b_2 builder = new z.b_2();
        builder.e.add(new w() {
            @Override
            public h.g0 intercept(w.a_2 chain) {
                c0 request = ((f_2) chain).e;
                h.g0 response2 = ((f_2) chain).a(request);
                // The decoded string is discarded, and response2 is returned as received.
                getResponseString(response2);
                return response2;
            }
        });
        z okClient = new z(builder);
        b0 platform = b0.b;
        ArrayList converterFactories = new ArrayList<>();
        ArrayList callAdapterFactories = new ArrayList<>();
        v.a_2 urlBuilder = new v.a_2();
        urlBuilder.c(null, "http://203.0.113.10/");
        v baseUrl = urlBuilder.a();
        List<String> pathSegments = baseUrl.f;
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            throw new IllegalArgumentException("baseUrl must end in /: " + baseUrl);
        }
        i_2 gson = new i_2();
        converterFactories.add(new j.l0.a.a_2(gson));
        Executor executor = platform.a();
        ArrayList adapterFactories = new ArrayList<>(callAdapterFactories);
        m defaultAdapterFactory = new m(executor);
        adapterFactories.addAll(platform.a ? Arrays.asList(new e_2.a_2[]{j.i_2.a, defaultAdapterFactory}) : Collections.singletonList(defaultAdapterFactory));
        // Sized for the given factories, plus c_2, plus x.a when platform.a holds. One gson
        // factory with platform.a true gives 3.
        ArrayList allConverterFactories = new ArrayList<>(converterFactories.size() + 1 + (platform.a ? 1 : 0));
        // The resulting order is c_2, then the gson factory, then x.a only when platform.a is
        // true.
        allConverterFactories.add(new c_2());
        allConverterFactories.addAll(converterFactories);
        allConverterFactories.addAll(platform.a ? Collections.singletonList(x.a) : Collections.emptyList());
        return new g0(okClient, baseUrl, Collections.unmodifiableList(allConverterFactories), Collections.unmodifiableList(adapterFactories), executor, false);
    }

    /**
     * Decodes the whole body as text. It falls back to UTF-8 when there is no content type or when
     * Charset.forName rejects c_4.
     */
    public static String getResponseString(h.g0 response) {
        i0 Body = response.h;
        h_2 source = Body.u();
        try {
            source.k(Long.MAX_VALUE);
        } catch (IOException e) {
            e.printStackTrace();
        }
        i.f_2 buffer = source.a();

        Charset UTF8 = Charset.forName("UTF-8");
        h.x contentType = Body.o();
        if (contentType != null) {
            try {
                UTF8 = Charset.forName(contentType.c_4);
            } catch (IllegalArgumentException e) {
                // ignore
            }
        }
        if (UTF8 == null) return " ";
        String responsestring;
        try {
            responsestring = buffer.clone().b0(buffer.c_4, UTF8);
        } catch (EOFException e) {
            // The checked EOFException is rethrown as an unchecked AssertionError, which nothing
            // here catches.
            throw new AssertionError(e);
        }
        return responsestring;
    }
}
