/*
 * Lazily builds one Retrofit instance per ApiClient object. It points at ApiUtils.BASE_URL, uses
 * Gson conversion, and uses an OkHttp client whose connect, read and write timeouts are each two
 * minutes. The client getter creates it on first access and returns that same instance afterwards.
 */
package com.minoZo.controller.retrofit.retrofitClientUtils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiClient {
    private var retrofit: Retrofit? = null

    private fun okHttpClient(): OkHttpClient.Builder {
        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.connectTimeout(2, TimeUnit.MINUTES)
        okHttpClient.readTimeout(2, TimeUnit.MINUTES)
        okHttpClient.writeTimeout(2, TimeUnit.MINUTES)
        return okHttpClient
    }

    internal val client: Retrofit
        get() {
            if (retrofit == null) {
                retrofit = Retrofit.Builder()
                    .baseUrl(ApiUtils.BASE_URL)
                    .addConverterFactory(GsonConverterFactory.create())
                    .client(okHttpClient().build())
                    .build()
            }
            return retrofit as Retrofit
        }
}
