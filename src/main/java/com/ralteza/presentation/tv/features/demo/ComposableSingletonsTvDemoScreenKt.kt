package com.ralteza.presentation.tv.features.demo

import androidx.compose.runtime.Composable

// Renders the demo screen with sample data.
@Composable
fun PreviewDemo() = TvDemoScreen(
    tvId = "3452-fsdf-34cd-wrwe-23da-fg1a",
    smartClubUrl = "https://playlist-portal.example/new"
)
