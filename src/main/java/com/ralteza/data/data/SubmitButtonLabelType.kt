/*
 * Nine label kinds for a submit button, one per input or agreement step.
 */
package com.ralteza.data.data

enum class SubmitButtonLabelType {
    INPUT_PLAYLIST_URL,
    ADD_PLAYLIST,
    UPLOAD_M3U_FILE,
    ENTER_EMAIL,
    AGREE_POLICY,
    SELECT_COUNTRY,
    INPUT_HOST,
    INPUT_USERNAME,
    INPUT_PASSWORD
}
