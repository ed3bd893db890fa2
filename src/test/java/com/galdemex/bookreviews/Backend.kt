package com.galdemex.bookreviews

import okhttp3.OkHttpClient
import okhttp3.Request
import start.Host

/** What the backend stand-in answers a guest's GET of [path] (its state as the app would next read it). */
fun backendGet(path: String): String =
    OkHttpClient().newCall(Request.Builder().url("https://${Host.HOST}$path").build()).execute().use { it.body!!.string() }
