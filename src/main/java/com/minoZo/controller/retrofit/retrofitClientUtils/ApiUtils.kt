/*
 * Holds the base addresses the app puts in front of uploaded-file names and share links, plus the
 * socket endpoint and the two API roots, and exposes two service proxies. apiService goes through
 * RetrofitClient.getClient with BASE_URL, and chapterOwneServicer goes through getOwnerClient with
 * BASE_OWNER_URL. Each property reads a cached Retrofit but creates a fresh ApiServiceInterface
 * proxy on every access.
 */
package com.minoZo.controller.retrofit.retrofitClientUtils

import com.minoZo.controller.retrofit.retrofitInterface.ApiServiceInterface

class ApiUtils {
    companion object {
        const val BASE_GUEST_MESSAGE_URL = "https://chapter-portal.example/public/uploads/guest-message/"
        const val BASE_GUEST_USER_URL = "https://chapter-portal.example/public/uploads/guest-user/"
        const val SINGELTON_WEBSOCKET_URL = "ws://203.0.113.72:8111"
        const val BASE_URL = "https://chapter-portal.example/public/api/"
        const val BASE_NEWS_TICKER_URL = "https://chapter-portal.example/public/uploads/news/"
        const val BASE_DIRECTORY_URL = "https://chapter-portal.example/public/uploads/directory/"
        const val BASE_SOCIAL_MEDIA_URL ="https://chapter-portal.example/public/uploads/social/"
        const val BASE_USER_IMAGE_URL = "https://chapter-portal.example/public/uploads/user/profile_image/"
        const val BASE_NEWS_TICKER_SHARE_URL = "https://chapter-portal.example/public/news-pdf/"
        const val BASE_EVENTS_URL = "https://chapter-portal.example/public/uploads/events/"
        const val BASE_EVENT_SHARE_URL = "https://chapter-portal.example/public/event-pdf/"
        const val BASE_CHAT_IMAGE_URL = "https://chapter-portal.example/public/uploads/user/chat/media/"
        const val BASE_DOCUMENT_URL = "https://chapter-portal.example/public/uploads/document/"
        const val BASE_MESSAGE_URL = "https://chapter-portal.example/public/uploads/message/"
        const val BASE_OWNER_CONFIGURATION_KEY = "https://owner-portal.example/uploads/helpline/"
        const val BASE_ADVERTISEMENT_KEY = "https://owner-portal.example/uploads/adds/"
        const val BASE_VIP_PARTNER_URL = "https://owner-portal.example/uploads/partner/"
        /**
         * Private, so callers reach the owner API only through chapterOwneServicer.
         */
        private const val BASE_OWNER_URL = "https://owner-portal.example/api/"
        /**
         * The !! throws if getClient returns null, though its shown body always assigns before
         * returning.
         */
        val apiService: ApiServiceInterface
            get() = RetrofitClient.getClient(BASE_URL)!!.create(ApiServiceInterface::class.java)
        /**
         * Uses the owner cache, which is separate from apiService's, so the two API roots never
         * share a Retrofit instance.
         */
        val chapterOwneServicer: ApiServiceInterface
            get() = RetrofitClient.getOwnerClient(BASE_OWNER_URL)!!.create(ApiServiceInterface::class.java)
    }
}
