/*
 * Accepts only directories whose names are one or two lowercase letters or digits; plain files are
 * always rejected.
 */
package app.GameClient.app.GameClient;

import java.io.File;
import java.io.FileFilter;
import java.util.regex.Pattern;

class DirectoryNameFilter implements FileFilter {
  /**
   * Whole-name match via matches(), so "a" and "0f" pass but "abc" or "A" fail.
   */
  public static final Pattern pattern =
      Pattern.compile("[0-9a-z]|([0-9a-z][0-9a-z])");

  private DirectoryNameFilter() {}

  @Override
  public boolean accept(File file) {
    if (file.isDirectory()) {
      String name = file.getName();
      return pattern.matcher(name).matches();
    }
    return false;
  }

  // Lets other classes in this package reach the private constructor.
  DirectoryNameFilter(ConstructorMarker marker) {
    this();
  }
}
