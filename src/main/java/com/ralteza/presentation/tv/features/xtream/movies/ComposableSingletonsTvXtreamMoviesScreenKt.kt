package com.ralteza.presentation.tv.features.xtream.movies

import androidx.compose.runtime.Composable
import com.ralteza.data.state.ContentCategoryInfoUI
import com.ralteza.data.state.ContentInfoUi

/**
 * Fixed sample data: three categories and six cards. currentCategoryId is "Cat 1", which matches
 * the first category's name. The trailing false is passed positionally after the named arguments.
 */
internal val lambda1: @Composable () -> Unit = {
    TvXtreamMoviesScreenContent(
        moviesGroups = listOf(
            ContentCategoryInfoUI(
                categoryName = "Cat 1"
            ),

            ContentCategoryInfoUI(
                categoryName = "Cat 2"
            ),

            ContentCategoryInfoUI(
                categoryName = "Cat 3"
            ),
        ),
        currentCategoryId = "Cat 1",

        selectedGroupInfo = listOf<ContentInfoUi>(
            ContentInfoUi(
                name = "Card 1"
            ),

            ContentInfoUi(
                name = "Card 2"
            ),

            ContentInfoUi(
                name = "Card 3"
            ),

            ContentInfoUi(
                name = "Card 4"
            ),

            ContentInfoUi(
                name = "Card 5"
            ),

            ContentInfoUi(
                name = "Card 6"
            ),
        ),
        false,
    )
}
