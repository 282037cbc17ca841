package com.brivera

/**
 * Valid only after BriveRaApp.onCreate has run; calling it earlier throws.
 */
fun getAppInstance(): BriveRaApp = BriveRaApp.instance
