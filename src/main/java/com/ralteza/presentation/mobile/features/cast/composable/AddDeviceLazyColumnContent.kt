/*
 * Builds the add-device form as the content of a lazy list: the class is itself a function of
 * LazyListScope, so passing an instance where list content is expected adds its five items in
 * order. Those are a fixed item from AddDeviceScreenSingletons, the code field, the name field, a
 * second fixed item and a bottom block with the submit button and a dismiss row. The UI state and
 * border colors come in through the constructor and are read when each item composes. User actions
 * leave through the nullable callbacks.
 */
package com.ralteza.presentation.mobile.features.cast.composable

import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import com.ralteza.data.state.CastDevicesUiState
import com.ralteza.framework.R
import com.ralteza.presentation.common.composable.FullWidthButton

/**
 * The submit and dismiss handlers are called with ?.invoke, so leaving either null makes its tap
 * do nothing.
 */
internal class AddDeviceLazyColumnContent (
    private val nameInputFocusRequester: FocusRequester?,
    private val codeInputBorderColor: Color,
    private val uiState: CastDevicesUiState,
    private val onCodeChanged: ((String) -> Unit)?,
    private val nameInputBorderColor: Color,
    private val onNameChanged: ((String) -> Unit)?,
    private val boxScope: BoxScope,
    private val modifier: Modifier,
    private val onDismiss: (() -> Unit)?,
    private val onSubmitButtonClick: ((() -> Unit) -> Unit)?,
    private val context: Context
) : Function1<LazyListScope, Unit> {
    override fun invoke(lazyColumn: LazyListScope) {
        lazyColumn.item {
            AddDeviceScreenSingletons.lambda1(this)
        }

        // The code field is handed the name field's FocusRequester together with the code border
        // color.
        lazyColumn.item {
            AddDeviceScreenCodeField(
                nameInputFocusRequester,
                codeInputBorderColor,
                uiState,
                onCodeChanged
            )()
        }

        lazyColumn.item {
            AddDeviceScreenNameField(
                nameInputBorderColor,
                uiState,
                onNameChanged
            )()
        }

        lazyColumn.item {
            AddDeviceScreenSingletons.lambda4(this)
        }

        lazyColumn.item {
            // Looked up here because stringResource only works during composition, and the onClick
            // lambda below runs outside it.
            val toastSuccessText = stringResource(R.string.cast__link_tv_screen__toast_success)
            Column(
                modifier = with(boxScope) {
                    Modifier
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter)
                }
                    .padding(bottom = dimensionResource(R.dimen.cast__add_device_screen__buttons_padding)),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                FullWidthButton(
                    modifier = modifier
                        .padding(
                            horizontal = dimensionResource(R.dimen.default_padding)
                        ),
                    isEnabled = uiState.isSubmitButtonEnabled,
                    onClick = {
                        onSubmitButtonClick?.invoke(AddDeviceScreenToastAction(context, toastSuccessText))
                    },
                    textResId = R.string.cast__link_tv_screen__link_button
                )
                Row(modifier = Modifier
                    .padding(all = dimensionResource(R.dimen.default_padding))
                    .clickable {
                        onDismiss?.invoke()
                    },
                    horizontalArrangement = Arrangement.Start
                ) {
                    Text(
                        text = stringResource(R.string.unlock_screen__label_later_half_first),
                        color = MaterialTheme.colorScheme.secondary,
                        style = MaterialTheme.typography.bodyMedium
                    )
                }
            }
        }
    }
}
