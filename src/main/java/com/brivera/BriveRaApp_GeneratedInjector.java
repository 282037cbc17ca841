package com.brivera;

/**
 * Entry point through which the singleton component injects BriveRaApp.
 */
public interface BriveRaApp_GeneratedInjector {
  /**
   * The component calls this once, from Hilt_BriveRaApp.hiltInternalInject, to fill the app's
   * injected members.
   */
  void injectBriveRaApp(BriveRaApp briveRaApp);
}
