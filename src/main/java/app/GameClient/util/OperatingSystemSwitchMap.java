/*
 * Maps each OperatingSystem constant's ordinal to a fixed case number (linux 1, macos 2, windows
 * 3) so a switch can branch on those numbers; any other constant's slot stays 0.
 */
package app.GameClient.util;

import app.GameClient.util.platform.OperatingSystem;

class OperatingSystemSwitchMap {

   static final int[] $SwitchMap$app$GameClient$util$platform$OperatingSystem;

   static {
      $SwitchMap$app$GameClient$util$platform$OperatingSystem = new int[OperatingSystem.values().length];

      // Each assignment has its own guard, so a constant that is absent at run time leaves only
      // its own slot at 0.
      try {
         $SwitchMap$app$GameClient$util$platform$OperatingSystem[OperatingSystem.linux.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$app$GameClient$util$platform$OperatingSystem[OperatingSystem.macos.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         $SwitchMap$app$GameClient$util$platform$OperatingSystem[OperatingSystem.windows.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

   }
}
