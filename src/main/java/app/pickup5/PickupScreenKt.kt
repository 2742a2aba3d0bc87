/*
 * Renders the pickup-details bottom sheet as one column: close icon, title, entrance and comment
 * fields, and a submit button. Labels come from PickupDetailsUiState, while both field values live
 * in local saveable state seeded from it. User actions leave only through intentHandler as
 * PickupDetailsIntent values.
 */
package app.pickup5

import androidimage.AndroidResourceImageData
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.input.ImeAction
import authinput.AuthInputField
import backhandler.SystemBackPressedEffect
import bottomsheet.StaticBottomSheetContainer
import buttons.Button
import container.ContentContainer
import texts.Text
import design.Dimens
import app.text.TextStyles
import widgets.SimpleImage

@Composable
fun PickupScreen(
    state: PickupDetailsUiState,
    intentHandler: (PickupDetailsIntent) -> Unit
) {
    // System back dispatches DismissScreen, the same intent as the close icon, so both exits
    // behave alike.
    SystemBackPressedEffect { intentHandler(PickupDetailsIntent.DismissScreen) }

    // Seeded from state on first composition only; later state changes do not overwrite typed
    // text, which survives recreation.
    var entrance by rememberSaveable { mutableStateOf(state.entrance) }
    var comment by rememberSaveable { mutableStateOf(state.comment) }

    StaticBottomSheetContainer {
        ContentContainer {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(horizontal = Dimens.screenPadding)
            ) {
                Spacer(Modifier.height(Dimens.itemSpacing))
                // The cast requires closeButtonIcon to be an AndroidResourceImageData; any other
                // ImageData type throws ClassCastException here.
                SimpleImage(
                    (state.closeButtonIcon as AndroidResourceImageData).resId,
                    Modifier.testTag("closeButton"),
                    contentDescription = state.closeButtonContentDescription,
                    onClick = {
                        intentHandler(PickupDetailsIntent.DismissScreen)
                    }
                )
                Spacer(Modifier.height(Dimens.itemSpacing))
                Text(
                    modifier = Modifier.testTag("title"),
                    text = state.title,
                    style = TextStyles.extraBold26
                )
                Spacer(Modifier.height(Dimens.screenPadding))
                // Next on the keyboard moves focus on toward the comment field, whose action is
                // Done.
                AuthInputField(
                    value = entrance,
                    // Input beyond the length limit is ignored
                    onValueChange = { if (shortTextRegex.matches(it)) entrance = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = state.entranceHint,
                    shouldAutofocus = false,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Next),
                    testTag = "entranceField"
                )
                Spacer(Modifier.height(Dimens.itemSpacing))
                // Because matches tests the whole new value, a paste that would push the comment
                // past 300 characters is dropped entirely rather than truncated.
                AuthInputField(
                    value = comment,
                    onValueChange = { if (longTextRegex.matches(it)) comment = it },
                    modifier = Modifier.fillMaxWidth(),
                    label = state.commentHint,
                    shouldAutofocus = false,
                    keyboardOptions = KeyboardOptions(imeAction = ImeAction.Done),
                    testTag = "commentField"
                )
                // Weighted spacer takes the leftover height of the full-size column, pinning the
                // submit button to the bottom.
                Spacer(Modifier.weight(1f))
                Button(
                    state.submitButtonText,
                    modifier = Modifier.fillMaxWidth().testTag("submitButton")
                ) {
                    // Sends the current local field texts, not the original state values; entrance
                    // is passed as receiverContact.
                    intentHandler(
                        PickupDetailsIntent.SubmitButtonClicked(
                            receiverContact = entrance,
                            comment = comment
                        )
                    )
                }
                Spacer(Modifier.height(Dimens.itemSpacing))
            }
        }
    }
}

/**
 * Compiled once for the file; the default dot matches no line terminator, so a newline fails the
 * check, while the 0 lower bound lets a field be cleared.
 */
private val shortTextRegex = Regex("^.{0,16}$")
private val longTextRegex = Regex("^.{0,300}$")
