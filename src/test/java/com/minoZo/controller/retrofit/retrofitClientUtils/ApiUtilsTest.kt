/*
 * Checks the base URLs and timeouts the portal clients are built with, sending no request. A kept
 * client is asked for again with another URL and must still carry its first one.
 */
package com.minoZo.controller.retrofit.retrofitClientUtils

import org.junit.jupiter.api.Assertions.assertEquals
import org.junit.jupiter.api.Assertions.assertSame
import org.junit.jupiter.api.Test

/** Builds the portal clients without calling them: the portals can't be reached from here. */
class ApiUtilsTest {
    @Test
    fun `apiService is made from the chapter client on BASE_URL`() {
        ApiUtils.apiService
        // Reading apiService built the chapter client, so getClient ignores this URL and returns
        // that client.
        assertEquals(ApiUtils.BASE_URL, RetrofitClient.getClient("http://127.0.0.1:1/")!!.baseUrl().toString())
    }

    @Test
    fun `chapterOwneServicer is made from the owner client on the owner API URL`() {
        ApiUtils.chapterOwneServicer
        val owner = RetrofitClient.getOwnerClient("http://127.0.0.1:1/")!!.baseUrl().toString()
        assertEquals("https://owner-portal.example/api/", owner)
    }

    @Test
    fun `ApiClient builds one client on BASE_URL with 2-minute timeouts`() {
        val apiClient = ApiClient()
        val retrofit = apiClient.client
        assertEquals(ApiUtils.BASE_URL, retrofit.baseUrl().toString())
        // Two minutes is 120,000 ms, for connect, write and read alike.
        assertEquals(listOf(120_000, 120_000, 120_000), timeouts(retrofit))
        assertSame(retrofit, apiClient.client)
    }
}
