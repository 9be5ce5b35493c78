/*
 * Declares a single-method contract that maps one string to another.
 */
package app.GameClient.network.packet;

public interface StringTransform {
    
    public String transform(String input);
    
}
