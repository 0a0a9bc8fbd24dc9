/*
 * Holds a composable lambda that draws the search icon drawable as an image whose size comes from
 * a dimension resource.
 */
package com.ralteza.presentation.mobile.features.country_picker

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import com.ralteza.framework.R

internal val composableSingletonsSearchCountryToolbarKt2: @Composable () -> Unit =
    @Composable {
        Image(
            painter = painterResource(R.drawable.search_icon),
            contentDescription = null,
            modifier = Modifier.size(
                dimensionResource(R.dimen.country_picker_icon_size),
                dimensionResource(R.dimen.country_picker_icon_size)
            )
        )
    }
