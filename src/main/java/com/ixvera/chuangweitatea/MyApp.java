package com.ixvera.chuangweitatea;

import com.ixvera.chuangweitatea.utils.BaseApplication;

/**
 * The application; MyApp.context and BaseApplication.context are the same field.
 */
public class MyApp extends BaseApplication {
}
