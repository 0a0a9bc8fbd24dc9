/*
 * Reuses one Dialog per activity for both a loading state and an error state, chosen on each call
 * by showDialog's flags. In loading mode the icon pulses through an infinitely reversing scale
 * animator and a progress bar shows. Otherwise the icon becomes a cancel drawable and the button
 * reads OK. The running animator is kept in a field so that the next showDialog call or any
 * dismissal can stop it. hideDialog dismisses only a dialog that is showing.
 */
package com.ralteza.framework.tools

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.ralteza.framework.R

//TODO: Необходим рефакторинг
class LoadingDialog(activity: Activity) {
    private val mContext: Activity = activity
    private val dialog: Dialog = Dialog(activity)
    private var iconAnimator: ObjectAnimator? = null

    fun showDialog(text: String, showProgress: Boolean, showCancel: Boolean) {
        // Stops a pulse left from a previous call before the content view, and with it the old
        // icon view, is replaced.
        iconAnimator?.cancel()
        // Inflating the layout again on each call resets icon, text and visibilities, so an
        // earlier error display's drawable and OK label do not carry over into a loading display.
        dialog.setContentView(R.layout.dialog_loading)
        dialog.setCanceledOnTouchOutside(false)
        dialog.setCancelable(false)

        val iconImage = dialog.findViewById<ImageView>(R.id.id_dialog_icon)!!

        // Only the end value 1.2 is given, so the animator starts from the view's current scale;
        // with REVERSE repeat the icon swings, for example, from 1.0 to 1.2 and back every 500 ms.
        val scaleX = PropertyValuesHolder.ofFloat("scaleX", 1.2f)
        val scaleY = PropertyValuesHolder.ofFloat("scaleY", 1.2f)
        val animator = ObjectAnimator.ofPropertyValuesHolder(iconImage, scaleX, scaleY)
        iconAnimator = animator
        // Any dismissal, whether from the button or hideDialog, stops the infinite animation so
        // that it does not keep running on a hidden view.
        dialog.setOnDismissListener { iconAnimator?.cancel() }
        val loadingText = dialog.findViewById<TextView>(R.id.id_dialog_text)!!
        val cancelButton = dialog.findViewById<Button>(R.id.id_cancel_btn)!!
        loadingText.text = text
        if (showProgress) {
            animator.duration = 500
            animator.repeatCount = ObjectAnimator.INFINITE
            animator.repeatMode = ObjectAnimator.REVERSE
            animator.start()
        } else {
            iconImage.setImageDrawable(
                ContextCompat.getDrawable(mContext, R.drawable.ic_cancel_icon)
            )
            cancelButton.text = "OK"
        }
        val progressBar = dialog.findViewById<ProgressBar>(R.id.id_progress_dialog)!!

        //Индикатор прогресса только для диалога загрузки
        if (showProgress) {
            progressBar.visibility = View.VISIBLE
        } else progressBar.visibility = View.GONE

        //Кнока для диалога отображения ошибок
        if (showCancel) {
            cancelButton.visibility = View.VISIBLE
        } else cancelButton.visibility = View.GONE

        // The button only dismisses, and no result is passed back to the caller.
        cancelButton.setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A no-op when nothing is on screen, so it can be called without checking first.
     */
    fun hideDialog() {
        if (dialog.isShowing)
            dialog.dismiss()
    }
}
