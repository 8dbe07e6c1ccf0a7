/*
 * Keeps two process-wide Retrofit instances in companion fields, one for the main API and one for
 * the owner API. Each is built lazily with Gson conversion and an OkHttp client that times out
 * after 60 seconds to connect or write and 80 seconds to read.
 */
package com.minoZo.controller.retrofit.retrofitClientUtils

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitClient {
    companion object {
        private val retrofitNotification: Retrofit? = null
        private val m_client: OkHttpClient? = null
        private var retrofit: Retrofit? = null
        private var mRetrofitOwner: Retrofit? = null

        /**
         * baseUrl matters only on the first call, because later calls return the cached instance.
         * For example, getClient("a") followed by getClient("b") yields the client for "a" both
         * times.
         */
        fun getClient(baseUrl: String): Retrofit? {
            if (retrofit == null) {
                val client = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .build()

                retrofit = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return retrofit
        }

        /**
         * Follows the same lazy pattern as getClient but caches in mRetrofitOwner, so it never
         * returns the main instance.
         */
        fun getOwnerClient(baseUrl: String): Retrofit? {
            if (mRetrofitOwner == null) {
                val client = OkHttpClient.Builder()
                    .connectTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .readTimeout(80, TimeUnit.SECONDS)
                    .build()

                mRetrofitOwner = Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
            }
            return mRetrofitOwner
        }
    }
}
