package com.ralteza.framework.app

import android.app.Application

/**
 * The application type the app initializers receive; ApplicationTV extends it through Hilt.
 */
abstract class CoreApplication : Application()
