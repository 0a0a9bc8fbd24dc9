/*
 * Compose preview that renders GroupScreenContent without passing any arguments.
 */
package com.ralteza.presentation.mobile.features.group

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

@Composable
@Preview
private fun GroupScreenPreview() {
    GroupScreenContent()
}
