package com.ralteza.presentation.tv.features.demo

import androidx.compose.runtime.Composable

// Renders the demo screen with sample data.
@Composable
fun PreviewDemo() = TvDemoScreen(
    deviceId = "3452-fsdf-34cd-wrwe-23da-fg1a",
    url = "https://playlist-portal.example/new"
)
