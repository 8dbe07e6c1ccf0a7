package com.minoZo.controller.retrofit.retrofitInterface

/** The Retrofit service that ApiUtils creates for both portals; its endpoints are declared here as callers need them. */
interface ApiServiceInterface
