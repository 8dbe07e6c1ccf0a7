// Example, not part of the library: fetches one path through the chapter client and prints what Gson parsed.
package com.minoZo.example

import com.minoZo.controller.retrofit.retrofitClientUtils.RetrofitClient
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Path

/**
 * Call<Any> lets the converter return whatever JSON shape the path yields.
 */
interface FetchService {
    /**
     * With encoded = true the path's slashes are sent as they are, so args[1] may name a nested
     * path under the base URL.
     */
    @GET("{path}")
    fun fetch(@Path("path", encoded = true) path: String): Call<Any>
}

fun main(args: Array<String>) {
    val retrofit = RetrofitClient.getClient(args[0])!!
    // execute() blocks; body() is null for a non-2xx reply.
    println(retrofit.create(FetchService::class.java).fetch(args[1]).execute().body())
}
