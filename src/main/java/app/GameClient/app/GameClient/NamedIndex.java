/*
 * Mutable pairing of a name with an integer index starting at zero.
 */
package app.GameClient.app.GameClient;

public class NamedIndex {

  public String name;
  public int index;

  public NamedIndex(String name) {
    this.name = name;
    this.index = 0;
  }
}
