/*
 * Keeps two composable lambdas in one object, so each is created once and reused: a spacer whose
 * height comes from the fat_padding dimension, and a sample rendering of the notification details
 * content.
 */
package com.ralteza.presentation.tv.features.notifications

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import com.ralteza.data.data.NotificationItem
import com.ralteza.framework.R

object `ComposableSingletons$TvNotificationDetailsScreenKt` {
    /**
     * A vertical gap for a lazy list item. Its height is read from resources during composition,
     * so it follows the current configuration.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Spacer(
            modifier = Modifier.height(dimensionResource(R.dimen.fat_padding)),
        )
    }

    /**
     * Draws the details content with a 100 dp start inset and a hard-coded notification holding a
     * title, a message and a placeholder link.
     */
    internal var lambda_2: @Composable () -> Unit = {
        TvNotificationDetailsScreenContent(
            modifier = Modifier.padding(start = 100.dp),
            details = NotificationItem(
                title = "Скачайте приложение Smart TV Club для Android-смартфона!",
                message = "Бесконечные развлечения в вашем кармане! \uD83C\uDFAC\uD83D\uDCF1 Смотрите любимые фильмы и сериалы в любое время \uD83D\uDE80",
                link = "https://preview.example",
            ),
        )
    }
}
