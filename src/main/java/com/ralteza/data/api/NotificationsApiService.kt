/*
 * Declares one endpoint that marks a notification as read by its id, sends the token as a header
 * and returns only a status.
 */
package com.ralteza.data.api

import retrofit2.Response
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

interface NotificationsApiService {

    companion object {
        const val API_NOTIFICATIONS_READ = "/api/client/notifications/mark-as-read/{notificationId}"
    }

    @POST(API_NOTIFICATIONS_READ)
    suspend fun setNotificationRead(
        @Header("Authorization") token: String,
        @Path("notificationId") notificationId: String
    ): Response<Void>

}
