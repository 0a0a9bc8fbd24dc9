/*
 * Opens the TV program screen. The intent carries a serializable channel, and the activity only
 * hosts TVProgramFragment, handing those extras to it as arguments.
 */
package com.ralteza.androidtv.ui.tv_program

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.ralteza.data.state.ContentInfoUi
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TVProgramActivity : Hilt_TVProgramActivity() {

    companion object {
        /**
         * The channel is stored under the key "channel", and the fragment must read it back with
         * the same key.
         */
        fun createIntent(context: Context, channel: ContentInfoUi) = Intent(context,
            TVProgramActivity::class.java
        ).apply {
            val bundle = Bundle().apply {
                putSerializable("channel", channel)
            }
            putExtras(bundle)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportFragmentManager.beginTransaction().apply {
            replace(android.R.id.content, TVProgramFragment::class.java, intent.extras)
            commit()
        }
    }
}
